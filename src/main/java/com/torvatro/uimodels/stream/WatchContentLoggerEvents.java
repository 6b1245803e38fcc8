/*
 * Holds the string keys and values that the watch content logger uses for its events, as public
 * static fields on an otherwise empty class. Nothing here has behaviour. The constructors and
 * factory methods only let the class be instantiated through the haxe.lang object model, and every
 * construction path leaves the instance with no state. The fields are static but not final, so
 * each one is a single shared slot for the whole process that any code can reassign. Readers
 * always get whatever value was assigned last. Several constants carry the same string, so a value
 * on its own does not always show which constant supplied it.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Extending HxObject fits instances into the haxe.lang object model. No instance fields are
 * declared, so an instance carries nothing beyond what HxObject itself has.
 */
public class WatchContentLoggerEvents extends HxObject {

    // Event and attribute names used by the watch content logger
    public static String PROXY_ADDRESS = "proxyAddress";

    public static String START_TIME = "startTime";

    public static String WATCH_CONTENT_START = "watchContentStart";

    public static String WATCH_CONTENT_END = "watchContentEnd";

    public static String WATCH_CONTENT_TRANSACTION = "watchContentTransaction";

    public static String STREAMING_SESSION_TRANSACTION = "streamingSessionTransaction";

    /**
     * These session event names drop the streaming prefix in their strings; for example,
     * STREAMING_SESSION_CREATED is sessionCreated. Search code by the constant name and stored
     * data by the string.
     */
    public static String STREAMING_SESSION_CREATION_STARTED = "sessionCreationStarted";

    public static String STREAMING_SESSION_CREATED = "sessionCreated";

    public static String STREAMING_SESSION_ERROR = "sessionError";

    public static String STREAMING_SESSION_ENDED = "sessionEnded";

    public static String DOWNLOAD_CONTENT_TRANSACTION = "downloadContentTransaction";

    public static String DOWNLOAD_TASK_STATE = "downloadTaskState";

    public static String DOWNLOAD_TASK_LOCAL_MODE = "downloadTaskLocalMode";

    public static String DOWNLOAD_AMOUNT = "downloadAmount";

    public static String DOWNLOAD_DURATION = "downloadDuration";

    public static String DOWNLOAD_TASK_ID = "downloadTaskId";

    public static String DOWNLOAD_SESSION_TRANSACTION = "downloadSessionTransaction";

    public static String DOWNLOAD_REMAINING = "downloadRemaining";

    public static String DOWNLOAD_REMOVE_FILES = "downloadRemoveFiles";

    public static String DOWNLOAD_RETRY_FILE = "downloadRetryFile";

    public static String ERROR_CODE = "errorCode";

    /**
     * The string is the shortened errorMsg, and PROGRESS_MESSAGE below is likewise progressMsg, so
     * a lookup that spells out Message matches neither.
     */
    public static String ERROR_MESSAGE = "errorMsg";

    public static String ERROR_TYPE = "errorType";

    public static String CHANNEL_CHANGE_FAILED = "attemptToChangeChannelFailed";

    public static String RECORDING_IN_PROGRESS = "recordingInProgress";

    /**
     * The yes and no flags are plain strings, so they need string equality rather than a boolean
     * test. A null or any other string matches neither constant.
     */
    public static String RECORDING_IN_PROGRESS_YES = "yes";

    public static String RECORDING_IN_PROGRESS_NO = "no";

    public static String PROGRESS_EVENT = "progressEvent";

    public static String STATUS = "status";

    public static String PROGRESS_MESSAGE = "progressMsg";

    public static String ERROR_LOC = "errorLoc";

    public static String CHANNEL_CHANGE_ERROR = "channelChangeError";

    /**
     * CHANNEL_CHANGED and SESSION_RESTART_REASON_CHANNEL_SWTICHED both hold channelChanged, so
     * that value alone cannot say which of the two constants produced it.
     */
    public static String CHANNEL_CHANGED = "channelChanged";

    public static String PREV_CHANNEL = "prevChannel";

    public static String NEW_CHANNEL = "newChannel";

