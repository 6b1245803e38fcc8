/*
 * Supplies what every streaming session shares: listener and state fields, default answers for
 * session-specific calls, and the flows that need no server. Buffering drives stall detection:
 * onBufferingStart sets mIsInBufferingState and starts the stall timer. onBufferingStop, pause,
 * player errors and done events stop it, and onStallDetected restarts the session only if
 * buffering is still on. A stall and the user's consent to cellular streaming both go through
 * requestSessionRestart, which kinds override, while a refusal ends playback through the flow
 * listener. Starting and stopping the timer, and foreground handling, are posted to the core
 * thread.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelInternal;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Base of every streaming session model. It holds the state all sessions share (the listeners,
 * the session state and end reason, the diagnostic logger, the background time and the stall
 * detector) and the behaviour that does not depend on the kind of session. The kinds override
 * createStreamingSession, deleteSession, requestSessionRestart and cleanUpSessionTimeout.
 */
public class AbstractStreamingSessionModel extends haxe.lang.HxObject implements StreamingSessionModel, StreamOnCellularNetworkModel
{
	/**
	 * Used as the log tag; onVideoPlayerErrorEvent and onStallDetected also put it at the start of
	 * the message text.
	 */
	public static String TAG;
	/**
	 * Period after which an idle session times out, in milliseconds. The tree gives no value:
	 * 4 minutes is a plain choice.
	 */
	public static int SESSION_TIMEOUT_PERIOD;
	/**
	 * Time in the background after which the player is closed on return, in milliseconds (plain
	 * choice: 30 minutes).
	 */
	public static int BACKGROUND_INACTIVITY_TIME;
	/**
	 * The same while the session waits for a user action (plain choice: 5 minutes).
	 */
	public static int BACKGROUND_USER_ACTION_INACTIVITY_TIME;
	/**
	 * Buffering longer than this counts as a stall, in milliseconds (plain choice: 30 seconds).
	 */
	public static int MAX_BUFFERING_TIME;
	/**
	 * Period between bookmark updates, in milliseconds (IpStreamingSessionModel's comment gives
	 * 30000 as its example).
	 */
	public static int BOOKMARK_UPDATE_INTERVAL;
	/**
	 * Plays the URL stored under the "testStreamingURL" preference instead of creating a session.
	 */
	public static boolean ENABLE_TEST_SESSION;

	/**
	 * The constants are public and not final, so any code can change them at run time; this block
	 * only sets their starting values.
	 */
	static
	{
		TAG = "AbstractStreamingSessionModel";
		SESSION_TIMEOUT_PERIOD = 240000;
		BACKGROUND_INACTIVITY_TIME = 1800000;
		BACKGROUND_USER_ACTION_INACTIVITY_TIME = 300000;
		MAX_BUFFERING_TIME = 30000;
		BOOKMARK_UPDATE_INTERVAL = 30000;
		ENABLE_TEST_SESSION = false;
	}

	/**
	 * Leaves every field at its Java default (session state null, bookmark 0, no activity
	 * handler); __hx_createEmpty builds instances this way.
	 */
	public AbstractStreamingSessionModel(EmptyObject empty)
	{
	}


