/*
 * Defines two constants, AM with index 0 and PM with index 1. getTag reads the name at that index
 * from __hx_constructs, so the array order must follow the indexes.
 */
package com.torvatro.core.ds;

/**
 * Half of the day on a 12-hour clock.
 */
public  class TimeMeridian extends haxe.lang.Enum
{
	public TimeMeridian(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.ds.TimeMeridian AM = new com.torvatro.core.ds.TimeMeridian(0);
	
	public static final com.torvatro.core.ds.TimeMeridian PM = new com.torvatro.core.ds.TimeMeridian(1);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.ds.TimeMeridian.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"AM", "PM"};
	
}
