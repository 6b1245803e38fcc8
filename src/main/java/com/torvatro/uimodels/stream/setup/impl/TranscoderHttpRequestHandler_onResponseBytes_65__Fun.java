/*
 * Deferred completion: holds the full response text and its handler. When run on the core thread,
 * it passes that text to handleResponse, together with the httpCode and error the handler holds at
 * run time rather than at capture.
 */
package com.torvatro.uimodels.stream.setup.impl;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderHttpRequestHandler_onResponseBytes_65__Fun<T> extends haxe.lang.Function
{
	public    TranscoderHttpRequestHandler_onResponseBytes_65__Fun(java.lang.String responseString, com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T> _g)
	{
		super(0, 0);
		this.responseString = responseString;
		this._g = _g;
	}
	
	
	public  java.lang.String responseString;
	
	public  com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T> _g;
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		this._g.handleResponse(this._g.httpCode, this.responseString, this._g.error);
		return null;
	}
	
	
}
