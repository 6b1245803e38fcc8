package com.torvatro.uimodels.stream.setup.impl;

/**
 * The value a promise delivers when an operation succeeds and has nothing else to report
 * (a service call, a reboot request, a port-forwarding change).
 */
public  class OK extends haxe.lang.Enum
{
	public OK(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.stream.setup.impl.OK ok = new com.torvatro.uimodels.stream.setup.impl.OK(0);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.stream.setup.impl.OK.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"ok"};
	
}
