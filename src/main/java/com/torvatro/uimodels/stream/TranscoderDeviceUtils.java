/*
 * Builds URLs for a transcoder device's HTTP control interface, sends requests to it, maps its
 * error codes to StreamErrorEnum and keeps one open-session record in shared preferences. Local
 * devices get plain http URLs on the local host and port. Out-of-home devices go through
 * getTranscoderDeviceOOHUrlBase, which adds a time-stamped SHA-1 token segment. The acquire,
 * release and service-info calls add their paths to getSysInfoBase and pass the URL to request,
 * which returns a promise at once. The store, get and delete session methods share three
 * preference keys, so only one session is remembered at a time.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.platform.network.http.HttpRequest;
import com.torvatro.platform.network.http.SslHttpClientJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.setup.Promise;
import com.torvatro.uimodels.stream.setup.TranscoderErrorCode;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.crypto.Sha1;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.DateTools;
import haxe.root.StringTools;

public class TranscoderDeviceUtils extends HxObject
{
	public TranscoderDeviceUtils() 
	{
		__hx_ctor_com_torvatro_uimodels_stream_TranscoderDeviceUtils(this);
	}
	
	/**
	 * Builds an instance without running the constructor body; __hx_createEmpty uses this path.
	 */
	public TranscoderDeviceUtils(EmptyObject empty) 
	{
	}
	
	/**
	 * The args array is ignored; the instance always comes from the no-argument constructor.
	 */
	public static Object __hx_create(Array args)
	{
		return new TranscoderDeviceUtils();
	}
	
	public static Object __hx_createEmpty()
	{
		return new TranscoderDeviceUtils(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderDeviceUtils(TranscoderDeviceUtils __hx_this)
	{
	}
	
	
	public static String getStreamingUrlForTopPlaylist(String sessionId, boolean isLocal, String oohRandomString, String oohStreamName, String localSysInfoHostName, int localSysInfoPort, String oohSysInfoHostName, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort)
	{
		if (isLocal)
		{
			return "http://" + localSysInfoHostName + ":" + localSysInfoPort + "/session-streaming/" + sessionId + ".m3u8";
		}
		else
		{
			String serviceInfoBase = TranscoderDeviceUtils.getTranscoderDeviceOOHUrlBase("ss", false, oohRandomString, oohStreamName, oohSysInfoHostName, oohSysInfoPort, httpDownloadHostname, httpDownloadPort, "");
			return serviceInfoBase + sessionId + ".m3u8";
		}
	}
	
	/**
	 * The session's top-level playlist URL on that transcoder, by its local or out-of-home addresses.
	 */
	public static String getStreamingUrlForTopPlaylist(String sessionId, com.torvatro.uimodels.stream.setup.TranscoderDevice t)
	{
		// The OOH secure host and SSL port fill the sys-info slots, and the OOH host and http port
		// fill the download slots.
		return TranscoderDeviceUtils.getStreamingUrlForTopPlaylist(sessionId, t.isLocal(), t.mOOHRandomString, t.mOOHStreamName, t.getLocalHost(), t.getLocalHttpPort(), t.getOOHSecureHost(), t.getOOHSslPort(), t.getOOHHost(), t.getOOHHttpPort());
	}
	
	/**
	 * Returns a base ending in "/" that control and json paths are added to. Out-of-home uses
	 * stream type "si" over https on the sys-info host, so request picks the SSL client for these
	 * URLs.
	 */
	public static String getSysInfoBase(String oohRandomString, String oohStreamName, String localSysInfoHostname, int localSysInfoPort, String oohSysInfoHostname, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort, boolean isLocal)
	{
		if (isLocal)
		{
			return "http://" + localSysInfoHostname + ":" + localSysInfoPort + "/sysinfo/";
		}
		else
		{
			return TranscoderDeviceUtils.getTranscoderDeviceOOHUrlBase("si", true, oohRandomString, oohStreamName, oohSysInfoHostname, oohSysInfoPort, httpDownloadHostname, httpDownloadPort, null);
		}
	}
	
	/**
	 * Asks the transcoder to acquire a session for fsid on tsn. "&premium=true" is added only when
	 * isPremium is true. Because allowNullResponseBody is false, the reply goes to
	 * handleNonNullResponse.
	 */
	public static Promise<Object> requestTranscoderDeviceAcquireDownload(String fsid, String tsn, String hexKeyVersion, String oohRandomString, String oohStreamName, String localSysInfoHostname, int localSysInfoPort, String oohSysInfoHostname, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort, boolean isLocal, boolean isPremium)
	{
		String sysInfoBase = TranscoderDeviceUtils.getSysInfoBase(oohRandomString, oohStreamName, localSysInfoHostname, localSysInfoPort, oohSysInfoHostname, oohSysInfoPort, httpDownloadHostname, httpDownloadPort, isLocal);
		
		String url = sysInfoBase + "control?config=session&action=acquire&tsn=" + tsn + "&fsid=" + fsid + "&keyver=" + hexKeyVersion + "&sideload=yes" + (isPremium ? "&premium=true" : "") + "&ifver=" + TranscoderDeviceUtils.SS_IF_VERSION + "&uuid=" + DeviceAndroidJava.getDeviceUniqueIdentifier();
		
		return TranscoderDeviceUtils.request(url, false, null, null, null);
	}
	
	public static String getTranscoderDeviceOOHUrlBase(String streamType, boolean encodeUrl, String oohRandomString, String oohStreamName, String oohSysInfoHostname, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort, String urlTrailer)
	{
		if (urlTrailer == null)
		{
			urlTrailer = "";
		}
		String serviceInfoUrlBase = encodeUrl ? ("https://" + oohSysInfoHostname + ":" + oohSysInfoPort) : ("http://" + httpDownloadHostname + ":" + httpDownloadPort);
			serviceInfoUrlBase +=  ("/OOHStream/" + oohStreamName + "/" + streamType + "/");
		
		// The clock is read once and used for both the token and the URL segment, so the seconds
		// shown in the URL are exactly the seconds that were hashed.
		Date urlTimeStamp = DateUtilities.getNowTime();
		String token = TranscoderDeviceUtils.getSha1TokenForTimestamp(urlTrailer, urlTimeStamp, oohRandomString);
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel._DEBUG, "TranscoderDeviceUtils", "token generated"}));
		serviceInfoUrlBase +=  (DateTools.format(urlTimeStamp, "%s") + ":" + token + "/");
		return serviceInfoUrlBase;
	}
	
	/**
	 * The clear text joins prefix, epoch seconds (DateTools "%s") and the random string with ":".
	 * For example, prefix "", 1000 seconds and random "r" give ":1000:r", which Sha1.encode turns
	 * into the digest string.
	 */
	public static String getSha1TokenForTimestamp(String prefixString, Date timestamp, String oohRandomString)
	{
		String clearText = prefixString + ":" + DateTools.format(timestamp, "%s") + ":" + oohRandomString;
		return Sha1.encode(clearText);
	}
	
	/**
	 * A null error, a non-zero error kind or an invalid code each yield STREAMING_SETUP_REQUIRED.
	 * Only a valid transcoder code is mapped further. A null isDownload counts as false. isLocal
	 * is passed on unchanged, so a null still reaches the DeviceUtils fallback below.
	 */
	public static StreamErrorEnum mapAcquireSessionErrorToStreamErrorEnum(TranscoderHttpRequestError e, Object isDownload, Object isLocal)
	{
		boolean isDownloadValue = haxe.lang.Runtime.eq(isDownload, null) ? false : haxe.lang.Runtime.toBool(isDownload);
		if (e == null)
		{
			return StreamErrorEnum.STREAMING_SETUP_REQUIRED;
		}
		// only the first error kind carries a transcoder error code
		if (e.index != 0)
		{
			return StreamErrorEnum.STREAMING_SETUP_REQUIRED;
		}
		// The code checked by TranscoderErrorCode comes from the error's second parameter.
		Object errorCode = e.params[1];
		haxe.lang.Runtime.toInt(e.params[0]);
		if (TranscoderErrorCode.isValid(errorCode))
		{
			int transcoderErrorCode = TranscoderErrorCode.getErrorCode(errorCode);
			return TranscoderDeviceUtils.getStreamErrorForTranscoderError(transcoderErrorCode, isDownloadValue, isLocal);
		}
		else
		{
			return StreamErrorEnum.STREAMING_SETUP_REQUIRED;
		}
	}
	
	/**
	 * A null isDownload means false, and a null isLocal falls back to DeviceUtils.isLocal(). Any
	 * code not listed yields STREAMING_SETUP_REQUIRED.
	 */
	public static StreamErrorEnum getStreamErrorForTranscoderError(int transcoderErrorCode, Object isDownload, Object isLocal)
	{
		boolean isDownloadValue = haxe.lang.Runtime.eq(isDownload, null) ? false : haxe.lang.Runtime.toBool(isDownload);
		boolean isLocalValue = haxe.lang.Runtime.eq(isLocal, null) ? DeviceUtils.isLocal() : haxe.lang.Runtime.toBool(isLocal);
		switch (transcoderErrorCode) 
		{
			case 521:			return StreamErrorEnum.STREAMING_ERROR_UNKNOWN_URL_EXTENSION;
			case 518: 			return StreamErrorEnum.STREAMING_MAX_SESSIONS;
			case 263:			return StreamErrorEnum.THERMAL_SHUTDOWN;
			case 517:			return StreamErrorEnum.DEVICE_CLOCK_IS_NOT_ACCURATE;
			case 1281:			return StreamErrorEnum.STREAMING_SESSION_NOT_FOUND;
			case 1282:			return StreamErrorEnum.SESSION_RECORDING_NOT_FOUND;
			case 1283:			return StreamErrorEnum.SESSION_RECORDING_TOO_LONG;
			// Only 1284 depends on the flags. For example, a download out of home (isDownload
			// true, isLocal false) gives TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED.
			case 1284:			return (isDownloadValue)
										?
										(isLocalValue
											? StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED
											: StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED)
										:
										(isLocalValue
											? StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED
											: StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_OOH_NOT_ALLOWED);
			case 1285:			return StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
			case 1286:			return StreamErrorEnum.STREAMING_RTT_SESSION_FAILED;
			case 1287:			return StreamErrorEnum.SESSION_DATA_NOT_READY;
			case 1288:			return StreamErrorEnum.SESSION_VIDEO_NOT_READY;
			default:			return StreamErrorEnum.STREAMING_SETUP_REQUIRED;
		}
	}
	
	/**
	 * Remembers one open session in shared preferences and does nothing if either id is null. The
	 * tsn derived from bodyId is stored, so later lookups match on that tsn.
	 */
	public static void storeSessionForBodyId(String bodyId, String sessionId, boolean isStreamingSession)
	{
		if (bodyId != null && sessionId != null)
		{
			String tsn = DeviceTypeUtils.getTsnFromBodyId(bodyId);
			ISharedPreferences prefs = ModelFactory.getSharedPreferences();
			String storedTsn = prefs.getString(TranscoderDeviceUtils.TSN_KEY, null);
			// Any stored tsn means an earlier session was never deleted. It is logged and reported
			// through Asserts.INTERNAL_fail, then replaced, because only one slot exists.
			if (storedTsn != null)
			{
				String oldSessionId = prefs.getString(TranscoderDeviceUtils.SESSION_ID_KEY, null);
				boolean wasStreaming = prefs.getBool(TranscoderDeviceUtils.IS_STREAMING_KEY, false);
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel._DEBUG, TranscoderDeviceUtils.TAG, "Overwriting " + (wasStreaming ? "streaming" : "download") + " sessionId " + oldSessionId + " on tsn:" + storedTsn + " with " + ((isStreamingSession) ? "streaming" : "download") + " sessionId " + sessionId + " on tsn:" + tsn}));
				Asserts.INTERNAL_fail(false, false, "false", "Overwriting old stored session with new one", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TranscoderDeviceUtils", "TranscoderDeviceUtils.hx", "storeSessionForBodyId"}, new String[]{"lineNumber"}, new double[]{421.0}));
			}
			//save new TSN and sessionId, and overwrite old ones
			ISharedPreferencesEditor prefsEditor = prefs.getEditor();
			// All three puts go on one editor and are written by the single commit after the last
			// put.
			prefsEditor.putString(TranscoderDeviceUtils.TSN_KEY, tsn, false);
			prefsEditor.putString(TranscoderDeviceUtils.SESSION_ID_KEY, sessionId, false);
			prefsEditor.putBool(TranscoderDeviceUtils.IS_STREAMING_KEY, isStreamingSession).commit();
			
			// Set on every successful store and never cleared in this class. It is static, so it
			// lasts for the process.
			TranscoderDeviceUtils.mHasStoredNewSessionIdsSinceLaunch = true;
		}
	}
	
	/**
	 * Returns the stored session only when the stored tsn equals the tsn derived from bodyId. A
	 * null derived tsn or a mismatch returns null.
	 */
	public static TranscoderOpenSession getStoredSessionForBodyId(String bodyId)
	{
		String tsn = DeviceTypeUtils.getTsnFromBodyId(bodyId);
		if (tsn != null)
		{
			ISharedPreferences prefs = ModelFactory.getSharedPreferences();
			String storedTsn = prefs.getString(TranscoderDeviceUtils.TSN_KEY, null);
			if (haxe.lang.Runtime.valEq(storedTsn, tsn))
			{
				String storedSessionId = prefs.getString(TranscoderDeviceUtils.SESSION_ID_KEY, null);
				boolean storedIsStreaming = prefs.getBool(TranscoderDeviceUtils.IS_STREAMING_KEY, false);
				return new TranscoderOpenSession(storedSessionId, storedIsStreaming);
			}
		}
		return null;
	}
	
	/**
	 * Clears the slot only when both the tsn and the session id match, so a different session
	 * stored since then is left in place.
	 */
	public static void deleteStoredSessionForBodyId(String bodyId, String sessionId)
	{
		String tsn = DeviceTypeUtils.getTsnFromBodyId(bodyId);
		ISharedPreferences prefs = ModelFactory.getSharedPreferences();
		String storedTsn = prefs.getString(TranscoderDeviceUtils.TSN_KEY, null);
		
		if (haxe.lang.Runtime.valEq(storedTsn, tsn))
		{
			String storedSessionId = prefs.getString(TranscoderDeviceUtils.SESSION_ID_KEY, null);
			if (haxe.lang.Runtime.valEq(storedSessionId, sessionId))
			{
				//remove old TSN and sessionId
				ISharedPreferencesEditor prefsEditor = prefs.getEditor();
				prefsEditor.removeByKey(TranscoderDeviceUtils.TSN_KEY);
				prefsEditor.removeByKey(TranscoderDeviceUtils.SESSION_ID_KEY);
				prefsEditor.removeByKey(TranscoderDeviceUtils.IS_STREAMING_KEY).commit();
			}
		}
	}
	
	/**
	 * Asks the transcoder to release sessionId, URL-encoding the id. Because allowNullResponseBody
	 * is true, the reply goes to handleResponse instead of handleNonNullResponse.
	 */
	public static TranscoderHttpRequestPromise<Object> requestSessionRelease(String sessionId, String oohRandomString, String oohStreamName, String localSysInfoHostname, int localSysInfoPort, String oohSysInfoHostname, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort, boolean isLocal)
	{
		String sysInfoBase = TranscoderDeviceUtils.getSysInfoBase(oohRandomString, oohStreamName, localSysInfoHostname, localSysInfoPort, oohSysInfoHostname, oohSysInfoPort, httpDownloadHostname, httpDownloadPort, isLocal);
		
		String url = sysInfoBase + "control?config=session&action=release&id=" + StringTools.urlEncode(sessionId) + "&ifver=" + TranscoderDeviceUtils.SS_IF_VERSION + "&uuid=" + DeviceAndroidJava.getDeviceUniqueIdentifier();
		
		return TranscoderDeviceUtils.request(url, true, null, null, null);
	}
	
	/**
	 * Fetches json/svcinfo under the sys-info base. The reply goes to handleNonNullResponse.
	 */
	public static Promise<Object> requestSvcInfo(String oohRandomString, String oohStreamName, String localSysInfoHostname, int localSysInfoPort, String oohSysInfoHostname, int oohSysInfoPort, String httpDownloadHostname, int httpDownloadPort, boolean isLocal)
	{
		String sysInfoBase = TranscoderDeviceUtils.getSysInfoBase(oohRandomString, oohStreamName, localSysInfoHostname, localSysInfoPort, oohSysInfoHostname, oohSysInfoPort, httpDownloadHostname, httpDownloadPort, isLocal);
		
		String acquireSessionUrl = sysInfoBase + "json/svcinfo";
		return TranscoderDeviceUtils.request(acquireSessionUrl, false, null, null, null);
	}
	
	/**
	 * When not given, the timeout defaults to 15000 ms, used as both connect and read timeout, and
	 * the method defaults to GET. An https URL selects an SslHttpClientJava set to
	 * SslHostCertificate.TRANSCODER; any other URL gets a plain client.
	 */
	public static <T> TranscoderHttpRequestPromise<T> request(String url, boolean allowNullResponseBody, String requestMethod, byte[] requestBody, Object timeoutMilliSeconds)
	{
		if (haxe.lang.Runtime.eq(timeoutMilliSeconds, null))
		{
			timeoutMilliSeconds = 15000;
		}
		if (requestMethod == null)
		{
			requestMethod = "GET";
		}

		HttpClientJava client = null;
		boolean encodeUrl = url.startsWith("https:");
		if (encodeUrl)
		{
			SslHttpClientJava sh = SslHttpClientJava.create();
			client = sh;
			sh.setSslHostCertificate(SslHostCertificate.TRANSCODER);
		}
		else
		{
			client = HttpClientJava.create();
		}
		
		int timeout = haxe.lang.Runtime.toInt(timeoutMilliSeconds);
		HttpRequest request = new HttpRequest();
		request.requestUrl = url;
		request.connectionTimeout = timeout;
		request.readTimeout = timeout;
		request.isHttps = encodeUrl;
		request.requestMethod = requestMethod;
		request.requestBody = requestBody;

		// The promise is built before execute so that the handler's closure can call into it. It
		// is returned without waiting for the reply.
		TranscoderHttpRequestPromise<T> promise = new TranscoderHttpRequestPromise<>(client, request);
		client.execute(request, new TranscoderHttpRequestHandler<T>(allowNullResponseBody
			? new Closure(promise, "handleResponse")
			: new Closure(promise, "handleNonNullResponse"))
		);
		

		return promise;
	}
	
	public static boolean get_hasStoredNewSessionIdsSinceLaunch()
	{
		return TranscoderDeviceUtils.mHasStoredNewSessionIdsSinceLaunch;
	}
	
	//
	// static vars
	//
	public static String TAG = "TranscoderDeviceUtils";
	/**
	 * These three keys form the single stored-session slot read and written by the store, get and
	 * delete methods.
	 */
	public static String IS_STREAMING_KEY = "transcoderOpenSessionIsStreaming";
	public static String TSN_KEY = "transcoderOpenSessionTsn";
	public static String SESSION_ID_KEY = "transcoderOpenSessionSessionId";
	public static boolean mHasStoredNewSessionIdsSinceLaunch;
	/**
	 * Sent as the ifver parameter on acquire and release requests.
	 */
	public static String SS_IF_VERSION = "1";
	public static DebugEnv gDebugEnv;
	
}
