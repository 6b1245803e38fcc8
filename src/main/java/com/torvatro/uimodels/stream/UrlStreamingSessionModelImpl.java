/*
 * Streaming session that plays one fixed URL for an offer, built on IpStreamingSessionModel. The
 * constructor stores the offer and URL and asserts the URL is present. createStreamingSession
 * registers the session and reports progress to the flow listener. selectStreamingUrl then hands
 * out the URL, preferring a test URL kept in shared preferences. Bookmark, analytics, diagnostics
 * and screen-state hooks return fixed values or do nothing. __hx_getField and __hx_setField expose
 * members by name for dynamic access.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.mediaplayer.UrlVideoPlayerViewModelImpl;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UrlStreamingSessionModelImpl extends IpStreamingSessionModel
{
	public  UrlStreamingSessionModelImpl(Offer offer, String url)
	{
		// The base gets EMPTY here; the real setup runs in the static helper below, which calls
		// the base initializer itself.
		super(((EmptyObject) (EmptyObject.EMPTY) ));
		UrlStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_UrlStreamingSessionModelImpl(this, offer, url);
	}
	

	/**
	 * Builds an instance with no fields set; __hx_createEmpty uses it.
	 */
	public  UrlStreamingSessionModelImpl(EmptyObject empty)
	{
		super(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	

	public static Object __hx_createEmpty()
	{
		return new UrlStreamingSessionModelImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	

	public static Object __hx_create(haxe.root.Array arr)
	{
		// Element 0 of the array is taken as the Offer and element 1 is converted to the URL
		// string.
		return new UrlStreamingSessionModelImpl(((Offer) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	

	public static void __hx_ctor_com_torvatro_uimodels_stream_UrlStreamingSessionModelImpl(UrlStreamingSessionModelImpl impl, Offer offer, String url)
	{
		// Base setup runs first so that the fields set next are not overwritten by it.
		IpStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(impl);
		impl.mOffer = offer;
		// A null URL is reported through Asserts.INTERNAL_fail, with the class, file and method
		// recorded for the report.
		if (( url == null ))
		{
			String msg = "Missing preview URL";
			Asserts.INTERNAL_fail(
			false,
			false,
			"url != null",
			msg,
			new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.UrlStreamingSessionModelImpl", "UrlStreamingSessionModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{36.0})
			);
		}
		
		impl.mUrl = url;
	}
	
	
	public static String TAG = "UrlStreamingSessionModelImpl";
	public String mUrl;
	@Override
	public  void createStreamingSession()
	{
		// Base creation runs first. Registration with the session manager and the three listener
		// callbacks happen only when a flow listener is set, in the order session id, model
		// created, session created.
		super.createStreamingSession();
		if (( this.mStreamingFlowListener != null ))
		{
			this.mStreamingFlowListener.onSetStreamingSessionId(CoreImpl.getInstance().getStreamingSessionManager().addStreamingSessionModel(this));
			this.mStreamingFlowListener.onStreamingSessionModelCreated(true);
			this.mStreamingFlowListener.onStreamingSessionCreated();
		}
		
		// The content view model refresh is requested whether or not a listener is set.
		this.requestContentViewModelRefresh();
	}
	

	@Override
	public  int geStreamingUrlCount()
	{
		// A single URL backs the session, which is why selectStreamingUrl ignores its index.
		return 1;
	}
	

	@Override
	public  int getCurrentBookmarkPosition()
	{
		// Playback always starts from position 0; getVideoPlayerViewModel passes this value on as
		// the start position.
		return 0;
	}
	

	@Override
	public  WatchContentLogger getStreamingAnalyticsModel()
	{
		return null;
	}
	

	@Override
	public  VideoPlayerViewModel getVideoPlayerViewModel()
	{
		// The player view model is created once, on first request. It stays null while mOffer is
		// null.
		if (( ( this.mVideoPlayerViewModelInternal == null ) && ( this.mOffer != null ) ))
		{
			this.mVideoPlayerViewModelInternal = new UrlVideoPlayerViewModelImpl(this.mOffer, this.getCurrentBookmarkPosition());
		}
		
		return this.mVideoPlayerViewModelInternal;
	}
	

	@Override
	public  String getWbKey()
	{
		return null;
	}
	

	@Override
	public  boolean hasStreamingDiagnosticsInfo()
	{
		return false;
	}
	

	@Override
	public  void onCurrentPlayTime(int currentBookmarkPosition, double remainingTimeOrTotoalDuration)
	{
	}
	

	@Override
	public  void onScreenInBackground()
	{
	}
	

	@Override
	public  void onScreenInForegroud()
	{
	}
	

	@Override
	public  void onVideoPlayerErrorEvent(StreamErrorEnum errorType, int httpErrorCode, String errorMessage)
	{
		// Base error handling runs before the shared handleOnVideoPlayerErrorEvent.
		super.onVideoPlayerErrorEvent(errorType, httpErrorCode, errorMessage);
		this.handleOnVideoPlayerErrorEvent(errorType, httpErrorCode, errorMessage);
	}
	

	@Override
	public  String selectStreamingUrl(int index)
	{
		// A non-empty "testStreamingURL" preference takes the place of mUrl and is logged. For
		// example, a stored "" or no preferences object falls through to mUrl.
		if (( com.torvatro.uimodels.model.ModelFactory.getSharedPreferences() != null ))
		{
			String testUrl = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("testStreamingURL", "");
			if (( StringExtensions.isEmpty(testUrl) == false ))
			{
				this.logProgress(DiagnosticLogLevel.INFO, ( ( UrlStreamingSessionModelImpl.TAG + " Session playing Test URL! " ) + testUrl ));
				return testUrl;
			}
			
		}
		
		return this.mUrl;
	}
	

	@Override
	public  void sendVideoPlayerDoneEvent(VideoPlayDoneReason playDoneReason)
	{
		// Every done reason is treated the same: the listener is told the session model is done,
		// and nothing happens without a listener.
		if (( this.mStreamingFlowListener != null ))
		{
			this.mStreamingFlowListener.onStreamingSessionModelDone();
		}
		
	}
	

	@Override
	public  void setStreamingFlowListener(IStreamingFlowListener listener)
	{
		this.mStreamingFlowListener = listener;
	}
	

	@Override
	public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// The hash case is confirmed with equals because different names can share a hash. Any
		// name other than mUrl goes to the base class.
		switch (field.hashCode())
		{
			case 3332546:
			{
				if (field.equals("mUrl"))
				{
					this.mUrl = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			default:
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	

	@Override
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names return a Closure bound to this instance; mUrl returns its value; any other
		// name goes to the base class.
		switch (field)
		{
			case "setStreamingFlowListener":
			{
				return new Closure(this, "setStreamingFlowListener");
			}
			
			
			case "mUrl":
			{
				return this.mUrl;
			}
			
			
			case "createStreamingSession":
			{
				return new Closure(this, "createStreamingSession");
			}
			
			
			case "onVideoPlayerErrorEvent":
			{
				return new Closure(this, "onVideoPlayerErrorEvent");
			}
			
			
			case "getCurrentBookmarkPosition":
			{
				return new Closure(this, "getCurrentBookmarkPosition");
			}
			
			
			case "getStreamingAnalyticsModel":
			{
				return new Closure(this, "getStreamingAnalyticsModel");
			}
			
			
			case "selectStreamingUrl":
			{
				return new Closure(this, "selectStreamingUrl");
			}
			
			
			case "onScreenInForegroud":
			{
				return new Closure(this, "onScreenInForegroud");
			}
			
			
			case "getVideoPlayerViewModel":
			{
				return new Closure(this, "getVideoPlayerViewModel");
			}
			
			
			case "sendVideoPlayerDoneEvent":
			{
				return new Closure(this, "sendVideoPlayerDoneEvent");
			}
			
			
			case "getWbKey":
			{
				return new Closure(this, "getWbKey");
			}
			
			
			case "onCurrentPlayTime":
			{
				return new Closure(this, "onCurrentPlayTime");
			}
			
			
			case "hasStreamingDiagnosticsInfo":
			{
				return new Closure(this, "hasStreamingDiagnosticsInfo");
			}
			
			
			case "onScreenInBackground":
			{
				return new Closure(this, "onScreenInBackground");
			}
			
			
			case "geStreamingUrlCount":
			{
				return new Closure(this, "geStreamingUrlCount");
			}
			
			
			default:
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	

	@Override
	public  void __hx_getFields(haxe.root.Array<String> baseArr)
	{
		// mUrl is listed before the base class adds its own field names.
		baseArr.push("mUrl");
		super.__hx_getFields(baseArr);
	}
	

}
