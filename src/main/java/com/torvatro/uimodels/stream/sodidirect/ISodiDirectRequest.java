/*
 * Read-only accessors for one request's response string, client error, HTTP status, request type,
 * error flag and underlying HttpRequest, as handed to requestHandled listeners.
 */
package com.torvatro.uimodels.stream.sodidirect;

import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.platform.network.http.HttpRequest;

import haxe.lang.IHxObject;

public interface ISodiDirectRequest extends IHxObject
{
	public String getResponse();
	public HttpClientError getHttpClientErrorCode();
	public int getHttpStatusCode();
	public SodiDirectRequestType getRequestType();
	public boolean isErrorResponse();
	public HttpRequest getHttpRequest();
}
