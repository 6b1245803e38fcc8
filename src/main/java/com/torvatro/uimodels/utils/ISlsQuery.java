/*
 * Contract for a query that consumes a streamed HTTP response: a starting status code, body or
 * error byte chunks, a client error, and teardown through destroy.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.platform.network.http.HttpClientError;

import haxe.lang.IHxObject;

public interface ISlsQuery extends IHxObject
{
	public void destroy() ;

	public void onHttpResponseStart(int statusCode);
	public void onHttpResponseBytes(byte[] data, int offset, boolean isFinalChunk);
	public void onHttpResponseErrorBytes(byte[] data, int offset, boolean isFinalChunk);
	public void onHttpResponseError(HttpClientError error);
}
