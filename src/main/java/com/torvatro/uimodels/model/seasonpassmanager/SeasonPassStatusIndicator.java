/*
 * Haxe enum with one constructor, WISHLIST, at index 0; getTag looks the name up in
 * __hx_constructs by index, so the array order must match the indices.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

public  class SeasonPassStatusIndicator extends haxe.lang.Enum
{
	public SeasonPassStatusIndicator(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator WISHLIST = new com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"WISHLIST"};
	
}
