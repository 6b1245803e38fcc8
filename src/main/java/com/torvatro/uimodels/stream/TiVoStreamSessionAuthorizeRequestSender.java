/*
 * Collects permission names on the instance, builds and posts one JSON request, then gathers the
 * HTTP client's callbacks into the status, error and response buffer fields until the final part
 * arrives. At that point handleResponse sorts the outcome, and deliver hands it to the listener.
 * Permissions must be added before sendTiVoStreamSessionAuthorize, since an empty list ends the
 * call at once with the retry callback. Each send resets the status, error and buffer, so these
 * fields always describe the latest send.
 */
package com.torvatro.uimodels.stream;

/**
 * Asks the TiVo stream session authorize server which ways of watching a recording are allowed
 * here: the content screen adds the streaming and/or downloading permissions its actions need
 * (in and out of home, plain and premium content), then sends. The request is a JSON object with
 * the recording id (field 199), the current device's body id and the permission names (wire names
 * of TivoStreamSessionType), posted to the server URL of the device's TRIO_SODI IP VOD
 * configuration (field 1352). A JSON answer with permissionStatus goes to the listener's response
 * callback, which SodiUtil.getPermissionForSessionType reads; an answer with a "code", an HTTP
 * error or an unreadable answer goes to its error callback; when no server is configured or
 * nothing was asked, the listener is told to go on without an answer (retry callback). The
 * listener is called on the core thread.
 */
