/*
 * start opens the target file and only then issues a GET, built by the createClient and
 * createRequest helpers, with this object as the HTTP listener. Each HTTP callback copies what it
 * needs and queues the real work on the core thread through a Closure naming a method, which
 * __hx_invokeField routes back to writeResponseBytes, collectErrorBytes or reportError. Those
 * methods and cancel share mOutput, and each path that ends a download closes it. Each report goes
 * through mFileDownloaderListener, which cancel clears, so reports attempted after a cancel are
 * dropped by the null checks. TranscoderPlaylistDownloader reuses the two static helpers.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.platform.network.http.HttpRequest;
import com.torvatro.platform.network.http.IHttpClientListener;
import com.torvatro.platform.network.http.SslHttpClientJava;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Downloads one file (a segment) from the transcoder into path + fileName. The bytes are written
 * on the core thread as they arrive; at the end the listener hears the size, or an error when
 * nothing came or the transcoder answered with an error.
 */
public class TranscoderFileDownloader extends HxObject implements IHttpClientListener
{
	public TranscoderFileDownloader(EmptyObject empty)
	{
	}

	public TranscoderFileDownloader(IFileDownloaderListener listener)
	{
		TranscoderFileDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_TranscoderFileDownloader(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_TranscoderFileDownloader(TranscoderFileDownloader downloader, IFileDownloaderListener listener)
	{
		downloader.mFileDownloaderListener = listener;
		downloader.mHttpCode = 0;
		downloader.mTotalSize = 0;
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderFileDownloader(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TranscoderFileDownloader((IFileDownloaderListener) arr.__get(0));
	}

	public static String TAG = "TranscoderFileDownloader";
	/**
	 * Used for both the connect and the read timeout, 30 s each.
	 */
	public static int TIMEOUT_MS = 30000;

	/**
	 * An https URL gets the SSL client with the transcoder's certificate.
	 */
	public static HttpClientJava createClient(String url)
	{
		// The prefix test is case-sensitive and null-safe: a null url or one starting "HTTPS:"
		// gets the plain client.
		if (url != null && url.startsWith("https:"))
		{
			SslHttpClientJava client = SslHttpClientJava.create();
			client.setSslHostCertificate(SslHostCertificate.TRANSCODER);
			return client;
		}

		return HttpClientJava.create();
	}

	public static HttpRequest createRequest(String url, int timeoutMs)
	{
		HttpRequest request = new HttpRequest();
		request.requestUrl = url;
		request.requestMethod = "GET";
		// Uses the same prefix test as createClient, so the request's flag always agrees with the
		// client type.
		request.isHttps = ( url != null && url.startsWith("https:") );
		request.connectionTimeout = timeoutMs;
		request.readTimeout = timeoutMs;
		return request;
	}

	public IFileDownloaderListener mFileDownloaderListener;
	public HttpClientJava mHttpClient;
	public HttpRequest mHttpRequest;
	/**
	 * The status from onHttpResponseStart. It stays 0 when an error arrives before any response
	 * has started, and the listener then receives that 0.
	 */
	public int mHttpCode;
	/**
	 * Bytes written to mFile so far, counted only after each write succeeds.
	 */
	public int mTotalSize;
	public java.io.File mFile;
	public java.io.OutputStream mOutput;
	/**
	 * The body of an error response, kept in memory and never written to the file.
	 */
	public java.io.ByteArrayOutputStream mErrorBody;

	public void start(String url, String path, String fileName)
	{
		// Reset on every call, so one instance can be started again after a download ends.
		this.mHttpCode = 0;
		this.mTotalSize = 0;
		this.mErrorBody = new java.io.ByteArrayOutputStream();
		// The result of mkdirs is ignored. If the directory still cannot be made, the
		// FileOutputStream below fails and the error path runs.
		new java.io.File(path).mkdirs();
		this.mFile = new java.io.File(path, fileName);
		try
		{
			this.mOutput = new java.io.FileOutputStream(this.mFile);
		}
		catch (java.io.IOException e)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TranscoderFileDownloader.TAG, TranscoderFileDownloader.TAG + " can't write " + this.mFile + ": " + e}));
			if (this.mFileDownloaderListener != null)
			{
				// Code -1 marks a local write failure rather than an HTTP status, and no request
				// is sent.
				this.mFileDownloaderListener.onFileResponseError(-1, "can't write " + this.mFile);
			}

			return;
		}

