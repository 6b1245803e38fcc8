package com.torvatro.platform.logger._SageLogger;

/**
 * Hears the answer to one SageLogger upload and calls onDone once, with true when the endpoint
 * answered with a 2xx status and false on any other status or when no answer came.
 */
public class UploadListener extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	public UploadListener(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public UploadListener(haxe.lang.Function onDone)
	{
		com.torvatro.platform.logger._SageLogger.UploadListener.__hx_ctor_com_torvatro_platform_logger__SageLogger_UploadListener(this, onDone);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger__SageLogger_UploadListener(com.torvatro.platform.logger._SageLogger.UploadListener __hx_this, haxe.lang.Function onDone)
	{
		__hx_this.onDone = onDone;
		__hx_this.statusCode = 0;
	}
	
	
	public haxe.lang.Function onDone;
	
	public int statusCode;
	
	public   void onHttpResponseStart(int statusCode)
	{
		this.statusCode = statusCode;
	}
	
	
	public   void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (finalPart)
		{
			this.onDone.__hx_invoke1_o(0.0, this.statusCode >= 200 && this.statusCode < 300);
		}
		
	}
	
	
	public   void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (finalPart)
		{
			this.onDone.__hx_invoke1_o(0.0, false);
		}
		
	}
	
	
	public   void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		this.onDone.__hx_invoke1_o(0.0, false);
	}
	
	
}
