/*
 * Static front end for operations logging that forwards each call by reflection to the class
 * resolved into gCls, which is loggerimpl.OperationsLoggerJava. Each forwarding method checks
 * gMockEnabled first, then gCls, and does nothing when mocking is on or the class was not found.
 * transactionStart is the only method with a result: the implementation's id when the call goes
 * through, otherwise the next value of the local counter gTransactionId. Arguments are packed into
 * a Haxe Array and matched to the implementation's static methods by name and position.
 */
package com.torvatro.platform.logger;

public class OperationsLoggerJava extends haxe.lang.HxObject
{
	public OperationsLoggerJava()
	{
		com.torvatro.platform.logger.OperationsLoggerJava.__hx_ctor_com_torvatro_platform_logger_OperationsLoggerJava(this);
	}
	
	
	public OperationsLoggerJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.OperationsLoggerJava();
	}
	
	
	/**
	 * Builds an instance through the EmptyObject constructor, which skips the __hx_ctor_ body that
	 * the no-argument constructor runs; that body is empty here, so both paths give the same kind
	 * of object.
	 */
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.OperationsLoggerJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_OperationsLoggerJava(com.torvatro.platform.logger.OperationsLoggerJava __hx_this)
	{
	}
	
	
	// Platform implementation, looked up by name; null when it is not linked in
	public static Class gCls = haxe.root.Type.resolveClass("com.torvatro.platform.loggerimpl.OperationsLoggerJava");
	
	public static java.lang.String LOG_TYPE = "operations";
	
	public static   void flush()
	{
		// Mock mode is checked before the class lookup, so setMockApi(true) silences the call even
		// when the implementation is linked in.
		if (( ! (com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled) ))
		{
			Class k = com.torvatro.platform.logger.OperationsLoggerJava.gCls;
			if (( k == null ))
			{
				return;
			}
			
			haxe.root.Reflect.callMethod(k,haxe.lang.Runtime.getField(k, "flush", false),new haxe.root.Array<Object>(new Object[]{}));
		}
	}
	
	
	public static   void logEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( ! (com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled) ))
		{
			Class k = com.torvatro.platform.logger.OperationsLoggerJava.gCls;
			if (( k == null ))
			{
				return;
			}
			
			// The level is always INFO and goes first in the argument list, matching the
			// implementation's logEvent(level, eventName, details).
			haxe.root.Reflect.callMethod(k,haxe.lang.Runtime.getField(k, "logEvent", false),new haxe.root.Array<Object>(new Object[]{com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, details}));
		}
	}
	
	
	/**
	 * Read by each forwarding method on every call; while it is true, transactionStart falls
	 * through to the local counter.
	 */
	public static   void setMockApi(boolean enabled)
	{
		com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled = enabled;
	}
	
	
	public static   void setSageEnabledRemoveInJira_MOBILE_10785(boolean enabled)
	{
		com.torvatro.platform.logger.OperationsLoggerJava.enableSage = enabled;
	}
	

	public static   void transactionCancel(java.lang.String name, java.lang.String transactionId, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( ! (com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled) ))
		{
			Class k = com.torvatro.platform.logger.OperationsLoggerJava.gCls;
			if (( k == null ))
			{
				return;
			}
			
			haxe.root.Reflect.callMethod(k,haxe.lang.Runtime.getField(k, "transactionCancel", false),new haxe.root.Array<Object>(new Object[]{name, transactionId, details}));
		}
	}
	
	
	public static   void transactionEnd(java.lang.String name, java.lang.String transactionId, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( ! (com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled) ))
		{
			Class k = com.torvatro.platform.logger.OperationsLoggerJava.gCls;
			if (( k == null ))
			{
				return;
			}
			
			// Only name and details are packed, matching the implementation's two-parameter
			// transactionEnd, so transactionId does not reach it.
			haxe.root.Reflect.callMethod(k,haxe.lang.Runtime.getField(k, "transactionEnd", false),new haxe.root.Array<Object>(new Object[]{name, details}));
		}
	}
	
	
	public static   java.lang.String transactionStart(java.lang.String name, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( ! (com.torvatro.platform.logger.OperationsLoggerJava.gMockEnabled) ))
		{
			Class k = com.torvatro.platform.logger.OperationsLoggerJava.gCls;
			if (( k != null ))
			{
				// The reflective result is converted with Runtime.toString, so the caller gets the
				// implementation's id as a string.
				return  ((java.lang.String) (( haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(k,haxe.lang.Runtime.getField(k, "transactionStart", false),new haxe.root.Array<Object>(new Object[]{name, details}))) )) );
			}
		}
		
		// No platform logger: hand out a local sequential id
		return haxe.root.Std.string(++com.torvatro.platform.logger.OperationsLoggerJava.gTransactionId);
	}
	
	
	public static boolean gMockEnabled = false;
	
	/**
	 * Pre-incremented before use, so local ids run "1", "2", "3" and so on; all callers share it
	 * and no shown code resets it.
	 */
	public static int gTransactionId = 0;
	
	public static boolean enableSage = false;
	
}
