/*
 * Ten object kinds as constants with the indexes 0 to 9, from CONTENT to ANDROID_APP. getTag names
 * a constant by reading __hx_constructs at its index, so FEED_ITEM, built with 7, reports
 * "FEED_ITEM".
 */
package com.torvatro.shared.util;

/**
 * The kind of object that a content image or a feed item stands for.
 */
public  class ObjectType extends haxe.lang.Enum
{
	/**
	 * An index outside 0 to 9 builds an object whose getTag throws ArrayIndexOutOfBoundsException,
	 * because no name sits at that position.
	 */
	public ObjectType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.util.ObjectType CONTENT = new com.torvatro.shared.util.ObjectType(0);
	
	public static final com.torvatro.shared.util.ObjectType CONTENT_SPORTS = new com.torvatro.shared.util.ObjectType(1);
	
	public static final com.torvatro.shared.util.ObjectType COLLECTION = new com.torvatro.shared.util.ObjectType(2);
	
	public static final com.torvatro.shared.util.ObjectType CATEGORY = new com.torvatro.shared.util.ObjectType(3);
	
	public static final com.torvatro.shared.util.ObjectType MIX = new com.torvatro.shared.util.ObjectType(4);
	
	public static final com.torvatro.shared.util.ObjectType PERSON = new com.torvatro.shared.util.ObjectType(5);
	
	public static final com.torvatro.shared.util.ObjectType TEAM = new com.torvatro.shared.util.ObjectType(6);
	
	public static final com.torvatro.shared.util.ObjectType FEED_ITEM = new com.torvatro.shared.util.ObjectType(7);
	
	public static final com.torvatro.shared.util.ObjectType PROMOTIONAL_ITEM = new com.torvatro.shared.util.ObjectType(8);
	
	public static final com.torvatro.shared.util.ObjectType ANDROID_APP = new com.torvatro.shared.util.ObjectType(9);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.util.ObjectType.__hx_constructs[this.index];
	}
	
	
	/**
	 * The names are in index order. A constant inserted in the middle would shift every later tag
	 * unless the indexes above move with it.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONTENT", "CONTENT_SPORTS", "COLLECTION", "CATEGORY", "MIX", "PERSON", "TEAM", "FEED_ITEM", "PROMOTIONAL_ITEM", "ANDROID_APP"};
	
}