	/**
	 * supportsEas is only stored in this class; nothing here reads it.
	 */
	public AbstractStreamingSessionModel(boolean supportsEas)
	{
		AbstractStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(this, supportsEas);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(AbstractStreamingSessionModel __hx_this, boolean supportsEas)
	{
		__hx_this.mSupportsEas = supportsEas;
		// A new model has no server session; in this class only requestSessionRestart,
		// cleanUpSessionTimeout and reflection change the state.
		__hx_this.mSessionState = StreamSessionState.SESSION_NOT_CREATED;
		__hx_this.mSessionEndReason = null;
		__hx_this.mIsWaitingForUserAction = false;
		__hx_this.mNeedToCloseVideoPlayer = false;
		__hx_this.mIsInBufferingState = false;
		__hx_this.mIsEasMessageVisible = false;
		// -1 means no bookmark has been saved; getCurrentBookmarkPosition returns the value as it
		// stands.
		__hx_this.mLastSavedBookmarkPosition = -1;
		__hx_this.mTimeAtScreenBackgrounding = null;
		// Each model gets its own handler, which getUserActivityHandler returns.
		__hx_this.mUserActivityHandler = new StreamingSessionUserActivityHandlerImpl();
	}


	public static Object __hx_createEmpty()
	{
		return new AbstractStreamingSessionModel(EmptyObject.EMPTY);
	}


	/**
	 * Takes one dynamic argument, converted to the supportsEas boolean.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AbstractStreamingSessionModel(haxe.lang.Runtime.toBool(arr.__get(0)));
	}


	public boolean mSupportsEas;
	public StreamSessionState mSessionState;
	/**
	 * Null until requestSessionRestart records why the session ends.
	 */
	public TivoTrackerSessionEndReason mSessionEndReason;
	public IStreamingFlowListener mStreamingFlowListener;
	public IVideoPlayerControllerEventListener mVideoPlayerControllerEventListener;
	public VideoPlayerViewModelInternal mVideoPlayerViewModelInternal;
	public WatchContentLoggerImpl mWatchContentDiagnosticLogger;
	public StreamingSessionUserActivityHandler mUserActivityHandler;
	public TranscoderTimedMetaData mTranscoderTimedMetaData;
	/**
	 * Holds the last reason passed to sendVideoPlayerDoneEvent; null until then.
	 */
	public VideoPlayDoneReason mVideoPlayerDone;
	/**
	 * Null until the first onScreenInBackground; each later backgrounding overwrites it.
	 */
	public haxe.root.Date mTimeAtScreenBackgrounding;
	/**
	 * onStallDetected clears it when the stall timer fires.
	 */
	public ITimer mVideoStallDetectorTimer;
	public ITimer mCleanupModelTimer;
	public ITimer mInactivityTimer;
	public boolean mIsWaitingForUserAction;
	public boolean mNeedToCloseVideoPlayer;
	/**
	 * Set by onBufferingStart and cleared by onBufferingStop; onStallDetected restarts the session
	 * only while it is true.
	 */
	public boolean mIsInBufferingState;
	public boolean mIsEasMessageVisible;
	public int mLastSavedBookmarkPosition;
	/**
	 * Set together with the next two by setHttpErrorPayloadData.
	 */
	public String mHttpErrorURL;
	public String mHttpErrorReason;
	public String mHttpErrorPayload;

	public String getWbKey()
	{
		return null;
	}


	/**
	 * Hands out the internal player model through its public interface; null until the field is
	 * set.
	 */
	public VideoPlayerViewModel getVideoPlayerViewModel()
	{
		return this.mVideoPlayerViewModelInternal;
	}


	public int getCurrentBookmarkPosition()
	{
		return this.mLastSavedBookmarkPosition;
	}


	public boolean hasStreamingDiagnosticsInfo()
	{
		return false;
	}


	/**
	 * Each kind of session creates its own; the base has nothing to create.
	 */
	public void createStreamingSession()
	{
	}


	public void deleteSession()
	{
	}


	/**
	 * geStreamingUrlCount answers 0 in the base, so no index is valid and any index yields null.
	 */
	public String selectStreamingUrl(int streamIndex)
	{
		return null;
	}


	public void setStreamingFlowListener(IStreamingFlowListener streamingFlowListener)
	{
		this.mStreamingFlowListener = streamingFlowListener;
	}


	public int geStreamingUrlCount()
	{
		return 0;
	}


	public void setPreferredAudioTrack(AudioTrackInfoModel audioTrackInfo)
	{
	}


	public void setStreamingQuality(VideoModeEnum videoModeEnum)
	{
	}


	/**
	 * Kinds that can recover from a player error override this; the base ends the session and
	 * tells the flow listener.
	 */
	public void onVideoPlayerErrorEvent(StreamErrorEnum error, int httpResponseCode, String message)
	{
		// Logs at ERROR level because logProgress maps ERROR to LogLevel.ERROR; Std.string also
		// prints a null error.
		this.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, TAG + " onVideoPlayerErrorEvent error=" + haxe.root.Std.string(error) + " httpResponseCode=" + httpResponseCode + " message=" + message);
		// Stopped so that a stall cannot trigger a restart on top of the error.
		this.stopStallDetectionTimer();
		if (this.mStreamingFlowListener != null)
		{
			// The base always passes null as the fourth argument.
			this.mStreamingFlowListener.onSessionFlowError(error, httpResponseCode, message, null);
		}

	}


