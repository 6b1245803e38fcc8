package com.torvatro.uimodels.model.eam;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class EamContentAvType extends haxe.lang.Enum
{
	public EamContentAvType(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.eam.EamContentAvType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