public class TiVoStreamSessionAuthorizeRequestSender extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	/**
	 * Builds an instance without running the constructor body, so every field keeps its Java
	 * default, including a null permission list; __hx_createEmpty uses it.
	 */
	public TiVoStreamSessionAuthorizeRequestSender(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * The real initialisation is in the static __hx_ctor method; this constructor only forwards
	 * its two arguments to it.
	 */
	public TiVoStreamSessionAuthorizeRequestSender(com.torvatro.core.trio.Recording recording, com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener listener)
	{
		com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender.__hx_ctor_com_torvatro_uimodels_stream_TiVoStreamSessionAuthorizeRequestSender(this, recording, listener);
	}
	
	
	/**
	 * Starts with no permissions, status 0, no error and an empty buffer; no HTTP client or
	 * request exists until a send builds them.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_TiVoStreamSessionAuthorizeRequestSender(com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender __hx_this, com.torvatro.core.trio.Recording recording, com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener listener)
	{
		__hx_this.mRecording = recording;
		__hx_this.mListener = listener;
		__hx_this.mPermissions = new haxe.root.Array<java.lang.Object>();
		__hx_this.mHttpCode = 0;
		__hx_this.mError = null;
		__hx_this.mResponseBuf = new haxe.root.StringBuf();
		__hx_this.mHttpClient = null;
		__hx_this.mHttpRequest = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The array holds the recording at index 0 and the listener at index 1, in constructor order.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender(((com.torvatro.core.trio.Recording) (arr.__get(0)) ), ((com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener) (arr.__get(1)) ));
	}
	
	
	public static java.lang.String TAG = "TiVoStreamSessionAuthorizeRequestSender";
	
	/**
	 * Used as both the connection timeout and the read timeout of each request.
	 */
	public static int REQUEST_TIME_OUT = 20000;
	
	public com.torvatro.core.trio.Recording mRecording;
	
	public com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener mListener;
	
	/**
	 * Wire names of the permissions asked for, without duplicates; sent as the request's
	 * permission array.
	 */
	public haxe.root.Array<java.lang.Object> mPermissions;
	
	public com.torvatro.platform.network.http.HttpClientJava mHttpClient;
	
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	
	/**
	 * Status from onHttpResponseStart. It stays 0 when the request fails before any status
	 * arrives, and handleResponse treats that as a failure.
	 */
	public int mHttpCode;
	
	/**
	 * Set only by onHttpResponseError; any non-null value makes handleResponse report an error
	 * even with status 200.
	 */
	public com.torvatro.platform.network.http.HttpClientError mError;
	
	/**
	 * Gathers the text of both normal and error body parts until the final part.
	 */
	public haxe.root.StringBuf mResponseBuf;
	
	/**
	 * Converts the type to its wire name and appends it only if absent. For example, calling
	 * addStreamingPermissionsToRequest twice still leaves four names.
	 */
	public void addPermission(com.torvatro.sodi.TivoStreamSessionType type)
	{
		java.lang.String name = com.torvatro.sodi.TivoStreamSessionTypeUtil.toString(type);
		if (( this.mPermissions.indexOf(name, null) < 0 ))
		{
			this.mPermissions.push(name);
		}
		
	}
	
	
	/**
	 * Adds the four streaming names; together with addDownloadingPermissionsToRequest the list
	 * holds eight distinct names.
	 */
	public void addStreamingPermissionsToRequest()
	{
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeStreaming);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeStreaming);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentStreaming);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentStreaming);
	}
	
	
	public void addDownloadingPermissionsToRequest()
	{
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeDownloading);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeDownloading);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentDownloading);
		this.addPermission(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentDownloading);
	}
	
	
	/**
	 * Returns null when there is no device, no TRIO_SODI configuration or no URL value; otherwise
	 * it returns the value's string form.
	 */
	public java.lang.String getServerUrl(com.torvatro.uimodels.model.DeviceInternal device)
	{
		if (( device == null ))
		{
			return null;
		}
		
		com.torvatro.core.trio.IpVodConfiguration configuration = device.getIpStreamingConfig().getIpVodConfigurationBySessionManagerType(com.torvatro.core.trio.IpVodSessionManagerType.TRIO_SODI);
		if (( configuration == null ))
		{
			return null;
		}
		
		configuration.mHasCalled.set(1352, true);
		java.lang.Object serverUrl = configuration.mFields.get(1352);
		return ( (( serverUrl == null )) ? (null) : (haxe.lang.Runtime.toString(serverUrl)) );
	}
	
	
	public void sendTiVoStreamSessionAuthorize()
	{
		com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		java.lang.String serverUrl = this.getServerUrl(device);
		java.lang.Object recordingIdValue = ( (( this.mRecording == null )) ? (null) : (this.mRecording.mFields.get(199)) );
		if (( ( serverUrl == null ) || ( recordingIdValue == null ) || ( this.mPermissions.length == 0 ) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender.TAG, "sendTiVoStreamSessionAuthorize: no server, recording id or permission; going on without an answer"}));
			this.deliver(null, null, true);
			return ;
		}
		
		// Std.string turns field 199, whatever type it holds, into text, so the server always gets
		// recordingId as a JSON string.
		haxe.lang.DynamicObject body = new haxe.lang.DynamicObject(new java.lang.String[]{"bodyId", "permission", "recordingId"}, new java.lang.Object[]{device.getBodyId(), this.mPermissions, haxe.root.Std.string(recordingIdValue)}, new java.lang.String[]{}, new double[]{});
		// Clears the outcome of any earlier send so that a stale status, error or body cannot mix
		// into this answer.
		this.mHttpCode = 0;
		this.mError = null;
		this.mResponseBuf = new haxe.root.StringBuf();
		this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		this.mHttpRequest.requestUrl = serverUrl;
		this.mHttpRequest.requestMethod = "POST";
		// The scheme is judged by the prefix alone: a URL starting with "https" sets the flag, and
		// any other URL leaves it false.
		this.mHttpRequest.isHttps = serverUrl.startsWith("https");
		this.mHttpRequest.connectionTimeout = com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender.REQUEST_TIME_OUT;
		this.mHttpRequest.readTimeout = com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender.REQUEST_TIME_OUT;
		// The JSON text is turned into Haxe Bytes and then into the underlying Java byte array
		// that HttpRequest carries.
		this.mHttpRequest.requestBody = haxe.io.Bytes.ofString(haxe.format.JsonPrinter.print(body, null, null)).getData();
		this.mHttpClient = com.torvatro.platform.network.http.HttpClientJava.create();
		// This instance is the listener, so the answer arrives through the four
		// IHttpClientListener methods below.
		this.mHttpClient.execute(this.mHttpRequest, this);
	}
	
	
	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}
	
	
	/**
	 * Appends the first length bytes of each part as text; a null or empty part adds nothing. A
	 * final part, from either a normal or an error body, runs handleResponse.
	 */
	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (( ( bytes != null ) && ( length > 0 ) ))
		{
			this.mResponseBuf.add(haxe.io.Bytes.ofData(bytes).getString(0, length));
		}
		
		if (finalPart)
		{
			this.handleResponse();
		}
		
	}
	
	
	/**
	 * Error bodies go into the same buffer, so handleResponse can still parse a JSON error answer.
	 */
	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		this.onHttpResponseBytes(bytes, length, finalPart);
	}
	
	
	/**
	 * Records the error, then closes the response as if an empty final part had arrived, so
	 * handleResponse runs on whatever body was gathered.
	 */
	@Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		this.mError = error;
		this.onHttpResponseBytes(null, 0, true);
	}
	
	
	/**
	 * Empty or unparsable text gives null. Success needs status 200, no error, a parsed value and
	 * a non-null permissionStatus. For example, status 200 with a body holding only "code" fails
	 * the last test and is delivered as the error answer.
	 */
	public void handleResponse()
	{
		java.lang.String text = this.mResponseBuf.toString();
		java.lang.Object parsed = null;
		try 
		{
			parsed = ( (( text.length() > 0 )) ? (new haxe.format.JsonParser(text).parseRec()) : (null) );
		}
		catch (java.lang.Throwable e)
		{
			parsed = null;
		}
		
		if (( ( this.mHttpCode == 200 ) && ( this.mError == null ) && ( parsed != null ) && ( haxe.lang.Runtime.getField(parsed, "permissionStatus", false) != null ) ))
		{
			this.deliver(parsed, null, false);
		}
		else
		{
			// When nothing parsed, the error answer is built from the raw body, the client error
			// and the status (as httpStatus), so the error callback always gets a non-null object.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender.TAG, ( ( ( "session authorize failed, status " + this.mHttpCode ) + " error " ) + haxe.root.Std.string(this.mError) )}));
			// SodiUtil.getStreamingErrorFromErrorResponse reads the answer's "code"; an answer
			// without one counts as a failed authorization.
			this.deliver(null, ( (( parsed != null )) ? (parsed) : (new haxe.lang.DynamicObject(new java.lang.String[]{"body", "error"}, new java.lang.Object[]{text, this.mError}, new java.lang.String[]{"httpStatus"}, new double[]{((double) (this.mHttpCode) )})) ), false);
		}
		
	}
	
	
	/**
	 * Picks one callback: retry wins, then a non-null response, else the error answer. The
	 * arguments are final so that the closure, run later on the core thread, sees this call's
	 * values. With no listener, nothing is scheduled.
	 */
	public void deliver(final java.lang.Object response, final java.lang.Object errorResponse, final boolean retry)
	{
		final com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener listener = this.mListener;
		if (( listener == null ))
		{
			return ;
		}
		
		com.torvatro.core.util.CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override public java.lang.Object __hx_invoke0_o()
			{
				if (retry)
				{
					listener.onStreamingSessionAuthoriseResponseRetry();
				}
				else if (( response != null ))
				{
					listener.onStreamingSessionAuthoriseResponse(response);
				}
				else
				{
					listener.onStreamingSessionAuthoriseResponseError(errorResponse);
				}
				
				return null;
			}
		});
	}
	
	
	/**
	 * The four actions come back as bound closures and three fields can be read by name; any other
	 * name goes to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "addStreamingPermissionsToRequest":
			case "addDownloadingPermissionsToRequest":
			case "sendTiVoStreamSessionAuthorize":
			case "handleResponse":
				return new haxe.lang.Closure(this, field);
			case "mListener":
				return this.mListener;
			case "mRecording":
				return this.mRecording;
			case "mPermissions":
				return this.mPermissions;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Reflective calls of the four actions; each takes no arguments and returns null.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "addStreamingPermissionsToRequest":
				this.addStreamingPermissionsToRequest();
				return null;
			case "addDownloadingPermissionsToRequest":
				this.addDownloadingPermissionsToRequest();
				return null;
			case "sendTiVoStreamSessionAuthorize":
				this.sendTiVoStreamSessionAuthorize();
				return null;
			case "handleResponse":
				this.handleResponse();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
