/*
 * Deferred error delivery: created by onHttpResponseError with the failure and its handler. When
 * run on the core thread, it calls the handler's callback with the handler's httpCode read at that
 * moment, a null value, this error and a null body.
 */
package com.torvatro.uimodels.stream.setup.impl;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderHttpRequestHandler_onError_89__Fun<T> extends haxe.lang.Function
{
	public    TranscoderHttpRequestHandler_onError_89__Fun(com.torvatro.platform.network.http.HttpClientError error, com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T> _g)
	{
		super(0, 0);
		this.error = error;
		this._g = _g;
	}
	
	
	public  com.torvatro.platform.network.http.HttpClientError error;
	
	public  com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T> _g;
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		final haxe.lang.Function f = this._g.jsonHandler;
		f.__hx_invoke4_o(((double) (this._g.httpCode) ), haxe.lang.Runtime.undefined, ((double) (0) ), null, ((double) (0) ), this.error, ((double) (0) ), null);
		return null;
	}
	
	
}