    public static String SESSION_RESTART_REASON = "sessionRestartReason";

    /**
     * bitrateChanged is also the value of MEDIA_PLAYER_EVENT_BITRATE_CHANGED, and networkChanged
     * two lines down is also NETWORK_CHANGED. Each pair compares equal as strings.
     */
    public static String SESSION_RESTART_REASON_BITRATE_CHANGED = "bitrateChanged";

    public static String SESSION_RESTART_REASON_TIMEOUT = "timeOut";

    public static String SESSION_RESTART_REASON_AUDIO_CHANGED = "audioTrackChanged";

    public static String SESSION_RESTART_REASON_NETWORK_CHANGED = "networkChanged";

    public static String SESSION_RESTART_REASON_CHANNEL_SWTICHED = "channelChanged";

    /**
     * These three names drop the REASON_ part used by the constants just above, so a search on
     * SESSION_RESTART_REASON_ misses them.
     */
    public static String SESSION_RESTART_AFTER_STALL = "retryAfterStall";

    public static String SESSION_RESTART_AFTER_LIVE_TO_SOCU_SWITCH = "liveToSocuSwitch";

    public static String SESSION_RESTART_AFTER_EAS_MESSAGE = "timedOutAfterEASMessage";

    public static String STREAMING_SESSION_SESSION_ID = "sessionId";

    public static String STREAMING_SESSION_CONTEXT_ID = "contextId";

    public static String STREAMING_SESSION_SESSION_TYPE = "sessionType";

    /**
     * Vod is the same string as STREAMING_SESSION_VIDEO_SRC_VOD. The DVR session type and video
     * source differ only in case (Dvr against DVR), so a case-insensitive comparison would merge
     * them.
     */
    public static String STREAMING_SESSION_SESSION_TYPE_VOD = "Vod";

    public static String STREAMING_SESSION_SESSION_TYPE_LIVE_TV = "LiveTv";

    /**
     * stream and download are lowercase while the other session types are capitalised. download is
     * also the value of MEDIA_PLAYER_BUTTON_CLICK_DOWNLOAD.
     */
    public static String STREAMING_SESSION_SESSION_TYPE_STREAM = "stream";

    public static String STREAMING_SESSION_SESSION_TYPE_DVR = "Dvr";

    public static String STREAMING_SESSION_SESSION_TYPE_DOWNLOAD = "download";

    public static String STREAMING_SESSION_SESSION_TYPE_SOCU = "Socu";

    public static String STREAMING_SESSION_SESSION_TYPE_SIDELOAD = "Sideload";

    public static String STREAMING_SESSION_VIDEO_SRC = "videoSource";

    public static String STREAMING_SESSION_CONTENT_NAME = "contentTitle";

    public static String STREAMING_SESSION_CONTENT_ID = "contentId";

    public static String STREAMING_SESSION_COLLECTION_TITLE = "collectionTitle";

    public static String STREAMING_SESSION_COLLECTION_ID = "collectionId";

    public static String STREAMING_SESSION_CHANNEL_CALL_SIGN = "channelCallSign";

    public static String STREAMING_SESSION_CHANNEL_ID = "channelId";

    public static String STREAMING_SESSION_CHANNEL_NUMBER = "channelNum";

    public static String STREAMING_SESSION_VIDEO_SRC_TUNER = "Tuner";

    public static String STREAMING_SESSION_VIDEO_SRC_IPTV = "Iptv";

    public static String STREAMING_SESSION_VIDEO_SRC_VOD = "Vod";

    public static String STREAMING_SESSION_VIDEO_SRC_NDVR = "nDVR";

    /**
     * Local is also STREAMING_SESSION_CONNECTION_MODE_LOCAL. SESSION_STREAM_TYPE_LOCAL differs
     * from it only in case (LOCAL), as SESSION_STREAM_TYPE_IPTV (IPTV) does from Iptv above.
     */
    public static String STREAMING_SESSION_VIDEO_SRC_LOCAL = "Local";

    public static String STREAMING_SESSION_VIDEO_SRC_DVR = "DVR";

