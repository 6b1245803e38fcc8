/*
 * Fetches the device's WAN IP address in one HTTPS POST and reports it once. The constructor
 * builds the whole request up front from the current MRPC context. The HTTP client then drives the
 * listener callbacks, which gather the body into mResponseBuf and record the status and any error.
 * A final part, real or produced by onHttpResponseError, moves handleResponse onto the core
 * thread, where readAddress pulls the address out of the body. Each instance serves one request,
 * since the buffer is never cleared.
 */
package com.torvatro.uimodels.utils;

/**
 * Asks the service for this device's WAN IP address: a myWanIpAddressGet request (its JSON text)
 * posted over HTTPS to the host and JSON port of the current MRPC context, which the caller
 * sends with the client and MIND host certificate getHttpRequest() calls for. The answer, an
 * ipAddress object (field 904 firstIp) or the bare address text, is stored as the client's IP
 * address (shared preference "ipAddress") and handed to the listener on the core thread; a
 * failure hands it "".
 */
public class IPAddressRequest extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	/**
	 * Leaves every field at its Java default (null or 0) and builds no request; __hx_createEmpty
	 * uses it, so getHttpRequest returns null on such an instance.
	 */
	public IPAddressRequest(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public IPAddressRequest(com.torvatro.uimodels.utils.IPAddressSetListener listener)
	{
		com.torvatro.uimodels.utils.IPAddressRequest.__hx_ctor_com_torvatro_uimodels_utils_IPAddressRequest(this, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_IPAddressRequest(com.torvatro.uimodels.utils.IPAddressRequest __hx_this, com.torvatro.uimodels.utils.IPAddressSetListener listener)
	{
		__hx_this.mListener = listener;
		// 0 means no status has arrived yet; handleResponse treats anything but 200 as failure, so
		// an error before onHttpResponseStart still ends in "".
		__hx_this.mHttpCode = 0;
		__hx_this.mError = null;
		__hx_this.mResponseBuf = new haxe.root.StringBuf();
		com.torvatro.uimodels.net.MrpcServiceManager mrpc = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getMrpcServiceManager();
		__hx_this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		__hx_this.mHttpRequest.requestUrl = ( ( ( "https://" + mrpc.getCurrentContextHost() ) + ":" ) + mrpc.getCurrentContextPort() );
		__hx_this.mHttpRequest.requestMethod = "POST";
		__hx_this.mHttpRequest.isHttps = true;
		// The connect limit and the read limit both take REQUEST_TIME_OUT (20000).
		__hx_this.mHttpRequest.connectionTimeout = com.torvatro.uimodels.utils.IPAddressRequest.REQUEST_TIME_OUT;
		__hx_this.mHttpRequest.readTimeout = com.torvatro.uimodels.utils.IPAddressRequest.REQUEST_TIME_OUT;
		__hx_this.mHttpRequest.requestBody = haxe.io.Bytes.ofString(com.torvatro.core.trio.TrioObject.serialize(new com.torvatro.core.trio.MyWanIpAddressGet(), -1)).getData();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.IPAddressRequest(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Reflective creation takes the listener from the first array slot.
		return new com.torvatro.uimodels.utils.IPAddressRequest(((com.torvatro.uimodels.utils.IPAddressSetListener) (arr.__get(0)) ));
	}
	
	
	public static java.lang.String TAG = "IPAddressRequest";
	
	public static int REQUEST_TIME_OUT = 20000;
	
	public com.torvatro.uimodels.utils.IPAddressSetListener mListener;
	
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	
	public int mHttpCode;
	
	public com.torvatro.platform.network.http.HttpClientError mError;
	
	public haxe.root.StringBuf mResponseBuf;
	
	
	public com.torvatro.platform.network.http.HttpRequest getHttpRequest()
	{
		return this.mHttpRequest;
	}
	
	
	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}
	
	
	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		// Null or empty chunks, such as the one onHttpResponseError passes, add nothing; each
		// chunk is decoded to a string on its own and appended.
		if (( ( bytes != null ) && ( length > 0 ) ))
		{
			this.mResponseBuf.add(haxe.io.Bytes.ofData(bytes).getString(0, length));
		}
		
		if (finalPart)
		{
			// The closure is named "handleResponse", so __hx_invokeField must keep resolving that
			// name.
			com.torvatro.core.util.CoreThread.transferToCoreThread(new haxe.lang.Closure(this, "handleResponse"));
		}
		
	}
	
	
	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		// Error bodies go into the same buffer, but handleResponse reads the buffer only after a
		// 200 with no recorded error.
		this.onHttpResponseBytes(bytes, length, finalPart);
	}
	
	
	@Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		// The error is recorded before the final part is sent, so handleResponse sees it and
		// reports "" to the listener.
		this.mError = error;
		this.onHttpResponseBytes(null, 0, true);
	}
	
	
	public void handleResponse()
	{
		java.lang.String address = "";
		// Both tests must pass: a 200 with a recorded error, or a non-200 with none, still counts
		// as failure and leaves address empty.
		if (( ( this.mHttpCode == 200 ) && ( this.mError == null ) ))
		{
			address = com.torvatro.uimodels.utils.IPAddressRequest.readAddress(this.mResponseBuf.toString());
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.IPAddressRequest.TAG, ( ( "myWanIpAddressGet failed, status " + this.mHttpCode ) + " error " ) + haxe.root.Std.string(this.mError)}));
		}
		
		// An empty result, from failure or an empty answer, leaves the stored preference
		// untouched, so the last good address stays.
		if (( address.length() > 0 ))
		{
			com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putString(com.torvatro.uimodels.utils.SharedPrefConstants.CLIENT_DEVICE_IP_ADDRESS_KEY, address, false).commit();
		}
		
		// The listener is told in every case, with "" on failure.
		if (( this.mListener != null ))
		{
			this.mListener.onIpAddressReceived(address);
		}
		
	}
	
	
	/**
	 * The address an answer carries, or "" when it carries none.
	 */
	public static java.lang.String readAddress(java.lang.String body)
	{
		java.lang.String text = ( (( body == null )) ? ("") : (body.trim()) );
		if ( ! (text.startsWith("{")) )
		{
			return text;
		}
		
		com.torvatro.core.trio.TrioObject response = null;
		try 
		{
			// Any throw while parsing, not only a format error, yields "".
			response = com.torvatro.core.trio.TrioObject.fromJsonString(text, null);
		}
		catch (java.lang.Throwable e)
		{
			return "";
		}
		
		// Valid JSON of any other Trio type carries no address here.
		if ( ! ((response instanceof com.torvatro.core.trio.IpAddress)) )
		{
			return "";
		}
		
		// field 904 holds the first (public) address
		response.mHasCalled.set(904, true);
		java.lang.Object firstIp = response.mFields.get(904);
		// A present value that is not a string is turned into text.
		return ( (( firstIp == null )) ? ("") : (haxe.lang.Runtime.toString(firstIp)) );
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dynamic lookup by name; "handleResponse" must stay in step with the closure built in
		// onHttpResponseBytes and with the switch in __hx_invokeField.
		switch (field)
		{
			case "handleResponse":
				return new haxe.lang.Closure(this, "handleResponse");
			case "getHttpRequest":
				return new haxe.lang.Closure(this, "getHttpRequest");
			case "mHttpRequest":
				return this.mHttpRequest;
			case "mListener":
				return this.mListener;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "handleResponse":
				this.handleResponse();
				return null;
			case "getHttpRequest":
				return this.getHttpRequest();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
