/*
 * Starts one channel search for a given channel data set. If that set already has a search in
 * progress, it logs at INFO and returns. Otherwise it tells every non-null model listener that the
 * search fired, builds a request from the set's channel and category filters plus the
 * unavailable-channels flag, and starts it. Results go to the captured resolve callback and
 * failures to the model's onChannelSearchError method.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.root.Array;

public class ChannelModelImpl_internalDoChannelSearch_988__Fun extends Function {
	public ChannelModelImpl_internalDoChannelSearch_988__Fun(Function resolveCallback, boolean includeUnavailableChannels, ChannelData channelData, ChannelModelImpl channelModel) {
		super(0, 0);
		this.resolveCallback = resolveCallback;
		this.includeUnavailableChannels = includeUnavailableChannels;
		this.channelData = channelData;
		this.channelModel = channelModel;
	}


	public Function resolveCallback;
	public boolean includeUnavailableChannels;
	public ChannelData channelData;
	public ChannelModelImpl channelModel;
	@Override
	public java.lang.Object __hx_invoke0_o() {
		if (this.channelData.mChannelSearchInProgress) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ChannelModelImpl.TAG, (((ChannelModelImpl.TAG + "doChannelSearch already inprogress for ")) + this.channelData.mName)}));
			return null;
		}
		
		
		{
			int i = 0;
			Array<ChannelModelChangeListener> listeners = this.channelModel.mModelListeners;
			// Length is reread on each pass, so listeners appended during a callback are also
			// notified.
			while (i < listeners.length) {{
					ChannelModelChangeListener listener = listeners.__get(i);
					++i;
					if (listener != null) {
						listener.onChannelSearchFired();
					}
					
				}
				
			}
			
		}
		
		
		ChannelSearch channelSearchRequest = this.channelModel.buildRequest(this.channelData.mChannelFilterType, this.channelData.mChannelCategoryFilterType, this.includeUnavailableChannels);
		this.channelData.start(((ChannelSearch) (channelSearchRequest) ), this.resolveCallback, new Closure(this.channelModel, "onChannelSearchError"));
		return null;
	}


}
