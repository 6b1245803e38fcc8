package com.torvatro.core.pf.quiesce;

/**
 * The tier a query or a fetch runs at: INTERACTIVE for what the user waits on, FOREGROUND for
 * what is on screen, BACKGROUND for the rest.
 */
public  class QuiesceActivityLevel extends haxe.lang.Enum
{
	public QuiesceActivityLevel(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.pf.quiesce.QuiesceActivityLevel INTERACTIVE = new com.torvatro.core.pf.quiesce.QuiesceActivityLevel(0);
	
	public static final com.torvatro.core.pf.quiesce.QuiesceActivityLevel FOREGROUND = new com.torvatro.core.pf.quiesce.QuiesceActivityLevel(1);
	
	public static final com.torvatro.core.pf.quiesce.QuiesceActivityLevel BACKGROUND = new com.torvatro.core.pf.quiesce.QuiesceActivityLevel(2);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.pf.quiesce.QuiesceActivityLevel.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"INTERACTIVE", "FOREGROUND", "BACKGROUND"};
	
}
