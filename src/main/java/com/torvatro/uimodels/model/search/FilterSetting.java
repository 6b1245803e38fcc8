package com.torvatro.uimodels.model.search;

/**
 * No caller in the tree names a constant of this enum yet.
 */
public  class FilterSetting extends haxe.lang.Enum
{
	public FilterSetting(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.search.FilterSetting.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
