/*
 * Enum-style value with three cases. Only SESSION_CHANGED carries a payload, a boolean isReset.
 * getTag turns the stored index into a name through __hx_constructs, so indices 0, 1 and 2 must
 * follow that array's order.
 */
package com.torvatro.uimodels.stream.analytics;

/**
 * types of recording lifecycle restarts
 */
@SuppressWarnings(value={"rawtypes"})
public class RecordingType extends haxe.lang.ParamEnum
{
	public RecordingType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	@Override
	public  java.lang.String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static final RecordingType CONTENT_CHANGED = new RecordingType(0, null);
	
	// Creates a new object on each call, so two SESSION_CHANGED values are never the same
	// instance.
	public static  RecordingType SESSION_CHANGED(boolean isReset)
	{
		return new RecordingType(1, new java.lang.Object[]{ isReset });
	}
	
	
	public static final RecordingType RESET = new RecordingType(2, null);
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{ "CONTENT_CHANGED", "SESSION_CHANGED", "RESET" };
	
	
}
