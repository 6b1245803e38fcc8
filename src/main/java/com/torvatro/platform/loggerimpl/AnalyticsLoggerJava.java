package com.torvatro.platform.loggerimpl;

/**
 * Analytics backend over Splunk MINT, reached by name from
 * com.torvatro.platform.logger.AnalyticsLoggerJava. Every details map is tagged with the
 * "analytics" type.
 */
public class AnalyticsLoggerJava
{
	public AnalyticsLoggerJava()
	{
	}
	
	
	public static   void logEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> params)
	{
		com.splunk.mint.Mint.logEvent(eventName, com.splunk.mint.MintLogLevel.Info, com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.AnalyticsLoggerJava.LOG_TYPE, params));
	}
	
	
	public static   void logView(java.lang.String viewName, haxe.ds.StringMap<java.lang.String> params)
	{
		com.splunk.mint.Mint.logView(viewName, com.torvatro.platform.loggerimpl.LoggerUtils.convertToHashMap(com.torvatro.platform.loggerimpl.AnalyticsLoggerJava.LOG_TYPE, params));
	}
	
	
	/**
	 * The screen the user is on, sent with the events that follow.
	 */
	public static   void setScreenContext(java.lang.String screenname)
	{
		com.splunk.mint.Mint.addExtraData("screenContext", screenname);
	}
	
	
	public static   void flush()
	{
		com.splunk.mint.Mint.flush();
	}
	
	
	private static final java.lang.String LOG_TYPE = ( "analytics" );
	
}
