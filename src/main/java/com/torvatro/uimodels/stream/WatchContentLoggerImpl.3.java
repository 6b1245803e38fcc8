package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.InterfaceType;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.MediaButtons;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.platform.video.VideoPlayerEvent;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.RecordingType;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Logger for a watch-content streaming session. The code here exposes its fields and methods to
 * the Haxe runtime's reflection, so every name string below is part of a contract with callers
 * that look members up by text.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {

    /**
     * Reports this class's reflectable field names and then lets the superclass append its own, so
     * the list holds this class's names first and inherited names last.
     */
    @Override
    public void __hx_getFields(Array<String> array) {
        // Each string must equal a declared field name exactly. Renaming a field without renaming
        // its string here hides it from reflective lookups. Nothing checks for duplicates, so a
        // name added twice is listed twice.
        array.push("mHasResumed");
        array.push("mRecordingInProgress");
        array.push("mSourceType");
        array.push("mTempHostTsn");
        array.push("mDefaultHostTsn");
        array.push("mAssetName");
        array.push("mIsContentDataReady");
        array.push("mIsNetworkInfoReady");
        array.push("mConnectionType");
        array.push("mNetworkInterface");
        array.push("mNetworkInterfaceStateEventQuery");
        array.push("mStreamingUrl");
        array.push("mVodTransportType");
        array.push("mErrorLoc");
        array.push("mVideoStreamingState");
        array.push("mStartTime");
        array.push("mCachedWatchContentDiagnosticInfoMap");
        array.push("mCachedStreamingDiagnosticInfoMap");
        array.push("mUserErrorEndTime");
        array.push("mUserErrorStartTime");
        array.push("mUserFinalCodes");
        array.push("mUserCodes");
        array.push("mUserErrorCount");
        array.push("mUiErrorInProgress");
        array.push("mUiErrorSeen");
        array.push("mEventQueue");
        array.push("mIsContentReady");
        array.push("mSimulateFirstFrame");
        array.push("mWatchContentTransactionStartTime");
        array.push("mVideoStartTime");
        array.push("mIsPpv");
        array.push("mIsPremium");
        array.push("mTranscoderError");
        array.push("mStreamErrorLoggingDetails");
        array.push("mStreamErrorMsg");
        array.push("mStreamErrorCode");
        array.push("mStreamErrorNum");
        array.push("mContextId");
        array.push("mProxyAddress");
        array.push("mXcoderTsn");
        array.push("mDvrTsn");
        array.push("mCollectionTitle");
        array.push("mContentTitle");
        array.push("mCollectionId");
        array.push("mContentId");
        array.push("mChannelCallSign");
        array.push("mChannelNum");
        array.push("mChannelId");
        array.push("mStreamingSessionConnectionMode");
        array.push("mStreamingSessionVideoSrc");
        array.push("mStreamingSessionProtocol");
        array.push("mSessionStreamType");
        array.push("mSessionType");
        array.push("mSessionEndReason");
        array.push("mIsStreamingRetriable");
        array.push("mDiagnosticLoggerTimer");
        array.push("mStallErrorInfoMap");
        array.push("mLastSessionRestartReason");
        array.push("mIsPlayerLaunched");
        array.push("mIsInBufferingState");
        array.push("mTranscoderDevice");
        array.push("mStreamingVideoQualityMetrics");
        array.push("mVideoQualityMetricsModel");
        array.push("mMediaHealthTimer");
        array.push("mSeedObject");
        array.push("mBufferingTime");
        array.push("mSessionTransactionCookie");
        array.push("mWatchContentTransactionCookie");
        array.push("mV2TranscoderStreamingSession");
        array.push("mTranscoderStreamingSessionModel");
        array.push("mStreamingType");
        array.push("mStreamingSessionModel");
        // Must stay last so inherited fields follow this class's own. Without this call, inherited
        // fields are left out of reflective listings.
        super.__hx_getFields(array);
    }

    // Reflective dispatch by method name; names not handled here go to the superclass.
    @Override
    public Object __hx_invokeField(String name, Array array) {
        // 0 means a case below took the name; 1 means the name goes on to the superclass after the
        // switch.
        int unhandled = 0;
        // A Java switch on a String throws NullPointerException when name is null, so a null name
        // never reaches the superclass. Matching is exact and case sensitive.
        switch (name) {
            case "onStreamingSessionEnded":
                // Arguments are read by position from the array, in the order of the method's
                // parameters. An element of the wrong runtime type makes the cast throw
                // ClassCastException. Primitive parameters go through the haxe.lang.Runtime
                // converters instead of casts.
                onStreamingSessionEnded((TivoTrackerSessionEndReason) (TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "onStreamingSessionError":
                // Four positional arguments: the error enum, an int code, then two strings.
                // Callers must pass them in this order.
                onStreamingSessionError((StreamErrorEnum) (StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        haxe.lang.Runtime.toString(array.__get(3)));
                break;
            // Methods that return a value return straight from the switch, so their result, boxed
            // if primitive, is what the reflective caller receives. Void methods break out and
            // return null at the end.
            case "getVideoStartTime":
                return getVideoStartTime();
            case "initContentPopulationFromOffer":
                initContentPopulationFromOffer();
                break;
            case "checkAndLogMetric":
                checkAndLogMetric((StringMap) (StringMap) array.__get(0), haxe.lang.Runtime.toString(array.__get(1)),
                        haxe.lang.Runtime.toDouble(array.__get(2)));
                break;
            case "checkStreamTypeForReset":
                return checkStreamTypeForReset();
            case "getContentTitle":
                return getContentTitle();
            case "getStreamingSessionProtocol":
                return getStreamingSessionProtocol();
            case "trackMediaDoneEvent":
                trackMediaDoneEvent((VideoPlayDoneReason) (VideoPlayDoneReason) array.__get(0),
                        haxe.lang.Runtime.toBool(array.__get(1)));
                break;
            case "getStringFromMap":
                return getStringFromMap((StringMap) (StringMap) array.__get(0));
            case "onStreamingSessionCreationStarted":
                onStreamingSessionCreationStarted();
                break;
            case "getMetricsPopulation":
                getMetricsPopulation((StringMap) (StringMap) array.__get(0));
                break;
            case "onContentReady":
                onContentReady();
                break;
            case "getSuccessStatusPopulation":
                getSuccessStatusPopulation((StringMap) (StringMap) array.__get(0));
                break;
            case "setAssetName":
                setAssetName((Channel) (Channel) array.__get(0));
                break;
            case "getVideoPlayerName":
                return getVideoPlayerName();
            case "getMediaHealthData":
                return getMediaHealthData();
            case "getSessionStreamType":
                return getSessionStreamType();
            case "getStreamingSessionCookie":
                return getStreamingSessionCookie();
            // Case strings must match the method names character for character, including
            // spellings such as getMediaHeathTimerInterval and recordStreamingVideoQualitymetrics.
            // A caller using any other spelling falls through to the superclass.
            case "getMediaHeathTimerInterval":
                return getMediaHeathTimerInterval();
            case "getStreamingVideoQualityMetrics":
                return getStreamingVideoQualityMetrics();
            case "getCollectionId":
                return getCollectionId();
            case "onOfferChanged":
                onOfferChanged();
                break;
            case "trackProvisioningEvent":
                trackProvisioningEvent(haxe.lang.Runtime.toString(array.__get(0)));
                break;
            case "startDiagnosticLoggerTimer":
                startDiagnosticLoggerTimer();
                break;
            case "getVideoPlayerSdkVersion":
                return getVideoPlayerSdkVersion();
            case "getErrorLocFromStreamError":
                return getErrorLocFromStreamError((StreamErrorEnum) (StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)));
            case "onStopStreamingTimeTracking":
                onStopStreamingTimeTracking(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toString(array.__get(1)), haxe.lang.Runtime.toDouble(array.__get(2)));
                break;
            case "initSessionAttributes":
                initSessionAttributes();
                break;
            case "onStreamingSessionCreated":
                onStreamingSessionCreated();
                break;
            case "getConfigurationPopulation":
                getConfigurationPopulation((StringMap) (StringMap) array.__get(0));
                break;
            case "flushDiagnosticData":
                flushDiagnosticData();
                break;
            case "createTranscoderDevice":
                return createTranscoderDevice();
            case "getTranscoderDevice":
                return getTranscoderDevice();
            case "startMediaHealthTimer":
                startMediaHealthTimer();
                break;
            case "sendStreamingDoneEvent":
                sendStreamingDoneEvent((StreamErrorEnum) (StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        (TivoTrackerSessionEndReason) (TivoTrackerSessionEndReason) array.__get(3));
                break;
            case "initContentPopulation":
                initContentPopulation();
                break;
            case "onAudioLanguageChanged":
                onAudioLanguageChanged(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toString(array.__get(1)), haxe.lang.Runtime.toBool(array.__get(2)));
                break;
            case "onSuspend":
                onSuspend();
                break;
            case "handleSessionEvents":
                handleSessionEvents((VideoPlayerEvent) (VideoPlayerEvent) array.__get(0));
                break;
            case "getManagedIP":
                return getManagedIP();
            case "getContentId":
                return getContentId();
            case "onErrorResponse":
                onErrorResponse();
                break;
            case "getStreamingSessionTransactionInfo":
                return getStreamingSessionTransactionInfo();
            case "updateConnectionType":
                updateConnectionType((InterfaceType) (InterfaceType) array.__get(0));
                break;
            case "initFailureStatus":
                initFailureStatus((StreamErrorEnum) (StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        haxe.lang.Runtime.toString(array.__get(3)));
                break;
            case "logIncompleteTransactions":
                logIncompleteTransactions();
                break;
            case "onNetworkChanged":
                onNetworkChanged();
                break;
            case "logOIEvent":
                return logOIEvent(haxe.lang.Runtime.toString(array.__get(0)));
            case "stopMediaHealthTimer":
                stopMediaHealthTimer();
                break;
            case "getRestartReasonByEndReason":
                return getRestartReasonByEndReason((TivoTrackerSessionEndReason) (TivoTrackerSessionEndReason) array.__get(0));
            // init takes five arguments in order: the session model, a trio object, the quality
            // metrics model, a boolean and the streaming type. The boolean goes through
            // Runtime.toBool rather than a cast.
            case "init":
                init((StreamingSessionModel) (StreamingSessionModel) array.__get(0),
                        (ITrioObject) (ITrioObject) array.__get(1),
                        (StreamingVideoQualityMetricsModel) (StreamingVideoQualityMetricsModel) array.__get(2),
                        haxe.lang.Runtime.toBool(array.__get(3)), (StreamingType) (StreamingType) array.__get(4));
                break;
            case "recordStreamingVideoQualitymetrics":
                return recordStreamingVideoQualitymetrics((RecordingType) (RecordingType) array.__get(0));
            case "trackUserActionMediaEvents":
                trackUserActionMediaEvents((TrackerActions) (TrackerActions) array.__get(0),
                        (MediaButtons) (MediaButtons) array.__get(1));
                break;
            case "getIsStreamingRetriable":
                return getIsStreamingRetriable();
            case "onStateEventResponse":
                onStateEventResponse();
                break;
            case "getLastSessionRestartReason":
                return getLastSessionRestartReason();
            case "isTerminalSessionError":
                return isTerminalSessionError((StreamErrorEnum) (StreamErrorEnum) array.__get(0));
            case "getBodyId":
                return getBodyId();
            case "handleVodAndIpLinearErrors":
                handleVodAndIpLinearErrors(haxe.lang.Runtime.toInt(array.__get(0)));
                break;
            case "cancelWatchContentTransaction":
                cancelWatchContentTransaction((StringMap) (StringMap) array.__get(0));
                break;
            case "getStreamingSessionVideoSrc":
                return getStreamingSessionVideoSrc();
            case "onStartStreamingTimeTracking":
                onStartStreamingTimeTracking(haxe.lang.Runtime.toString(array.__get(0)));
                break;
            case "restartSession":
                restartSession((TivoTrackerSessionEndReason) (TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "storeTransaction":
                storeTransaction(haxe.lang.Runtime.toString(array.__get(0)), (StringMap) (StringMap) array.__get(1));
                break;
            case "generateIdAndLogTransactionStart":
                return generateIdAndLogTransactionStart(haxe.lang.Runtime.toString(array.__get(0)),
                        (StringMap) (StringMap) array.__get(1));
            case "getCollectionTitle":
                return getCollectionTitle();
            case "getContentPopulation":
                getContentPopulation((StringMap) (StringMap) array.__get(0));
                break;
            // VideoStreamingState, like AppStatus, StreamingType and StreamingSessionModel, is not
            // imported and so resolves to a type in this package.
            case "setStreamingState":
                setStreamingState((VideoStreamingState) (VideoStreamingState) array.__get(0));
                break;
            case "startNetworkInterfaceStateEventQuery":
                startNetworkInterfaceStateEventQuery();
                break;
            case "onChannelChanged":
                onChannelChanged(haxe.lang.Runtime.toString(array.__get(0)), (Channel) (Channel) array.__get(1),
                        (StreamingType) (StreamingType) array.__get(2));
                break;
            case "stopDiagnosticLoggerTimer":
                stopDiagnosticLoggerTimer();
                break;
            case "isNonStreamingSession":
                return isNonStreamingSession();
            case "getStreamingUrl":
                return getStreamingUrl();
            case "stopWatchContentTransaction":
                stopWatchContentTransaction((StringMap) (StringMap) array.__get(0));
                break;
            case "trackMediaErrorEvent":
                trackMediaErrorEvent((StreamErrorEnum) (StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)));
                break;
            case "getConnectionMode":
                return getConnectionMode();
            case "handleEventStb":
                handleEventStb((VideoPlayerEvent) (VideoPlayerEvent) array.__get(0));
                break;
            case "isMediaHealthTrackingSession":
                return isMediaHealthTrackingSession();
            case "initSessionEndReason":
                initSessionEndReason((TivoTrackerSessionEndReason) (TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "sendMediaHealthData":
                return sendMediaHealthData((ITimer) (ITimer) array.__get(0));
            case "createNetworkInterfaceStateEventQuery":
                return createNetworkInterfaceStateEventQuery((ITrioObject) (ITrioObject) array.__get(0));
            case "setStartTimeInInfoMap":
                setStartTimeInInfoMap((StringMap) (StringMap) array.__get(0));
                break;
            case "getAssetName":
                return getAssetName();
            case "isStreamingErrorRetriable":
                return isStreamingErrorRetriable((StreamErrorEnum) (StreamErrorEnum) array.__get(0));
            case "trackApplicationEvent":
                trackApplicationEvent((AppStatus) (AppStatus) array.__get(0));
                break;
            case "getMapFromString":
                return getMapFromString(haxe.lang.Runtime.toString(array.__get(0)));
            case "getLocalIP":
                return getLocalIP();
            // executeTransaction reads six entries in this order: string, int, string, map,
            // string, string. The map is cast, so a non-map in the fourth slot throws
            // ClassCastException.
            case "executeTransaction":
                return executeTransaction(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        (StringMap) (StringMap) array.__get(3), haxe.lang.Runtime.toString(array.__get(4)),
                        haxe.lang.Runtime.toString(array.__get(5)));
            case "onResume":
                onResume();
                break;
            case "handleError":
                handleError((StreamErrorEnum) (StreamErrorEnum) array.__get(0), haxe.lang.Runtime.toInt(array.__get(1)),
                        haxe.lang.Runtime.toString(array.__get(2)));
                break;
            case "logProgressEvent":
                // This DiagnosticLogLevel is unqualified and not imported, so it resolves to
                // com.torvatro.uimodels.stream.DiagnosticLogLevel. That is a different type from the
                // one logEvent takes, and passing one where the other is expected throws
                // ClassCastException.
                logProgressEvent((DiagnosticLogLevel) (DiagnosticLogLevel) array.__get(0),
                        haxe.lang.Runtime.toString(array.__get(1)));
                break;
            case "fillStreamMetrics":
                return fillStreamMetrics((StreamMetricsModelImpl) (StreamMetricsModelImpl) array.__get(0));
            case "getTransactionExtraDataPopulation":
                getTransactionExtraDataPopulation((StringMap) (StringMap) array.__get(0));
                break;
            case "trackUiErrorDisplay":
                trackUiErrorDisplay(haxe.lang.Runtime.toString(array.__get(0)), haxe.lang.Runtime.toInt(array.__get(1)));
                break;
            case "onChangeToCatchupOffer":
                onChangeToCatchupOffer((Offer) (Offer) array.__get(0), (StreamingType) (StreamingType) array.__get(1));
                break;
            case "onVideoQualityChanged":
                onVideoQualityChanged(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toString(array.__get(1)));
                break;
            case "getStreamingSessionBaseInfo":
                return getStreamingSessionBaseInfo();
            case "onChannelChangeFailed":
                onChannelChangeFailed((StreamErrorEnum) (StreamErrorEnum) array.__get(0));
                break;
            case "trackUiErrorHide":
                trackUiErrorHide(haxe.lang.Runtime.toString(array.__get(0)));
                break;
            case "getReasonFromEndReason":
                return getReasonFromEndReason();
            case "getVideoStreamingState":
                getVideoStreamingState((StringMap) (StringMap) array.__get(0));
                break;
            case "logEvent":
                // This case uses the platform logger's DiagnosticLogLevel, named in full to keep
                // it apart from the type of the same name in this package.
                logEvent((com.torvatro.platform.logger.DiagnosticLogLevel) (com.torvatro.platform.logger.DiagnosticLogLevel) array.__get(0),
                        haxe.lang.Runtime.toString(array.__get(1)), (StringMap) (StringMap) array.__get(2),
                        array.__get(3));
                break;
            case "getRegionMode":
                return getRegionMode();
            case "logQueuedOIEvents":
                logQueuedOIEvents();
                break;
            case "stopNetworkInterfaceStateEventQuery":
                stopNetworkInterfaceStateEventQuery();
                break;
            case "handleVodAndIpLinearSessionErrors":
                handleVodAndIpLinearSessionErrors(haxe.lang.Runtime.toInt(array.__get(0)));
                break;
            case "trackMediaEvents":
                trackMediaEvents((TrackerActions) (TrackerActions) array.__get(0),
                        (VideoPlayPauseReason) (VideoPlayPauseReason) array.__get(1),
                        (StreamingVideoQualityMetricsModel) (StreamingVideoQualityMetricsModel) array.__get(2));
                break;
            case "getCategoryList":
                return getCategoryList(haxe.lang.Runtime.toString(array.__get(0)));
            case "isLocal":
                return isLocal();
            case "getUserErrorStats":
                getUserErrorStats((StringMap) (StringMap) array.__get(0));
                break;
            case "getFailureStatusPopulation":
                getFailureStatusPopulation((StringMap) (StringMap) array.__get(0));
                break;
            // Any name not listed above, including one that differs only in letter case, is left
            // to the superclass.
            default:
                unhandled = 1;
                break;
        }
        if (unhandled != 0) {
            // The superclass receives the same name and the same argument array, unchanged, and
            // its result is returned as is.
            return super.__hx_invokeField(name, array);
        }
        // Reached only after a handled void method, so reflective callers always get null from
        // those.
        return null;
    }
}
