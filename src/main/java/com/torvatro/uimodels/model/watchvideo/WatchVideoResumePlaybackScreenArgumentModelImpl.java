/*
 * Has no fields of its own: every construction path only runs the base setup, so an instance
 * differs from a plain base argument only in its type.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Screen argument that carries no content: the video screen resumes whatever playback is going on.
 */
public class WatchVideoResumePlaybackScreenArgumentModelImpl extends WatchVideoScreenArgumentModelBase implements WatchVideoResumePlaybackScreenArgumentModel
{
	public WatchVideoResumePlaybackScreenArgumentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Runs the base setup through the static constructor, as the other argument models do.
	 */
	public WatchVideoResumePlaybackScreenArgumentModelImpl()
	{
		super(EmptyObject.EMPTY);
		WatchVideoResumePlaybackScreenArgumentModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoResumePlaybackScreenArgumentModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoResumePlaybackScreenArgumentModelImpl(WatchVideoResumePlaybackScreenArgumentModelImpl __hx_this)
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(__hx_this);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoResumePlaybackScreenArgumentModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Ignores the array, since the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchVideoResumePlaybackScreenArgumentModelImpl();
	}
	
	
}
