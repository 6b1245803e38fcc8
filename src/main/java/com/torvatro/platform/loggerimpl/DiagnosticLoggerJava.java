/*
 * Sends diagnostic events, views and transactions to the Mint SDK. When IS_BACKGROUND_SERVICE is
 * set, it hands the same data to BaseDownloadingService's schedule methods instead of calling Mint
 * directly. Details maps go through LoggerUtils.convertToHashMap together with an event type,
 * "diagnostic" or "platform". logEvent also echoes any MSG detail to the local log through
 * LoggerUtils.log. The flag starts false, so calls made before setIsBackgroundService go straight
 * to Mint.
 */
package com.torvatro.platform.loggerimpl;

public class DiagnosticLoggerJava
{
	public DiagnosticLoggerJava()
	{
	}
	
	
	public static   void setIsBackgroundService(boolean isBackgroundService)
	{
		com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE = isBackgroundService;
	}
	
	
	/**
	 * Read at each call of logEvent, logView and the transaction methods, so a change affects only
	 * later calls; flush, setUserId and addGlobalData never read it.
	 */
	private static boolean IS_BACKGROUND_SERVICE;
	
	public static   void setLogLevel(int logLevel)
	{
	}
	
	
	/**
	 * Writes a local "flush" line, then calls Mint.flush directly, even in background-service
	 * mode.
	 */
	public static   void flush()
	{
		com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.log(( "flush" ));
		com.splunk.mint.Mint.flush();
	}
	
	
	/**
	 * level must be non-null, because convertToMintLogLevel switches on it and a switch on a null
	 * enum throws NullPointerException. Example: WARNING with LOG_TYPE "platform" is dropped,
	 * while WARNING with no LOG_TYPE is sent as a Warning "diagnostic" event.
	 */
	public static   void logEvent(com.torvatro.platform.logger.DiagnosticLogLevel level, java.lang.String eventName, haxe.ds.StringMap<java.lang.String> details)
	{
		// The local echo happens for every level and type, even when the Mint report below is
		// skipped.
		if (( ( details != null ) && ( details.get(com.torvatro.platform.logger.Identifiers.MSG) != null ) ))
		{
			com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.log(( ( eventName + " " ) + details.get(com.torvatro.platform.logger.Identifiers.MSG) ), level);
		}
		
		// Platform events are only reported when they are errors
		if (( ( details != null ) && com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.PLATFORM_LOGGER.equals(details.get(com.torvatro.platform.logger.Identifiers.LOG_TYPE)) ))
		{
			// ERROR and FATAL both map to Error, so either passes; INFO and WARNING platform
			// events get at most the local echo above.
			if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level) == com.splunk.mint.MintLogLevel.Error ))
			{
				if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
				{
					com.torvatro.android.service.BaseDownloadingService.scheduleMintEvent(( eventName ), com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_PLATFORM, details));
				}
				else
				{
					com.splunk.mint.Mint.logEvent(( eventName ), com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_PLATFORM, details));
				}
				
			}
			
		}
		else
		{
			// Everything not tagged as platform lands here, including a null details map and a
			// missing LOG_TYPE, because equals against a null value returns false.
			if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
			{
				com.torvatro.android.service.BaseDownloadingService.scheduleMintEvent(( eventName ), com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
			}
			else
			{
				com.splunk.mint.Mint.logEvent(( eventName ), com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.convertToMintLogLevel(level), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
			}
			
		}
		
	}
	
	
	/**
	 * Views take no level and are always typed "diagnostic".
	 */
	public static   void logView(java.lang.String view, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
		{
			com.torvatro.android.service.BaseDownloadingService.scheduleMintView(( view ), ( com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details) ));
		}
		else
		{
			com.splunk.mint.Mint.logView(( view ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
		}
		
	}
	
	
	public static   java.lang.String transactionStart(java.lang.String name, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
		{
			// In background mode the returned id comes from BaseDownloadingService rather than
			// from Mint.
			return ( com.torvatro.android.service.BaseDownloadingService.scheduleMintTransactionStart(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details)) );
		}
		
		return ( com.splunk.mint.Mint.transactionStart(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details)) );
	}
	
	
	public static   void transactionEnd(java.lang.String name, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
		{
			com.torvatro.android.service.BaseDownloadingService.scheduleMintTransactionEnd(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
		}
		else
		{
			// Mint's call for ending a transaction is transactionStop, keyed by name only.
			com.splunk.mint.Mint.transactionStop(( name ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
		}
		
	}
	
	
	public static   void transactionCancel(java.lang.String name, java.lang.String id, haxe.ds.StringMap<java.lang.String> details)
	{
		if (( com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.IS_BACKGROUND_SERVICE ))
		{
			com.torvatro.android.service.BaseDownloadingService.scheduleMintTransactionCancel(( name ), ( id ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
		}
		else
		{
			// Unlike ending, cancelling passes both the name and the id.
			com.splunk.mint.Mint.transactionCancel(( name ), ( id ), com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.EVENT_TYPE_DIAGNOSTIC, details));
		}
		
	}
	
	
	public static   void setUserId(java.lang.String hashedUserId)
	{
		com.splunk.mint.Mint.setUserIdentifier(( com.torvatro.platform.deviceimpl.DeviceAndroidJava.getDeviceUniqueIdentifierForLogging() ));
	}
	
	
	public static   void addGlobalData(java.lang.String name, java.lang.String value)
	{
		com.splunk.mint.Mint.addExtraData(( name ), ( value ));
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
		// Passes a null level through to LoggerUtils.log; flush takes this path.
		com.torvatro.platform.loggerimpl.DiagnosticLoggerJava.log(logMsg, null);
	}
	
	
	private static   void log(java.lang.String logMsg, com.torvatro.platform.logger.DiagnosticLogLevel level)
	{
		com.torvatro.platform.loggerimpl.LoggerUtils.log(( "DiagnosticLoggerJava " ), ( logMsg ), level);
	}
	
	
	/**
	 * FATAL reports as Error, so Mint cannot tell the two apart; a constant without its own case
	 * falls back to Info.
	 */
	public static   com.splunk.mint.MintLogLevel convertToMintLogLevel(com.torvatro.platform.logger.DiagnosticLogLevel level)
	{
		switch (level)
		{
			case INFO:
			{
				return com.splunk.mint.MintLogLevel.Info;
			}
			
			
			case WARNING:
			{
				return com.splunk.mint.MintLogLevel.Warning;
			}
			
			
			case ERROR:
			case FATAL:
			{
				return com.splunk.mint.MintLogLevel.Error;
			}
			
			
			default:
			{
				return com.splunk.mint.MintLogLevel.Info;
			}
			
		}
		
	}
	
	
	private static final boolean DEBUG_LOG = false;
	
	private static final java.lang.String TAG = ( "DiagnosticLoggerJava " );
	
	/**
	 * Compared with the LOG_TYPE detail to choose the platform branch, while EVENT_TYPE_PLATFORM,
	 * holding the same text, is the type handed to convertToHashMap.
	 */
	private static final java.lang.String PLATFORM_LOGGER = ( "platform" );
	
	private static final java.lang.String EVENT_TYPE_DIAGNOSTIC = ( "diagnostic" );
	
	private static final java.lang.String EVENT_TYPE_PLATFORM = ( "platform" );
	
}
