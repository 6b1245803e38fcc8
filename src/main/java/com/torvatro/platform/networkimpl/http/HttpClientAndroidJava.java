/*
 * Runs each request on a shared thread pool and streams the response to the listener in
 * buffer-sized parts. Two concurrent sets of state coordinate with cancel: mActive holds the live
 * connection so cancel can disconnect it, and mCancelled marks requests whose later reports must
 * be dropped. run checks the mark before connecting, after the status arrives, before each part,
 * before the final part and before any error, then clears both entries when it ends. execute
 * clears an old mark first, so a cancelled request object can be run again.
 */
package com.torvatro.platform.networkimpl.http;

import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.platform.network.http.HttpRequest;
import com.torvatro.platform.network.http.IHttpClientListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Android side of com.torvatro.platform.network.http.HttpClientJava, which creates it by name and
 * calls execute and cancel on it. Each request runs on a background thread over HttpURLConnection
 * (HttpsURLConnection for https URLs). The listener hears, on that thread: onHttpResponseStart
 * with the status, then the body in parts through onHttpResponseBytes (status below 400) or
 * onHttpResponseErrorBytes (400 and up), the last part flagged final; or, when no response
 * comes, onHttpResponseError alone. A cancelled request reports nothing more.
 */
public class HttpClientAndroidJava
{
	/**
	 * Shared by every client instance; the cached pool makes a new thread when none is idle, so
	 * requests run at the same time.
	 */
	private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

	private static final int BUFFER_SIZE = 8192;

	private final ConcurrentHashMap<HttpRequest, HttpURLConnection> mActive = new ConcurrentHashMap<HttpRequest, HttpURLConnection>();

	private final java.util.Set<HttpRequest> mCancelled = java.util.Collections.newSetFromMap(new ConcurrentHashMap<HttpRequest, Boolean>());

	public HttpClientAndroidJava()
	{
	}


	public void execute(final HttpRequest request, final IHttpClientListener listener)
	{
		// Without this, a mark left by an earlier cancel of the same request would make run return
		// at its first check.
		this.mCancelled.remove(request);
		sExecutor.execute(new Runnable()
		{
			@Override public void run()
			{
				HttpClientAndroidJava.this.run(request, listener);
			}
		});
	}


	public void cancel(HttpRequest request)
	{
		this.mCancelled.add(request);
		HttpURLConnection connection = this.mActive.remove(request);
		if (connection != null)
		{
			// The mark is set before disconnecting, so the exception this causes in run's blocked
			// I/O reports nothing.
			connection.disconnect();
		}
	}


	/**
	 * Opens the connection for the URL; the SSL client sets its socket factory here.
	 */
	protected HttpURLConnection openConnection(URL url) throws IOException
	{
		return (HttpURLConnection) url.openConnection();
	}


	private void run(HttpRequest request, IHttpClientListener listener)
	{
		if (this.mCancelled.contains(request))
		{
			return;
		}

		HttpURLConnection connection = null;
		try
		{
			connection = this.openConnection(new URL(request.requestUrl));
			// Registered before any network traffic, which starts at getOutputStream or
			// getResponseCode, so cancel can interrupt the connect itself.
			this.mActive.put(request, connection);
			connection.setConnectTimeout(request.connectionTimeout);
			connection.setReadTimeout(request.readTimeout);
			connection.setRequestMethod((request.requestMethod == null) ? "GET" : request.requestMethod);
			for (java.util.Map.Entry<String, String> header : request.requestHeaders.entrySet())
			{
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			if (request.requestBody != null)
			{
				connection.setDoOutput(true);
				// Sends a Content-Length equal to the body size and streams the body without
				// buffering it.
				connection.setFixedLengthStreamingMode(request.requestBody.length);
				OutputStream out = connection.getOutputStream();
				try
				{
					out.write(request.requestBody);
				}
				finally
				{
					out.close();
				}
			}

			int status = connection.getResponseCode();
			if (this.mCancelled.contains(request))
			{
				return;
			}

			listener.onHttpResponseStart(status);
			boolean isError = status >= 400;
			InputStream in = isError ? connection.getErrorStream() : connection.getInputStream();
			// With no body stream, the listener still gets one empty final part as the end of the
			// response.
			if (in == null)
			{
				this.deliver(listener, isError, new byte[0], 0, true);
				return;
			}

			try
			{
				byte[] buffer = new byte[BUFFER_SIZE];
				int n;
				while ((n = in.read(buffer)) != -1)
				{
					if (this.mCancelled.contains(request))
					{
						return;
					}

					if (n > 0)
					{
						// Copies only the n bytes read, since the next read reuses buffer; a
						// 20000-byte body arrives as parts of at most 8192 bytes, then an empty
						// final part.
						this.deliver(listener, isError, java.util.Arrays.copyOf(buffer, n), n, false);
					}
				}
			}
			finally
			{
				in.close();
			}

			if (!this.mCancelled.contains(request))
			{
				this.deliver(listener, isError, new byte[0], 0, true);
			}
		}
		catch (SocketTimeoutException e)
		{
			if (!this.mCancelled.contains(request))
			{
				// This catch comes before IOException, its superclass, so connect or read timeouts
				// report TIMEOUT rather than IO.
				listener.onHttpResponseError(HttpClientError.TIMEOUT);
			}
		}
		catch (IOException e)
		{
			if (!this.mCancelled.contains(request))
			{
				listener.onHttpResponseError(HttpClientError.IO);
			}
		}
		finally
		{
			this.mActive.remove(request);
			// A cancel arriving after this point leaves a mark that only the next execute clears.
			this.mCancelled.remove(request);
			if (connection != null)
			{
				connection.disconnect();
			}
		}
	}


	private void deliver(IHttpClientListener listener, boolean isError, byte[] bytes, int length, boolean finalPart)
	{
		if (isError)
		{
			listener.onHttpResponseErrorBytes(bytes, length, finalPart);
		}
		else
		{
			listener.onHttpResponseBytes(bytes, length, finalPart);
		}
	}
}
