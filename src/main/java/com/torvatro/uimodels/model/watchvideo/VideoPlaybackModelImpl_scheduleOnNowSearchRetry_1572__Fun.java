/*
 * One-argument retry callback that ignores both arguments, calls the owner's
 * prefetchStreamingSessionContentInfo again and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlaybackModelImpl_scheduleOnNowSearchRetry_1572__Fun extends Function
{
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_scheduleOnNowSearchRetry_1572__Fun(VideoPlaybackModelImpl owner)
	{
		super(1, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		this.owner.prefetchStreamingSessionContentInfo();
		return null;
	}
}
