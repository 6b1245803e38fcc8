/*
 * A time frame choice held as an indexed enum value. NOW has index 0, and getTag returns the name
 * at that index in __hx_constructs, so the array must stay in index order.
 */
package com.torvatro.uimodels.model.whattowatch;

public  class TimeFrameFilter extends haxe.lang.Enum
{
	public TimeFrameFilter(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.whattowatch.TimeFrameFilter NOW = new com.torvatro.uimodels.model.whattowatch.TimeFrameFilter(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.whattowatch.TimeFrameFilter.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"NOW"};
	
}
