package com.torvatro.platform.network.http;

/**
 * Why an HTTP request failed without a response, passed to IHttpClientListener.onHttpResponseError.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum HttpClientError
{
	IO, TIMEOUT
}
