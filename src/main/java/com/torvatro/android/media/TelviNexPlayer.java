/*
 * Drives the native VOCommonPlayer SDK for one streaming session and connects it to the app's
 * session model, analytics and UI listener. Surface callbacks call init to build and configure the
 * SDK. The session model's ready callback calls start to open the URL asynchronously. SDK events
 * in onVOEvent then gate startMediaPlayback on OPEN_FINISHED, and also on DRM provisioning for
 * VERIMATRIX sessions. Shared flags (mIsPlayerStarted, mIsResume, mIsSurfaceCreated,
 * mBookmarkDeferred, mPauseReason) keep these asynchronous paths in step, while two timers drive a
 * one-second position heartbeat and a periodic diagnostics sample. Errors go through
 * sendStreamError, which reports to the session model and tears the SDK down.
 */
package com.torvatro.android.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.PartnerBuildConfigUtil;
import com.torvatro.android.utils.SsUtil;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.VideoPlayerUtils;
import com.torvatro.core.util.MediaButtons;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.platform.deviceimpl.DeviceAndroidJava;
import com.torvatro.platform.deviceimpl.PlatformAssertHandlerJava;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.mediaplayer.IMediaEventListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;
import com.torvatro.uimodels.model.watchvideo.IVideoPlayerClosedCaptionsAvailabilityListener;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.stream.AppStatus;
import com.torvatro.uimodels.stream.IVideoPlayerControllerEventListener;
import com.torvatro.uimodels.stream.IpStreamingSessionModel;
import com.torvatro.uimodels.stream.StreamingErrorCodes;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.WatchContentLogger;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed;
import com.torvatro.uimodels.stream.drm.DrmConfigurationModel;
import com.torvatro.uimodels.utils.SharedPrefConstants;
import com.torvatro.util.RootDetectionUtils;
import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerAssetSelection;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOOSMPAnalyticsFilter;
import com.telvinex.OSMPPlayer.VOOSMPAnalyticsInfo;
import com.telvinex.OSMPPlayer.VOOSMPChunkInfo;
import com.telvinex.OSMPPlayer.VOOSMPHTTPDownloadFailure;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayer.VOOSMPVerificationInfo;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;
import com.telvinex.OSMPUtils.voOSChunkInfoImpl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class plays three roles: the controller the UI drives, the listener the session model calls
 * back, and the SurfaceHolder callback that decides when the SDK can be built and attached to a
 * drawing surface.
 */
