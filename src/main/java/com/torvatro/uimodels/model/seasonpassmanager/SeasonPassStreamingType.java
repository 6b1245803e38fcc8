package com.torvatro.uimodels.model.seasonpassmanager;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class SeasonPassStreamingType extends haxe.lang.Enum
{
	public SeasonPassStreamingType(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStreamingType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
