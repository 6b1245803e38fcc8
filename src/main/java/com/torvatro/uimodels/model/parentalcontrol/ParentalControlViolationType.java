package com.torvatro.uimodels.model.parentalcontrol;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class ParentalControlViolationType extends haxe.lang.Enum
{
	public ParentalControlViolationType(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.parentalcontrol.ParentalControlViolationType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
