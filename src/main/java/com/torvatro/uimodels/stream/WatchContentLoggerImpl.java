/*
 * Records analytics for one video playback: it opens a watch-content transaction and a
 * streaming-session transaction, fills their maps with configuration, content, metrics and error
 * details, and ends or cancels them as player, session, network and UI events arrive. The
 * constructor first closes any transaction left saved in shared preferences, then init derives the
 * session attributes from the session model and seed object, and logOIEvent starts both
 * transactions. Until mIsContentReady is true, logOIEvent only queues event names, and
 * logQueuedOIEvents replays them later in order. Callbacks update shared fields (cookies, error
 * fields, end reason, timers, user-error statistics) that the population methods read back.
 */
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
import haxe.lang.Closure;
import com.torvatro.core.trio.Channel;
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
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.OperationsLoggerJava;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ModelFactory;
import haxe.root.Std;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.net.NetworkConnectionManager;
import com.torvatro.uimodels.net.NetworkConnectionManagerInternal;
import com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper;
import com.torvatro.uimodels.utils.CryptoUtils;
import haxe.lang.StringExt;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.ILogger;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.utils.DeviceUtils;
import haxe.lang.Exceptions;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.InterfaceState;
import com.torvatro.core.trio.NetworkInterfaceEventType;
import com.torvatro.core.trio.NetworkInterfaceStateEvent;
import com.torvatro.core.trio.TrioError;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.uimodels.CoreBase;
import haxe.lang.Runtime;
import java.util.GregorianCalendar;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.NetworkInterfaceStateEventRegister;
import com.torvatro.core.util.CoreThread;
import haxe.Int64Helper;

