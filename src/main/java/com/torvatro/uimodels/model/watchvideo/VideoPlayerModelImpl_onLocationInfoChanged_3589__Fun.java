/*
 * Zero-argument callback that calls the owner's playLiveTv with all four arguments null, meaning
 * no result listener, channel number, station id or call sign, and then returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_onLocationInfoChanged_3589__Fun extends Function
{
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_onLocationInfoChanged_3589__Fun(VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.playLiveTv(null, null, null, null);
		return null;
	}
}