    public static String STREAMING_SESSION_DVR_TSN = "dvrTsn";

    public static String STREAMING_SESSION_TRANSCODER_TSN = "xcoderTsn";

    public static String STREAMING_SESSION_PROTOCOL = "streamingProtocol";

    public static String STREAMING_SESSION_PROTOCOL_HLS = "HLS";

    public static String STREAMING_SESSION_PROTOCOL_DASH = "DASH";

    public static String STREAMING_SESSION_PROTOCOL_SMOOTH_STREAMING = "SMOOTH_STREAMING";

    public static String STREAMING_SESSION_PROTOCOL_MFS = "MFS";

    public static String STREAMING_SESSION_PROTOCOL_NMFS = "NMFS";

    /**
     * QAM is the same string as SESSION_STREAM_TYPE_QAM below.
     */
    public static String STREAMING_SESSION_PROTOCOL_QAM = "QAM";

    public static String SESSION_STREAM_TYPE = "streamType";

    public static String SESSION_STREAM_TYPE_MRS = "MRS";

    public static String SESSION_STREAM_TYPE_TRANSCODED = "TRANSCODED";

    public static String SESSION_STREAM_TYPE_QAM = "QAM";

    public static String SESSION_STREAM_TYPE_MULTICAST = "MULTICAST";

    public static String SESSION_STREAM_TYPE_OTA = "OTA";

    public static String SESSION_STREAM_TYPE_LOCAL = "LOCAL";

    public static String SESSION_STREAM_TYPE_IPTV = "IPTV";

    /**
     * bandwidth is the only lowercase string among the SESSION_STREAM_TYPE_ constants; the rest
     * are uppercase.
     */
    public static String SESSION_STREAM_TYPE_BANDWIDTH = "bandwidth";

    public static String SESSION_SOURCE_TYPE = "sourceType";

    public static String SESSION_SOURCE_TYPE_CABLE = "CABLE";

    public static String SESSION_SOURCE_TYPE_ATSC = "ATSC";

    public static String SESSION_SOURCE_TYPE_IP = "IP";

    public static String SESSION_SOURCE_TYPE_UNKNOWN = "UNKNOWN";

    public static String STREAMING_SESSION_CONNECTION_MODE = "connectionMode";

    public static String STREAMING_SESSION_CONNECTION_MODE_LOCAL = "Local";

    public static String STREAMING_SESSION_CONNECTION_MODE_AWAY = "Away";

    public static String STREAMING_SESSION_CONNECTION_MODE_OFFLINE = "Offline";

    /**
     * Each of the seven *_ID3 key constants here ends its string in ID3, but TRANSCODER_ERROR
     * among them does not. AUDIO_LANGUAG_SOURCE_INFO_ID3 is the bare string ID3.
     */
    public static String VIDEO_BITRATE_ID3 = "videoBitrateID3";

    public static String TRANSCODER_ERROR = "transcoderErrorResponse";

    public static String VIDEO_DVR_BITRATE_ID3 = "videoDVRBitrateID3";

    public static String VIDEO_PROGRAM_BITRATE_ID3 = "videoProgramBitrateID3";

    public static String VIDEO_HEALTH_ID3 = "videoHealthID3";

    public static String VIDEO_RESOLUTION_ID3 = "videoResolutionID3";

    public static String VIDEO_QUALITY_ID3 = "videoQualityID3";

    public static String TRANSCODER_FEED_RATE_ID3 = "transcoderFeedRateID3";

    public static String AUDIO_LANGUAG_SOURCE_INFO_ID3 = "ID3";

    public static String AUDIO_LANGUAG_SOURCE_INFO_WHATS_ON = "whatsOn";

    /**
     * The strings differ from the names: MEDIA_PLAYER_NAME is mobilePlayerName and
     * VIDEO_PLAYER_NAME is videoPlayer.
     */
    public static String MEDIA_PLAYER_NAME = "mobilePlayerName";

    public static String VIDEO_PLAYER_NAME = "videoPlayer";