/**
 * Extends HxObject, so besides the typed methods every field and method is also reachable by name
 * through the __hx_ accessors below, which other runtime code can use to read, write or call
 * members dynamically.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
	/**
	 * Metadata object that the runtime reads by name; it is built once in the static block and
	 * lists the overridable methods under a single "fields" entry.
	 */
	public static Object __meta__;

	// Haxe field metadata: every listed method is marked "test_overridable"
	static {
		String[] overridableFields = new String[]{"createNetworkInterfaceStateEventQuery",
				"createTranscoderDevice", "executeTransaction", "getAssetName", "getCollectionId", "getCollectionTitle",
				"getConnectionMode", "getContentId", "getContentTitle", "getIsStreamingRetriable",
				"getLastSessionRestartReason", "getLocalIP", "getManagedIP", "getMediaHealthData",
				"getMediaHeathTimerInterval", "getRegionMode", "getSessionStreamType", "getStreamingSessionProtocol",
				"getStreamingSessionVideoSrc", "getStreamingUrl", "getStreamingVideoQualityMetrics",
				"getTranscoderDevice", "getVideoPlayerName", "getVideoPlayerSdkVersion", "getVideoStartTime",
				"handleError", "isLocal", "isMediaHealthTrackingSession", "isStreamingErrorRetriable", "logOIEvent",
				"sendMediaHealthData"};
		// One metadata entry per listed name, in the same order, so the two arrays handed to the
		// DynamicObject below stay index-aligned.
		Object[] fieldMeta = new Object[overridableFields.length];
		for (int i = 0; i < fieldMeta.length; i++) {
			fieldMeta[i] = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		}
		// The outer object has one key, "fields", whose value maps each method name to its own
		// entry; the empty string and double arrays mean no further fields are attached.
		__meta__ = new DynamicObject(new String[]{"fields"},
				new Object[]{new DynamicObject(overridableFields, fieldMeta, new String[0], new double[0])},
				new String[0], new double[0]);
	}

	/**
	 * Flush timer for diagnostic data; startDiagnosticLoggerTimer stops any existing one before
	 * creating a new one, so at most one is held here, and stopDiagnosticLoggerTimer destroys it
	 * and sets this back to null.
	 */
	public ITimer mDiagnosticLoggerTimer;
	/**
	 * Media-health timer handle; startMediaHealthTimer and stopMediaHealthTimer hand their work to
	 * the core thread through helper objects given this logger, and the field is also exposed
	 * through the reflective accessors.
	 */
	public ITimer mMediaHealthTimer;
	/**
	 * Network-interface monitor; set by startNetworkInterfaceStateEventQuery with its response and
	 * error signals wired to onStateEventResponse and onErrorResponse, and null whenever no query
	 * is running because stopNetworkInterfaceStateEventQuery destroys and clears it.
	 */
	public IQueryMonitor mNetworkInterfaceStateEventQuery;
	/**
	 * Set the first time either transaction starts while it is null, copied into each info map as
	 * "startTime" by setStartTimeInInfoMap, and cleared when the watch-content transaction ends or
	 * is cancelled.
	 */
	public Date mStartTime;
	/**
	 * Current playback phase, reported as the "streamingState" value of every base info map; it
	 * moves preflight, starting, streaming as sessions are created and frames arrive.
	 */
	public VideoStreamingState mVideoStreamingState;
	/**
	 * Milliseconds of user-error display already finished; trackUiErrorHide adds each closed
	 * display's duration, and getUserErrorStats adds any display still open on top of it.
	 */
	public int mUserErrorEndTime;
	/**
	 * Time the current error display began; set only when no earlier display is pending, so
	 * overlapping errors count from the first one, and cleared on hide.
	 */
	public Date mUserErrorStartTime;
	/**
	 * Info map of the most recent stall error; trackMediaErrorEvent stores it for stalls and
	 * clears it for any other error, and cancelWatchContentTransaction uses it as a fallback map.
	 */
	public StringMap<String> mStallErrorInfoMap;
	/**
	 * Last map used to end or cancel the watch-content transaction; kept so a later terminal UI
	 * error can cancel that closed transaction again with user-error statistics added, then it is
	 * cleared.
	 */
	public StringMap<String> mCachedWatchContentDiagnosticInfoMap;
	/**
	 * Last map used when the streaming-session transaction ended or failed, kept for the same late
	 * cancel in trackUiErrorDisplay as the watch-content map above.
	 */
	public StringMap<String> mCachedStreamingDiagnosticInfoMap;
	/**
	 * Gate for logOIEvent: while false, event names are queued in mEventQueue instead of being
	 * logged; the constructor sets it from its argument and several end paths force it to true.
	 */
	public boolean mIsContentReady;
	/**
	 * Set by onOfferChanged when the previous metrics model is still buffering; the next buffering
	 * end then records the video start time in place of a first-frame event, and buffering start
	 * or most metric recordings clear it.
	 */
	public boolean mSimulateFirstFrame;
	/**
	 * Wall-clock time in milliseconds at which the watch-content transaction was first logged; -1
	 * means no transaction is being timed, which lets logOIEvent set it only once per transaction.
	 */
	public double mWatchContentTransactionStartTime;
	/**
	 * Milliseconds from the watch-content start to the first frame; -1 until measured, and
	 * checkAndLogMetric drops negative values, so an unmeasured start time is left out of the
	 * metrics.
	 */
	public double mVideoStartTime;
	/**
	 * show title or Episode title
	 */
	public String mCollectionTitle;
	/******************* Content Metadata *******************/
	/** Content Title */
	/**
	 * Episode title for series or movie title for movie
	 */
	public String mContentTitle;
	/**
	 * Collection id for the content being played
	 */
	public String mCollectionId;
    // Identifying Fields
	/** Content Id */
	public String mContentId;
	/** Call Sign */
	public String mChannelCallSign;
	/** Channel Number */
	public String mChannelNum;
	/** Channel Id */
	public String mChannelId;
	/**
	 * One of "Ethernet", "WiFi" or "MoCA" from updateConnectionType, or null when the interface is
	 * disconnected or untyped; handleError treats null as a lost network.
	 */
	public String mConnectionType;
	/**
	 * Channel source label ("ATSC", "CABLE", "IP", "UNKNOWN") or empty; getContentPopulation
	 * writes "sourceType" only when it is not empty.
	 */
	public String mSourceType;
	/** Streaming connection mode for the video session. */
	public String mStreamingSessionConnectionMode;
	/********************************* Streaming instance properties *********************************/
	/** Application video source. Eg: Iptv, Vod, DVR, Local */
	/**
	 * Represent the streamingSession video source. ex: Tuner, Vod etc
	 */
	public String mStreamingSessionVideoSrc;
	/** Streaming protocol for the video session. Eg: HLS, DASH */
	public String mStreamingSessionProtocol;
	/** StreamType for the video session. Eg: IPTV, TRANSCODED etc */
	/**
	 * Represent the session stream type. ex: IPTV, QAM etc
	 */
	public String mSessionStreamType;
	/** Session Type. */
	public String mSessionType;
	/**
	 * End reason used while building success maps; most paths set it just before populating and
	 * clear it again afterwards, so it rarely stays set between events.
	 */
	public TivoTrackerSessionEndReason mSessionEndReason;
	/**
	 * Cookie returned when the streaming-session transaction started; null means no streaming
	 * transaction is open, which makes sessionEnded and sessionError events return without ending
	 * anything.
	 */
	public String mSessionTransactionCookie;
	/** Streaming session id */
	public String mContextId;
	/** Proxy address of the transcoder when streaming from outside the home */
	public String mProxyAddress;
	/**
	 * Error category string from getErrorLocFromStreamError, added as "errorLoc" by
	 * getFailureStatusPopulation.
	 */
	public String mErrorLoc;
	/**
	 * Free-form error detail kept from initFailureStatus and sent as "errorNative", also on every
	 * cancel that executeTransaction performs.
	 */
	public String mStreamErrorLoggingDetails;
	/**
	 * Error message text; initFailureStatus only overwrites it with a non-null message, so an
	 * earlier message survives a later call that has none.
	 */
	public String mStreamErrorMsg;
	/**
	 * Numeric error code stored as text; initFailureStatus skips the value -1, which callers use
	 * for "no code".
	 */
	public String mStreamErrorCode;
	/**
	 * Name of the stream error enum constant, reported as "errorType".
	 */
	public String mStreamErrorNum;
	/**
	 * True from trackUiErrorDisplay until trackUiErrorHide; while true, getUserErrorStats adds the
	 * time of the open display to the stored total.
	 */
	public boolean mUiErrorInProgress;
	/**
	 * Set on the first UI error and never cleared in this class; once true, success, failure and
	 * metrics maps all carry the user-error statistics.
	 */
	public boolean mUiErrorSeen;
	/**
	 * Number of UI error displays, incremented once per trackUiErrorDisplay call, including
	 * repeats of the same message key.
	 */
	public int mUserErrorCount;
	/**
	 * True once network details are known; stopNetworkInterfaceStateEventQuery clears it, and
	 * stream types that need no query set it directly.
	 */
	public boolean mIsNetworkInfoReady;
	/**
	 * Set by onContentReady for sessions without a session model and cleared on session end or
	 * error; with no streaming type, it lets initContentPopulation derive the type from the
	 * channel source.
	 */
	public boolean mIsContentDataReady;
	/**
	 * URL used when there is no session model; session event index 60 replaces it and treats a
	 * different URL as a new session.
	 */
	public String mStreamingUrl;
	/**
	 * Selects the protocol in initSessionAttributes for streaming type index 1 or 3; its index
	 * must be readable there, so it must be set for those types.
	 */
	public VodTransport mVodTransportType;
	/**
	 * Whether the last session error can be retried; a true value makes
	 * onStreamingSessionCreationStarted start a new streaming transaction, after which it is
	 * reset.
	 */
	public boolean mIsStreamingRetriable;
	/**
	 * First network interface from the last interface state event; its state and type decide
	 * mConnectionType.
	 */
	public NetworkInterface mNetworkInterface;
	/**
	 * "yes" or "no" from the metrics model once known, otherwise empty, and empty values are left
	 * out of the content map.
	 */
	public String mRecordingInProgress;
	/**
	 * Set by onResume so the next onOfferChanged does not end and restart the watch-content
	 * transaction that onResume just opened; onOfferChanged clears it again.
	 */
	public boolean mHasResumed;
	/** Seed Object. Eg: channel, offer or recording */
	public ITrioObject mSeedObject;
	/**
	 * Destination host body id for recordings; when set, getStreamingSessionBaseInfo reports it as
	 * "dvrTsn" ahead of mDefaultHostTsn.
	 */
	public String mTempHostTsn;
	/**
	 * Represents different Device Id
	 */
	public String mDefaultHostTsn;
	/** Xcoder body id */
	public String mXcoderTsn;
	/** DVR body id */
	public String mDvrTsn;
	/**
	 * Transcoder failure text built by initFailureStatus, sent as "transcoderErrorResponse" only
	 * while a transcoder session model is present.
	 */
	public String mTranscoderError;
	/**
	 * Restart reason for the next session, set from getRestartReasonByEndReason or from a
	 * retriable error name; a non-null value marks the next start as a restart and is cleared once
	 * it is used.
	 */
	public String mLastSessionRestartReason;
	/**
	 * Event names held back while content is not ready, replayed in the same order by
	 * logQueuedOIEvents and then replaced by a new empty array.
	 */
	public Array<String> mEventQueue;
    // Transaction
	public String mWatchContentTransactionCookie;
	/**
	 * Message key to error type for every UI error shown; type 1 counts as terminal and any other
	 * type as transient in getUserErrorStats.
	 */
	public StringMap<Object> mUserCodes;
	/**
	 * Message keys whose display has not been hidden yet; trackUiErrorHide removes the hidden key,
	 * and the rest are reported as "userFinalCodes".
	 */
	public StringMap<Object> mUserFinalCodes;
	/**
	 * Set by trackMediaEvents; decides whether the player URL joins the content map and whether
	 * sendStreamingDoneEvent reports through player done or error events.
	 */
	public boolean mIsPlayerLaunched;
	/**
	 * Pay-per-view flag from the metrics model, sent as "isPpv" only for IP_LINEAR streaming.
	 */
	public boolean mIsPpv;
	/** Is content premium */
	/**
	 * Defines if the recording is premium
	 */
	public boolean mIsPremium;
	/**
	 * True between buffering start and end; chooses the buffering variants of the close event and
	 * of the user end reason.
	 */
	public boolean mIsInBufferingState;
	/**
	 * Name of the asset being played; set from the constructor, channel number and call sign, or
	 * recording and cloud recording ids depending on the session type.
	 */
	public String mAssetName;
	/**
	 * Transcoder device details, source of the transcoder body id and, away from home, the proxy
	 * address.
	 */
	public TranscoderDevice mTranscoderDevice;
	/**
	 * Latest metrics snapshot read from the metrics model; cleared whenever the watch-content
	 * transaction ends or is cancelled.
	 */
	public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;
	/** Reference to video quality metrics model used for streaming analytics */
	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
	/** Reference to the current StreamingSessionModel */
	public StreamingSessionModel mStreamingSessionModel;
	/**
	 * First transcoder-mind session model seen; later models of that type do not replace it, and
	 * its HLS session id becomes the context id.
	 */
	public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;
	/** Reference to the current TranscoderStreamingSessionModelImpl */
	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
	/** Streaming type */
	public StreamingType mStreamingType;
	/**
	 * Wall-clock milliseconds at buffering start, subtracted at buffering end to get the buffering
	 * time and then reset to 0.
	 */
	public double mBufferingTime;
	public static String TAG = "WatchContentLogger";
	public static boolean DEBUG_LOG = true;
	/**
	 * Written into every base info map as "loggingVersion", and set globally on the diagnostic
	 * logger by addGlobalLoggingVersion.
	 */
	public static String LOGGING_VERSION = "1.0.5";
	public static int MEDIA_HEALTH_EVENT_FIRST_TIME_DELAY = 12000;
	/**
	 * Interval returned by getMediaHeathTimerInterval.
	 */
	public static int MEDIA_HEALTH_EVENT_INTERVAL = 300000;
	/**
	 * Period handed to the timer manager for the diagnostic flush timer.
	 */
	public static int DIAGNOSTIC_INFO_FLUSH_PERIOD = 60000;
	/**
	 * Event codes for executeTransaction: START opens a transaction and returns its id, while END
	 * and CANCEL close it with a status and reason.
	 */
	public static int TRANSACTION_START = 0;
	public static int TRANSACTION_END = 1;
	public static int TRANSACTION_CANCEL = 2;
	/**
	 * When false, the diagnostic timer is neither started nor stopped and flushDiagnosticData does
	 * nothing.
	 */
	public static boolean USE_DIAGNOSTIC_INFO_FLUSH_TIMER = true;
	public static String FAIL = "FAIL";
	public static String SUCCESS = "SUCCESS";
	public static String CANCEL = "CANCEL";
	/**
	 * Error location labels; getErrorLocFromStreamError returns string literals equal to these
	 * values.
	 */
	public static String ERRORLOC_POLICY = "POLICY";
	public static String ERRORLOC_SESSION = "SESSION";
	public static String ERRORLOC_DRM = "DRM";
	public static String ERRORLOC_CONTENT = "CONTENT";
	public static String ERRORLOC_CLIENT = "CLIENT";
	public static String ERRORLOC_NETWORK = "NETWORK";
	public static String ERRORLOC_FORMAT = "FORMAT";
	public static String STRING_EMPTY = "";
	/**
	 * Player names used by getVideoPlayerName to split the platform player into the IP and non-IP
	 * variants.
	 */
	public static String IP_VIDEO_PLAYER = "TiVoVSM";
	public static String NON_IP_VIDEO_PLAYER = "TiVoMOM";

	/**
	 * Delegates to the static initializer so the same setup can also run on an object first made
	 * through the empty constructor.
	 */
	public WatchContentLoggerImpl(com.torvatro.uimodels.stream.StreamingSessionModel streamingSessionModel, com.torvatro.core.trio.ITrioObject seedObject, com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel videoQualityMetricsModel, Object isContentReady, com.torvatro.uimodels.stream.StreamingType streamingType, com.torvatro.platform.video.VodTransport vodTransportType, String assetName) {
		super();
		com.torvatro.uimodels.stream.WatchContentLoggerImpl.__hx_ctor_com_torvatro_uimodels_stream_WatchContentLoggerImpl(this, streamingSessionModel, seedObject, videoQualityMetricsModel, isContentReady, streamingType, vodTransportType, assetName);
	}

	/**
	 * Leaves every field at its Java default and skips all logging; callers must run the static
	 * initializer before using the object.
	 */
	public WatchContentLoggerImpl(haxe.lang.EmptyObject empty) {
	}

	/**
	 * Builds an instance from positional arguments in constructor order; index 6 goes through
	 * Runtime.toString, and index 3 stays an Object so that null still means "content ready".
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

	/**
	 * Order matters here: fields get defaults, saved unfinished transactions are reported, init
	 * fills the session attributes, and only then are the two transactions started, so their maps
	 * see the new values.
	 */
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
		__hx_this.mVideoStreamingState = com.torvatro.uimodels.stream.VideoStreamingState.STREAMINGSTATE_PREFLIGHT;
		__hx_this.mStartTime = null;
		__hx_this.mCachedWatchContentDiagnosticInfoMap = null;
		__hx_this.mCachedStreamingDiagnosticInfoMap = null;
		__hx_this.mUserErrorEndTime = 0;
		__hx_this.mUserErrorStartTime = null;
		__hx_this.mUserFinalCodes = new StringMap<Object>();
		__hx_this.mUserCodes = new StringMap<Object>();
		__hx_this.mUserErrorCount = 0;
		__hx_this.mUiErrorInProgress = false;
		__hx_this.mUiErrorSeen = false;
		__hx_this.mEventQueue = new Array<String>();
		__hx_this.mIsContentReady = false;
		__hx_this.mSimulateFirstFrame = false;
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
		// A null asset name is stored as empty so later string comparisons and maps never get null
		// from it.
		if (assetName == null) {
			assetName = "";
		}

		// A missing value counts as content ready
		boolean isContentReady1 = false;
		if (haxe.lang.Runtime.eq(isContentReady, null)) {
			isContentReady1 = true;
		} else {
			isContentReady1 = haxe.lang.Runtime.toBool(isContentReady);
		}

		// Must run before the transactions below start, because starting them stores new maps
		// under the same preference keys and would overwrite the unfinished ones.
		__hx_this.logIncompleteTransactions();
		__hx_this.mVodTransportType = vodTransportType;
		__hx_this.mAssetName = assetName;
		// Reads the seed object and session model into the content and configuration fields that
		// the transaction start maps are built from.
		__hx_this.init(streamingSessionModel, seedObject, videoQualityMetricsModel, isContentReady1, streamingType);
		__hx_this.setStreamingState(com.torvatro.uimodels.stream.VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		// If content is not ready yet, both names only go into mEventQueue and are logged when
		// onContentReady or a stop call flushes the queue.
		__hx_this.logOIEvent("watchContentTransaction");
		__hx_this.logOIEvent("streamingSessionTransaction");
	}


	/**
	 * Sets "loggingVersion" as global data on the diagnostic logger, so it also appears on events
	 * not built through getStreamingSessionBaseInfo.
	 */
	public static void addGlobalLoggingVersion() {
		com.torvatro.platform.logger.DiagnosticLoggerJava.setGlobalData("loggingVersion", com.torvatro.uimodels.stream.WatchContentLoggerImpl.LOGGING_VERSION);
	}


	/**
	 * Maps why the player closed to the tracker end reason; a user close is split by buffering
	 * state, for example USER_ACTION_BACK_PRESSED while buffering gives
	 * ENDED_BY_USER_IN_BUFFERING_STATE.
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

			// Both network and DRM changes that stop playback are reported as a streaming
			// authorisation failure.
			case DRM_DATA_CHANGED:
			case NOT_STREAMABLE_AFTER_NETWORK_CHANGED:
				return TivoTrackerSessionEndReason.STREAMING_NOT_AUTHORISED;

			case USER_ACTION_DONE:
			case USER_ACTION_BACK_PRESSED:
				if (mIsInBufferingState) {
					return TivoTrackerSessionEndReason.ENDED_BY_USER_IN_BUFFERING_STATE;
				} else {
					return TivoTrackerSessionEndReason.ENDED_BY_USER;
				}

			case DEVICE_CLOCK_IS_NOT_ACCURATE:
				return TivoTrackerSessionEndReason.DEVICE_CLOCK_IS_NOT_ACCURATE;

			// Null here leaves mSessionEndReason empty in trackMediaDoneEvent, so
			// getSuccessStatusPopulation adds no end reason for these closes.
			case STREAMING_SESSION_ERROR:
			case PLAYER_SCREEN_DESTROY:
				return null;

			case PARENTAL_CONTROL_RESTRICTION:
				return TivoTrackerSessionEndReason.ENDED_BY_PARENTAL_CONTROL;

			default:
				return null;
		}
	}


/**
 * Holds the backing state fields for watch-content logging and the generated
 * field-lookup dispatch used to access those fields and their related operations by name.
 */

    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Method names return a Closure bound to this instance so the caller can invoke it later,
        // field names return the current value with primitives boxed, and any other name goes to
        // HxObject.
        switch (field) {
            case "onStreamingSessionEnded":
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

            // Names not declared here, including inherited members, are resolved by the superclass
            // lookup.
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }

    /**
     * Numeric reads without boxing: the double fields come back as they are and the two int fields
     * are widened, so 3 users give 3.0.
     */
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        switch (field) {
            case "mUserErrorCount":
                return (double) this.mUserErrorCount;

            case "mVideoStartTime":
                return this.mVideoStartTime;

            case "mUserErrorEndTime":
                return (double) this.mUserErrorEndTime;

            case "mWatchContentTransactionStartTime":
                return this.mWatchContentTransactionStartTime;

            case "mBufferingTime":
                return this.mBufferingTime;

            default:
                return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
    }


    @Override
    public void __hx_getFields(Array<String> array) {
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
        super.__hx_getFields(array);
    }

    // Reflective dispatch by method name; names not handled here go to the superclass.
    @Override
    public Object __hx_invokeField(String name, Array array) {
        // Set only by the default branch; methods returning a value return directly, void methods
        // break and end with null, and unknown names go to the superclass.
        int unhandled = 0;
        switch (name) {
            case "onStreamingSessionEnded":
                onStreamingSessionEnded((TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "onStreamingSessionError":
                // Arguments arrive as Objects in declaration order; numbers, booleans and strings
                // pass through the Runtime converters, and other types are cast, which throws
                // ClassCastException on a wrong type.
                onStreamingSessionError((StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        haxe.lang.Runtime.toString(array.__get(3)));
                break;
            case "getVideoStartTime":
                return getVideoStartTime();
            case "initContentPopulationFromOffer":
                initContentPopulationFromOffer();
                break;
            case "checkAndLogMetric":
                checkAndLogMetric((StringMap) array.__get(0), haxe.lang.Runtime.toString(array.__get(1)),
                        haxe.lang.Runtime.toDouble(array.__get(2)));
                break;
            case "checkStreamTypeForReset":
                return checkStreamTypeForReset();
            case "getContentTitle":
                return getContentTitle();
            case "getStreamingSessionProtocol":
                return getStreamingSessionProtocol();
            case "trackMediaDoneEvent":
                trackMediaDoneEvent((VideoPlayDoneReason) array.__get(0),
                        haxe.lang.Runtime.toBool(array.__get(1)));
                break;
            case "getStringFromMap":
                return getStringFromMap((StringMap) array.__get(0));
            case "onStreamingSessionCreationStarted":
                onStreamingSessionCreationStarted();
                break;
            case "getMetricsPopulation":
                getMetricsPopulation((StringMap) array.__get(0));
                break;
            case "onContentReady":
                onContentReady();
                break;
            case "getSuccessStatusPopulation":
                getSuccessStatusPopulation((StringMap) array.__get(0));
                break;
            case "setAssetName":
                setAssetName((Channel) array.__get(0));
                break;
            case "getVideoPlayerName":
                return getVideoPlayerName();
            case "getMediaHealthData":
                return getMediaHealthData();
            case "getSessionStreamType":
                return getSessionStreamType();
            case "getStreamingSessionCookie":
                return getStreamingSessionCookie();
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
                return getErrorLocFromStreamError((StreamErrorEnum) array.__get(0),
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
                getConfigurationPopulation((StringMap) array.__get(0));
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
                sendStreamingDoneEvent((StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        (TivoTrackerSessionEndReason) array.__get(3));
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
                handleSessionEvents((VideoPlayerEvent) array.__get(0));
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
                updateConnectionType((InterfaceType) array.__get(0));
                break;
            case "initFailureStatus":
                initFailureStatus((StreamErrorEnum) array.__get(0),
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
                return getRestartReasonByEndReason((TivoTrackerSessionEndReason) array.__get(0));
            // The fourth argument becomes a primitive boolean here, so null cannot stand for
            // "content ready" as it does in the constructor.
            case "init":
                init((StreamingSessionModel) array.__get(0),
                        (ITrioObject) array.__get(1),
                        (StreamingVideoQualityMetricsModel) array.__get(2),
                        haxe.lang.Runtime.toBool(array.__get(3)), (StreamingType) array.__get(4));
                break;
            case "recordStreamingVideoQualitymetrics":
                return recordStreamingVideoQualitymetrics((RecordingType) array.__get(0));
            case "trackUserActionMediaEvents":
                trackUserActionMediaEvents((TrackerActions) array.__get(0),
                        (MediaButtons) array.__get(1));
                break;
            case "getIsStreamingRetriable":
                return getIsStreamingRetriable();
            case "onStateEventResponse":
                onStateEventResponse();
                break;
            case "getLastSessionRestartReason":
                return getLastSessionRestartReason();
            case "isTerminalSessionError":
                return isTerminalSessionError((StreamErrorEnum) array.__get(0));
            case "getBodyId":
                return getBodyId();
            case "handleVodAndIpLinearErrors":
                handleVodAndIpLinearErrors(haxe.lang.Runtime.toInt(array.__get(0)));
                break;
            case "cancelWatchContentTransaction":
                cancelWatchContentTransaction((StringMap) array.__get(0));
                break;
            case "getStreamingSessionVideoSrc":
                return getStreamingSessionVideoSrc();
            case "onStartStreamingTimeTracking":
                onStartStreamingTimeTracking(haxe.lang.Runtime.toString(array.__get(0)));
                break;
            case "restartSession":
                restartSession((TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "storeTransaction":
                storeTransaction(haxe.lang.Runtime.toString(array.__get(0)), (StringMap) array.__get(1));
                break;
            case "generateIdAndLogTransactionStart":
                return generateIdAndLogTransactionStart(haxe.lang.Runtime.toString(array.__get(0)),
                        (StringMap) array.__get(1));
            case "getCollectionTitle":
                return getCollectionTitle();
            case "getContentPopulation":
                getContentPopulation((StringMap) array.__get(0));
                break;
            case "setStreamingState":
                setStreamingState((VideoStreamingState) array.__get(0));
                break;
            case "startNetworkInterfaceStateEventQuery":
                startNetworkInterfaceStateEventQuery();
                break;
            case "onChannelChanged":
                onChannelChanged(haxe.lang.Runtime.toString(array.__get(0)), (Channel) array.__get(1),
                        (StreamingType) array.__get(2));
                break;
            case "stopDiagnosticLoggerTimer":
                stopDiagnosticLoggerTimer();
                break;
            case "isNonStreamingSession":
                return isNonStreamingSession();
            case "getStreamingUrl":
                return getStreamingUrl();
            case "stopWatchContentTransaction":
                stopWatchContentTransaction((StringMap) array.__get(0));
                break;
            case "trackMediaErrorEvent":
                trackMediaErrorEvent((StreamErrorEnum) array.__get(0),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)));
                break;
            case "getConnectionMode":
                return getConnectionMode();
            case "handleEventStb":
                handleEventStb((VideoPlayerEvent) array.__get(0));
                break;
            case "isMediaHealthTrackingSession":
                return isMediaHealthTrackingSession();
            case "initSessionEndReason":
                initSessionEndReason((TivoTrackerSessionEndReason) array.__get(0));
                break;
            case "sendMediaHealthData":
                return sendMediaHealthData((ITimer) array.__get(0));
            case "createNetworkInterfaceStateEventQuery":
                return createNetworkInterfaceStateEventQuery((ITrioObject) array.__get(0));
            case "setStartTimeInInfoMap":
                setStartTimeInInfoMap((StringMap) array.__get(0));
                break;
            case "getAssetName":
                return getAssetName();
            case "isStreamingErrorRetriable":
                return isStreamingErrorRetriable((StreamErrorEnum) array.__get(0));
            case "trackApplicationEvent":
                trackApplicationEvent((AppStatus) array.__get(0));
                break;
            case "getMapFromString":
                return getMapFromString(haxe.lang.Runtime.toString(array.__get(0)));
            case "getLocalIP":
                return getLocalIP();
            case "executeTransaction":
                return executeTransaction(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toString(array.__get(2)),
                        (StringMap) array.__get(3), haxe.lang.Runtime.toString(array.__get(4)),
                        haxe.lang.Runtime.toString(array.__get(5)));
            case "onResume":
                onResume();
                break;
            case "handleError":
                handleError((StreamErrorEnum) array.__get(0), haxe.lang.Runtime.toInt(array.__get(1)),
                        haxe.lang.Runtime.toString(array.__get(2)));
                break;
            case "logProgressEvent":
                // This DiagnosticLogLevel is unqualified and not imported, so it resolves to
                // com.torvatro.uimodels.stream.DiagnosticLogLevel. That is a different type from the
                // one logEvent takes, and passing one where the other is expected throws
                // ClassCastException.
                logProgressEvent((DiagnosticLogLevel) array.__get(0),
                        haxe.lang.Runtime.toString(array.__get(1)));
                break;
            case "fillStreamMetrics":
                return fillStreamMetrics((StreamMetricsModelImpl) array.__get(0));
            case "getTransactionExtraDataPopulation":
                getTransactionExtraDataPopulation((StringMap) array.__get(0));
                break;
            case "trackUiErrorDisplay":
                trackUiErrorDisplay(haxe.lang.Runtime.toString(array.__get(0)), haxe.lang.Runtime.toInt(array.__get(1)));
                break;
            case "onChangeToCatchupOffer":
                onChangeToCatchupOffer((Offer) array.__get(0), (StreamingType) array.__get(1));
                break;
            case "onVideoQualityChanged":
                onVideoQualityChanged(haxe.lang.Runtime.toString(array.__get(0)),
                        haxe.lang.Runtime.toString(array.__get(1)));
                break;
            case "getStreamingSessionBaseInfo":
                return getStreamingSessionBaseInfo();
            case "onChannelChangeFailed":
                onChannelChangeFailed((StreamErrorEnum) array.__get(0));
                break;
            case "trackUiErrorHide":
                trackUiErrorHide(haxe.lang.Runtime.toString(array.__get(0)));
                break;
            case "getReasonFromEndReason":
                return getReasonFromEndReason();
            case "getVideoStreamingState":
                getVideoStreamingState((StringMap) array.__get(0));
                break;
            // The fourth argument is passed on as an Object, so logEvent can treat null as "use
            // the diagnostic logger".
            case "logEvent":
                logEvent((com.torvatro.platform.logger.DiagnosticLogLevel) array.__get(0),
                        haxe.lang.Runtime.toString(array.__get(1)), (StringMap) array.__get(2),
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
                trackMediaEvents((TrackerActions) array.__get(0),
                        (VideoPlayPauseReason) array.__get(1),
                        (StreamingVideoQualityMetricsModel) array.__get(2));
                break;
            case "getCategoryList":
                return getCategoryList(haxe.lang.Runtime.toString(array.__get(0)));
            case "isLocal":
                return isLocal();
            case "getUserErrorStats":
                getUserErrorStats((StringMap) array.__get(0));
                break;
            case "getFailureStatusPopulation":
                getFailureStatusPopulation((StringMap) array.__get(0));
                break;
            default:
                unhandled = 1;
                break;
        }
        // Only reached when no case matched; a matched void method falls through to the null
        // return instead.
        if (unhandled != 0) {
            return super.__hx_invokeField(name, array);
        }
        return null;
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // Writes one field by name and returns the value as given, not as converted; strings, ints
        // and booleans go through Runtime converters and object fields are cast, so a wrong type
        // throws ClassCastException.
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

        // Unknown names are passed to HxObject, which decides what to do with fields this class
        // does not declare.
        default: {
            return super.__hx_setField(field, value, handleProperties);
        }

        }
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        // Numeric writes without boxing; the int fields truncate toward zero, so 3.9 stored into
        // mUserErrorCount becomes 3, while the return value is still 3.9.
        switch (field) {
        case "mUserErrorCount": {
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
     * Ends the watch-content transaction as cancelled, records the map for a later UI-error
     * cancel, clears the timing state, and stops both timers even when no transaction was open.
     */
    public void cancelWatchContentTransaction(StringMap<String> failureCodes) {
        // Mark the content ready before flushing the queued OI events.
		this.mIsContentReady = true;
		
		// Marking content ready first means queued start events are actually logged now, so the
		// cookie tested next reflects any transaction the queue opened.
		this.logQueuedOIEvents();
		
		// Without an open cookie there is nothing to cancel; only the timer stops and the metrics
		// reset below still run.
		if (this.mWatchContentTransactionCookie != null) {
			if (failureCodes == null) {
				// Callers may pass their own error map; otherwise a fresh base map with cookies,
				// state and start time is used.
				failureCodes = this.getStreamingSessionBaseInfo();
			}
			
			// The populations run in this order into the same map, so a later one can overwrite a
			// key set earlier, such as "reason" from the success status.
			this.getConfigurationPopulation(failureCodes);
			this.getContentPopulation(failureCodes);
			this.getFailureStatusPopulation(failureCodes);
			this.getSuccessStatusPopulation(failureCodes);
			this.getMetricsPopulation(failureCodes);
			
			// Cancels with status CANCEL and reason "videoPlayerError"; the map-or-stall choice
			// only matters if failureCodes is null, which the fallback above already rules out.
			this.executeTransaction(
				"watchContentTransaction",
				WatchContentLoggerImpl.TRANSACTION_CANCEL,
				this.mWatchContentTransactionCookie,
				failureCodes != null ? failureCodes : this.mStallErrorInfoMap,
				"CANCEL",
				"videoPlayerError");
			// Kept so trackUiErrorDisplay can cancel this closed transaction again once a terminal
			// error is shown.
			this.mCachedWatchContentDiagnosticInfoMap = failureCodes == null ? this.mStallErrorInfoMap : failureCodes;
			
			// Reset so the next logOIEvent("watchContentTransaction") times a new transaction from
			// scratch, because it only records a start time while the value is negative.
			this.mWatchContentTransactionCookie = null;
			this.mWatchContentTransactionStartTime = -1;
			this.mVideoStartTime = -1;
			this.mStartTime = null;
		}
		
		// Timers stop even when no transaction was open, so calling this twice is harmless for the
		// timers.
		this.stopMediaHealthTimer();
		this.stopDiagnosticLoggerTimer();
		this.mStreamingVideoQualityMetrics = null;
	}

    /**
     * Adds the value to the map under the given name, unless the value is negative.
     */
    public void checkAndLogMetric(StringMap<String> map, String name, double value) {
        // Skips negative values, which mark metrics not yet measured (the time fields start at
        // -1), but keeps 0; for example -1.0 is dropped and 0.0 is written as text.
        if (value >= 0) {
            map.set(name, Std.string(value));
        }
    }

    /**
     * Whether the current session stream type is one that requires a reset.
     */
    public boolean checkStreamTypeForReset() {
        // Stream types that reset their metrics on restart; onStreamingSessionCreationStarted
        // combines this with the restart reason, and an empty or unknown type gives false.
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
     * Builds the monitor through the query factory, tagged with TAG for its logs; the two nulls
     * leave the optional arguments unset and the last object only carries call-site info for
     * logging.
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
        // Wraps the device manager's current device, so it reflects whichever device is current at
        // the time of the call.
        return new TranscoderDevice(CoreImpl.getInstance().getDeviceManager().getCurrentDevice());
    }

    /**
     * Generic execution of transaction with name and transaction status.
     */
    public String executeTransaction(String transactionName, int event, String transactionCookie, StringMap<String> trackingInfo, String status, String reason) {
        // START returns the new transaction id: sessions without a session model make their own id
        // and log a start event, others get it from the operations logger's transactionStart.
        if (event == TRANSACTION_START) {
            String ret = (this.isNonStreamingSession() ? this.generateIdAndLogTransactionStart(transactionName, trackingInfo) : OperationsLoggerJava.transactionStart(transactionName, trackingInfo));
            String sessionKey = null;
            if (haxe.lang.Runtime.valEq(transactionName, "watchContentTransaction")) {
                sessionKey = "WatchContentTransactionKey";
            } else if (haxe.lang.Runtime.valEq(transactionName, "streamingSessionTransaction")) {
                sessionKey = "StreamingSessionTransactionKey";
            }
            if (sessionKey != null) {
                // Saves the start map in shared preferences so logIncompleteTransactions can close
                // it as failed if the app stops before the end is logged.
                this.storeTransaction(sessionKey, trackingInfo);
            }
            return ret;
        } else if ((event == TRANSACTION_END || event == TRANSACTION_CANCEL)) {
            DiagnosticLogLevel logLevel = event == TRANSACTION_CANCEL ? DiagnosticLogLevel.ERROR : DiagnosticLogLevel.INFO;
            // An empty or null reason is left out, so END calls passing null carry only the
            // status.
            if (reason != null && reason.length() > 0) {
                trackingInfo.set("reason", reason);
            }
            
            if (status != null) {
                trackingInfo.set("status", status);
            }
            
            if (event == TRANSACTION_CANCEL && this.mStreamErrorLoggingDetails != null) {
                trackingInfo.set("errorNative", this.mStreamErrorLoggingDetails);
            }
			
			// enableTransactionEvents is true only when the runtime flag read here is false; when
			// it is false, or the session has no session model, the close is logged as a plain end
			// event instead of a transaction end or cancel.
			boolean enableTransactionEvents = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_SAGE_REMOVE_WHEN_JIRA_MOBILE_10785_RESOLVED, null, null) == false;
			
            // The cookie is written into the map under the transaction name, so the end event
            // names the transaction it closes.
            if (haxe.lang.Runtime.valEq(transactionName, "watchContentTransaction")) {
                trackingInfo.set("watchContentTransaction", transactionCookie);
                if (this.isNonStreamingSession() || !enableTransactionEvents) {
                    OperationsLoggerJava.logEvent("watchContentEnd", trackingInfo);
                } else if (event == TRANSACTION_END) {
                    OperationsLoggerJava.transactionEnd(transactionName, transactionCookie, trackingInfo);
                } else if (event == TRANSACTION_CANCEL) {
                    OperationsLoggerJava.transactionCancel(transactionCookie, reason, trackingInfo);
                }
                // Removes the saved start map once the transaction is closed, so it is not
                // reported again as unfinished at the next launch.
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
        // END and CANCEL return null, as do unknown transaction names; only START hands back an
        // id.
        return null;
    }

		/**
		 * Copies the metrics snapshot and content identifiers into the given model and returns the
		 * same object; null input is returned untouched, and the metric fields are skipped when no
		 * snapshot exists.
		 */
		public StreamMetricsModelImpl fillStreamMetrics(StreamMetricsModelImpl streamMetrics) {
			if(streamMetrics != null) {
				StreamingVideoQualityMetrics streamMetricData = this.getStreamingVideoQualityMetrics();
				if(streamMetricData != null) {
					streamMetrics.setBufferingTime(streamMetricData.getVideoBufferingTime());
					streamMetrics.setBufferingCount(streamMetricData.getVideoBufferingCount());
					streamMetrics.setVideoStallingTime(streamMetricData.getVideoStallingTime());
					streamMetrics.setVideoStallingCount(streamMetricData.getVideoStallingCount());
					streamMetrics.setVideoPlayingTime(streamMetricData.getVideoPlayingTime());
					streamMetrics.setVideoPlayingCount(streamMetricData.getVideoPlayingCount());
					streamMetrics.setVideoPausingTime(streamMetricData.getVideoPausingTime());
					streamMetrics.setVideoPausingCount(streamMetricData.getVideoPausingCount());
					streamMetrics.setVideoTrickPlayingTime(streamMetricData.getVideoTrickPlayingTime());
					streamMetrics.setVideoTrickPlayingCount(streamMetricData.getVideoTrickPlayingCount());
					// Rounds the video start time to two decimals, for example 1523.456 becomes
					// 152345.6 times-100, rounds to 152346, and divides back to 1523.46.
					streamMetrics.setVideoStartTime((int) Math.round(this.getVideoStartTime() * Math.pow(10, 2)) / Math.pow(10,2));
				}
				streamMetrics.setContentId(this.getContentId());
				streamMetrics.setCollectionId(this.getCollectionId());
				streamMetrics.setContentTitle(this.getContentTitle());
				streamMetrics.setCollectionTitle(this.getCollectionTitle());
				streamMetrics.setSessionStreamType(this.getSessionStreamType());
				streamMetrics.setStreamingSessionProtocol(this.getStreamingSessionProtocol());
				streamMetrics.setStreamingSessionVideoSrc(this.getStreamingSessionVideoSrc());
				streamMetrics.setAssetName(this.getAssetName());
				streamMetrics.setUrl(this.getStreamingUrl());
			}
			return streamMetrics;
		}

		/**
		 * Flushes the diagnostic logger unless the flush-timer switch is off, in which case
		 * nothing is sent.
		 */
		public void flushDiagnosticData() {
			if(!USE_DIAGNOSTIC_INFO_FLUSH_TIMER) {
				return;
			}
			DiagnosticLoggerJava.flush();
			return;
		}

		/**
		 * Used for sessions without a session model: makes a random UUID, stores it in the map
		 * under the transaction name, and logs the matching start event.
		 */
		public String generateIdAndLogTransactionStart(String transactionType, StringMap<String> streamContentPopulation) {
			String transactionId = CryptoUtils.uuid4();
			// Removes both cookie keys first, because the same base map can carry the other
			// transaction's cookie and must name only the new one.
			streamContentPopulation.remove("streamingSessionTransaction");
			streamContentPopulation.remove("watchContentTransaction");
                    java.lang.String eventCategory;
			if(haxe.lang.Runtime.valEq(transactionType, "watchContentTransaction")) {
				streamContentPopulation.set("watchContentTransaction", transactionId);
				eventCategory = "watchContentStart";
			} else if(haxe.lang.Runtime.valEq(transactionType, "streamingSessionTransaction")) {
				streamContentPopulation.set("streamingSessionTransaction", transactionId);
				eventCategory = "streamingStart";
			} else {
				// Unknown transaction types get an id but no start event and no cookie in the map.
				return transactionId;
			}
			OperationsLoggerJava.logEvent(eventCategory, streamContentPopulation);
			return transactionId;
		}

		public String getAssetName() {
			return this.mAssetName;
		}

		/**
		 * Returns the current device's body id, or "Unavailable" when the core, its device manager
		 * or a current device is missing, so it never returns null itself.
		 */
		public String getBodyId() {
			{
				CoreImpl core = CoreImpl.getInstanceInternal();
				DeviceManagerNetScan deviceManager = (core == null ? null : core.getDeviceManagerInternal());
				{
					boolean hasCurrentDevice = (deviceManager == null ? false : deviceManager.hasCurrentDevice());
					// The lookup is repeated through the core singleton; it relies on the checks
					// above having found a current device.
					if(hasCurrentDevice) return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getBodyId(); else return "Unavailable";
				}
			}
		}

		/**
		 * Looks up the population categories for an event name in the event map; an unknown name
		 * gives null, and logOIEvent then builds no info map.
		 */
		public Array<OperationalCategory> getCategoryList(String eventType) {
			return (Array<OperationalCategory>) (Array) EventMapper.EVENTMAP.get(eventType);
		}

		public String getCollectionId() {
			return this.mCollectionId;
		}

		public String getCollectionTitle() {
			return this.mCollectionTitle;
		}

		/**
		 * Adds player, session, protocol, source, connection and IP details to the map; a null map
		 * is ignored so callers can pass possibly absent maps.
		 */
		public void getConfigurationPopulation(StringMap<String> result) {
			if(result != null) {
				result.set("videoPlayer", this.getVideoPlayerName());
				result.set("sessionType", this.mSessionType);
				result.set("streamType", this.mSessionStreamType);
				result.set("streamingProtocol", this.mStreamingSessionProtocol);
				result.set("videoSource", this.mStreamingSessionVideoSrc);
				result.set("connectionMode", this.mStreamingSessionConnectionMode);
				result.set("managedIP", this.getManagedIP());
				result.set("localIP", this.getLocalIP());
				result.set("regionMode", this.getRegionMode());
				// isPremium is only reported for transcoder sessions or MRS streaming, the cases
				// where init or initSessionAttributes computes it.
				if(((this.mStreamingSessionModel instanceof TranscoderStreamingSessionModelImpl) || (this.mStreamingSessionModel instanceof TranscoderMindStreamingSessionModelImpl)) || (this.mStreamingType == StreamingType.MRS)) {
					result.set("isPremium", java.lang.Boolean.toString(this.mIsPremium));
				}
				// isAfterRestart is "true" when a restart reason is pending, and that reason is
				// added alongside it.
				result.set("isAfterRestart", java.lang.Boolean.toString((this.mLastSessionRestartReason != null)));
				if(this.mLastSessionRestartReason != null) {
					result.set("sessionRestartReason", this.mLastSessionRestartReason);
				}
				if(this.mConnectionType != null) {
					result.set("connection", this.mConnectionType);
				}
				// isPpv is only sent for IP linear streaming, where the metrics model supplies it.
				if((this.mStreamingType == StreamingType.IP_LINEAR)) {
					result.set("isPpv", java.lang.Boolean.toString(this.mIsPpv));
				}
			}
		}

		/**
		 * Chooses the connection label in priority order: offline mode wins, then a local
		 * connection, then for devices with the standalone diagnostic logger the region state;
		 * anything else is "Away".
		 */
		public String getConnectionMode() {
			{
				boolean isOffline = CoreImpl.getInstance().getApplicationModel().isOfflineMode();
				if(isOffline) return "Offline";
				else {
					{
						boolean isLocalConnection = this.isLocal();
						if(isLocalConnection) return "Local";
						else {
							{
								// Only devices supporting the standalone diagnostic logger use the
								// region state, so an in-region remote connection is still "Local"
								// for them.
								boolean supportsStandaloneLogger = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().shouldSupportStandaloneDiagnosticLogger();
								if(supportsStandaloneLogger) {
									{
										WanIpLocation regionState = PartnerBusinessRulesModelImpl.getInstance().getInRegionState();
										boolean isInRegion = (regionState == WanIpLocation.In);
										if(isInRegion) return "Local";
										else {
											{
												return "Away";
											}
										}
									}
								} else {
									{
										return "Away";
									}
								}
							}
						}
					}
				}
			}
		}

		public String getContentId() {
			return this.mContentId;
		}

		/**
		 * Adds channel and content identifiers, plus the optional ids and labels that are set;
		 * null input is ignored.
		 */
		public void getContentPopulation(StringMap<String> result) {
			if(result != null) {
				// The player URL is only reported once trackMediaEvents has marked the player as
				// launched.
				if(this.mIsPlayerLaunched) {
					result.set("videoPlayerURL", this.getStreamingUrl());
				}
				result.set("channelId", this.mChannelId);
				result.set("channelNum", this.mChannelNum);
				result.set("channelCallSign", this.mChannelCallSign);
				result.set("contentId", this.mContentId);
				result.set("collectionId", this.mCollectionId);
				result.set("contentTitle", this.mContentTitle);
				result.set("collectionTitle", this.mCollectionTitle);
				// The device ids and proxy address are only set for transcoder or local sessions,
				// so they are left out when null.
				if(this.mDvrTsn != null) {
					result.set("dvrTsn", this.mDvrTsn);
				}
				if(this.mXcoderTsn != null) {
					result.set("xcoderTsn", this.mXcoderTsn);
				}
				if(this.mProxyAddress != null) {
					result.set("proxyAddress", this.mProxyAddress);
				}
				if(!haxe.lang.Runtime.valEq(this.mSourceType, "")) {
					result.set("sourceType", this.mSourceType);
				}
				if(!haxe.lang.Runtime.valEq(this.mRecordingInProgress, "")) {
					result.set("recordingInProgress", this.mRecordingInProgress);
				}
			}
		}

		public String getContentTitle() {
			return this.mContentTitle;
		}

		public String getErrorLocFromStreamError(StreamErrorEnum streamError, int errorCode) {
			// Error locations are keyed by the ordinal of the stream error
			switch (streamError.ordinal()) {
				// Cases use enum ordinals, so reordering or inserting StreamErrorEnum constants
				// changes the location returned; any ordinal not listed falls to "POLICY".
				case 29: case 55: case 65: case 131: {
					return "DRM";
				}
				case 21: case 42: case 48: case 74: case 206: case 220: {
					return "NETWORK";
				}
				case 27: case 33: case 37: case 39: case 47: case 58: case 121: case 122:
				case 126: case 127: case 128: case 129: case 137: case 140: case 141: case 142:
				case 147: case 148: case 149: case 150: case 151: case 152: case 158: case 162:
				case 165: case 166: case 167: case 169: case 170: case 178: case 179: case 180:
				case 182: case 183: case 185: case 197: case 204: case 210: case 217: {
					return "SESSION";
				}
				// This ordinal depends on the code: code 3005 gives "CLIENT" and any other code
				// "CONTENT".
				case 32: {
					if(errorCode == 3005) {
						return "CLIENT";
					}
					return "CONTENT";
				}
				case 3: case 38: case 51: case 52: case 53: case 59: case 66: case 67:
				case 77: case 78: case 79: case 95: case 97: case 116: case 118: case 134:
				case 136: case 157: case 159: case 163: case 171: case 172: case 176: case 177:
				case 181: case 184: case 187: case 207: case 208: case 209: case 211: case 212:
				case 213: case 216: {
					return "CONTENT";
				}
				case 41: case 73: case 75: case 76: case 110: case 133: case 164: case 189:
				case 191: case 192: case 222: {
					return "CLIENT";
				}
				case 35: case 46: case 130: case 132: case 173: case 193: case 200: case 201:
				case 202: case 203: {
					return "FORMAT";
				}
				// Here code 25 gives "FORMAT" and any other code "CLIENT".
				case 219: {
					if(errorCode == 25) {
						return "FORMAT";
					}
					return "CLIENT";
				}
				default: {
					return "POLICY";
				}
			}
		}

		/**
		 * Adds the stored error fields that are set, the transcoder response while a transcoder
		 * model exists, user-error statistics after any UI error, and the error location; null
		 * input is ignored.
		 */
		public void getFailureStatusPopulation(StringMap<String> errorDetails) {
			if(errorDetails != null) {
				if(this.mStreamErrorNum != null) {
					errorDetails.set("errorType", this.mStreamErrorNum);
				}
				if(this.mStreamErrorCode != null) {
					errorDetails.set("errorCode", this.mStreamErrorCode);
				}
				if(this.mStreamErrorMsg != null) {
					errorDetails.set("errorMsg", this.mStreamErrorMsg);
				}
				if(this.mStreamErrorLoggingDetails != null) {
					errorDetails.set("errorNative", this.mStreamErrorLoggingDetails);
				}
				if((this.mTranscoderStreamingSessionModel != null) && (this.mTranscoderError != null)) {
					errorDetails.set("transcoderErrorResponse", this.mTranscoderError);
				}
				if(this.mUiErrorSeen) {
					this.getUserErrorStats(errorDetails);
				}
				if(this.mErrorLoc != null) {
					errorDetails.set("errorLoc", this.mErrorLoc);
				}
			}
		}

		public boolean getIsStreamingRetriable() {
			return this.mIsStreamingRetriable;
		}

		public String getLastSessionRestartReason() {
			return this.mLastSessionRestartReason;
		}

		/**
		 * Gets the LAN IP from the internal connection manager; if the manager is not that type,
		 * it logs an error and returns null, which then goes into the map as a null value.
		 */
		public String getLocalIP() {
			NetworkConnectionManager manager = ModelFactory.getNetworkConnectionManager();
			NetworkConnectionManagerInternal networkConnectionManager = (manager instanceof NetworkConnectionManagerInternal) ? ((NetworkConnectionManagerInternal) manager) : null;
			if(networkConnectionManager == null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, " Can't get NetworkConnectionManagerInternal for LAN IpAddress"}));

			}
			if(networkConnectionManager != null) {
				return networkConnectionManager.getLanIpAddress();
			}
			return null;
		}

		public String getManagedIP() {
			return PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress();
		}

		public StringMap<String> getMapFromString(String str) {
			StringMap<String> data = new haxe.ds.StringMap<String>();
			// Parses the text written by getStringFromMap; splitting on commas also splits values
			// that contained commas, and the continuation rule below joins those pieces back.
			Array<String> fields = StringExt.split(str, ",");
			String lastKey = null;
			{
				int index = 0;
				while((index < fields.length)) {
					String field = fields.__get(index);
					++index;
					// The key ends at the first colon, so "a:b:c" stores "b:c" under "a". A part
					// with no colon continues the previous value. A later duplicate key replaces
					// the earlier value, e.g. "x:1,x:2" keeps "2".
					int sep = field.indexOf(':');
					if (sep < 0 && lastKey != null) {
						data.set(lastKey, data.get(lastKey) + "," + field);
					} else if (sep < 0) {
						// A piece without a colon before any key is stored as a key with a null
						// value.
						data.set(field, null);
					} else {
						lastKey = field.substring(0, sep);
						data.set(lastKey, field.substring(sep + 1));
					}
				}
			}
			return data;
		}

		/**
		 * Health data is the full transaction info (base, configuration, content) plus the quality
		 * metrics.
		 */
		public StringMap<String> getMediaHealthData() {
			StringMap<String> streamData = this.getStreamingSessionTransactionInfo();
			this.getMetricsPopulation(streamData);
			return streamData;
		}

		public int getMediaHeathTimerInterval() {
			return WatchContentLoggerImpl.MEDIA_HEALTH_EVENT_INTERVAL;
		}

		/**
		 * Stores the latest snapshot and writes rounded metrics, then ID3 transcoder data and
		 * user-error stats; the metric part is skipped when the snapshot or map is null.
		 */
		public void getMetricsPopulation(StringMap<String> result) {
			StreamingVideoQualityMetrics metricData = this.getStreamingVideoQualityMetrics();
			if((metricData != null) && (result != null)) {
				this.mStreamingVideoQualityMetrics = metricData;
				// Bitrates are rounded to two decimals, for example 2345.678 becomes 2345.68;
				// negative values are left out by checkAndLogMetric.
				this.checkAndLogMetric(result, "avgVideoBitrate", (Math.round(this.mStreamingVideoQualityMetrics.getAvgVideoBitrate() * Math.pow(10, 2)) / Math.pow(10,2)));
				this.checkAndLogMetric(result, "avgNetworkBitrate", (Math.round(this.mStreamingVideoQualityMetrics.getAvgNetworkBitrate() * Math.pow(10, 2)) / Math.pow(10,2)));
				this.checkAndLogMetric(result, "videoFramesPresented", (double) this.mStreamingVideoQualityMetrics.getVideoFramesPresented());
				this.checkAndLogMetric(result, "videoFramesDropped", (double) this.mStreamingVideoQualityMetrics.getVideoFramesDropped());
				this.checkAndLogMetric(result, "videoBufferingTime", this.mStreamingVideoQualityMetrics.getVideoBufferingTime());
				this.checkAndLogMetric(result, "videoBufferingCount", (double) this.mStreamingVideoQualityMetrics.getVideoBufferingCount());
				this.checkAndLogMetric(result, "videoStallingTime", this.mStreamingVideoQualityMetrics.getVideoStallingTime());
				this.checkAndLogMetric(result, "videoStallingCount", (double) this.mStreamingVideoQualityMetrics.getVideoStallingCount());
				this.checkAndLogMetric(result, "videoPlayingTime", this.mStreamingVideoQualityMetrics.getVideoPlayingTime());
				this.checkAndLogMetric(result, "videoPlayingCount", (double) this.mStreamingVideoQualityMetrics.getVideoPlayingCount());
				this.checkAndLogMetric(result, "videoPausingTime", this.mStreamingVideoQualityMetrics.getVideoPausingTime());
				this.checkAndLogMetric(result, "videoPausingCount", (double) this.mStreamingVideoQualityMetrics.getVideoPausingCount());
				this.checkAndLogMetric(result, "videoTrickplayingTime", this.mStreamingVideoQualityMetrics.getVideoTrickPlayingTime());
				this.checkAndLogMetric(result, "videoTrickplayingCount", (double) this.mStreamingVideoQualityMetrics.getVideoTrickPlayingCount());
				// The start time still at -1 rounds to -1.0 and is skipped, so it appears only
				// after a first frame was measured.
				this.checkAndLogMetric(result, "videoStartTime", ((int) Math.round(this.mVideoStartTime * Math.pow(10, 2)) / Math.pow(10,2)));
			}
			// ID3 fields come from the session model's transcoder timed metadata and are written
			// only when it has some.
			if(this.mStreamingSessionModel != null) {
				TranscoderTimedMetaData transcoderTimedMD = this.mStreamingSessionModel.getTranscoderTimedMetaData();
				if(transcoderTimedMD != null) {
					result.set("videoQualityID3", java.lang.Integer.toString(transcoderTimedMD.getVideoQuality()));
					result.set("transcoderFeedRateID3", java.lang.Integer.toString(transcoderTimedMD.getTranscoderFeedRate()));
					result.set("videoDVRBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoDVRBitrate()));
					result.set("videoHealthID3", java.lang.Integer.toString(transcoderTimedMD.getVideoHealth()));
					// Resolution is width, a capital X, then height, for example 1280 and 720 give
					// "1280X720".
					result.set("videoResolutionID3", java.lang.Integer.toString(transcoderTimedMD.getVideoWidth()) + Std.string("X") + Std.string(java.lang.Integer.toString(transcoderTimedMD.getVideoHeight())));
					result.set("videoBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoBitrate()));
					result.set("videoProgramBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoProgramBitrate()));
				}
			}
			if(this.mUiErrorSeen) {
				this.getUserErrorStats(result);
			}
		}

		/**
		 * Turns the end reason into a readable text by enum ordinal, returning "NA" for ordinals
		 * not listed; callers must ensure mSessionEndReason is set, as getSuccessStatusPopulation
		 * does.
		 */
		public String getReasonFromEndReason() {
			{
				int ordinal = this.mSessionEndReason.ordinal();
				switch (ordinal) {
                                        case 0:{
						return "User has stopped the playback";
                                        }
					case 1:{
						return "The user inactivity timer triggered";
                                        }
					case 2:{
						return "Ended by user in error state";
                                        }
					case 4:{
						return "Video player error";
                                        }
					case 9:{
						return "Player reach the end of content";
                                        }
					case 11:{
						return "Network connection has been lost";
                                        }
					case 14:{
						return "Channel Change Requested";
                                        }
					case 18:{
						return "User has changed audio track";
                                        }
					case 19:{
						return "User has changed text track";
                                        }
					case 22:{
						return "End streaming session because player reported stall";
                                        }
					case 24:{
						return "User exit while video is stalled and buffering";
                                        }
					case 29:{
						return "Device was rebooted";
                                        }
					case 30:{
						return "The app is suspended or in background";
                                        }
					default:{
						return "NA";
                                        }
				}
			}
		}

		/**
		 * Region state as text, added to configuration maps as "regionMode".
		 */
		public String getRegionMode() {
			return Std.string(PartnerBusinessRulesModelImpl.getInstance().getInRegionState());
		}
	/**
	 * Maps only the end reasons that lead to a new session to a restart label; null or any other
	 * reason gives null, which means the next session is not treated as a restart.
	 */
	public  java.lang.String getRestartReasonByEndReason (com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason reason) 
	{
		if (reason == null) 
		{
			return null;
		}
		
		switch (reason) 
		{
			case ENDED_BY_TIMER:
			{
				return "timeOut";
			}
			
			case NETWORK_CHANGED:
			{
				return "networkChanged";
			}
			
			case SWITCH_CHANNEL_REQUESTED:
			{
				return "channelChanged";
			}
			
			case AUDIO_TRACK_CHANGED:
			{
				return "audioTrackChanged";
			}
			
			case BIT_RATE_CHANGED:
			{
				return "bitrateChanged";
			}
			
			case VIDEO_STALL_DETECTED:
			{
				return "retryAfterStall";
			}
			
			case ENDED_BY_EAS_MESSAGE:
			{
				return "timedOutAfterEASMessage";
			}
			
			case SWITCH_LIVE_TO_SOCU_REQUESTED:
			{
				return "liveToSocuSwitch";
			}
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	public  java.lang.String getSessionStreamType () 
	{
		return this.mSessionStreamType;
	}
	
	
	/**
	 * Builds a fresh map each call with the open cookies, extra device data for sessions without a
	 * session model, the streaming state, start time and logging version.
	 */
	public  haxe.ds.StringMap<java.lang.String > getStreamingSessionBaseInfo () 
	{
		haxe.ds.StringMap<java.lang.String > info = new haxe.ds.StringMap<java.lang.String >();
		if (this.mWatchContentTransactionCookie != null) 
		{
			info.set("watchContentTransaction", this.mWatchContentTransactionCookie);
		}
		
		if (this.mSessionTransactionCookie != null) 
		{
			info.set("streamingSessionTransaction", this.mSessionTransactionCookie);
		}
		
		// Sessions without a session model add the OS version and a DVR id, since no session model
		// supplies device details for them.
		if (this.isNonStreamingSession()) 
		{
			info.set("osVersion", com.torvatro.platform.device.DeviceAndroidJava.getOsVersion());
			{
				// The destination host id wins over the default host id; if both are null no
				// "dvrTsn" is added.
				java.lang.String tempHostTsn = this.mTempHostTsn;
				if (tempHostTsn == null) 
				{
					if (this.mDefaultHostTsn != null) 
					{
						info.set("dvrTsn", this.mDefaultHostTsn);
					}
					
				}
				else 
				{
					info.set("dvrTsn", this.mTempHostTsn);
				}
				
			}
			
		}
		
		// State and start time are written in place; "startTime" appears only once mStartTime has
		// been set.
		this.getVideoStreamingState(info);
		this.setStartTimeInInfoMap(info);
		// When the runtime testing flag is on, the logger is marked for testing before the map is
		// returned.
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.MARK_SPLUNK_FOR_QE_TESTING, null, null)) 
		{
			com.torvatro.platform.logger.SageLogger.setIsQETesting("true");
		}
		
		info.set("loggingVersion", com.torvatro.uimodels.stream.WatchContentLoggerImpl.LOGGING_VERSION);
		return info;
	}
	
	
	public  java.lang.String getStreamingSessionCookie () 
	{
		return this.mSessionTransactionCookie;
	}
	
	
	public  java.lang.String getStreamingSessionProtocol () 
	{
		return this.mStreamingSessionProtocol;
	}
	
	
	/**
	 * Base info plus configuration and content, the common start of transaction and health maps.
	 */
	public  haxe.ds.StringMap<java.lang.String > getStreamingSessionTransactionInfo () 
	{
		haxe.ds.StringMap<java.lang.String > info = this.getStreamingSessionBaseInfo();
		this.getConfigurationPopulation(info);
		this.getContentPopulation(info);
		return info;
	}
	
	
	public  java.lang.String getStreamingSessionVideoSrc () 
	{
		return this.mStreamingSessionVideoSrc;
	}
	
	
	/**
	 * Prefers the session model's first URL; with a model but no URL it returns empty rather than
	 * falling back to mStreamingUrl, and without a model a null stored URL also gives empty.
	 */
	public  java.lang.String getStreamingUrl () 
	{
		if (this.mStreamingSessionModel != null) 
		{
			if (this.mStreamingSessionModel.selectStreamingUrl(0) != null) 
			{
				return this.mStreamingSessionModel.selectStreamingUrl(0);
			}
			
			return "";
		}
		
		{
			java.lang.String streamingUrl = this.mStreamingUrl;
			if (streamingUrl == null) 
			{
				return "";
			}
			
		}
		
		return this.mStreamingUrl;
	}
	
	
	/**
	 * Reads the snapshot from the current metrics model, or null when there is none, so callers
	 * must check for null.
	 */
	public  com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics getStreamingVideoQualityMetrics () 
	{
		if (this.mVideoQualityMetricsModel != null) 
		{
			return this.mVideoQualityMetricsModel.getStreamingVideoQualityMetrics();
		}
		
		return null;
	}
	
	
	/**
	 * Flattens the map to "key:value" pairs joined by commas in map iteration order, for example
	 * keys a and b with values 1 and 2 give "a:1,b:2"; storeTransaction saves this text and
	 * getMapFromString reads it back.
	 */
	public  java.lang.String getStringFromMap (haxe.ds.StringMap<java.lang.String > map) 
	{
		java.lang.String ret = "";
		{
			java.lang.Object keys = map.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				ret = (ret + ( (( (( ((java.lang.Object) (key) )) + ( (( (( ((java.lang.Object) (":") )) + ( (( haxe.lang.Runtime.toString(map.get(key)) )) )) )) )) )) ) );
				ret = ret + (( (( ",") )));
			}
			
		}
		
		
		// drop the trailing separator
		ret = haxe.lang.StringExt.substr(ret, 0, ret.length() - 1);
		// The trailing comma added after the last pair was removed just above.
		return ret;
	}
	
	
	/**
	 * Adds the end reason and its text only when an end reason is set, plus user-error stats after
	 * any UI error.
	 */
	public  void getSuccessStatusPopulation (haxe.ds.StringMap<java.lang.String > info) 
	{
		if (info != null) 
		{
			if (this.mSessionEndReason != null) 
			{
				info.set("endReason", haxe.root.Std.string(this.mSessionEndReason));
				info.set("reason", this.getReasonFromEndReason());
				if (this.mUiErrorSeen) 
				{
					this.getUserErrorStats(info);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Adds the context id, the transcoder session id, when one is known.
	 */
	public  void getTransactionExtraDataPopulation (haxe.ds.StringMap<java.lang.String > info) 
	{
		if (info != null) 
		{
			if (this.mContextId != null) 
			{
				info.set("contextId", this.mContextId);
			}
			
		}
		
	}
	
	
	/**
	 * Requires mTranscoderStreamingSessionModel to be set; init assigns it just before calling
	 * this for transcoder sessions.
	 */
	public  com.torvatro.uimodels.stream.setup.TranscoderDevice getTranscoderDevice () 
	{
		return this.mTranscoderStreamingSessionModel.getTranscoderDevice();
	}
	
	
	/**
	 * Writes the error count, terminal and transient codes, still-shown codes and total display
	 * time into the map; the map must not be null.
	 */
	public  void getUserErrorStats (haxe.ds.StringMap<java.lang.String > info) 
	{
		info.set("userErrorCount", haxe.root.Std.string(java.lang.Integer.valueOf(this.mUserErrorCount)));
		if (this.mUserCodes != null) 
		{
			// Every shown code lands in one of two comma lists by its stored type, so a key shown
			// as both types is listed by the latest type.
			java.lang.Object keys = this.mUserCodes.keys();
			java.lang.String tcodes = "";
			java.lang.String ncodes = "";
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String code = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				// a value of 1 marks a terminal code, anything else a transient one
				if (haxe.lang.Runtime.eq(this.mUserCodes.get(code), ((java.lang.Object) (1) ))) 
				{
					tcodes = (tcodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
				}
				else 
				{
					ncodes = (ncodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
				}
				
			}
			
			if (! (haxe.lang.Runtime.valEq(tcodes, "")) ) 
			{
				// Drops the trailing comma, for example "A,B," becomes "A,B".
				tcodes = haxe.lang.StringExt.substr(tcodes, 0, ( ((java.lang.Object) (tcodes.length()) ) != null ? ( ((java.lang.Number) (tcodes.length()) ).intValue() - 1 ) : null) );
				info.set("userTerminalCodes", tcodes);
			}
			
			if (! (haxe.lang.Runtime.valEq(ncodes, "")) ) 
			{
				ncodes = haxe.lang.StringExt.substr(ncodes, 0, ( ((java.lang.Object) (ncodes.length()) ) != null ? ( ((java.lang.Number) (ncodes.length()) ).intValue() - 1 ) : null) );
				info.set("userTransientCodes", ncodes);
			}
			
		}
		
		// Codes still on screen, that is shown but not yet hidden.
		if (this.mUserFinalCodes != null) 
		{
			java.lang.Object keys = this.mUserFinalCodes.keys();
			java.lang.String fcodes = "";
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String code = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				fcodes = (fcodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
			}
			
			if (! (haxe.lang.Runtime.valEq(fcodes, "")) ) 
			{
				fcodes = haxe.lang.StringExt.substr(fcodes, 0, ( ((java.lang.Object) (fcodes.length()) ) != null ? ( ((java.lang.Number) (fcodes.length()) ).intValue() - 1 ) : null) );
				info.set("userFinalCodes", fcodes);
			}
			
		}
		
		// Total time is the stored closed-display time plus, while a display is open, the time
		// since it began.
		int elapsedTime = 0;
		if (this.mUiErrorInProgress) 
		{
			if (this.mUserErrorStartTime != null) 
			{
				haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
				// the local calendar is created lazily from the UTC one
				if (now.calendar == null) 
				{
					now.calendar = new java.util.GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				
				double nowMillis = ((double) (now.calendar.getTimeInMillis()) );
				haxe.root.Date startTime = this.mUserErrorStartTime;
				if (startTime.calendar == null) 
				{
					startTime.calendar = new java.util.GregorianCalendar();
					startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
				}
				
				double startMillis = ((double) (startTime.calendar.getTimeInMillis()) );
				// Difference of the two local-calendar times in milliseconds, truncated to int.
				elapsedTime = ((int) (nowMillis - startMillis) );
			}
			
			// For example 4000 ms stored from closed displays and an open one started 1500 ms ago
			// gives 5500.
			elapsedTime = ( this.mUserErrorEndTime + elapsedTime );
		}
		else 
		{
			elapsedTime = this.mUserErrorEndTime;
		}
		
		
		// Reported in milliseconds as text.
		info.set("userErrorTime", haxe.root.Std.string(java.lang.Integer.valueOf(elapsedTime)));
	}
	
	
	public  java.lang.String getVideoPlayerName () 
	{
		if (haxe.lang.Runtime.valEq(com.torvatro.uimodels.stream.WatchContentLoggerImpl.IP_VIDEO_PLAYER, com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerName())) 
		{
			{
				com.torvatro.uimodels.stream.StreamingType streamingType = this.mStreamingType;
				// The IP player name is kept only for streaming type indexes 0 to 3; other indexes
				// or a null type report the non-IP name, and any other platform player name is
				// returned as is.
				switch (streamingType == null ? -1 : ((com.torvatro.uimodels.stream.StreamingType) (streamingType) ).index) 
				{
					case 0:
					case 1:
					case 2:
					case 3:
					{
						return com.torvatro.uimodels.stream.WatchContentLoggerImpl.IP_VIDEO_PLAYER;
					}
					
					
					default:
					{
						return com.torvatro.uimodels.stream.WatchContentLoggerImpl.NON_IP_VIDEO_PLAYER;
					}
					
				}
				
			}
			
		}
		else 
		{
			return com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerName();
		}
		
	}
	
	
	public  java.lang.String getVideoPlayerSdkVersion () 
	{
		return com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerVersion();
	}
	
	
	public  double getVideoStartTime () 
	{
		return this.mVideoStartTime;
	}
	
	
	/**
	 * Writes the state as "streamingState"; an unlisted state writes a null value rather than
	 * omitting the key.
	 */
	public  void getVideoStreamingState (haxe.ds.StringMap<java.lang.String > info) 
	{
		java.lang.String ret;
		{
			com.torvatro.uimodels.stream.VideoStreamingState mVideoStreamingState = this.mVideoStreamingState;
			switch (mVideoStreamingState) 
			{
				case STREAMINGSTATE_PREFLIGHT:
				{
					ret = "preflight";
					break;
				}
				
				
				case STREAMINGSTATE_STARTING:
				{
					ret = "videoStarting";
					break;
				}
				
				
				case STREAMINGSTATE_STREAMING:
				{
					ret = "videoStreaming";
					break;
				}
				
				
				default:
				{
					ret = null;
				}
				
			}
			
		}
		
		info.set("streamingState", ret);
	}
	
	
	public  void handleError (com.torvatro.shim.stream.StreamErrorEnum streamError, int errorCode, java.lang.String errorDescription) 
	{
		// without a connection type the error is reported as a lost network
		if (this.mConnectionType == null) 
		{
			this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.LOST_NETWORK;
			streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_NETWORK_CONNECTION;
			errorCode = -1;
			errorDescription = "No network connection.";
		}
		
		// Every error except LOW_BANDWIDTH is terminal, so low bandwidth is only logged by the
		// caller and does not end the session or add an error event.
		if (this.isTerminalSessionError(streamError)) 
		{
			this.onStreamingSessionError(streamError, errorCode, errorDescription, null);
			this.trackMediaErrorEvent(streamError, errorCode, errorDescription);
		}
		
	}
	
	/**
	 * Maps a set-top player event index to a stream error, description and code, sets the end
	 * reason, and passes the error to handleError; unlisted indexes go to handleSessionEvents.
	 */
	public void  handleEventStb(com.torvatro.platform.video.VideoPlayerEvent ev) {
	   // -1 stays the code for events that set none, and initFailureStatus then leaves any stored
	   // code unchanged.
	   int errorCode = -1;
	   com.torvatro.shim.stream.StreamErrorEnum streamError = null;
	   java.lang.String errorDescription = null;
	   switch (ev.index) {
	   case 15: { // player internal error
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player internal error";
	      break;
	   }
	   case 19: { // lost tuner
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_TUNER;
	      errorDescription = "Lost Tuner error";
	      break;
	   }
	   case 5: { // resource unavailable during setup
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable during setup";
	      errorCode = StreamingErrorCodes.FAILED_STB_SETUP;
	      break;
	   }
	   case 6: { // resource unavailable due to emergency alert
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable due to emergency alert";
	      errorCode = StreamingErrorCodes.FAILED_STB_EMERGENCY_ALERT;
	      break;
	   }
	   case 11: { // resource unavailable due to active standby
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable due to active standby";
	      errorCode = StreamingErrorCodes.FAILED_STB_ACTIVE_STANDBY;
	      break;
	   }
	   case 58: {// trickplay error
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player error for trickplay";
	      errorCode = 20;
	      break;
	   }
	   case 1: { // low bandwidth
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOW_BANDWIDTH;
	      errorDescription = "Low Bandwidth error";
	      break;
	   }
	   case 3: { // resource unavailable during allocation
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable during allocation";
	      errorCode = 6001;
	      break;
	   }
	   case 59: { // no valid video track
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player Error for No Valid Video Track";
	      errorCode = 5001;
	      break;
	   }
	   case 18: { // lost tuner
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_TUNER;
	      errorDescription = "Lost Tuner error";
	      errorCode = 6009;
	      break;
	   }
	   // This event carries a numeric code in its first parameter, mapped separately for VOD and
	   // IP linear.
	   case 22: {
	      int code = haxe.lang.Runtime.toInt(ev.params[0]);
			this.handleVodAndIpLinearErrors(code);
			break;
	   }
	   case 10: { // resource unavailable due to POD firmware upgrade
			  streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		      errorDescription = "Resource unavailable due to POD Firmware upgrade";
		      errorCode = StreamingErrorCodes.FAILED_STB_POD_FIRMWARE_UPGRADE;
		      break;
	   }
	   case 53: { // media download error
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_SRC_DOWNLOAD_FAILED;
		   errorDescription = "Player error for Downloading failed";
		   errorCode = StreamingErrorCodes.FAILED_TO_DOWNLOAD_SOURCE;
		   break;
	   }
	   case 12: { // streaming terminated
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
		   errorDescription = "Player Error for Streaming terminated";
		   break;
	   }
	   case 54: { // content is corrupted
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
	   	   errorDescription = "Player Error for content is corrupted";

		   break;
	   }
	   case 23: { // player timeout
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	   	   errorDescription = "Player Error for  timeout";
		   break;
	   }
	   case 55: { // unsupported format
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
	   	   errorDescription = "Player Error for unsupported format";
		   break;
	   }
	   case 24: { // Failed to load Video lib plugin
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.VIDEO_LIB_INIT_FAILED;
	   	   errorDescription = "Failed to load Video lib plugin";
	   	   errorCode = 5001;
		   break;
	   }
	   // End of content and the timer end only set the end reason; with no error chosen, nothing
	   // more is logged here.
	   case 0: { // end of content
		   this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.END_OF_CONTENT;
		   break;
	   }
	   case 17: { // socket failure
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_SRC_CONNECTION_FAILED;
	   	   errorDescription = "Player Error for Socket Failure";
	   	   errorCode = 5001;
		   break;
	   }
	   case 13: { // invalid url
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_OPENING_URL;
	   	   errorDescription = "Player error for Invalid Url";
	   	   errorCode = 12;
		   break;
	   }
	   case 57: { // player seek error
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	   	   errorDescription = "Player Error for Seek";
		   break;
	   }
	   case 56: { // if video streaming is Stalled
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED;
		   errorDescription = "Player Error for Streaming has Stalled";
		   errorCode = 20;
		   break;
	   }
	   case 16: { // failed decryption
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_DRM_ERROR;
	   	   errorDescription = "Player Error for Failed Decryption";
	   	   errorCode = 5;
	   	   break;
	   }
	   case 7: { // NPK boot up
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable due NPK booting";
		   errorCode = StreamingErrorCodes.FAILED_STB_NPK_BOOTING;
		   break;
	   }
	   case 8: { // resource unavailable repeat guided setup
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable due to repeat guided setup";
		   errorCode = StreamingErrorCodes.FAILED_STB_REPEAT_GUIDED_SETUP;
		   break;
	   }
	   case 9: { // resource unavailable during guided setup
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable during guided setup";
		   errorCode = StreamingErrorCodes.FAILED_STB_GUIDED_SETUP;
		   break;
	   }
	   case 2: { // session ended by timer
		   haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, TAG, TAG + "mSessionEndReason is ENDED_BY_TIMER"}));
		   this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.ENDED_BY_TIMER;
		   break;
	   }
	   // Indexes not handled above are session events and are handled there instead of here.
	   default:
		   this.handleSessionEvents(ev);
		   return;
	   }
	   // Error events set the end reason before handleError, so the failure maps logged next carry
	   // it.
	   if (streamError != null) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, TAG, " Player error:" + haxe.root.Std.string(streamError) + " code: " + errorCode + " text: " + errorDescription}));
			// A stall is reported as VIDEO_STALL_DETECTED, which maps to the "retryAfterStall"
			// restart reason, while every other player error is VIDEOPLAYER_ERROR.
			if( streamError == com.torvatro.shim.stream.StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED){
				this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;

	      } else {
	         this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;
	      }
	      handleError(streamError, errorCode, errorDescription);
	   }
	}
	
	
	/**
	 * Maps player codes 600 to 609 to stream errors, for example 601 gives
	 * PLAYER_ERROR_OPENING_URL with code 12; any other code is treated as a session error.
	 */
	public  void  handleVodAndIpLinearErrors(int errorCode)
	{
		// Cases that set no code keep 20, for example 606 and 608.
		int tvpError = 20;
		StreamErrorEnum error = null;
		String description = null;
		switch (errorCode)
		{
			case 600:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player error for starting streaming playback";
				tvpError = StreamingErrorCodes.FAILED_TO_START_PLAYBACK;
				break;
			}
			
			
			case 601:
			{
				error = StreamErrorEnum.PLAYER_ERROR_OPENING_URL;
				tvpError = 12;
				description = "Player error for Invalid Url";
				break;
			}
			
			
			case 602:
			{
				error = StreamErrorEnum.PLAYER_SRC_DOWNLOAD_FAILED;
				tvpError = StreamingErrorCodes.FAILED_TO_DOWNLOAD_SOURCE;
				description = "Player error for Downloading failed";
				break;
			}
			
			
			case 603:
			{
				error = StreamErrorEnum.STREAMING_DRM_ERROR;
				tvpError = 5;
				description = "Device provisioning failed or data decryption failed";
				break;
			}
			
			
			case 604:
			{
				error = StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
				description = "Player Error for unsupported format";
				tvpError = -1;
				break;
			}
			
			
			case 605:
			{
				error = StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
				description = "Player Error for content is corrupted";
				tvpError = -1;
				break;
			}
			
			
			case 606:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player error for trickplay";
				break;
			}
			
			
			case 607:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player Error for Seek";
				tvpError = -1;
				break;
			}
			
			
			case 608:
			{
				error = StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED;
				description = "Player has Stalled";
				break;
			}
			
			
			case 609:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player Error for No Valid Video Track";
				tvpError = 5001;
				break;
			}
			
			
			default:
			{
				// Not a player error code; treat it as a session error.
				handleVodAndIpLinearSessionErrors(errorCode);
				return ;
			}
			
		}
		
		// Always true after the switch, since every case sets an error and the default returns
		// early.
		if (error != null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Player error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
			// Stalls end with VIDEO_STALL_DETECTED and other player errors with VIDEOPLAYER_ERROR,
			// before handleError reports them.
			mSessionEndReason = ((error == StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED) ? TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED : TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR) ;
			handleError(error, tvpError, description);
		}
		
	}
	
	
	/**
	 * Maps session manager and configuration codes to stream errors and a reporting code, logs
	 * them, and ends the session as ended in error state.
	 */
	public  void  handleVodAndIpLinearSessionErrors(int errorCode)
	{
		// Defaults for cases that leave them: code -1 and this description, which cases 509 and
		// 541 keep because they set none.
		int tvpError = -1;
		String description = "Unsupported session manager type";
		StreamErrorEnum error;
		switch (errorCode)
		{
			// These codes, and 300 to 334 below, pass the original code through as the reported
			// code, for example 102 reports 102.
			case 100:
			case 101:
			case 102:
			case 103:
			case 105:
			case 106:
			case 107:
			{
				error = StreamErrorEnum.ERROR_STARTING_STREAM;
				description = "Streaming Error for QAM VOD";
				tvpError = errorCode;
				break;
			}
			
			
			case 104:
			{
				error = StreamErrorEnum.STREAMING_DRM_ERROR;
				description = "Data Decryption  Failure for QAM VOD";
				break;
			}
			
			
			case 108:
			{
				error = StreamErrorEnum.NO_CHANNEL_FOUND;
				description = "No Channel Found for QAM VOD";
				break;
			}
			
			
			
			case 300:
			case 301:
			case 302:
			case 303:
			case 304:
			case 305:
			case 306:
			case 307:
			case 308:
			case 309:
			case 310:
			case 311:
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
			case 318:
			case 319:
			case 320:
			case 321:
			case 322:
			case 323:
			case 324:
			case 325:
			case 326:
			case 327:
			case 328:
			case 329:
			case 330:
			case 331:
			case 332:
			case 333:
			case 334:
			{
				error = StreamErrorEnum.GET_TICKET_ERROR;
				description = "Get ticket error";
				tvpError = errorCode;
				break;
			}
			
			
			case 403:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISC_SERVER_ERROR;
				description = "MISC Server Error";
				break;
			}
			
			
			case 404:
			{
				error = StreamErrorEnum.SESSION_MANAGER_NO_HEARTBEAT_ERROR;
				description = "Session aborted due to no hearbeat";
				break;
			}
			
			
			case 405:
			{
				error = StreamErrorEnum.SESSION_MANAGER_SERVER_KILLED_ERROR;
				description = "Session aborted because Server was killed";
				break;
			}
			
			
			case 406:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISC_SERVER_ERROR;
				description = "Server Aborted due to MISC Server Error";
				break;
			}
			
			
			case 407:
			{
				error = StreamErrorEnum.SESSION_INVALID_ASSET;
				description = "Invalid Asset Request";
				break;
			}
			
			
			case 408:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Invalid Request";
				break;
			}
			
			
			case 409:
			{
				error = StreamErrorEnum.SESSION_MANAGER_INVALID_SESSION;
				description = "Invalid session";
				break;
			}
			
			
			case 500:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_CONFIG;
				description = "Missing Ip Vod Config";
				break;
			}
			
			
			case 501:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_CONFIG_FOR_PARTNER_ID;
				description = "Missing Config for PartnerId";
				break;
			}
			
			
			case 502:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG_FOR_PARTNER;
				description = "Missing Config for Partner";
				break;
			}
			
			
			case 503:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG_FOR_PARTNER_ID;
				description = "Missing Partner Config for PartnerId";
				break;
			}
			
			
			case 504:
			{
				error = StreamErrorEnum.IP_VOD_OFFER_MISSING_PARTNER_ID;
				description = "Missing PartnerId";
				break;
			}
			
			
			case 505:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_SERVICES_BODY_ID;
				description = "Missing Partner Services BodyId";
				break;
			}
			
			
			case 506:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_NETWORK_INFO;
				description = "Missing network info";
				break;
			}
			
			
			case 507:
			{
				error = StreamErrorEnum.NO_OFFER;
				description = "No Offer available";
				break;
			}
			
			
			case 508:
			{
				error = StreamErrorEnum.SESSION_UNSUPPORTED_BILLING_TYPE;
				description = "Unsupported billing type";
				tvpError = 10;
				break;
			}
			
			
			case 509:
			{
				error = StreamErrorEnum.SESSION_UNSUPPORTED_SESSION_MANAGER_TYPE;
				tvpError = 10;
				break;
			}
			
			
			case 560:
			{
				error = StreamErrorEnum.IP_VOD_INVALID_ASSET_TYPE;
				description = "Invalid asset type";
				break;
			}
			
			
			case 401:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISSING_RESOURCE;
				description = "Session Manager does not have a resource";
				break;
			}
			
			
			case 400:
			{
				error = StreamErrorEnum.SESSION_MANAGER_NOT_RESPONDING;
				description = "Session Manager not responding";
				break;
			}
			
			
			case 413:
			{
				error = StreamErrorEnum.SESSION_PAYMENT_REQUIRED;
				description = "Payment is required";
				break;
			}
			
			
			
			
			case 540:
			{
				error = StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED;
				description = "Authenticate timeout";
				tvpError = 7;
				break;
			}
			
			
			case 541:
			{
				error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
				tvpError = 7;
				break;
			}
			
			
			case 412:
			{
				error = StreamErrorEnum.UNAUTHORISED;
				description = "Streaming is Unauthorized";
				tvpError = 7;
				break;
			}
			
			
			case 542:
			{
				error = StreamErrorEnum.SESSION_MANAGER_PRODUCT_TIMEOUT;
				description = "Session manager use product timeout";
				break;
			}
			
			
			case 543:
			{
				error = StreamErrorEnum.SESSION_MANAGER_USE_PRODUCT_FAILURE;
				description = "Session manager use product failure";
				break;
			}
			
			
			case 544:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				description = "Session manager keep alive failed";
				tvpError = 13;
				break;
			}
			
			
			case 545:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				description = "Session manager keep alive timeout";
				tvpError = 9;
				break;
			}
			
			
			case 547:
			{
				error = StreamErrorEnum.LINEAR_STREAMING_NO_ENTITLEMENT;
				description = "Channel Not Entitled";
				tvpError = 24;
				break;
			}
			
			
			case 548:
			{
				error = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_ACCOUNT;
				description = "Maximum concurrent streams reached";
				tvpError = 23;
				break;
			}
			
			
			case 549:
			{
				error = StreamErrorEnum.IP_LINEAR_STATION_EMPTY_URL;
				description = "Cannot find manifest Url";
				tvpError = 12;
				break;
			}
			
			
			case 550:
			{
				error = StreamErrorEnum.STREAMING_SESSION_NOT_FOUND;
				description = "Streaming session not found";
				tvpError = 8;
				break;
			}
			
			
			case 551:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed Response is null";
				tvpError = 10;
				break;
			}
			
			
			case 552:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed response Error";
				tvpError = 10;
				break;
			}
			
			
			case 553:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed response timeout";
				tvpError = 9;
				break;
			}
			
			
			case 554:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Could not create Sodi Manager";
				tvpError = 10;
				break;
			}
			
			
			case 555:
			{
				error = StreamErrorEnum.IP_LINEAR_MISSING_CONFIG_FOR_PARTNER_ID;
				description = "Missing config for partnerId";
				break;
			}
			
			
			// Any code not listed, including codes 600 to 609's neighbours that fall outside both
			// maps, becomes an internal session error.
			default:
			{
				error = StreamErrorEnum.SESSION_INTERNAL_ERROR;
				description = "Internal Error";
				break;
			}
			
			
		}
		
		
		// The end reason is set before handleError, which replaces it with LOST_NETWORK when no
		// connection type is known.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Session error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
		mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_ERROR_STATE;
		handleError(error, tvpError, description);
	}
	
	/**
	 * Maps session-layer player events to stream errors; events not listed are ignored, and event
	 * 60 starts a new session when the URL changes.
	 */
	public  void  handleSessionEvents(VideoPlayerEvent newEvent)
	{
		// Default reported code for cases that do not set one.
		int tvpError = 10;
		StreamErrorEnum error = null;
		String description = null;
		switch (newEvent.index)
		{
			case 26:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG;
				description = "Session Missing Config";
				break;
			}
			
			
			case 47:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				tvpError = 13;
				description = "Session Keep Alive error";
				break;
			}
			
			
			case 48:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG;
				description = "Session Missing Partner Config";
				break;
			}
			
			
			case 49:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG;
				description = "Session Config Mismatch";
				break;
			}
			
			
			case 50:
			{
				error = StreamErrorEnum.ERROR_STARTING_STREAM;
				tvpError = 5001;
				description = "Session missing playback parameter";
				break;
			}
			
			
			case 51:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG;
				description = "Session incomplete partner config";
				break;
			}
			
			
			case 52:
			{
				error = StreamErrorEnum.NO_IP_ADDRESS_RECEIVED;
				tvpError = -1;
				description = "Session missing Wan IP";
				break;
			}
			
			
			
			// Both indexes share the error; 29 only changes the description to a timeout.
			case 28:
			case 29:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Failed to create session";
				if (newEvent.index == 29)
				{
					description = "Streaming session creation timeout";
				}
				
				
				break;
			}
			
			
			// Three indexes share an auth failure with code 7; 34 and 35 report a refresh failure,
			// 35 as a timeout.
			case 27:
			case 34:
			case 35:
			{
				error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
				description = "Session is missing auth config";
				tvpError = 7;
				if (! (newEvent.index == 27) )
				{
					description = "Failed to refresh auth";
					if (newEvent.index == 35)
					{
						error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
						description = "Failed to refresh auth timeout";
					}
					
					
				}
				
				
				break;
			}
			
			
			case 30:
			case 31:
			{
				error = StreamErrorEnum.SESSION_MANAGER_PREPARE_FAILED;
				description = "Session manager prepare failed";
				if (newEvent.index == 31)
				{
					description = "Session manager prepare timeout";
				}
				
				
				break;
			}
			
			
			case 32:
			{
				error = StreamErrorEnum.SESSION_CLOSE_ERROR;
				description = "Session close error";
				tvpError = 20;
				break;
			}
			
			
			case 33:
			{
				error = StreamErrorEnum.SESSION_CLOSE_ERROR;
				description = "Failed to load Video lib plugin";
				tvpError = 20;
				break;
			}
			
			case 60:
			{
				// A changed streaming URL marks a newly created session.
				String newUrl = haxe.lang.Runtime.toString(newEvent.params[1] );
				// The second parameter is the new URL; only a different URL triggers
				// onStreamingSessionCreated, so repeated events for the same URL are ignored.
				if (! haxe.lang.Runtime.valEq(mStreamingUrl, newUrl) )
				{
					mStreamingUrl = newUrl;
					onStreamingSessionCreated();
				}
				
				break;
			}
			
			default:
			{
				return ;
			}
			
		}
		
		
		// Event 60 and the silent cases leave error null, so nothing is logged for them.
		if (error != null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Session error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
			mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_ERROR_STATE;
			handleError(error, tvpError, description);
		}
		
	}

