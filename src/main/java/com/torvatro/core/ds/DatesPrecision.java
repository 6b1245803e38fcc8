/*
 * Defines five constants with indexes 0 to 4, from MS up to DAYS. getTag looks the index up in
 * __hx_constructs, so the names there must stay in the same order as the indexes.
 */
package com.torvatro.core.ds;

/**
 * Unit in which DateUtilities.diffInTwoDates measures the time between two dates.
 */
public  class DatesPrecision extends haxe.lang.Enum
{
	public DatesPrecision(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.ds.DatesPrecision MS = new com.torvatro.core.ds.DatesPrecision(0);
	
	public static final com.torvatro.core.ds.DatesPrecision SECS = new com.torvatro.core.ds.DatesPrecision(1);
	
	public static final com.torvatro.core.ds.DatesPrecision MINS = new com.torvatro.core.ds.DatesPrecision(2);
	
	public static final com.torvatro.core.ds.DatesPrecision HOURS = new com.torvatro.core.ds.DatesPrecision(3);
	
	public static final com.torvatro.core.ds.DatesPrecision DAYS = new com.torvatro.core.ds.DatesPrecision(4);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.ds.DatesPrecision.__hx_constructs[this.index];
	}
	
	
	/**
	 * Position i names the constant built with index i; for example, HOURS has index 3 and tag
	 * "HOURS".
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"MS", "SECS", "MINS", "HOURS", "DAYS"};
	
}