    /**
     * The click values mix forms: playBtn, pauseBtn, infoBtn, doneBtn and backBtn end in Btn,
     * while CCOn, skipFwd and share do not. Match each one exactly rather than by pattern.
     */
    public static String MEDIA_PLAYER_BUTTON_CLICK = "buttonClick";

    public static String MEDIA_PLAYER_BUTTON_CLICK_CC_ON = "CCOn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_CC_OFF = "CCOff";

    public static String MEDIA_PLAYER_BUTTON_CLICK_CHANNEL = "channel";

    public static String MEDIA_PLAYER_BUTTON_CLICK_AD = "AD";

    public static String MEDIA_PLAYER_BUTTON_CLICK_PLAY = "playBtn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_PAUSE = "pauseBtn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_SKIP_FWD = "skipFwd";

    public static String MEDIA_PLAYER_BUTTON_CLICK_SKIP_BKW = "skipBkw";

    public static String MEDIA_PLAYER_BUTTON_CLICK_INFO = "infoBtn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_DONE = "doneBtn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_BACK = "backBtn";

    public static String MEDIA_PLAYER_BUTTON_CLICK_DOWNLOAD = "download";

    public static String MEDIA_PLAYER_BUTTON_CLICK_WATCH_ON_TV = "watchOnTv";

    public static String MEDIA_PLAYER_BUTTON_CLICK_SHARE = "share";

    public static String MEDIA_PLAYER_ERROR = "videoPlayerError";

    public static String MEDIA_PLAYER_VERSION = "playerSDK";

    public static String MEDIA_PLAYER_URL = "videoPlayerURL";

    public static String MEDIA_PLAYER_EVENTS = "videoPlayerEvent";

    public static String MEDIA_PLAYER_OPEN = "videoPlayerOpenStream";

    public static String MEDIA_PLAYER_START = "videoPlayerStarted";

    public static String MEDIA_PLAYER_PAUSE = "videoPlayerPaused";

    /**
     * The eight constants from HEADSET_UNPLUGGED to USER_ACTION_DOWNLOAD all have strings starting
     * with paused, although their names share no prefix.
     */
    public static String MEDIA_PLAYER_PAUSE_REASON = "pauseReason";

    public static String HEADSET_UNPLUGGED = "pausedHeadsetUnplugged";

    public static String PHONE_CALL_RECEIVED = "pausedByPhoneCall";

    public static String PAUSED_LOST_NETWORK = "pausedLostNetwork";

    public static String INACTIVITY_TIMER = "pausedByInactivityTimeout";

    public static String AUDIO_FOCUS_LOST = "pausedAudioFocusLost";

    public static String PAUSED_PC_RESTRICTION = "pausedParentalControlRestriction";

    public static String PAUSED_BY_USER = "pausedByUser";

    public static String USER_ACTION_DOWNLOAD = "pausedByDownloadAction";

    public static String MEDIA_PLAYER_RESUME = "videoPlayerResumed";

    public static String MEDIA_PLAYER_CLOSE = "videoPlayerClosed";

    /**
     * The string is doneReason, distinct from endReason in SESSION_END_REASON further down.
     */
    public static String MEDIA_PLAYER_CLOSE_REASON = "doneReason";

    public static String MEDIA_PLAYER_CLOSE_IN_BUFFERING = "videoPlayerClosedInBufferingState";

    public static String MEDIA_PLAYER_FIRST_FRAME = "firstFrame";

    /**
     * bufferingTime, timeInBufferingState and videoBufferingTime are three distinct keys, as are
     * bufferingCount and videoBufferingCount below.
     */
    public static String MEDIA_PLAYER_EVENT_BUFFERING_TIME = "bufferingTime";

    public static String MEDIA_PLAYER_EVENT_BITRATE_CHANGED = "bitrateChanged";

    public static String MEDIA_PLAYER_EVENT_BUFFERING_END = "bufferingEnd";

    public static String MEDIA_PLAYER_EVENT_BUFFERING_START = "bufferingStart";

    public static String MEDIA_PLAYER_EVENT_BUFFERING_START_AFTER_SEEK = "bufferingStartAfterSeek";

