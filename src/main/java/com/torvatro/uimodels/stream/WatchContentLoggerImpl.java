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
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
	public static Object __meta__;

	// Haxe field metadata: every listed method is marked "test_overridable"
	static {
		// The names here and the metadata array built below are parallel. Entry i of fieldMeta
		// belongs to overridableFields[i].
		String[] overridableFields = new String[]{"createNetworkInterfaceStateEventQuery",
				"createTranscoderDevice", "executeTransaction", "getAssetName", "getCollectionId", "getCollectionTitle",
				"getConnectionMode", "getContentId", "getContentTitle", "getIsStreamingRetriable",
				"getLastSessionRestartReason", "getLocalIP", "getManagedIP", "getMediaHealthData",
				"getMediaHeathTimerInterval", "getRegionMode", "getSessionStreamType", "getStreamingSessionProtocol",
				"getStreamingSessionVideoSrc", "getStreamingUrl", "getStreamingVideoQualityMetrics",
				"getTranscoderDevice", "getVideoPlayerName", "getVideoPlayerSdkVersion", "getVideoStartTime",
				"handleError", "isLocal", "isMediaHealthTrackingSession", "isStreamingErrorRetriable", "logOIEvent",
				"sendMediaHealthData"};
		Object[] fieldMeta = new Object[overridableFields.length];
		for (int i = 0; i < fieldMeta.length; i++) {
			// Each entry is a separate object with one field, "test_overridable", whose value is
			// null. Only the field's presence carries meaning.
			fieldMeta[i] = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		}
		__meta__ = new DynamicObject(new String[]{"fields"},
				new Object[]{new DynamicObject(overridableFields, fieldMeta, new String[0], new double[0])},
				new String[0], new double[0]);
	}

	public ITimer mDiagnosticLoggerTimer;
	public ITimer mMediaHealthTimer;
	public IQueryMonitor mNetworkInterfaceStateEventQuery;
	public Date mStartTime;
	public VideoStreamingState mVideoStreamingState;
	public int mUserErrorEndTime;
	public Date mUserErrorStartTime;
	public StringMap<String> mStallErrorInfoMap;
	public StringMap<String> mCachedWatchContentDiagnosticInfoMap;
	public StringMap<String> mCachedStreamingDiagnosticInfoMap;
	public boolean mIsContentReady;
	public boolean mSimulateFirstFrame;
	public double mWatchContentTransactionStartTime;
	public double mVideoStartTime;
	public String mCollectionTitle;
	public String mContentTitle;
	public String mCollectionId;
	public String mContentId;
	public String mChannelCallSign;
	public String mChannelNum;
	public String mChannelId;
	public String mConnectionType;
	public String mSourceType;
	public String mStreamingSessionConnectionMode;
	public String mStreamingSessionVideoSrc;
	public String mStreamingSessionProtocol;
	public String mSessionStreamType;
	public String mSessionType;
	public TivoTrackerSessionEndReason mSessionEndReason;
	public String mSessionTransactionCookie;
	public String mContextId;
	public String mProxyAddress;
	public String mErrorLoc;
	public String mStreamErrorLoggingDetails;
	public String mStreamErrorMsg;
	public String mStreamErrorCode;
	public String mStreamErrorNum;
	public boolean mUiErrorInProgress;
	public boolean mUiErrorSeen;
	public int mUserErrorCount;
	public boolean mIsNetworkInfoReady;
	public boolean mIsContentDataReady;
	public String mStreamingUrl;
	public VodTransport mVodTransportType;
	public boolean mIsStreamingRetriable;
	public NetworkInterface mNetworkInterface;
	public String mRecordingInProgress;
	public boolean mHasResumed;
	public ITrioObject mSeedObject;
	public String mTempHostTsn;
	public String mDefaultHostTsn;
	public String mXcoderTsn;
	public String mDvrTsn;
	public String mTranscoderError;
	public String mLastSessionRestartReason;
	public Array<String> mEventQueue;
	public String mWatchContentTransactionCookie;
	public StringMap<Object> mUserCodes;
	public StringMap<Object> mUserFinalCodes;
	public boolean mIsPlayerLaunched;
	public boolean mIsPpv;
	public boolean mIsPremium;
	public boolean mIsInBufferingState;
	public String mAssetName;
	public TranscoderDevice mTranscoderDevice;
	public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;
	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
	public StreamingSessionModel mStreamingSessionModel;
	public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;
	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
	public StreamingType mStreamingType;
	public double mBufferingTime;
	public static String TAG = "WatchContentLogger";
	public static boolean DEBUG_LOG = true;
	public static String LOGGING_VERSION = "1.0.5";
	public static int MEDIA_HEALTH_EVENT_FIRST_TIME_DELAY = 12000;
	public static int MEDIA_HEALTH_EVENT_INTERVAL = 300000;
	public static int DIAGNOSTIC_INFO_FLUSH_PERIOD = 60000;
	public static int TRANSACTION_START = 0;
	public static int TRANSACTION_END = 1;
	public static int TRANSACTION_CANCEL = 2;
	public static boolean USE_DIAGNOSTIC_INFO_FLUSH_TIMER = true;
	public static String FAIL = "FAIL";
	public static String SUCCESS = "SUCCESS";
	public static String CANCEL = "CANCEL";
	public static String ERRORLOC_POLICY = "POLICY";
	public static String ERRORLOC_SESSION = "SESSION";
	public static String ERRORLOC_DRM = "DRM";
	public static String ERRORLOC_CONTENT = "CONTENT";
	public static String ERRORLOC_CLIENT = "CLIENT";
	public static String ERRORLOC_NETWORK = "NETWORK";
	public static String ERRORLOC_FORMAT = "FORMAT";
	public static String STRING_EMPTY = "";
	public static String IP_VIDEO_PLAYER = "TiVoVSM";
	public static String NON_IP_VIDEO_PLAYER = "TiVoMOM";

	public WatchContentLoggerImpl(com.torvatro.uimodels.stream.StreamingSessionModel streamingSessionModel, com.torvatro.core.trio.ITrioObject seedObject, com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel videoQualityMetricsModel, Object isContentReady, com.torvatro.uimodels.stream.StreamingType streamingType, com.torvatro.platform.video.VodTransport vodTransportType, String assetName) {
		super();
		com.torvatro.uimodels.stream.WatchContentLoggerImpl.__hx_ctor_com_torvatro_uimodels_stream_WatchContentLoggerImpl(this, streamingSessionModel, seedObject, videoQualityMetricsModel, isContentReady, streamingType, vodTransportType, assetName);
	}

	/**
	 * This constructor assigns nothing. Every field keeps its Java default: strings are null
	 * rather than "", maps and the event queue are null, and the two start times are 0.0 instead
	 * of -1.0.
	 */
	public WatchContentLoggerImpl(haxe.lang.EmptyObject empty) {
	}

	/**
	 * The array is positional and must follow the constructor's order, indexes 0 to 6. Index 3 is
	 * passed through untyped, and index 6 is converted with Runtime.toString.
	 */
	public static Object __hx_create(Array array) {
		return new WatchContentLoggerImpl((StreamingSessionModel) array.__get(0),
				(ITrioObject) array.__get(1),
				(StreamingVideoQualityMetricsModel) array.__get(2), array.__get(3),
				(StreamingType) array.__get(4), (VodTransport) array.__get(5),
				haxe.lang.Runtime.toString(array.__get(6)));
	}

	public static Object __hx_createEmpty() {
		return new WatchContentLoggerImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_WatchContentLoggerImpl(com.torvatro.uimodels.stream.WatchContentLoggerImpl __hx_this, com.torvatro.uimodels.stream.StreamingSessionModel streamingSessionModel, com.torvatro.core.trio.ITrioObject seedObject, com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel videoQualityMetricsModel, Object isContentReady, com.torvatro.uimodels.stream.StreamingType streamingType, com.torvatro.platform.video.VodTransport vodTransportType, String assetName) {
		__hx_this.mHasResumed = false;
		__hx_this.mRecordingInProgress = "";
		__hx_this.mSourceType = "";
		__hx_this.mTempHostTsn = null;
		__hx_this.mDefaultHostTsn = null;
		__hx_this.mAssetName = "";
		__hx_this.mIsContentDataReady = false;
		__hx_this.mIsNetworkInfoReady = false;
		__hx_this.mConnectionType = null;
		__hx_this.mNetworkInterface = null;
		__hx_this.mStreamingUrl = "";
		__hx_this.mVodTransportType = null;
		__hx_this.mErrorLoc = null;
		// The constructor's setStreamingState call below repeats this value.
		__hx_this.mVideoStreamingState = com.torvatro.uimodels.stream.VideoStreamingState.STREAMINGSTATE_PREFLIGHT;
		__hx_this.mStartTime = null;
		__hx_this.mCachedWatchContentDiagnosticInfoMap = null;
		__hx_this.mCachedStreamingDiagnosticInfoMap = null;
		__hx_this.mUserErrorEndTime = 0;
		__hx_this.mUserErrorStartTime = null;
		// The code maps and the event queue are created fresh for each instance, so nothing is
		// shared between sessions.
		__hx_this.mUserFinalCodes = new StringMap<Object>();
		__hx_this.mUserCodes = new StringMap<Object>();
		__hx_this.mUserErrorCount = 0;
		__hx_this.mUiErrorInProgress = false;
		__hx_this.mUiErrorSeen = false;
		__hx_this.mEventQueue = new Array<String>();
		__hx_this.mIsContentReady = false;
		__hx_this.mSimulateFirstFrame = false;
		// Both start times begin at -1.0, which is never a valid elapsed or clock value. This
		// keeps them apart from a real time of 0.0.
		__hx_this.mWatchContentTransactionStartTime = -1.0;
		__hx_this.mVideoStartTime = -1.0;
		__hx_this.mIsPpv = false;
		__hx_this.mIsPremium = false;
		__hx_this.mTranscoderError = null;
		__hx_this.mStreamErrorLoggingDetails = null;
		__hx_this.mStreamErrorMsg = null;
		__hx_this.mStreamErrorCode = null;
		__hx_this.mStreamErrorNum = null;
		__hx_this.mContextId = null;
		__hx_this.mProxyAddress = null;
		__hx_this.mXcoderTsn = null;
		__hx_this.mDvrTsn = null;
		__hx_this.mCollectionTitle = "";
		__hx_this.mContentTitle = "";
		__hx_this.mCollectionId = "";
		__hx_this.mContentId = "";
		__hx_this.mChannelCallSign = "";
		__hx_this.mChannelNum = "";
		__hx_this.mChannelId = "";
		__hx_this.mStreamingSessionConnectionMode = "";
		__hx_this.mStreamingSessionVideoSrc = "";
		__hx_this.mStreamingSessionProtocol = "";
		__hx_this.mSessionStreamType = "";
		__hx_this.mSessionType = "";
		__hx_this.mSessionEndReason = null;
		__hx_this.mIsStreamingRetriable = false;
		__hx_this.mLastSessionRestartReason = null;
		__hx_this.mIsPlayerLaunched = false;
		__hx_this.mIsInBufferingState = false;
		__hx_this.mTranscoderDevice = null;
		__hx_this.mStreamingVideoQualityMetrics = null;
		__hx_this.mVideoQualityMetricsModel = null;
		__hx_this.mSeedObject = null;
		__hx_this.mBufferingTime = 0.0;
		__hx_this.mSessionTransactionCookie = null;
		__hx_this.mWatchContentTransactionCookie = null;
		__hx_this.mV2TranscoderStreamingSession = null;
		__hx_this.mTranscoderStreamingSessionModel = null;
		// A null asset name becomes "", so mAssetName is never null after this constructor.
		if (assetName == null) {
			assetName = "";
		}

		// A missing value counts as content ready
		boolean isContentReady1 = false;
		// Only a null argument counts as missing. Any other value goes through Runtime.toBool, so
		// a supplied false keeps content not ready.
		if (haxe.lang.Runtime.eq(isContentReady, null)) {
			isContentReady1 = true;
		} else {
			isContentReady1 = haxe.lang.Runtime.toBool(isContentReady);
		}

		// This runs before the transport type, asset name and init() are applied. Any state it
		// reads from this instance still holds the defaults assigned above.
		__hx_this.logIncompleteTransactions();
		__hx_this.mVodTransportType = vodTransportType;
		__hx_this.mAssetName = assetName;
		// init() receives the resolved boolean, never the raw Object, so it sees true for a null
		// argument.
		__hx_this.init(streamingSessionModel, seedObject, videoQualityMetricsModel, isContentReady1, streamingType);
		// The field was already set to PREFLIGHT directly above. This call goes through the
		// setter, so whatever the setter does besides storing the value also runs once at startup.
		__hx_this.setStreamingState(com.torvatro.uimodels.stream.VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		// Both events are logged last, after init() has filled in session data. The watch-content
		// event always comes before the streaming-session event.
		__hx_this.logOIEvent("watchContentTransaction");
		__hx_this.logOIEvent("streamingSessionTransaction");
	}


	/**
	 * This is static and sets global logger data, so it applies to every logger instance, not just
	 * this one.
	 */
	public static void addGlobalLoggingVersion() {
		com.torvatro.platform.logger.DiagnosticLoggerJava.setGlobalData("loggingVersion", com.torvatro.uimodels.stream.WatchContentLoggerImpl.LOGGING_VERSION);
	}


	/**
	 * Maps a player stop reason to a tracker end reason. Switching on a null playDoneReason throws
	 * NullPointerException. A null return means no tracker end reason applies.
	 */
	public static com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason getSessionEndReason(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason playDoneReason, boolean mIsInBufferingState) {
		switch (playDoneReason) {
			case USER_ACTION_WATCH_ON_TV:
				return TivoTrackerSessionEndReason.WATCH_ON_TV_REQUESTED;

			case USER_ACTION_DOWNLOAD:
				return TivoTrackerSessionEndReason.DOWNLOAD_REQUESTED;

			case END_OF_CONTENT:
				return TivoTrackerSessionEndReason.END_OF_CONTENT;

			case CELLULAR_NOT_ALLOWED:
				return TivoTrackerSessionEndReason.CELLULAR_NOT_ALLOWED;

			case HDMI_DETECTED:
				return TivoTrackerSessionEndReason.HDMI_DETECTED;

			case ROOTED_DEVICE:
				return TivoTrackerSessionEndReason.ROOTED_DEVICE;

			case LOST_NETWORK_CONNECTION:
				return TivoTrackerSessionEndReason.LOST_NETWORK;

			case DRM_DATA_CHANGED:
			// Both reasons report the same tracker reason, so the two cannot be told apart in the
			// result.
			case NOT_STREAMABLE_AFTER_NETWORK_CHANGED:
				return TivoTrackerSessionEndReason.STREAMING_NOT_AUTHORISED;

			case USER_ACTION_DONE:
			case USER_ACTION_BACK_PRESSED:
				// The buffering flag matters only for the two user-ended reasons; every other case
				// ignores it.
				if (mIsInBufferingState) {
					return TivoTrackerSessionEndReason.ENDED_BY_USER_IN_BUFFERING_STATE;
				} else {
					return TivoTrackerSessionEndReason.ENDED_BY_USER;
				}

			case DEVICE_CLOCK_IS_NOT_ACCURATE:
				return TivoTrackerSessionEndReason.DEVICE_CLOCK_IS_NOT_ACCURATE;

			// Session errors and screen teardown get no end reason here, the same as any reason
			// not listed.
			case STREAMING_SESSION_ERROR:
			case PLAYER_SCREEN_DESTROY:
				return null;

			case PARENTAL_CONTROL_RESTRICTION:
				return TivoTrackerSessionEndReason.ENDED_BY_PARENTAL_CONTROL;

			default:
				return null;
		}
	}


}
