/*
 * Static forwarding facade for analytics calls. At class load it looks up an implementation class
 * by its full name, and each public method then calls the static method of the same name on that
 * class through reflection, passing its arguments unchanged. Two shared statics decide whether a
 * call goes through: gMockEnabled, set by setMockApi, and gCls, which stays null when the lookup
 * finds no class. When either one blocks, the call does nothing and nothing is reported back to
 * the caller.
 */
package com.torvatro.platform.logger;

public class AnalyticsLoggerJava extends haxe.lang.HxObject
{
	/**
	 * Takes the runtime's empty marker and runs no setup; __hx_createEmpty uses it to build an
	 * instance without the normal constructor body.
	 */
	public AnalyticsLoggerJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AnalyticsLoggerJava()
	{
		com.torvatro.platform.logger.AnalyticsLoggerJava.__hx_ctor_com_torvatro_platform_logger_AnalyticsLoggerJava(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_AnalyticsLoggerJava(com.torvatro.platform.logger.AnalyticsLoggerJava __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.AnalyticsLoggerJava(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.AnalyticsLoggerJava();
	}
	
	
	/**
	 * Implementation class found by name in the static block. It is null when resolution fails,
	 * which turns every forwarding method into a no-op.
	 */
	public static  java.lang.Class gCls;
	
	/**
	 * Has no initializer, so it starts false and forwarding is on until setMockApi(true) is
	 * called.
	 */
	public static  boolean gMockEnabled;
	
	public static   void setMockApi(boolean state)
	{
		com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled = state;
	}
	
	
	/**
	 * The mock flag is checked first, so while mocked the class is never touched even if it
	 * resolved. The target is looked up by its name string on each call, so it must be named
	 * exactly armLog and take the two strings in this order.
	 */
	public static   void armLog(java.lang.String fileName, java.lang.String keyName)
	{
		if ( ! (com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.AnalyticsLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, "armLog", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{fileName, keyName}));
			}
			
		}
		
	}
	
	
	public static   void logView(java.lang.String viewName, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.AnalyticsLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, "logView", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{viewName, params}));
			}
			
		}
		
	}
	
	
	public static   void logEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.AnalyticsLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, "logEvent", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{eventName, params}));
			}
			
		}
		
	}
	
	
	public static   void setScreenContext(java.lang.String screenname)
	{
		if ( ! (com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.AnalyticsLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, "setScreenContext", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{screenname}));
			}
			
		}
		
	}
	
	
	public static   void flush()
	{
		if ( ! (com.torvatro.platform.logger.AnalyticsLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.AnalyticsLoggerJava.gCls == null )) )
			{
				// Passes an empty argument array, so the target flush must take no parameters.
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.AnalyticsLoggerJava.gCls, "flush", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{}));
			}
			
		}
		
	}
	
	
	
	
	static
	{
		// Runs once when the class loads; Type.resolveClass returns null for an unknown name,
		// which leaves gCls null.
		com.torvatro.platform.logger.AnalyticsLoggerJava.gCls = haxe.root.Type.resolveClass("com.torvatro.platform.loggerimpl.AnalyticsLoggerJava");
	}
}