		// The client is built only after the file has opened, so a download that cannot be stored
		// never reaches the network.
		this.mHttpClient = TranscoderFileDownloader.createClient(url);
		this.mHttpRequest = TranscoderFileDownloader.createRequest(url, TranscoderFileDownloader.TIMEOUT_MS);
		this.mHttpClient.execute(this.mHttpRequest, this);
	}

	public void cancel()
	{
		if (this.mHttpClient != null)
		{
			this.mHttpClient.cancel(this.mHttpRequest);
			this.mHttpClient = null;
		}

		this.closeOutput();
		// The listener is cleared last, so work already queued on the core thread skips its
		// report.
		this.mFileDownloaderListener = null;
	}

	public void closeOutput()
	{
		if (this.mOutput != null)
		{
			try
			{
				this.mOutput.close();
			}
			catch (java.io.IOException e)
			{
			}

			this.mOutput = null;
		}
	}

	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}

	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		// The queued work runs later on the core thread, so it gets its own copy of the first
		// length bytes rather than the caller's array. A length of 0 or less gives an empty array.
		byte[] data = ( (length > 0) ? java.util.Arrays.copyOf(bytes, length) : new byte[0] );
		// The Closure names writeResponseBytes as a string and is resolved through
		// __hx_invokeField, so renaming the method also means changing that switch.
		CoreThread.transferToCoreThread(new TranscoderFileDownloader_onHttpResponseBytes_124__Fun(new Closure(this, "writeResponseBytes"), finalPart, length, data));
	}

	public void writeResponseBytes(byte[] data, int length, boolean complete)
	{
		// Writing is skipped after cancel or after a failed write, because mOutput is then null. A
		// final chunk still reaches the completion step below.
		if (this.mOutput != null && length > 0)
		{
			try
			{
				this.mOutput.write(data, 0, length);
				this.mTotalSize += length;
			}
			catch (java.io.IOException e)
			{
				// A write failure stops the download here: the output is closed and -1 is
				// reported. The completion step is not queued, even when this was the final chunk.
				this.closeOutput();
				if (this.mFileDownloaderListener != null)
				{
					this.mFileDownloaderListener.onFileResponseError(-1, "can't write " + this.mFile + ": " + e);
				}

				return;
			}
		}

		if (complete)
		{
			// The file is closed before completion is queued, so it is complete on disk when that
			// later work runs.
			this.closeOutput();
			CoreThread.transferToCoreThread(new TranscoderFileDownloader_onHttpResponseBytes_136__Fun(this));
		}
	}

	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		byte[] data = ( (length > 0) ? java.util.Arrays.copyOf(bytes, length) : new byte[0] );
		CoreThread.transferToCoreThread(new TranscoderFileDownloader_onHttpResponseErrorBytes_162__Fun(new Closure(this, "collectErrorBytes"), finalPart, length, data));
	}

	public void collectErrorBytes(byte[] data, int length, boolean complete)
	{
		if (length > 0)
		{
			this.mErrorBody.write(data, 0, length);
		}

		if (complete)
		{
			// Whatever mFile holds at this point is closed but not deleted.
			this.closeOutput();
			if (this.mFileDownloaderListener != null)
			{
				// The body is decoded as UTF-8 only once it is complete, so a multi-byte character
				// split across two chunks still decodes correctly.
				this.mFileDownloaderListener.onFileResponseError(this.mHttpCode, new String(this.mErrorBody.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
			}
		}
	}

	@Override public void onHttpResponseError(HttpClientError error)
	{
		CoreThread.transferToCoreThread(new TranscoderFileDownloader_onHttpResponseError_229__Fun(new Closure(this, "reportError"), error));
	}

	public void reportError(HttpClientError error)
	{
		this.closeOutput();
		if (this.mFileDownloaderListener != null)
		{
			// The message is HttpClientError's string form, and the code is whatever status
			// arrived, 0 if none did.
			this.mFileDownloaderListener.onFileResponseError(this.mHttpCode, Std.string(error));
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dispatch for the Closures created above. Each case casts dynargs back to the method's
		// parameter types in declaration order.
		switch (field)
		{
			case "writeResponseBytes":
				this.writeResponseBytes((byte[]) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
				return null;
			case "collectErrorBytes":
				this.collectErrorBytes((byte[]) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
				return null;
			case "reportError":
				this.reportError((HttpClientError) dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
