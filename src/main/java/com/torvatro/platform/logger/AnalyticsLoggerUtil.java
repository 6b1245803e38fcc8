/*
 * Holds two shared string constants for analytics screen handling, both assigned in the static
 * block when the class loads. The class has no behaviour of its own, and its instances carry no
 * state.
 */
package com.torvatro.platform.logger;

public class AnalyticsLoggerUtil extends haxe.lang.HxObject
{
	public AnalyticsLoggerUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AnalyticsLoggerUtil()
	{
		com.torvatro.platform.logger.AnalyticsLoggerUtil.__hx_ctor_com_torvatro_platform_logger_AnalyticsLoggerUtil(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_AnalyticsLoggerUtil(com.torvatro.platform.logger.AnalyticsLoggerUtil __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.AnalyticsLoggerUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.AnalyticsLoggerUtil();
	}
	
	
	/**
	 * Not final, so any code can reassign it, and readers see whatever value was stored last.
	 */
	public static  java.lang.String SCREEN_LOCATION;
	
	public static  java.lang.String DEFAULT_SCREEN_CONTEXT;
	
	
	
	
	
	
	
	static
	{
		com.torvatro.platform.logger.AnalyticsLoggerUtil.SCREEN_LOCATION = "screenLocation";
		com.torvatro.platform.logger.AnalyticsLoggerUtil.DEFAULT_SCREEN_CONTEXT = "defaultScreen";
	}
}
