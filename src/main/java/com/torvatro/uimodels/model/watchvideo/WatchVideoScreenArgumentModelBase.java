package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Common base of the screen argument models: VideoContentViewModelImpl holds whichever kind it
 * builds under this type before returning it as a WatchVideoScreenArgumentModel.
 */
public class WatchVideoScreenArgumentModelBase extends HxObject implements WatchVideoScreenArgumentModel
{
	public WatchVideoScreenArgumentModelBase(EmptyObject empty)
	{
	}
	
	
	public WatchVideoScreenArgumentModelBase()
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(WatchVideoScreenArgumentModelBase __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoScreenArgumentModelBase(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new WatchVideoScreenArgumentModelBase();
	}
	
	
}
