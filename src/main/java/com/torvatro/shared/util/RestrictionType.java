package com.torvatro.shared.util;

/**
 * One trickplay restriction of an offer, as TrickPlayRestrictionData lists it: the trick mode the
 * offer does not allow. Each index must equal its name's position in __hx_constructs.
 */
public  class RestrictionType extends haxe.lang.Enum
{
	public RestrictionType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.util.RestrictionType PAUSE = new com.torvatro.shared.util.RestrictionType(0);
	
	public static final com.torvatro.shared.util.RestrictionType FAST_FORWARD = new com.torvatro.shared.util.RestrictionType(1);
	
	public static final com.torvatro.shared.util.RestrictionType REWIND = new com.torvatro.shared.util.RestrictionType(2);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.util.RestrictionType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"PAUSE", "FAST_FORWARD", "REWIND"};
	
}
