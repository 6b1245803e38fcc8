/*
 * An enum-style error value for HTTP request failures, built on ParamEnum. Each constructor stores
 * a fixed index (0, 1 or 2) and a params array that starts with the status code and carries the
 * response, raw text, or client error and message.
 */
package com.torvatro.uimodels.stream.setup.impl;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TranscoderHttpRequestError extends haxe.lang.ParamEnum
{
	public TranscoderHttpRequestError(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	
	// getTag reads this array by index, so the order of the names must match the indices used by
	// the three constructors.
	public final static String[] __hx_constructs = new String[]{"NotOK", "InvalidJSON", "ClientError"};

	
	public static com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError NotOK(int statusCode, java.lang.Object response)
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError(0, new java.lang.Object[]{statusCode, response});
	}
	
	
	public static com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError InvalidJSON(int statusCode, java.lang.String text)
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError(1, new java.lang.Object[]{statusCode, text});
	}
	
	
	public static com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError ClientError(int statusCode, com.torvatro.platform.network.http.HttpClientError error, java.lang.String message)
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError(2, new java.lang.Object[]{statusCode, error, message});
	}
	
	
	@Override
	public java.lang.String getTag()
	{
		return TranscoderHttpRequestError.__hx_constructs[this.index];
	}
	
	
}
