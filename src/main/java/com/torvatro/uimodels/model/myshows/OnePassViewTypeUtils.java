/*
 * Maps OnePass view types to episode guide view types through one static switch. The class holds
 * no state, and its constructors and create helpers set nothing.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public  class OnePassViewTypeUtils extends HxObject
{
	public    OnePassViewTypeUtils()
	{
		OnePassViewTypeUtils.__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassViewTypeUtils(this);
	}
	
	
	/**
	 * Skips the constructor body; __hx_createEmpty uses it.
	 */
	public    OnePassViewTypeUtils(EmptyObject empty)
	{
	}
	
	
	/**
	 * Ignores args and returns an instance built through the normal constructor.
	 */
	public static  Object __hx_create(Array args)
	{
		return new OnePassViewTypeUtils();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new OnePassViewTypeUtils(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassViewTypeUtils(OnePassViewTypeUtils utils)
	{
	}
	
	
	/**
	 * AVAILABLE and RECORDINGS keep their names, ALL_EPISODES becomes ALL and MY_EPISODES becomes
	 * MY_SHOWS. Any other value returns null through the default branch.
	 */
	public static  EpisodeGuideViewType convertOnePassViewTypeToEpisodeGuideViewType(OnePassViewType onePassViewType)
	{
		// A null argument is reported as an internal assertion failure. If that call returns, the
		// switch below throws a NullPointerException on the null value.
		if (null == onePassViewType){
			Asserts.INTERNAL_fail(false, false, "onePassViewType != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.OnePassViewTypeUtils", "OnePassViewTypeUtils.hx", "convertOnePassViewTypeToEpisodeGuideViewType"}, new String[]{"lineNumber"}, new double[]{13.0}));
		}
		{
			switch (onePassViewType)
			{
				case AVAILABLE:
				{
					return EpisodeGuideViewType.AVAILABLE;
				}
				
				
				case ALL_EPISODES:
				{
					return EpisodeGuideViewType.ALL;
				}
				
				
				case MY_EPISODES:
				{
					return EpisodeGuideViewType.MY_SHOWS;
				}
				
				
				case RECORDINGS:
				{
					return EpisodeGuideViewType.RECORDINGS;
				}
				
				
				default:
				{
					return null;
				}
				
			}
		}
	}
	
	
}


/* com.torvatro.uimodels.model.myshows.OnePassViewTypeUtils */
