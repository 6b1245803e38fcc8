/*
 * Implementation class that the logger-package OperationsLoggerJava resolves by name and calls by
 * reflection. Each method reports straight to Mint, and each details map is converted by
 * LoggerUtils.convertToHashMap under the type "operations". Unlike DiagnosticLoggerJava, it has no
 * background-service route. logEvent echoes any MSG detail to the local log, then reports the
 * event unless it is an "ILogger" event below Error level.
 */
package com.torvatro.platform.loggerimpl;

public class OperationsLoggerJava
{
	public OperationsLoggerJava()
	{
	}
	
	
	public static   void flush()
	{
		com.splunk.mint.Mint.flush();
	}
	
	
	/**
	 * eventName and level must be non-null, since equals is called on eventName and level goes
	 * through a switch. Example: (WARNING, "ILogger") is only echoed, while (WARNING, "Upload") is
	 * reported as Warning.
	 */
	public static   void logEvent(com.torvatro.platform.logger.DiagnosticLogLevel level, java.lang.String eventName, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( ( details != null ) && ( details.get(com.torvatro.platform.logger.Identifiers.MSG) != null ) ))
		{
			com.torvatro.platform.loggerimpl.OperationsLoggerJava.log(( ( eventName + " " ) + details.get(com.torvatro.platform.logger.Identifiers.MSG) ), level);
		}
		
		// Only errors are reported for "ILogger" events
		if (( eventName.equals(( "ILogger" )) && ( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level) != com.splunk.mint.MintLogLevel.Error ) ))
		{
			return;
		}
		
		com.splunk.mint.Mint.logEvent(( eventName ), com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.OperationsLoggerJava.LOG_TYPE, details));
	}
	
	
	/**
	 * Returns Mint's transaction id, which the front end passes back to its callers as a string.
	 */
	public static   java.lang.String transactionStart(java.lang.String name, haxe.ds.StringMap<java.lang.String> details)
	{
		return ( com.splunk.mint.Mint.transactionStart(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.OperationsLoggerJava.LOG_TYPE, details)) );
	}
	
	
	/**
	 * Mint's call for ending a transaction is transactionStop, keyed by name only.
	 */
	public static   void transactionEnd(java.lang.String name, haxe.ds.StringMap<java.lang.String> details)
	{
		com.splunk.mint.Mint.transactionStop(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.OperationsLoggerJava.LOG_TYPE, details));
	}
	
	
	public static   void transactionCancel(java.lang.String name, java.lang.String id, haxe.ds.StringMap<java.lang.String> details)
	{
		com.splunk.mint.Mint.transactionCancel(( name ), ( id ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.OperationsLoggerJava.LOG_TYPE, details));
	}
	
	
	private static   java.lang.String getDetailsAsString(haxe.ds.StringMap<java.lang.String> details)
	{
		java.lang.StringBuilder strBuilder = new java.lang.StringBuilder();
		if (( ( details != null ) && ( details.size > 0 ) ))
		{
			// The key table may contain empty slots
			java.lang.String[] keys = details._keys;
			if (( keys != null ))
			{
				for (int i = 0; i < keys.length; i++)
				{
					java.lang.String key = keys[i];
					if (( key != null ))
					{
						strBuilder.append(( ( ( ( key + ":" ) + details.get(key) ) + "; " ) ));
					}
				}
			}
			
		}
		
		return ( strBuilder.toString() );
	}
	
	
	private static   void log(java.lang.String logMsg)
	{
		com.torvatro.platform.loggerimpl.OperationsLoggerJava.log(logMsg, null);
	}
	
	
	private static   void log(java.lang.String logMsg, com.torvatro.platform.logger.DiagnosticLogLevel level)
	{
		com.torvatro.platform.loggerimpl.LoggerUtils.log(( "OperationsLoggerJava" ), ( logMsg ), level);
	}
	
	
	private static final boolean DEBUG_LOG = false;
	
	private static final java.lang.String TAG = ( "OperationsLoggerJava" );
	
	/**
	 * Every report from this class carries this type into convertToHashMap.
	 */
	private static final java.lang.String LOG_TYPE = ( "operations" );
	
}
