/*
 * Deferred close callback that calls closeSessionInternal(false) on the owner.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_closeSessionLater_2847__Fun extends Function
{
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_closeSessionLater_2847__Fun(VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The session may already be gone when this runs, and in that case nothing happens.
		if (this.owner.mStreamingSession != null)
		{
			this.owner.closeSessionInternal(false);
		}
		
		return null;
	}
}
