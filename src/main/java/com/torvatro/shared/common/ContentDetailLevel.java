package com.torvatro.shared.common;

/**
 * How much a content view model built for an item holds: HIGHLIGHT for the short view (a limited
 * model), ACTIONS for the full view with its actions.
 */
public  class ContentDetailLevel extends haxe.lang.Enum
{
	public ContentDetailLevel(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.common.ContentDetailLevel HIGHLIGHT = new com.torvatro.shared.common.ContentDetailLevel(0);
	
	public static final com.torvatro.shared.common.ContentDetailLevel ACTIONS = new com.torvatro.shared.common.ContentDetailLevel(1);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.common.ContentDetailLevel.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"HIGHLIGHT", "ACTIONS"};
	
}
