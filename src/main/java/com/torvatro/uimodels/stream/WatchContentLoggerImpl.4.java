package com.torvatro.uimodels.stream;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.OperationsLoggerJava;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Logs watch-content and streaming-session transactions and holds the per-session state that fills
 * their tracking maps. Every field is public and can also be set by name through __hx_setField.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
    public StreamingType mStreamingType;
    public VideoStreamingState mVideoStreamingState;
    public VodTransport mVodTransportType;
    public String mWatchContentTransactionCookie;
    public double mWatchContentTransactionStartTime;
    public String mStreamingSessionVideoSrc;
    public String mSessionStreamType;
    public String mStreamingSessionProtocol;
    public boolean mIsPremium;
    public boolean mIsPpv;
    public String mStreamErrorMsg;
    public String mStreamErrorCode;
    public String mStreamErrorLoggingDetails;
    public Date mUserErrorStartTime;
    public Date mStartTime;
    public int mUserErrorCount;
    public int mUserErrorEndTime;
    public double mVideoStartTime;
    public boolean mHasResumed;
    public String mSourceType;
    public String mSessionType;
    public String mStreamErrorNum;
    public boolean mIsInBufferingState;
    public double mBufferingTime;
    public String mTranscoderError;
    public boolean mUiErrorInProgress;
    public boolean mUiErrorSeen;
    public boolean mSimulateFirstFrame;
    public boolean mIsContentReady;
    public boolean mIsContentDataReady;
    public boolean mIsPlayerLaunched;
    public boolean mIsStreamingRetriable;
    public String mLastSessionRestartReason;
    public NetworkInterface mNetworkInterface;
    public IQueryMonitor mNetworkInterfaceStateEventQuery;
    public boolean mIsNetworkInfoReady;
    public String mTempHostTsn;
    public StringMap<String> mStallErrorInfoMap;
    public String mErrorLoc;
    public String mContentTitle;
    public String mChannelNum;
    public String mChannelCallSign;
    public String mAssetName;
    public String mProxyAddress;
    public String mChannelId;
    public StreamingSessionModel mStreamingSessionModel;
    public String mCollectionTitle;
    public String mCollectionId;
    public String mContentId;
    public String mContextId;
    public String mConnectionType;
    public ITimer mDiagnosticLoggerTimer;
    public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;
    public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
    public static String TAG;
    /**
     * Event codes compared by executeTransaction. Any value matching none of START, END or CANCEL
     * does nothing there.
     */
    public static int TRANSACTION_START;
    public static int TRANSACTION_END;
    public static int TRANSACTION_CANCEL;
    public ITrioObject mSeedObject;
    public String mStreamingUrl;
    public String mDvrTsn;
    public String mXcoderTsn;
    public String mDefaultHostTsn;
    public String mRecordingInProgress;
    public StringMap<String> mCachedWatchContentDiagnosticInfoMap;
    public TivoTrackerSessionEndReason mSessionEndReason;
    public String mSessionTransactionCookie;
    public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
    public TranscoderDevice mTranscoderDevice;
    public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;
    public Array<String> mEventQueue;
    public ITimer mMediaHealthTimer;
    public String mStreamingSessionConnectionMode;
    public StringMap<String> mCachedStreamingDiagnosticInfoMap;
    public StringMap<Object> mUserCodes;
    public StringMap<Object> mUserFinalCodes;

    /**
     * Assigns a field by its name. Primitive fields are converted through the haxe Runtime
     * helpers, and object fields are cast, so a value of the wrong type throws ClassCastException.
     * Unknown names fall through to the superclass. A field without a case here cannot be set this
     * way. The returned value is the argument as passed, not the converted one.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
        case "mVideoQualityMetricsModel": {
            this.mVideoQualityMetricsModel = (com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel) (value);
            return value;
        }

        case "mStreamingType": {
            this.mStreamingType = (com.torvatro.uimodels.stream.StreamingType) (value);
            return value;
        }

        case "mUserCodes": {
            this.mUserCodes = (haxe.ds.StringMap<java.lang.Object>) (value);
            return value;
        }

        case "mMediaHealthTimer": {
            this.mMediaHealthTimer = (com.torvatro.core.pf.timers.ITimer) (value);
            return value;
        }

        case "mStallErrorInfoMap": {
            this.mStallErrorInfoMap = (haxe.ds.StringMap<java.lang.String>) (value);
            return value;
        }

        case "mUserErrorCount": {
            // Conversion goes through Runtime.toInt, unlike the plain cast in __hx_setField_f.
            this.mUserErrorCount = haxe.lang.Runtime.toInt(value);
            return value;
        }

        case "mHasResumed": {
            this.mHasResumed = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mSourceType": {
            this.mSourceType = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mVideoStartTime": {
            this.mVideoStartTime = haxe.lang.Runtime.toDouble(value);
            return value;
        }

        case "mIsPlayerLaunched": {
            this.mIsPlayerLaunched = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mLastSessionRestartReason": {
            this.mLastSessionRestartReason = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mUserErrorEndTime": {
            this.mUserErrorEndTime = haxe.lang.Runtime.toInt(value);
            return value;
        }

        case "mTranscoderError": {
            this.mTranscoderError = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mSessionType": {
            this.mSessionType = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mWatchContentTransactionStartTime": {
            this.mWatchContentTransactionStartTime = haxe.lang.Runtime.toDouble(value);
            return value;
        }

        case "mStreamingSessionVideoSrc": {
            this.mStreamingSessionVideoSrc = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mTempHostTsn": {
            this.mTempHostTsn = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStreamErrorCode": {
            this.mStreamErrorCode = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mIsPpv": {
            this.mIsPpv = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mIsNetworkInfoReady": {
            this.mIsNetworkInfoReady = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mDefaultHostTsn": {
            this.mDefaultHostTsn = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mUserFinalCodes": {
            this.mUserFinalCodes = (haxe.ds.StringMap<java.lang.Object>) (value);
            return value;
        }

        case "mStreamErrorMsg": {
            this.mStreamErrorMsg = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStreamErrorNum": {
            this.mStreamErrorNum = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStreamingSessionConnectionMode": {
            this.mStreamingSessionConnectionMode = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mIsStreamingRetriable": {
            this.mIsStreamingRetriable = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mXcoderTsn": {
            this.mXcoderTsn = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mContentTitle": {
            this.mContentTitle = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mAssetName": {
            this.mAssetName = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mUiErrorInProgress": {
            this.mUiErrorInProgress = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mSimulateFirstFrame": {
            this.mSimulateFirstFrame = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mStreamingSessionModel": {
            this.mStreamingSessionModel = (com.torvatro.uimodels.stream.StreamingSessionModel) (value);
            return value;
        }

        case "mChannelId": {
            this.mChannelId = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mWatchContentTransactionCookie": {
            this.mWatchContentTransactionCookie = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mDiagnosticLoggerTimer": {
            this.mDiagnosticLoggerTimer = (com.torvatro.core.pf.timers.ITimer) (value);
            return value;
        }

        case "mIsInBufferingState": {
            this.mIsInBufferingState = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mChannelCallSign": {
            this.mChannelCallSign = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mProxyAddress": {
            this.mProxyAddress = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mUserErrorStartTime": {
            this.mUserErrorStartTime = (haxe.root.Date) (value);
            return value;
        }

        case "mStreamingVideoQualityMetrics": {
            this.mStreamingVideoQualityMetrics = (com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics) (value);
            return value;
        }

        case "mCollectionId": {
            this.mCollectionId = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStreamErrorLoggingDetails": {
            this.mStreamErrorLoggingDetails = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStartTime": {
            this.mStartTime = (haxe.root.Date) (value);
            return value;
        }

        case "mSessionStreamType": {
            this.mSessionStreamType = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mDvrTsn": {
            this.mDvrTsn = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mVideoStreamingState": {
            this.mVideoStreamingState = (com.torvatro.uimodels.stream.VideoStreamingState) (value);
            return value;
        }

        case "mIsContentReady": {
            this.mIsContentReady = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mBufferingTime": {
            this.mBufferingTime = haxe.lang.Runtime.toDouble(value);
            return value;
        }

        case "mSessionEndReason": {
            this.mSessionEndReason = (com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason) (value);
            return value;
        }

        case "mCollectionTitle": {
            this.mCollectionTitle = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mIsContentDataReady": {
            this.mIsContentDataReady = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mNetworkInterface": {
            this.mNetworkInterface = (com.torvatro.core.trio.NetworkInterface) (value);
            return value;
        }

        case "mEventQueue": {
            this.mEventQueue = (haxe.root.Array<java.lang.String>) (value);
            return value;
        }

        case "mVodTransportType": {
            this.mVodTransportType = (com.torvatro.platform.video.VodTransport) (value);
            return value;
        }

        case "mStreamingSessionProtocol": {
            this.mStreamingSessionProtocol = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mTranscoderStreamingSessionModel": {
            this.mTranscoderStreamingSessionModel = (com.torvatro.uimodels.stream.TranscoderStreamingSessionModelImpl) (value);
            return value;
        }

        case "mIsPremium": {
            this.mIsPremium = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mSeedObject": {
            this.mSeedObject = (com.torvatro.core.trio.ITrioObject) (value);
            return value;
        }

        case "mCachedWatchContentDiagnosticInfoMap": {
            this.mCachedWatchContentDiagnosticInfoMap = (haxe.ds.StringMap<java.lang.String>) (value);
            return value;
        }

        case "mConnectionType": {
            this.mConnectionType = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mTranscoderDevice": {
            this.mTranscoderDevice = (com.torvatro.uimodels.stream.setup.TranscoderDevice) (value);
            return value;
        }

        case "mContentId": {
            this.mContentId = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mContextId": {
            this.mContextId = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mSessionTransactionCookie": {
            this.mSessionTransactionCookie = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mStreamingUrl": {
            this.mStreamingUrl = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mChannelNum": {
            this.mChannelNum = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mNetworkInterfaceStateEventQuery": {
            this.mNetworkInterfaceStateEventQuery = (com.torvatro.core.querypatterns.IQueryMonitor) (value);
            return value;
        }

        case "mUiErrorSeen": {
            this.mUiErrorSeen = haxe.lang.Runtime.toBool(value);
            return value;
        }

        case "mV2TranscoderStreamingSession": {
            this.mV2TranscoderStreamingSession = (com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl) (value);
            return value;
        }

        case "mErrorLoc": {
            this.mErrorLoc = haxe.lang.Runtime.toString(value);
            return value;
        }

        case "mCachedStreamingDiagnosticInfoMap": {
            this.mCachedStreamingDiagnosticInfoMap = (haxe.ds.StringMap<java.lang.String>) (value);
            return value;
        }

        case "mRecordingInProgress": {
            this.mRecordingInProgress = haxe.lang.Runtime.toString(value);
            return value;
        }

        default: {
            return super.__hx_setField(field, value, handleProperties);
        }

        }
    }

    /**
     * Numeric fast path for the double and int fields only. Int fields are truncated by the cast,
     * so 2.9 stores 2, yet 2.9 is still returned. Any other name goes to the superclass.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        switch (field) {
        case "mUserErrorCount": {
            // The cast truncates toward zero, so -1.5 becomes -1.
            this.mUserErrorCount = ((int) (value));
            return value;
        }

        case "mVideoStartTime": {
            this.mVideoStartTime = value;
            return value;
        }

        case "mUserErrorEndTime": {
            this.mUserErrorEndTime = ((int) (value));
            return value;
        }

        case "mWatchContentTransactionStartTime": {
            this.mWatchContentTransactionStartTime = value;
            return value;
        }

        case "mBufferingTime": {
            this.mBufferingTime = value;
            return value;
        }

        default: {
            return super.__hx_setField_f(field, value, handleProperties);
        }

        }
    }

    /**
     * Closes an open watch-content transaction as CANCEL with reason "videoPlayerError". Passing
     * null failureCodes uses the session base info as the tracking map.
     */
    public void cancelWatchContentTransaction(StringMap<String> failureCodes) {
        // Mark the content ready before flushing the queued OI events.
		this.mIsContentReady = true;
		
		this.logQueuedOIEvents();
		
		// A null cookie means no watch-content transaction is open. Repeated cancels then skip
		// logging and only stop the timers and drop the metrics.
		if (this.mWatchContentTransactionCookie != null) {
			if (failureCodes == null) {
				failureCodes = this.getStreamingSessionBaseInfo();
			}
			
			// Each population step writes its keys into the same map, which then becomes the
			// tracking info for the cancel.
			this.getConfigurationPopulation(failureCodes);
			this.getContentPopulation(failureCodes);
			this.getFailureStatusPopulation(failureCodes);
			this.getSuccessStatusPopulation(failureCodes);
			this.getMetricsPopulation(failureCodes);
			
			this.executeTransaction(
				"watchContentTransaction",
				WatchContentLoggerImpl.TRANSACTION_CANCEL,
				this.mWatchContentTransactionCookie,
				failureCodes != null ? failureCodes : this.mStallErrorInfoMap,
				"CANCEL",
				"videoPlayerError");
			// This is the same map instance that executeTransaction just filled in, so the cached
			// copy also holds the reason, status, errorNative and cookie keys added there.
			this.mCachedWatchContentDiagnosticInfoMap = failureCodes == null ? this.mStallErrorInfoMap : failureCodes;
			
			// The cookie is cleared after logging so a second cancel cannot log the transaction
			// twice. The -1 times act as "unset" markers, and checkAndLogMetric drops them.
			this.mWatchContentTransactionCookie = null;
			this.mWatchContentTransactionStartTime = -1;
			this.mVideoStartTime = -1;
			this.mStartTime = null;
		}
		
		// Timers are stopped and metrics dropped whether or not a transaction was open.
		this.stopMediaHealthTimer();
		this.stopDiagnosticLoggerTimer();
		this.mStreamingVideoQualityMetrics = null;
	}

    /**
     * Adds the value to the map under the given name, unless the value is negative.
     */
    public void checkAndLogMetric(StringMap<String> map, String name, double value) {
        // Negative values are the "unset" marker, for example the -1 start times left after a
        // cancel, so they are omitted. Zero is logged, as "0" through Std.string.
        if (value >= 0) {
            map.set(name, Std.string(value));
        }
    }

    /**
     * Whether the current session stream type is one that requires a reset.
     */
    public boolean checkStreamTypeForReset() {
        // mSessionStreamType must be non-null here, because a Java switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so "ota" returns false.
        String _g = (this.mSessionStreamType);
        switch (_g) {
        case "IPTV": case "LOCAL": case "MRS": case "OTA": case "QAM": {
            return true;
        }

        default: {
            return false;
        }

        }
    }

    /**
     * The monitor is built from the seed and the class TAG, with a caller-info object describing
     * this method.
     */
    public IQueryMonitor createNetworkInterfaceStateEventQuery(ITrioObject seed) {
        return QueryPatterns.get_factory().createMonitor(seed, WatchContentLoggerImpl.TAG, null, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx", "createNetworkInterfaceStateEventQuery"},
                new String[]{"lineNumber"}, new double[]{3917.0}));
    }

    /**
     * Creates the transcoder device info.
     * @return The transcoder device
     */
    public TranscoderDevice createTranscoderDevice() {
        // Takes whichever device the device manager reports as current at call time, so a later
        // change of device needs a new call.
        return new TranscoderDevice(CoreImpl.getInstance().getDeviceManager().getCurrentDevice());
    }

    /**
     * Generic execution of transaction with name and transaction status.
     */
    public String executeTransaction(String transactionName, int event, String transactionCookie, StringMap<String> trackingInfo, String status, String reason) {
        // START logs the transaction start and returns the resulting cookie. Non-streaming
        // sessions get theirs from generateIdAndLogTransactionStart instead of the operations
        // logger.
        if (event == TRANSACTION_START) {
            String ret = (this.isNonStreamingSession() ? this.generateIdAndLogTransactionStart(transactionName, trackingInfo) : OperationsLoggerJava.transactionStart(transactionName, trackingInfo));
            String sessionKey = null;
            // Names are compared by value, so an equal string built at run time still matches.
            if (haxe.lang.Runtime.valEq(transactionName, "watchContentTransaction")) {
                sessionKey = "WatchContentTransactionKey";
            } else if (haxe.lang.Runtime.valEq(transactionName, "streamingSessionTransaction")) {
                sessionKey = "StreamingSessionTransactionKey";
            }
            // Only the two known transaction names have their start info stored. Any other name is
            // logged but not persisted.
            if (sessionKey != null) {
                this.storeTransaction(sessionKey, trackingInfo);
            }
            return ret;
        } else if ((event == TRANSACTION_END || event == TRANSACTION_CANCEL)) {
            // The level is picked by event type: ERROR for CANCEL, INFO for END.
            DiagnosticLogLevel logLevel = event == TRANSACTION_CANCEL ? DiagnosticLogLevel.ERROR : DiagnosticLogLevel.INFO;
            // A null or empty reason is left out of the map. CANCEL still passes it unchanged to
            // transactionCancel.
            if (reason != null && reason.length() > 0) {
                trackingInfo.set("reason", reason);
            }
            
            if (status != null) {
                trackingInfo.set("status", status);
            }
            
            // The native error details are attached only on cancel, never on a normal end.
            if (event == TRANSACTION_CANCEL && this.mStreamErrorLoggingDetails != null) {
                trackingInfo.set("errorNative", this.mStreamErrorLoggingDetails);
            }
			
			// When this runtime flag reads true, transaction events are turned off, and end or
			// cancel is logged as a plain "watchContentEnd" or "streamingEnd" event instead.
			// Non-streaming sessions always take that plain-event path.
			boolean enableTransactionEvents = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_SAGE_REMOVE_WHEN_JIRA_MOBILE_10785_RESOLVED, null, null) == false;
			
            if (haxe.lang.Runtime.valEq(transactionName, "watchContentTransaction")) {
                // The cookie is also stored in the tracking info, so the plain-event path still
                // carries it.
                trackingInfo.set("watchContentTransaction", transactionCookie);
                if (this.isNonStreamingSession() || !enableTransactionEvents) {
                    OperationsLoggerJava.logEvent("watchContentEnd", trackingInfo);
                } else if (event == TRANSACTION_END) {
                    OperationsLoggerJava.transactionEnd(transactionName, transactionCookie, trackingInfo);
                } else if (event == TRANSACTION_CANCEL) {
                    OperationsLoggerJava.transactionCancel(transactionCookie, reason, trackingInfo);
                }
                // The record stored under this key at START is removed after both END and CANCEL,
                // whichever logging path was taken.
                ModelFactory.getSharedPreferences().getEditor().removeByKey("WatchContentTransactionKey").commit();
            } else if (haxe.lang.Runtime.valEq(transactionName, "streamingSessionTransaction")) {
                trackingInfo.set("streamingSessionTransaction", transactionCookie);
                if (this.isNonStreamingSession() || !enableTransactionEvents) {
                    OperationsLoggerJava.logEvent("streamingEnd", trackingInfo);
                } else if (event == TRANSACTION_END) {
                    OperationsLoggerJava.transactionEnd(transactionName, transactionCookie, trackingInfo);
                } else if (event == TRANSACTION_CANCEL) {
                    OperationsLoggerJava.transactionCancel(transactionCookie, reason, trackingInfo);
                }
                ModelFactory.getSharedPreferences().getEditor().removeByKey("StreamingSessionTransactionKey").commit();
            }
        }
        // END, CANCEL and unrecognized event values all return null; only START yields a cookie.
        return null;
    }

}
