package com.torvatro.uimodels.model.scheduling;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class TunerResolverPromptActionType extends haxe.lang.Enum
{
	public TunerResolverPromptActionType(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
