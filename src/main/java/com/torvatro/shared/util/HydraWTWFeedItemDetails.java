/*
 * Is a mutable holder whose public fields can be written directly or by name through the Haxe
 * reflection overrides. __hx_getField and __hx_setField map each of the ten field names to its
 * field. The _f variants serve only the two int numbers, as doubles, and __hx_getFields lists the
 * names. Any name not matched falls through to HxObject's own handling, so a new field has to be
 * added to every switch and to the name list.
 */
package com.torvatro.shared.util;

/**
 * The parts of a feed item's trio FeedItemDetails that the Hydra What to Watch screens show,
 * filled by WhatToWatchUtils.getFeedItemDetails from the content, collection, feed, offer or linear
 * provider details. A detail the item does not carry keeps its initial value (null, or 0 for the
 * numbers).
 */
public class HydraWTWFeedItemDetails extends haxe.lang.HxObject
{
	public HydraWTWFeedItemDetails(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public HydraWTWFeedItemDetails()
	{
		com.torvatro.shared.util.HydraWTWFeedItemDetails.__hx_ctor_com_torvatro_shared_util_HydraWTWFeedItemDetails(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_HydraWTWFeedItemDetails(com.torvatro.shared.util.HydraWTWFeedItemDetails __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.HydraWTWFeedItemDetails(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.HydraWTWFeedItemDetails();
	}
	
	
	public java.lang.String title;
	
	public java.lang.String subtitle;
	
	/**
	 * category and relatedCaptions are untyped Arrays; __hx_setField casts to Array, so any other
	 * non-null value throws ClassCastException.
	 */
	public haxe.root.Array category;
	
	public com.torvatro.core.trio.CollectionType collectionType;
	
	public com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType feedItemType;
	
	public int episodeNumber;
	
	public int seasonNumber;
	
	public java.lang.String caption;
	
	public java.lang.String expandedViewCaption;
	
	public haxe.root.Array relatedCaptions;
	
	
	/**
	 * The int fields come back boxed as Integer; an unknown name is passed on to the superclass
	 * with the caller's flags unchanged.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "title":
				return this.title;
			case "subtitle":
				return this.subtitle;
			case "category":
				return this.category;
			case "collectionType":
				return this.collectionType;
			case "feedItemType":
				return this.feedItemType;
			case "episodeNumber":
				return this.episodeNumber;
			case "seasonNumber":
				return this.seasonNumber;
			case "caption":
				return this.caption;
			case "expandedViewCaption":
				return this.expandedViewCaption;
			case "relatedCaptions":
				return this.relatedCaptions;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Only the two numbers are served here; any other name, title included, goes to the
	 * superclass. An episodeNumber of 3 is returned as 3.0.
	 */
	@Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "episodeNumber":
				return ((double) (this.episodeNumber) );
			case "seasonNumber":
				return ((double) (this.seasonNumber) );
			default:
				return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
		
	}
	
	
	/**
	 * Strings pass through Runtime.toString, the two numbers through Runtime.toInt, and the rest
	 * are cast. The method returns the value it was given, not the converted one.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "title":
				this.title = haxe.lang.Runtime.toString(value);
				return value;
			case "subtitle":
				this.subtitle = haxe.lang.Runtime.toString(value);
				return value;
			case "category":
				this.category = ((haxe.root.Array) (value) );
				return value;
			case "collectionType":
				this.collectionType = ((com.torvatro.core.trio.CollectionType) (value) );
				return value;
			case "feedItemType":
				this.feedItemType = ((com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType) (value) );
				return value;
			case "episodeNumber":
				this.episodeNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "seasonNumber":
				this.seasonNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "caption":
				this.caption = haxe.lang.Runtime.toString(value);
				return value;
			case "expandedViewCaption":
				this.expandedViewCaption = haxe.lang.Runtime.toString(value);
				return value;
			case "relatedCaptions":
				this.relatedCaptions = ((haxe.root.Array) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "episodeNumber":
				// The cast truncates toward zero, so 4.7 stores 4 and -1.5 stores -1, while 4.7 is
				// still returned.
				this.episodeNumber = ((int) (value) );
				return value;
			case "seasonNumber":
				this.seasonNumber = ((int) (value) );
				return value;
			default:
				return super.__hx_setField_f(field, value, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Names are pushed in reverse declaration order, and the superclass then appends its own
		// names after them.
		baseArr.push("relatedCaptions");
		baseArr.push("expandedViewCaption");
		baseArr.push("caption");
		baseArr.push("seasonNumber");
		baseArr.push("episodeNumber");
		baseArr.push("feedItemType");
		baseArr.push("collectionType");
		baseArr.push("category");
		baseArr.push("subtitle");
		baseArr.push("title");
		super.__hx_getFields(baseArr);
	}
	
	
}
