/*
 * Carries the channel to tune and a pop flag to the video screen; WatchOnTvLocalActionImpl builds
 * it for a Channel seed or a LIVE_TV offer, each time with pop null. The static constructor runs
 * the base setup and then assigns both fields, and the name-based field methods expose them while
 * deferring other names to the base class.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Opens the video screen on a live channel. A null pop reads as false.
 */
public class WatchVideoLiveTvScreenArgumentModelImpl extends WatchVideoScreenArgumentModelBase implements WatchVideoLiveTvScreenArgumentModel
{
	/**
	 * No fields set: mChannelItemModel is null and mPop is false.
	 */
	public WatchVideoLiveTvScreenArgumentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchVideoLiveTvScreenArgumentModelImpl(com.torvatro.uimodels.model.channel.ChannelItemModel channelItemModel, Boolean pop)
	{
		super(EmptyObject.EMPTY);
		WatchVideoLiveTvScreenArgumentModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoLiveTvScreenArgumentModelImpl(this, channelItemModel, pop);
	}
	
	
	/**
	 * Base setup comes first. The boxed pop is unboxed with null taken as false, so the calls from
	 * WatchOnTvLocalActionImpl end with mPop false.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoLiveTvScreenArgumentModelImpl(WatchVideoLiveTvScreenArgumentModelImpl __hx_this, com.torvatro.uimodels.model.channel.ChannelItemModel channelItemModel, Boolean pop)
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(__hx_this);
		__hx_this.mChannelItemModel = channelItemModel;
		__hx_this.mPop = ( (pop == null) ? (false) : (pop.booleanValue()) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoLiveTvScreenArgumentModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Element 0 is the ChannelItemModel and element 1 is the boxed pop flag.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchVideoLiveTvScreenArgumentModelImpl(((com.torvatro.uimodels.model.channel.ChannelItemModel) (arr.__get(0)) ), ((Boolean) (arr.__get(1)) ));
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelItemModel mChannelItemModel;
	
	public boolean mPop;
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannelItemModel":
				return this.mChannelItemModel;
			case "mPop":
				return this.mPop;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannelItemModel":
				this.mChannelItemModel = ((com.torvatro.uimodels.model.channel.ChannelItemModel) (value) );
				return value;
			case "mPop":
				// Converted through Runtime.toBool instead of a cast; the value passed in is
				// returned.
				this.mPop = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	/**
	 * This class's field names come before the base class's own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mChannelItemModel");
		baseArr.push("mPop");
		super.__hx_getFields(baseArr);
	}
	
	
}