    public static String MEDIA_PLAYER_EVENT_BUFFERING_END_AFTER_SEEK = "bufferingEndAfterSeek";

    public static String MEDIA_PLAYER_ACTION_SCRUB = "trickplayScrub";

    public static String USER_ERROR_TIME = "userErrorTime";

    public static String USER_ERROR_COUNT = "userErrorCount";

    public static String USER_ERROR_TERMINAL_CODES = "userTerminalCodes";

    public static String USER_ERROR_FINAL_CODES = "userFinalCodes";

    public static String USER_ERROR_TRANSIENT_CODES = "userTransientCodes";

    public static String IS_PREMIUM_CONTENT = "isPremium";

    public static String IS_PPV_CONTENT = "isPpv";

    public static String MEDIA_PLAYER_USER_ACTION_EVENT = "userActionEvent";

    public static String REQUESTED_SEGMENTS_COUNT = "numberOfRequestedSegments";

    public static String LAST_SEGMENT_DOWNLOAD_TIME = "lastSegmentDownloadTime";

    public static String LAST_DOWNLOADED_SEGMENT_NEMBER = "lastDownloadedSegmentNumber";

    public static String MEDIA_HEALTH_EVENT = "mediaHealthEvent";

    public static String MEDIA_HEALTH_VIDEO_START_TIME = "videoStartTime";

    public static String MEDIA_HEALTH_DOWNLOADED_SEG_COUNT = "downloadedSegmentsCount";

    public static String MEDIA_HEALTH_AVG_VIDEO_BITRATE = "avgVideoBitrate";

    public static String MEDIA_HEALTH_AVG_NETWORK_BITRATE = "avgNetworkBitrate";

    public static String MEDIA_HEALTH_BUFFERING_COUNT = "bufferingCount";

    public static String MEDIA_HEALTH_TIME_IN_BUFFERING = "timeInBufferingState";

    public static String MEDIA_HEALTH_DROPPED_SEG_COUNT = "droppedSegmentsCount";

    public static String MEDIA_HEALTH_FRAMES_RENDER_COUNT = "framesRenderredCount";

    /**
     * framesRenderDroppedCount here and videoFramesDropped in MEDIA_HEALTH_VIDEO_FRAMES_DROPPED
     * are separate keys and never compare equal.
     */
    public static String MEDIA_HEALTH_FRAMES_RENDER_DROPPED = "framesRenderDroppedCount";

    public static String MEDIA_HEALTH_FRAMES_DECODE_ERROR = "framesDecodeError";

    public static String MEDIA_HEALTH_VIDEO_PLAYING_TIME = "videoPlayingTime";

    public static String MEDIA_HEALTH_VIDEO_BUFFERING_TIME = "videoBufferingTime";

    public static String MEDIA_HEALTH_VIDEO_PLAYING_COUNT = "videoPlayingCount";

    public static String MEDIA_HEALTH_VIDEO_BUFFERING_COUNT = "videoBufferingCount";

    public static String MEDIA_HEALTH_VIDEO_PAUSING_TIME = "videoPausingTime";

    public static String MEDIA_HEALTH_VIDEO_PAUSING_COUNT = "videoPausingCount";

    public static String MEDIA_HEALTH_VIDEO_TRICK_PLAYING_TIME = "videoTrickplayingTime";

    public static String MEDIA_HEALTH_VIDEO_TRICK_PLAYING_COUNT = "videoTrickplayingCount";

    public static String MEDIA_HEALTH_VIDEO_STALLING_TIME = "videoStallingTime";

    public static String MEDIA_HEALTH_VIDEO_STALLING_COUNT = "videoStallingCount";

    public static String MEDIA_HEALTH_VIDEO_FRAMES_PRESENTED = "videoFramesPresented";

    public static String MEDIA_HEALTH_VIDEO_FRAMES_DROPPED = "videoFramesDropped";

    public static String MEDIA_HEALTH_OBSERVED_BITRATE = "observedBitrate";

    public static String MEDIA_HEALTH_INDICATED_BITRATE = "indicatedBitrate";

