package com.torvatro.core.pf.timers;

/**
 * Lifetime of a timer: APP timers live until destroyed or until the manager shuts down, SCREEN
 * timers also end when their screen is left, TASK timers when the last running task stops.
 */
public  class TimerScopeEnum extends haxe.lang.Enum
{
	public TimerScopeEnum(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.pf.timers.TimerScopeEnum APP = new com.torvatro.core.pf.timers.TimerScopeEnum(0);
	
	public static final com.torvatro.core.pf.timers.TimerScopeEnum SCREEN = new com.torvatro.core.pf.timers.TimerScopeEnum(1);
	
	public static final com.torvatro.core.pf.timers.TimerScopeEnum TASK = new com.torvatro.core.pf.timers.TimerScopeEnum(2);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.pf.timers.TimerScopeEnum.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"APP", "SCREEN", "TASK"};
	
}
