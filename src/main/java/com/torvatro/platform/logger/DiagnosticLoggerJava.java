/*
 * Static forwarding facade for diagnostic logging and transactions. The static block resolves an
 * implementation class by name into gCls, and each method calls the static method of the same name
 * there through reflection, with its arguments unchanged. setMockApi toggles gMockEnabled, which,
 * like a null gCls, turns every call into a no-op. transactionStart is the one method with a local
 * fallback: when its call is not forwarded, it hands out ids from its own counter, so callers
 * still get an id string.
 */
package com.torvatro.platform.logger;

public class DiagnosticLoggerJava extends haxe.lang.HxObject
{
	public DiagnosticLoggerJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DiagnosticLoggerJava()
	{
		com.torvatro.platform.logger.DiagnosticLoggerJava.__hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerJava(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerJava(com.torvatro.platform.logger.DiagnosticLoggerJava __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerJava(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerJava();
	}
	
	
	/**
	 * Null when the lookup in the static block fails.
	 */
	public static  java.lang.Class gCls;
	
	public static  boolean gMockEnabled = false;
	
	/**
	 * Counter used only by the transactionStart fallback; ids obtained through gCls do not advance
	 * it.
	 */
	public static  int gTransactionId = 0;
	
	public static  boolean enableSage = false;
	
	public static   void setMockApi(boolean state)
	{
		com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled = state;
	}
	
	
	public static   void setSageEnabledRemoveInJira_MOBILE_10785(boolean state)
	{
		com.torvatro.platform.logger.DiagnosticLoggerJava.enableSage = state;
	}
	
	
	/**
	 * The level enum, message and params map are passed as-is and in that order, so the target
	 * logEvent must accept exactly these three arguments.
	 */
	public static   void logEvent(com.torvatro.platform.logger.DiagnosticLogLevel level, java.lang.String message, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "logEvent", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{level, message, params}));
			}
			
		}
		
	}
	
	
	public static   void flush()
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "flush", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{}));
			}
			
		}
		
	}
	
	
	/**
	 * The target method is looked up as addGlobalData, not setGlobalData, so that is the name the
	 * implementation class must expose.
	 */
	public static   void setGlobalData(java.lang.String name, java.lang.String value)
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "addGlobalData", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{name, value}));
			}
			
		}
		
	}
	
	
	public static  haxe.ds.StringMap<java.lang.String> gGlobals = new haxe.ds.StringMap<java.lang.String>();
	
	public static  boolean gHasGlobals = false;
	
	public static   java.lang.String transactionStart(java.lang.String name, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				// A forwarded call returns the target's result converted to a string and leaves
				// gTransactionId unchanged.
				return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "transactionStart", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{name, params})));
			}
			
		}
		
		// Fallback ids count up from "1": the first unforwarded start returns "1" and the next
		// returns "2". The int wraps to negative after Integer.MAX_VALUE starts.
		++ com.torvatro.platform.logger.DiagnosticLoggerJava.gTransactionId;
		return haxe.root.Std.string(com.torvatro.platform.logger.DiagnosticLoggerJava.gTransactionId);
	}
	
	
	public static   void transactionCancel(java.lang.String transactionId, java.lang.String reason, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				// Arguments go in the order id, reason, params, and the target's signature must
				// match that order.
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "transactionCancel", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{transactionId, reason, params}));
			}
			
		}
		
	}
	
	
	public static   void transactionEnd(java.lang.String transactionId, haxe.ds.StringMap<java.lang.String> params)
	{
		if ( ! (com.torvatro.platform.logger.DiagnosticLoggerJava.gMockEnabled) )
		{
			if ( ! (( com.torvatro.platform.logger.DiagnosticLoggerJava.gCls == null )) )
			{
				haxe.root.Reflect.callMethod(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, haxe.lang.Runtime.getField(com.torvatro.platform.logger.DiagnosticLoggerJava.gCls, "transactionEnd", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{transactionId, params}));
			}
			
		}
		
	}
	
	
	
	
	static
	{
		// Runs when the class loads; a name that cannot be resolved leaves gCls null and makes
		// every forwarding call silent.
		com.torvatro.platform.logger.DiagnosticLoggerJava.gCls = haxe.root.Type.resolveClass("com.torvatro.platform.loggerimpl.DiagnosticLoggerJava");
	}
}
