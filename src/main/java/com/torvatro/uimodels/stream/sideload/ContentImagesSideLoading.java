/*
 * Fetches one image URL into memory and writes it into a task's content directory once the last
 * response part arrives. start stores the callback and sends the request with this object as the
 * HTTP listener. The response methods record the status, append the bytes, and move either the
 * save or the failure onto the core thread. The file is written and the callback fired only on the
 * core thread; the only exception is the empty-URL case in start. finish hands the result to the
 * callback at most once.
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
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Saves one image of a download (its picture or its channel logo) into the download's folder so
 * that it shows offline. The callback gets true once the file is saved, false otherwise.
 */
public class ContentImagesSideLoading extends HxObject implements IHttpClientListener
{
	public ContentImagesSideLoading(EmptyObject empty)
	{
	}

	public ContentImagesSideLoading(int rowId, String url, String fileName)
	{
		ContentImagesSideLoading.__hx_ctor_com_torvatro_uimodels_stream_sideload_ContentImagesSideLoading(this, rowId, url, fileName);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_ContentImagesSideLoading(ContentImagesSideLoading loader, int rowId, String url, String fileName)
	{
		loader.mRowId = rowId;
		loader.mUrl = url;
		loader.mFileName = fileName;
		loader.mHttpCode = 0;
	}

	public static Object __hx_createEmpty()
	{
		return new ContentImagesSideLoading(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ContentImagesSideLoading(haxe.lang.Runtime.toInt(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)));
	}

	public static String TAG = "ContentImagesSideLoading";
	/**
	 * Request timeout in milliseconds, handed to TranscoderFileDownloader.createRequest for every
	 * image.
	 */
	public static int TIMEOUT_MS = 15000;

	public int mRowId;
	public String mUrl;
	public String mFileName;
	public Function mCallback;
	public HttpClientJava mHttpClient;
	public HttpRequest mHttpRequest;
	public int mHttpCode;
	public java.io.ByteArrayOutputStream mImage;

	public void start(Function callback)
	{
		this.mCallback = callback;
		// A null or empty URL fails straight away, without creating a client. The callback then
		// runs before start returns.
		if (this.mUrl == null || this.mUrl.length() == 0)
		{
			this.finish(false);
			return;
		}

		this.mImage = new java.io.ByteArrayOutputStream();
		this.mHttpClient = HttpClientJava.create();
		this.mHttpRequest = TranscoderFileDownloader.createRequest(this.mUrl, ContentImagesSideLoading.TIMEOUT_MS);
		this.mHttpClient.execute(this.mHttpRequest, this);
	}

	public void finish(boolean isSaved)
	{
		if (this.mCallback != null)
		{
			// The callback is cleared before it is invoked, so any later finish does nothing. An
			// example is an error reported after the final bytes were already saved.
			Function callback = this.mCallback;
			this.mCallback = null;
			callback.__hx_invoke1_o(0.0, isSaved);
		}
	}

	/**
	 * Writes the image on the core thread and reports the outcome.
	 */
	public void saveImage()
	{
		String directory = SideLoadingFileUtils.getInstance().getSideLoadingContentPath(this.mRowId);
		boolean saved = false;
		// Saves only on status exactly 200 with a non-empty body and a known directory. A 404 page
		// or a zero-byte reply yields false.
		if (directory != null && this.mHttpCode == 200 && this.mImage.size() > 0)
		{
			try
			{
				new java.io.File(directory).mkdirs();
				// Files.write replaces a file of the same name, so fetching the image again
				// overwrites the earlier copy.
				java.nio.file.Files.write(new java.io.File(directory, this.mFileName).toPath(), this.mImage.toByteArray());
				saved = true;
			}
			catch (java.io.IOException e)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, ContentImagesSideLoading.TAG, ContentImagesSideLoading.TAG + " can't save " + this.mFileName + ": " + e}));
			}
		}

		this.finish(saved);
	}

	@Override public void onHttpResponseStart(int statusCode)
	{
		this.mHttpCode = statusCode;
	}

	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		// The final part may carry zero bytes, so only a positive length is appended.
		if (length > 0)
		{
			this.mImage.write(bytes, 0, length);
		}

		if (finalPart)
		{
			final ContentImagesSideLoading loader = this;
			// Bytes gather on the HTTP client's callback thread, while the save and the callback
			// happen on the core thread.
			CoreThread.transferToCoreThread(new Function(0, 0)
			{
				@Override public Object __hx_invoke0_o()
				{
					loader.saveImage();
					return null;
				}
			});
		}
	}

	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		// The error body is ignored. Failing only on the final part reports the failure once
		// rather than once per chunk.
		if (finalPart)
		{
			this.failOnCoreThread();
		}
	}

	@Override public void onHttpResponseError(HttpClientError error)
	{
		this.failOnCoreThread();
	}

	private void failOnCoreThread()
	{
		final ContentImagesSideLoading loader = this;
		CoreThread.transferToCoreThread(new Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				loader.finish(false);
				return null;
			}
		});
	}
}
