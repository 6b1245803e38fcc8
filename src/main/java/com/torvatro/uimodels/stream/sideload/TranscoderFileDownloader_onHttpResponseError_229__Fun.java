/*
 * Holds a callback and an HTTP client error, and passes the error to the callback as its single
 * argument when invoked later.
 */
package com.torvatro.uimodels.stream.sideload;

public class TranscoderFileDownloader_onHttpResponseError_229__Fun extends haxe.lang.Function
{
	public    TranscoderFileDownloader_onHttpResponseError_229__Fun(haxe.lang.Function callback, com.torvatro.platform.network.http.HttpClientError error)
	{
		super(0, 0);
		this.callback = callback;
		this.error = error;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		{
			
			// The error goes in the object slot; the numeric slot is 0.0.
			this.callback.__hx_invoke1_o(0.0, this.error);
		}
		
		
		return null;
	}
	
	
	public haxe.lang.Function callback;
	public com.torvatro.platform.network.http.HttpClientError error;
	
}
