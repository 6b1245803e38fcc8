/*
 * Lists the guide's category filter cases; ALL, at index 0, is the only one. getTag returns the
 * name at the case's index in __hx_constructs, so the two must stay in the same order.
 */
package com.torvatro.uimodels.model.guide;

public  class GuideCategoryFilterType extends haxe.lang.Enum
{
	public GuideCategoryFilterType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.guide.GuideCategoryFilterType ALL = new com.torvatro.uimodels.model.guide.GuideCategoryFilterType(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.guide.GuideCategoryFilterType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"ALL"};
	
}
