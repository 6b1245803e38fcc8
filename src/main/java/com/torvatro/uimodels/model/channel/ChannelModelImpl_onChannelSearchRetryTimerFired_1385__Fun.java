/*
 * Handles the channel-search retry timer firing: it stops the timer, then decides which searches
 * to restart. On a local device with no id query and no forced remote lookup for the current
 * filter, only the id-sequence search runs. Otherwise, with the filter set to all channels and all
 * categories, the all-channel search runs alone. With any narrower filter, the all-channel search
 * starts only if it is not already running, and the filtered search is added unless it is running.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.guide.GuideCategoryFilterType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Function;

public class ChannelModelImpl_onChannelSearchRetryTimerFired_1385__Fun extends Function {
	public ChannelModelImpl_onChannelSearchRetryTimerFired_1385__Fun(ChannelModelImpl channelModel) {
		super(0, 0);
		this.channelModel = channelModel;
	}


	public ChannelModelImpl channelModel;
	@Override
	public java.lang.Object __hx_invoke0_o() {
		this.channelModel.stopChannelSearchRetryTimer();
		if (DeviceUtils.isLocal()) {
			if (((this.channelModel.mIdQuery == null)) && !this.channelModel.shouldForceToRemoteMind(this.channelModel.mFilteredChannels.mChannelFilterType)) {
				this.channelModel.doIdSequenceChannelSearch();
			}
			else {
				if (((this.channelModel.mFilteredChannels.mChannelFilterType == GuideChannelFilterType.ALL_CHANNELS) && (this.channelModel.mFilteredChannels.mChannelCategoryFilterType == GuideCategoryFilterType.ALL))) {
					this.channelModel.doAllChannelSearch();
				}
				else {
					if (!this.channelModel.mAllChannels.mChannelSearchInProgress) {
						this.channelModel.doAllChannelSearch();
					}
					
					
					// Checked after the all-channel search call, so a timer held at that moment
					// suppresses the filtered search.
					if (((this.channelModel.mChannelSearchRetryTimer == null)) && !this.channelModel.mFilteredChannels.mChannelSearchInProgress) {
						this.channelModel.doChannelSearch();
					}
					
					
				}
				
				
			}
			
			
		}
		else {
			if (((this.channelModel.mFilteredChannels.mChannelFilterType == GuideChannelFilterType.ALL_CHANNELS) && (this.channelModel.mFilteredChannels.mChannelCategoryFilterType == GuideCategoryFilterType.ALL))) {
				this.channelModel.doAllChannelSearch();
			}
			else {
				if (!this.channelModel.mAllChannels.mChannelSearchInProgress) {
					this.channelModel.doAllChannelSearch();
				}
				
				
				if (((this.channelModel.mChannelSearchRetryTimer == null)) && !this.channelModel.mFilteredChannels.mChannelSearchInProgress) {
					this.channelModel.doChannelSearch();
				}
				
				
			}
			
			
		}
		
		
		return null;
	}


}
