package com.torvatro.uimodels.stream;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.trio.InterfaceType;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.MediaButtons;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Turns player, user, UI error and app events into diagnostic events and into watch-content and
 * streaming-session transactions.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
    public static String TAG;

    public static int TRANSACTION_END;

    public static int TRANSACTION_CANCEL;

    /**
     * Epoch milliseconds when buffering started, 0 when not buffering.
     */
    public double mBufferingTime;

    public StringMap<String> mCachedStreamingDiagnosticInfoMap;

    public StringMap<String> mCachedWatchContentDiagnosticInfoMap;

    public String mConnectionType;

    public boolean mIsContentReady;

    public boolean mIsInBufferingState;

    public boolean mIsNetworkInfoReady;

    public boolean mIsPlayerLaunched;

    public IQueryMonitor mNetworkInterfaceStateEventQuery;

    public TivoTrackerSessionEndReason mSessionEndReason;

    public String mSessionTransactionCookie;

    public boolean mSimulateFirstFrame;

    public StringMap<String> mStallErrorInfoMap;

    public Date mStartTime;

    public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;

    public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;

    public boolean mUiErrorInProgress;

    public boolean mUiErrorSeen;

    public StringMap<Object> mUserCodes;

    public int mUserErrorCount;

    /**
     * Total milliseconds error messages were visible, accumulated on each hide.
     */
    public int mUserErrorEndTime;

    public Date mUserErrorStartTime;

    public StringMap<Object> mUserFinalCodes;

    public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;

    public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;

    /**
     * Milliseconds from transaction start to first frame; -1 until measured.
     */
    public double mVideoStartTime;

    public String mWatchContentTransactionCookie;

    public double mWatchContentTransactionStartTime;

    public void stopNetworkInterfaceStateEventQuery() {
        IQueryMonitor stateEventQuery = mNetworkInterfaceStateEventQuery;
        if (stateEventQuery != null) {
            // Both handlers are detached before destroy so no response reaches this logger
            // afterwards. The field is nulled so a second call only resets the flag.
            stateEventQuery.get_responseSignal().remove(new Closure(this, "onStateEventResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx",
                    "stopNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3892.0}));
            mNetworkInterfaceStateEventQuery.get_errorSignal().remove(new Closure(this, "onErrorResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx",
                    "stopNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3893.0}));
            mNetworkInterfaceStateEventQuery.destroy();
            mNetworkInterfaceStateEventQuery = null;
        }
        // Reset even when no query was running.
        mIsNetworkInfoReady = false;
    }

    public void stopWatchContentTransaction(StringMap<String> diagnosticInfoMap) {
        // Set even when no transaction is open.
        mIsContentReady = true;
        logQueuedOIEvents();
        if (mWatchContentTransactionCookie != null) {
            // With no caller map, the transaction is built from the base session info.
            if (diagnosticInfoMap == null) {
                diagnosticInfoMap = getStreamingSessionBaseInfo();
            }
            getConfigurationPopulation(diagnosticInfoMap);
            getContentPopulation(diagnosticInfoMap);
            getMetricsPopulation(diagnosticInfoMap);
            getSuccessStatusPopulation(diagnosticInfoMap);
            executeTransaction("watchContentTransaction", TRANSACTION_END, mWatchContentTransactionCookie,
                    diagnosticInfoMap, "SUCCESS", null);
            // kept so that a later UI error can still cancel this transaction
            mCachedWatchContentDiagnosticInfoMap = diagnosticInfoMap;
            // Clearing the cookie makes repeat calls skip the transaction. The -1 values re-arm
            // the video start measurement for the next transaction.
            mWatchContentTransactionCookie = null;
            mWatchContentTransactionStartTime = -1.0;
            mVideoStartTime = -1.0;
            mStartTime = null;
            mSessionEndReason = null;
        }
        // Timers stop and metrics are dropped even when no transaction was open.
        stopMediaHealthTimer();
        stopDiagnosticLoggerTimer();
        mStreamingVideoQualityMetrics = null;
    }

    public void storeTransaction(String key, StringMap<String> map) {
        // The map is flattened to one string and stored under the given key.
        String value = getStringFromMap(map);
        ModelFactory.getSharedPreferences().getEditor().putString(key, value, false).commit();
    }

    @Override
    public void trackApplicationEvent(AppStatus params) {
        StringMap<String> tmpSimpleEventMap = getStreamingSessionBaseInfo();
        String appEvent = null;
        switch (params) {
            case BACKGROUND:
                appEvent = "appIsInBackground";
                break;
            case FOREGROUND:
                appEvent = "appIsInForeground";
                break;
            case MEMORYWARNING:
                appEvent = "appMemoryWarning";
                break;
        }
        tmpSimpleEventMap.set("progressEvent", appEvent);
        logEvent(DiagnosticLogLevel.INFO, appEvent, tmpSimpleEventMap, null);
    }

    public void trackMediaDoneEvent(VideoPlayDoneReason params, boolean keepSession) {
        stopMediaHealthTimer();
        String eventName;
        // Read before the transaction ends, so both the event name and the session end reason
        // reflect buffering at close time.
        if (mIsInBufferingState) {
            eventName = "videoPlayerClosedInBufferingState";
        } else {
            eventName = "videoPlayerClosed";
        }
        StringMap<String> tmpSimpleEventMap = getStreamingSessionBaseInfo();
        getConfigurationPopulation(tmpSimpleEventMap);
        getContentPopulation(tmpSimpleEventMap);
        tmpSimpleEventMap.set("doneReason", Std.string(params));
        logEvent(DiagnosticLogLevel.INFO, eventName, tmpSimpleEventMap, null);

        TranscoderStreamingSessionModelImpl model = mTranscoderStreamingSessionModel;
        if (model != null) {
            // This is added after logEvent, so the transcoder status reaches only the transaction
            // that is ended or cancelled, not the logged event.
            tmpSimpleEventMap.set("transcoderErrorResponse",
                    model.getTranscoderFailureStatus());
        }

        // With keepSession the transaction and diagnostic timer stay alive. A null reason cancels
        // the transaction; any reason ends it as a success.
        if (!keepSession) {
            if (params == null) {
                cancelWatchContentTransaction(tmpSimpleEventMap);
            } else {
                mSessionEndReason = getSessionEndReason(params, mIsInBufferingState);
                stopWatchContentTransaction(tmpSimpleEventMap);
            }
            stopDiagnosticLoggerTimer();
        }
    }

    public void trackMediaErrorEvent(StreamErrorEnum mediaError, int errorCode, String errorMessage) {
        stopMediaHealthTimer();
        boolean isStall = mediaError == StreamErrorEnum.PLAYER_STREAMING_POSITION_IS_NOT_CHANGING;
        StringMap<String> eventParams = null;
        if (isStall) {
            eventParams = getMediaHealthData();
        } else {
            eventParams = getStreamingSessionBaseInfo();
            getConfigurationPopulation(eventParams);
            getContentPopulation(eventParams);
            mStallErrorInfoMap = null;
        }
        // Must run before the failure status is copied into the event map.
        initFailureStatus(mediaError, errorCode, errorMessage, null);
        getFailureStatusPopulation(eventParams);
        logEvent(DiagnosticLogLevel.ERROR, "videoPlayerError", eventParams, null);
        // end the session for error if needed
        boolean isRetriableLayer3 = isStreamingErrorRetriable(mediaError);
        if (!isRetriableLayer3) {
            cancelWatchContentTransaction(eventParams);
        }
        // A stall keeps its health data for later use. Other errors clear any stored stall data
        // above.
        if (isStall) {
            mStallErrorInfoMap = eventParams;
        }
        stopDiagnosticLoggerTimer();
    }

    @Override
    public void trackMediaEvents(TrackerActions params, VideoPlayPauseReason pauseReason, StreamingVideoQualityMetricsModel videoQualityMetricsModel) {
        mVideoQualityMetricsModel = videoQualityMetricsModel;
        mStreamingVideoQualityMetrics = getStreamingVideoQualityMetrics();
        initContentPopulation();
        mIsPlayerLaunched = true;
        // Actions not handled by the switch are logged under their own string form.
        String eventName = Std.string(params);
        StringMap<String> eventParams = null;
        // Bitrate changes carry health data. All other actions start from the base info plus
        // configuration.
        if (params == TrackerActions.MEDIA_BITRATE_CHANGED) {
            eventParams = getMediaHealthData();
        } else {
            eventParams = getStreamingSessionBaseInfo();
            getConfigurationPopulation(eventParams);
        }
        switch (params) {
            case MEDIA_BITRATE_CHANGED:
                eventName = "bitrateChanged";
                break;
            case MEDIA_BUFFERING_END:
                mIsInBufferingState = false;
                Date bufferingEnd = DateUtilities.getNowTime();
                // The local calendar is built from the UTC calendar on demand before its
                // milliseconds are read. The same step repeats wherever a Date is turned into
                // milliseconds.
                if (bufferingEnd.calendar == null) {
                    bufferingEnd.calendar = new GregorianCalendar();
                    bufferingEnd.calendar.setTimeInMillis(bufferingEnd.utcCalendar.getTimeInMillis());
                }
                // Elapsed buffering in epoch milliseconds; a start at 10,000 and an end at 12,500
                // gives 2500. The start mark is then reset to 0.
                double bufferingTime = haxe.lang.Runtime.toDouble(Long.valueOf(bufferingEnd.calendar.getTimeInMillis())) - mBufferingTime;
                eventParams.set("bufferingTime", Std.string(bufferingTime));
                mBufferingTime = 0;
                // Only a buffering end with no buffering start since the flag was set takes this
                // path, because a buffering start clears the flag. It is cleared here either way,
                // so it runs at most once.
                if (mSimulateFirstFrame) {
                    // Video start time is measured once per transaction. It needs a transaction
                    // start time (>= 0) and no start time yet (< 0). A start at 1,000,000 and a
                    // frame at 1,003,200 gives 3200.
                    if (mWatchContentTransactionStartTime >= 0.0 && mVideoStartTime < 0.0) {
                        Date videoStartedTime = DateUtilities.getNowTime();
                        if (videoStartedTime.calendar == null) {
                            videoStartedTime.calendar = new GregorianCalendar();
                            videoStartedTime.calendar.setTimeInMillis(videoStartedTime.utcCalendar.getTimeInMillis());
                        }
                        mVideoStartTime = haxe.lang.Runtime.toDouble(videoStartedTime.calendar.getTimeInMillis()) - mWatchContentTransactionStartTime;
                    }
                    mSimulateFirstFrame = false;
                }
                eventName = "bufferingEnd";
                break;
            case MEDIA_BUFFERING_START:
                mSimulateFirstFrame = false;
                mIsInBufferingState = true;
                Date bufferingStart = DateUtilities.getNowTime();
                if (bufferingStart.calendar == null) {
                    bufferingStart.calendar = new GregorianCalendar();
                    bufferingStart.calendar.setTimeInMillis(bufferingStart.utcCalendar.getTimeInMillis());
                }
                mBufferingTime = haxe.lang.Runtime.toDouble(bufferingStart.calendar.getTimeInMillis());
                eventName = "bufferingStart";
                break;
            case MEDIA_FIRST_FRAME:
                if (mWatchContentTransactionStartTime >= 0.0 && mVideoStartTime < 0.0) {
                    Date videoStartedTime = DateUtilities.getNowTime();
                    if (videoStartedTime.calendar == null) {
                        videoStartedTime.calendar = new GregorianCalendar();
                        videoStartedTime.calendar.setTimeInMillis(videoStartedTime.utcCalendar.getTimeInMillis());
                    }
                    mVideoStartTime = haxe.lang.Runtime.toDouble(videoStartedTime.calendar.getTimeInMillis()) - mWatchContentTransactionStartTime;
                }
                setStreamingState(VideoStreamingState.STREAMINGSTATE_STREAMING);
                logOIEvent("firstFrame");
                // if we are having transcoder one session then launch timers
                if (mTranscoderStreamingSessionModel != null || mV2TranscoderStreamingSession != null || isMediaHealthTrackingSession()) {
                    startMediaHealthTimer();
                }
                // First frame and open return early, so they go out only through logOIEvent and
                // not through logEvent below.
                return;
            case MEDIA_OPEN:
                // we will call player open stream if player got started
                setStreamingState(VideoStreamingState.STREAMINGSTATE_STARTING);
                logOIEvent("videoPlayerOpenStream");
                return;
            case MEDIA_PAUSE:
                // The mapped reason goes under "pauseReason", and unlisted reasons store null.
                // With no reason the key is absent. The event name is always videoPlayerPaused.
                if (pauseReason != null) {
                    switch(pauseReason) {
                        case APP_IS_IN_BACKGROUND:
                            eventName = "appIsInBackground";
                            break;
                        case AUDIO_FOCUS_LOST:
                            eventName = "pausedAudioFocusLost";
                            break;
                        case END_OF_CONTENT:
                            eventName = "endOfContentActionRequired";
                            break;
                        case HEADSET_UNPLUGGED:
                            eventName = "pausedHeadsetUnplugged";
                            break;
                        case INACTIVITY_TIMER:
                            eventName = "pausedByInactivityTimeout";
                            break;
                        case PARENTAL_CONTROL_RESTRICTION:
                            eventName = "pausedParentalControlRestriction";
                            break;
                        case PAUSED_BY_USER:
                            eventName = "pausedByUser";
                            break;
                        case PHONE_CALL_RECEIVED:
                            eventName = "pausedByPhoneCall";
                            break;
                        case USER_ACTION_DOWNLOAD:
                            eventName = "pausedByDownloadAction";
                            break;
                        default:
                            eventName = null;
                            break;

                    }
                    eventParams.set("pauseReason", eventName);
                }
                eventName = "videoPlayerPaused";
                break;
            case MEDIA_PLAYBACK_START:
                eventName = "videoPlayerStarted";
                break;
            case MEDIA_RESUME:
                eventName = "videoPlayerResumed";
                break;
            // Shares its name with playback start; only this action adds the player name and SDK.
            case MEDIA_START:
                eventName = "videoPlayerStarted";
                eventParams.set("mobilePlayerName", getVideoPlayerName());
                eventParams.set("playerSDK", getVideoPlayerSdkVersion());
                break;
        }
        logEvent(DiagnosticLogLevel.INFO, eventName, eventParams, null);
    }

    @Override
    public void trackProvisioningEvent(String params) {
        // The given string itself is the event name; no parameters are sent.
        logEvent(DiagnosticLogLevel.INFO, params, null, null);
    }

    // UI messages
    @Override
    public void trackUiErrorDisplay(String messageKey, int errorType) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG, TAG + " Displayed the Error message " + messageKey + " of type " + errorType}));
        mUiErrorSeen = true;
        mUiErrorInProgress=true;
        mUserErrorCount++;
        mUserFinalCodes.set(messageKey, errorType);
        // Only the first display since the last hide sets the start, so overlapping errors are
        // timed from the earliest one.
        if(mUserErrorStartTime == null) {
            mUserErrorStartTime = DateUtilities.getNowTime();
        }
        mUserCodes.set(messageKey, errorType);
        // Type 1 errors can cancel a transaction that already ended. This applies when its cookie
        // was cleared but its map is still cached. The cookie is read back from the map, and the
        // cache is dropped so each transaction is cancelled at most once.
        if(errorType == 1){
            if(mSessionTransactionCookie == null && mCachedStreamingDiagnosticInfoMap != null){
                getUserErrorStats(mCachedStreamingDiagnosticInfoMap);
                String cookie = haxe.lang.Runtime.toString(mCachedStreamingDiagnosticInfoMap.get("streamingSessionTransaction"));
                executeTransaction("streamingSessionTransaction", TRANSACTION_CANCEL, cookie, mCachedStreamingDiagnosticInfoMap, "CANCEL", "sessionError");
                mCachedStreamingDiagnosticInfoMap = null;
            }
            if(mWatchContentTransactionCookie == null && mCachedWatchContentDiagnosticInfoMap != null) {
                getUserErrorStats(mCachedWatchContentDiagnosticInfoMap);
                String cookie = haxe.lang.Runtime.toString(mCachedWatchContentDiagnosticInfoMap.get("watchContentTransaction"));
                executeTransaction("watchContentTransaction", TRANSACTION_CANCEL, cookie, mCachedWatchContentDiagnosticInfoMap, "CANCEL", "videoPlayerError");
                mCachedWatchContentDiagnosticInfoMap = null;
            }
        }
    }      
    
    @Override
    public void trackUiErrorHide(String messageKey) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG, TAG + " Hiding the Error message " + messageKey + " End time " + mUserErrorEndTime}));
        // A hide without a matching display changes nothing.
        if(!mUiErrorInProgress){
            return;
        }
        if(mUserFinalCodes != null) {
            // Only the final codes lose the key; mUserCodes keeps every code that was shown.
            mUserFinalCodes.remove(messageKey);
        }
        int offsetDuration = 0 ;
        if(mUserErrorStartTime != null) {    
            Date nowTime = DateUtilities.getNowTime();
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            double now = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
            if (mUserErrorStartTime.calendar == null) {
                mUserErrorStartTime.calendar = new GregorianCalendar();
                mUserErrorStartTime.calendar.setTimeInMillis(mUserErrorStartTime.utcCalendar.getTimeInMillis());
            }
            // Truncated to whole milliseconds; shown at 5,000 and hidden at 7,500 adds 2500.
            offsetDuration = (int) (now - haxe.lang.Runtime.toDouble(mUserErrorStartTime.calendar.getTimeInMillis()));
        }
        // Despite its name, this is the running total of milliseconds that errors were on screen,
        // summed over every display.
        mUserErrorEndTime = mUserErrorEndTime + offsetDuration;
        mUserErrorStartTime = null;
        mUiErrorInProgress=false;
    }

    //User event
    @Override
    public void trackUserActionMediaEvents(TrackerActions params, MediaButtons userAction) {
        StringMap<String> tmpSimpleEventMap = getStreamingSessionBaseInfo();
        String buttonEvent = null;
        if (userAction != null) {
            switch (userAction) {
                case CAPS_OFF_BUTTON:
                    buttonEvent =  "CCOff";
                    break;
                case CAPS_ON_BUTTON:
                    buttonEvent =  "CCOn";
                    break;
                case DONE_BUTTON:
                    buttonEvent =  "doneBtn";
                    break;
                case DOWNLOAD_BUTTON:
                    buttonEvent =  "download";
                    break;
                case INFO_BUTTON:
                    buttonEvent =  "infoBtn";
                    break;
                case PLAY_BUTTON:
                    buttonEvent =  "playBtn";
                    break;
                case PAUSE_BUTTON:
                    buttonEvent =  "pauseBtn";
                    break;
                case SKIP_BACKWARD_BUTTON:
                    buttonEvent =  "skipBkw";
                    break;
                case SKIP_FORWARD_BUTTON:
                    buttonEvent = "skipFwd";
                    break;
                case SWITCH_ON_TV_BUTTON:
                    buttonEvent =  "watchOnTv";
                    break;
                default:
                    Std.string(userAction);
                    break;
            }
            // other buttons are not reported as a click
            if (buttonEvent != null) {
                tmpSimpleEventMap.set("buttonClick", buttonEvent);
            }
        } else {
            // A null action means a scrub, recorded with an empty value.
            tmpSimpleEventMap.set("trickplayScrub", "");
        }
        logEvent(DiagnosticLogLevel.INFO, "userActionEvent", tmpSimpleEventMap, null);
    }

    public void updateConnectionType(InterfaceType connectionType) {
        String iType = null;
        // A null type throws NullPointerException at this switch. Unlisted types return and keep
        // the previous connection type.
        switch (connectionType) {
            // These three interface kinds are all reported as Ethernet.
            case WIRED:
            case EXTERNAL:
            case DOCSIS:
                iType = "Ethernet";
                break;
            case WIRELESS:
                iType = "WiFi";
                break;
            case MOCA:
                iType = "MoCA";
                break;
            default:
                return;
        }
        mConnectionType = iType;
    }

}
