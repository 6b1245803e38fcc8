package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.logger.AnalyticsConstants;
import com.torvatro.uimodels.logger.AnalyticsUtils;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Sends the watch started / watch stopped analytics events of the player (when the partner turns
 * on TRACKING_SEGMENT_ANALYTICS_ENABLED), tagged with the streaming session id the session models
 * report. A watch starts once the content is ready (or when the player switches to the next
 * program) and stops when playback stops; a stop carries the watched duration, the reason, and the
 * error of a session that ended in error. One instance for the app.
 */
public class SegmentLogManager extends HxObject
{
	public SegmentLogManager(EmptyObject empty)
	{
	}

	public SegmentLogManager()
	{
		SegmentLogManager.__hx_ctor_com_torvatro_uimodels_model_watchvideo_SegmentLogManager(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_SegmentLogManager(SegmentLogManager __hx_this)
	{
		__hx_this.mSessionId = null;
		__hx_this.mErrorAttributes = null;
		__hx_this.mContentReady = false;
		__hx_this.mWatchStartTime = -1.0;
	}

	public static Object __hx_createEmpty()
	{
		return new SegmentLogManager(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SegmentLogManager();
	}

	public static SegmentLogManager gInstance;

	public static SegmentLogManager getInstance()
	{
		if (( SegmentLogManager.gInstance == null ))
		{
			SegmentLogManager.gInstance = new SegmentLogManager();
		}

		return SegmentLogManager.gInstance;
	}

	public String mSessionId;

	public StringMap<String> mErrorAttributes;

	public boolean mContentReady;

	public double mWatchStartTime;

	public boolean isEnabled()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.TRACKING_SEGMENT_ANALYTICS_ENABLED, null, null);
	}

	public void setSessionId(String sessionId)
	{
		this.mSessionId = sessionId;
	}

	/**
	 * Keeps the error of a session that ended, for the stop event that follows.
	 */
	public void initErrorAttributes(StreamErrorEnum streamError, int retry, String errorStr)
	{
		this.mErrorAttributes = AnalyticsUtils.getStreamingErrorInfoMap(streamError, retry, errorStr);
	}

	public void onContentReady()
	{
		this.mContentReady = true;
		if (( this.mWatchStartTime < 0 ))
		{
			this.logWatchStartedEvent();
		}

	}

	public StringMap<String> createEventMap()
	{
		StringMap<String> eventMap = new StringMap<String>();
		if (( this.mSessionId != null ))
		{
			eventMap.set(AnalyticsConstants.SESSION_ID, this.mSessionId);
		}

		return eventMap;
	}

	public void logWatchStartedEvent()
	{
		if ( ! this.mContentReady )
		{
			return ;
		}

		this.mWatchStartTime = Date.now().getTime();
		this.mErrorAttributes = null;
		if (this.isEnabled())
		{
			AnalyticsUtils.logEvent(AnalyticsConstants.WATCH_STARTED_EVENT, this.createEventMap());
		}

	}

	/**
	 * contentSwitched is true when the player goes on to other content; null or false when the
	 * watch ends. Nothing is sent when no watch was started.
	 */
	public void logWatchStoppedEvent(Object contentSwitched)
	{
		if (( this.mWatchStartTime < 0 ))
		{
			return ;
		}

		boolean switched = haxe.lang.Runtime.toBool(contentSwitched);
		double watchedSeconds = ( ( Date.now().getTime() - this.mWatchStartTime ) / 1000.0 );
		this.mWatchStartTime = -1.0;
		if (this.isEnabled())
		{
			StringMap<String> eventMap = this.createEventMap();
			eventMap.set(AnalyticsConstants.WATCHED_DURATION, Long.toString(((long) (watchedSeconds) )));
			if (switched)
			{
				eventMap.set(AnalyticsConstants.REASON, AnalyticsConstants.CUSTOM_DONE_REASON_CONTENT_SWITCHED);
			}

			if (( this.mErrorAttributes != null ))
			{
				Object keys = this.mErrorAttributes.keys();
				while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
				{
					String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
					eventMap.set(key, this.mErrorAttributes.get(key));
				}

			}

			AnalyticsUtils.logEvent(AnalyticsConstants.WATCH_STOPPED_EVENT, eventMap);
		}

		this.mErrorAttributes = null;
		// A switch keeps the content ready for the next program's start event.
		if ( ! switched )
		{
			this.mContentReady = false;
		}

	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSessionId":
				return this.mSessionId;
			case "mErrorAttributes":
				return this.mErrorAttributes;
			case "mContentReady":
				return this.mContentReady;
			case "mWatchStartTime":
				return this.mWatchStartTime;
			case "setSessionId":
			case "initErrorAttributes":
			case "onContentReady":
			case "logWatchStartedEvent":
			case "logWatchStoppedEvent":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		switch (field)
		{
			case "setSessionId":
				this.setSessionId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "initErrorAttributes":
				this.initErrorAttributes(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "onContentReady":
				this.onContentReady();
				return null;
			case "logWatchStartedEvent":
				this.logWatchStartedEvent();
				return null;
			case "logWatchStoppedEvent":
				this.logWatchStoppedEvent(dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
