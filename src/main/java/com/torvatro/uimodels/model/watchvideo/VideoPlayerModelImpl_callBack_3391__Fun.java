/*
 * Zero-argument wrapper around another function; it returns null instead of the wrapped function's
 * result.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_callBack_3391__Fun extends Function
{
	public Function func;
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_callBack_3391__Fun(Function func, VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.func = func;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The pending id is reset to -1 before the wrapped function runs, so that function sees no
		// pending callback.
		this.owner.mPendingRuntimeCallbackId = ( - 1);
		this.func.__hx_invoke0_o();
		return null;
	}
}