    public static String NETWORK_CHANGED = "networkChanged";

    public static String NETWORK_SIGNAL_SPEED = "networkSignalSpeed";

    public static String NETWORK_SIGNAL_STRENGTH = "networkSignalStrength";

    public static String CONNECTION = "connection";

    /**
     * The connection type strings use mixed case (WiFi, Ethernet, MoCA), so exact comparison has
     * to keep it.
     */
    public static String CONNECTION_TYPE_WIFI = "WiFi";

    public static String CONNECTION_TYPE_ETHERNET = "Ethernet";

    public static String CONNECTION_TYPE_MOCA = "MoCA";

    public static String NETWORK_TYPE = "networkType";

    public static String LOCAL_IP = "localIP";

    public static String REMOTE_IP = "remoteIP";

    public static String MANAGED_IP = "managedIP";

    public static String IS_IN_AIRPLANE_MODE = "isInAirplaneMode";

    public static String HAS_INTERNET_CONNECTION = "hasInternetConnection";

    public static String DEVICE_NAME = "device";

    public static String DEVICE_TSN = "deviceTsn";

    public static String LOGGING_VERSION = "loggingVersion";

    public static String OS_VERSION = "osVersion";

    public static String END_OF_CONTENT = "endOfContentActionRequired";

    public static String STREAMING_START = "streamingStart";

    public static String STREAMING_END = "streamingEnd";

    public static String APP_DEVICE_TYPE = "appDevice";

    public static String APP_IS_IN_BACKGROUND = "appIsInBackground";

    public static String APP_IS_IN_FOREGROUND = "appIsInForeground";

    public static String APP_IS_EXITING = "appIsExiting";

    public static String APP_MEMORY_WARNING = "appMemoryWarning";

    public static String SESSION_END_REASON = "endReason";

    public static String SESSION_IS_RESTARTED = "isAfterRestart";

    public static String REGION_MODE = "regionMode";

    public static String PARTNER_USER_ID = "partnerUserId";

    public static String REASON_TEXT = "reason";

    public static String AUDIO_LANGUAG_PREV = "prevAudioLang";

    public static String AUDIO_LANGUAG_NEW = "newAudioLang";

    public static String AUDIO_LANGUAG_CHANGED = "audioLangChanged";

    /**
     * This name spells LANGUAGE in full, unlike the AUDIO_LANGUAG_ constants, so a search on one
     * spelling finds only part of the audio language group.
     */
    public static String AUDIO_LANGUAGE_SOURCE_INFO = "audioLangSourceInfo";

    public static String VIDEO_QUALITY_CHANGED = "videoQualityChanged";

    public static String VIDEO_QUALITY_CHANGED_NEW_PROFILE = "videoQualityNewProfile";

    public static String VIDEO_QUALITY_CHANGED_OLD_PROFILE = "videoQualityOldProfile";

    public static String VIDEO_STREAMING_STATE = "streamingState";

    /**
     * Runs the shared constructor body, which is empty, so a new instance has nothing set up.
     */
    public WatchContentLoggerEvents() {
        __hx_ctor_com_torvatro_uimodels_stream_WatchContentLoggerEvents(this);
    }

    /**
     * Takes the EmptyObject marker and skips even the shared constructor body.
     */
    public WatchContentLoggerEvents(EmptyObject empty) {
    }

    /**
     * The argument Array is ignored, so any Array, whether empty or null, yields a fresh instance
     * through the default constructor.
     */
    public static Object __hx_create(Array arguments) {
        return new WatchContentLoggerEvents();
    }

    /**
     * Passes EmptyObject.EMPTY to build an instance that bypasses the shared constructor body.
     */
    public static Object __hx_createEmpty() {
        return new WatchContentLoggerEvents(EmptyObject.EMPTY);
    }

    /**
     * Empty, so every construction path ends in the same state. Logic added here would run for the
     * default constructor and __hx_create, but never for __hx_createEmpty.
     */
    public static void __hx_ctor_com_torvatro_uimodels_stream_WatchContentLoggerEvents(WatchContentLoggerEvents events) {
    }

}