/**
	* Initializes logger.
	*/
	public void init(StreamingSessionModel streamingSessionModel, ITrioObject seedObject, StreamingVideoQualityMetricsModel videoQualityMetricsModel, boolean isContentReady, StreamingType streamingType)
	{
		// init runs from the constructor and again on channel, catch-up and resume changes, so
		// fields it does not reset keep their earlier values.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((Object) (WatchContentLoggerImpl.TAG + " init") )}));

		this.mStreamingSessionModel = streamingSessionModel;
		this.mSeedObject = seedObject;
		this.mVideoQualityMetricsModel = videoQualityMetricsModel;
		this.mIsContentReady = isContentReady;
		this.mStreamingType = streamingType;
		
		// The body id becomes global diagnostic data, so later diagnostic events carry it even
		// without this class's maps.
		DiagnosticLoggerJava.setGlobalData("dvrTsn", this.getBodyId());
		
		// Offer seeds always read their titles from the offer, even when content is not ready;
		// other seeds are only read from the metrics model once content is ready.
		if (Std.is(seedObject, Offer.class))
		{
			this.initContentPopulationFromOffer();
		}
		else if (isContentReady)
		{
			this.initContentPopulation();
		}
		
		// Computed once per init; it changes only when init runs again.
		this.mStreamingSessionConnectionMode = this.getConnectionMode();
		
		// The session model type decides which seed fields are read and which stream type,
		// protocol and source are reported.
		if (Std.is(this.mStreamingSessionModel, SideLoadStreamingSessionModelImpl.class))
		{
			if (Std.is(this.mSeedObject, SideLoadingItemMetaData.class))
			{
				SideLoadingItemMetaData metadata = ((SideLoadingItemMetaData) (seedObject) );
				
				this.mContentId = Std.string(metadata.get_recordingId());
				this.mContentTitle = Std.string(metadata.get_title());
				this.mSessionType = "Sideload";
				this.mSessionStreamType = "LOCAL";
			}
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "Local";
		}
		else if (Std.is(this.mStreamingSessionModel, SeaChangeStreamingSessionModelImpl.class))
		{
			// Channel seeds are live TV and offer seeds are VOD; the offer's channel comes from
			// its field 116.
			Channel channel = null;
			if (Std.is(this.mSeedObject, Channel.class))
			{
				channel = ((Channel) (this.mSeedObject) );
				
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "Iptv";
			}
			else if (Std.is(this.mSeedObject, Offer.class))
			{
				Offer offer = ((Offer) (this.mSeedObject) );
				channel = ((Channel) (offer.mFields.get(116)) );
				
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				
			}
			this.mSessionStreamType = "IPTV";
			this.mStreamingSessionProtocol = "DASH";
			// Without a channel the channel fields are left as they were.
			if (channel == null)
			{
				return ;
			}
			{
				// Marks the field as read and audits the access before reading; each read in this
				// class follows this pattern.
				channel.mHasCalled.set(188, true);
				if (channel.mFields.get(188) != null)
				{
					channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
					this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
				}
			}
			{
				channel.mHasCalled.set(185, true);
				if (channel.mFields.get(185) != null)
				{
					channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
					this.mChannelNum = ((ChannelNumber) (channel.mFields.get(185)) ).toString();
				}
			}
			{
				channel.mHasCalled.set(153, true);
				if (channel.mFields.get(153) != null)
				{
					channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
					this.mChannelCallSign = haxe.lang.Runtime.toString(channel.mFields.get(153));
				}
			}
		}
		else if (Std.is(this.mStreamingSessionModel, TranscoderStreamingSessionModelImpl.class))
		{
			// Keeps the first transcoder model seen, so a later init with a new model still uses
			// the original one here.
			if (this.mTranscoderStreamingSessionModel == null)
			{
				this.mTranscoderStreamingSessionModel = ((TranscoderStreamingSessionModelImpl) (this.mStreamingSessionModel) );
			}
			
			Channel channel = null;
			// Only recording seeds give a channel, content id and title for transcoder sessions.
			if (Std.is(this.mSeedObject, Recording.class))
			{
				Recording recording = ((Recording) (this.mSeedObject) );
				channel = ((Channel) (recording.mFields.get(116)) );
				
				this.mSessionType = "Dvr";
				this.mSessionStreamType = "TRANSCODED";
				// Premium is taken from the recording and is reported later only for transcoder or
				// MRS sessions.
				this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
				{
					Object ret = recording.mFields.get(199);
					this.mContentId = Std.string(((ret == null) ? null : ((Id) (ret) )));
				}
				{
					Object ret = recording.mFields.get(143);
					this.mContentTitle = ((ret == null) ? null : haxe.lang.Runtime.toString(ret));
				}
			}
			
			if (channel != null)
			{
				{
					channel.mHasCalled.set(188, true);
					if (channel.mFields.get(188) != null)
					{
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
					}
				}
				// Missing channel number or call sign are stored as empty, not null.
				ChannelNumber channelNum = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
				{
					String _switch = null;
					_switch = channelNum == null ? null : channelNum.toString();
					this.mChannelNum = ((_switch != null) ? _switch : "");
				}
				String channelCallSign = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
				{
					String _switch = null;
					_switch = channelCallSign;
					this.mChannelCallSign = ((_switch != null) ? _switch : "");
				}
			}
			
			// Needs the transcoder model assigned above; away from home the proxy host of the
			// transcoder is also kept.
			this.mTranscoderDevice = this.getTranscoderDevice();
			if (this.mTranscoderDevice != null)
			{
				this.mXcoderTsn = this.mTranscoderDevice.get_bodyId();
				if (!this.isLocal())
				{
					this.mProxyAddress = this.mTranscoderDevice.getOOHSecureHost();
				}
			}
			// The DVR id is the current device's body id.
			this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
			this.mContextId = this.mTranscoderStreamingSessionModel.getSessionId();
			
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "DVR";
		}
		else if (Std.is(this.mStreamingSessionModel, TivoSodiStreamingSessionModelImpl.class) || Std.is(this.mStreamingSessionModel, SodiDirectStreamingSessionModelImpl.class))
		{
			// Channel seeds are live TV, cloud recordings network DVR, and offers VOD or catch-up
			// by streaming type.
			Channel channel = null;
			if (Std.is(this.mSeedObject, Channel.class))
			{
				channel = ((Channel) (this.mSeedObject) );
				
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "Iptv";
			}
			else if (Std.is(this.mSeedObject, CloudRecording.class))
			{
				CloudRecording cloudRecording = ((CloudRecording) (this.mSeedObject) );
				{
					Object ret = cloudRecording.mFields.get(116);
					channel = ((ret == null) ? null : ((Channel) (ret) ));
				}
				
				this.mSessionType = "Dvr";
				this.mStreamingSessionVideoSrc = "nDVR";
			}
			else if (Std.is(this.mSeedObject, Offer.class))
			{
				Offer offer = ((Offer) (this.mSeedObject) );
				channel = ((Channel) (offer.mFields.get(116)) );
				
				// Streaming type index 3 marks the offer as catch-up; IP_VOD gives "Vod", and any
				// other type leaves the session type unchanged.
				boolean isOfferForSocu = this.mStreamingType != null && ((int) (this.mStreamingType.index) ) == 3;
				if (this.mStreamingType != null && isOfferForSocu)
				{
					this.mSessionType = "Socu";
				}
				else if (this.mStreamingType == StreamingType.IP_VOD)
				{
					this.mSessionType = "Vod";
				}
				this.mStreamingSessionVideoSrc = "Vod";
				
			}
			this.mSessionStreamType = "IPTV";
			this.mStreamingSessionProtocol = "HLS";
			if (channel != null)
			{
				{
					channel.mHasCalled.set(188, true);
					if (channel.mFields.get(188) != null)
					{
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
					}
				}
				{
					channel.mHasCalled.set(185, true);
					if (channel.mFields.get(185) != null)
					{
						channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
						this.mChannelNum = ((ChannelNumber) (channel.mFields.get(185)) ).toString();
					}
				}
				{
					channel.mHasCalled.set(153, true);
					if (channel.mFields.get(153) != null)
					{
						channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
						this.mChannelCallSign = haxe.lang.Runtime.toString(channel.mFields.get(153));
					}
				}
			}
		}
		else if (Std.is(this.mStreamingSessionModel, TranscoderMindStreamingSessionModelImpl.class))
		{
			// Keeps the first transcoder-mind model, like the transcoder case above.
			if (this.mV2TranscoderStreamingSession == null)
			{
				this.mV2TranscoderStreamingSession = ((TranscoderMindStreamingSessionModelImpl) (this.mStreamingSessionModel) );
			}
			this.mContextId = this.mV2TranscoderStreamingSession.getHlsSessionId();
			// The model's source type index selects live channel (0) or recording (1) handling;
			// other indexes set only the values after the switch.
			switch (this.mV2TranscoderStreamingSession.get_sourceType().index)
			{
				case 0:
				{
					if (Std.is(this.mSeedObject, Channel.class))
					{
						Channel channel = ((Channel) (this.mSeedObject) );
						{
							channel.mHasCalled.set(188, true);
							if (channel.mFields.get(188) != null)
							{
								channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
								this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
							}
						}
						ChannelNumber channelNum = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
						{
							String _switch3 = null;
							_switch3 = channelNum == null ? null : channelNum.toString();
							this.mChannelNum = ((_switch3 != null) ? _switch3 : "");
						}
						String channelCallSign = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
						{
							String _switch3 = null;
							_switch3 = channelCallSign;
							this.mChannelCallSign = ((_switch3 != null) ? _switch3 : "");
						}
						{
							Object ret = channel.mFields.get(188);
							this.mContentId = Std.string(((ret == null) ? null : ((Id) (ret) )));
						}
						this.mSessionType = "LiveTv";
					}
					// For the live case both device ids come from the current device, read through
					// the public and internal device managers.
					this.mXcoderTsn = CoreImpl.getInstance().getDeviceManager().getCurrentDeviceBodyId();
					this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
					break;
				}
				
				case 1:
				{
					// The recording case builds transcoder details from the current device, then
					// reads content and channel fields from the recording.
					this.mTranscoderDevice = this.createTranscoderDevice();
					this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
					
					if (this.mTranscoderDevice != null)
					{
						this.mXcoderTsn = this.mTranscoderDevice.get_bodyId();
						if (!this.isLocal())
						{
							this.mProxyAddress = this.mTranscoderDevice.getOOHSecureHost();
						}
					}
					
					Recording recording = null;
					if (Std.is(this.mSeedObject, Recording.class))
					{
						recording = ((Recording) (this.mSeedObject) );
						
						this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
						{
							Object ret1 = recording.mFields.get(199);
							this.mContentId = Std.string(((ret1 == null) ? null : ((Id) (ret1) )));
						}
						{
							Object ret2 = recording.mFields.get(143);
							this.mContentTitle = ((ret2 == null) ? null : haxe.lang.Runtime.toString(ret2));
						}
						
						Channel channel = ((Channel) (recording.mFields.get(116)) );
						if (channel != null)
						{
							{
								channel.mHasCalled.set(188, true);
								if (channel.mFields.get(188) != null)
								{
									channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
									this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
								}
							}
							ChannelNumber channelNum1 = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
							{
								String _switch4 = null;
								_switch4 = channelNum1 == null ? null : channelNum1.toString();
								this.mChannelNum = ((_switch4 != null) ? _switch4 : "");
							}
							String channelCallSign1 = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
							{
								String _switch4 = null;
								_switch4 = channelCallSign1;
								this.mChannelCallSign = ((_switch4 != null) ? _switch4 : "");
							}
						}
						
						this.mSessionType = "Dvr";
					}
					
					break;
				}
				
			}
			
			this.mSessionStreamType = "TRANSCODED";
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "DVR";
		}
		else if (Std.is(this.mStreamingSessionModel, BroadbandTestModelImpl.class))
		{
			// The broadband test only reports a stream type and protocol.
			this.mSessionStreamType = "bandwidth";
			this.mStreamingSessionProtocol = "HLS";
		}
		else
		{
			// Only a null session model leads to initSessionAttributes, which also starts the
			// network query; a non-null model of an unlisted type sets nothing here.
			if (this.mStreamingSessionModel == null)
			{
				this.initSessionAttributes();
			}
		}
		
	}

	/**
	 * On player initialization - With the quality manager loaded we can pull the asset's information
	 */
	public void initContentPopulation() {
		// Fills titles, ids and pay-per-view from the metrics model, and channel, source and
		// recording details from the player metrics model; null or empty values keep the current
		// fields.
		if ((this.mVideoQualityMetricsModel != null)) {
			if ((this.mVideoQualityMetricsModel instanceof AbstractStreamingVideoQualityMetricsModelImpl)) {
				String title;
				String id;
				String cId;
				String cTitle;
				{
					// Get content metadata from quality manager
					AbstractStreamingVideoQualityMetricsModelImpl vqmm = ((AbstractStreamingVideoQualityMetricsModelImpl) (this.mVideoQualityMetricsModel));
					title = vqmm.getContentTitle();
					// Only non-empty strings overwrite, so a field set earlier from the seed
					// survives an empty value from the model.
					if (((title != null) && (title.length() > 0))) {
						this.mContentTitle = title;
					}
					id = vqmm.getContentId();
					if (((id != null) && (id.length() > 0))) {
						this.mContentId = id;
					}
					cId = vqmm.getCollectionId();
					if (((cId != null) && (cId.length() > 0))) {
						this.mCollectionId = cId;
					}
					cTitle = vqmm.getCollectionTitle();
					if (((cTitle != null) && (cTitle.length() > 0))) {
						this.mCollectionTitle = cTitle;
					}
					// The pay-per-view flag is overwritten every time, unlike the strings.
					this.mIsPpv = vqmm.isPpv();
				}
			}
			// A model can match both instanceof tests; both blocks then run.
			if ((this.mVideoQualityMetricsModel instanceof VideoPlayerVideoQualityMetricsModelImpl)) {
				{
					// Update the streaming type
					VideoPlayerVideoQualityMetricsModelImpl vqmm1 = ((VideoPlayerVideoQualityMetricsModelImpl) (this.mVideoQualityMetricsModel));
					ChannelItemModelImpl channelItemModel = null;
					ChannelGeneralSourceType channelGeneralSourceType = null;
					// A failed cast or lookup is recorded through Exceptions and treated as no
					// channel model.
					try {
						channelItemModel = ((ChannelItemModelImpl) (vqmm1.getChannelItemModel()));
					}
					catch (Throwable e) {
						Exceptions.setException(e);
						channelItemModel = null;
					}

					// Get channel source type
					channelGeneralSourceType = ChannelGeneralSourceType.UNKNOWN;
					// Without a channel model the source type stays UNKNOWN and the channel fields
					// keep their values.
					if ((channelItemModel != null)) {
						channelGeneralSourceType = channelItemModel.getChannelSourceType();
						String id1;
						id1 = channelItemModel.getStationIdString();
						if ((id1 != null)) {
							this.mChannelId = id1;
						}
						String num;
						num = channelItemModel.getChannelNumberString();
						if ((num != null)) {
							this.mChannelNum = num;
						}
						String callSign;
						callSign = channelItemModel.getChannelCallSign();
						if ((callSign != null)) {
							this.mChannelCallSign = callSign;
						}
						// Update the source type
						String sourceType;
						// Source types map to labels, for example ANTENNA gives "ATSC"; unlisted
						// types give "UNKNOWN".
						switch (channelGeneralSourceType) {
							case ANTENNA:{
									sourceType = "ATSC";
									break;
								}
							case CABLE:{
									sourceType = "CABLE";
									break;
								}
							case IP_STREAM:{
									sourceType = "IP";
									break;
								}
							default:{
									sourceType = "UNKNOWN";
									break;
								}

						}

						this.mSourceType = sourceType;
					}
					// Only when content data is ready and no streaming type is known: the channel
					// becomes the seed, the type is derived from the source, and the session
					// attributes are set up.
					if (((this.mIsContentDataReady) && (this.mStreamingType == null))) {
						// also update the seedObject at this point
						if ((channelItemModel != null)) {
							Channel channelObj = channelItemModel.getChannel();
							this.mSeedObject = channelObj;
						}
						{
							StreamingType streamingType1 = null;
							// Antenna and cable give LINEAR and IP stream gives IP_LINEAR; other
							// sources leave the type null, which initSessionAttributes then skips.
							switch (channelGeneralSourceType) {
								case ANTENNA:case CABLE:{
										streamingType1 = StreamingType.LINEAR;
										break;
									}
								case IP_STREAM:{
										streamingType1 = StreamingType.IP_LINEAR;
										break;
									}
								default:{
										streamingType1 = null;
										break;
									}

							}

							this.mStreamingType = streamingType1;
						}
						// now initialize the session model
						this.initSessionAttributes();
					}
					// Antenna sources on LINEAR or VOD are reported as stream type "OTA",
					// overriding earlier values.
					if (((this.mStreamingType == StreamingType.LINEAR) || (this.mStreamingType == StreamingType.VOD))) {
						if ((channelGeneralSourceType == ChannelGeneralSourceType.ANTENNA)) {
							this.mSessionStreamType = "OTA";
						}
					}
					boolean hasInProgressRecording;
					// Stored as "yes" or "no", which makes getContentPopulation report it.
					hasInProgressRecording = vqmm1.hasInProgressRecording();
					String inProgressRec;
					if (hasInProgressRecording) {
						inProgressRec = "yes";
					}
					else {
						inProgressRec = "no";
					}
					this.mRecordingInProgress = inProgressRec;
				}
			}
		}
	}

	/**
	 * Fill in content titles and ids from the seed offer.
	 */
	public void initContentPopulationFromOffer() {
		// Requires the seed to be an Offer; the cast throws otherwise.
		Offer populationObject = ((Offer) (this.mSeedObject));
		populationObject.mHasCalled.set(296, true);
		// Collection title reads field 296, falling back to field 143 when it is absent.
		if ((populationObject.mFields.get(296) != null)) {
			populationObject.mDescriptor.auditGetValue(296, populationObject.mHasCalled.exists(296), populationObject.mFields.exists(296));
			this.mCollectionTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(296));
		}
		else {
			populationObject.mHasCalled.set(143, true);
			if ((populationObject.mFields.get(143) != null)) {
				populationObject.mDescriptor.auditGetValue(143, populationObject.mHasCalled.exists(143), populationObject.mFields.exists(143));
				this.mCollectionTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(143));
			}
		}
		// Content title reads field 142, with the same field 143 fallback.
		populationObject.mHasCalled.set(142, true);
		if ((populationObject.mFields.get(142) != null)) {
			populationObject.mDescriptor.auditGetValue(142, populationObject.mHasCalled.exists(142), populationObject.mFields.exists(142));
			this.mContentTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(142));
		}
		else {
			populationObject.mHasCalled.set(143, true);
			if ((populationObject.mFields.get(143) != null)) {
				populationObject.mDescriptor.auditGetValue(143, populationObject.mHasCalled.exists(143), populationObject.mFields.exists(143));
				this.mContentTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(143));
			}
		}
		// Content and collection ids come from fields 22 and 219 and are left unchanged when
		// absent.
		populationObject.mHasCalled.set(22, true);
		if ((populationObject.mFields.get(22) != null)) {
			populationObject.mDescriptor.auditGetValue(22, populationObject.mHasCalled.exists(22), populationObject.mFields.exists(22));
			this.mContentId = ((Id) (populationObject.mFields.get(22))).toString();
		}
		populationObject.mHasCalled.set(219, true);
		if ((populationObject.mFields.get(219) != null)) {
			populationObject.mDescriptor.auditGetValue(219, populationObject.mHasCalled.exists(219), populationObject.mFields.exists(219));
			this.mCollectionId = ((Id) (populationObject.mFields.get(219))).toString();
		}
	}

	/**
	 * Stores the error enum name, location, code, message, native detail and transcoder failure
	 * text for getFailureStatusPopulation; null or -1 inputs keep earlier values.
	 */
	public void initFailureStatus(final StreamErrorEnum streamError, final int errorCode, final String errorMsg, final String errorLoggingDetails) {
		// the streamError and streamErrorMsg could come in at different times
		if ((streamError != null)) {
			this.mStreamErrorNum = Std.string(streamError);
			this.mErrorLoc = this.getErrorLocFromStreamError(streamError, errorCode);
		}
		// -1 is the "no code" value; codes such as 0 are still stored.
		if ((errorCode != -1)) {
			this.mStreamErrorCode = Std.string(errorCode);
		}
		String subStr = null;
		if ((errorMsg != null)) {
			this.mStreamErrorMsg = errorMsg;
			// Cuts the part between the first "{" and the first "}", braces included, for example
			// "err {x:1} end" gives "{x:1}".
			subStr = StringExt.substring(errorMsg, StringExt.indexOf(errorMsg, "{", null), StringExt.indexOf(errorMsg, "}", null) + 1);
		}
		// The transcoder failure text is combined with that part, for example "{x:1}, " followed
		// by the model's status; with no such part only the status is stored.
		if ((this.mTranscoderStreamingSessionModel != null)) {
			String transcoderError;
			if ((subStr != null) && (subStr.length() > 0)) {
				transcoderError = ((subStr + ", ") + this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus());
			}
			else {
				transcoderError = this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus();
			}
			this.mTranscoderError = transcoderError;
		}
		// The native detail is also sent on every cancel by executeTransaction.
		if ((errorLoggingDetails != null)) {
			this.mStreamErrorLoggingDetails = errorLoggingDetails;
		}
	}

	/**
	 * Initialize platform-specific session attributes.
	 */
	public void initSessionAttributes() {
		// Sets attributes for sessions without a session model from the streaming type index, then
		// starts the network query; the defaults apply to types that set nothing.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "initSessionAttributes")}));
		this.mStreamingSessionConnectionMode = "Local";
		this.mStreamingSessionProtocol = "HLS";
		StreamingType streamingType = this.mStreamingType;
		// A null streaming type maps to -1 and sets only the defaults.
		switch (streamingType == null ? -1 : streamingType.index) {
			case 0: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.mSessionType = "LiveTv";
					this.mSessionStreamType = "IPTV";
					this.mStreamingSessionVideoSrc = "Iptv";
					this.mStreamingSessionProtocol = "HLS";
					this.setAssetName(channel);
				}
				break;
			}
			case 1:
			case 3: {
				// Requires mVodTransportType for indexes 1 and 3; its index selects HLS, smooth
				// streaming or DASH, and any other index gives an empty protocol.
				int transportIndex = this.mVodTransportType.index;
				switch (transportIndex) {
					case 1: {
						this.mStreamingSessionProtocol = "HLS";
						break;
					}
					case 2: {
						this.mStreamingSessionProtocol = "SMOOTH_STREAMING";
						break;
					}
					case 3: {
						this.mStreamingSessionProtocol = "DASH";
						break;
					}
					default: {
						this.mStreamingSessionProtocol = "";
						break;
					}
				}
				this.mSessionType = "Vod";
				this.mSessionStreamType = "IPTV";
				this.mStreamingSessionVideoSrc = "Vod";
				this.mSourceType = "IP";
				break;
			}
			// Index 2 handles cloud recordings, naming the asset by the recording's field 217.
			case 2: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof CloudRecording)) {
					CloudRecording rec = ((CloudRecording) (seedObject));
					this.mSessionType = "Dvr";
					this.mSessionStreamType = "IPTV";
					// This path audits and reads field 217 without first checking that it is
					// present.
					rec.mDescriptor.auditGetValue(217, rec.mHasCalled.exists(217), rec.mFields.exists(217));
					this.mAssetName = ((Id) (rec.mFields.get(217))).toString();
				}
				this.mStreamingSessionVideoSrc = "nDVR";
				this.mSourceType = "IP";
				break;
			}
			// Index 4 is MRS: channel seeds are named by channel, recording seeds are DVR sessions
			// with premium and destination host details.
			case 4: {
				this.mSessionStreamType = "MRS";
				this.mStreamingSessionProtocol = "NMFS";
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "DVR";
				// The current device's host body id is the default DVR id in base info.
				DeviceInternal dvrDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
				if ((dvrDevice != null)) {
					this.mDefaultHostTsn = dvrDevice.getHostBodyId();
				}
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.setAssetName(channel);
				}
				else if ((seedObject instanceof Recording)) {
					Recording recording = ((Recording) (seedObject));
					this.mSessionType = "Dvr";
					this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
					recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
					this.mAssetName = ((Id) (recording.mFields.get(199))).toString();
					// The destination host id is preferred over the default host id in base info.
					if ((dvrDevice != null)) {
						this.mTempHostTsn = dvrDevice.getDestinationHostBodyId();
					}
				}
				break;
			}
			case 5: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.mSessionType = "LiveTv";
					this.mSessionStreamType = "QAM";
					this.mStreamingSessionVideoSrc = "Tuner";
					this.mStreamingSessionProtocol = "QAM";
					this.setAssetName(channel);
				}
				break;
			}
			case 6: {
				this.mSessionStreamType = "QAM";
				this.mStreamingSessionProtocol = "QAM";
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				break;
			}
			case 7: {
				this.mSessionStreamType = "MRS";
				this.mStreamingSessionProtocol = "NMFS";
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				break;
			}
			// Index 8 is local DVR; recordings take their asset name from field 199 only when it
			// is present.
			case 8: {
				this.mSessionType = "Dvr";
				this.mSessionStreamType = "LOCAL";
				this.mStreamingSessionVideoSrc = "DVR";
				this.mStreamingSessionProtocol = "MFS";
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.setAssetName(channel);
				}
				else if ((seedObject instanceof Recording)) {
					Recording recording = ((Recording) (seedObject));
					recording.mHasCalled.set(199, true);
					if ((recording.mFields.get(199) != null)) {
						recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
						this.mAssetName = ((Id) (recording.mFields.get(199))).toString();
					}
				}
				break;
			}
			default:
				break;
		}
		// Always starts or replaces the network query, which also resets the network-ready flag
		// for types that need a query.
		this.startNetworkInterfaceStateEventQuery();
	}

	/**
	 * Stores the end reason as given, null included.
	 */
	public void initSessionEndReason(final TivoTrackerSessionEndReason sessionEndReason) {
		this.mSessionEndReason = sessionEndReason;
	}

	public boolean isLocal() {
		return DeviceUtils.isLocal();
	}

	/**
	 * Media health timers run for the three IP session model types and for sessions without a
	 * session model.
	 */
	public boolean isMediaHealthTrackingSession() {
		return ((((this.mStreamingSessionModel instanceof SeaChangeStreamingSessionModelImpl)) || ((this.mStreamingSessionModel instanceof TivoSodiStreamingSessionModelImpl))) || ((this.mStreamingSessionModel instanceof SodiDirectStreamingSessionModelImpl))) || this.isNonStreamingSession();
	}

	/**
	 * Sessions without a session model make their own transaction ids and log start and end as
	 * plain events.
	 */
	public boolean isNonStreamingSession() {
		return this.mStreamingSessionModel == null;
	}

	public boolean isStreamingErrorRetriable(final StreamErrorEnum streamError) {
		return CommonStreamingUtils.isStreamingErrorRetriable(streamError);
	}

	/**
	 * Only LOW_BANDWIDTH is non-terminal; every other error ends the session.
	 */
	public boolean isTerminalSessionError(final StreamErrorEnum streamError) {
		switch (streamError) {
			case LOW_BANDWIDTH:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Null or false sends the event to the diagnostic logger; true sends it to the operations
	 * logger.
	 */
	public void logEvent(final com.torvatro.platform.logger.DiagnosticLogLevel logLevel, final String eventName, final StringMap<String> params, final Object useOperationsLogger) {
		boolean use = (haxe.lang.Runtime.eq(useOperationsLogger, null)) ? (false) : (haxe.lang.Runtime.toBool(useOperationsLogger));
		if (use) {
			OperationsLoggerJava.logEvent(eventName, params);
		}
		else {
			DiagnosticLoggerJava.logEvent(logLevel, eventName, params);
		}
	}

	/**
	 * Reports transactions saved by executeTransaction that were never closed, ends them as FAIL
	 * with end reason REBOOT, and removes their saved keys.
	 */
	public void logIncompleteTransactions() {
		// A missing key reads as empty, which means no unfinished transaction.
		String sstTransaction = ModelFactory.getSharedPreferences().getString("StreamingSessionTransactionKey", "");
		String wctTransaction = ModelFactory.getSharedPreferences().getString("WatchContentTransactionKey", "");
		if (((sstTransaction != null) && (!haxe.lang.Runtime.valEq(sstTransaction, "")))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "Logging previous unclosed SST")}));
			StringMap<String> map = this.getMapFromString(sstTransaction);
			// The end reason is set before the map is populated and is cleared again before this
			// method returns.
			this.mSessionEndReason = TivoTrackerSessionEndReason.REBOOT;
			this.getSuccessStatusPopulation(map);
			// The cookie comes from the saved map, since the transaction id was written into it
			// before it was stored.
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_END, haxe.lang.Runtime.toString(map.get("streamingSessionTransaction")), map, "FAIL", null);
		}
		if (((wctTransaction != null) && (!haxe.lang.Runtime.valEq(wctTransaction, "")))) {
			StringMap<String> map = this.getMapFromString(wctTransaction);
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "Logging previous unclosed WCT")}));
			this.mSessionEndReason = TivoTrackerSessionEndReason.REBOOT;
			this.getSuccessStatusPopulation(map);
			this.executeTransaction("watchContentTransaction", WatchContentLoggerImpl.TRANSACTION_END, haxe.lang.Runtime.toString(map.get("watchContentTransaction")), map, "FAIL", null);
		}
		// Cleared so the REBOOT reason is not reused by this session's own maps.
		this.mSessionEndReason = null;
	}

	/**
	 * Logs network type, airplane mode, internet access, signal strength and speed; nothing is
	 * logged when the network helper is missing.
	 */
	public void onNetworkChanged ()
	{
		StringMap<String> eventInfoMap = getStreamingSessionBaseInfo();
		IShimNetworkHelper networkHelper = CoreBase.getShimLoaderStatic().getNetworkHelper();
		NetworkConnectionManager connectionManager = ModelFactory.getNetworkConnectionManager();
		if(networkHelper != null)
		{
			eventInfoMap.set("networkType", Std.string(networkHelper.getShimStreamingConnectionType()));
			eventInfoMap.set("isInAirplaneMode", Std.string(DeviceAndroidJava.isAirplaneModeOn()));
			eventInfoMap.set("hasInternetConnection", Std.string(connectionManager.checkConnection()));
			eventInfoMap.set("networkSignalStrength", Std.string(networkHelper.getNetworkSignalStrength()));
			eventInfoMap.set("networkSignalSpeed", Std.string(networkHelper.getNetworkSpeed()));
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "networkChanged", eventInfoMap, null);
		}
	}

	public void onAudioLanguageChanged (String prevLang, String newLang, boolean isId3)
	{
		StringMap<String> eventInfoMap = getStreamingSessionBaseInfo();
		// A missing previous language is reported as "en".
		eventInfoMap.set("prevAudioLang", (prevLang == null) ? "en" : prevLang);
		eventInfoMap.set("newAudioLang", newLang);
		eventInfoMap.set("audioLangSourceInfo", isId3 ? "ID3" : "whatsOn");
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "audioLangChanged", eventInfoMap, null);
	}

	/**
	 * Logs one named event: queues it while content is not ready, otherwise builds the info map
	 * from the event's category list and opens, closes or logs by name; returns the map, or null
	 * when queued.
	 */
	public StringMap<String> logOIEvent (String eventName)
	{
		// The watch start time is only taken once per transaction and resets the video start time,
		// so first-frame timing measures from this moment.
		if(Runtime.valEq(eventName, "watchContentTransaction") && this.mWatchContentTransactionStartTime < 0)
		{
			Date nowTime = DateUtilities.getNowTime();
			// The local calendar is created lazily from the UTC one
			if(nowTime.calendar == null)
			{
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			this.mWatchContentTransactionStartTime = Runtime.toDouble(nowTime.calendar.getTimeInMillis());
			this.mVideoStartTime = -1;
		}
		// Queued events are replayed by logQueuedOIEvents once content is ready.
		if(!this.mIsContentReady)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (TAG + (" Queuing: " + eventName))}));
			this.mEventQueue.push(eventName);
			return null;
		}
		StringMap<String> info = null;
		// BASE must come first in a list since it creates the map the other categories fill; with
		// no list the map stays null.
		Array<OperationalCategory> filters = this.getCategoryList(eventName);
		if(filters != null)
		{
			{
				int index = 0;
				while(index < filters.length)
				{
					OperationalCategory filter = filters.__get(index);
					++index;
					switch(filter)
					{
						case BASE:
							info = this.getStreamingSessionBaseInfo();
							break;

						case CONFIGURATION:
							this.getConfigurationPopulation(info);
							break;

						case CONTENT:
							this.getContentPopulation(info);
							break;

						case METRICS:
							this.getMetricsPopulation(info);
							break;

						case SUCCESS_STATUS:
							this.getSuccessStatusPopulation(info);
							break;

						case FAILURE_STATUS:
							this.getFailureStatusPopulation(info);
							break;

						case TRANSACTION_EXTRA_DATA:
							this.getTransactionExtraDataPopulation(info);
							break;

						default:
					}
				}
			}
		}
		if(Runtime.valEq(eventName, "watchContentTransaction"))
		{
			// Base info adds startTime only once mStartTime is set, so the first start sets it and
			// writes it here.
			if(this.mStartTime == null)
			{
				this.mStartTime = DateUtilities.getNowTime();
				this.setStartTimeInInfoMap(info);
			}
			// The cookie is the START result, an operations-logger id or a new UUID for sessions
			// without a session model.
			this.mWatchContentTransactionCookie = this.executeTransaction("watchContentTransaction", WatchContentLoggerImpl.TRANSACTION_START, "watchContentTransaction", info, null, null);
		}
		else if(Runtime.valEq(eventName, "streamingSessionTransaction"))
		{
			if(this.mStartTime == null)
			{
				this.mStartTime = DateUtilities.getNowTime();
				this.setStartTimeInInfoMap(info);
			}
			this.mSessionTransactionCookie = this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_START, "streamingSessionTransaction", info, null, null);
		}
		else if(Runtime.valEq(eventName, "sessionEnded"))
		{
			// The transcoder response is added for session ends whenever a transcoder model
			// exists.
			if(this.mTranscoderStreamingSessionModel != null)
			{
				info.set("transcoderErrorResponse", this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus());
			}
			// No open streaming transaction means nothing to end; the map is returned without
			// logging.
			if(this.mSessionTransactionCookie == null)
			{
				return info;
			}
			// Ends with SUCCESS, logs the event, keeps the map for a later UI-error cancel, then
			// clears the cookie.
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_END, this.mSessionTransactionCookie, info, "SUCCESS", null);
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "sessionEnded", info, null);
			this.mCachedStreamingDiagnosticInfoMap = info;
			this.mSessionTransactionCookie = null;
		}
		else if(Runtime.valEq(eventName, "sessionError"))
		{
			if(this.mSessionTransactionCookie == null)
			{
				return info;
			}
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, "sessionError", info, null);
			// Cancels with reason "sessionError", keeps the map and clears the cookie, the same
			// way as the end case above.
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_CANCEL, this.mSessionTransactionCookie, info, "CANCEL", "sessionError");
			this.mCachedStreamingDiagnosticInfoMap = info;
			this.mSessionTransactionCookie = null;
		}
		else if(Runtime.valEq(eventName, "mediaHealthEvent"))
		{
			// Health events go to the operations logger, and only when a map was built.
			if(info != null)
			{
				this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "mediaHealthEvent", info, true);
			}
		}
		else if(Runtime.valEq(eventName, "videoPlayerOpenStream"))
		{
			// The open-stream event adds the player URL before logging.
			info.set("videoPlayerURL", this.getStreamingUrl());
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		else if(Runtime.valEq(eventName, "sessionCreationStarted"))
		{
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		else
		{
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		// Callers such as sendMediaHealthData use the returned map.
		return info;
	}

	/**
	 * Logs a progress message with the base info at the given level through the diagnostic logger.
	 */
	public void logProgressEvent (DiagnosticLogLevel level, String progressMsg)
	{
		StringMap<String> logMap = this.getStreamingSessionBaseInfo();
		logMap.set("progressMsg", progressMsg);
		this.logEvent(level, "progressEvent", logMap, null);
	}

	/**
	 * Handles a program change within playback: unless just resumed, ends the current
	 * watch-content transaction as end of content and starts a new one, then reports start, open
	 * and first frame.
	 */
	public void onOfferChanged ()
	{
		StreamingVideoQualityMetricsModel prevMetrics = this.mVideoQualityMetricsModel;
		if(!this.mHasResumed)
		{
			this.mIsContentReady = true;
			this.mSessionEndReason = TivoTrackerSessionEndReason.END_OF_CONTENT;
			// The first stop closes the old transaction; the second finds no cookie and only stops
			// the timers and flushes again.
			this.stopWatchContentTransaction(null);
			// Records the old content's metrics; the returned model is used for the media events
			// below.
			prevMetrics = this.recordStreamingVideoQualitymetrics(RecordingType.CONTENT_CHANGED);
			this.stopWatchContentTransaction(null);
			this.initContentPopulation();
			this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
			this.logOIEvent("watchContentTransaction");
		}
		// Cleared so later program changes end and restart the transaction.
		this.mHasResumed = false;
		this.startDiagnosticLoggerTimer();
		// Start and open events mark the new content on the same metrics model.
		this.trackMediaEvents(TrackerActions.MEDIA_START, null, prevMetrics);
		this.trackMediaEvents(TrackerActions.MEDIA_OPEN, null, prevMetrics);
		// If the model is still buffering, first-frame timing is deferred to the next buffering
		// end; otherwise the first frame is reported now.
		if(prevMetrics instanceof AbstractStreamingVideoQualityMetricsModelImpl)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "Reached here onOfferChanged2"}));
			if(((AbstractStreamingVideoQualityMetricsModelImpl) (Object) prevMetrics).isBuffering())
			{
				this.mSimulateFirstFrame = true;
			}
			else
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "Reached here onOfferChanged3"}));
				this.trackMediaEvents(TrackerActions.MEDIA_FIRST_FRAME, null, prevMetrics);
			}
		}
	}

	/**
	 * Logs the failed channel change with the error name through the diagnostic logger and writes
	 * an error log.
	 */
	public void onChannelChangeFailed (StreamErrorEnum error)
	{
		StringMap<String> eventInfoMap = this.getStreamingSessionBaseInfo();
		eventInfoMap.set("channelChangeError", Std.string(error));
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "attemptToChangeChannelFailed", eventInfoMap, null);
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, (" Channel change failed " + Std.string(error))}));
	}

	/**
	 * Closes the current transaction, resets metrics and re-runs init with the offer and new type
	 * before opening a new transaction.
	 */
	public void onChangeToCatchupOffer (Offer offer, StreamingType type)
	{
		this.stopWatchContentTransaction(null);
		this.recordStreamingVideoQualitymetrics(RecordingType.RESET);
		// The existing session model, metrics model and ready flag are reused.
		this.init(this.mStreamingSessionModel, offer, this.mVideoQualityMetricsModel, this.mIsContentReady, type);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
	}

	/**
	 * Logs the channel change, closes the current transaction, resets metrics, re-initialises for
	 * the new channel and starts a new transaction.
	 */
	public void onChannelChanged (String prevChannel, Channel channel, StreamingType type)
	{
		StringMap<String> eventInfoMap = this.getStreamingSessionBaseInfo();
		eventInfoMap.set("prevChannel", prevChannel);
		// A channel without an id is reported with an empty id.
		Id defaultInstance = new Id(Runtime.toString(""));
		Object tmp = channel.mFields.get(188);
		eventInfoMap.set("newChannel", (tmp != null ? ((Id) (Object) tmp) : defaultInstance).toString());
		DiagnosticLoggerJava.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "channelChanged", eventInfoMap);
		this.stopWatchContentTransaction(null);
		this.recordStreamingVideoQualitymetrics(RecordingType.RESET);
		this.init(this.mStreamingSessionModel, channel, this.mVideoQualityMetricsModel, this.mIsContentReady, type);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
	}

	/**
	 * Replays queued event names in order, then replaces the queue with a new empty array.
	 */
	public void logQueuedOIEvents ()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (TAG + " Flushing queued events")}));
		{
			int index = 0;
			Array<String> queue = this.mEventQueue;
			// Callers set mIsContentReady first, so the replayed events are logged rather than
			// queued again.
			while(index < queue.length)
			{
				String str = queue.__get(index);
				++index;
				this.logOIEvent(str);
			}
		}
		this.mEventQueue = null;
		this.mEventQueue = new Array<String>();
	}

	/**
	 * Marks content ready, fills content details, flushes queued events and, for some stream
	 * types, reports the session as created.
	 */
	public void onContentReady ()
	{
		// For sessions without a session model and streaming type index 0, 4 or 5, a second ready
		// signal is a program boundary and goes to onOfferChanged instead.
		if(this.isNonStreamingSession())
		{
			if(this.mStreamingType != null)
			{
				switch(this.mStreamingType.index)
				{
					case 0:
					case 4:
					case 5:
						if(this.mIsContentReady)
						{
							Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (TAG + " program boundary has changed")}));
							this.onOfferChanged();
							return;
						}

					default:
				}
			}
			// Lets initContentPopulation derive the streaming type when none is set.
			this.mIsContentDataReady = true;
		}
		this.mIsContentReady = true;
		this.initContentPopulation();
		this.logQueuedOIEvents();
		// These types have no session creation callback, so the session is reported created here
		// when no streaming transaction is open.
		if((this.mSessionTransactionCookie == null) && (this.mStreamingType == StreamingType.MRS || this.mStreamingType == StreamingType.VOD || this.mStreamingType == StreamingType.REMOTE_VOD || this.mStreamingType == StreamingType.LINEAR || this.mStreamingType == StreamingType.LOCAL_PVR))
		{
			this.onStreamingSessionCreated();
		}
	}

	/**
	 * After the app returns to the foreground, restarts logging as a new session: records metrics,
	 * re-initialises without a session model, and opens both transactions.
	 */
	public void onResume ()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (TAG + " resuming the logging since app in foreground")}));
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Tunerless devices are not restarted here.
		if((device != null) && device.isTunerLess())
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (TAG + " Not resuming for tunerless device")}));
			return;
		}
		// Tells the next onOfferChanged not to restart the transaction opened below.
		this.mHasResumed = true;
		this.mVideoQualityMetricsModel = this.recordStreamingVideoQualitymetrics(RecordingType.CONTENT_CHANGED);
		// A null session model makes this a session without a session model, with not-ready
		// content.
		this.init(null, this.mSeedObject, this.mVideoQualityMetricsModel, false, this.mStreamingType);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
		this.logOIEvent("streamingSessionTransaction");
		// Moves the state to starting and logs the session as created.
		this.onStreamingSessionCreated();
	}

	/**
	 * Logs the error when the monitor has no response or an error response, then stops the query
	 * in every case.
	 */
	public void onErrorResponse ()
	{
		if((this.mNetworkInterfaceStateEventQuery.get_response() == null) || (this.mNetworkInterfaceStateEventQuery.get_response() instanceof TrioError))
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "NetworkInterfaceStateEvent: Error"}));
		}
		this.stopNetworkInterfaceStateEventQuery();
	}

	public void onStartStreamingTimeTracking (String uri)
	{
	}

	/**
	 * Reads the interface event, updates connection type and network readiness, and on the first
	 * network info may mark content ready.
	 */
	public void onStateEventResponse ()
	{
		if(this.mNetworkInterfaceStateEventQuery == null)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "mNetworkInterfaceStateEventQuery is RESET"}));
			return;
		}
		if((this.mNetworkInterfaceStateEventQuery.get_response() != null) && (this.mNetworkInterfaceStateEventQuery.get_response() instanceof NetworkInterfaceStateEvent))
		{
			NetworkInterfaceStateEvent nise = (NetworkInterfaceStateEvent) (Object) this.mNetworkInterfaceStateEventQuery.get_response();
			nise.mDescriptor.auditGetValue(1556, nise.mHasCalled.exists(1556), nise.mFields.exists(1556));
			// Only device and device-state events are handled; other event types are ignored.
			switch((NetworkInterfaceEventType) (Object) nise.mFields.get(1556))
			{
				case DEVICE:
				case DEVICE_STATE:
					nise.mDescriptor.auditGetValue(88, nise.mHasCalled.exists(88), nise.mFields.exists(88));
					// Events with no interfaces change nothing, including the ready flags.
					if(((Array) nise.mFields.get(88)).length > 0)
					{
						nise.mDescriptor.auditGetValue(88, nise.mHasCalled.exists(88), nise.mFields.exists(88));
						this.mNetworkInterface = (NetworkInterface) ((Array) nise.mFields.get(88)).__get(0);
						NetworkInterface networkInterface = this.mNetworkInterface;
						networkInterface.mHasCalled.set(1547, true);
						// The connection type is only known for a connected interface with a type
						if(networkInterface.mFields.get(1547) != null)
						{
							networkInterface.mDescriptor.auditGetValue(1547, networkInterface.mHasCalled.exists(1547), networkInterface.mFields.exists(1547));
							// A disconnected interface or one without a type clears the connection
							// type; otherwise updateConnectionType sets the label.
							boolean isInterfaceDisconnected = ((InterfaceState) (Object) networkInterface.mFields.get(1547)) != InterfaceState.CONNECTED;
							boolean isTypeMissing = false;
							if(!isInterfaceDisconnected)
							{
								networkInterface.mDescriptor.auditGetValue(1504, networkInterface.mHasCalled.exists(1504), networkInterface.mFields.exists(1504));
								isTypeMissing = ((InterfaceType) (Object) networkInterface.mFields.get(1504)) == null;
							}
							if(isInterfaceDisconnected || isTypeMissing)
							{
								this.mConnectionType = null;
							}
							else
							{
								networkInterface.mDescriptor.auditGetValue(1504, networkInterface.mHasCalled.exists(1504), networkInterface.mFields.exists(1504));
								this.updateConnectionType((InterfaceType) (Object) networkInterface.mFields.get(1504));
							}
						}
						this.mIsNetworkInfoReady = true;
						// Network info can be the event that makes content ready, unless the
						// session was just resumed.
						if((!this.mIsContentReady) && (!this.mHasResumed))
						{
							this.onContentReady();
						}
					}

				break;
				default:

			}
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "NetworkInterfaceStateEvent: Error"}));
		}
	}
	
	/**
	 * Stores the transcoder model and its session id as context, moves to the starting state, and
	 * logs "sessionCreated".
	 */
	public void onStreamingSessionCreated() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " onStreamingSessionCreated"}));
		StreamingSessionModel sessionModel = this.mStreamingSessionModel;
		// The first transcoder model seen is kept, and its session id is re-read on every call.
		if (sessionModel instanceof TranscoderStreamingSessionModelImpl) {
			// The first transcoder session model seen is kept and reused
			if (this.mTranscoderStreamingSessionModel == null) {
				this.mTranscoderStreamingSessionModel = (TranscoderStreamingSessionModelImpl) sessionModel;
			}
			this.mContextId = this.mTranscoderStreamingSessionModel.getSessionId();
		}
		else if (sessionModel instanceof TranscoderMindStreamingSessionModelImpl) {
			if (this.mV2TranscoderStreamingSession == null) {
				this.mV2TranscoderStreamingSession = (TranscoderMindStreamingSessionModelImpl) sessionModel;
			}
			this.mContextId = this.mV2TranscoderStreamingSession.getHlsSessionId();
		}
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_STARTING);
		this.logOIEvent("sessionCreated");
	}
	
	/**
	 * Starts the flush timer; when a restart reason or retriable error is pending, records
	 * metrics, opens a new streaming transaction and clears both flags before logging creation
	 * started.
	 */
	public void onStreamingSessionCreationStarted() {
		this.startDiagnosticLoggerTimer();
		if (this.getLastSessionRestartReason() != null || this.getIsStreamingRetriable()) {
			// The flag is true when the type needs no reset or the restart was not an audio
			// change, and the error was not retriable; for example an IPTV restart after
			// "audioTrackChanged" gives false.
			this.recordStreamingVideoQualitymetrics(RecordingType.SESSION_CHANGED((!this.checkStreamTypeForReset() || !haxe.lang.Runtime.valEq(this.mLastSessionRestartReason, "audioTrackChanged")) && !this.mIsStreamingRetriable));
			this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
			this.logOIEvent("streamingSessionTransaction");
			this.mIsStreamingRetriable = false;
			this.mLastSessionRestartReason = null;
		}
		this.logOIEvent("sessionCreationStarted");
	}
	
	/**
	 * Ends the streaming transaction with an end reason, prepares the restart reason, stops timers
	 * and the network query; for sessions with a session model a null reason does nothing.
	 */
	public void onStreamingSessionEnded(TivoTrackerSessionEndReason sessionEndReason) {
		if (this.isNonStreamingSession()) {
			// Without a session model a null reason is inferred: buffering gives the buffering
			// reason, and a terminal UI error is reported through handleError instead.
			if (sessionEndReason == null) if (this.mIsInBufferingState) {
				sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_BUFFERING_STATE;
			}
			else if (this.mUiErrorInProgress && this.mUserCodes != null) {
				{
					Object userCodeKeys = this.mUserCodes.keys();
					while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(userCodeKeys, "hasNext", null))) {
						String userCode = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(userCodeKeys, "next", null));
						// Any shown code with type 1 counts as terminal.
						if (haxe.lang.Runtime.eq(this.mUserCodes.get(userCode), 1)) {
							this.handleError(StreamErrorEnum.PLAYBACK_STOPPED, 5001, "Video player error");
							return;
						}
					}
				}
			}
			// Other null reasons become ENDED_BY_USER, and a channel-switch reason with a
			// non-channel seed is also reported as ended by the user.
			if (sessionEndReason == null) sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
			else if (TivoTrackerSessionEndReason.SWITCH_CHANNEL_REQUESTED == sessionEndReason) if (this.mSeedObject != null) {
				if (!(this.mSeedObject instanceof Channel)) sessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
			}
		}
		if (sessionEndReason == null) return;
		this.stopMediaHealthTimer();
		if (sessionEndReason != null) this.mSessionEndReason = sessionEndReason;
		// mSessionEndReason is set just for this event's map and cleared after it.
		this.logOIEvent("sessionEnded");
		// Computed before the reason is cleared, so the next creation start knows whether this was
		// a restart.
		this.mLastSessionRestartReason = this.getRestartReasonByEndReason(sessionEndReason);
		this.stopDiagnosticLoggerTimer();
		this.mSessionEndReason = null;
		this.stopNetworkInterfaceStateEventQuery();
		this.mIsContentDataReady = false;
	}
	
	/**
	 * Records the error, marks whether it is retriable, logs "sessionError", cancels the streaming
	 * transaction, and stops timers and the network query.
	 */
	public void onStreamingSessionError(StreamErrorEnum code, int category, String errorMsg, String errorLoggingDetails) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, WatchContentLoggerImpl.TAG, " onStreamingSessionError " + Std.string(code) + " : " + category}));
		this.mIsStreamingRetriable = this.isStreamingErrorRetriable(code);
		// A retriable error is used as the restart reason by its enum name, so the next session
		// reports it.
		if (this.mIsStreamingRetriable) this.mLastSessionRestartReason = Std.string(code);
		this.stopMediaHealthTimer();
		// Failure fields must be set before the event, since the sessionError map reads them.
		this.initFailureStatus(code, category, errorMsg, errorLoggingDetails);
		this.logOIEvent("sessionError");
		this.stopDiagnosticLoggerTimer();
		this.mSessionEndReason = null;
		this.stopNetworkInterfaceStateEventQuery();
		this.mIsContentDataReady = false;
	}
	
	/**
	 * Names the asset by channel number, with the field-153 value appended when both exist, for
	 * example "702" and "NEWS" give "702 NEWS"; without a number the name stays empty.
	 */
	public void setAssetName(Channel channel) {
		this.mAssetName = "";
		channel.mHasCalled.set(185, true);
		if (channel.mFields.get(185) != null) {
			channel.mDescriptor.auditGetValue(185,channel.mHasCalled.exists(185), channel.mFields.exists(185));
			String channelNumber = ((ChannelNumber) channel.mFields.get(185)).toString();
			this.mAssetName = channelNumber;
		}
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
	
	/**
	 * Adds "startTime" in seconds when a start time is set: whole seconds for sessions without a
	 * session model, fractional seconds otherwise, for example 12345 ms gives 12 and 12.345.
	 */
	public void setStartTimeInInfoMap(StringMap<String> map) {
		if (this.mStartTime != null) {
			String startTime;
			Date start = this.mStartTime;
			// The local calendar is built lazily from the UTC one before reading the time.
			if (start.calendar == null) {
				start.calendar = new GregorianCalendar();
				start.calendar.setTimeInMillis(start.utcCalendar.getTimeInMillis());
			}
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
	
	/**
	 * Empty; time tracking is not done by this class.
	 */
	public void onStopStreamingTimeTracking(String s, String s1, double d) {
	}
	
	/**
	 * On standby, ends the session as BACKGROUND, then closes the watch-content transaction with
	 * the same reason.
	 */
	public void onSuspend() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " entering standby...stopping media health logging"}));
		// onStreamingSessionEnded clears the end reason, so it is set again before the
		// watch-content transaction closes.
		this.onStreamingSessionEnded(TivoTrackerSessionEndReason.BACKGROUND);
		this.initSessionEndReason(TivoTrackerSessionEndReason.BACKGROUND);
		this.stopWatchContentTransaction(null);
	}
	
	/**
	 * Logs the old and new video quality profiles with base info.
	 */
	public void onVideoQualityChanged(String oldVideoProfile, String newVideoProfile) {
		StringMap<String> videoQualityStatusMap = this.getStreamingSessionBaseInfo();
		videoQualityStatusMap.set("videoQualityOldProfile", oldVideoProfile);
		videoQualityStatusMap.set("videoQualityNewProfile", newVideoProfile);
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "videoQualityChanged", videoQualityStatusMap, null);
	}
	
	/**
	 * Ends the session and starts a new one; the restart reason set by the end makes creation
	 * start open a new streaming transaction.
	 */
	public void restartSession(TivoTrackerSessionEndReason sessionEndReason) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " restarting the session: " + Std.string(sessionEndReason)}));
		this.onStreamingSessionEnded(sessionEndReason);
		this.mSessionEndReason = null;
		this.onStreamingSessionCreationStarted();
		this.onStreamingSessionCreated();
	}
	
	/**
	 * Maps the end of playback to a player done reason and end reason, ends or fails the session,
	 * reports a player event or closes the transaction, and flushes diagnostics.
	 */
	@Override
	public void sendStreamingDoneEvent(StreamErrorEnum code, int uikitErrorName, String errorMsg, TivoTrackerSessionEndReason sessionEndReason) {
		VideoPlayDoneReason playDoneReason;
		// No end reason means a session error: the session fails and the player gets a
		// streaming-error done reason.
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
				// For other end reasons the error code decides, for example
				// LOST_NETWORK_CONNECTION gives LOST_NETWORK.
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
					// A stall has no done reason, so it goes through trackMediaErrorEvent as a
					// stall.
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
					// Unlisted errors end as a player error and are reported through
					// trackMediaErrorEvent.
					default:
					{
						sessionEndReason = TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;
						playDoneReason = null;
					}
				}
			}
			this.onStreamingSessionEnded(sessionEndReason);
		}
		// When the player never launched, no player event is sent and the watch-content
		// transaction is closed directly with the end reason.
		if (this.mIsPlayerLaunched) {
			if (playDoneReason != null) {
				// Retriable errors keep the session open in trackMediaDoneEvent.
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
		// Diagnostics are flushed after every done event, regardless of which path ran.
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
		// Returns the same model reference, so callers can keep using it after recording.
		return this.mVideoQualityMetricsModel;
	}
	
	/**
	 * Only stores the state; base info maps read it on their next build.
	 */
	public void setStreamingState(VideoStreamingState state) {
		this.mVideoStreamingState = state;
	}
	
	/**
	 * Logs and hands the timer start to the core thread with this logger, so the timer is not
	 * started on the caller's thread.
	 */
	public void startMediaHealthTimer() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " startMediaHealthTimer"}));
		CoreThread.transferToCoreThread(new WatchContentLoggerImpl_startMediaHealthTimer_1791__Fun(this));
	}
	
	/**
	 * Refreshes content details, then logs and returns the media health event map.
	 */
	public StringMap<String> sendMediaHealthData(ITimer timer) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " sendMediaHealthData"}));
		this.initContentPopulation();
		return this.logOIEvent("mediaHealthEvent");
	}
	
	/**
	 * The stop also runs on the core thread, so it takes effect after work already queued there.
	 */
	public void stopMediaHealthTimer() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " stopMediaHealthTimer"}));
		CoreThread.transferToCoreThread(new WatchContentLoggerImpl_stopMediaHealthTimer_1821__Fun(this));
	}
	
	/**
	 * Replaces any running timer, so repeated starts keep only one timer.
	 */
	public void startDiagnosticLoggerTimer() {
		if (!WatchContentLoggerImpl.USE_DIAGNOSTIC_INFO_FLUSH_TIMER) return;
		if (this.mDiagnosticLoggerTimer != null) this.stopDiagnosticLoggerTimer();
		this.mDiagnosticLoggerTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP,new WatchContentLoggerImpl_startDiagnosticLoggerTimer_2027__Fun(this), false, "Refresh Diagnostic Timer", WatchContentLoggerImpl.DIAGNOSTIC_INFO_FLUSH_PERIOD, 0);
	}
	
	/**
	 * Stops and destroys the timer if present, then flushes in every case while the switch is on.
	 */
	public void stopDiagnosticLoggerTimer() {
		if (!WatchContentLoggerImpl.USE_DIAGNOSTIC_INFO_FLUSH_TIMER) return;
		if (this.mDiagnosticLoggerTimer != null) {
			this.mDiagnosticLoggerTimer.stop();
			TimerManager.get().destroyTimer(this.mDiagnosticLoggerTimer);
			this.mDiagnosticLoggerTimer = null;
		}
		this.flushDiagnosticData();
	}
	
	/**
	 * LINEAR, VOD and LOCAL_PVR mark network info as ready without a query; other types replace
	 * any running query with a new one.
	 */
	public void startNetworkInterfaceStateEventQuery() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, WatchContentLoggerImpl.TAG + " startNetworkInterfaceStateEventQuery"}));
		if (this.mStreamingType == StreamingType.LINEAR || this.mStreamingType == StreamingType.VOD || this.mStreamingType == StreamingType.LOCAL_PVR) {
			this.mIsNetworkInfoReady = true;
		}
		else {
			this.stopNetworkInterfaceStateEventQuery();
			this.mNetworkInterfaceStateEventQuery = this.createNetworkInterfaceStateEventQuery(NetworkInterfaceStateEventRegister.create(true));
			if (this.mNetworkInterfaceStateEventQuery != null) {
				// Both signals are wired before start, so the first response reaches
				// onStateEventResponse.
				this.mNetworkInterfaceStateEventQuery.get_errorSignal().add(new Closure(this, "onErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx", "startNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3814.0}));
				this.mNetworkInterfaceStateEventQuery.get_responseSignal().add(new Closure(this, "onStateEventResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.WatchContentLoggerImpl", "WatchContentLoggerImpl.hx", "startNetworkInterfaceStateEventQuery"}, new String[]{"lineNumber"}, new double[]{3815.0}));
				this.mNetworkInterfaceStateEventQuery.start(null, null);
			}
		}
	}

    /**
     * Unhooks both handlers, destroys the monitor and clears it; the network-ready flag is cleared
     * even when no query was running.
     */
    public void stopNetworkInterfaceStateEventQuery() {
        IQueryMonitor stateEventQuery = mNetworkInterfaceStateEventQuery;
        if (stateEventQuery != null) {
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
        mIsNetworkInfoReady = false;
    }

    /**
     * Ends the watch-content transaction as SUCCESS with full details, resets timing, and stops
     * timers even if none was open.
     */
    public void stopWatchContentTransaction(StringMap<String> diagnosticInfoMap) {
        // Forcing ready flushes queued starts first, so a transaction opened from the queue is
        // closed here too.
        mIsContentReady = true;
        logQueuedOIEvents();
        if (mWatchContentTransactionCookie != null) {
            if (diagnosticInfoMap == null) {
                diagnosticInfoMap = getStreamingSessionBaseInfo();
            }
            getConfigurationPopulation(diagnosticInfoMap);
            getContentPopulation(diagnosticInfoMap);
            // Metrics come before success status here, so the success reason can overwrite earlier
            // keys.
            getMetricsPopulation(diagnosticInfoMap);
            getSuccessStatusPopulation(diagnosticInfoMap);
            executeTransaction("watchContentTransaction", TRANSACTION_END, mWatchContentTransactionCookie,
                    diagnosticInfoMap, "SUCCESS", null);
            // kept so that a later UI error can still cancel this transaction
            mCachedWatchContentDiagnosticInfoMap = diagnosticInfoMap;
            mWatchContentTransactionCookie = null;
            mWatchContentTransactionStartTime = -1.0;
            mVideoStartTime = -1.0;
            mStartTime = null;
            mSessionEndReason = null;
        }
        stopMediaHealthTimer();
        stopDiagnosticLoggerTimer();
        mStreamingVideoQualityMetrics = null;
    }

    /**
     * Saves the map flattened by getStringFromMap under the key in shared preferences, commits it,
     * and logIncompleteTransactions reads it back.
     */
    public void storeTransaction(String key, StringMap<String> map) {
        String value = getStringFromMap(map);
        ModelFactory.getSharedPreferences().getEditor().putString(key, value, false).commit();
    }

    /**
     * Logs an app state event; the event name is also stored in the map as "progressEvent", and an
     * unlisted status gives a null name.
     */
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

    /**
     * Logs the player close, then closes the watch-content transaction unless keepSession is true.
     */
    public void trackMediaDoneEvent(VideoPlayDoneReason params, boolean keepSession) {
        stopMediaHealthTimer();
        String eventName;
        if (mIsInBufferingState) {
            eventName = "videoPlayerClosedInBufferingState";
        } else {
            eventName = "videoPlayerClosed";
        }
        // Builds base, configuration and content info into the map used for both the event and the
        // transaction.
        StringMap<String> tmpSimpleEventMap = getStreamingSessionBaseInfo();
        getConfigurationPopulation(tmpSimpleEventMap);
        getContentPopulation(tmpSimpleEventMap);
        tmpSimpleEventMap.set("doneReason", Std.string(params));
        logEvent(DiagnosticLogLevel.INFO, eventName, tmpSimpleEventMap, null);

        // The transcoder response is added after the close event, so only the transaction map
        // carries it.
        TranscoderStreamingSessionModelImpl model = mTranscoderStreamingSessionModel;
        if (model != null) {
            tmpSimpleEventMap.set("transcoderErrorResponse",
                    model.getTranscoderFailureStatus());
        }

        // A null done reason cancels the transaction; otherwise the end reason is derived and the
        // transaction ends as SUCCESS.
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

    /**
     * Logs a player error with failure details, cancels the watch-content transaction unless the
     * error is retriable, and keeps stall maps for later.
     */
    public void trackMediaErrorEvent(StreamErrorEnum mediaError, int errorCode, String errorMessage) {
        stopMediaHealthTimer();
        boolean isStall = mediaError == StreamErrorEnum.PLAYER_STREAMING_POSITION_IS_NOT_CHANGING;
        StringMap<String> eventParams = null;
        // Stalls report full health data; other errors use base, configuration and content only
        // and clear the stored stall map.
        if (isStall) {
            eventParams = getMediaHealthData();
        } else {
            eventParams = getStreamingSessionBaseInfo();
            getConfigurationPopulation(eventParams);
            getContentPopulation(eventParams);
            mStallErrorInfoMap = null;
        }
        // Failure fields are stored before populating, so the map carries this error.
        initFailureStatus(mediaError, errorCode, errorMessage, null);
        getFailureStatusPopulation(eventParams);
        logEvent(DiagnosticLogLevel.ERROR, "videoPlayerError", eventParams, null);
        // end the session for error if needed
        boolean isRetriableLayer3 = isStreamingErrorRetriable(mediaError);
        // Retriable errors leave the transaction open for a retry.
        if (!isRetriableLayer3) {
            cancelWatchContentTransaction(eventParams);
        }
        if (isStall) {
            mStallErrorInfoMap = eventParams;
        }
        stopDiagnosticLoggerTimer();
    }

    /**
     * Replaces the metrics model, refreshes content details, marks the player launched, and logs
     * the media action under an event name chosen per action.
     */
    @Override
    public void trackMediaEvents(TrackerActions params, VideoPlayPauseReason pauseReason, StreamingVideoQualityMetricsModel videoQualityMetricsModel) {
        mVideoQualityMetricsModel = videoQualityMetricsModel;
        mStreamingVideoQualityMetrics = getStreamingVideoQualityMetrics();
        initContentPopulation();
        mIsPlayerLaunched = true;
        String eventName = Std.string(params);
        StringMap<String> eventParams = null;
        // Bitrate changes send full health data; other actions send base and configuration only.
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
                if (bufferingEnd.calendar == null) {
                    bufferingEnd.calendar = new GregorianCalendar();
                    bufferingEnd.calendar.setTimeInMillis(bufferingEnd.utcCalendar.getTimeInMillis());
                }
                // Buffering time is end minus start in milliseconds, for example 3500 minus 1000
                // gives 2500.
                double bufferingTime = haxe.lang.Runtime.toDouble(Long.valueOf(bufferingEnd.calendar.getTimeInMillis())) - mBufferingTime;
                eventParams.set("bufferingTime", Std.string(bufferingTime));
                mBufferingTime = 0;
                if (mSimulateFirstFrame) {
                    // The deferred first frame records the video start time once, only while a
                    // transaction is timed and no start time was measured.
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
                // A new buffering start cancels any deferred first frame.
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
                // The video start time is measured only once per transaction, for example a start
                // at 10000 and first frame at 12500 give 2500.
                if (mWatchContentTransactionStartTime >= 0.0 && mVideoStartTime < 0.0) {
                    Date videoStartedTime = DateUtilities.getNowTime();
                    if (videoStartedTime.calendar == null) {
                        videoStartedTime.calendar = new GregorianCalendar();
                        videoStartedTime.calendar.setTimeInMillis(videoStartedTime.utcCalendar.getTimeInMillis());
                    }
                    mVideoStartTime = haxe.lang.Runtime.toDouble(videoStartedTime.calendar.getTimeInMillis()) - mWatchContentTransactionStartTime;
                }
                // First frame moves to streaming, logs the event and starts health timers for
                // transcoder or health-tracked sessions; it returns without the generic log below.
                setStreamingState(VideoStreamingState.STREAMINGSTATE_STREAMING);
                logOIEvent("firstFrame");
                // if we are having transcoder one session then launch timers
                if (mTranscoderStreamingSessionModel != null || mV2TranscoderStreamingSession != null || isMediaHealthTrackingSession()) {
                    startMediaHealthTimer();
                }
                return;
            // Open moves to starting and logs the open-stream event, also skipping the generic
            // log.
            case MEDIA_OPEN:
                // we will call player open stream if player got started
                setStreamingState(VideoStreamingState.STREAMINGSTATE_STARTING);
                logOIEvent("videoPlayerOpenStream");
                return;
            case MEDIA_PAUSE:
                // The pause reason is stored as "pauseReason" and the event itself is always
                // "videoPlayerPaused".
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
            // Start events also report the player name and SDK version.
            case MEDIA_START:
                eventName = "videoPlayerStarted";
                eventParams.set("mobilePlayerName", getVideoPlayerName());
                eventParams.set("playerSDK", getVideoPlayerSdkVersion());
                break;
        }
        // Logged to the diagnostic logger at INFO under the chosen event name.
        logEvent(DiagnosticLogLevel.INFO, eventName, eventParams, null);
    }

    @Override
    public void trackProvisioningEvent(String params) {
        // Logs the provisioning event by name with no parameter map.
        logEvent(DiagnosticLogLevel.INFO, params, null, null);
    }

    // UI messages
    @Override
    public void trackUiErrorDisplay(String messageKey, int errorType) {
        // Records a shown UI error: marks errors seen and in progress, counts it, keeps its code,
        // and for terminal errors cancels closed transactions again with user stats.
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG, TAG + " Displayed the Error message " + messageKey + " of type " + errorType}));
        mUiErrorSeen = true;
        mUiErrorInProgress=true;
        mUserErrorCount++;
        mUserFinalCodes.set(messageKey, errorType);
        // The display start is kept from the first of overlapping errors.
        if(mUserErrorStartTime == null) {
            mUserErrorStartTime = DateUtilities.getNowTime();
        }
        mUserCodes.set(messageKey, errorType);
        // Type 1 is terminal: closed transactions whose maps were kept are cancelled again with
        // user stats, and the kept maps are cleared so it happens once.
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
        // Nothing to close when no error display is open.
        if(!mUiErrorInProgress){
            return;
        }
        if(mUserFinalCodes != null) {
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
            offsetDuration = (int) (now - haxe.lang.Runtime.toDouble(mUserErrorStartTime.calendar.getTimeInMillis()));
        }
        // Adds the closed display time, for example 4000 stored plus 2000 gives 6000, then clears
        // the start time.
        mUserErrorEndTime = mUserErrorEndTime + offsetDuration;
        mUserErrorStartTime = null;
        mUiErrorInProgress=false;
    }

    //User event
    @Override
    public void trackUserActionMediaEvents(TrackerActions params, MediaButtons userAction) {
        // Logs the pressed button name, or a trickplay scrub when no button is given, with base
        // info.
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
            // A null action stands for a trickplay scrub.
            tmpSimpleEventMap.set("trickplayScrub", "");
        }
        logEvent(DiagnosticLogLevel.INFO, "userActionEvent", tmpSimpleEventMap, null);
    }

    /**
     * Maps the interface type to a connection label; for example DOCSIS gives "Ethernet".
     */
    public void updateConnectionType(InterfaceType connectionType) {
        String iType = null;
        switch (connectionType) {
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
            // Unknown types keep the current connection type unchanged.
            default:
                return;
        }
        mConnectionType = iType;
    }
}
