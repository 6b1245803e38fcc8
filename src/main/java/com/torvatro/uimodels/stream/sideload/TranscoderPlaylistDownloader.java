/*
 * Sends a GET built by TranscoderFileDownloader's helpers with a 15 s timeout and collects the
 * body in memory in mResponse. Unlike the file downloader, chunks are appended on the thread the
 * HTTP client calls back on. Only the finished text moves to the core thread, either to the
 * success function or through reportErrorOnCoreThread. cancel clears only the client and the
 * listener; the buffer stays until the next start replaces it.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.platform.network.http.HttpRequest;
import com.torvatro.platform.network.http.IHttpClientListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Fetches a playlist from the transcoder as text and hands it to the listener, which stores it.
 * Only HTTP 200 counts as success.
 */
public class TranscoderPlaylistDownloader extends HxObject implements IHttpClientListener
{
	public TranscoderPlaylistDownloader(EmptyObject empty)
	{
	}

	public TranscoderPlaylistDownloader(IFileDownloaderListener listener)
	{
		TranscoderPlaylistDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_TranscoderPlaylistDownloader(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_TranscoderPlaylistDownloader(TranscoderPlaylistDownloader downloader, IFileDownloaderListener listener)
	{
		downloader.mFileDownloaderListener = listener;
		downloader.mHttpCode = 0;
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderPlaylistDownloader(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TranscoderPlaylistDownloader((IFileDownloaderListener) arr.__get(0));
	}

	public static String TAG = "TranscoderPlaylistDownloader";
	/**
	 * Half the file downloader's timeout, used for both connect and read.
	 */
	public static int TIMEOUT_MS = 15000;

	public IFileDownloaderListener mFileDownloaderListener;
	public HttpClientJava mHttpClient;
	public HttpRequest mHttpRequest;
	/**
	 * Read only when a queued error report runs, so it is the latest status seen, or 0 if none
	 * arrived.
	 */
	public int mHttpCode;
	public java.io.ByteArrayOutputStream mResponse;

	/**
	 * path and fileName say where the listener will store the playlist; they are only logged.
	 */
	public void start(String url, String path, String fileName)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TranscoderPlaylistDownloader.TAG, TranscoderPlaylistDownloader.TAG + " start " + url + " for " + path + " (" + fileName + ")"}));
		this.mHttpCode = 0;
		// A fresh buffer for each start, so a restart never mixes an old body into the new one.
		this.mResponse = new java.io.ByteArrayOutputStream();
		this.mHttpClient = TranscoderFileDownloader.createClient(url);
		this.mHttpRequest = TranscoderFileDownloader.createRequest(url, TranscoderPlaylistDownloader.TIMEOUT_MS);
		this.mHttpClient.execute(this.mHttpRequest, this);
	}

	public void cancel()
	{
		if (this.mHttpClient != null)
		{
			this.mHttpClient.cancel(this.mHttpRequest);
			this.mHttpClient = null;
		}

		this.mFileDownloaderListener = null;
	}

	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}

	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (length > 0)
		{
			// Appended on the HTTP client's calling thread. The core thread never touches
			// mResponse; it only gets the decoded text.
			this.mResponse.write(bytes, 0, length);
		}

		if (finalPart)
		{
			// The whole buffer is decoded once rather than chunk by chunk, which keeps multi-byte
			// UTF-8 characters that straddle chunks intact.
			String text = new String(this.mResponse.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
			CoreThread.transferToCoreThread(new TranscoderPlaylistDownloader_onHttpResponseBytes_55__Fun(text, this));
		}
	}

	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (length > 0)
		{
			// Error bytes go into the same buffer, so the error message is the error body text
			// decoded the same way.
			this.mResponse.write(bytes, 0, length);
		}

		if (finalPart)
		{
			this.reportErrorOnCoreThread(new String(this.mResponse.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
		}
	}

	@Override public void onHttpResponseError(HttpClientError error)
	{
		// A transport error with no body; its string form is the message.
		this.reportErrorOnCoreThread(Std.string(error));
	}

	private void reportErrorOnCoreThread(final String message)
	{
		final TranscoderPlaylistDownloader downloader = this;
		// The listener and mHttpCode are read when the function runs on the core thread, not when
		// it is queued, so a cancel in between suppresses the report.
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				if (downloader.mFileDownloaderListener != null)
				{
					downloader.mFileDownloaderListener.onFileResponseError(downloader.mHttpCode, message);
				}
				return null;
			}
		});
	}
}
