/*
 * Applies a new guide channel filter: it stops any retry timer, saves the filter as sticky data,
 * empties the filtered channel list and then starts a fresh filtered search.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.Function;

public class ChannelModelImpl_setGuideChannelFilter_339__Fun extends Function {
	public ChannelModelImpl_setGuideChannelFilter_339__Fun(GuideChannelFilterType guideChannelFilter, ChannelModelImpl channelModel) {
		super(0, 0);
		this.guideChannelFilter = guideChannelFilter;
		this.channelModel = channelModel;
	}


	public GuideChannelFilterType guideChannelFilter;
	public ChannelModelImpl channelModel;
	@Override
	public java.lang.Object __hx_invoke0_o() {
		this.channelModel.stopChannelSearchRetryTimer();
		this.channelModel.updateChannelFilterStickyData(this.guideChannelFilter);
		// Cleared before doChannelSearch runs, so the search starts from an emptied list.
		this.channelModel.mFilteredChannels.clean();
		this.channelModel.doChannelSearch();
		return null;
	}


}
