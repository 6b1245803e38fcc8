/*
 * Runs one session-authorize exchange per call to sendAuthorizationRequest. It builds the JSON
 * request from the asset, the access type and the current device, then posts it through a new
 * HttpClientJava with itself as the listener. The HTTP callbacks collect their results in
 * mHttpCode, mError and mResponseBuf. Every callback path ends in handleResponse, which parses the
 * text only for a 200 with no client error and then picks the listener's response or error
 * callback. Each send resets those fields first.
 */
package com.torvatro.uimodels.stream;

/**
 * Asks the SODI session authorize server whether an IP VOD asset may be streamed here: a JSON
 * object with the asset's id (field 34 assetId), the access type's wire name and the current
 * device's body id, posted to the server URL of the offer's VOD configuration. A JSON answer
 * with a statusCode (a SessionAuthStatusCode name) goes to the listener's response callback;
 * a failed request, an HTTP status other than 200 or an answer without statusCode goes to its
 * error callback, with an object holding httpStatus, error and body.
 */
public class IpStreamSessionAuthorize extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	public IpStreamSessionAuthorize(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public IpStreamSessionAuthorize(com.torvatro.core.trio.Asset asset, java.lang.String serverUrl, com.torvatro.core.trio.SessionAuthorizeAccessType accessType, com.torvatro.uimodels.stream.IpStreamSessionAuthorizeListener listener)
	{
		com.torvatro.uimodels.stream.IpStreamSessionAuthorize.__hx_ctor_com_torvatro_uimodels_stream_IpStreamSessionAuthorize(this, asset, serverUrl, accessType, listener);
	}
	
	
	/**
	 * Nothing is sent here. The inputs are stored and the per-request state is set to its empty
	 * form: status 0, no error, an empty buffer, and no client or request yet.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_IpStreamSessionAuthorize(com.torvatro.uimodels.stream.IpStreamSessionAuthorize __hx_this, com.torvatro.core.trio.Asset asset, java.lang.String serverUrl, com.torvatro.core.trio.SessionAuthorizeAccessType accessType, com.torvatro.uimodels.stream.IpStreamSessionAuthorizeListener listener)
	{
		__hx_this.mAsset = asset;
		__hx_this.mServerUrl = serverUrl;
		__hx_this.mAccessType = accessType;
		__hx_this.mListener = listener;
		__hx_this.mHttpCode = 0;
		__hx_this.mError = null;
		__hx_this.mResponseBuf = new haxe.root.StringBuf();
		__hx_this.mHttpClient = null;
		__hx_this.mHttpRequest = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.IpStreamSessionAuthorize(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// For dynamic construction, the array holds the asset, server URL, access type and
		// listener in that order, and the URL slot is read through Runtime.toString.
		return new com.torvatro.uimodels.stream.IpStreamSessionAuthorize(((com.torvatro.core.trio.Asset) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), ((com.torvatro.core.trio.SessionAuthorizeAccessType) (arr.__get(2)) ), ((com.torvatro.uimodels.stream.IpStreamSessionAuthorizeListener) (arr.__get(3)) ));
	}
	
	
	public static java.lang.String TAG = "IpStreamSessionAuthorize";
	
	/**
	 * One value serves as both the connection timeout and the read timeout of each request.
	 */
	public static int REQUEST_TIME_OUT = 20000;
	
	public com.torvatro.core.trio.Asset mAsset;
	
	public java.lang.String mServerUrl;
	
	public com.torvatro.core.trio.SessionAuthorizeAccessType mAccessType;
	
	public com.torvatro.uimodels.stream.IpStreamSessionAuthorizeListener mListener;
	
	public com.torvatro.platform.network.http.HttpClientJava mHttpClient;
	
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	
	/**
	 * Holds the status from onHttpResponseStart. It stays 0 when no response starts, and
	 * handleResponse treats that like any other status other than 200.
	 */
	public int mHttpCode;
	
	public com.torvatro.platform.network.http.HttpClientError mError;
	
	/**
	 * Collects the body text of a normal or an error response, chunk by chunk, up to the final
	 * part.
	 */
	public haxe.root.StringBuf mResponseBuf;
	
	public void sendAuthorizationRequest()
	{
		// Records the read of field 34 with the asset's descriptor, passing whether it was read
		// before and whether it is set, and only then reads the field.
		this.mAsset.mDescriptor.auditGetValue(34, this.mAsset.mHasCalled.exists(34), this.mAsset.mFields.exists(34));
		java.lang.String assetId = haxe.lang.Runtime.toString(this.mAsset.mFields.get(34));
		// To get the access type's wire name, its ordinal indexes gNumbers to give a number, and
		// gNumberToName turns that number into the name. A null access type gives a null name.
		java.lang.String accessType = ( (( this.mAccessType == null )) ? (null) : (com.torvatro.core.trio.SessionAuthorizeAccessTypeUtils.gNumberToName.get(haxe.lang.Runtime.toInt(com.torvatro.core.trio.SessionAuthorizeAccessTypeUtils.gNumbers.__get(this.mAccessType.ordinal())))) );
		com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		java.lang.String bodyId = ( (( device == null )) ? (null) : (device.getBodyId()) );
		// The JSON body has three keys. A missing device or access type still puts the key in the
		// object, with a null value.
		haxe.lang.DynamicObject body = new haxe.lang.DynamicObject(new java.lang.String[]{"accessType", "assetId", "bodyId"}, new java.lang.Object[]{accessType, assetId, bodyId}, new java.lang.String[]{}, new double[]{});
		// Reset before building the request, so the status, error or text of an earlier exchange
		// cannot mix into this one.
		this.mHttpCode = 0;
		this.mError = null;
		this.mResponseBuf = new haxe.root.StringBuf();
		this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		this.mHttpRequest.requestUrl = this.mServerUrl;
		this.mHttpRequest.requestMethod = "POST";
		// HTTPS is used only when the URL begins with "https". A null URL gives false here instead
		// of throwing.
		this.mHttpRequest.isHttps = ( ( this.mServerUrl != null ) && this.mServerUrl.startsWith("https") );
		this.mHttpRequest.connectionTimeout = com.torvatro.uimodels.stream.IpStreamSessionAuthorize.REQUEST_TIME_OUT;
		this.mHttpRequest.readTimeout = com.torvatro.uimodels.stream.IpStreamSessionAuthorize.REQUEST_TIME_OUT;
		this.mHttpRequest.requestBody = haxe.io.Bytes.ofString(haxe.format.JsonPrinter.print(body, null, null)).getData();
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.stream.IpStreamSessionAuthorize.TAG, ( ( ( "sendAuthorizationRequest url=" + this.mServerUrl ) + " assetId=" ) + assetId )}));
		// A new client is made on each send, and its callbacks arrive with this object as the
		// listener.
		this.mHttpClient = com.torvatro.platform.network.http.HttpClientJava.create();
		this.mHttpClient.execute(this.mHttpRequest, this);
	}
	
	
	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}
	
	
	/**
	 * Each non-empty chunk is decoded and appended. The final part triggers handleResponse even
	 * when it is empty or null.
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
	 * Error bodies go into the same buffer, so the text of a server error page reaches the error
	 * callback as its body.
	 */
	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		this.onHttpResponseBytes(bytes, length, finalPart);
	}
	
	
	/**
	 * The error is kept, and then the exchange finishes as though an empty final chunk had
	 * arrived, so a failed request also ends in handleResponse.
	 */
	@Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		this.mError = error;
		this.onHttpResponseBytes(null, 0, true);
	}
	
	
	/**
	 * The listener moves the answer to the core thread itself.
	 */
	public void handleResponse()
	{
		java.lang.String text = this.mResponseBuf.toString();
		java.lang.Object response = null;
		// Only a 200 with no client error is parsed. For example, status 500 skips parsing and
		// reports httpStatus 500 with the raw text. A parse failure also leaves response null.
		if (( ( this.mHttpCode == 200 ) && ( this.mError == null ) ))
		{
			try 
			{
				response = new haxe.format.JsonParser(text).parseRec();
			}
			catch (java.lang.Throwable e)
			{
				response = null;
			}
			
		}
		
		// With no listener the result is dropped, after the buffer has already been read and
		// parsed.
		if (( this.mListener == null ))
		{
			return;
		}
		
		// A parsed answer without statusCode is sent down the error path, so the response callback
		// always gets an object that has a statusCode field.
		if (( ( response != null ) && ( haxe.lang.Runtime.getField(response, "statusCode", false) != null ) ))
		{
			this.mListener.onIpStreamSessionAuthorizeResponse(response);
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.stream.IpStreamSessionAuthorize.TAG, ( ( ( "session authorize failed, status " + this.mHttpCode ) + " error " ) + haxe.root.Std.string(this.mError) )}));
			// The error object holds httpStatus as a number, body as the raw text, and error as
			// the client error or null.
			this.mListener.onIpStreamSessionAuthorizeResponseError(new haxe.lang.DynamicObject(new java.lang.String[]{"body", "error"}, new java.lang.Object[]{text, this.mError}, new java.lang.String[]{"httpStatus"}, new double[]{((double) (this.mHttpCode) )}));
		}
		
	}
	
	
	/**
	 * Dynamic field access: the two methods come back as closures, mListener and mAsset come back
	 * directly, and every other name is passed to the base class.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "sendAuthorizationRequest":
				return new haxe.lang.Closure(this, "sendAuthorizationRequest");
			case "handleResponse":
				return new haxe.lang.Closure(this, "handleResponse");
			case "mListener":
				return this.mListener;
			case "mAsset":
				return this.mAsset;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "sendAuthorizationRequest":
				this.sendAuthorizationRequest();
				return null;
			case "handleResponse":
				this.handleResponse();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
