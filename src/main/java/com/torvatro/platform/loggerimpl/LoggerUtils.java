package com.torvatro.platform.loggerimpl;

/**
 * Helpers shared by the MINT logging backends: the details map in the form MINT takes, and the
 * local log line.
 */
public class LoggerUtils
{
	public LoggerUtils()
	{
	}
	
	
	/**
	 * Copies details into a new map and tags it with the event type under Identifiers.LOG_TYPE.
	 * A LOG_TYPE already in details is kept. A null details map gives a map with the tag only.
	 */
	public static   java.util.HashMap<java.lang.String, java.lang.Object> convertToHashMap(java.lang.String eventType, haxe.ds.StringMap<java.lang.String> details)
	{
		java.util.HashMap<java.lang.String, java.lang.Object> map = new java.util.HashMap<java.lang.String, java.lang.Object>();
		map.put(com.torvatro.platform.logger.Identifiers.LOG_TYPE, eventType);
		if (( ( details != null ) && ( details.size > 0 ) ))
		{
			// The key table may contain empty slots
			java.lang.String[] keys = details._keys;
			for (int i = 0; i < keys.length; i++)
			{
				java.lang.String key = keys[i];
				if (( key != null ))
				{
					map.put(key, details.get(key));
				}
			}
			
		}
		
		return map;
	}
	
	
	/**
	 * Writes msg to the Android log under tag. A null level logs at debug.
	 */
	public static   void log(java.lang.String tag, java.lang.String msg, com.torvatro.platform.logger.DiagnosticLogLevel level)
	{
		if (( level == null ))
		{
			android.util.Log.d(tag, msg);
			return;
		}
		
		switch (level)
		{
			case INFO:
			{
				android.util.Log.i(tag, msg);
				break;
			}
			
			
			case WARNING:
			{
				android.util.Log.w(tag, msg);
				break;
			}
			
			
			case ERROR:
			case FATAL:
			{
				android.util.Log.e(tag, msg);
				break;
			}
			
			
			default:
			{
				android.util.Log.d(tag, msg);
				break;
			}
			
		}
		
	}
	
	
}
