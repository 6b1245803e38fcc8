package com.torvatro.uimodels.stream;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.NetworkInterfaceStateEventRegister;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.RecordingType;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.Int64Helper;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger
{
	public static String TAG;
	public static int DIAGNOSTIC_INFO_FLUSH_PERIOD;
	public static boolean USE_DIAGNOSTIC_INFO_FLUSH_TIMER;
	public String mAssetName;
	public String mContextId;
	public ITimer mDiagnosticLoggerTimer;
	public boolean mIsContentDataReady;
	public boolean mIsInBufferingState;
	public boolean mIsNetworkInfoReady;
	public boolean mIsPlayerLaunched;
	public boolean mIsStreamingRetriable;
	public String mLastSessionRestartReason;
	public IQueryMonitor mNetworkInterfaceStateEventQuery;
	public ITrioObject mSeedObject;
	public TivoTrackerSessionEndReason mSessionEndReason;
	public boolean mSimulateFirstFrame;
	public Date mStartTime;
	public StreamingSessionModel mStreamingSessionModel;
	public StreamingType mStreamingType;
	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
	public boolean mUiErrorInProgress;
	public StringMap<Object> mUserCodes;
	public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;
	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
	public VideoStreamingState mVideoStreamingState;
	
	public void onStreamingSessionCreated() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " onStreamingSessionCreated"}));
		StreamingSessionModel sessionModel = this.mStreamingSessionModel;
		// Only the two transcoder session types set the context ID. Other session models keep the
		// previous ID.
		if (sessionModel instanceof TranscoderStreamingSessionModelImpl) {
			// The first transcoder session model seen is kept and reused
			if (this.mTranscoderStreamingSessionModel == null) {
				this.mTranscoderStreamingSessionModel = (TranscoderStreamingSessionModelImpl) sessionModel;
			}
			this.mContextId = this.mTranscoderStreamingSessionModel.getSessionId();
		}
		else if (sessionModel instanceof TranscoderMindStreamingSessionModelImpl) {
			// As with the first type, the first session seen is kept, and its HLS session ID
			// becomes the context ID.
			if (this.mV2TranscoderStreamingSession == null) {
				this.mV2TranscoderStreamingSession = (TranscoderMindStreamingSessionModelImpl) sessionModel;
			}
			this.mContextId = this.mV2TranscoderStreamingSession.getHlsSessionId();
		}
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_STARTING);
		this.logOIEvent("sessionCreated");
	}
	
	public void onStreamingSessionCreationStarted() {
		this.startDiagnosticLoggerTimer();
		// This runs only on a restart: a restart reason was left by the previous end, or the last
		// error was retriable. A first creation skips straight to "sessionCreationStarted".
		if (this.getLastSessionRestartReason() != null || this.getIsStreamingRetriable()) {
			// The flag is false when the restart follows a retriable error, or when the stream
			// type allows a reset and the reason is "audioTrackChanged". Any other pending restart
			// reason gives true.
			this.recordStreamingVideoQualitymetrics(RecordingType.SESSION_CHANGED((!this.checkStreamTypeForReset() || !haxe.lang.Runtime.valEq(this.mLastSessionRestartReason, "audioTrackChanged")) && !this.mIsStreamingRetriable));
			this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
			this.logOIEvent("streamingSessionTransaction");
			// Both markers are cleared so the next creation is not counted as a session change
			// again.
			this.mIsStreamingRetriable = false;
			this.mLastSessionRestartReason = null;
		}
		this.logOIEvent("sessionCreationStarted");
	}
	
	public void onStreamingSessionEnded(TivoTrackerSessionEndReason sessionEndReason) {
		// Only non-streaming sessions get a default end reason. For other sessions a null reason
		// reaches the early return below and nothing is logged or stopped.
		if (this.isNonStreamingSession()) {
			if (sessionEndReason == null) if (this.mIsInBufferingState) {
				sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_BUFFERING_STATE;
			}
			else if (this.mUiErrorInProgress && this.mUserCodes != null) {
				{
					Object userCodeKeys = this.mUserCodes.keys();
					while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(userCodeKeys, "hasNext", null))) {
						String userCode = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(userCodeKeys, "next", null));
						if (haxe.lang.Runtime.eq(this.mUserCodes.get(userCode), 1)) {
							this.handleError(StreamErrorEnum.PLAYBACK_STOPPED, 5001, "Video player error");
							return;
						}
					}
				}
			}
			if (sessionEndReason == null) sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
			else if (TivoTrackerSessionEndReason.SWITCH_CHANNEL_REQUESTED == sessionEndReason) if (this.mSeedObject != null) {
				if (!(this.mSeedObject instanceof Channel)) sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
			}
		}
		if (sessionEndReason == null) return;
		this.stopMediaHealthTimer();
		// The end reason must be set before "sessionEnded" is logged so the event carries it. It
		// is cleared again after the stop steps.
		if (sessionEndReason != null) this.mSessionEndReason = sessionEndReason;
		this.logOIEvent("sessionEnded");
		// onStreamingSessionCreationStarted reads this on the next start to decide whether to
		// record a session change.
		this.mLastSessionRestartReason = this.getRestartReasonByEndReason(sessionEndReason);
		this.stopDiagnosticLoggerTimer();
		this.mSessionEndReason = null;
		this.stopNetworkInterfaceStateEventQuery();
		this.mIsContentDataReady = false;
	}
	
	public void onStreamingSessionError(StreamErrorEnum code, int category, String errorMsg, String errorLoggingDetails) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, WatchContentLoggerImpl.TAG, " onStreamingSessionError " + Std.string(code) + " : " + category}));
		// A retriable error stores the error code as the restart reason. The next creation start
		// then records a session change with a false flag.
		this.mIsStreamingRetriable = this.isStreamingErrorRetriable(code);
		if (this.mIsStreamingRetriable) this.mLastSessionRestartReason = Std.string(code);
		this.stopMediaHealthTimer();
		this.initFailureStatus(code, category, errorMsg, errorLoggingDetails);
		this.logOIEvent("sessionError");
		this.stopDiagnosticLoggerTimer();
		this.mSessionEndReason = null;
		this.stopNetworkInterfaceStateEventQuery();
		this.mIsContentDataReady = false;
	}
	
	public void setAssetName(Channel channel) {
		this.mAssetName = "";
		// Each field is marked as read before its value is fetched and audited.
		channel.mHasCalled.set(185, true);
		if (channel.mFields.get(185) != null) {
			channel.mDescriptor.auditGetValue(185,channel.mHasCalled.exists(185), channel.mFields.exists(185));
			String channelNumber = ((ChannelNumber) channel.mFields.get(185)).toString();
			this.mAssetName = channelNumber;
		}
		// The name field is appended only when a channel number is present. For example, number
		// "702" and name "ABC" give "702 ABC". A channel with no number leaves the asset name
		// empty.
		boolean hasChannelNumber = !haxe.lang.Runtime.valEq(this.mAssetName, "");
		boolean hasNameField = false;
		if (hasChannelNumber) {
			channel.mHasCalled.set(153, true);
			hasNameField = channel.mFields.get(153) != null;
		}
		if (hasChannelNumber && hasNameField) {
			channel.mDescriptor.auditGetValue(153,channel.mHasCalled.exists(153), channel.mFields.exists(153));
			String assetName = this.mAssetName;
			String nameField = haxe.lang.Runtime.toString(channel.mFields.get(153));
			String combinedName = assetName + " " + nameField;
			this.mAssetName = combinedName;
		}
	}
	
	public void setStartTimeInInfoMap(StringMap<String> map) {
		if (this.mStartTime != null) {
			String startTime;
			Date start = this.mStartTime;
			// The local calendar is built lazily from the UTC calendar on first use.
			if (start.calendar == null) {
				start.calendar = new GregorianCalendar();
				start.calendar.setTimeInMillis(start.utcCalendar.getTimeInMillis());
			}
			// Non-streaming sessions report start time as a 64-bit integer of seconds. Others
			// report fractional seconds, so 1500 ms gives "1.5".
			if (this.isNonStreamingSession()) {
				String seconds = "" + Std.string(Int64Helper.fromFloat(haxe.lang.Runtime.toDouble(start.calendar.getTimeInMillis()) / 1000.0));
				startTime = Std.string(new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString(seconds)));
			}
			else {
				startTime = Std.string(haxe.lang.Runtime.toDouble(start.calendar.getTimeInMillis()) / 1000.0);
			}
			map.set("startTime", startTime);
		}
	}
	
	public void onStopStreamingTimeTracking(String s, String s1, double d) {
	}
	
	public void onSuspend() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " entering standby...stopping media health logging"}));
		// The session is ended first, then the end reason is set again for the transaction that
		// stopWatchContentTransaction closes.
		this.onStreamingSessionEnded(TivoTrackerSessionEndReason.BACKGROUND);
		this.initSessionEndReason(TivoTrackerSessionEndReason.BACKGROUND);
		this.stopWatchContentTransaction(null);
	}
	
	public void onVideoQualityChanged(String oldVideoProfile, String newVideoProfile) {
		StringMap<String> videoQualityStatusMap = this.getStreamingSessionBaseInfo();
		videoQualityStatusMap.set("videoQualityOldProfile", oldVideoProfile);
		videoQualityStatusMap.set("videoQualityNewProfile", newVideoProfile);
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "videoQualityChanged", videoQualityStatusMap, null);
	}
	
	public void restartSession(TivoTrackerSessionEndReason sessionEndReason) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " restarting the session: " + Std.string(sessionEndReason)}));
		this.onStreamingSessionEnded(sessionEndReason);
		// Cleared here as well because onStreamingSessionEnded returns early, without clearing,
		// when a streaming session gets a null reason.
		this.mSessionEndReason = null;
		// Start and created are called in the same order as for a new session so the pending
		// restart reason is recorded once.
		this.onStreamingSessionCreationStarted();
		this.onStreamingSessionCreated();
	}
	
	@Override
	public void sendStreamingDoneEvent(StreamErrorEnum code, int uikitErrorName, String errorMsg, TivoTrackerSessionEndReason sessionEndReason) {
		VideoPlayDoneReason playDoneReason;
		// A null end reason is treated as an error: the session is logged as failed and
		// onStreamingSessionEnded is not called.
		if (sessionEndReason == null) {
			this.onStreamingSessionError(code, uikitErrorName, errorMsg, null);
			playDoneReason = VideoPlayDoneReason.STREAMING_SESSION_ERROR;
		}
		else {
			if (sessionEndReason == TivoTrackerSessionEndReason.DRM_DATA_CHANGED) {
				playDoneReason = VideoPlayDoneReason.DRM_DATA_CHANGED;
				sessionEndReason = TivoTrackerSessionEndReason.DRM_DATA_CHANGED;
			}
			else if (sessionEndReason == TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED) {
				playDoneReason = VideoPlayDoneReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED;
			}
			else if (sessionEndReason == TivoTrackerSessionEndReason.ENDED_BY_PARENTAL_CONTROL) {
				playDoneReason = VideoPlayDoneReason.PARENTAL_CONTROL_RESTRICTION;
			}
			else {
				// The error code picks both reasons. A stalled player and unlisted codes leave
				// playDoneReason null, so a media error event is tracked instead of a done event.
				switch (code) {
					case LOST_NETWORK_CONNECTION:
					{
						playDoneReason = VideoPlayDoneReason.LOST_NETWORK_CONNECTION;
						sessionEndReason = TivoTrackerSessionEndReason.LOST_NETWORK;
						break;
					}
					case STREAMING_PROBLEM_AWAY_MODE_NOT_SUPPORT:
					{
						playDoneReason = VideoPlayDoneReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED;
						sessionEndReason = TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED;
						break;
					}
					case STREAMING_NOT_PERMITTED_HDMI:
					{
						playDoneReason = VideoPlayDoneReason.HDMI_DETECTED;
						sessionEndReason = TivoTrackerSessionEndReason.HDMI_DETECTED;
						break;
					}
					case STREAMING_ROOTED_DEVICE:
					{
						playDoneReason = VideoPlayDoneReason.ROOTED_DEVICE;
						sessionEndReason = TivoTrackerSessionEndReason.ROOTED_DEVICE;
						break;
					}
					case END_OF_CONTENT_FOR_NOT_COMPLETED_DOWNLOAD:
					{
						playDoneReason = VideoPlayDoneReason.END_OF_CONTENT;
						sessionEndReason = TivoTrackerSessionEndReason.END_OF_CONTENT;
						break;
					}
					case PLAYER_STREAMING_POSITION_IS_NOT_CHANGING:
					{
						sessionEndReason = TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;
						playDoneReason = null;
						break;
					}
					case DEVICE_CLOCK_IS_NOT_ACCURATE:
					{
						playDoneReason = VideoPlayDoneReason.DEVICE_CLOCK_IS_NOT_ACCURATE;
						sessionEndReason = TivoTrackerSessionEndReason.DEVICE_CLOCK_IS_NOT_ACCURATE;
						break;
					}
					case STREAMING_DRM_ERROR:
					{
						playDoneReason = VideoPlayDoneReason.DRM_DATA_CHANGED;
						sessionEndReason = TivoTrackerSessionEndReason.DRM_DATA_CHANGED;
						break;
					}
					default:
					{
						sessionEndReason = TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;
						playDoneReason = null;
					}
				}
			}
			this.onStreamingSessionEnded(sessionEndReason);
		}
		// Once the player has launched, the outcome goes out as a media event. Before launch, the
		// watch-content transaction is closed with the end reason.
		if ((boolean) this.mIsPlayerLaunched) {
			if ((boolean) ((playDoneReason != null))) {
				this.trackMediaDoneEvent(playDoneReason, this.isStreamingErrorRetriable(code));
			}
			else {
				this.trackMediaErrorEvent(code, uikitErrorName, errorMsg);
			}
		}
		else {
			this.initSessionEndReason(sessionEndReason);
			this.stopWatchContentTransaction(null);
		}
		// Diagnostic data is flushed on every path, including errors.
		this.flushDiagnosticData();
	}
	
	/**
	 * Records streaming video quality metrics on the current metrics model when it supports it.
	 * Any recording type other than CONTENT_CHANGED clears the simulated first frame flag.
	 */
	public StreamingVideoQualityMetricsModel recordStreamingVideoQualitymetrics(RecordingType contentType) {
		if (contentType != RecordingType.CONTENT_CHANGED) {
			this.mSimulateFirstFrame = false;
		}
		if (this.mVideoQualityMetricsModel instanceof AbstractStreamingVideoQualityMetricsModelImpl) {
			AbstractStreamingVideoQualityMetricsModelImpl metricsModel = (AbstractStreamingVideoQualityMetricsModelImpl) this.mVideoQualityMetricsModel;
			metricsModel.recordStreamingVideoQualityMetrics(contentType);
		}
		return this.mVideoQualityMetricsModel;
	}
	
	public void setStreamingState(VideoStreamingState state) {
		this.mVideoStreamingState = state;
	}
	
	public void startMediaHealthTimer() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " startMediaHealthTimer"}));
		CoreThread.transferToCoreThread(new WatchContentLoggerImpl_startMediaHealthTimer_1791__Fun(this));
	}
	
	public StringMap<String> sendMediaHealthData(ITimer timer) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " sendMediaHealthData"}));
		this.initContentPopulation();
		return this.logOIEvent("mediaHealthEvent");
	}
	
	public void stopMediaHealthTimer() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " stopMediaHealthTimer"}));
		CoreThread.transferToCoreThread(new WatchContentLoggerImpl_stopMediaHealthTimer_1821__Fun(this));
	}
	
	public void startDiagnosticLoggerTimer() {
		// When the flush timer is disabled, both start and stop do nothing. Stop then does not
		// flush either.
		if (!WatchContentLoggerImpl.USE_DIAGNOSTIC_INFO_FLUSH_TIMER) return;
		// Any running timer is stopped first so that only one timer exists. That stop also flushes
		// the pending data.
		if (this.mDiagnosticLoggerTimer != null) this.stopDiagnosticLoggerTimer();
		this.mDiagnosticLoggerTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP,new WatchContentLoggerImpl_startDiagnosticLoggerTimer_2027__Fun(this), false, "Refresh Diagnostic Timer", WatchContentLoggerImpl.DIAGNOSTIC_INFO_FLUSH_PERIOD, 0);
	}
	
	public void stopDiagnosticLoggerTimer() {
		if (!WatchContentLoggerImpl.USE_DIAGNOSTIC_INFO_FLUSH_TIMER) return;
		if (this.mDiagnosticLoggerTimer != null) {
			this.mDiagnosticLoggerTimer.stop();
			TimerManager.get().destroyTimer(this.mDiagnosticLoggerTimer);
			this.mDiagnosticLoggerTimer = null;
		}
		this.flushDiagnosticData();
	}
	
	public void startNetworkInterfaceStateEventQuery() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " startNetworkInterfaceStateEventQuery"}));
		// These streaming types mark network info ready without running a query.
		if (this.mStreamingType == StreamingType.LINEAR || this.mStreamingType == StreamingType.VOD || this.mStreamingType == StreamingType.LOCAL_PVR) {
			this.mIsNetworkInfoReady = true;
		}
		else {
			// A previous query is stopped before it is replaced so two queries never deliver
			// responses at once.
			this.stopNetworkInterfaceStateEventQuery();
			this.mNetworkInterfaceStateEventQuery = this.createNetworkInterfaceStateEventQuery(NetworkInterfaceStateEventRegister.create(true));
			// If no query was created, no handlers are attached and network info stays not ready.
			if (this.mNetworkInterfaceStateEventQuery != null) {
				this.mNetworkInterfaceStateEventQuery.get_errorSignal().add(new Closure(this, "onErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx", "startNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3814.0}));
				this.mNetworkInterfaceStateEventQuery.get_responseSignal().add(new Closure(this, "onStateEventResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx", "startNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3815.0}));
				this.mNetworkInterfaceStateEventQuery.start(null, null);
			}
		}
	}
	
}
