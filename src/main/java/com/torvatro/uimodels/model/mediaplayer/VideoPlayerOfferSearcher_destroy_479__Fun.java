/*
 * Tear-down for a VideoPlayerOfferSearcher. It clears the listener before calling stop(), then
 * destroys and nulls each of the three offer queries that is present.
 */
package com.torvatro.uimodels.model.mediaplayer;

import haxe.lang.Function;

public class VideoPlayerOfferSearcher_destroy_479__Fun extends Function
{
	public VideoPlayerOfferSearcher_destroy_479__Fun(VideoPlayerOfferSearcher searcher)
	{
		super(0, 0);
		this._g = searcher;
	}
	
	
	public VideoPlayerOfferSearcher _g;
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		VideoPlayerOfferSearcher searcher = this._g;
		searcher.mVideoPlayerOfferChangeListener = null;
		searcher.stop();
		// Each query is destroyed and then set to null, so a second run skips it.
		if (this._g.mCurrentOfferQuery != null)
		{
			this._g.mCurrentOfferQuery.destroy();
			this._g.mCurrentOfferQuery = null;
		}
		
		if (this._g.mSocuOfferQuery != null)
		{
			this._g.mSocuOfferQuery.destroy();
			this._g.mSocuOfferQuery = null;
		}
		
		if (this._g.mSocuStreamingOfferQuery != null)
		{
			this._g.mSocuStreamingOfferQuery.destroy();
			this._g.mSocuStreamingOfferQuery = null;
		}
		
		return null;
	}
	
	
}