	public void play(int currentPosition)
	{
		// Resuming does not start the stall timer again; only onBufferingStart does that.
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onResumeStreaming();
		}

	}


	public void pause(int currentPosition)
	{
		// A pause, even during buffering, must not count as a stall, so the timer is stopped.
		this.stopStallDetectionTimer();
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onPauseStreaming();
		}

	}


	public void sendVideoPlayerDoneEvent(VideoPlayDoneReason videoPlayDoneReason)
	{
		// Records the reason and ends stall detection; the base tells no listener, so callers such
		// as doNotAllowStreamingOnCellular do that.
		this.mVideoPlayerDone = videoPlayDoneReason;
		this.stopStallDetectionTimer();
	}


	public void setStreamingSessionModelListener(IVideoPlayerControllerEventListener videoPlayerEventListener)
	{
		this.mVideoPlayerControllerEventListener = videoPlayerEventListener;
	}


	public void onCurrentPlayTime(int currentPositionInSeconds, double startTime)
	{
	}


	/**
	 * Buffering that lasts MAX_BUFFERING_TIME counts as a stall.
	 */
	public void onBufferingStart()
	{
		// Set before the timer is requested, so onStallDetected finds it true if buffering is
		// still going on when the timer fires.
		this.mIsInBufferingState = true;
		this.startStallDetectionTimer();
	}


	public void onBufferingStop()
	{
		// Cleared so that a stall timer firing after this point finds it false and leaves the
		// session alone.
		this.mIsInBufferingState = false;
		this.stopStallDetectionTimer();
	}


	/**
	 * The gap is measured from here when the screen comes back.
	 */
	public void onScreenInBackground()
	{
		// Overwritten on every backgrounding, so the time kept is always the latest one.
		this.mTimeAtScreenBackgrounding = com.torvatro.core.ds.DateUtilities.getNowTime();
		if (this.mWatchContentDiagnosticLogger != null)
		{
			// The diagnostic logger may be null; the event is sent only when one exists.
			this.mWatchContentDiagnosticLogger.trackApplicationEvent(AppStatus.BACKGROUND);
		}

	}


	public void onScreenInForegroud()
	{
		// The work runs later on the core thread, so a caller cannot rely on it being done when
		// this returns.
		CoreThread.transferToCoreThread(new AbstractStreamingSessionModel_onScreenInForegroud_207__Fun(this));
	}


	public void setHttpErrorPayloadData(String httpErrorUrl, String httpErrorReason, String httpErrorPayload)
	{
		// All three fields are replaced, null values included.
		this.mHttpErrorURL = httpErrorUrl;
		this.mHttpErrorReason = httpErrorReason;
		this.mHttpErrorPayload = httpErrorPayload;
	}


	public StreamingSessionUserActivityHandler getUserActivityHandler()
	{
		return this.mUserActivityHandler;
	}


	public WatchContentLogger getStreamingAnalyticsModel()
	{
		return this.mWatchContentDiagnosticLogger;
	}


	public com.torvatro.uimodels.stream.drm.DrmConfigurationModel getDrmConfiguration()
	{
		return null;
	}


	public TranscoderTimedMetaData getTranscoderTimedMetaData()
	{
		return this.mTranscoderTimedMetaData;
	}


	public void setTranscoderTimedMetaData(TranscoderTimedMetaData transcoderTimedMetaData)
	{
		this.mTranscoderTimedMetaData = transcoderTimedMetaData;
	}


	public void sendSeekToEvent(int prevPos, int currPos)
	{
	}


	public String getDiagnosticSessionIdForUiOnly()
	{
		return null;
	}


	public boolean isTranscoderOnSameNetworkWillRemoveWhenJiraMOBILE8542()
	{
		return false;
	}


	/**
	 * The user refused streaming over cellular: the player is closed as CELLULAR_NOT_ALLOWED.
	 */
	public void doNotAllowStreamingOnCellular()
	{
		// Cleared first, since the user has answered the question.
		this.mIsWaitingForUserAction = false;
		this.mVideoPlayerDone = VideoPlayDoneReason.CELLULAR_NOT_ALLOWED;
		this.sendVideoPlayerDoneEvent(VideoPlayDoneReason.CELLULAR_NOT_ALLOWED);
		if (this.mStreamingFlowListener != null)
		{
			// The flow listener hears that this model is done only after the reason has been
			// recorded and the stall timer stopped.
			this.mStreamingFlowListener.onStreamingSessionModelDone();
		}

	}


	/**
	 * The user allowed streaming over cellular: the session is started again.
	 */
	public void allowStreamingOnCellular()
	{
		this.mIsWaitingForUserAction = false;
		// A restart after cellular consent is recorded as NETWORK_CHANGED. The call is virtual, so
		// a kind's override runs.
		this.requestSessionRestart(TivoTrackerSessionEndReason.NETWORK_CHANGED);
	}


	/**
	 * Kinds that keep a session on a server release it and create a new one; the base only
	 * records the reason and tells the player.
	 */
	public void requestSessionRestart(TivoTrackerSessionEndReason endReason)
	{
		// Reason and state are set before the player listener is told, so it can read both.
		this.mSessionEndReason = endReason;
		this.mSessionState = StreamSessionState.SESSION_RESTART_REQUIRED;
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested();
		}

	}


	/**
	 * Called when the screen returns after SESSION_TIMEOUT_PERIOD; kinds with a server session
	 * mark it for a restart.
	 */
	public void cleanUpSessionTimeout()
	{
		// Only a created session changes. SESSION_NOT_CREATED and SESSION_RESTART_REQUIRED stay as
		// they are, so a second call changes nothing.
		if (this.mSessionState == StreamSessionState.SESSION_CREATED)
		{
			this.mSessionState = StreamSessionState.SESSION_RESTART_REQUIRED;
		}

	}


	public void startStallDetectionTimer()
	{
		// The timer is handled on the core thread, and this call returns before that happens.
		CoreThread.transferToCoreThread(new AbstractStreamingSessionModel_startStallDetectionTimer_346__Fun(this));
	}


	public void stopStallDetectionTimer()
	{
		CoreThread.transferToCoreThread(new AbstractStreamingSessionModel_stopStallDetectionTimer_364__Fun(this));
	}


	/**
	 * The stall timer fired: the player buffered for MAX_BUFFERING_TIME, so the session is
	 * restarted.
	 */
	public void onStallDetected()
	{
		// The timer has fired and is no longer pending, so its field is cleared first.
		this.mVideoStallDetectorTimer = null;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " onStallDetected mIsInBufferingState=" + mIsInBufferingState}));
		// Buffering may have ended after the timer fired; in that case there is no restart.
		if (this.mIsInBufferingState)
		{
			this.requestSessionRestart(TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED);
		}

	}


	public void logProgress(com.torvatro.platform.logger.DiagnosticLogLevel level, String message)
	{
		// ERROR maps to LogLevel.ERROR and every other level to INFO; the logger's log method is
		// called through the runtime by its name.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{((level == com.torvatro.platform.logger.DiagnosticLogLevel.ERROR) ? LogLevel.ERROR : LogLevel.INFO), TAG, message}));
	}


	/**
	 * Kinds that show content details refresh them when the session changes; the base has none.
	 */
	public void requestContentViewModelRefresh()
	{
	}


	/**
	 * Whether the content is ready to play when the session starts; kinds that wait for it
	 * override this.
	 */
	public boolean getIsContentReady()
	{
		// True in the base, so starting a session does not wait for content.
		return true;
	}


	/**
	 * The quality metrics of the kinds that keep them; null otherwise.
	 */
	public com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel getStreamingOIModel()
	{
		return null;
	}


	public com.torvatro.uimodels.model.eam.EamModel getEamModel()
	{
		// Looked up from ModelFactory on every call; the model keeps no reference to it.
		return com.torvatro.uimodels.model.ModelFactory.getEamModel();
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflection read by name: fields give their values, seven methods give bound closures,
		// and any other name goes to the superclass.
		switch (field)
		{
			case "mSupportsEas": return this.mSupportsEas;
			case "mSessionState": return this.mSessionState;
			case "mSessionEndReason": return this.mSessionEndReason;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mVideoPlayerControllerEventListener": return this.mVideoPlayerControllerEventListener;
			case "mVideoPlayerViewModelInternal": return this.mVideoPlayerViewModelInternal;
			case "mWatchContentDiagnosticLogger": return this.mWatchContentDiagnosticLogger;
			case "mUserActivityHandler": return this.mUserActivityHandler;
			case "mTranscoderTimedMetaData": return this.mTranscoderTimedMetaData;
			case "mVideoPlayerDone": return this.mVideoPlayerDone;
			case "mTimeAtScreenBackgrounding": return this.mTimeAtScreenBackgrounding;
			case "mVideoStallDetectorTimer": return this.mVideoStallDetectorTimer;
			case "mCleanupModelTimer": return this.mCleanupModelTimer;
			case "mInactivityTimer": return this.mInactivityTimer;
			case "mIsWaitingForUserAction": return this.mIsWaitingForUserAction;
			case "mNeedToCloseVideoPlayer": return this.mNeedToCloseVideoPlayer;
			case "mIsInBufferingState": return this.mIsInBufferingState;
			case "mIsEasMessageVisible": return this.mIsEasMessageVisible;
			case "mLastSavedBookmarkPosition": return this.mLastSavedBookmarkPosition;
			case "mHttpErrorURL": return this.mHttpErrorURL;
			case "mHttpErrorReason": return this.mHttpErrorReason;
			case "mHttpErrorPayload": return this.mHttpErrorPayload;
			case "onStallDetected": return new Closure(this, "onStallDetected");
			case "startStallDetectionTimer": return new Closure(this, "startStallDetectionTimer");
			case "stopStallDetectionTimer": return new Closure(this, "stopStallDetectionTimer");
			case "requestSessionRestart": return new Closure(this, "requestSessionRestart");
			case "cleanUpSessionTimeout": return new Closure(this, "cleanUpSessionTimeout");
			case "deleteSession": return new Closure(this, "deleteSession");
			case "createStreamingSession": return new Closure(this, "createStreamingSession");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Booleans, ints and strings go through the Runtime converters, while the other fields
		// take a plain cast, so a value of another type throws ClassCastException. The value is
		// returned unchanged.
		switch (field)
		{
			case "mSupportsEas": this.mSupportsEas = haxe.lang.Runtime.toBool(value); return value;
			case "mSessionState": this.mSessionState = (StreamSessionState) value; return value;
			case "mSessionEndReason": this.mSessionEndReason = (TivoTrackerSessionEndReason) value; return value;
			case "mStreamingFlowListener": this.mStreamingFlowListener = (IStreamingFlowListener) value; return value;
			case "mVideoPlayerControllerEventListener": this.mVideoPlayerControllerEventListener = (IVideoPlayerControllerEventListener) value; return value;
			case "mVideoPlayerViewModelInternal": this.mVideoPlayerViewModelInternal = (VideoPlayerViewModelInternal) value; return value;
			case "mWatchContentDiagnosticLogger": this.mWatchContentDiagnosticLogger = (WatchContentLoggerImpl) value; return value;
			case "mUserActivityHandler": this.mUserActivityHandler = (StreamingSessionUserActivityHandler) value; return value;
			case "mTranscoderTimedMetaData": this.mTranscoderTimedMetaData = (TranscoderTimedMetaData) value; return value;
			case "mVideoPlayerDone": this.mVideoPlayerDone = (VideoPlayDoneReason) value; return value;
			case "mTimeAtScreenBackgrounding": this.mTimeAtScreenBackgrounding = (haxe.root.Date) value; return value;
			case "mVideoStallDetectorTimer": this.mVideoStallDetectorTimer = (ITimer) value; return value;
			case "mCleanupModelTimer": this.mCleanupModelTimer = (ITimer) value; return value;
			case "mInactivityTimer": this.mInactivityTimer = (ITimer) value; return value;
			case "mIsWaitingForUserAction": this.mIsWaitingForUserAction = haxe.lang.Runtime.toBool(value); return value;
			case "mNeedToCloseVideoPlayer": this.mNeedToCloseVideoPlayer = haxe.lang.Runtime.toBool(value); return value;
			case "mIsInBufferingState": this.mIsInBufferingState = haxe.lang.Runtime.toBool(value); return value;
			case "mIsEasMessageVisible": this.mIsEasMessageVisible = haxe.lang.Runtime.toBool(value); return value;
			case "mLastSavedBookmarkPosition": this.mLastSavedBookmarkPosition = haxe.lang.Runtime.toInt(value); return value;
			case "mHttpErrorURL": this.mHttpErrorURL = haxe.lang.Runtime.toString(value); return value;
			case "mHttpErrorReason": this.mHttpErrorReason = haxe.lang.Runtime.toString(value); return value;
			case "mHttpErrorPayload": this.mHttpErrorPayload = haxe.lang.Runtime.toString(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Lists the instance field names for reflection in reverse declaration order; a new field
		// belongs here and in both switches.
		baseArr.push("mHttpErrorPayload");
		baseArr.push("mHttpErrorReason");
		baseArr.push("mHttpErrorURL");
		baseArr.push("mLastSavedBookmarkPosition");
		baseArr.push("mIsEasMessageVisible");
		baseArr.push("mIsInBufferingState");
		baseArr.push("mNeedToCloseVideoPlayer");
		baseArr.push("mIsWaitingForUserAction");
		baseArr.push("mInactivityTimer");
		baseArr.push("mCleanupModelTimer");
		baseArr.push("mVideoStallDetectorTimer");
		baseArr.push("mTimeAtScreenBackgrounding");
		baseArr.push("mVideoPlayerDone");
		baseArr.push("mTranscoderTimedMetaData");
		baseArr.push("mUserActivityHandler");
		baseArr.push("mWatchContentDiagnosticLogger");
		baseArr.push("mVideoPlayerViewModelInternal");
		baseArr.push("mVideoPlayerControllerEventListener");
		baseArr.push("mStreamingFlowListener");
		baseArr.push("mSessionEndReason");
		baseArr.push("mSessionState");
		baseArr.push("mSupportsEas");
		super.__hx_getFields(baseArr);
	}


}