public class TelviNexPlayer implements IVideoPlayerController, IVideoPlayerControllerEventListener,
        SurfaceHolder.Callback {
    private static final String VOP_TAG = "TelviNexPlayer";

    /**
     * initAnalytics reports one of these three mode strings to SDK analytics under the key
     * AS::cd1. Offline is checked first, then local mode on a current device, and away is used
     * when neither applies.
     */
    private static final String CONNECTION_MODE_AWAY = "awayMode";

    private static final String CONNECTION_MODE_LOCAL = "localMode";

    private static final String CONNECTION_MODE_OFFLINE = "offlineMode";

    private static final String STREAMING_URL_PREFIX = "http";

    private static final boolean DEFAULT_AD_VALUE = false;

    // Minimum buffering time before playing can resume
    private static final int IH_BUFFERING_TIME_MILLIS = 0;

    /**
     * setBufferingTimes applies this value together with IH_BUFFERING_TIME_MILLIS when the session
     * model reports the transcoder on the same network as the client. Both values passed to the
     * SDK are then zero.
     */
    private static final int IH_PLAYBACK_BUFFERING_TIME_MILLIS = 0;

    // Minimum buffering time before playing can resume
    private static final int OOH_BUFFERING_TIME_MILLIS = 4000;

    // Minimum buffering time while playing to prevent playback pause
    private static final int OOH_PLAYBACK_BUFFERING_TIME_MILLIS = 5000;

    // Maximum buffering time before error happens
    private static final int MAX_BUFFERING_TIME_MILLIS = 240000;

    // Enable/disable TelviNex Adaptive Playback
    private static final boolean ENABLE_VO_ADAPTIVE_PLAYBACK = false;

    // Enable/disable seek before player starts playing
    private static final boolean SEEK_TO_BOOKMARK_ALLOWED_BEFORE_START = true;

    /**
     * Period in milliseconds of the diagnostics timer scheduled in onStreamingSessionModelReady.
     * The analytics filter below receives it divided by 1000, which gives 5.
     */
    private static final int mAnalyticsInterval = 5000;

    /**
     * Passed to enableAnalytics on the SDK when the session has a diagnostics model, alongside the
     * diagnostics timer.
     */
    private static final int mAnalyticsBuffer = 10000;

    private static final int mAnalyticsDecode = 60;

    private static final int mAnalyticsRender = 30;

    private static final int mAnalyticsJitter = 60;

    /**
     * Built once from the constants above, so its first argument is 5000 / 1000 = 5.
     * mAnalyticsDataHandler passes this same filter to getAnalytics on every diagnostics tick.
     */
    private static final VOOSMPAnalyticsFilter mAnalyticsFilter = new VOOSMPAnalyticsFilter(mAnalyticsInterval / 1000,
            mAnalyticsDecode, mAnalyticsJitter, mAnalyticsRender, mAnalyticsJitter);

    /**
     * Fallback audio track names are built from this prefix. Tracks with no properties are listed
     * as A0, A1 and so on, numbered only among such tracks in the order they are found.
     */
    private static final String STRING_ASSETPROPERTYNAME_AUDIO = "A";

    /**
     * isClosedCaption marks a subtitle track as a closed caption when its type property contains
     * either this string or CLOSED_CAPTION_708_TYPE.
     */
    private static final String CLOSED_CAPTION_608_TYPE = "CC608";

    private static final String CLOSED_CAPTION_708_TYPE = "CC708";

    /**
     * initSubtitlesList reads the subtitle description from this property index.
     * initAudioTrackListModel reads audio descriptions from the same index, but as a literal 1.
     */
    private static final int SUBTITLE_DESCRIPTION_INDEX = 1;

    private static final String TEXT_TRACKS_LOG_TAG = "Subtitle/CC tracking: ";

    /**
     * isClosedCaption reads the type property only when the asset has more than 3 properties, so a
     * track needs at least 4 properties to be recognised as a closed caption.
     */
    private static final int SUBTITLE_TYPE_INDEX = 3;

    /**
     * Used by updatePlayerCache. For a paused, seekable linear stream, when the SDK position plus
     * the cached span is below -12000 ms, the player is sent to seekTo(0).
     */
    private static final int DELTA_BETWEEN_PLAYER_CURRENT_AND_LIVE = 12000;

    private static final long BUFFERING_CHECK_TRIES = 10;

    /**
     * The heartbeat task first runs HEART_BEAT_START_DELAY ms after startHeartBeat. It then runs
     * every 1000 ms at a fixed rate until stopHeartBeat cancels the timer.
     */
    private static final long HEART_BEAT_INTERVAL = 1000;

    private static final long HEART_BEAT_START_DELAY = 1000;

    /**
     * Refreshed from the session model on every start(). The HTTP download failure handler reads
     * it to decide whether a failure payload ends streaming or is only recorded.
     */
    private DrmConfigurationModel mDrmConfiguration;

    private SurfaceView mSurfaceView;

    private StreamingSessionModel mStreamingSessionModel;

    /**
     * Null before init, and null again after stopTelviNexPlayer drops it. init always creates a
     * fresh instance, and many methods check this field for null before calling into the SDK.
     */
    private VOCommonPlayer m_sdkPlayer;

    /**
     * Width and height come from the first and second parameters of VIDEO_SIZE_CHANGED events.
     */
    private int m_nVideoWidth;

    private int m_nVideoHeight;

    /**
     * Set to the session model's first streaming URL. start() opens it only when it has text.
     * Teardown paths and sendStreamError reset it to null, so the next ready callback selects the
     * URL again.
     */
    private String m_strVideoPath;

    /**
     * Bookmark position in milliseconds, captured when start() opens the stream. seekToBookmark
     * and the deferred seek on the LIVESEEKABLE event both use it.
     */
    private int mStartTime;

    /**
     * Replaced whenever the SDK reports VIDEO_ASPECT_RATIO, converted from the event's first
     * parameter.
     */
    private VOOSMPType.VO_OSMP_ASPECT_RATIO m_nAspectRatio = VOOSMPType.VO_OSMP_ASPECT_RATIO.VO_OSMP_RATIO_AUTO;

    /**
     * setupSurfaceForPlayback fills this from the activity's default display and passes its width
     * and height as the SDK view size, so the video is sized to the whole display.
     */
    private DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    private Context mContext;

    private IMediaEventListener mMediaEventListener;

    private WatchContentLogger mStreamingSessionAnalyticsModel;

    /**
     * Holds the start events received since the last start(), which resets it to empty.
     * startPlayerIfReady adds each event and starts playback once every event required for the
     * session's DRM type is present.
     */
    private EnumSet<TelviNexStartPrerequisities> mStartPrerequisities;

    /**
     * Read from the session model in init, or later in onStreamingSessionModelReady. When it is
     * non-null, init loads and initializes the native library and passes the key through
     * SsUtil.setKBWData.
     */
    private String mWBKey;

    /**
     * Set when the bookmark seek has to wait: for live streams in seekToBookmark, or after a
     * restart of a seekable linear session. It is cleared by the LIVESEEKABLE event for non-linear
     * sessions, or by updatePlayerCache for linear ones.
     */
    private boolean mBookmarkDeferred;

    /**
     * Follows the SurfaceHolder lifecycle. setupSurfaceForPlayback, resumeStreaming and
     * startMediaPlayback leave the SDK untouched while it is false.
     */
    private boolean mIsSurfaceCreated;

    /**
     * Audio and video each report buffering start and stop. This flag makes the BUFFERING_START
     * and BUFFERING_END analytics events fire once per stall.
     */
    private boolean mIsInBufferingState;

    private StreamingVideoQualityMetricsModel mStreamingVideoQualityMetricsModel;

    /**
     * A separate guard that keeps stallBegin and stallEnd on the diagnostics model paired one to
     * one.
     */
    private boolean mIsAnalyticsBuffering;

    /**
     * Runs mAnalyticsTimerTask every mAnalyticsInterval ms. The task only posts a message, so the
     * sampling itself happens on the looper thread mAnalyticsDataHandler was created on, not on
     * the timer thread.
     */
    private Timer mAnalyticsTimer;

    private TimerTask mAnalyticsTimerTask;

    /**
     * -1 means no bitrate has been seen yet. A MEDIA_BITRATE_CHANGED analytics event is tracked
     * only when the reported bitrate differs from this stored value.
     */
    private int mPrevIndicatedBitrate = -1;

    private boolean mIsPlayerStarted;

    /**
     * Set when the SDK is suspended (background, surface destroyed, a resume request) so the next
     * surface or resume call resumes the existing SDK instead of attaching a fresh view.
     * resumeStreaming clears it after a successful resume.
     */
    private boolean mIsResume;

    /**
     * Set when an open finishes with an accepted status and cleared on the first video render.
     * This keeps first-frame diagnostics and the MEDIA_FIRST_FRAME event to once per open.
     */
    private boolean mIsAfterOpenFinished;

    private boolean mIsAnalyticEnabled;

    /**
     * Last requested pause reason, or null after resume(). startMediaPlayback and
     * onStreamingSessionModelReady apply it again, so a pause requested before playback began
     * still takes effect once the SDK starts.
     */
    private VideoPlayPauseReason mPauseReason;

    /**
     * The same SDK object, used through its track-selection interface. It is assigned in
     * startMediaPlayback after start is called and serves audio and subtitle listing and
     * selection.
     */
    private VOCommonPlayerAssetSelection mAssetSelection;

    private IVideoPlayerClosedCaptionsAvailabilityListener mVideoPlayerCCAvailabilityListener;

    /**
     * Fetched lazily from the video player view model. For linear sessions it is cleared and
     * rebuilt on each program change. Otherwise it is filled only while it is empty.
     */
    private VideoPlayerAudioTrackModel mAudioTrackListModel;

    /**
     * Mirrors the last enableSubtitle call. getCurrentSubtitleIndex returns -1 while it is false.
     */
    private boolean mIsSubtitleEnabled;

    /**
     * Combined list of subtitles and closed captions, rebuilt by initSubtitlesList. Each entry
     * keeps the SDK asset index it came from, which can differ from its position in this list.
     */
    private List<AssetSubtitleModel> mSubtitles;

    /**
     * Created on the first customer tag event and reused afterwards, so each new tag overwrites
     * the previous metadata in the same object.
     */
    private TranscoderTimedMetaData mTranscoderTimedMetaData;

    /**
     * mDownloadCount, mDownloadSpeed, mDownloadSize and mDownloadTime are running totals for
     * calculateConnectionSpeed: the number of measured chunks, their mean speed in kilobits per
     * second, and the total kilobits and seconds. Nothing in this class resets them.
     */
    private int mDownloadCount;

    private float mDownloadSpeed;

    private float mDownloadSize;

    private float mDownloadTime;

    /**
     * Limits payload recording to the first failure that carries a payload. It is cleared whenever
     * a playlist or a chunk downloads successfully, so a later failure is recorded again.
     */
    private boolean mIsHttpErrorPayloadReceived;

    /**
     * Stays -1 until play completes, when it takes the SDK duration. getCurrentPosition returns it
     * instead of a negative SDK position.
     */
    private int mLastPlayPosition = -1;

    private Timer mHeartBeatTimer;

    /**
     * -1 means no DRM failure so far. The first DRM_FAIL event stores its code here and retries
     * without DRM. A second DRM_FAIL, or an open failure during the retry, reports a DRM stream
     * error instead.
     */
    private int mVMxDRMError = -1;

    /**
     * Highest live point seen by updatePlayerCache. It only moves forward and is the upper end of
     * the cached range reported to the view model.
     */
    private long mCurrentLivePoint;

    /**
     * Diagnostics sampler fed by the analytics timer. Each tick is ignored unless an SDK exists
     * and reports a playing status.
     */
    private Handler mAnalyticsDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (m_sdkPlayer == null) {
                return;
            }

            if (m_sdkPlayer.getPlayerStatus() != VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING) {
                return;
            }

            if (getStreamingDiagnosticInfo() != null) {
                int[] aBitrate = m_sdkPlayer.getVideoDecodingBitrate();
                // The per-stream decoding bitrates are averaged with integer division: for {3000,
                // 2000} the sum is 5000 and the observed bitrate is 2500. A null or empty array
                // leaves the previous observed bitrate unchanged.
                int cumlativeBitrate = 0;
                if (aBitrate != null) {
                    for (int aBitrate2 : aBitrate) {
                        cumlativeBitrate += aBitrate2;
                    }
                }

                if (aBitrate != null && aBitrate.length > 0) {
                    getStreamingDiagnosticInfo().setObservedBitrate(cumlativeBitrate / aBitrate.length);
                }

                // Codec error counts and rendered versus dropped frame counts come from the shared
                // analytics filter and are skipped when the SDK returns no info.
                VOOSMPAnalyticsInfo info = m_sdkPlayer.getAnalytics(mAnalyticsFilter);
                if (info != null) {
                    getStreamingDiagnosticInfo().setFramesError(info.getCodecErrorsNum());
                    getStreamingDiagnosticInfo().setFramesRendered(info.getRenderDropNum(), info.getRenderNum());
                }
            }
        }
    };

    /**
     * Central handler for SDK events. Each case updates shared state, analytics or diagnostics, or
     * reports a stream error, and every event is answered with VO_OSMP_ERR_NONE.
     */
    private VOCommonPlayerListener m_listenerEvent = new VOCommonPlayerListener() {
        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID, int nParam1, int nParam2,
                Object pParam) {
            // -1 is passed to setTimedMetaData when the marker pattern is not found in a customer
            // tag.
            int startOfPayLoad = -1;

            TivoLogger.i(VOP_TAG, "onVOEvent nID = " + nID + " nParam1 = " + nParam1 + " nParam2 = " + nParam2);
            switch (nID) {
                case VO_OSMP_SRC_CB_OPEN_FINISHED:
                    // nParam1 carries the open status that startMediaPlayback checks once all
                    // start prerequisites are present.
                    startPlayerIfReady(TelviNexStartPrerequisities.OPEN_FINISHED, nParam1);
                    break;
                case VO_OSMP_SRC_CB_PROGRAM_CHANGED:
                    TivoLogger.d(VOP_TAG, TEXT_TRACKS_LOG_TAG + "VO_OSMP_SRC_CB_PROGRAM_CHANGED recieved."
                            + " CC tracks may be available");
                    // Forced rebuild, since a program change can bring new closed-caption tracks.
                    initSubtitlesList(true);
                    break;
                case VO_OSMP_CB_AUDIO_RENDER_START:
                    TivoLogger.i(VOP_TAG, "Audio rendering start ");
                    // The first audio or video render starts the heartbeat; later render events
                    // leave the running timer alone.
                    onContentRendered();

                    break;
                case VO_OSMP_CB_VIDEO_ASPECT_RATIO:
                    m_nAspectRatio = VOOSMPType.VO_OSMP_ASPECT_RATIO.valueOf(nParam1);
                    break;
                case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO: {

                    // nParam1 selects the sub-event. A chunk info in pParam is first checked for a
                    // DRM-related error type, which can report a stream error before the sub-event
                    // below is handled.
                    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT nInfoId =
                            VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.valueOf(nParam1);
                    if (pParam instanceof VOOSMPChunkInfo) {
                        VOOSMPChunkInfo chunkInfo = (VOOSMPChunkInfo) pParam;
                        if (chunkInfo.getErrorType() != null) {
                            checkVoOSChunkForError(chunkInfo.getErrorType());
                        }

                    }
                    TivoLogger.i(VOP_TAG, "VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO event = " + nInfoId);
                    switch (nInfoId) {
                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PLAYLIST_DOWNLOADOK:
                            // A successful playlist download clears both the one-shot payload flag
                            // and the recorded payload on the session model.
                            mIsHttpErrorPayloadReceived = false;
                            mStreamingSessionModel.setHttpErrorPayloadData(null, null, null);
                            break;

                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_BEGINDOWNLOAD:
                            // The payload is cast to the SDK's chunk info class so the diagnostics
                            // model can record the URL and root URL of the chunk that starts
                            // downloading.
                            voOSChunkInfoImpl pChunkInfo = (voOSChunkInfoImpl) pParam;
                            if (getStreamingDiagnosticInfo() != null) {
                                getStreamingDiagnosticInfo().setSegmentBegin(pChunkInfo.Url(), pChunkInfo.RootUrl());
                            }
                            break;

                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DOWNLOADOK:
                            // Successful chunks feed the running speed average, clear any recorded
                            // HTTP error payload and increment the diagnostics success count.
                            calculateConnectionSpeed(pParam);
                            mIsHttpErrorPayloadReceived = false;
                            mStreamingSessionModel.setHttpErrorPayloadData(null, null, null);
                            if (getStreamingDiagnosticInfo() != null) {
                                getStreamingDiagnosticInfo().setSegmentCountOk();
                            }
                            break;
                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DROPPED:
                            // Dropped chunks still feed the speed measurement before being counted
                            // as aborted in diagnostics.
                            calculateConnectionSpeed(pParam);
                            if (getStreamingDiagnosticInfo() != null) {
                                getStreamingDiagnosticInfo().setSegmentCountAbort();
                            }
                            break;
                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_LIVESEEKABLE:
                            TivoLogger.i(VOP_TAG, "live stream is seekable.");
                            // Only non-linear sessions use this event for the deferred bookmark
                            // seek. Linear sessions resolve theirs in updatePlayerCache.
                            if (mBookmarkDeferred && !mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
                                mBookmarkDeferred = false;
                                TivoLogger.i(VOP_TAG, "now sending seek ");
                                seekTo(mStartTime, false, false);
                            }
                            break;
                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE:
                            if (getStreamingDiagnosticInfo() != null) {
                                getStreamingDiagnosticInfo().setIndicatedBitrate(nParam2);
                            }
                            // nParam2 carries the new bitrate. Diagnostics get every report, while
                            // analytics get an event only on a real change: -1 then 3000 tracks
                            // one event, and a repeated 3000 tracks none.
                            if (mStreamingSessionModel != null
                                    && (mPrevIndicatedBitrate == -1 || mPrevIndicatedBitrate != nParam2)) {
                                mPrevIndicatedBitrate = nParam2;
                                trackAnalyticsEvent(TrackerActions.MEDIA_BITRATE_CHANGED, null);
                            }
                            break;
                        case VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_CHANGE:
                            // The audio list is rebuilt on program change; initAudioTrackListModel
                            // clears it first for linear sessions.
                            initAudioTrackListModel();
                            break;
                        default:
                            break;
                    }
                }

                    break;
                case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_WARNING:

                    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT streamError =
                            VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.valueOf(nParam1);
                    TivoLogger.e(VOP_TAG, " streamError = " + streamError);
                    // A chunk DRM warning is only logged here. The warning does not end playback
                    // by itself.
                    if (streamError ==
                            VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR) {
                        VOOSMPChunkInfo chunkInfo = (VOOSMPChunkInfo) pParam;
                        TivoLogger.e(VOP_TAG, "VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR, "
                                + "Error Type: " + chunkInfo.getErrorType(), " Error Code: " + chunkInfo.getErrorCode()
                                        + " Info: " + chunkInfo.getType());
                    }

                    break;
                case VO_OSMP_SRC_CB_DOWNLOAD_FAIL:
                    break;

                case VO_OSMP_SRC_CB_START_DOWNLOAD:
                    break;

                case VO_OSMP_SRC_CB_IO_HTTP_DOWNLOAD_FAIL:
                    TivoLogger.e(VOP_TAG, " HTTP Download fail ");
                    VOOSMPHTTPDownloadFailure httpDownloadFailure = (VOOSMPHTTPDownloadFailure) pParam;
                    if (httpDownloadFailure != null) {
                        // With CDN-level geofencing enabled and an HTTP client error, a response
                        // containing "403 forbidden" in any letter case on an IP streaming session
                        // is reported as a geo-location error. Other client errors in this branch
                        // are only logged.
                        if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.ENABLE_GEO_FENCING_AT_CDN_LEVEL, -1, null)
                                && VOOSMPHTTPDownloadFailure.VO_OSMP_HTTP_DOWNLOAD_FAILURE_REASON.VO_OSMP_HTTP_CLIENT_ERROR == httpDownloadFailure.getReason()) {
                            TivoLogger.e(VOP_TAG, "HTTP error reason " + httpDownloadFailure.getReason().toString());
                            if(!TextUtils.isEmpty(httpDownloadFailure.getResponse()) &&  httpDownloadFailure.getResponse().toLowerCase().contains("403 forbidden")
                                    && mStreamingSessionModel != null && mStreamingSessionModel instanceof IpStreamingSessionModel){
                                TivoLogger.e(VOP_TAG, "VideoPlayer received HTTP error = " + httpDownloadFailure.getReason().toString());
                                sendStreamError(StreamErrorEnum.STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION, 
                                        VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL.getValue(), "VideoPlayer received HTTP error = " + httpDownloadFailure.getReason().toString());
                            }
                        } else {
                            // Otherwise the raw payload bytes are decoded with the platform
                            // default charset. A failure without a payload does nothing further.
                            String payload = null;
                            if (httpDownloadFailure.getResponsePayload() != null) {
                                payload = new String(httpDownloadFailure.getResponsePayload());
                            }
                            if (payload != null) {
                                // For VERIMATRIX sessions a failure with a payload ends streaming
                                // through sendStreamError. For other DRM types only the first
                                // payload is stored on the session model and logged.
                                if(mDrmConfiguration != null && mDrmConfiguration.getDrmServerType() == WatchVideoDrmType.VERIMATRIX) {
                                    TivoLogger.e(VOP_TAG, "VideoPlayer received HTTP error = " + httpDownloadFailure.getReason().toString() + " payload = "
                                            + payload);
                                    sendStreamError(StreamErrorEnum.PLAYER_RECEIVED_HTTP_ERROR, VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL.getValue(), "VideoPlayer received HTTP error = " + httpDownloadFailure.getReason().toString() + " payload = "
                                            + payload);
                                } else {
                                    // only report the first event with a payload. Multiple midstream errors with same payload could happen, but report only once
                                    if(!mIsHttpErrorPayloadReceived) {
                                        mIsHttpErrorPayloadReceived = true;
                                        mStreamingSessionModel.setHttpErrorPayloadData(httpDownloadFailure.getURL(), httpDownloadFailure.getReason().toString(), payload);
                                        TivoLogger.e(VOP_TAG, "VideoPlayer received HTTP error for URL =  " + httpDownloadFailure.getURL() +
                                                " reason = " + httpDownloadFailure.getReason().toString() + " payload = " +  payload);
                                    }
                                }
                            }
                        }
                    }

                    break;

                case VO_OSMP_SRC_CB_PLAYLIST_CHANGED:
                    break;

                case VO_OSMP_SRC_CB_DRM_FAIL:
                    // On the first DRM failure the code is stored and the stream is reopened.
                    // stopAndCloseSDKPlayer keeps the SDK instance and URL, and start() then sees
                    // mVMxDRMError set and clears the DRM file path and verification info before
                    // opening.
                    if (mVMxDRMError == -1) {
                        TivoLogger.w(VOP_TAG, "Device provisioning failed or data decryption failed, "
                                + "DRM failed !!! Trying streaming without DRM.");
                        mVMxDRMError = nParam1;

                        stopAndCloseSDKPlayer();

                        PartnerBuildConfigUtil.getCurrentPartnerBuild();
                        PartnerBuild build = PartnerBuild.CABLECO;

                        start();
                    } else {
                        // A DRM failure during the no-DRM retry is final and is reported with the
                        // SDK's code in nParam1.
                        sendStreamError(StreamErrorEnum.STREAMING_DRM_ERROR, nParam1,
                                VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_FAIL.toString());
                    }
                    break;

                case VO_OSMP_CB_LICENSE_FAIL:
                    // Player cannot find a license or license is expired.
                    TivoLogger.e(VOP_TAG, " The player cannot find a license or license is expired. ");
                    sendStreamError(StreamErrorEnum.PLAYER_LICENSE_FAILED, nParam1,
                            VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL.toString());
                    break;

                case VO_OSMP_SRC_CB_DRM_PROVISION_FINISH:
                    // For VERIMATRIX sessions still using DRM, this event is the second
                    // prerequisite besides OPEN_FINISHED. The two may arrive in either order.
                    startPlayerIfReady(TelviNexStartPrerequisities.DRM_PROVISION_FINISH, nParam1);
                    break;

                case VO_OSMP_SRC_CB_DRM_NOT_SECURE:
                    sendStreamError(StreamErrorEnum.STREAMING_ROOTED_DEVICE, nParam1,
                            VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_NOT_SECURE.toString());
                    break;

                case VO_OSMP_SRC_CB_CONNECTION_REJECTED:
                    sendStreamError(StreamErrorEnum.STREAMING_MAX_SESSIONS, nParam1,
                            VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_REJECTED.toString());
                    break;

                case VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL:
                    sendStreamError(StreamErrorEnum.PLAYER_DRM_AV_INIT_FAILED, nParam1,
                            VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL.toString());
                    break;

                case VO_OSMP_CB_VIDEO_START_BUFFER:
                case VO_OSMP_CB_AUDIO_START_BUFFER:
                    // Buffering start events are ignored while the SDK is paused. Otherwise the
                    // listener and session model are told on every start event, while analytics
                    // and the stall start happen once per stall.
                    if (!isPaused()) {
                        // Only send an alert to the listener if we aren't already in a buffering state
                        if (!mIsInBufferingState) {
                            trackAnalyticsEvent(TrackerActions.MEDIA_BUFFERING_START, null);
                        }
                        mIsInBufferingState = true;
                        TivoLogger.i(VOP_TAG, "buffering start");
                        if (!mIsAnalyticsBuffering && getStreamingDiagnosticInfo() != null) {
                            getStreamingDiagnosticInfo().stallBegin();
                        }
                        mIsAnalyticsBuffering = true;

                        if (mMediaEventListener != null) {
                            mMediaEventListener.onBufferingStart();
                        }
                        mStreamingSessionModel.onBufferingStart();
                    }
                    break;
                case VO_OSMP_CB_VIDEO_STOP_BUFFER:
                case VO_OSMP_CB_AUDIO_STOP_BUFFER:
                    // Audio and video stop events both land here. The guards make stallEnd and
                    // BUFFERING_END fire once per stall, while the listener and session model hear
                    // every stop event, even one that had no matching start.
                    if (mIsAnalyticsBuffering && getStreamingDiagnosticInfo() != null) {
                        getStreamingDiagnosticInfo().stallEnd();
                    }

                    if (mIsInBufferingState) {
                        trackAnalyticsEvent(TrackerActions.MEDIA_BUFFERING_END, null);
                    }
                    mIsAnalyticsBuffering = false;
                    mIsInBufferingState = false;
                    TivoLogger.i(VOP_TAG, "buffering end");
                    if (mMediaEventListener != null) {
                        mMediaEventListener.onBufferingStop();
                    }
                    mStreamingSessionModel.onBufferingStop();
                    break;

                case VO_OSMP_SRC_CB_CUSTOMER_TAG:
                    // pParam is a byte array of timed metadata. The regex locates the end of a
                    // private frame marker, and the payload offset is one past the match end, so a
                    // match ending at index 20 gives offset 21.
                    byte[] tag = (byte[]) pParam;
                    if (tag != null && tag.length > 0) {

                        /*
                         * Finds where ID3 tagging ends, this should be before TIVO tag
                         * ("PRIV......TiVo")
                         */
                        Pattern pattern = Pattern.compile("PRIV......TiVo");
                        Matcher matcher = pattern.matcher(new String((byte[]) pParam));
                        if (matcher.find()) {
                            startOfPayLoad = matcher.end() + 1;
                        }

                        // The metadata object is shared with the session model and the listener,
                        // and both are handed the same instance after each update.
                        if (mTranscoderTimedMetaData == null) {
                            mTranscoderTimedMetaData = ModelFactory.createTranscoderTimedMetaData();
                        }

                        mTranscoderTimedMetaData.setTimedMetaData(tag, startOfPayLoad);
                        if (mStreamingSessionModel != null) {
                            mStreamingSessionModel.setTranscoderTimedMetaData(mTranscoderTimedMetaData);
                        }
                        if (mMediaEventListener != null) {
                            mMediaEventListener.onTimedMetaDataReady(mTranscoderTimedMetaData);
                        }

                    }
                    break;

                case VO_OSMP_CB_VIDEO_SIZE_CHANGED:
                    m_nVideoWidth = nParam1;
                    m_nVideoHeight = nParam2;
                    break;

                case VO_OSMP_CB_PLAY_COMPLETE:
                    // Pauses with END_OF_CONTENT, seeks to the end and stores the duration, so
                    // later getCurrentPosition calls return the end even if the SDK reports a
                    // negative position. onStreamingSessionRestartRequested clears this pause
                    // reason so a restart does not pause again.
                    pause(VideoPlayPauseReason.END_OF_CONTENT);
                    // Seek to the end of the content
                    seekTo(getDuration(), false, false);
                    mLastPlayPosition = (int) m_sdkPlayer.getDuration();
                    if (mStreamingSessionModel != null && mMediaEventListener != null) {
                        mStreamingSessionModel.sendVideoPlayerDoneEvent(VideoPlayDoneReason.END_OF_CONTENT);
                        mMediaEventListener.onVideoPaused();
                    }
                    if (getStreamingDiagnosticInfo() != null) {
                        getStreamingDiagnosticInfo().pause();
                    }
                    break;

                case VO_OSMP_CB_ERROR:
                    sendStreamError(StreamErrorEnum.PLAYER_ERROR_GENERIC, nParam1,
                            VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_ERROR.toString());
                    break;

                case VO_OSMP_CB_CODEC_NOT_SUPPORT:
                    TivoLogger.e(VOP_TAG, "VO_OSMP_CB_CODEC_NOT_SUPPORT Hardware codec is not supported");
                    sendStreamError(StreamErrorEnum.HW_CODEC_NOT_SUPPORTED, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                            "Hardware codec is not supported");
                    break;

                // Each video render marks rendering and normal play speed in diagnostics and
                // starts the heartbeat if it is missing.
                case VO_OSMP_CB_VIDEO_RENDER_START:
                    TivoLogger.i(VOP_TAG, "Video rendering start ");
                    onContentRendered();

                    if (getStreamingDiagnosticInfo() != null) {
                        getStreamingDiagnosticInfo().render();
                        getStreamingDiagnosticInfo().trickplayChange(VideoPlaybackSpeed.PLAY);
                    }
                    // Only the first render after an accepted open reports the first frame.
                    if (mIsAfterOpenFinished) {
                        if (getStreamingDiagnosticInfo() != null) {
                            getStreamingDiagnosticInfo().firstFrameRendered();
                        }
                        mIsAfterOpenFinished = false;
                        trackAnalyticsEvent(TrackerActions.MEDIA_FIRST_FRAME, null);
                    }
                    break;
                default:
                    break;

            }
            return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
        }

        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID nID, int nParam1, int nParam2,
                Object pParam) {
            return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
        }
    };

    /**
     * Registers for surface callbacks and binds to the session model by id; the SDK itself is
     * built later, when surfaceCreated calls init. A view that is not a SurfaceView is reported as
     * a stream error.
     */
    public TelviNexPlayer(Context context, View playerView, int sessionId) throws Exception {
        super();

        if (playerView instanceof SurfaceView) {
        } else {
            TivoLogger.e(VOP_TAG, " view must be a SurfaceView view = " + playerView);
            sendStreamError(StreamErrorEnum.PLAYER_STREAMING_NO_VIDEO_CONTROLLER, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "view must be a SurfaceView view = " + playerView);
        }

        mSubtitles = new ArrayList<AssetSubtitleModel>();

        mContext = context;
        mSurfaceView = (SurfaceView) playerView;
        // stopTelviNexPlayer removes this registration, which is why init adds it again each time.
        mSurfaceView.getHolder().addCallback(this);

        // An id of -1, or an id the manager does not know, leaves the model null and reports
        // FAILED_TO_CREATE_SESSION.
        initStreamingSessionModel(sessionId);
    }

    /**
     * Replaces any running heartbeat with a new Timer, so at most one is active. The task runs on
     * the Timer's own background thread, not on the UI thread.
     */
    private void startHeartBeat() {
        if (mHeartBeatTimer != null) {
            TivoLogger.d(VOP_TAG, "startHeartBeat method - stopping previous heartbeat...");
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
        TivoLogger.d(VOP_TAG, "startHeartBeat method - starting heartbeat...");
        mHeartBeatTimer = new Timer();

        TimerTask task = new TimerTask() {
            public void run() {
                // The non-short-circuit | evaluates both state checks. The tick proceeds when the
                // SDK is either playing or paused.
                if (!(isPlaying() | isPaused())) {
                    TivoLogger.d(VOP_TAG, "ignoring heartbeat because not in playing or paused state");
                    return;
                }
                // The position is read before updatePlayerCache, which may seek. The listener gets
                // it on every tick; the session model gets it with the duration only while
                // playing.
                int pos = getCurrentPosition();
                updatePlayerCache();
                if (mMediaEventListener != null) {
                    mMediaEventListener.onCurrentPlayTime(pos);
                }
                if(isPlaying() && mStreamingSessionModel != null) {
                    mStreamingSessionModel.onCurrentPlayTime(pos, getDuration());
                }
            }
        };
        mHeartBeatTimer.scheduleAtFixedRate(task, HEART_BEAT_START_DELAY, HEART_BEAT_INTERVAL);
    }

    private void stopHeartBeat() {
        TivoLogger.d(VOP_TAG, "stopHeartBeat - stopping heartbeat...");
        if (mHeartBeatTimer != null) {
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
    }

    /**
     * The MEDIA_START analytics event is tracked here, once per controller, and only when both the
     * view model and the analytics model exist.
     */
    private void initStreamingSessionModel(int sessionId) {
        mStreamingSessionModel = null;

        if (sessionId == -1) {
            PlatformAssertHandlerJava.handleNonFatalPlatformAssert(new Exception(
                    "TelviNexPlayer: streamingSessionModel can't be null"));
        } else {
            mStreamingSessionModel = ModelFactory.getCore().getStreamingSessionManager()
                    .getStreamingSessionModelBySessionId(sessionId);
        }

        if (mStreamingSessionModel != null) {
            mStreamingSessionAnalyticsModel = mStreamingSessionModel.getStreamingAnalyticsModel();
            if (mStreamingSessionModel.getVideoPlayerViewModel() != null) {
                mStreamingVideoQualityMetricsModel = mStreamingSessionModel
                        .getVideoPlayerViewModel().getStreamingVideoQualityMetricsModel();
                if (mStreamingSessionAnalyticsModel != null) {
                    mStreamingSessionAnalyticsModel.trackMediaEvents(TrackerActions.MEDIA_START, null,
                            mStreamingVideoQualityMetricsModel);
                } else {
                    TivoLogger.w(VOP_TAG, " StreamingSessionAnalyticsModel is null. Not tracking media events");
                }
            }

            // Registering as the model's listener lets it call onStreamingSessionModelReady, the
            // restart, stop, pause and resume callbacks, and onStreamingSessionReleased.
            mStreamingSessionModel.setStreamingSessionModelListener(this);
            m_strVideoPath = null;
        } else {
            TivoLogger.e(VOP_TAG, " Failed to get streaming session from session manager for streamingSessionModelId"
                    + sessionId);
            sendStreamError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "Failed to get streaming session from session manager");
        }
    }

    /**
     * Builds a fresh SDK instance after destroying any previous one. With a mWBKey present, the
     * native library must load and its initialization result must not be a fatal root detection;
     * otherwise init returns INIT_FAILED after reporting the error.
     */
    private TelviNexPlayerCodes init() {
        TivoLogger.d(VOP_TAG, " init ");

        // Full teardown comes first so an older instance is destroyed before m_sdkPlayer is
        // replaced.
        stopTelviNexPlayer(true);
        mSurfaceView.getHolder().addCallback(this);

        // A null key skips native library loading and root detection here.
        // onStreamingSessionModelReady may fetch the key later and pass it to SsUtil then.
        mWBKey = mStreamingSessionModel.getWbKey();
        if (mWBKey != null) {
            if (!SsUtil.loadLibrary("voOSOneLib")) {
                TivoLogger.e(VOP_TAG, " Can't load native player library ");
                sendStreamError(StreamErrorEnum.VIDEO_LIB_INIT_FAILED, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "Can't load native player library");
                return TelviNexPlayerCodes.INIT_FAILED;
            }

            int result = SsUtil.initLibrary(mContext);

            if (SsUtil.isRootDeviceDetectionFatal(result)) {
                sendStreamError(StreamErrorEnum.STREAMING_ROOTED_DEVICE, result,
                        RootDetectionUtils.getRootDetectedDeviceInfo(result));
                TivoLogger.e(VOP_TAG, RootDetectionUtils.getRootDetectedDeviceInfo(result));
                return TelviNexPlayerCodes.INIT_FAILED;
            } else if (SsUtil.isRootDeviceDetectionIgnored(result)) {
                TivoLogger.w(VOP_TAG, RootDetectionUtils.getRootDetectedDeviceInfo(result));
            } else {
                TivoLogger.i(VOP_TAG, "Clear to stream");
            }

            SsUtil.setKBWData(mWBKey);
        }

        VOOSMPType.VO_OSMP_PLAYER_ENGINE playerType = VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER;
        m_sdkPlayer = new VOCommonPlayerImpl();
        mIsSubtitleEnabled = false;

        // Set initialization paramters which describe which decoders should be used by default and
        // where the native codecs are located
        VOOSMPInitParam param = new VOOSMPInitParam();
        param.setContext(mContext);
        param.setLibraryPath(TivoApplication.getNativeLibraryDirPath());
        // The result decides between configuring the SDK and reporting that streaming is not
        // available on this device.
        VOOSMPType.VO_OSMP_RETURN_CODE eRet = m_sdkPlayer.init(playerType, param);

        if (eRet == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            TivoLogger.d(VOP_TAG, "m_sdkPlayer init success");

            // Adaptive playback and audio-only adaptation are both switched off before any stream
            // is opened.
            m_sdkPlayer.enableVOAdaptivePlayback(false);
            m_sdkPlayer.enableAudioOnlyAdaptation(false);

            // Buffering times, user agent, view and event listener are all set before open is
            // called. setupSurfaceForPlayback attaches the view only when the surface already
            // exists.
            setBufferingTimes();
            // The User-Agent header takes the JVM's http.agent property, which is null when that
            // property is unset.
            m_sdkPlayer.setHTTPHeader("User-Agent", System.getProperty("http.agent"));
            setupSurfaceForPlayback();
            m_sdkPlayer.setOnEventListener(m_listenerEvent);

            m_sdkPlayer.setPreference(VOOSMPType.VO_OSMP_PREFERENCE.VO_OSMP_PREF_NO_SEEK_PRECISE);
            m_sdkPlayer.setPreference(VOOSMPType.VO_OSMP_PREFERENCE.VO_OSMP_PREF_HTTP_DOWNLOAD_FAILURE_CB_WITH_PAYLOAD);
            m_sdkPlayer.setPreference(VOOSMPType.VO_OSMP_PREFERENCE.VO_OSMP_PREF_TIMEZONE_UTCTIME);

            // A license read failure is reported through sendStreamError, but init still returns
            // INIT_SUCCESS.
            applyLicense(mContext);

            initAnalytics();

            return TelviNexPlayerCodes.INIT_SUCCESS;
        } else {
            TivoLogger.e(VOP_TAG, "m_sdkPlayer init error " + eRet);
            sendStreamError(StreamErrorEnum.STREAMING_NOT_AVAILABLE_ON_THIS_DEVICE, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "m_sdkPlayer init error");
            return TelviNexPlayerCodes.INIT_FAILED;
        }
    }

    /**
     * Tags SDK analytics with the device id, app version and connection mode.
     */
    private void initAnalytics() {
        m_sdkPlayer.setAnalyticsAgentCUID(DeviceAndroidJava.getDeviceUniqueIdentifier());
        m_sdkPlayer.setAnalyticsAgentAppID(AppAndroidJava.getApplicationVersion());
        m_sdkPlayer.enableAnalyticsDisplay(3);

        // Offline mode wins over local mode, and away is the default when neither holds.
        String connectionMode = CONNECTION_MODE_AWAY;
        if(ModelFactory.getCore().getApplicationModel().isOfflineMode()) {
            connectionMode = CONNECTION_MODE_OFFLINE;
        }else if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().isLocalMode()) {
            connectionMode = CONNECTION_MODE_LOCAL;
        }

        m_sdkPlayer.addAnalyticsInfo("AS::cd1", connectionMode);
    }

    /**
     * Requires mContext to be an Activity, because the display metrics come from its window
     * manager.
     */
    private void setupSurfaceForPlayback() {
        if (mIsSurfaceCreated) {
            TivoLogger.d(VOP_TAG, "setupSurfaceForPlayback");

            clearSurfaceView();
            // The surface is cleared before the SDK is attached to it.
            m_sdkPlayer.setView(mSurfaceView);

            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            m_sdkPlayer.setViewSize(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
        }else {
            TivoLogger.d(VOP_TAG, "setupSurfaceForPlayback not yet created");
        }
    }

    // Clear the surfaceView by switching its format to transparent and back to opaque.
    private void clearSurfaceView() {
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
    }

    /**
     * Full teardown: unregisters the surface callback, clears the started flag and ends buffering
     * on the session model. With an SDK it also stops the heartbeat, stops and closes the SDK,
     * optionally destroys it, and drops both the reference and the URL. Playing again then needs
     * init.
     */
    private void stopTelviNexPlayer(boolean destroyVoSdk) {
        TivoLogger.d(VOP_TAG, "stopTelviNexPlayer - destroySdk = " + destroyVoSdk);
        mSurfaceView.getHolder().removeCallback(this);
        mIsPlayerStarted = false;
        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.onBufferingStop();
        }
        if (m_sdkPlayer != null) {
            stopHeartBeat();
            m_sdkPlayer.stop();
            m_sdkPlayer.close();

            if (getStreamingDiagnosticInfo() != null) {
                getStreamingDiagnosticInfo().pause();
            }
            if (destroyVoSdk) {
                TivoLogger.i(VOP_TAG, "stopTelviNexPlayer destroying sdk");
                m_sdkPlayer.destroy();
            } else {
                TivoLogger.d(VOP_TAG, "stopTelviNexPlayer not destroying sdk");
            }
            m_sdkPlayer = null;
            m_strVideoPath = null;
            TivoLogger.d(VOP_TAG, "MediaPlayer is released.");
        }
    }

    /**
     * With an SDK, the SDK resumes onto the surface only when the surface exists and a suspend
     * left mIsResume set. Without an SDK, init rebuilds it when a session model exists.
     */
    private void resumeStreaming() {
        TivoLogger.d(VOP_TAG, " resumeStreaming");
        if (m_sdkPlayer != null) {
            if (mIsSurfaceCreated && mIsResume) {
                m_sdkPlayer.resume(mSurfaceView);
                mIsResume = false;
                if (mMediaEventListener != null) {
                    mMediaEventListener.onVideoStarted();
                }
            } else {
                TivoLogger.d(VOP_TAG, "not resuming mIsSurfaceCreated =" + mIsSurfaceCreated + " mIsResume =" + mIsResume);
            }
        } else {
            TivoLogger.d(VOP_TAG, " m_sdkPlayer was null, doing init again");
            if (mStreamingSessionModel != null) {
                init();
            }
        }
    }

    /**
     * mIsResume is set after the resume attempt, so a surface created afterwards takes the resume
     * path in surfaceCreated.
     */
    @Override
    public void videoScreenForeground() {
        TivoLogger.d(VOP_TAG, " videoScreenForeground");
        resumeStreaming();
        if (m_sdkPlayer != null) {
            mIsResume = true;
        }
    }

    /**
     * Suspends the SDK, arms the resume path and records a pause with APP_IS_IN_BACKGROUND. The
     * heartbeat stops here and restarts on the next render event through onContentRendered.
     */
    @Override
    public void videoScreenBackground() {
        TivoLogger.d(VOP_TAG, " videoScreenBackground");
        if (m_sdkPlayer != null) {
            mIsResume = true;
            m_sdkPlayer.suspend(false);

            TivoLogger.i(VOP_TAG, "suspend sdkPlayer");
            if (mStreamingSessionAnalyticsModel != null) {
                mStreamingSessionAnalyticsModel.trackMediaEvents(TrackerActions.MEDIA_PAUSE,
                                                         VideoPlayPauseReason.APP_IS_IN_BACKGROUND,
                                                         mStreamingVideoQualityMetricsModel);
            }
        }
        if (mMediaEventListener != null) {
            mMediaEventListener.onBufferingStop();
        }
        stopHeartBeat();
    }

    @Override
    public void start() {
        TivoLogger.d(VOP_TAG, " start");
        // start() opens at most once per open cycle. stopTelviNexPlayer, stopAndCloseSDKPlayer and
        // sendStreamError's teardown clear the flag, and an empty or null URL leaves it unset.
        if (!mIsPlayerStarted) {
            if (TivoTextUtils.hasText(m_strVideoPath)) {
                TivoLogger.i(VOP_TAG, "starting .... url = " + m_strVideoPath);
                mIsPlayerStarted = true;
                // Each open starts with an empty prerequisite set, so events from an earlier open
                // cannot satisfy this one.
                mStartPrerequisities = EnumSet.noneOf(TelviNexStartPrerequisities.class);
                // The bookmark is captured now, before the asynchronous open. Without a session
                // model it falls back to 0.
                mStartTime = (mStreamingSessionModel != null) ? mStreamingSessionModel.getCurrentBookmarkPosition()
                        : 0;
                TivoLogger.i(VOP_TAG, "MediaPlayer starting from =" + mStartTime);

                VOOSMPType.VO_OSMP_SRC_FORMAT srcFormat =
                        VOOSMPType.VO_OSMP_SRC_FORMAT.VO_OSMP_SRC_AUTO_DETECT;
                // The open is asynchronous; OPEN_FINISHED later arrives through onVOEvent and
                // drives startPlayerIfReady.
                VOOSMPType.VO_OSMP_SRC_FLAG srcFlag = VOOSMPType.VO_OSMP_SRC_FLAG.VO_OSMP_FLAG_SRC_OPEN_ASYNC;

                VOOSMPOpenParam sourceParam = new VOOSMPOpenParam();
                sourceParam.setDecoderType(VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_MEDIACODEC.getValue()
                                        | VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_MEDIACODEC.getValue());

                mDrmConfiguration = mStreamingSessionModel.getDrmConfiguration();
                // After a DRM failure, the DRM file path and verification info are cleared so the
                // reopen plays without DRM. For VERIMATRIX, an extra native library is loaded and
                // the DRM library, data directory and server URL are set before open. Other DRM
                // types configure nothing here.
                if (mVMxDRMError != -1 || isTestStreamingModeEnabled()) {
                    TivoLogger.w(VOP_TAG, "VMX error: "+ mVMxDRMError + "trying to start unencrypted playback");
                    m_sdkPlayer.setDRMFilePath("");
                    m_sdkPlayer.setDRMVerificationInfo(null);
                }else if(mDrmConfiguration != null && mDrmConfiguration.getDrmServerType() == WatchVideoDrmType.VERIMATRIX){
                    TivoLogger.d(VOP_TAG, " loading VMX library and setting DRM VerificationInfo " + mDrmConfiguration.getDrmServerUrl());
                    System.loadLibrary("ViewRightVideoMarkClient");
                    m_sdkPlayer.setDRMLibrary("voDRM_Verimatrix_AES128_S43", "voGetVerimatrixDRMAPI");
                    m_sdkPlayer.setDRMFilePath(mContext.getApplicationInfo().dataDir);
                    VOOSMPVerificationInfo verificationInfo = new VOOSMPVerificationInfo();
                    verificationInfo.setDataFlag(0);
                    verificationInfo.setVerificationString(mDrmConfiguration.getDrmServerUrl());

                    m_sdkPlayer.setDRMVerificationInfo(verificationInfo);
                }

                if (getStreamingDiagnosticInfo() != null) {
                    getStreamingDiagnosticInfo().setVideoPlayerController(this);
                    getStreamingDiagnosticInfo().setVideoPath(m_strVideoPath);
                }

                // eRet stays null when no SDK exists, which leads to the failure branch below.
                VOOSMPType.VO_OSMP_RETURN_CODE eRet = null;
                if(m_sdkPlayer != null) {
                    eRet = m_sdkPlayer.open(m_strVideoPath, srcFlag, srcFormat, sourceParam);
                }

                if (eRet == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    TivoLogger.d(VOP_TAG, "MediaPlayer open call success");
                    trackAnalyticsEvent(TrackerActions.MEDIA_OPEN, null);
                } else {
                    TivoLogger.e(VOP_TAG, "Failed to open MediaPlayer for = " + m_strVideoPath
                            + " with error = " + eRet);
                    // During the no-DRM retry, an open failure reports the stored DRM code and
                    // resets mVMxDRMError to -1.
                    if (mVMxDRMError != -1) {
                        sendStreamError(StreamErrorEnum.STREAMING_DRM_ERROR, mVMxDRMError,
                                "VO_OSMP_SRC_CB_DRM_FAIL");
                        mVMxDRMError = -1;
                    } else {
                        sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                                "Failed to init MediaPlayer for = " + m_strVideoPath + " with error = "
                                        + eRet);
                    }
                }
            } else {
                TivoLogger.w(VOP_TAG, "MediaPlayer url not valid=" + m_strVideoPath);
            }
        }
    }

    /**
     * Clears the pause reason so later start paths do not pause again, restarts the SDK and tells
     * the session model where play resumed.
     */
    @Override
    public void resume() {
        TivoLogger.d(VOP_TAG, " resume");
        mPauseReason = null;

        if (m_sdkPlayer != null) {
            m_sdkPlayer.start();
        }

        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.play(getCurrentPosition());
            trackAnalyticsEvent(TrackerActions.MEDIA_RESUME, null);
        }
    }

    /**
     * The reason is stored even without an SDK, so startMediaPlayback or
     * onStreamingSessionModelReady can apply the pause once playback begins.
     */
    @Override
    public void pause(VideoPlayPauseReason pauseReason) {
        TivoLogger.d(VOP_TAG, "MediaPlayer pause for reason " + pauseReason);
        mPauseReason = pauseReason;

        if (m_sdkPlayer != null) {
            m_sdkPlayer.pause();
        }

        if (getStreamingDiagnosticInfo() != null) {
            getStreamingDiagnosticInfo().pause();
            getStreamingDiagnosticInfo().trickplayChange(VideoPlaybackSpeed.PAUSE);
        }

        if (mStreamingSessionModel != null) {
            TivoLogger.d(VOP_TAG, "mStreamingSessionModel.pause at Position: " + getCurrentPosition());
            mStreamingSessionModel.pause(getCurrentPosition());
            if (mStreamingSessionAnalyticsModel != null) {
                mStreamingSessionAnalyticsModel.trackMediaEvents(TrackerActions.MEDIA_PAUSE, pauseReason,
                                                         mStreamingVideoQualityMetricsModel);
            }
        }
    }

    /**
     * Seeks only when the view model exists and reports seekable. With an SDK the target is
     * clamped, the position is set, and user actions are reported to the session model and
     * analytics.
     */
    @Override
    public void seekTo(int positionInMsec, boolean isUserAction, boolean isScrub) {
        TivoLogger.d(VOP_TAG, "MediaPlayer seekTo positionInMsec " + positionInMsec + " isUserAction " + isUserAction
                + " isScrub " + isScrub);
        if (mStreamingSessionModel.getVideoPlayerViewModel() != null
                && mStreamingSessionModel.getVideoPlayerViewModel().isSeekable()) {

            if (getStreamingDiagnosticInfo() != null) {
                getStreamingDiagnosticInfo().pause();
                getStreamingDiagnosticInfo().trickplayChange(VideoPlaybackSpeed.SEEK);
            }

            if (m_sdkPlayer != null) {
                // For live streams the request is shifted by the SDK minimum position; a result at
                // or below zero is kept but not below the minimum, and a positive result becomes
                // 0. With a minimum of -60000, 50000 becomes -10000, 70000 becomes 0 and -5000
                // becomes -60000.
                if (m_sdkPlayer.isLiveStreaming()) {
                    positionInMsec += (int) m_sdkPlayer.getMinPosition();
                    if (positionInMsec <= 0) {
                        if (positionInMsec < m_sdkPlayer.getMinPosition()) {
                            positionInMsec = (int) (m_sdkPlayer.getMinPosition());
                        }
                    } else {
                        positionInMsec = 0;
                    }
                } else {
                    // For on-demand streams the target is clamped to the range from 0 to
                    // getDuration(): with a duration of 3600000, a request of 4000000 becomes
                    // 3600000 and -1 becomes 0.
                    if (positionInMsec >= 0) {
                        if (positionInMsec > getDuration()) {
                            positionInMsec = getDuration();
                        }
                    } else {
                        positionInMsec = 0;
                    }
                }

                // The previous position is read only while playing or paused, and is 0 otherwise.
                int previousPosition = 0;
                if (isPlaying() || isPaused()) {
                    previousPosition = getCurrentPosition();
                }
                TivoLogger.d(VOP_TAG, "Seek to " + positionInMsec + " from prevPosition " + previousPosition);

                m_sdkPlayer.setPosition(positionInMsec);

                // User seeks go to the session model. Scrubs are tracked as MEDIA_SCRUB; other
                // seeks as a skip backward or forward button by direction. A seek to the same
                // position tracks no button.
                if (isUserAction) {
                    if (mStreamingSessionModel != null) {
                        mStreamingSessionModel.sendSeekToEvent(previousPosition, positionInMsec);
                    }

                    if (isScrub) {
                        trackAnalyticsEvent(TrackerActions.MEDIA_SCRUB, null);
                    } else {
                        if (previousPosition > positionInMsec) {
                            trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.SKIP_BACKWARD_BUTTON);
                        } else if (previousPosition < positionInMsec) {
                            trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.SKIP_FORWARD_BUTTON);
                        }
                    }
                }

            }
        } else {
            if (mStreamingSessionModel.getVideoPlayerViewModel() != null) {
                TivoLogger.d(VOP_TAG, "Seek failed because isSeekable is false for this model");
            } else {
                TivoLogger.d(VOP_TAG, "Seek failed because getVideoPlayerViewModel is null");
            }
        }
    }

    /**
     * For live streams the duration is the width of the seekable window (max minus min position);
     * otherwise it is the SDK duration. It is 0 without an SDK.
     */
    @Override
    public int getDuration() {
        int duration = 0;
        if (m_sdkPlayer != null) {
            duration = (int) ((m_sdkPlayer.isLiveStreaming()) ? (m_sdkPlayer.getMaxPosition() - m_sdkPlayer
                    .getMinPosition()) : m_sdkPlayer.getDuration());
        }

        return duration;
    }

    /**
     * Live streams delegate to getLiveStreamingCurrentTime. Any negative result falls back to the
     * stored end position once play has completed.
     */
    @Override
    public int getCurrentPosition() {
        int position = 0;
        if (m_sdkPlayer != null) {
            if (m_sdkPlayer.isLiveStreaming()) {
                position = getLiveStreamingCurrentTime();
            }else {
                position = (int) m_sdkPlayer.getPosition();
            }
        }

        // Before play completes, mLastPlayPosition is -1 and a negative SDK position is returned
        // as is.
        if (position < 0 && mLastPlayPosition != -1) {
            position = mLastPlayPosition;
        }
        return position;
    }

    /**
     * Expects a non-null SDK, because callers check it first.
     */
    public int getLiveStreamingCurrentTime() {
        int position = 0;
        long duration = m_sdkPlayer.getDuration();
        // Computed only when the SDK duration is zero or negative, and 0 otherwise. Linear
        // sessions with a timeline start measure from UTC time: a UTC position of 1000000, a
        // timeline start of 900000 and a non-seekable part of 10000 give 90000. Other cases use
        // the distance from the minimum position.
        if (duration <= 0) {
            long utcPosition;
            //Live Streaming current time is measured in UTC time
            if(mStreamingSessionModel.getVideoPlayerViewModel().isLinear() && (mStreamingSessionModel.getVideoPlayerViewModel().getTimelineStart() != -1)){
                utcPosition = m_sdkPlayer.getUTCPosition();

                // if the player did not provide the UTC position, derive it from the current time
                if(utcPosition <= 0) {
                    utcPosition = Calendar.getInstance().getTimeInMillis() - Math.abs((long)m_sdkPlayer.getPosition());
                }
                position = (int) (utcPosition
                        - mStreamingSessionModel.getVideoPlayerViewModel().getTimelineStart()
                        - mStreamingSessionModel.getVideoPlayerViewModel().getNonSeekableStartPart());
            } else {
                position = Math.abs((int) (m_sdkPlayer.getPosition() - m_sdkPlayer.getMinPosition()));
            }
        }
        return position;

    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying = false;
        if (m_sdkPlayer != null) {
            if (m_sdkPlayer.getPlayerState() == VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PLAYING) {
                isPlaying = true;
            }
        }

        return isPlaying;
    }

    /**
     * True only with an SDK whose state is paused. The heartbeat, buffering and seek logic all
     * rely on this check.
     */
    public boolean isPaused() {
        return m_sdkPlayer != null && m_sdkPlayer.getPlayerState() == VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PAUSED;
    }

    @Override
    public boolean isPausable() {
        boolean isPausable = false;
        if (m_sdkPlayer != null) {
            isPausable = m_sdkPlayer.canBePaused();
        }
        return isPausable;
    }

    /**
     * A negative count from the SDK is reported as 0, so loops over it do not run.
     */
    private int getSelectedAssetSubtitleCount() {
        int count = (mAssetSelection != null) ? mAssetSelection.getSubtitleCount() : 0;
        return Math.max(count, 0);
    }

    /**
     * With an asset selection and multi-subtitle support, only closed-caption entries count.
     * Otherwise any subtitle track the SDK reports counts.
     */
    @Override
    public boolean hasClosedCaptions() {
        boolean hasClosedCaptions = false;

        if (m_sdkPlayer != null) {
            if (mAssetSelection != null && PartnerResProviderWrapper.isMultipleSubtitlesSupported()) {
                List<AssetSubtitleModel> ccs = getClosedCaptions();
                hasClosedCaptions = (ccs.size() > 0) ? true : false;
            } else {
                hasClosedCaptions = (m_sdkPlayer.getSubtitleCount() > 0) ? true : false;
            }
        }
        return hasClosedCaptions;
    }

    /**
     * The stored preference flips first, even without an SDK, and the new value is returned. With
     * multi-subtitle support, turning captions on enables subtitle display and selects the first
     * closed-caption track; turning them off disables display. The analytics button shows the new
     * state: CAPS_OFF when captions were on.
     */
    @Override
    public boolean toggleClosedCaption() {
        boolean isCaptionDisplayed = VideoPlayerUtils.isCCEnabledUserPreference();
        ModelFactory.getSharedPreferences().getEditor()
                .putBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION, (!isCaptionDisplayed)).commit();

        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, (isCaptionDisplayed) ? MediaButtons.CAPS_OFF_BUTTON : MediaButtons.CAPS_ON_BUTTON);

        if (m_sdkPlayer != null) {
            // Multiple subtitles supported => we have separate subtitles and closed caption lists
            if (PartnerResProviderWrapper.isMultipleSubtitlesSupported()) {
                if (!isCaptionDisplayed) {
                    enableSubtitle(true);
                    List<AssetSubtitleModel> ccs = getClosedCaptions();
                    if (ccs != null && ccs.size() > 0) {
                        m_sdkPlayer.selectSubtitle(ccs.get(0).getAssetIndex());
                        m_sdkPlayer.commitSelection();
                    }
                } else {
                    enableSubtitle(false);
                }
            } else {
                // Handling those that need only one subtitle at a time ...
                enableSubtitle((!isCaptionDisplayed));
            }
        }
        TivoLogger.v(VOP_TAG, TEXT_TRACKS_LOG_TAG + " toggled CC to " + !isCaptionDisplayed);
        return !isCaptionDisplayed;
    }

    /**
     * Requires a non-null SDK. mIsSubtitleEnabled is updated alongside it for
     * getCurrentSubtitleIndex.
     */
    private void enableSubtitle(boolean enabled) {
        m_sdkPlayer.enableSubtitle(enabled);
        mIsSubtitleEnabled = enabled;
    }

    @Override
    public void watchOnTv() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.SWITCH_ON_TV_BUTTON);
    }

    /**
     * Common error exit: reports to the session model, stops the heartbeat, tears down through
     * onStreamingStopped and clears the URL so start() will not reopen it. runOnUiThread runs the
     * teardown at once on the UI thread and posts it from any other thread, so there it completes
     * after this method returns.
     */
    private void sendStreamError(StreamErrorEnum errorCode, int playerErrorCode, String debugMessage) {
        TivoLogger.e(VOP_TAG, " sendStreamError  error " + errorCode + " errorCode = " + playerErrorCode
                + " debugMessage = " + debugMessage);
        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.onVideoPlayerErrorEvent(errorCode, playerErrorCode, debugMessage);
        }

        stopHeartBeat();
        onStreamingStopped();
        m_strVideoPath = null;

    }

    /**
     * DRM_PROVISION_FINISH is needed only for VERIMATRIX sessions that still use DRM;
     * startPlayerIfReady decides which members must be present.
     */
    private enum TelviNexStartPrerequisities {
        DRM_PROVISION_FINISH, OPEN_FINISHED
    }

    /**
     * Result of init. Every INIT_FAILED case has already been reported through sendStreamError.
     */
    public enum TelviNexPlayerCodes {
        INIT_SUCCESS, INIT_FAILED
    }

    /**
     * Returns early when the SDK is gone or the surface does not exist, since a late open event
     * can arrive after teardown.
     */
    private void startMediaPlayback(int statusCode) {
        TivoLogger.i(VOP_TAG, " startMediaPlayback ... status = " + statusCode);
        if (m_sdkPlayer == null || !mIsSurfaceCreated) {
            TivoLogger.e(VOP_TAG, "Received open finished event from VO but app already requested"
                    + " player destroy. Returning from here");
            return;
        }

        // Three statuses are accepted as a finished open: no error, not implemented, and the one
        // literal code listed. Any other status is reported as an open failure.
        if (statusCode == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE.getValue()
                || statusCode == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_IMPLEMENT.getValue()
                || statusCode == -1861062656) {
            TivoLogger.i(VOP_TAG, "MediaPlayer open finished ");
            mIsAfterOpenFinished = true;

            // The bookmark seek happens before start so playback begins at the saved point. If the
            // SDK already plays, nothing is done.
            if (!isPlaying()) {
                // Move seek before start.
                TivoLogger.d(VOP_TAG, "seekToBookmark before start");
                seekToBookmark();

                VOOSMPType.VO_OSMP_RETURN_CODE eRetStart = m_sdkPlayer.start();

                // Keep audio track selection
                mAssetSelection = m_sdkPlayer;
                if (eRetStart == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    TivoLogger.i(VOP_TAG, "MediaPlayer start success !!! ");
                    // Tell the listener that video is starting playback
                    if (mMediaEventListener != null) {
                        mMediaEventListener.onVideoStarted();
                    }
                    initAudioTrackListModel();

                    initSubtitlesList(true);

                    // A pause requested while the stream was opening is applied once start
                    // succeeds.
                    if(mPauseReason != null) {
                        TivoLogger.d(VOP_TAG, "startMediaPlayback pause " + mPauseReason);
                        pause(mPauseReason);
                    }
                } else {
                    TivoLogger.e(VOP_TAG, "MediaPlayer start failed error=" + eRetStart);
                    sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL, statusCode, "MediaPlayer start failed error="
                            + eRetStart);
                }
            }
        } else {
            TivoLogger.e(VOP_TAG, "MediaPlayer Start failed. startMediaPlayback called with status = " + statusCode);
            sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL,
                    VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_OPEN_FINISHED.getValue(), "MediaPlayer open finished error="
                            + statusCode);
        }
    }

    /**
     * Without DRM provisioning (test mode, no DRM config, a non-VERIMATRIX type, or the no-DRM
     * retry), OPEN_FINISHED alone starts playback; otherwise both events must arrive. The status
     * passed comes from the event that completes the set, so if provisioning finishes last its
     * status is the one checked.
     */
    private void startPlayerIfReady(TelviNexStartPrerequisities event, int statusCode) {
        TivoLogger.i(VOP_TAG, "startPlayerIfReady event =" + event + " status =" + statusCode);
        mStartPrerequisities.add(event);

        DrmConfigurationModel drmConfiguration = mStreamingSessionModel.getDrmConfiguration();
        if (isTestStreamingModeEnabled() || drmConfiguration == null
                || drmConfiguration.getDrmServerType() != WatchVideoDrmType.VERIMATRIX || mVMxDRMError != -1) {
            if (mStartPrerequisities.contains(TelviNexStartPrerequisities.OPEN_FINISHED)) {
                startMediaPlayback(statusCode);
            } else {
                TivoLogger.i(VOP_TAG, "Waiting for start requirements to be finished");
            }
        } else {
            if (mStartPrerequisities.contains(TelviNexStartPrerequisities.DRM_PROVISION_FINISH)
                    && mStartPrerequisities.contains(TelviNexStartPrerequisities.OPEN_FINISHED)) {
                startMediaPlayback(statusCode);
            } else {
                TivoLogger.i(VOP_TAG, "Waiting for start requirements to be finished");
            }
        }
    }

    /**
     * Unlike stopTelviNexPlayer, this keeps the SDK instance, the URL and the surface callback so
     * the same player can be reopened.
     */
    private void stopAndCloseSDKPlayer() {
        TivoLogger.d(VOP_TAG, "stopAndCloseSDKPlayer");
        // Clearing the flag lets the following start() open the same URL again on the kept SDK
        // instance.
        mIsPlayerStarted = false;
        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.onBufferingStop();
        }
        if (m_sdkPlayer != null) {
            stopHeartBeat();
            m_sdkPlayer.stop();
            m_sdkPlayer.close();

            if (getStreamingDiagnosticInfo() != null) {
                getStreamingDiagnosticInfo().pause();
            }
        }
    }
    
    /**
     * Only one heartbeat runs; it starts on the first render after any stop.
     */
    private void onContentRendered() {
        if (mHeartBeatTimer == null) {
            startHeartBeat();
        }
    }

    /**
     * Uses reflection to find getDownloadSize (bytes) and getDownloadTime (ms) on the chunk
     * object. 262144 bytes × 8 / 1024 = 2048 kilobits in 0.5 s gives 4096 kbps. With a previous
     * mean of 2000 over one chunk, the new mean is (2000 × 1 + 4096) / 2 = 3048.
     */
    private void calculateConnectionSpeed(Object data) {
        TivoLogger.d(VOP_TAG, " calculateConnectionSpeed");
        try {
            float totalConnectionSpeed = 0;
            float downloadSize = 0;
            float downloadTime = 0;

            Method[] methods = data.getClass().getMethods();
            for (Method method : methods) {
                if ("getDownloadSize".equals(method.getName())) {
                    // The casts assume the getters return Integer and Long. Any exception is
                    // caught below, and the totals keep their earlier values.
                    downloadSize = (((Integer) method.invoke(data)).intValue() * 8.0F) / (float) 1024;
                } else if ("getDownloadTime".equals(method.getName())) {
                    downloadTime = (((Long) method.invoke(data)).longValue()) / (float) 1000;
                }
            }

            // A chunk with zero size or zero time is left out of the average and the totals.
            if (downloadSize > 0 && downloadTime > 0) {
                totalConnectionSpeed = downloadSize / downloadTime;
                mDownloadSize += downloadSize;
                /*
                 * Average connection speed in Kb
                 */
                mDownloadSpeed *= mDownloadCount;
                mDownloadSpeed += totalConnectionSpeed;
                mDownloadCount++;
                mDownloadSpeed /= mDownloadCount;
                mDownloadTime += downloadTime;
            }

            // Diagnostics are updated even when this chunk was skipped. Speed is converted back to
            // bits per second by multiplying by 1024.
            if (getStreamingDiagnosticInfo() != null) {
                
                getStreamingDiagnosticInfo().setConnectionSpeedBps((int) (mDownloadSpeed * 1024));
                getStreamingDiagnosticInfo().setDownloadSizeKb(mDownloadSize);
                getStreamingDiagnosticInfo().setDownloadTimeSecs(mDownloadTime);
            }

            TivoLogger.d(VOP_TAG,  " ConnectionSpeedKbps = " + (int) mDownloadSpeed + "Kbps, DownloadSizeKb " + mDownloadSize + ", DownloadTime " + mDownloadTime);
        } catch (Exception e) {
            TivoLogger.e(VOP_TAG, "Error calculating download speed: " + e.getMessage());
        }
    }

    /**
     * Only non-linear sessions seek here: live streams defer until LIVESEEKABLE, and on-demand
     * streams seek when the bookmark is nonzero. Linear sessions do nothing here.
     */
    private void seekToBookmark() {
        TivoLogger.d(VOP_TAG, " seekToBookmark");
        if (mStreamingSessionModel.getVideoPlayerViewModel() != null
                && !mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
            if (m_sdkPlayer != null && m_sdkPlayer.isLiveStreaming()) {
                TivoLogger.i(VOP_TAG, "Live streaming. Delaying seek " + mStartTime);
                mBookmarkDeferred = true;
            } else if (mStartTime != 0) {
                TivoLogger.i(VOP_TAG, "Seek to saved Pause Point " + mStartTime);
                seekTo(mStartTime, false, false);
            }
        }
    }

    /**
     * Returns the application's data directory.
     * 
     * @param context the context used to look up the package
     * @return the data directory path
     */
    public static String getUserPath(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        // The path built from the package name is used only when the package lookup fails.
        String path = "/data/data/" + packageName;

        try {
            path = pm.getPackageInfo(packageName, 0).applicationInfo.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            TivoLogger.logException(VOP_TAG, " failed to get UserPath", e);
        }
        return path;
    }

    /**
     * One read call fills up to 32 × 1024 = 32768 bytes of a fixed buffer, and the whole buffer is
     * handed to the SDK. An IOException is reported as a license failure.
     */
    private void applyLicense(Context context) {
        byte[] licenseContent = new byte[32 * 1024];
        try {
            InputStream is = context.getAssets().open("voVidDec.dat");
            is.read(licenseContent);
            is.close();
            m_sdkPlayer.setLicenseContent(licenseContent);
        } catch (IOException e) {
            TivoLogger.logException(VOP_TAG, " failed to apply the license ", e);
            sendStreamError(StreamErrorEnum.PLAYER_LICENSE_FAILED, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL.getValue(), "failed to apply the license");
        }
    }

    @Override
    public void setMediaPlayerEventListener(IMediaEventListener listener) {
        mMediaEventListener = listener;
    }

    /**
     * Runs on the UI thread. It stops the analytics timer, fully tears down and rebuilds the SDK,
     * and clears the URL so the next ready callback selects it again.
     */
    @Override
    public void onStreamingSessionRestartRequested() {
        TivoLogger.d(VOP_TAG, " onStreamingSessionRestartRequested");
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without this, startMediaPlayback or the ready callback would pause the restarted
                // stream again at the old end-of-content state.
                if(mPauseReason == VideoPlayPauseReason.END_OF_CONTENT) {
                    mPauseReason = null;
                }
                TivoLogger.i(VOP_TAG, " restartStreamingSession");

                stopAnalyticsTimer();
                // The SDK instance is stopped and destroyed. The null check below then triggers a
                // fresh init().
                stopTelviNexPlayer(true);

                // init runs only when teardown left no SDK; the URL is cleared only when init
                // succeeds.
                if (m_sdkPlayer == null && init() == TelviNexPlayerCodes.INIT_SUCCESS) {
                    m_strVideoPath = null;
                }

                // Seekable linear sessions defer the bookmark seek until updatePlayerCache sees an
                // updated bookmark.
                if (mStreamingSessionModel.getVideoPlayerViewModel() != null
                        && mStreamingSessionModel.getVideoPlayerViewModel().isLinear()
                        && mStreamingSessionModel.getVideoPlayerViewModel().isSeekable()) {
                    mBookmarkDeferred = true;
                    TivoLogger.d(VOP_TAG, " BookmarkDeferred ");
                }
            }
        });
    }

    /**
     * The SDK is torn down on the UI thread whichever thread calls this.
     */
    @Override
    public void onStreamingStopped() {
        TivoLogger.d(VOP_TAG, " onStreamingStopped");
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopTelviNexPlayer(true);
            }
        });
    }

    /**
     * Suspends without setting mIsResume; onResumeStreaming sets the flag itself before resuming.
     */
    @Override
    public void onPauseStreaming() {
        TivoLogger.d(VOP_TAG, " onPauseStreaming");
        if (m_sdkPlayer != null) {
            m_sdkPlayer.suspend(false);
        }
    }

    /**
     * Arms and runs the resume path. Without an SDK, resumeStreaming rebuilds it with init.
     */
    @Override
    public void onResumeStreaming() {
        TivoLogger.d(VOP_TAG, "onResumeStreaming m_sdkPlayer  = " + m_sdkPlayer);
        mIsResume = true;
        resumeStreaming();
    }

    /**
     * Requires a non-null SDK.
     */
    @Override
    public void setVideoViewSize(int width, int height) {
        m_sdkPlayer.setViewSize(width, height);
    }

    @Override
    public void toggleZoom() {

    }

    /**
     * The controller always reports seekable, while seekTo checks the view model's own flag before
     * moving.
     */
    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * When the session reports the transcoder on the same network, initial and playback buffering
     * are 0 ms; otherwise they are 4000 and 5000 ms. The maximum of 240000 ms applies in both
     * cases.
     */
    private void setBufferingTimes() {
        if (mStreamingSessionModel.isTranscoderOnSameNetworkWillRemoveWhenJiraMOBILE8542()) {
            TivoLogger.d(VOP_TAG, " Transcoder on Same Network as client ");
            m_sdkPlayer.setInitialBufferingTime(IH_BUFFERING_TIME_MILLIS);
            m_sdkPlayer.setPlaybackBufferingTime(IH_PLAYBACK_BUFFERING_TIME_MILLIS);
        } else {
            TivoLogger.d(VOP_TAG, " Transcoder on Different Network than client ");
            m_sdkPlayer.setInitialBufferingTime(OOH_BUFFERING_TIME_MILLIS);
            m_sdkPlayer.setPlaybackBufferingTime(OOH_PLAYBACK_BUFFERING_TIME_MILLIS);
        }
        m_sdkPlayer.setMaxBufferingTime(MAX_BUFFERING_TIME_MILLIS);
    }

    /**
     * Called only from initSubtitlesList when a caption listener is registered. With
     * multi-subtitle support, the first closed caption is enabled only when no ordinary subtitles
     * exist.
     */
    private void startCCIfEnabled() {
        if (m_sdkPlayer != null) {
            boolean isCCEnabled = VideoPlayerUtils.isCCEnabledUserPreference();
            TivoLogger.d(VOP_TAG, TEXT_TRACKS_LOG_TAG + " startCCIfEnabled " + isCCEnabled);
            if (isCCEnabled) {
                if (PartnerResProviderWrapper.isMultipleSubtitlesSupported()) {
                    // Turn on the first CC only when no other subtitles are selectable
                    if (getSelectableSubtitles().size() == 0 && getClosedCaptions().size() > 0) {
                        enableSubtitle(true);
                        m_sdkPlayer.selectSubtitle(getClosedCaptions().get(0).getAssetIndex());
                        m_sdkPlayer.commitSelection();
                    }
                } else {
                    // Handling those that need only one subtitle
                    enableSubtitle(true);
                }
            }
        }
    }

    /**
     * Three paths: a suspended SDK resumes, an existing SDK gets the view, and otherwise init
     * builds one. Then, if the session already has URLs, the first one is chosen and
     * onStreamingSessionModelReady starts playback. With no URL the listener sees buffering until
     * the model calls back.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        TivoLogger.d(VOP_TAG, " surfaceCreated");
        mIsSurfaceCreated = true;
        if (mStreamingSessionModel == null) {
            TivoLogger.e(VOP_TAG, "failed to create streaming session, mStreamingSessionModel is null");
            sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "failed to create streaming session, mStreamingSessionModel is null");
            return;
        }

        // mIsSurfaceCreated is set above first, so resumeStreaming and setupSurfaceForPlayback see
        // the new surface.
        if (m_sdkPlayer != null && mIsResume) {
            resumeStreaming();
        } else if (m_sdkPlayer != null) {
            setupSurfaceForPlayback();
        } else {
            TelviNexPlayerCodes initResult = init();
            if (initResult != TelviNexPlayerCodes.INIT_SUCCESS) {
                TivoLogger.e(VOP_TAG, "surfaceCreated init failed " + initResult);
                return;
            }
        }

        if (mStreamingSessionModel != null) {
            if (mStreamingSessionModel.geStreamingUrlCount() > 0) {
                m_strVideoPath = mStreamingSessionModel.selectStreamingUrl(0);
                TivoLogger.d(VOP_TAG, " m_strVideoPath = " + m_strVideoPath);
                if (TivoTextUtils.hasText(m_strVideoPath)) {
                    onStreamingSessionModelReady();
                }
            } else {
                if (mMediaEventListener != null) {
                    mMediaEventListener.onBufferingStart();
                }
            }
        }
    }

    /**
     * Schedules the diagnostics timer when the session has diagnostics, fetches the key if init
     * did not have it, then on the UI thread selects the URL, opens the stream (running init first
     * when no SDK exists) and applies any pending pause.
     */
    @Override
    public void onStreamingSessionModelReady() {
        TivoLogger.d(VOP_TAG, " onStreamingSessionModelReady");
        if (mStreamingSessionModel != null && mStreamingSessionModel.hasStreamingDiagnosticsInfo()) {
            // A new task is created on every call, while the Timer object is reused if it exists.
            mAnalyticsTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mAnalyticsDataHandler.sendEmptyMessage(0);
                }
            };

            if (mAnalyticsTimer == null) {
                mAnalyticsTimer = new Timer();
            }
            
            // The first sample runs immediately, then every mAnalyticsInterval ms.
            mAnalyticsTimer.schedule(mAnalyticsTimerTask, 0, mAnalyticsInterval);
            
            if (m_sdkPlayer != null) {
                m_sdkPlayer.enableAnalytics(mAnalyticsBuffer);
            }
        }

        if (mWBKey == null) {
            mWBKey = mStreamingSessionModel.getWbKey();
            if (mWBKey != null) {
                SsUtil.setKBWData(mWBKey);
            }
        }

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The URL may still be missing when the surface path did not select one before
                // this callback.
                if (m_strVideoPath == null && mStreamingSessionModel.geStreamingUrlCount() > 0) {
                    m_strVideoPath = mStreamingSessionModel.selectStreamingUrl(0);
                }

                if (m_strVideoPath == null) {
                    TivoLogger.e(VOP_TAG, "failed to create streaming session, strVideoPath is null");
                    sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "failed to create streaming session, strVideoPath is null");
                }

                if (m_sdkPlayer != null) {
                    start();
                } else if (init() == TelviNexPlayerCodes.INIT_SUCCESS) {
                    start();
                }
                
                // A pause requested before the model was ready is applied here, right after start
                // is called.
                if(mPauseReason != null) {
                    TivoLogger.d(VOP_TAG, "onStreamingSessionModelReady pause " + mPauseReason);
                    pause(mPauseReason);
                }
            }
        });
    }

    /**
     * Clears the URL and stops diagnostics sampling, but leaves the SDK instance in place.
     */
    @Override
    public void onStreamingSessionReleased() {
        TivoLogger.d(VOP_TAG, " onStreamingSessionReleased");
        m_strVideoPath = null;

        stopAnalyticsTimer();
    }

    /**
     * Only tells the SDK that the surface change has finished; the size comes from
     * setupSurfaceForPlayback or setVideoViewSize.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        TivoLogger.d(VOP_TAG, " surfaceChanged");
        if (m_sdkPlayer != null) {
            m_sdkPlayer.setSurfaceChangeFinished();
        }
    }

    /**
     * Marks the surface gone and suspends the SDK, arming mIsResume so the next surfaceCreated
     * resumes instead of attaching a fresh view.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        TivoLogger.d(VOP_TAG, " surfaceDestroyed");
        mIsSurfaceCreated = false;
        if (m_sdkPlayer != null) {
            mIsResume = true;
            m_sdkPlayer.suspend(false);
        }
    }

    /**
     * Returns the raw SDK instance, which is null before init or after teardown.
     */
    public Object getNativePlayer() {
        return m_sdkPlayer;
    }

    /**
     * The click handlers only record analytics. Playback changes go through pause, resume and
     * seekTo.
     */
    @Override
    public void clickPlayPauseButton(boolean isPause) {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, (isPause) ? MediaButtons.PAUSE_BUTTON
                                                             : MediaButtons.PLAY_BUTTON);
    }

    @Override
    public void clickSkipForward() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.SKIP_FORWARD_BUTTON);
    }

    @Override
    public void clickSkipBackward() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.SKIP_BACKWARD_BUTTON);
    }

    @Override
    public void clickInfoButton() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.INFO_BUTTON);
    }

    @Override
    public void clickDoneButton() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.DONE_BUTTON);
    }

    @Override
    public void clickDownloadButton() {
        trackAnalyticsEvent(TrackerActions.BUTTON_CLICK, MediaButtons.DOWNLOAD_BUTTON);
    }

    @Override
    public void videoPlayerDone(VideoPlayDoneReason reason) {
        TivoLogger.i(VOP_TAG, " videoPlayerDone reason = " + reason);

        // HDMI detection closes the SDK and reports a stream error, which also tears it down.
        // Screen destruction tears down without a done event, and any other reason tears down and
        // sends the done event to the session model.
        if (reason == VideoPlayDoneReason.HDMI_DETECTED) {

            // HDMI prevented playing the file. Alert the listener
            m_sdkPlayer.close();
            sendStreamError(StreamErrorEnum.STREAMING_NOT_PERMITTED_HDMI, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                    "Secure surface not supported on this device");
        } else {
            if (reason == VideoPlayDoneReason.PLAYER_SCREEN_DESTROY) {
                stopTelviNexPlayer(true);
            } else {
                stopTelviNexPlayer(true);

                if (mStreamingSessionModel != null) {
                    mStreamingSessionModel.sendVideoPlayerDoneEvent(reason);
                }
            }
        }
    }

    /**
     * Cancels both the timer and its task. onStreamingSessionModelReady creates a new Timer the
     * next time, because a cancelled one cannot schedule again.
     */
    private void stopAnalyticsTimer() {
        if (mAnalyticsTimer != null) {
            mAnalyticsTimer.cancel();
            mAnalyticsTimer = null;
        }

        if (mAnalyticsTimerTask != null) {
            mAnalyticsTimerTask.cancel();
            mAnalyticsTimerTask = null;
        }
    }

    /**
     * Fetches the analytics model lazily on first use. Button clicks and scrubs go to the
     * user-action tracker with their button; every other action is tracked as a media event with
     * the quality metrics, and the button argument is ignored.
     */
    private void trackAnalyticsEvent(TrackerActions mediaAction, MediaButtons mediaButtons) {
        TivoLogger.d(VOP_TAG, " trackAnalyticsEvent " + "mediaAction " + mediaAction + " mediaButtons " + mediaButtons);

        if (mStreamingSessionModel != null && mStreamingSessionAnalyticsModel == null) {
            mStreamingSessionAnalyticsModel = mStreamingSessionModel.getStreamingAnalyticsModel();
        }

        if (mStreamingSessionAnalyticsModel != null) {
            switch(mediaAction) {
                case BUTTON_CLICK:
                case MEDIA_SCRUB:
                    mStreamingSessionAnalyticsModel.trackUserActionMediaEvents(mediaAction, mediaButtons);
                    break;
                default:
                    mStreamingSessionAnalyticsModel.trackMediaEvents(mediaAction, null, mStreamingVideoQualityMetricsModel);
                    break;
            } 
        }
    }

    /**
     * Uses the same lazy lookup of the analytics model as trackAnalyticsEvent.
     */
    public void trackApplicationEvent(AppStatus appStatus) {
        if (mStreamingSessionModel != null && mStreamingSessionAnalyticsModel == null) {
            mStreamingSessionAnalyticsModel = mStreamingSessionModel.getStreamingAnalyticsModel();
        }

        if (mStreamingSessionAnalyticsModel != null) {
            mStreamingSessionAnalyticsModel.trackApplicationEvent(appStatus);
        }
    }

    /**
     * Null without a session or view model, which is why callers check the result on every call.
     */
    @Override
    public StreamingDiagnosticsInfoModel getStreamingDiagnosticInfo() {
        if(mStreamingSessionModel != null  && mStreamingSessionModel.getVideoPlayerViewModel() != null) {
            return mStreamingSessionModel.getVideoPlayerViewModel().getStreamingDiagnosticsInfoModel();
        }else {
            return null;
        }
    }

    /**
     * The flag flips even without an SDK; the display is set to render when enabled and to null
     * otherwise.
     */
    @Override
    public void showPlayerAnalytics() {
        mIsAnalyticEnabled = !mIsAnalyticEnabled;
        if (m_sdkPlayer != null) {
            if (mIsAnalyticEnabled) {
                m_sdkPlayer.setAnalyticsDisplayType(VOOSMPType.VO_OSMP_DISPLAY_TYPE.VO_OSMP_DISPLAY_RENDER);
            } else {
                m_sdkPlayer.setAnalyticsDisplayType(VOOSMPType.VO_OSMP_DISPLAY_TYPE.VO_OSMP_DISPLAY_NULL);
            }
        }
    }

    /**
     * Needs the asset selection, which exists only after startMediaPlayback. Each available audio
     * track is named by property index 1; when a track has no properties the name falls back to
     * A0, A1 and so on.
     */
    private void initAudioTrackListModel() {
        TivoLogger.d(VOP_TAG, " initAudioTrackListModel");

        if (mAssetSelection != null) {
        
            int audioTracksCount = mAssetSelection.getAudioCount();
            TivoLogger.d(VOP_TAG, "getAudioTracks() audioTracksCount = " + audioTracksCount);

            // On first use the model is fetched. On later calls it is cleared only for linear
            // sessions, whose tracks can change on program change.
            if(mAudioTrackListModel == null) {
                if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel() != null) {
                    mAudioTrackListModel = mStreamingSessionModel.getVideoPlayerViewModel().getVideoPlayerAudioTrackModel();
                }
            }else if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
                // Clean up list for Linear track since it can be updated on program change
                mAudioTrackListModel.clearAudioTrackInfo();
            }

            // The list is filled only while empty, so non-linear sessions keep the first list they
            // built.
            if(mAudioTrackListModel != null  && mAudioTrackListModel.getCount() <= 0) {
                
                int nAudioID = 0;
                for (int ii = 0; ii < audioTracksCount; ii++) {
                    if (mAssetSelection.isAudioAvailable(ii)) {
                        VOCommonPlayerAssetSelection.VOOSMPAssetProperty audioAsset = mAssetSelection.getAudioProperty(ii);
                        String strAudioInfo;
                        String strDescription;
                        // nAudioID advances only for fallback names, so named tracks do not
                        // consume numbers.
                        if (audioAsset == null || audioAsset.getPropertyCount() == 0) {
                            strAudioInfo = STRING_ASSETPROPERTYNAME_AUDIO + Integer.toString(nAudioID++);
                        } else {
                            strDescription = (String) audioAsset.getValue(1);
                            strAudioInfo = strDescription;
                        }

                        strDescription = strAudioInfo;
                        // A description with a dash is reduced to the display name of the part
                        // before the first dash in the default locale: "en-US" becomes the display
                        // name of "en".
                        if (strDescription.contains("-")) {
                            String strLang = strDescription.split("-")[0];
                            strLang = new Locale(strLang).getDisplayLanguage();
                            strDescription = strLang;
                        }
                        TivoLogger.d(VOP_TAG, "AudioDescription strDescription = " + strDescription);
                        mAudioTrackListModel.addAudioTrackInfo(strDescription);
                    }
                }
            }
            
            // The listener is notified whenever the SDK reports any audio tracks, even if the list
            // was not rebuilt.
            if (mMediaEventListener != null && audioTracksCount > 0) {
                mMediaEventListener.onAlternativeAudioTracksAvailable();
            }
        }
    }

    @Override
    public VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel() {
        return mAudioTrackListModel;
    }

    /**
     * Requires the asset selection. The result is true only when commitSelection returns
     * VO_OSMP_ERR_NONE.
     */
    @Override
    public boolean toggleAudioDescription(int currentAudioIndex) {
        mAssetSelection.selectAudio(currentAudioIndex);
        boolean success = true;

        TivoLogger.d(VOP_TAG, "toggleAudioDescription - Current audio track index =" + currentAudioIndex);

        if (VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != mAssetSelection.commitSelection()) {
            success = false;
        }

        return success;
    }

    /**
     * Selection requests from the UI reuse toggleAudioDescription.
     */
    @Override
    public boolean onAudioTrackChanged(int currentAudioIndex) {
        TivoLogger.d(VOP_TAG, "onAudioTrackChanged " + currentAudioIndex);
        return toggleAudioDescription(currentAudioIndex);
    }

    @Override
    public void onAudioTrackSelectionChange(int selectedIndex) {
        TivoLogger.d(VOP_TAG, "onAudioTrackSelectionChange " + selectedIndex);

        if(getStreamingDiagnosticInfo() != null) {
            getStreamingDiagnosticInfo().audioTrackChanged(selectedIndex);
        }
    }

    /**
     * Returns 0 when the SDK has no current selection.
     */
    @Override
    public int getCurrentAudioTrackIndex() {
        if (mAssetSelection.getCurrentSelection() == null) {
            return 0;
        }
        return mAssetSelection.getCurrentSelection().getAudioIndex();
    }

    /**
     * Initialize the list of available subtitles and to update the list of closed captions
     * When it is called with force option as false. Initialization will be done only if the
     * player has changed it's internal subtitle list.
     * 
     * @param force Flag to force update the list of available subtitles
     */
    private void initSubtitlesList(boolean force) {

        // The count comes from the asset selection, or 0 when there is none, so the comparison
        // below also detects lists that have grown or shrunk.
        int subtitleCount = getSelectedAssetSubtitleCount();
        TivoLogger.d(VOP_TAG, TEXT_TRACKS_LOG_TAG + " initSubtitlesList force " + force + "currrent size "
                + mSubtitles.size() + "new size" + subtitleCount);
        // Rebuilt when forced or when the size differs. Only tracks the SDK marks available are
        // added, so the list can stay shorter than the count and be rebuilt again on the next
        // non-forced check.
        if (force || mSubtitles.size() != subtitleCount) {

            mSubtitles.clear();
            if (mAssetSelection != null) {

                for (int i = 0; i < subtitleCount; i++) {
                    if (mAssetSelection.isSubtitleAvailable(i)) {
                        TivoLogger.d(VOP_TAG, TEXT_TRACKS_LOG_TAG + " subtitle available at index " + i);
                        VOCommonPlayerAssetSelection.VOOSMPAssetProperty subtitleAsset = mAssetSelection
                                .getSubtitleProperty(i);
                        String subtitleDescription = (String) subtitleAsset.getValue(SUBTITLE_DESCRIPTION_INDEX);

                        // Keep only the part of the description after the first dash
                        if (subtitleDescription.contains("-")) {
                            subtitleDescription = subtitleDescription
                                                        .substring(subtitleDescription.indexOf("-") + 1);
                            TivoLogger.d(VOP_TAG, TEXT_TRACKS_LOG_TAG + "SubtitleDescription = "
                                    + subtitleDescription);
                        }

                        // The SDK index i is stored with each entry and later used for
                        // selectSubtitle.
                        AssetSubtitleModel subtitle = HydraVideoModelFactory
                                                            .createVideoPlayerAssetSubtitle(subtitleDescription, i,
                                                                            isClosedCaption(subtitleAsset));
                        mSubtitles.add(subtitle);
                    }
                }
            }

            // Caption auto-enable and the availability notice happen only when a listener is
            // registered.
            if (mVideoPlayerCCAvailabilityListener != null) {
                startCCIfEnabled();
                mVideoPlayerCCAvailabilityListener.onClosedCaptionsAvailabilityChanged();
            }
        }
    }

    /**
     * Lazily builds the list on first access, without forcing.
     */
    private List<AssetSubtitleModel> getSubtitles() {
        if (mSubtitles.size() == 0) {
            initSubtitlesList(false);
        }
        return mSubtitles;
    }

    /**
     * Both split views are rebuilt from the combined list on every call, so they follow its latest
     * contents.
     */
    private List<AssetSubtitleModel> getSelectableSubtitles() {
        List<AssetSubtitleModel> selectableSubtitles = new ArrayList<AssetSubtitleModel>();
        for (AssetSubtitleModel subtitle : getSubtitles()) {
            if (subtitle.isClosedCaption() == false) {
                selectableSubtitles.add(subtitle);
            }
        }
        TivoLogger.d(VOP_TAG, "getSelectableSubtitles = " + selectableSubtitles);
        return selectableSubtitles;
    }

    private List<AssetSubtitleModel> getClosedCaptions() {
        List<AssetSubtitleModel> closedCaptions = new ArrayList<AssetSubtitleModel>();
        for (AssetSubtitleModel subtitle : getSubtitles()) {
            if (subtitle.isClosedCaption()) {
                closedCaptions.add(subtitle);
            }
        }
        TivoLogger.d(VOP_TAG, "getClosedCaptions = " + closedCaptions);
        return closedCaptions;
    }

    /**
     * Counts the combined list, closed captions included.
     */
    @Override
    public int getSubtitlesCount() {
        if (mSubtitles.size() == 0) {
            initSubtitlesList(false);
        }
        TivoLogger.d(VOP_TAG, "getSubtitlesCount = " + mSubtitles.size());
        return mSubtitles.size();
    }

    /**
     * Returns the SDK's asset index of the selected subtitle, which can differ from its position
     * in mSubtitles when some tracks were unavailable, or -1 while subtitles are disabled.
     */
    @Override
    public int getCurrentSubtitleIndex() {
        if (mSubtitles.size() == 0) {
            initSubtitlesList(false);
        }

        int index = -1;
        if (mIsSubtitleEnabled && mAssetSelection != null && mAssetSelection.getCurrentSelection() != null) {
            index = mAssetSelection.getCurrentSelection().getSubtitleIndex();
        }
        TivoLogger.d(VOP_TAG, "getCurrentSubtitleIndex " + index);
        return index;
    }

    @Override
    public int getSelectableSubtitlesCount() {
        return getSelectableSubtitles().size();
    }

    /**
     * index is a position in the combined list; an out-of-range value throws
     * IndexOutOfBoundsException.
     */
    @Override
    public AssetSubtitleModel getSubtitleAtIndex(int index) {
        if (mSubtitles.size() == 0) {
            initSubtitlesList(false);
        }
        TivoLogger.d(VOP_TAG, "getSubtitleAtIndex at " + index + " " + mSubtitles.get(index));

        return mSubtitles.get(index);
    }

    // The consolidated subtitles list has subtitles and CCs; the methods below
    // expose them separately as CC and non-CC lists.
    @Override
    public AssetSubtitleModel getSelectableSubtitleAtIndex(int index) {
        return getSelectableSubtitles().get(index);
    }

    @Override
    public int getClosedCaptionsCount() {
        TivoLogger.d(VOP_TAG, "getClosedCaptionsCount = " + getClosedCaptions().size());
        return getClosedCaptions().size();
    }

    @Override
    public AssetSubtitleModel getClosedCaptionsAtIndex(int index) {
        return getClosedCaptions().get(index);
    }

    /**
     * Buffered media in milliseconds, or 0 without an SDK.
     */
    @Override
    public int getBufferAvailableMilliseconds() {
        return ((m_sdkPlayer != null) ? m_sdkPlayer.getValidBufferDuration() : 0);
    }

    /**
     * Returns an empty string without an SDK.
     */
    public String getVideoPlayerVersion() {
        return (m_sdkPlayer != null) ? m_sdkPlayer.getVersion(VOOSMPType.VO_OSMP_MODULE_TYPE.VO_OSMP_MODULE_TYPE_SDK) : "";
    }

    /**
     * -1 turns subtitle display off. Any other value is an SDK asset index, as stored in each
     * AssetSubtitleModel, and requires an SDK and an asset selection.
     */
    @Override
    public void onSubtitleChanged(int subtitleIndex) {
        if (subtitleIndex == -1) {
            enableSubtitle(false);
        } else {
            enableSubtitle(true);
            m_sdkPlayer.selectSubtitle(subtitleIndex);
            TivoLogger.d(VOP_TAG, "Current subtitle track index =" + subtitleIndex);
            mAssetSelection.commitSelection();
        }
    }

    /**
     * Check if a subtitle is part of Closed Caption
     * 
     * @param assetProperty the asset's property to test
     * @return true if the property is for CC and false otherwise
     */
    private boolean isClosedCaption(VOCommonPlayerAssetSelection.VOOSMPAssetProperty assetProperty) {
        // Needs at least 4 properties; a null asset or a shorter property list is treated as an
        // ordinary subtitle.
        if (assetProperty != null && assetProperty.getPropertyCount() > SUBTITLE_TYPE_INDEX) {
            String type = (String) assetProperty.getValue(SUBTITLE_TYPE_INDEX);
            if (type.contains(CLOSED_CAPTION_608_TYPE) || type.contains(CLOSED_CAPTION_708_TYPE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoPlayerCCAvailabilityListener(IVideoPlayerClosedCaptionsAvailabilityListener callback) {
        mVideoPlayerCCAvailabilityListener = callback;
    }

    /**
     * Process error from voOSChunkInfo to determine is Stream error should be sent
     * 
     * @param streamError Streaming error
     */
    private void checkVoOSChunkForError(VOOSMPType.VO_OSMP_STREAMING_ERROR_TYPE streamError) {
        TivoLogger.w(VOP_TAG, "checkVoOSChunkForError " + streamError);
        if (streamError != null) {
            switch (streamError) {
            // DRM errors
                case VO_OSMP_STREAMING_DRM_NOT_SUPPORTED:
                case VO_OSMP_STREAMING_DRM_NO_SDK_LICENSE:
                case VO_OSMP_STREAMING_DRM_HANDLE_NULL_POINTER:
                case VO_OSMP_STREAMING_DRM_INIT_FAIL:
                case VO_OSMP_STREAMING_DRM_KEY_FAIL:
                case VO_OSMP_STREAMING_DRM_DECRYPT_FAIL:
                case VO_OSMP_STREAMING_DRM_UNINIT_FAIL:
                    sendStreamError(StreamErrorEnum.STREAMING_COPYRIGHT_PERMISSIONS_ERROR,
                            StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "Device provisioning failed or data decryption failed");
                    break;
                case VO_OSMP_STREAMING_DRM_VIDEO_OUTPUT_FORBIDDEN:
                    sendStreamError(StreamErrorEnum.DRM_VIDEO_EXTERNAL_OUTPUT_FORBIDDEN, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "The content has no license to output via"
                            + " external connection");
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Both cache bounds are 0 unless the session is linear and an SDK exists.
     */
    private long getCacheStartTime() {
        long cacheStartTime = 0;
        if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear() && m_sdkPlayer!= null) {
            cacheStartTime = m_sdkPlayer.getMinPosition();
        }
        return cacheStartTime;
    }

    private long getCacheEndTime() {
        long cacheEndTime = 0;
        if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear() && m_sdkPlayer!= null) {
            cacheEndTime = m_sdkPlayer.getMaxPosition();
        }
        return cacheEndTime;
    }

    // Method informs VideoPlayerViewModel about Cache Start/End times
    // Method should be called within players' heart beat scope
    private void updatePlayerCache() {
        // Linear sessions only. The live point is the UTC position minus the SDK position, or the
        // wall clock when UTC is unavailable, and it only grows. The cached range is [live point −
        // delta, live point] with delta = |max − min|: UTC 1000000 at position -20000 gives
        // 1020000, and a window of -60000 to 0 gives 960000 to 1020000.
        if(mStreamingSessionModel != null  && mStreamingSessionModel.getVideoPlayerViewModel() != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
            long cacheStartTime = getCacheStartTime();
            long cacheEndTime = getCacheEndTime();
            long delta = Math.abs(cacheEndTime - cacheStartTime); 
            long livePoint;
            // Reading the field once keeps the null check and the calls below on the same
            // instance, even if teardown nulls the field meanwhile.
            VOCommonPlayer sdkPlayer = m_sdkPlayer;
            if (sdkPlayer == null) {
                return;
            }
            long utcPosition = sdkPlayer.getUTCPosition();
            long position = sdkPlayer.getPosition();
            if (utcPosition > 0) {
                //Live Streaming current time is measured in UTC time
                livePoint = utcPosition - position;
            }else {
                livePoint = Calendar.getInstance().getTimeInMillis();
            }
            // Only move the live point forward
            if (livePoint > mCurrentLivePoint) {
                mCurrentLivePoint = livePoint;
            }
            // When paused too far behind the live edge, catch up with it
            if (mStreamingSessionModel.getVideoPlayerViewModel().isSeekable() &&
                    isPaused() && (position + delta < -DELTA_BETWEEN_PLAYER_CURRENT_AND_LIVE)) {
                seekTo(0, false, false);
            }

            // The bookmark is read before and after updateCachedContent, because the cache update
            // can move it.
            int bookmarkPositionBeforeCacheUpdate = mStreamingSessionModel.getCurrentBookmarkPosition();

            mStreamingSessionModel.getVideoPlayerViewModel().updateCachedContent((long)(mCurrentLivePoint - delta),
                                                                                           (long)mCurrentLivePoint);

            int bookmarkPositionAfterCacheUpdate = mStreamingSessionModel.getCurrentBookmarkPosition();

            // The player time reported to the view model is the timeline start plus the
            // non-seekable part plus the current position.
            mStreamingSessionModel.getVideoPlayerViewModel().updateCurrentPlayerTime(mStreamingSessionModel.getVideoPlayerViewModel().getTimelineStart()
                    + mStreamingSessionModel.getVideoPlayerViewModel().getNonSeekableStartPart() + getCurrentPosition());

            // A deferred bookmark is sought once the updated bookmark is positive and the previous
            // one was nonzero. A previous bookmark of 0 clears the deferral without seeking.
            if(mStreamingSessionModel.getVideoPlayerViewModel().isSeekable() && mBookmarkDeferred && bookmarkPositionAfterCacheUpdate > 0
                    && bookmarkPositionBeforeCacheUpdate != 0) {
                seekTo(bookmarkPositionAfterCacheUpdate, false, false);
                mBookmarkDeferred = false;
            }else if(mStreamingSessionModel.getVideoPlayerViewModel().isSeekable() && bookmarkPositionBeforeCacheUpdate == 0) {
                // Moving back to the beginning of the stream.
                mBookmarkDeferred = false;
            }
        }
    }
    
    /**
     * Does nothing without an SDK.
     */
    @Override
    public void setMuted(boolean isMuted) {
        if (m_sdkPlayer != null) {
            if(isMuted) {
                m_sdkPlayer.mute();
            }else {
                m_sdkPlayer.unmute();
            }
        }
    }
    
    // Test streaming mode plays without DRM; it is always disabled.
    private boolean isTestStreamingModeEnabled() {
        return false;
    }
}
