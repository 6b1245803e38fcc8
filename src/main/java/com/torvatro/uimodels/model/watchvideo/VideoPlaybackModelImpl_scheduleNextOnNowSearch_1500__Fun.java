/*
 * Zero-argument callback that carries the upNext object captured when the on-now query was
 * scheduled; each call hands it to the owner's deferred on-now response handler and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

public class VideoPlaybackModelImpl_scheduleNextOnNowSearch_1500__Fun extends Function
{
	public ITrioObject upNext;
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_scheduleNextOnNowSearch_1500__Fun(ITrioObject upNext, VideoPlaybackModelImpl owner)
	{
		super(0, 0);
		this.upNext = upNext;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.handleDeferredOnNowSearchResponse(this.upNext);
		return null;
	}
}
