/*
 * Receives an HTTP response through callbacks: a status code at start, body or error body in
 * chunks with a length and final-part flag, or an error object.
 */
package com.torvatro.platform.network.http;

public interface IHttpClientListener extends haxe.lang.IHxObject
{
	public abstract  void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart);
	
	public abstract  void onHttpResponseStart(int statusCode);
	
	public abstract  void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error);
	
	public abstract  void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart);
	
}
