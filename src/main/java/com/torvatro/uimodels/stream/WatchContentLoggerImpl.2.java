package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Holds the backing state fields for watch-content logging and the generated
 * field-lookup dispatch used to access those fields and their related operations by name.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
    // Transaction
    public String mWatchContentTransactionCookie;
    /**
     * Held as a double. Together with mVideoStartTime, mBufferingTime, mUserErrorEndTime and
     * mUserErrorCount, it is one of the only five fields the numeric lookup answers.
     */
    public double mWatchContentTransactionStartTime;
    public double mVideoStartTime;
    public String mSessionTransactionCookie;

    // Identifying Fields
    public String mContentId;
    public String mCollectionTitle;
    public String mCollectionId;
    public String mChannelId;
    public String mContextId;
    public String mAssetName;
    public String mContentTitle;
    public String mSourceType;
    public String mSessionType;
    public String mErrorLoc;
    public String mSessionStreamType;
    /**
     * Boolean flags such as this one come back boxed from the object lookup and have no case in
     * the numeric lookup.
     */
    public boolean mIsPpv;
    public String mTranscoderError;
    public String mChannelNum;
    public String mChannelCallSign;
    public String mStreamingUrl;
    public String mStreamingSessionProtocol;
    public String mStreamingSessionConnectionMode;
    public boolean mIsStreamingRetriable;
    public String mStreamingSessionVideoSrc;
    public String mLastSessionRestartReason;
    public boolean mIsPremium;
    /**
     * Held as an enum-typed object, so reading it by name yields the reference itself, which can
     * be null if it was never set.
     */
    public TivoTrackerSessionEndReason mSessionEndReason;
    public ITrioObject mSeedObject;

    public String mStreamErrorCode;
    public String mStreamErrorMsg;
    public String mStreamErrorNum;
    public String mStreamErrorLoggingDetails;

    /**
     * Dates are held as objects, so mStartTime and mUserErrorStartTime can only be read through
     * the object lookup, never the numeric one.
     */
    public Date mStartTime;
    public boolean mIsContentReady;
    public boolean mIsContentDataReady;
    public String mDefaultHostTsn;
    public String mTempHostTsn;
    public NetworkInterface mNetworkInterface;
    public VodTransport mVodTransportType;

    /**
     * The object lookup returns this timer reference itself, so anything that stops or replaces it
     * through a name lookup acts on this instance's timer.
     */
    public ITimer mMediaHealthTimer;
    public boolean mHasResumed;
    public boolean mSimulateFirstFrame;
    public String mXcoderTsn;
    public String mProxyAddress;
    public StreamingSessionModel mStreamingSessionModel;
    public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
    public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;
    public TranscoderDevice mTranscoderDevice;
    public VideoStreamingState mVideoStreamingState;
    public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;
    public boolean mIsPlayerLaunched;
    /**
     * Held as a double, so the numeric lookup returns it directly with no conversion.
     */
    public double mBufferingTime;
    public boolean mIsInBufferingState;
    public StreamingType mStreamingType;
    public String mRecordingInProgress;
    public boolean mIsNetworkInfoReady;
    public String mConnectionType;
    public String mDvrTsn;
    /**
     * Returned by reference from the object lookup, like every other object field here. A caller
     * reading it by name holds the same query monitor this instance does.
     */
    public IQueryMonitor mNetworkInterfaceStateEventQuery;
    public boolean mUiErrorSeen;
    /**
     * The three maps hold string values only. The object lookup returns each map itself, so a
     * caller reading one by name shares this instance's map, and changes made through it show up
     * here.
     */
    public StringMap<String> mStallErrorInfoMap;
    public StringMap<String> mCachedWatchContentDiagnosticInfoMap;
    public StringMap<String> mCachedStreamingDiagnosticInfoMap;
    /**
     * Returned by reference from the lookup, so entries seen or added through a name lookup act on
     * this instance's queue.
     */
    public Array<String> mEventQueue;
    public ITimer mDiagnosticLoggerTimer;

    public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
    public boolean mUiErrorInProgress;
    public Date mUserErrorStartTime;
    /**
     * Held as an int, unlike the Date start time on the line above. The numeric lookup therefore
     * widens this one to double, while mUserErrorStartTime has no numeric case.
     */
    public int mUserErrorEndTime;
    /**
     * An int, so the numeric lookup widens it exactly. The object lookup boxes it.
     */
    public int mUserErrorCount;
    /**
     * Values in these two maps are typed Object, so a caller reading an entry has to cast it to
     * the expected type.
     */
    public StringMap<Object> mUserCodes;
    public StringMap<Object> mUserFinalCodes;

    /**
     * Looks up a member by its exact, case-sensitive name. A field name returns the field's
     * current value, with int, double and boolean fields boxed into Object. A method name returns
     * a new Closure bound to this instance, so two lookups of the same method never give back the
     * same object. Any name not matched here goes to the superclass, which decides what an unknown
     * name does based on throwErrors and isCheck.
     */
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Each case string must match its member's declared name character for character. That
        // includes spellings such as getMediaHeathTimerInterval and
        // recordStreamingVideoQualitymetrics. If a field or method is renamed without updating its
        // string, name-based callers are sent to the superclass lookup instead of reaching this
        // member.
        switch (field) {
            case "onStreamingSessionEnded":
                // The Closure is built only from this instance and the name string, so that string
                // has to stay equal to the method's declared name for the call to land on it.
                return new Closure(this, "onStreamingSessionEnded");

            case "onStreamingSessionError":
                return new Closure(this, "onStreamingSessionError");

            case "getVideoStartTime":
                return new Closure(this, "getVideoStartTime");

            case "mVideoQualityMetricsModel":
                return this.mVideoQualityMetricsModel;

            case "mStreamingType":
                return this.mStreamingType;

            case "initContentPopulationFromOffer":
                return new Closure(this, "initContentPopulationFromOffer");

            case "mUserCodes":
                return this.mUserCodes;

            case "checkAndLogMetric":
                return new Closure(this, "checkAndLogMetric");

            case "mMediaHealthTimer":
                return this.mMediaHealthTimer;

            case "checkStreamTypeForReset":
                return new Closure(this, "checkStreamTypeForReset");

            case "mStallErrorInfoMap":
                return this.mStallErrorInfoMap;

            case "getContentTitle":
                return new Closure(this, "getContentTitle");

            case "mUserErrorCount":
                return this.mUserErrorCount;

            case "mHasResumed":
                return this.mHasResumed;

            case "getStreamingSessionProtocol":
                return new Closure(this, "getStreamingSessionProtocol");

            case "trackMediaDoneEvent":
                return new Closure(this, "trackMediaDoneEvent");

            case "mSourceType":
                return this.mSourceType;

            case "mVideoStartTime":
                return this.mVideoStartTime;

            case "mIsPlayerLaunched":
                return this.mIsPlayerLaunched;

            case "getStringFromMap":
                return new Closure(this, "getStringFromMap");

            case "onStreamingSessionCreationStarted":
                return new Closure(this, "onStreamingSessionCreationStarted");

            case "getMetricsPopulation":
                return new Closure(this, "getMetricsPopulation");

            case "onContentReady":
                return new Closure(this, "onContentReady");

            case "mLastSessionRestartReason":
                return this.mLastSessionRestartReason;

            case "mUserErrorEndTime":
                return this.mUserErrorEndTime;

            case "getSuccessStatusPopulation":
                return new Closure(this, "getSuccessStatusPopulation");

            case "mTranscoderError":
                return this.mTranscoderError;

            case "mSessionType":
                return this.mSessionType;

            case "mWatchContentTransactionStartTime":
                return this.mWatchContentTransactionStartTime;

            case "setAssetName":
                return new Closure(this, "setAssetName");

            case "getVideoPlayerName":
                return new Closure(this, "getVideoPlayerName");

            case "getMediaHealthData":
                return new Closure(this, "getMediaHealthData");

            case "mStreamingSessionVideoSrc":
                return this.mStreamingSessionVideoSrc;

            case "getSessionStreamType":
                return new Closure(this, "getSessionStreamType");

            case "getStreamingSessionCookie":
                return new Closure(this, "getStreamingSessionCookie");

            case "mTempHostTsn":
                return this.mTempHostTsn;

            case "mStreamErrorCode":
                return this.mStreamErrorCode;

            case "mIsPpv":
                return this.mIsPpv;

            case "mIsNetworkInfoReady":
                return this.mIsNetworkInfoReady;

            case "mDefaultHostTsn":
                return this.mDefaultHostTsn;

            case "getMediaHeathTimerInterval":
                return new Closure(this, "getMediaHeathTimerInterval");

            case "getStreamingVideoQualityMetrics":
                return new Closure(this, "getStreamingVideoQualityMetrics");

            case "getCollectionId":
                return new Closure(this, "getCollectionId");

            case "mUserFinalCodes":
                return this.mUserFinalCodes;

            case "mStreamErrorMsg":
                return this.mStreamErrorMsg;

            case "mStreamErrorNum":
                return this.mStreamErrorNum;

            case "onOfferChanged":
                return new Closure(this, "onOfferChanged");

            case "mStreamingSessionConnectionMode":
                return this.mStreamingSessionConnectionMode;

            case "mIsStreamingRetriable":
                return this.mIsStreamingRetriable;

            case "trackProvisioningEvent":
                return new Closure(this, "trackProvisioningEvent");

            case "mXcoderTsn":
                return this.mXcoderTsn;

            case "startDiagnosticLoggerTimer":
                return new Closure(this, "startDiagnosticLoggerTimer");

            case "mContentTitle":
                return this.mContentTitle;

            case "mAssetName":
                return this.mAssetName;

            case "getVideoPlayerSdkVersion":
                return new Closure(this, "getVideoPlayerSdkVersion");

            case "getErrorLocFromStreamError":
                return new Closure(this, "getErrorLocFromStreamError");

            case "onStopStreamingTimeTracking":
                return new Closure(this, "onStopStreamingTimeTracking");

            case "initSessionAttributes":
                return new Closure(this, "initSessionAttributes");

            case "mUiErrorInProgress":
                return this.mUiErrorInProgress;

            case "mSimulateFirstFrame":
                return this.mSimulateFirstFrame;

            case "mStreamingSessionModel":
                return this.mStreamingSessionModel;

            case "onStreamingSessionCreated":
                return new Closure(this, "onStreamingSessionCreated");

            case "mChannelId":
                return this.mChannelId;

            case "getConfigurationPopulation":
                return new Closure(this, "getConfigurationPopulation");

            case "flushDiagnosticData":
                return new Closure(this, "flushDiagnosticData");

            case "createTranscoderDevice":
                return new Closure(this, "createTranscoderDevice");

            case "mWatchContentTransactionCookie":
                return this.mWatchContentTransactionCookie;

            case "getTranscoderDevice":
                return new Closure(this, "getTranscoderDevice");

            case "startMediaHealthTimer":
                return new Closure(this, "startMediaHealthTimer");

            case "mDiagnosticLoggerTimer":
                return this.mDiagnosticLoggerTimer;

            case "sendStreamingDoneEvent":
                return new Closure(this, "sendStreamingDoneEvent");

            case "initContentPopulation":
                return new Closure(this, "initContentPopulation");

            case "mIsInBufferingState":
                return this.mIsInBufferingState;

            case "onAudioLanguageChanged":
                return new Closure(this, "onAudioLanguageChanged");

            case "onSuspend":
                return new Closure(this, "onSuspend");

            case "mChannelCallSign":
                return this.mChannelCallSign;

            case "handleSessionEvents":
                return new Closure(this, "handleSessionEvents");

            case "getManagedIP":
                return new Closure(this, "getManagedIP");

            case "getContentId":
                return new Closure(this, "getContentId");

            case "mProxyAddress":
                return this.mProxyAddress;

            case "mUserErrorStartTime":
                return this.mUserErrorStartTime;

            case "onErrorResponse":
                return new Closure(this, "onErrorResponse");

            case "getStreamingSessionTransactionInfo":
                return new Closure(this, "getStreamingSessionTransactionInfo");

            case "updateConnectionType":
                return new Closure(this, "updateConnectionType");

            case "initFailureStatus":
                return new Closure(this, "initFailureStatus");

            case "mStreamingVideoQualityMetrics":
                return this.mStreamingVideoQualityMetrics;

            case "logIncompleteTransactions":
                return new Closure(this, "logIncompleteTransactions");

            case "onNetworkChanged":
                return new Closure(this, "onNetworkChanged");

            case "logOIEvent":
                return new Closure(this, "logOIEvent");

            case "mCollectionId":
                return this.mCollectionId;

            case "stopMediaHealthTimer":
                return new Closure(this, "stopMediaHealthTimer");

            case "mStreamErrorLoggingDetails":
                return this.mStreamErrorLoggingDetails;

            case "mStartTime":
                return this.mStartTime;

            case "getRestartReasonByEndReason":
                return new Closure(this, "getRestartReasonByEndReason");

            case "mSessionStreamType":
                return this.mSessionStreamType;

            case "init":
                return new Closure(this, "init");

            case "mDvrTsn":
                return this.mDvrTsn;

            case "recordStreamingVideoQualitymetrics":
                return new Closure(this, "recordStreamingVideoQualitymetrics");

            case "mVideoStreamingState":
                return this.mVideoStreamingState;

            case "trackUserActionMediaEvents":
                return new Closure(this, "trackUserActionMediaEvents");

            case "mIsContentReady":
                return this.mIsContentReady;

            case "getIsStreamingRetriable":
                return new Closure(this, "getIsStreamingRetriable");

            case "mBufferingTime":
                return this.mBufferingTime;

            case "onStateEventResponse":
                return new Closure(this, "onStateEventResponse");

            case "mSessionEndReason":
                return this.mSessionEndReason;

            case "getLastSessionRestartReason":
                return new Closure(this, "getLastSessionRestartReason");

            case "mCollectionTitle":
                return this.mCollectionTitle;

            case "isTerminalSessionError":
                return new Closure(this, "isTerminalSessionError");

            case "mIsContentDataReady":
                return this.mIsContentDataReady;

            case "mNetworkInterface":
                return this.mNetworkInterface;

            case "getBodyId":
                return new Closure(this, "getBodyId");

            case "handleVodAndIpLinearErrors":
                return new Closure(this, "handleVodAndIpLinearErrors");

            case "mEventQueue":
                return this.mEventQueue;

            case "cancelWatchContentTransaction":
                return new Closure(this, "cancelWatchContentTransaction");

            case "getStreamingSessionVideoSrc":
                return new Closure(this, "getStreamingSessionVideoSrc");

            case "onStartStreamingTimeTracking":
                return new Closure(this, "onStartStreamingTimeTracking");

            case "restartSession":
                return new Closure(this, "restartSession");

            case "storeTransaction":
                return new Closure(this, "storeTransaction");

            case "generateIdAndLogTransactionStart":
                return new Closure(this, "generateIdAndLogTransactionStart");

            case "getCollectionTitle":
                return new Closure(this, "getCollectionTitle");

            case "getContentPopulation":
                return new Closure(this, "getContentPopulation");

            case "setStreamingState":
                return new Closure(this, "setStreamingState");

            case "mVodTransportType":
                return this.mVodTransportType;

            case "startNetworkInterfaceStateEventQuery":
                return new Closure(this, "startNetworkInterfaceStateEventQuery");

            case "onChannelChanged":
                return new Closure(this, "onChannelChanged");

            case "stopDiagnosticLoggerTimer":
                return new Closure(this, "stopDiagnosticLoggerTimer");

            case "isNonStreamingSession":
                return new Closure(this, "isNonStreamingSession");

            case "mStreamingSessionProtocol":
                return this.mStreamingSessionProtocol;

            case "getStreamingUrl":
                return new Closure(this, "getStreamingUrl");

            case "mTranscoderStreamingSessionModel":
                return this.mTranscoderStreamingSessionModel;

            case "stopWatchContentTransaction":
                return new Closure(this, "stopWatchContentTransaction");

            case "trackMediaErrorEvent":
                return new Closure(this, "trackMediaErrorEvent");

            case "getConnectionMode":
                return new Closure(this, "getConnectionMode");

            case "handleEventStb":
                return new Closure(this, "handleEventStb");

            case "isMediaHealthTrackingSession":
                return new Closure(this, "isMediaHealthTrackingSession");

            case "initSessionEndReason":
                return new Closure(this, "initSessionEndReason");

            case "sendMediaHealthData":
                return new Closure(this, "sendMediaHealthData");

            case "mIsPremium":
                return this.mIsPremium;

            case "createNetworkInterfaceStateEventQuery":
                return new Closure(this, "createNetworkInterfaceStateEventQuery");

            case "mSeedObject":
                return this.mSeedObject;

            case "setStartTimeInInfoMap":
                return new Closure(this, "setStartTimeInInfoMap");

            case "getAssetName":
                return new Closure(this, "getAssetName");

            case "isStreamingErrorRetriable":
                return new Closure(this, "isStreamingErrorRetriable");

            case "mCachedWatchContentDiagnosticInfoMap":
                return this.mCachedWatchContentDiagnosticInfoMap;

            case "trackApplicationEvent":
                return new Closure(this, "trackApplicationEvent");

            case "getMapFromString":
                return new Closure(this, "getMapFromString");

            case "getLocalIP":
                return new Closure(this, "getLocalIP");

            case "mConnectionType":
                return this.mConnectionType;

            case "mTranscoderDevice":
                return this.mTranscoderDevice;

            case "executeTransaction":
                return new Closure(this, "executeTransaction");

            case "onResume":
                return new Closure(this, "onResume");

            case "handleError":
                return new Closure(this, "handleError");

            case "logProgressEvent":
                return new Closure(this, "logProgressEvent");

            case "fillStreamMetrics":
                return new Closure(this, "fillStreamMetrics");

            case "getTransactionExtraDataPopulation":
                return new Closure(this, "getTransactionExtraDataPopulation");

            case "mContentId":
                return this.mContentId;

            case "mContextId":
                return this.mContextId;

            case "trackUiErrorDisplay":
                return new Closure(this, "trackUiErrorDisplay");

            case "onChangeToCatchupOffer":
                return new Closure(this, "onChangeToCatchupOffer");

            case "mSessionTransactionCookie":
                return this.mSessionTransactionCookie;

            case "mStreamingUrl":
                return this.mStreamingUrl;

            case "mChannelNum":
                return this.mChannelNum;

            case "onVideoQualityChanged":
                return new Closure(this, "onVideoQualityChanged");

            case "mNetworkInterfaceStateEventQuery":
                return this.mNetworkInterfaceStateEventQuery;

            case "getStreamingSessionBaseInfo":
                return new Closure(this, "getStreamingSessionBaseInfo");

            case "onChannelChangeFailed":
                return new Closure(this, "onChannelChangeFailed");

            case "trackUiErrorHide":
                return new Closure(this, "trackUiErrorHide");

            case "getReasonFromEndReason":
                return new Closure(this, "getReasonFromEndReason");

            case "getVideoStreamingState":
                return new Closure(this, "getVideoStreamingState");

            case "mUiErrorSeen":
                return this.mUiErrorSeen;

            case "mV2TranscoderStreamingSession":
                return this.mV2TranscoderStreamingSession;

            case "logEvent":
                return new Closure(this, "logEvent");

            case "getRegionMode":
                return new Closure(this, "getRegionMode");

            case "logQueuedOIEvents":
                return new Closure(this, "logQueuedOIEvents");

            case "mErrorLoc":
                return this.mErrorLoc;

            case "stopNetworkInterfaceStateEventQuery":
                return new Closure(this, "stopNetworkInterfaceStateEventQuery");

            case "handleVodAndIpLinearSessionErrors":
                return new Closure(this, "handleVodAndIpLinearSessionErrors");

            case "mCachedStreamingDiagnosticInfoMap":
                return this.mCachedStreamingDiagnosticInfoMap;

            case "trackMediaEvents":
                return new Closure(this, "trackMediaEvents");

            case "getCategoryList":
                return new Closure(this, "getCategoryList");

            case "isLocal":
                return new Closure(this, "isLocal");

            case "getUserErrorStats":
                return new Closure(this, "getUserErrorStats");

            case "mRecordingInProgress":
                return this.mRecordingInProgress;

            case "getFailureStatusPopulation":
                return new Closure(this, "getFailureStatusPopulation");

            // Unmatched names, including a misspelled member name, are passed up with all four
            // flags unchanged.
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }

    /**
     * Numeric-only counterpart of the lookup above, returning a primitive double with no boxing.
     * It covers every int and double field of this class. Boolean, string and object fields have
     * no case here and go to the superclass. Example: with mUserErrorCount at 3, a lookup of
     * "mUserErrorCount" returns 3.0.
     */
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        switch (field) {
            case "mUserErrorCount":
                // Widening an int to double is exact for every int value, so the count and the int
                // end time come back without loss. Example: an end time of 2147483647 returns
                // 2147483647.0.
                return (double) this.mUserErrorCount;

            case "mVideoStartTime":
                // Double fields are returned as stored, so a fractional value such as 1.5 comes
                // back unchanged.
                return this.mVideoStartTime;

            case "mUserErrorEndTime":
                return (double) this.mUserErrorEndTime;

            case "mWatchContentTransactionStartTime":
                return this.mWatchContentTransactionStartTime;

            case "mBufferingTime":
                return this.mBufferingTime;

            // A numeric field added to this class needs a case here as well as in the object
            // lookup. Without it, numeric reads of that field go to the superclass.
            default:
                return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
    }

}
