package com.torvatro.platform.network.http;

/**
 * One HTTP request for HttpClientJava.execute and cancel. The caller fills the fields; the client
 * reads them as they are when execute runs.
 */
public class HttpRequest extends haxe.lang.HxObject
{
	public HttpRequest(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public HttpRequest()
	{
		com.torvatro.platform.network.http.HttpRequest.__hx_ctor_com_torvatro_platform_network_http_HttpRequest(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_network_http_HttpRequest(com.torvatro.platform.network.http.HttpRequest __hx_this)
	{
	}
	
	
	public java.lang.String requestUrl;
	
	public java.lang.String requestMethod;
	
	public byte[] requestBody;
	
	public boolean isHttps;
	
	/**
	 * In milliseconds, as are readTimeout.
	 */
	public int connectionTimeout;
	
	public int readTimeout;
	
	/**
	 * Sent with the request, in the order added.
	 */
	public java.util.LinkedHashMap<java.lang.String, java.lang.String> requestHeaders = new java.util.LinkedHashMap<java.lang.String, java.lang.String>();
	
	
	public   void addHeader(java.lang.String name, java.lang.String value)
	{
		this.requestHeaders.put(name, value);
	}
	
	

	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.http.HttpRequest(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.http.HttpRequest();
	}
	
	
}
