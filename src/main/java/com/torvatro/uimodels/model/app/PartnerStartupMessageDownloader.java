/*
 * Downloads a JSON message over an HTTPS GET, retries failed attempts on a timer, and passes the
 * result to a listener. startWithUrl builds the client and request, then registers this object as
 * the HTTP listener. The callbacks record the status code and error and collect the body bytes.
 * When the stream completes, the code either schedules cleanUpAndRetryHttpRequest through the
 * timer, or decodes the bytes into mResponseBuf and moves to the core thread, where handleResponse
 * picks the success or error callback. cancel stops both the request and any pending retry.
 */
package com.torvatro.uimodels.model.app;

public class PartnerStartupMessageDownloader extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	static public String PARTNER_MESSAGE_URL = "https://www.partner.example/tva/data/app-message-json.php";
	/**
	 * This counts attempts, not extra retries. The check in onHttpResponseBytes pre-increments, so
	 * the first and second failures schedule retries and the third failure is delivered, making
	 * three requests in all.
	 */
	static public int MAX_RETRY_COUNT = 3;
	/**
	 * Delay handed to the retry timer before cleanUpAndRetryHttpRequest runs.
	 */
	static public int RETRY_TIME_OUT = 1000;
	static public String TAG = "PartnerStartupMessageDownloader";
	
	public com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener mListener;
	
	/**
	 * Non-null only while a retry is pending; cancel and cleanUpAndRetryHttpRequest stop it and
	 * clear it.
	 */
	public com.torvatro.core.pf.timers.ITimer mRetryTimer;
	/**
	 * Reset to 0 by startWithUrl and handleResponse, and incremented once per failed completion.
	 */
	public int mRetryCount;
	public com.torvatro.platform.network.http.HttpClientJava mHttpClient;
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	/**
	 * Holds 0 until onHttpResponseStart reports a status for the current attempt; only 200 counts
	 * as success.
	 */
	public int mHttpCode;
	/**
	 * Set only by onHttpResponseError and cleared before each retry.
	 */
	public com.torvatro.platform.network.http.HttpClientError mError;
	/**
	 * Gets decoded text only at the final completion. The retry path sets it to null and
	 * cleanUpAndRetryHttpRequest rebuilds it.
	 */
	public haxe.root.StringBuf mResponseBuf;
	
	/**
	 * Raw body bytes of the current attempt. It is private and left out of the by-name accessors.
	 */
	private java.io.ByteArrayOutputStream mResponseBytes;
	
	
	public PartnerStartupMessageDownloader(com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener l)
	{
		com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader.__hx_ctor_com_torvatro_uimodels_model_app_PartnerStartupMessageDownloader(this, l);
	}
	
	/**
	 * Shared setup for the listener constructor and __hx_create; client, request and buffers stay
	 * null until startWithUrl.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_app_PartnerStartupMessageDownloader(com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader downloader, com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener l)
	{
		downloader.mRetryCount = 0;
		downloader.mError = null;
		downloader.mHttpCode = 0;
		downloader.mListener = l;
	}
	
	
	public void start()
	{
		this.startWithUrl(PartnerStartupMessageDownloader.PARTNER_MESSAGE_URL);
	}
	
	/**
	 * The buffers created here must exist before any callback arrives, because the callbacks write
	 * into them.
	 */
	public void startWithUrl(String url)
	{
		this.mHttpCode = 0;
		this.mHttpClient = com.torvatro.platform.network.http.HttpClientJava.create();
		this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		this.mHttpRequest.requestUrl = url;
		this.mHttpRequest.connectionTimeout = 15000;
		this.mHttpRequest.readTimeout = 15000;
		this.mHttpRequest.isHttps = true;
		this.mHttpRequest.requestMethod = "GET";
		this.mRetryCount = 0;
		this.mResponseBuf = new haxe.root.StringBuf();
		this.mResponseBytes = new java.io.ByteArrayOutputStream();
		// Executing last ensures the buffers and counters are ready before the client can call
		// back into this object.
		this.mHttpClient.execute(this.mHttpRequest, this);
	}
	
	/**
	 * Nulling mHttpClient makes any later cleanUpAndRetryHttpRequest call do nothing.
	 */
	public void cancel()
	{
		if (this.mHttpClient != null)
		{
			this.mHttpClient.cancel(this.mHttpRequest);
			this.mHttpClient = null;
			this.mHttpRequest = null;
		}
		if (this.mRetryTimer != null)
		{
			this.mRetryTimer.stop();
			this.mRetryTimer = null;
		}
	}
	
	public void onRetrying()
	{
	}
	
	public void startRetryTimer()
	{
		// The target method is named by string, so renaming it means changing this string and the
		// matching case in __hx_invokeField.
		this.mRetryTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "cleanUpAndRetryHttpRequest"), false, "retry http req", com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader.RETRY_TIME_OUT, 1);
	}
	
	/**
	 * The guard makes a retry a no-op after cancel. The same HttpRequest is reused: the earlier
	 * run is cancelled, per-attempt state is cleared, and the request is executed again.
	 * mRetryCount is kept, so it still counts toward MAX_RETRY_COUNT.
	 */
	public void cleanUpAndRetryHttpRequest(com.torvatro.core.pf.timers.ITimer timer)
	{
		if (this.mHttpRequest != null && this.mHttpClient != null)
		{
			if (this.mRetryTimer != null)
			{
				this.mRetryTimer.stop();
				this.mRetryTimer = null;
			}
			this.mHttpCode = 0;
			this.mError = null;
			this.mResponseBuf = new haxe.root.StringBuf();
			this.mResponseBytes = new java.io.ByteArrayOutputStream();
			this.mHttpClient.cancel(this.mHttpRequest);
			this.mHttpClient.execute(this.mHttpRequest, this);
		}
	}
	
	public void handleResponse(String response)
	{
		this.mRetryCount = 0;
		// Success needs both status 200 and no recorded error. For example, a 404 on the third
		// attempt reaches the error callback with mError null.
		if (this.mHttpCode == 200 && this.mError == null)
		{
			this.mListener.onPartnerMessageResponseReceived(response);
		}
		else
		{
			this.mListener.onPartnerMessageResponseError(this.mError);
		}
	}
	
	
	@Override
	public void onHttpResponseStart(int c)
	{
		this.mHttpCode = c;
	}
	
	@Override
	public void onHttpResponseBytes(byte[] bytes, int length, boolean streamComplete)
	{
		if (length > 0)
		{
			// Raw bytes are collected in arrival order and decoded once the stream completes.
			this.mResponseBytes.write(bytes, 0, length);
		}
		if (streamComplete)
		{
			// On failure, schedule another attempt until MAX_RETRY_COUNT attempts have been made
			if ((this.mHttpCode != 200 || this.mError != null) && ++this.mRetryCount < PartnerStartupMessageDownloader.MAX_RETRY_COUNT)
			{
				// mResponseBytes keeps this attempt's bytes until cleanUpAndRetryHttpRequest
				// replaces both buffers.
				this.mResponseBuf = null;
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{ com.torvatro.core.util.LogLevel.INFO, PartnerStartupMessageDownloader.TAG,  ( PartnerStartupMessageDownloader.TAG + " Got error while downloading JSON, retry count " ) + this.mRetryCount }));
				this.startRetryTimer();
				return;
			}
			// Reached on success, or on failure once mRetryCount reaches MAX_RETRY_COUNT. Decoding
			// all bytes together as UTF-8 keeps a multi-byte character that was split across
			// chunks intact.
			this.mResponseBuf.add(new String(this.mResponseBytes.toByteArray(), java.nio.charset.Charset.forName("UTF-8")));
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{ com.torvatro.core.util.LogLevel.INFO, PartnerStartupMessageDownloader.TAG,  ( PartnerStartupMessageDownloader.TAG + " Successfully downloaded JSON." ) }));
			// handleResponse runs later on the core thread and reads mResponseBuf at that time.
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader_onHttpResponseBytes_115__Fun(this));
		}
	}
	
	@Override
	public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean streamComplete)
	{
		this.onHttpResponseBytes(bytes, length, streamComplete);
	}
	
	@Override
	public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		this.mError = error;
		this.onHttpResponseBytes(null, 0, true);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
			{
				return this.mListener;
			}
			
			
			case "cancel":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "cancel")) );
			}
			
			
			case "onHttpResponseError":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onHttpResponseError")) );
			}
			
			
			case "onHttpResponseErrorBytes":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onHttpResponseErrorBytes")) );
			}
			
			
			case "mHttpCode":
			{
				return this.mHttpCode;
			}
			
			
			case "mHttpRequest":
			{
				return this.mHttpRequest;
			}
			
			
			case "onRetrying":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onRetrying")) );
			}
			
			
			case "onHttpResponseStart":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onHttpResponseStart")) );
			}
			
			
			case "startRetryTimer":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "startRetryTimer")) );
			}
			
			
			case "mHttpClient":
			{
				return this.mHttpClient;
			}
			
			
			case "cleanUpAndRetryHttpRequest":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "cleanUpAndRetryHttpRequest")) );
			}
			
			
			case "start":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "start")) );
			}
			
			
			case "startWithUrl":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "startWithUrl")) );
			}
			
			
			case "mError":
			{
				return this.mError;
			}
			
			
			case "mRetryTimer":
			{
				return this.mRetryTimer;
			}
			
			
			case "handleResponse":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "handleResponse")) );
			}
			
			
			case "onHttpResponseBytes":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onHttpResponseBytes")) );
			}
			
			
			case "mResponseBuf":
			{
				return this.mResponseBuf;
			}
			
			
			case "mRetryCount":
			{
				return this.mRetryCount;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "cancel":
			{
				this.cancel();
				break;
			}
			
			
			case "onHttpResponseError":
			{
				this.onHttpResponseError(((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "onHttpResponseErrorBytes":
			{
				this.onHttpResponseErrorBytes(((byte[]) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((boolean) (haxe.lang.Runtime.toBool(dynargs.__get(2))) ));
				break;
			}
			
			
			case "onRetrying":
			{
				this.onRetrying();
				break;
			}
			
			
			case "onHttpResponseStart":
			{
				this.onHttpResponseStart(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				break;
			}
			
			
			case "startRetryTimer":
			{
				this.startRetryTimer();
				break;
			}
			
			
			case "cleanUpAndRetryHttpRequest":
			{
				this.cleanUpAndRetryHttpRequest(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "start":
			{
				this.start();
				break;
			}
			
			
			case "startWithUrl":
			{
				this.startWithUrl(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			}
			
			
			case "handleResponse":
			{
				this.handleResponse(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			}
			
			
			case "onHttpResponseBytes":
			{
				this.onHttpResponseBytes(((byte[]) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((boolean) (haxe.lang.Runtime.toBool(dynargs.__get(2))) ));
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
			{
				this.mListener = ((com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener) (value) );
				return value;
			}
			
			
			case "mHttpCode":
			{
				this.mHttpCode = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mHttpRequest":
			{
				this.mHttpRequest = ((com.torvatro.platform.network.http.HttpRequest) (value) );
				return value;
			}
			
			
			case "mHttpClient":
			{
				this.mHttpClient = ((com.torvatro.platform.network.http.HttpClientJava) (value) );
				return value;
			}
			
			
			case "mError":
			{
				this.mError = ((com.torvatro.platform.network.http.HttpClientError) (value) );
				return value;
			}
			
			
			case "mRetryTimer":
			{
				this.mRetryTimer = ((com.torvatro.core.pf.timers.ITimer) (value) );
				return value;
			}
			
			
			case "mResponseBuf":
			{
				this.mResponseBuf = ((haxe.root.StringBuf) (value) );
				return value;
			}
			
			
			case "mRetryCount":
			{
				this.mRetryCount = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mHttpCode":
			{
				this.mHttpCode = ((int) (value) );
				return value;
			}
			
			
			case "mRetryCount":
			{
				this.mRetryCount = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mHttpCode":
			{
				return (double) this.mHttpCode;
			}
			
			
			case "mRetryCount":
			{
				return (double) this.mRetryCount;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRetryTimer");
		baseArr.push("mRetryCount");
		baseArr.push("mResponseBuf");
		baseArr.push("mHttpRequest");
		baseArr.push("mHttpClient");
		baseArr.push("mError");
		baseArr.push("mHttpCode");
		baseArr.push("mListener");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * Skips initialization, so every field keeps its Java default until it is set.
	 */
	public PartnerStartupMessageDownloader(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * arr[0] must be the listener.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.app.PartnerStartupMessageDownloader(((com.torvatro.uimodels.model.app.PartnerStartupMessageDownloaderListener) (arr.__get(0)) ));
	}
	
}
