package com.torvatro.shared.util;

/**
 * The parts of a feed item's trio UiAction that the Hydra What to Watch screens use, filled by
 * WhatToWatchUtils.getUiAction: the content and collection of a detail action, the feed of a feed
 * action (with its related feeds and expanded action), or the partner of a partner app action.
 * Fields the action does not carry stay null.
 */
public class HydraWTWUiAction extends haxe.lang.HxObject
{
	public HydraWTWUiAction(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public HydraWTWUiAction()
	{
		com.torvatro.shared.util.HydraWTWUiAction.__hx_ctor_com_torvatro_shared_util_HydraWTWUiAction(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_HydraWTWUiAction(com.torvatro.shared.util.HydraWTWUiAction __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.HydraWTWUiAction(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.HydraWTWUiAction();
	}
	
	
	public com.torvatro.core.trio.Id contentId;
	
	public com.torvatro.core.trio.Id collectionId;
	
	public java.lang.String feedName;
	
	public haxe.root.Array relatedFeedNames;
	
	public com.torvatro.core.trio.UiAction expandedUiAction;
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "contentId":
				return this.contentId;
			case "collectionId":
				return this.collectionId;
			case "feedName":
				return this.feedName;
			case "relatedFeedNames":
				return this.relatedFeedNames;
			case "expandedUiAction":
				return this.expandedUiAction;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "contentId":
				this.contentId = ((com.torvatro.core.trio.Id) (value) );
				return value;
			case "collectionId":
				this.collectionId = ((com.torvatro.core.trio.Id) (value) );
				return value;
			case "feedName":
				this.feedName = haxe.lang.Runtime.toString(value);
				return value;
			case "relatedFeedNames":
				this.relatedFeedNames = ((haxe.root.Array) (value) );
				return value;
			case "expandedUiAction":
				this.expandedUiAction = ((com.torvatro.core.trio.UiAction) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("expandedUiAction");
		baseArr.push("relatedFeedNames");
		baseArr.push("feedName");
		baseArr.push("collectionId");
		baseArr.push("contentId");
		super.__hx_getFields(baseArr);
	}
	
	
}
