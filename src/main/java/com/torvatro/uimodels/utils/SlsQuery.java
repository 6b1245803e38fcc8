/*
 * Sends one serialized request by POST to the endpoint URL read when start runs, and turns the
 * reply into a single result. start builds the HttpRequest and registers this object as its
 * IHttpClientListener. onHttpResponseStart records the status in mHttpCode, and
 * onHttpResponseBytes gathers body chunks in mResponseBuf until a chunk is marked final. Each
 * finishing path (the final chunk, an error chunk, a transport error, or a missing URL) queues one
 * callback object on the core thread. All but the missing-URL path first drop mHttpClient and
 * mHttpRequest, so a later destroy has nothing to cancel.
 */
package com.torvatro.uimodels.utils;

/**
 * One request to the service locator (SLS): the request object's JSON text posted over HTTP(S)
 * to the SLS endpoint URL, which is the runtime value SLS_ENDPOINT_URL. The answer's JSON is read
 * back into its trio object and handed to the listener on the core thread; a failed request (an
 * HTTP error or error status, or a body that is no trio object) hands it null.
 * The instance ids name the SLS installations a tester can pick on the debug screen (the value
 * stored for SLS_ENDPOINT_URL).
 */
public class SlsQuery extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.ISlsQuery, com.torvatro.platform.network.http.IHttpClientListener
{
	/**
	 * Leaves every field unset (null or 0), including mResponseBuf; __hx_createEmpty uses this
	 * constructor, so start must run before any body chunk arrives.
	 */
	public SlsQuery(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SlsQuery(com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.utils.SlsQueryListener listener)
	{
		com.torvatro.uimodels.utils.SlsQuery.__hx_ctor_com_torvatro_uimodels_utils_SlsQuery(this, request, listener);
	}
	
	
	/**
	 * Keeps the request and listener and sets the transfer state to its idle values; no network
	 * work happens until start.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_utils_SlsQuery(com.torvatro.uimodels.utils.SlsQuery __hx_this, com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.utils.SlsQueryListener listener)
	{
		__hx_this.mRequest = request;
		__hx_this.mListener = listener;
		__hx_this.mHttpCode = 0;
		__hx_this.mHttpClient = null;
		__hx_this.mHttpRequest = null;
		__hx_this.mResponseBuf = new haxe.root.StringBuf();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.SlsQuery(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The request is read from slot 0 of arr and the listener from slot 1, matching the order of
	 * the public constructor.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.SlsQuery(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((com.torvatro.uimodels.utils.SlsQueryListener) (arr.__get(1)) ));
	}
	
	
	public static java.lang.String TAG = "SlsQuery";
	
	/**
	 * Each instance id is a plain name and is not referred to anywhere in this class.
	 */
	public static java.lang.String SLS_PROD_INSTANCE_ID = "prod";
	
	public static java.lang.String SLS_LATAM_INSTANCE_ID = "latam";
	
	public static java.lang.String SLS_STAGING_INSTANCE_ID = "staging";
	
	public static java.lang.String SLS_QE_INSTANCE_ID = "qe";
	
	/**
	 * Used as both the connection timeout and the read timeout, so each phase gets its own limit
	 * of this size.
	 */
	public static int REQUEST_TIME_OUT = 20000;
	
	public com.torvatro.core.trio.ITrioObject mRequest;
	
	public com.torvatro.uimodels.utils.SlsQueryListener mListener;
	
	/**
	 * Non-null only while a request is in flight; destroy uses this to decide whether there is
	 * anything to cancel.
	 */
	public com.torvatro.platform.network.http.HttpClientJava mHttpClient;
	
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	
	/**
	 * Stays 0 until onHttpResponseStart reports a status; only 200 leads to parsing the body.
	 */
	public int mHttpCode;
	
	/**
	 * Collects the decoded text of every body chunk until the final one.
	 */
	public haxe.root.StringBuf mResponseBuf;
	
	
	/**
	 * Sends the request; without an endpoint URL the listener gets null right away (on the core
	 * thread).
	 */
	public void start()
	{
		// The URL is read on each call, so a change made on the debug screen applies to the next
		// start.
		java.lang.String url = com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.SLS_ENDPOINT_URL, null, null);
		java.lang.String body = com.torvatro.core.trio.TrioObject.serialize(this.mRequest, -1);
		// Logged before the URL check, so a missing URL appears in the log as "null".
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.SlsQuery.TAG, ( ( ( "SLS request to " + url ) + ": " ) + body )}));
		// A null or empty URL goes down the same core-thread error path as a failed connection,
		// with no HTTP call made.
		if (( ( url == null ) || ( url.length() == 0 ) ))
		{
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.utils.SlsQuery_onHttpResponseError_248__Fun(this));
			return ;
		}
		
		// Resetting the status and buffer here means a second start on the same object does not
		// mix in the previous reply.
		this.mHttpCode = 0;
		this.mResponseBuf = new haxe.root.StringBuf();
		this.mHttpClient = com.torvatro.platform.network.http.HttpClientJava.create();
		this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		this.mHttpRequest.requestUrl = url;
		this.mHttpRequest.requestMethod = "POST";
		this.mHttpRequest.isHttps = url.startsWith("https");
		this.mHttpRequest.connectionTimeout = com.torvatro.uimodels.utils.SlsQuery.REQUEST_TIME_OUT;
		this.mHttpRequest.readTimeout = com.torvatro.uimodels.utils.SlsQuery.REQUEST_TIME_OUT;
		this.mHttpRequest.requestBody = haxe.io.Bytes.ofString(body).getData();
		// This object is passed as the listener, so the client reports back through the
		// onHttpResponse methods below.
		this.mHttpClient.execute(this.mHttpRequest, this);
	}
	
	
	/**
	 * Cancels a request still running; its answer no longer reaches the listener.
	 */
	@Override public void destroy()
	{
		// Clearing the listener comes first, so even a reply already queued on the core thread
		// finds no listener to call.
		this.mListener = null;
		if (( this.mHttpClient != null ))
		{
			// Only reached while a request is in flight; each finishing callback sets mHttpClient
			// to null, so a late destroy skips the cancel.
			this.mHttpClient.cancel(this.mHttpRequest);
			this.mHttpClient = null;
			this.mHttpRequest = null;
		}
		
	}
	
	
	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}
	
	
	@Override public void onHttpResponseBytes(byte[] data, int offset, boolean isFinalChunk)
	{
		// Appends the bytes from index 0 up to offset as text; a null array or an offset of 0 adds
		// nothing but can still be the final chunk.
		if (( ( data != null ) && ( offset > 0 ) ))
		{
			this.mResponseBuf.add(haxe.io.Bytes.ofData(data).getString(0, offset));
		}
		
		if (isFinalChunk)
		{
			java.lang.String body = this.mResponseBuf.toString();
			com.torvatro.core.trio.ITrioObject responseTrioObject = null;
			// Any status other than 200, including 0 when no status was reported, yields a null
			// result even when a body arrived.
			if (( this.mHttpCode == 200 ))
			{
				try 
				{
					// A body that fails to parse is logged and leaves the result null, so the
					// listener is told about a failure rather than receiving an exception.
					responseTrioObject = com.torvatro.core.trio.TrioObject.fromJsonString(body, null);
				}
				catch (java.lang.Throwable e)
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.SlsQuery.TAG, ( "unreadable SLS response: " + haxe.root.Std.string(e) )}));
				}
				
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.SlsQuery.TAG, ( "SLS response status " + this.mHttpCode )}));
			}
			
			// Dropping the client before the hand-off means a destroy that runs after this point
			// does not try to cancel a finished request.
			this.mHttpClient = null;
			this.mHttpRequest = null;
			// The parsed object, or null, travels with this object to the core thread.
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.utils.SlsQuery_onHttpResponseBytes_220__Fun(responseTrioObject, this));
		}
		
	}
	
	
	@Override public void onHttpResponseErrorBytes(byte[] data, int offset, boolean isFinalChunk)
	{
		if (isFinalChunk)
		{
			// The error body itself is ignored; only the final chunk matters, and it ends the
			// request.
			this.mHttpClient = null;
			this.mHttpRequest = null;
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.utils.SlsQuery_onHttpResponseErrorBytes_235__Fun(this));
		}
		
	}
	
	
	@Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.SlsQuery.TAG, ( "SLS request failed: " + haxe.root.Std.string(error) )}));
		this.mHttpClient = null;
		this.mHttpRequest = null;
		// Reuses the same callback type as the missing-URL path in start.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.utils.SlsQuery_onHttpResponseError_248__Fun(this));
	}
	
	
	/**
	 * Name-based read access: mListener and mRequest return their values, and start and destroy
	 * return closures bound to this object; any other name goes to the superclass.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mRequest":
				return this.mRequest;
			case "start":
				return new haxe.lang.Closure(this, "start");
			case "destroy":
				return new haxe.lang.Closure(this, "destroy");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "start":
				this.start();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Only mListener can be written by name; every other name falls through to the superclass.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				this.mListener = ((com.torvatro.uimodels.utils.SlsQueryListener) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	/**
	 * Lists only mRequest and mListener as dynamic fields; the transfer state stays out of this
	 * list.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRequest");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
	
	
}
