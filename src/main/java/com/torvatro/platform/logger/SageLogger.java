package com.torvatro.platform.logger;

/**
 * Log uploader. initialize gives it the logging endpoint, the API key and the authorisations of
 * the "operations" and "diagnostics" logs; log buffers a line in the log of its type, in chunks
 * (see _SageLogger.Log). While backhaul upload is enabled, closed chunks are sent one at a time
 * per log, on the core thread, through the platform HTTP client as a POST of a JSON object; a
 * chunk is dropped once the endpoint answers with a 2xx status and kept for the next flush
 * otherwise. Diagnostics lines that do not fill a chunk are sent 30 seconds after the first of
 * them. The app, the models and the body configuration tell it who is logging: the application's
 * package, version and branch, the partner, the body, whether this is a QE test run and whether
 * backhaul upload is enabled. Each setter keeps the latest value.
 */
public class SageLogger extends haxe.lang.HxObject
{
	public SageLogger(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SageLogger()
	{
		com.torvatro.platform.logger.SageLogger.__hx_ctor_com_torvatro_platform_logger_SageLogger(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger_SageLogger(com.torvatro.platform.logger.SageLogger __hx_this)
	{
	}
	
	
	public static java.lang.String gAppPackageName;
	
	public static java.lang.String gAppVersionName;
	
	public static java.lang.String gAppBranchName;
	
	public static int gPartnerId;
	
	public static java.lang.String gBodyId;
	
	/**
	 * Kept as the string the caller gives ("true" from the watch-content logger).
	 */
	public static java.lang.String gIsQETesting;
	
	public static boolean gBackhaulEnabled;
	
	public static   void setAppPackageName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppPackageName = name;
	}
	
	
	public static   void setAppVersionName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppVersionName = name;
	}
	
	
	public static   void setAppBranchName(java.lang.String name)
	{
		com.torvatro.platform.logger.SageLogger.gAppBranchName = name;
	}
	
	
	public static   void setPartnerId(int partnerId)
	{
		com.torvatro.platform.logger.SageLogger.gPartnerId = partnerId;
	}
	
	
	public static   void setBodyId(java.lang.String bodyId)
	{
		com.torvatro.platform.logger.SageLogger.gBodyId = bodyId;
	}
	
	
	public static   void setIsQETesting(java.lang.String isQETesting)
	{
		com.torvatro.platform.logger.SageLogger.gIsQETesting = isQETesting;
	}
	
	
	public static   void setBackhaulEnabled(boolean enabled)
	{
		com.torvatro.platform.logger.SageLogger.gBackhaulEnabled = enabled;
	}
	
	
	public static java.lang.String gEndpointUrl;
	
	public static java.lang.String gApiKey;
	
	public static java.lang.String gOperationsAuth;
	
	public static java.lang.String gDiagnosticsAuth;
	
	public static java.lang.String gNetworkInfo = "";
	
	public static com.torvatro.platform.logger._SageLogger.Log gOperationsLog;
	
	public static com.torvatro.platform.logger._SageLogger.Log gDiagnosticsLog;
	
	public static boolean gOperationsFlushing = false;
	
	public static boolean gDiagnosticsFlushing = false;
	
	/**
	 * Id of the pending diagnostics flush callback, -1 when none is pending.
	 */
	public static int gDiagnosticsFlushTimer = -1;
	
	public static haxe.java.vm.Mutex gMutex = new haxe.java.vm.Mutex();
	
	public static   void initialize(java.lang.String endpointUrl, java.lang.String apiKey, java.lang.String operationsAuth, java.lang.String diagnosticsAuth)
	{
		com.torvatro.platform.logger.SageLogger.gMutex.acquire();
		com.torvatro.platform.logger.SageLogger.gEndpointUrl = endpointUrl;
		com.torvatro.platform.logger.SageLogger.gApiKey = apiKey;
		com.torvatro.platform.logger.SageLogger.gOperationsAuth = operationsAuth;
		com.torvatro.platform.logger.SageLogger.gDiagnosticsAuth = diagnosticsAuth;
		if (com.torvatro.platform.logger.SageLogger.gOperationsLog == null)
		{
			com.torvatro.platform.logger.SageLogger.gOperationsLog = new com.torvatro.platform.logger._SageLogger.Log("operations");
			com.torvatro.platform.logger.SageLogger.gDiagnosticsLog = new com.torvatro.platform.logger._SageLogger.Log("diagnostics");
			if (com.torvatro.platform.logger.SageLogger_initialize_143__Fun.__hx_current == null)
			{
				com.torvatro.platform.logger.SageLogger_initialize_143__Fun.__hx_current = new com.torvatro.platform.logger.SageLogger_initialize_143__Fun();
			}
			
			com.torvatro.platform.network.NetworkInfoStub.addNetworkInterfaceConnectionEventListener(com.torvatro.platform.logger.SageLogger_initialize_143__Fun.__hx_current);
		}
		
		com.torvatro.platform.logger.SageLogger.gMutex.release();
		com.torvatro.platform.logger.SageLogger.updateNetworkInfo();
	}
	
	
	public static   void updateNetworkInfo()
	{
		com.torvatro.platform.logger.SageLogger.gNetworkInfo = com.torvatro.platform.network.NetworkInfoStub.getWifiSsid();
	}
	
	
	/**
	 * Buffers one line in the log of logType ("operations" or "diagnostics"). Dropped before
	 * initialize.
	 */
	public static   void log(java.lang.String logType, java.lang.String line)
	{
		com.torvatro.platform.logger.SageLogger.gMutex.acquire();
		try
		{
			if (com.torvatro.platform.logger.SageLogger.gOperationsLog == null)
			{
				return ;
			}
			
			com.torvatro.platform.logger._SageLogger.Log log = ( "operations".equals(logType) ) ? com.torvatro.platform.logger.SageLogger.gOperationsLog : com.torvatro.platform.logger.SageLogger.gDiagnosticsLog;
			log.add(java.lang.System.currentTimeMillis() + "\t" + com.torvatro.platform.logger.SageLogger.gNetworkInfo + "\t" + line);
			com.torvatro.platform.logger.SageLogger.flushIfNecessaryLocked();
		}
		finally
		{
			com.torvatro.platform.logger.SageLogger.gMutex.release();
		}
		
	}
	
	
	/**
	 * Called with gMutex held. Starts the upload of the oldest closed chunk of each log that has
	 * none in flight, and arms the diagnostics flush timer for lines still outside a chunk.
	 */
	public static   void flushIfNecessaryLocked()
	{
		if (!com.torvatro.platform.logger.SageLogger.gBackhaulEnabled || com.torvatro.platform.logger.SageLogger.gEndpointUrl == null)
		{
			return ;
		}
		
		java.lang.String apiKey = com.torvatro.platform.logger.SageLogger.gApiKey;
		if (!com.torvatro.platform.logger.SageLogger.gOperationsFlushing && com.torvatro.platform.logger.SageLogger.gOperationsLog.hasChunk())
		{
			com.torvatro.platform.logger.SageLogger.gOperationsFlushing = true;
			java.lang.Object chunkHolder = new haxe.lang.DynamicObject(new java.lang.String[]{"chunk"}, new java.lang.Object[]{com.torvatro.platform.logger.SageLogger.gOperationsLog.oldestChunk()}, new java.lang.String[]{}, new double[]{});
			com.torvatro.platform.runtime.RuntimeJava.callBack(new com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_907__Fun(com.torvatro.platform.logger.SageLogger.gOperationsAuth, chunkHolder, apiKey), null);
		}
		
		if (!com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushing && com.torvatro.platform.logger.SageLogger.gDiagnosticsLog.hasChunk())
		{
			com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushing = true;
			java.lang.Object chunkHolder = new haxe.lang.DynamicObject(new java.lang.String[]{"chunk"}, new java.lang.Object[]{com.torvatro.platform.logger.SageLogger.gDiagnosticsLog.oldestChunk()}, new java.lang.String[]{}, new double[]{});
			com.torvatro.platform.runtime.RuntimeJava.callBack(new com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_931__Fun(chunkHolder, com.torvatro.platform.logger.SageLogger.gDiagnosticsAuth, apiKey), null);
		}
		
		if (com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushTimer == -1 && com.torvatro.platform.logger.SageLogger.gDiagnosticsLog.hasPendingLines())
		{
			// Marked pending at once; the closure replaces it with the timer's id on the core
			// thread.
			com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushTimer = 0;
			if (com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_943__Fun.__hx_current == null)
			{
				com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_943__Fun.__hx_current = new com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_943__Fun();
			}
			
			com.torvatro.platform.runtime.RuntimeJava.callBack(com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_943__Fun.__hx_current, null);
		}
		
	}
	
	
	/**
	 * Closes the diagnostics lines gathered so far into a chunk and flushes.
	 */
	public static   void diagnosticsFlushTimerFunc(java.lang.Object param)
	{
		com.torvatro.platform.logger.SageLogger.gMutex.acquire();
		try
		{
			com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushTimer = -1;
			com.torvatro.platform.logger.SageLogger.gDiagnosticsLog.close();
			com.torvatro.platform.logger.SageLogger.flushIfNecessaryLocked();
		}
		finally
		{
			com.torvatro.platform.logger.SageLogger.gMutex.release();
		}
		
	}
	
	
	/**
	 * POSTs one chunk to the endpoint; onDone is called with true when the endpoint answered
	 * with a 2xx status, false otherwise.
	 */
	public static   void writeToSage(java.lang.String chunk, java.lang.String apiKey, java.lang.String auth, java.lang.String logType, final haxe.lang.Function onDone)
	{
		org.json.JSONObject body = new org.json.JSONObject();
		try
		{
			body.put("apiKey", apiKey);
			body.put("auth", auth);
			body.put("logType", logType);
			body.put("appPackageName", com.torvatro.platform.logger.SageLogger.gAppPackageName);
			body.put("appVersionName", com.torvatro.platform.logger.SageLogger.gAppVersionName);
			body.put("appBranchName", com.torvatro.platform.logger.SageLogger.gAppBranchName);
			body.put("partnerId", com.torvatro.platform.logger.SageLogger.gPartnerId);
			body.put("bodyId", com.torvatro.platform.logger.SageLogger.gBodyId);
			body.put("isQETesting", com.torvatro.platform.logger.SageLogger.gIsQETesting);
			body.put("lines", chunk);
		}
		catch (org.json.JSONException e)
		{
			throw haxe.lang.HaxeException.wrap(e);
		}
		
		com.torvatro.platform.network.http.HttpRequest request = new com.torvatro.platform.network.http.HttpRequest();
		request.requestUrl = com.torvatro.platform.logger.SageLogger.gEndpointUrl;
		request.requestMethod = "POST";
		request.requestBody = body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		request.isHttps = request.requestUrl.startsWith("https:");
		request.connectionTimeout = 30000;
		request.readTimeout = 30000;
		com.torvatro.platform.network.http.HttpClientJava.create().execute(request, new com.torvatro.platform.logger._SageLogger.UploadListener(onDone));
	}
	
	
	public static   void flushedOperationsFinished(java.lang.Object success)
	{
		com.torvatro.platform.logger.SageLogger.gMutex.acquire();
		try
		{
			com.torvatro.platform.logger.SageLogger.gOperationsFlushing = false;
			if (haxe.lang.Runtime.toBool(success))
			{
				com.torvatro.platform.logger.SageLogger.gOperationsLog.removeOldestChunk();
				com.torvatro.platform.logger.SageLogger.flushIfNecessaryLocked();
			}
			
		}
		finally
		{
			com.torvatro.platform.logger.SageLogger.gMutex.release();
		}
		
	}
	
	
	public static   void flushedDiagnosticsFinished(java.lang.Object success)
	{
		com.torvatro.platform.logger.SageLogger.gMutex.acquire();
		try
		{
			com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushing = false;
			if (haxe.lang.Runtime.toBool(success))
			{
				com.torvatro.platform.logger.SageLogger.gDiagnosticsLog.removeOldestChunk();
				com.torvatro.platform.logger.SageLogger.flushIfNecessaryLocked();
			}
			
		}
		finally
		{
			com.torvatro.platform.logger.SageLogger.gMutex.release();
		}
		
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger.SageLogger(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger.SageLogger();
	}
	
	
}
