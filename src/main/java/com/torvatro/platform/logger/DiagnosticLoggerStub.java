/*
 * Local diagnostic logger that writes entries through the runtime trace function instead of
 * forwarding them. logEvent maps each level to a prefix and a rank, drops entries ranked above
 * gDebugLevel, and attaches the caller's class, method, file and line taken from getStackInfo. The
 * transaction and global-data methods keep their own counter and map in static fields and report
 * through logEvent at INFO level. flush and setMockApi do nothing.
 */
package com.torvatro.platform.logger;

public class DiagnosticLoggerStub extends com.torvatro.platform.logger.DiagnosticLoggerBase
{
	public DiagnosticLoggerStub(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public DiagnosticLoggerStub()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.platform.logger.DiagnosticLoggerStub.__hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerStub(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerStub(com.torvatro.platform.logger.DiagnosticLoggerStub __hx_this)
	{
		com.torvatro.platform.logger.DiagnosticLoggerBase.__hx_ctor_com_torvatro_platform_logger_DiagnosticLoggerBase(__hx_this);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerStub(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.DiagnosticLoggerStub();
	}
	
	
	public static   void setMockApi(boolean state)
	{
		{
		}
		
		
	}
	
	
	/**
	 * Ranks run from 1 for FATAL to 5 for DEBUG, so a smaller number is more severe. An unlisted
	 * level keeps rank 0 and a null prefix. A null level throws NullPointerException at the
	 * switch, as any Java switch on an enum does.
	 */
	public static   void logEvent(com.torvatro.platform.logger.DiagnosticLogLevel level, java.lang.String message, haxe.ds.StringMap<java.lang.String> params)
	{
		java.lang.String levelStr = null;
		int levelAsInt = 0;
		{
			switch (level)
			{
				case _DEBUG:
				{
					levelStr = "Debug: ";
					levelAsInt = 5;
					break;
				}
				
				
				case INFO:
				{
					levelStr = "Info: ";
					levelAsInt = 4;
					break;
				}
				
				
				case WARNING:
				{
					levelStr = "Warning: ";
					levelAsInt = 3;
					break;
				}
				
				
				case ERROR:
				{
					levelStr = "ERROR: ";
					levelAsInt = 2;
					break;
				}
				
				
				case FATAL:
				{
					levelStr = "*** FATAL ***";
					levelAsInt = 1;
					break;
				}
				
				
				default:
				{
					break;
				}
				
				
			}
			
		}
		
		// With gDebugLevel at 3, WARNING (3), ERROR (2) and FATAL (1) are traced, while INFO (4)
		// and DEBUG (5) are dropped. The default of 1000 lets every level through.
		if ( ( levelAsInt <= com.torvatro.platform.logger.DiagnosticLoggerStub.gDebugLevel ) )
		{
			haxe.ds.StringMap<java.lang.String> stackInfo = com.torvatro.platform.logger.DiagnosticLoggerBase.getStackInfo();
			java.lang.String className = haxe.lang.Runtime.toString(stackInfo.get("Class"));
			java.lang.String method = haxe.lang.Runtime.toString(stackInfo.get("Method"));
			java.lang.String fileName = haxe.lang.Runtime.toString(stackInfo.get("File"));
			// parseStackItem stores Line as text, so it is parsed back here; a missing Line gives
			// a null lineNumber.
			java.lang.Object lineNumber = haxe.root.Std.parseInt(haxe.lang.Runtime.toString(stackInfo.get("Line")));
			haxe.lang.DynamicObject posInfos = new haxe.lang.DynamicObject(new java.lang.String[]{"className", "customParams", "fileName", "lineNumber", "methodName"}, new java.lang.Object[]{className, null, fileName, lineNumber, method}, new java.lang.String[]{}, new double[]{});
			// An M entry in params replaces both the message and the params text. For example,
			// message "x" with M="y" at ERROR traces "ERROR: y".
			if ( ( params != null ) && ( haxe.lang.Runtime.toString(params.get("M")) != null ) )
			{
				haxe.Log.trace.__hx_invoke2_o(0, levelStr + haxe.lang.Runtime.toString(params.get("M")), 0.0, posInfos);
			}
			else
			{
				// Otherwise the params map's own string form is appended directly after the
				// message, or nothing is appended when params is null.
				haxe.Log.trace.__hx_invoke2_o(0, ( ( ( ( ( levelStr + message ) ) + "" ) + ( ( ( params == null ) ? "" : params.toString() ) ) )), 0.0, posInfos);
			}
			
		}
		
	}
	
	
	public static   void flush()
	{
		{
		}
		
		
	}
	
	
	/**
	 * Holds the last value for each name; setGlobalData uses it only to detect changes.
	 */
	public static  haxe.ds.StringMap<java.lang.String> gGlobalData = new haxe.ds.StringMap<java.lang.String>();
	
	public static  int gTransactionId = 0;
	
	public static   java.lang.String transactionStart(java.lang.String name, haxe.ds.StringMap<java.lang.String> params)
	{
		// The counter increments before logging, so the logged id and the returned id match: the
		// first call logs "TransactionStart: name(1)" and returns "1".
		++ com.torvatro.platform.logger.DiagnosticLoggerStub.gTransactionId;
		com.torvatro.platform.logger.DiagnosticLoggerStub.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( "TransactionStart: " + name + "(" + com.torvatro.platform.logger.DiagnosticLoggerStub.gTransactionId + ")" ), params);
		return haxe.root.Std.string(com.torvatro.platform.logger.DiagnosticLoggerStub.gTransactionId);
	}
	
	
	public static   void transactionCancel(java.lang.String transactionId, java.lang.String reason, haxe.ds.StringMap<java.lang.String> params)
	{
		com.torvatro.platform.logger.DiagnosticLoggerStub.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( "TransactionCancel: " + transactionId + ": " + reason ), params);
	}
	
	
	public static   void transactionEnd(java.lang.String transactionId, haxe.ds.StringMap<java.lang.String> params)
	{
		com.torvatro.platform.logger.DiagnosticLoggerStub.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( "TransactionEnd: " + transactionId ), params);
	}
	
	
	public static   void setGlobalData(java.lang.String name, java.lang.String value)
	{
		// A null value removes the name without logging anything.
		if ( ( value == null ) )
		{
			com.torvatro.platform.logger.DiagnosticLoggerStub.gGlobalData.remove(name);
		}
		else
		{
			java.lang.String data = haxe.lang.Runtime.toString(com.torvatro.platform.logger.DiagnosticLoggerStub.gGlobalData.get(name));
			// Logs only for a new name or a changed value, so calling with ("a","1") twice logs
			// once.
			if ( ( ( data == null ) || ! (haxe.lang.Runtime.valEq(data, value)) ) )
			{
				com.torvatro.platform.logger.DiagnosticLoggerStub.gGlobalData.set(name, value);
				com.torvatro.platform.logger.DiagnosticLoggerStub.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( ( ( ( ( "GlobalData: <" + name ) + " = " ) + value ) + ">" )), null);
			}
			
		}
		
	}
	
	
	
	/**
	 * Declared last but read only at call time, so its initializer has already run when logEvent
	 * uses it.
	 */
	public static  int gDebugLevel = 1000;
	
	
}
