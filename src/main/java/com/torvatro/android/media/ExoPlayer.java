/*
 * Plays an HLS stream for a streaming session in an ExoPlayer attached to a PlayerView, and passes
 * player events back to the session model and a media event listener. The session drives the
 * lifecycle: when it reports ready, its first streaming URL is chosen and start() builds the
 * player and media source, while its restart, stop and release callbacks tear the player down
 * again. Two inner listeners turn ExoPlayer callbacks into buffering, end-of-content, error and
 * track events. After the first frame renders, a timer-based heartbeat reports the playback
 * position once a second. Subtitle and audio track lists are rebuilt from the player factory when
 * tracks change, and the closed-caption choice is read from shared preferences.
 */
package com.torvatro.android.media;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.MimeTypes;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.exoplayer.library.SimpleExoPlayerFactory;
import com.torvatro.exoplayer.library.tracks.TrackInfo;
import com.torvatro.platform.deviceimpl.PlatformAssertHandlerJava;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.mediaplayer.IMediaEventListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;
import com.torvatro.uimodels.model.watchvideo.IVideoPlayerClosedCaptionsAvailabilityListener;
import com.torvatro.uimodels.stream.IVideoPlayerControllerEventListener;
import com.torvatro.uimodels.stream.IpStreamingSessionModel;
import com.torvatro.uimodels.stream.StreamingErrorCodes;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import junit.framework.Assert;

/**
 * ExoPlayer that renders videos. Should be
 * paired with a {@link PlayerView} for default UI controls.
 */
public class ExoPlayer implements  IVideoPlayerController, IVideoPlayerControllerEventListener {

    /**
     * Analytics listener attached to each new player in initializePlayer. Besides the event
     * logging it inherits from EventLogger, it starts the heartbeat on the first frame, relays
     * buffering and end states to the media event listener, and maps playback errors to stream
     * errors.
     */
    public class PlayerEventListenerForLogging extends EventLogger {

        /**
         * The track selector is handed to EventLogger so it can log the mapped track information.
         */
        public PlayerEventListenerForLogging(MappingTrackSelector trackSelector) {
            super(trackSelector);
        }

        @Override
        // Since ExoPlayer 2.12 the first-frame callback gives the output (a Surface or other
        // output) as an Object and the render time in ms.
        public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
            TivoLogger.i(TAG, "onRenderedFirstFrame");
            // start the heartbeat once the content is actually rendered
            onContentRenderer();

            // This rebuild is not forced, so the subtitle list is refreshed here only when the
            // text track count differs from the cached list; PlayerEventListener.onTracksChanged
            // forces a rebuild instead.
            initSubtitles(false);
            initAudioTrackListModel();
        }

        @Override
        public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
            // BUFFERING and READY bracket a buffering period for the media listener; IDLE is only
            // logged.
            switch (playbackState) {
                case Player.STATE_IDLE: // The player does not have any media to play.
                    TivoLogger.i(TAG, "onPlayerStateChanged STATE_IDLE: " + playbackState);
                    break;
                case Player.STATE_BUFFERING: // The player is getting more data to keep playback going.
                    TivoLogger.i(TAG, "onPlayerStateChanged STATE_BUFFERING: " + playbackState);
                    if (mMediaEventListener != null) {
                        mMediaEventListener.onBufferingStart();
                    }
                    break;
                case Player.STATE_READY: // The player is able to immediately play from the current position.
                    TivoLogger.i(TAG, "onPlayerStateChanged STATE_READY: " + playbackState);
                    if (mMediaEventListener != null) {
                        mMediaEventListener.onBufferingStop();
                    }
                    break;
                case Player.STATE_ENDED: // The player has finished playing the media.
                    TivoLogger.i(TAG, "onPlayerStateChanged STATE_ENDED: " + playbackState);
                    // pause() records END_OF_CONTENT as the pause reason, clears playWhenReady and
                    // reports the pause position to the session.
                    // onStreamingSessionRestartRequested clears this particular reason, so a
                    // restarted session is not paused again.
                    pause(VideoPlayPauseReason.END_OF_CONTENT);

                    // The done event and onVideoPaused are sent only when both the session and the
                    // listener exist; if either is missing, neither is sent.
                    if(mStreamingSessionModel != null && mMediaEventListener != null) {
                        mStreamingSessionModel.sendVideoPlayerDoneEvent(VideoPlayDoneReason.END_OF_CONTENT);
                        mMediaEventListener.onVideoPaused();
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
            TivoLogger.e(TAG, "onPlayerError type: " + error.type + " Error: " + error);
            // The mapper reduces the exception to a code, a subcode and a message. The subcode is
            // compared against 403 below, and only the three handled codes and the default branch
            // can reach the session.
            ExoPlayerErrorMapper.Error mappedError = ExoPlayerErrorMapper.mapExceptionToPlayerEvent(error);
            switch (mappedError.code) {
                case ExoPlayerErrorMapper.PLAYER_EVENT_PLAY_URL_STREAM_EXCEPTION_INTERNAL_ERROR:
                    // not reported to the streaming session
                    break;
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_DOWNLOAD_FAILED: // HTTP download failure
                    TivoLogger.e(TAG, " HTTP Download fail ");
                    // With CDN geofencing enabled at runtime, a download failure is reported only
                    // when it is a 403 on an IP streaming session, and then as a geolocation
                    // rejection; any other download failure is dropped without an error. With the
                    // flag off, every download failure is sent as PLAYER_RECEIVED_HTTP_ERROR.
                    if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.ENABLE_GEO_FENCING_AT_CDN_LEVEL, -1, null)) {
                        TivoLogger.e(TAG, "HTTP error reason " + mappedError.message);
                        // a 403 from the CDN is treated as a geofencing rejection
                        if (mappedError.subcode != FORBIDDEN_403 || mStreamingSessionModel == null || !(mStreamingSessionModel instanceof IpStreamingSessionModel))
                            break;
                        TivoLogger.e(TAG, "VideoPlayer received HTTP error = " + mappedError.message);
                        sendStreamError(StreamErrorEnum.STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION, mappedError.code, "VideoPlayer received HTTP error = " + mappedError.message);
                        break;
                    }
                    sendStreamError(StreamErrorEnum.PLAYER_RECEIVED_HTTP_ERROR, mappedError.code, "VideoPlayer received HTTP error = " + mappedError.message);
                    break;
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_BAD_INPUT: // bad input
                    // At most three retries per start(): with gRetryCount at 0, 1 and 2 a new
                    // source is prepared, and the fourth bad-input error is reported as
                    // PLAYER_STREAM_BAD_INPUT. The retry reuses the factory saved by the last
                    // buildMediaSource call, with its data source and chunkless setting, and the
                    // URL held in mVideoUrlPath at the time of the error.
                    if (gRetryCount < 3) {
                        TivoLogger.e(TAG, "Player got EXO_BAD_INPUT error, which is likely due to decryption flaw, trying again; for exception: " + error);
                        ++gRetryCount;
                        // Retry with a new media source for the same URI.
                        mPlayer.prepare(mLastHlsMediaSourceFactory.createMediaSource(Uri.parse(mVideoUrlPath)));
                        break;

                    }
                    sendStreamError(StreamErrorEnum.PLAYER_STREAM_BAD_INPUT, mappedError.code, "VideoPlayer Bad input error = " + mappedError.message);
                    break;
                // These parser, playlist, audio, decoder and renderer failures are only logged
                // above: sendStreamError is not called, so the heartbeat keeps running and the
                // player is not released here.
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_PARSER_FAILURE:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_PLAYLIST_STUCK:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_PLAYLIST_RESET:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_SAMPLE_QUEUE_MAPPING_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_SOURCE_EXCEPTION:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_AUDIO_CONFIGURATION_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_AUDIO_INITIALIZATION_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_AUDIO_WRITE_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_AUDIO_DECODER_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_ILLEGAL_STATE:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_DECODER_QUERY_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_DECODER_INITIALIZATION_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_DECODER_CRYPTO_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_SUBTITLE_DECODER_FAILED:
                case ExoPlayerErrorMapper.PLAYER_EVENT_EXO_RENDER_FAILED:
                    // not reported to the streaming session
                    break;
                // Any other mapped code is reported as a generic error, which through
                // sendStreamError also stops the heartbeat, releases the player and clears the
                // URL.
                default:
                    sendStreamError(StreamErrorEnum.PLAYER_ERROR_GENERIC, mappedError.code, "VideoPlayer received:  = " + mappedError.message);
                    break;
            }

        }

        @Override
        public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // super keeps EventLogger's track logging; the subtitle and audio lists are refreshed
            // by PlayerEventListener instead.
            super.onTracksChanged(eventTime, trackGroups, trackSelections);
            TivoLogger.d(TAG, "onTracksChanged at media time " + eventTime.eventPlaybackPositionMs);
        }
    }

    /**
     * HTTP status that, with CDN geofencing enabled, marks a download failure as a geolocation
     * rejection.
     */
    private static final int FORBIDDEN_403 = 403;
    private static final String TAG = "ExoPlayer";
    /**
     * Prefix of the HTTP user agent built in buildDataSourceFactory.
     */
    private static final String USER_AGENT = "TivoExoplayer";
    /**
     * Prefix for unlabeled audio tracks, which initAudioTrackListModel names A0, A1 and so on.
     */
    private static final String STRING_ASSET_PROPERTY_NAME_AUDIO = "A";
    /**
     * Heartbeat period in milliseconds, used with HEART_BEAT_START_DELAY in startHeartBeat.
     */
    private static final long HEART_BEAT_INTERVAL = 1000;

    // how long to wait to initiate the heartbeat from the time we start streaming (int millisecs)
    private static final long HEART_BEAT_START_DELAY = 1000;

    /**
     * Bad-input retry counter. It is static, so all instances of this class share it, and start()
     * resets it to 0.
     */
    private static int gRetryCount = 0;

    // Platform Player instance
    private SimpleExoPlayer mPlayer;

    /**
     * Factory from the latest buildMediaSource call, kept so that the bad-input retry can build
     * another source with the same data source.
     */
    private HlsMediaSource.Factory mLastHlsMediaSourceFactory;

    // closed captions are off by default
    private static final boolean DEFAULT_CC_VALUE = false;
    private boolean mVideoStartedEventSent = false;
    /**
     * Bookmark position in milliseconds, taken from the session in start(); 0 means play from the
     * default position.
     */
    private int mStartTime = 0;

    // if not null, the video is currently paused for the given pause reason
    private VideoPlayPauseReason mPauseReason = null;

    // hold a heartbeat timer to ping back with the current playback time
    private Timer mHeartBeatTimer;

    // the media event listener to ping back
    private IMediaEventListener mMediaEventListener;

    // Whether start() has been called since the player was last released.
    private boolean mIsPlayerStarted = false;

    // Instance of streaming session
    private StreamingSessionModel mStreamingSessionModel;

    // the video path (url)
    private String mVideoUrlPath;

    private final Context mContext;

    /**
     * Cached text tracks in the order the factory returns them, so an index here matches the
     * factory's text track index; initSubtitles rebuilds it.
     */
    private final List<AssetSubtitleModel> mSubtitles = new ArrayList<>();
    /**
     * Index into mSubtitles of the track the factory reports as selected, or -1 when none is.
     */
    private int mSelectedTextTrackIndex = -1;
    // Whether the saved subtitle preference has been applied to the current player.
    private boolean mSubtitlePreferenceApplied = false;
    /**
     * Track selector of the current player, taken from the factory in initializePlayer and used by
     * setMuted.
     */
    private DefaultTrackSelector mDefaultTrackSelector = null;
    /**
     * Network transfer statistics updated by the static mTransferListener. Because they are
     * static, all instances and all players share them; mTransferStart is null while no network
     * transfer is being timed.
     */
    private static Long mTransferStart;
    private static long mTransferBytes;
    private static float mTransferSpeed;
    private static long mTransferSizeKb;
    private static float mTransferTime;
    private static int mTransferCount;
    /**
     * Audio track list owned by the session's video player view model and fetched lazily in
     * initAudioTrackListModel.
     */
    private VideoPlayerAudioTrackModel mAudioTrackListModel = null;
    private IVideoPlayerClosedCaptionsAvailabilityListener mVideoPlayerCCAvailabilityListener;

    private final PlayerView mPlayerView;

    private final SimpleExoPlayerFactory mSimpleExoPlayerFactory;

    private final int mStreamingSessionModelId;

    /**
     * The view is cast to PlayerView right after the check, so any other non-null view type throws
     * ClassCastException once the error is logged. The session lookup runs last and registers this
     * instance as the session's listener.
     */
    public ExoPlayer(final Context context, final View view , final int streamingSessionModelId) {

        if (!(view instanceof PlayerView)) {
            TivoLogger.e(TAG, " view must be a PlayerView view = " + view);
        }
        mContext = context;

        mPlayerView = (PlayerView) view;
        mStreamingSessionModelId = streamingSessionModelId;
        mSimpleExoPlayerFactory = new SimpleExoPlayerFactory(context);
        initStreamingSessionModel(mStreamingSessionModelId);
    }

    /**
     ** Start a heartbeat, the heartbeat pings back with the current playback
     ** time to the media event listener. The first ping comes after HEART_BEAT_START_DELAY.
     */
    private void startHeartBeat() {
        // Cancelling an existing timer first keeps at most one heartbeat running, so a restart
        // does not double the rate of position callbacks.
        if (mHeartBeatTimer != null) {
            TivoLogger.d(TAG, "startHeartBeat method - stopping previous heartbeat...");
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
        TivoLogger.d(TAG, "startHeartBeat method - starting heartbeat...");
        mHeartBeatTimer = new Timer();
        // The task runs on the Timer's background thread, so its work is posted to the UI thread
        // where the player is read. runOnUiThread drops it when the context is not an Activity.
        TimerTask heartBeatTask = new TimerTask() {
            @Override
            public void run() {
                final Runnable r = () -> {
                    // While paused, the position still goes to the media listener, but the session
                    // receives it, together with the duration, only while playing.
                    if ((isPlaying()) || (isPaused())) {
                        int currentPosition = getCurrentPosition();
                        updatePlayerCache();
                        if (mMediaEventListener != null) {
                            mMediaEventListener.onCurrentPlayTime(currentPosition);
                        }
                        if (isPlaying() && mStreamingSessionModel != null) {
                            mStreamingSessionModel.onCurrentPlayTime(currentPosition, getDuration());
                        }
                    }
                    else {
                        TivoLogger.d(TAG, "ignoring heartbeat because not in playing or paused state");
                    }
                };
                runOnUiThread(r);
            }
        };

        // Both values are 1000 ms, so the first tick comes one second after the start and then
        // once per second. At a fixed rate, late ticks run in quick succession to catch up.
        mHeartBeatTimer.scheduleAtFixedRate(heartBeatTask, HEART_BEAT_START_DELAY, HEART_BEAT_INTERVAL);
    }

    /**
     * With no timer running, only the log line is written.
     */
    private void stopHeartBeat() {
        TivoLogger.d(TAG, "stopHeartBeat - stopping heartbeat...");
        if (mHeartBeatTimer != null) {
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
    }

    //client starts to play the URL
    @Override
    public void start() {
        // Without a URL nothing happens, so the start() call in initStreamingUrlAndStart returns
        // here after that method reports a missing URL.
        if(!TivoTextUtils.hasText(mVideoUrlPath)) {
            TivoLogger.w(TAG, "MediaPlayer url not valid=" + mVideoUrlPath);
            return;
        }
        TivoLogger.w(TAG, "Start url = " + mVideoUrlPath);

        mIsPlayerStarted = true;
        // Start from the bookmark position of the session, if there is one
        mStartTime = (mStreamingSessionModel != null) ? mStreamingSessionModel.getCurrentBookmarkPosition() : 0;
        // The player may already exist, because onStreamingSessionRestartRequested creates one
        // without starting it.
        if (mPlayer == null) {
            initializePlayer();
        }
        mPlayerView.setPlayer(mPlayer);
        // Passing false for alterQueue turns off chunkless preparation, and the call also saves
        // the factory for the bad-input retry.
        final MediaSource mediaSource = buildMediaSource(Uri.parse(mVideoUrlPath), buildDataSourceFactory(), false);
        final boolean haveStartPosition = mStartTime != 0;
        // The seek is issued before prepare, and prepare is told not to reset the position when a
        // bookmark exists, so playback begins at the bookmark. For linear content seekToBookmark
        // makes no seek, but the position is still not reset.
        if (haveStartPosition) {
            seekToBookmark();
        }
        mPlayer.prepare(mediaSource, !haveStartPosition, false);

        // Each start() gives the new stream a fresh set of three bad-input retries.
        gRetryCount = 0;
        if (mMediaEventListener != null) {
            // onVideoStarted fires as soon as prepare is called, before any frame renders; the
            // heartbeat waits for the first frame.
            mMediaEventListener.onVideoStarted();
        }
    }

    private void initializePlayer() {
        // The null check makes repeat calls do nothing until releasePlayer clears mPlayer. Each
        // new player gets its own pair of listeners.
        if (mPlayer == null) {

            mPlayer = mSimpleExoPlayerFactory.createPlayer(true,false);
            mDefaultTrackSelector = mSimpleExoPlayerFactory.getTrackSelector();
            // The analytics listener handles first-frame, state and error callbacks;
            // PlayerEventListener handles track changes.
            mPlayer.addAnalyticsListener(new PlayerEventListenerForLogging(mDefaultTrackSelector));
            mPlayer.addListener(new PlayerEventListener());

        }
    }

    /**
     * The factory is stored in mLastHlsMediaSourceFactory before the source is created, so an
     * error retry can build another source from it. alterQueue is passed on as the
     * chunkless-preparation flag.
     */
    private MediaSource buildMediaSource(Uri uri, DataSource.Factory factory, boolean alterQueue) {
        mLastHlsMediaSourceFactory = new HlsMediaSource.Factory(factory);
        return mLastHlsMediaSourceFactory.setAllowChunklessPreparation(alterQueue)
                .createMediaSource(uri);
    }

    /**
     * HTTP requests go through DefaultHttpDataSourceFactory, which reports to the static transfer
     * listener for speed logging; the DefaultDataSourceFactory wrapper also serves non-HTTP URIs
     * such as local files.
     */
    private DataSource.Factory buildDataSourceFactory() {

        // The user agent is the USER_AGENT prefix followed by a fixed suffix.
        String newUserAgent  = USER_AGENT + "-2.10.4-2.0";

        DefaultHttpDataSourceFactory dataSourceFactory =
                new DefaultHttpDataSourceFactory(newUserAgent, mTransferListener);

        return new DefaultDataSourceFactory(mContext, dataSourceFactory);
    }

    /**
     * assertTrue throws junit's AssertionFailedError when id is -1. Clearing mVideoUrlPath means
     * the URL is taken from the session in initStreamingUrlAndStart once the session reports
     * ready.
     */
    private void initStreamingSessionModel(final int id) {
        Assert.assertTrue("streamingSessionModel can't be null", id != -1);
        TivoLogger.e(TAG, "initStreamingSessionModel = " + id);
        mStreamingSessionModel = ModelFactory.getCore().getStreamingSessionManager().getStreamingSessionModelBySessionId(id);
        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.setStreamingSessionModelListener(this);
            mVideoUrlPath = null;
        } else {
            // The session is null on this path, so sendStreamError only stops the heartbeat, posts
            // a player release and clears the URL.
            sendStreamError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "Failed to get streaming session from session manager");
        }
    }

    /**
     * Error path shared by the player listener, session setup, URL selection and videoPlayerDone:
     * the session is told first, then playback is torn down. onStreamingStopped posts
     * releasePlayer to the UI thread, so the player is released after this method returns.
     */
    private void sendStreamError(StreamErrorEnum error, int errorCode, String errorMessage) {
        if (mStreamingSessionModel != null) {
            mStreamingSessionModel.onVideoPlayerErrorEvent(error, errorCode, errorMessage);
        }

        stopHeartBeat();
        onStreamingStopped();
        mVideoUrlPath = null;
    }

    /**
     * Static, so the data sources of every instance report into the same statistics. Only network
     * transfers are measured: each is timed from initialization to end, and its bytes are summed
     * in between.
     */
    private static final TransferListener mTransferListener = new TransferListener() {
        @Override
        public void onTransferInitializing(DataSource source, DataSpec dataSpec,
                                    boolean isNetwork) {
            if (!isNetwork) {
                return;
            }
            mTransferStart = System.currentTimeMillis();
        }

        @Override
        public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
            // Called when the resource requested by a DataSpec starts being transferred.
        }

        @Override
        public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork,
                                int bytesTransferred) {
            if (!isNetwork) {
                return;
            }
            mTransferBytes += bytesTransferred;
        }

        @Override
        public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
            // Ends from a non-network source, or with no recorded start, are ignored.
            if (!(isNetwork && mTransferStart != null)) {
                return;
            }

            try {
                Long tempFromTime = mTransferStart;
                // Dividing bytes by 128 (1024/8) gives kilobits: 256000 bytes is 2000 kb, and over
                // 2 seconds that is 1000 kbps.
                long dataTransfer = mTransferBytes / (1024 / 8);
                float downloadSize = dataTransfer;
                float downloadTimeMs = System.currentTimeMillis() - tempFromTime;
                float deltaTimeSeconds = downloadTimeMs / DateUtils.SECOND_IN_MILLIS;

                // Running mean of the per-transfer speeds: multiply by the old count, add the new
                // speed, then divide by the new count. With a mean of 1000 over one transfer and a
                // new speed of 3000, the mean becomes (1000 + 3000) / 2 = 2000.
                mTransferSpeed *= mTransferCount;
                mTransferSpeed += downloadSize / deltaTimeSeconds;
                mTransferSpeed /= ++mTransferCount;

                // Totals accumulate across all transfers, while the start time and byte count are
                // reset so the next transfer is measured from zero.
                mTransferSizeKb += dataTransfer;
                mTransferTime += deltaTimeSeconds;

                mTransferStart = null;
                mTransferBytes = 0;

                TivoLogger.d(TAG, " ConnectionSpeedKbps = " + (int) mTransferSpeed + "Kbps, DownloadSizeKb " + mTransferSizeKb + ", DownloadTime " + mTransferTime);
            } catch (Exception e) {
                TivoLogger.e(TAG, "Error calculating download speed: " + e.getMessage());
            }
        }
    };

    /**
     * Only an Activity context can post; with any other context the runnable is not run, and this
     * affects the heartbeat and every session callback that posts through here.
     */
    private void runOnUiThread(final Runnable r) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(r);
        }
    }

    @Override
    public void onStreamingSessionRestartRequested() {
        TivoLogger.d(TAG, "onStreamingSessionRestartRequested");
        // Release any pending streaming before setting up again
        runOnUiThread(() -> {
            // A pause caused by end of content is forgotten, so onStreamingSessionModelReady will
            // not pause again, while any other pause reason is kept. releasePlayer leaves mPlayer
            // null, so a fresh player is then created but not prepared; the URL is cleared and is
            // chosen again when the session reports ready.
            TivoLogger.i(TAG, " restartStreamingSession mPauseReason: " + mPauseReason);
            if (mPauseReason == VideoPlayPauseReason.END_OF_CONTENT) {
                mPauseReason = null;
            }

            releasePlayer();

            // recreate the player for the restarted streaming session
            if (mPlayer == null) {
                initializePlayer();
            }
        });
    }

    /**
     * The release is posted to the UI thread; the session model and the pause reason are kept.
     */
    @Override
    public void onStreamingStopped() {
        TivoLogger.d(TAG, "onStreamingStopped mPlayer  = " + mPlayer);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
            }
        });
    }

    /**
     * Unlike pause(), this changes only the player's playWhenReady and leaves mPauseReason and the
     * session as they are.
     */
    @Override
    public void onPauseStreaming() {
        TivoLogger.d(TAG, " onPauseStreaming");
        if (null != mPlayer) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Counterpart of onPauseStreaming with the same limits; it does nothing before the player
     * exists.
     */
    @Override
    public void onResumeStreaming() {
        TivoLogger.d(TAG, "onResumeStreaming mPlayer = " + mPlayer);
        if (null != mPlayer) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * On the UI thread it picks the URL and starts playback, then re-applies any pause recorded
     * beforehand, such as APP_IS_IN_BACKGROUND, so the player does not keep playing while that
     * pause still holds.
     */
    @Override
    public void onStreamingSessionModelReady() {
        TivoLogger.d(TAG, "onStreamingSessionModelReady mPlayer = " + mPlayer);
        runOnUiThread(() -> {
            initStreamingUrlAndStart();

            if (mPauseReason != null) {
                TivoLogger.d(TAG, "onStreamingSessionModelReady pause " + mPauseReason);
                pause(mPauseReason);
            }
        });
    }

    /**
     * A session must exist whenever mVideoUrlPath is null, because the session is read here
     * without a null check. The first streaming URL of the session is used.
     */
    private void initStreamingUrlAndStart() {
        // If we don't have URL yet
        // we already could have mVideoUrlPath set in case of session recovery
        // so don't need to do anything special about it
        if (mVideoUrlPath == null && mStreamingSessionModel.geStreamingUrlCount() > 0) {
            mVideoUrlPath = mStreamingSessionModel.selectStreamingUrl(0);
        }
        // With no URL, the error is sent, which clears mVideoUrlPath again, and start() then
        // returns without playing.
        if (mVideoUrlPath == null) {
            sendStreamError(StreamErrorEnum.PLAYER_ERROR_OPENING_URL, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "failed to create streaming session, strVideoPath is null");
        }
        start();
    }

    /**
     * Only the URL is cleared; the player stays, and a later start() with no new URL does nothing.
     */
    @Override
    public void onStreamingSessionReleased() {
        TivoLogger.d(TAG, "onStreamingSessionReleased");
        mVideoUrlPath = null;
    }

    /**
     * Only for linear content, and 0 otherwise or for an empty timeline. It sums the duration of
     * every window: two windows of 6,000,000 µs give 12,000,000 µs, returned as 12000 ms.
     */
    private long getCacheDuration() {
        long cacheDuration = 0;

        if (mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear() && mPlayer != null) {
            Timeline timeline = mPlayer.getCurrentTimeline();
            if (!timeline.isEmpty()){
                final Timeline.Window window = new Timeline.Window();
                for (int i = 0; i < timeline.getWindowCount(); i++) {
                    timeline.getWindow(i, window);
                    cacheDuration += window.durationUs;
                }
                cacheDuration = C.usToMs(cacheDuration);
            }
        }

        return cacheDuration;
    }

    /**
     * Runs on each heartbeat tick for linear sessions. It reports the cached range in wall-clock
     * milliseconds, ending now and starting cacheDuration earlier: a 30000 ms cache gives the
     * range now-30000 to now.
     */
    private void updatePlayerCache() {
        if (mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel() != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
            long lastPtsSeen = Calendar.getInstance().getTimeInMillis();
            long cacheDuration = getCacheDuration();

            if (mStreamingSessionModel.getVideoPlayerViewModel().isSeekable()) {
                // On seekable content, a negative position while not playing is pulled back to 0
                // without a user-action seek event.
                if (!isPlaying() && getCurrentPosition() < 0) {
                    seekTo(0, false, false);
                }
            }

            mStreamingSessionModel.getVideoPlayerViewModel().updateCachedContent((lastPtsSeen - cacheDuration), lastPtsSeen);
            mStreamingSessionModel.getCurrentBookmarkPosition();
            // Player time on the session's timeline is the timeline start plus the non-seekable
            // start part plus the current position, e.g. 1000 + 500 + 2000 = 3500.
            mStreamingSessionModel.getVideoPlayerViewModel().updateCurrentPlayerTime(mStreamingSessionModel.getVideoPlayerViewModel().getTimelineStart() + mStreamingSessionModel.getVideoPlayerViewModel().getNonSeekableStartPart() + getCurrentPosition());
        }
    }

    /**
     * Seeks only for non-linear content with a non-zero start time. It reads the view model
     * without a null check on the session, so it needs a session.
     */
    private void seekToBookmark() {
        TivoLogger.d(TAG, " seekToBookmark");
        if (mStreamingSessionModel.getVideoPlayerViewModel() != null && !mStreamingSessionModel.getVideoPlayerViewModel().isLinear() && mStartTime != 0) {
            TivoLogger.i(TAG, "Seek to saved Pause Point " + mStartTime);
            seekTo(mStartTime, false, false);
        }
    }

    @Override
    public void setMediaPlayerEventListener(IMediaEventListener listener) {
        mMediaEventListener = listener;
    }

    /**
     * The reason is stored even without a player, so onStreamingSessionModelReady and
     * videoScreenForeground can act on it later. The session is told the pause position: pausing
     * at 45000 ms sends 45000.
     */
    @Override
    public void pause(VideoPlayPauseReason reason) {
        TivoLogger.d(TAG, "MediaPlayer pause for reason " + reason);
        mPauseReason = reason;

        if (mPlayer != null) {
            // only playWhenReady is changed, keeping the surface alive
            // so that playback can be resumed quickly

            mPlayer.setPlayWhenReady(false);            }

        if (mStreamingSessionModel != null) {
            TivoLogger.d(TAG, "mStreamingSessionModel.pause at Position: " + getCurrentPosition());
            mStreamingSessionModel.pause(getCurrentPosition());
        }
    }

    /**
     * Clearing the pause reason means a later session-ready callback will not pause again; the
     * session is told that playback resumed at the current position.
     */
    @Override
    public void resume() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
        mPauseReason = null;
        // Update the streaming session
        if (null != mStreamingSessionModel) {
            mStreamingSessionModel.play(getCurrentPosition());
        }
    }

    /**
     * Needs a session, because its view model is read before any null check. Seeking happens only
     * when the view model reports seekable and the player exists. The previous position is the
     * current one only when paused, and 0 otherwise, and the event goes to the session only for
     * user actions: a user seek to 60000 while paused at 30000 sends (30000, 60000).
     */
    @Override
    public void seekTo(int positionInMsec, boolean isUserAction, boolean isScrub) {
        TivoLogger.d(TAG, "MediaPlayer SeekTo positionInMsec " + positionInMsec + " isUserAction " + isUserAction + " isScrub " + isScrub);

        if (mStreamingSessionModel.getVideoPlayerViewModel() != null && mStreamingSessionModel.getVideoPlayerViewModel().isSeekable()) {
            if (mPlayer != null) {

                int prevPosition = isPaused() ? getCurrentPosition() : 0;
                TivoLogger.d(TAG, "SeekTo " + positionInMsec + " from prevPosition " + prevPosition);

                mPlayer.seekTo(positionInMsec);

                if (isUserAction && mStreamingSessionModel != null) {
                    mStreamingSessionModel.sendSeekToEvent(prevPosition, positionInMsec);
                }
            }
        }
        else
        {
            if(mStreamingSessionModel.getVideoPlayerViewModel() != null) {
                TivoLogger.d(TAG, "Seek failed because isSeekable is false for this model");
            }
            else {
                TivoLogger.d(TAG, "Seek failed because getVideoPlayerViewModel is null");
            }
        }
    }

    @Override
    public void setVideoViewSize(int width, int height) {
    }

    /**
     * Player duration in ms narrowed to int; 0 before the player exists.
     */
    @Override
    public int getDuration() {
        if (mPlayer != null) {
            return (int) mPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Uses the player's current window rather than the session view model that seekTo checks.
     */
    @Override
    public boolean isSeekable() {
        if(mPlayer != null) {
            return mPlayer.isCurrentWindowSeekable();
        }
        return false;
    }

    @Override
    public boolean isPausable() {
        return true;
    }

    @Override
    public StreamingDiagnosticsInfoModel getStreamingDiagnosticInfo() {
        return null;
    }

    /**
     * When multiple subtitles are supported, any text track counts; otherwise only CEA-608/708
     * tracks do. Without a player the result is false.
     */
    @Override
    public boolean hasClosedCaptions() {
        boolean result = false;
        if (mPlayer != null) {
            if(PartnerResProviderWrapper.isMultipleSubtitlesSupported()){
                result =  ( getSubtitlesCount() > 0 );
            }
            else {
                result = ( getClosedCaptions().size() > 0 );
            }
        }
        return result;
    }

    /**
     * Flips the stored preference, commits it and applies the new value: a stored false becomes
     * true, captions are enabled in the device language, and true is returned.
     */
    @Override
    public boolean toggleClosedCaption() {
        boolean enableCC = ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION, DEFAULT_CC_VALUE);

        ModelFactory.getSharedPreferences().getEditor().putBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION, !enableCC).commit();

        setClosedCaptions(!enableCC);

        TivoLogger.v(TAG, " toggled CC to " + !enableCC);
        return !enableCC;
    }

    private void setClosedCaptions(boolean shouldEnable) {
        // Enabling prefers the default locale's language code; disabling passes null.
        String preferredLanguage = shouldEnable ? Locale.getDefault().getLanguage() : null;
        mSimpleExoPlayerFactory.setCloseCaption(shouldEnable, preferredLanguage);
    }


    /**
     * subtitleIndex counts only text tracks that are not closed captions, in factory order, which
     * matches the order of getSelectableSubtitles. For tracks T0 (CEA-608), T1 and T2, the
     * filtered list is T1, T2 and index 1 selects T2; an index past the end is ignored.
     */
    private void setSubtitles(int subtitleIndex){

        List<TrackInfo> trackInfoList = new ArrayList<>();

        for (TrackInfo trackInfo : mSimpleExoPlayerFactory.getAvailableTextTracks()) {
            if (!isClosedCaption(trackInfo.format.sampleMimeType)) {
                trackInfoList.add(trackInfo);
            }
        }

        if (subtitleIndex< trackInfoList.size()){
            mSimpleExoPlayerFactory.selectTrack(trackInfoList.get(subtitleIndex));
        }

    }

    @Override
    public void clickPlayPauseButton(boolean playOrPause) {
    }

    @Override
    public void clickSkipForward() {
    }

    @Override
    public int getCurrentPosition() {
        if(mPlayer != null) {
            return (int) mPlayer.getCurrentPosition();
        }
        return  0;
    }

    /**
     * BUFFERING counts as playing when playWhenReady is set. isPaused is the complement of this
     * within BUFFERING and READY, and both return false for IDLE, ENDED or no player.
     */
    @Override
    public boolean isPlaying() {
        if(mPlayer != null){
            return(mPlayer.getPlaybackState() != Player.STATE_ENDED
                    && mPlayer.getPlaybackState() != Player.STATE_IDLE
                    && mPlayer.getPlayWhenReady());
        }
        return false;
    }

    public boolean isPaused() {
        if(mPlayer != null){
            return(mPlayer.getPlaybackState() != Player.STATE_ENDED
                    && mPlayer.getPlaybackState() != Player.STATE_IDLE
                    && !mPlayer.getPlayWhenReady());
        }
        return false;
    }

    @Override
    public int getBufferAvailableMilliseconds() {
        return 0;
    }

    @Override
    public void clickSkipBackward() {
    }

    @Override
    public void clickDoneButton() {
    }

    @Override
    public void clickInfoButton() {
    }

    @Override
    public void clickDownloadButton() {
    }

    /**
     * The factory owns and releases the player, and clearing mPlayer lets initializePlayer create
     * a new one. Resetting mIsPlayerStarted makes videoScreenForeground start again, and resetting
     * mSubtitlePreferenceApplied lets the caption preference apply to the next player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mSimpleExoPlayerFactory.releasePlayer();
            mPlayer = null;
        }

        stopHeartBeat();
        mVideoUrlPath = null;
        mIsPlayerStarted = false;
        mSubtitlePreferenceApplied = false;
        TivoLogger.i(TAG, "MediaPlayer is released.");
    }

    // stop the heartbeat while the video screen is in the background
    @Override
    public void videoScreenBackground() {
        // Only the heartbeat stops. onContentRenderer restarts it when the next first frame
        // renders.
        TivoLogger.d(TAG, " videoScreenBackground");
        stopHeartBeat();
    }

    /**
     * If the player was released, mIsPlayerStarted is false and a fresh start is made. A pause
     * caused by the app going to the background is then undone by resumeStreaming.
     */
    @Override
    public void videoScreenForeground() {
        TivoLogger.d(TAG, " videoScreenForeground mPauseReason" + mPauseReason);
        if (!mIsPlayerStarted) {
            initStreamingUrlAndStart();
        }

        if (mPauseReason == VideoPlayPauseReason.APP_IS_IN_BACKGROUND) {
            resumeStreaming();
        }

    }

    /**
     * Sets playWhenReady without clearing mPauseReason or informing the session. A missing player
     * raises a non-fatal platform assert instead of throwing.
     */
    private void resumeStreaming() {
        TivoLogger.d(TAG, " resumeStreaming");
        if (mPlayer == null) {
            PlatformAssertHandlerJava.handleNonFatalPlatformAssert(new Exception("ExoPlayer: mPlayer can't be null"));
            return;
        }

        mPlayer.setPlayWhenReady(true);

        if (mMediaEventListener != null) {
            mMediaEventListener.onVideoStarted();
        }
    }

    /**
     * The player is released before anything is reported. HDMI detection goes out as a stream
     * error, which also runs without a session; any other reason goes out as a done event, and
     * only when a session exists.
     */
    @Override
    public void videoPlayerDone(VideoPlayDoneReason reason) {
        TivoLogger.i(TAG, " videoPlayerDone reason = " + reason);
        releasePlayer();
        if(reason == VideoPlayDoneReason.HDMI_DETECTED) {
            sendStreamError(StreamErrorEnum.STREAMING_NOT_PERMITTED_HDMI ,StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, "Secure surface not supported on this device");
        }
        else  if (mStreamingSessionModel != null) {
            mStreamingSessionModel.sendVideoPlayerDoneEvent(reason);
        }
    }

    /**
     * Registered through Player.addListener in initializePlayer. Each track change forces a full
     * subtitle rebuild and refreshes the audio list.
     */
    public class PlayerEventListener implements Player.EventListener {

        @Override
        public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
            initSubtitles(true);
            initAudioTrackListModel();
        }
    }

    /**
     * On the first call the list comes from the session's view model. Later calls clear it only
     * for linear content, so non-linear content keeps its first list; the list is filled only
     * while it is empty.
     */
    private void initAudioTrackListModel() {
        TivoLogger.d(TAG, " initAudioTrackListModel");
        if(mSimpleExoPlayerFactory == null) {
            return;
        }
        List<TrackInfo> audioTracksInfoList = mSimpleExoPlayerFactory.getAvailableAudioTracks();
        TivoLogger.d(TAG, "getAudioTracks() audioTracksCount = " + audioTracksInfoList.size());
        String strDescription = "";
        if (mAudioTrackListModel == null) {
            if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel() != null) {
                mAudioTrackListModel = mStreamingSessionModel.getVideoPlayerViewModel().getVideoPlayerAudioTrackModel();
            }
        }
        else if(mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel().isLinear()) {
            mAudioTrackListModel.clearAudioTrackInfo();
        }
        if (mAudioTrackListModel != null && mAudioTrackListModel.getCount() <= 0)
        {
            int audioDescriptionCount = 0;
            for (int index = 0; index < audioTracksInfoList.size(); index++)
            {
                TrackInfo mediaTrackInfo = audioTracksInfoList.get(index);
                // Unlabeled tracks get A0, A1 and so on. The counter advances only for unlabeled
                // tracks, so labeled tracks do not use up a number.
                if (TextUtils.isEmpty(mediaTrackInfo.format.label))
                {
                    strDescription =  STRING_ASSET_PROPERTY_NAME_AUDIO + (audioDescriptionCount++);
                }
                else
                {
                    strDescription = mediaTrackInfo.format.label;
                }
                // A label with a dash is treated as a language tag: the part before the first dash
                // becomes a Locale, shown in the default locale's language, so en-US gives English
                // under an English locale.
                if (strDescription.contains("-"))
                {
                    String language[] = strDescription.split("-");
                    Locale locale = new Locale(language[0]);
                    strDescription = locale.getDisplayLanguage();
                }
                TivoLogger.d(TAG, "AudioDescription strDescription = " + strDescription);
                mAudioTrackListModel.addAudioTrackInfo(strDescription);
            }
        }

        // The listener is notified whenever the factory reports any audio track, even when the
        // list was not refilled.
        if (mMediaEventListener != null && audioTracksInfoList.size() > 0) {
            mMediaEventListener.onAlternativeAudioTracksAvailable();
        }
    }

    @Override
    public VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel() {
        return mAudioTrackListModel;
    }

    /**
     * Index into the factory's audio track list; an index at or past its size returns false,
     * otherwise the factory's selectTrack result is returned.
     */
    @Override
    public boolean toggleAudioDescription(final int readerAudioTrackIndex) {
        TivoLogger.d(TAG, "toggleAudioDescription - Current audio track index =" + readerAudioTrackIndex);
        List<TrackInfo> audioTracksInfoList = mSimpleExoPlayerFactory.getAvailableAudioTracks();

        if (readerAudioTrackIndex < audioTracksInfoList.size())
        {
            return  mSimpleExoPlayerFactory.selectTrack(audioTracksInfoList.get(readerAudioTrackIndex));
        }
        return false;
    }

    /**
     * Delegates to toggleAudioDescription with the same index.
     */
    @Override
    public boolean onAudioTrackChanged(final int readerAudioTrackIndex) {
        TivoLogger.d(TAG, "onAudioTrackChanged " + readerAudioTrackIndex);
        return toggleAudioDescription(readerAudioTrackIndex);
    }

    /**
     * Only logs; no track is selected here.
     */
    @Override
    public void onAudioTrackSelectionChange(final int readerAudioTrackIndex) {
        TivoLogger.d(TAG, "onAudioTrackSelectionChange " + readerAudioTrackIndex);
    }

    /**
     * Returns the first track flagged as selected, or 0 when none is selected or the list is
     * empty.
     */
    @Override
    public int getCurrentAudioTrackIndex() {
        TivoLogger.d(TAG, "getCurrentAudioTrackIndex");
        List<TrackInfo> audioTracksInfoList = mSimpleExoPlayerFactory.getAvailableAudioTracks();

        if(audioTracksInfoList.size() > 0){
            for (int index = 0; index < audioTracksInfoList.size(); index++){
                if(audioTracksInfoList.get(index).isSelected){
                    TivoLogger.d(TAG, "getCurrentAudioTrackIndex index: "+index);
                    return index;
                }
            }
        }
        return 0;
    }

    /**
     * Builds the list lazily when it is empty; if there are still no text tracks it stays empty
     * and 0 is returned.
     */
    @Override
    public int getSubtitlesCount() {
        if(mSubtitles.size() == 0) {
            initSubtitles(false);
        }
        TivoLogger.d(TAG, "getSubtitlesCount = " + mSubtitles.size());
        return mSubtitles.size();
    }

    /**
     * Returns -1 when no text track is selected.
     */
    @Override
    public int getCurrentSubtitleIndex() {
        if(mSubtitles.size() == 0) {
            initSubtitles(false);
        }
        return mSelectedTextTrackIndex;
    }

    /**
     * force comes from track changes. Otherwise a call with an unchanged count, including 0
     * against an empty list, returns at once. A rebuild resets the selected index to -1 before
     * scanning.
     */
    private void initSubtitles(boolean force) {
        // Rebuild only when forced or when the number of text tracks changed.
        final int availableTrackCount = getAvailableTextTracksCount();
        if(!force && availableTrackCount == mSubtitles.size()) {
            return;
        }
        mSubtitles.clear();
        mSelectedTextTrackIndex = -1;
        List<TrackInfo> subtitleTracksList = mSimpleExoPlayerFactory.getAvailableTextTracks();
        if(subtitleTracksList != null) {
            for (int index = 0; index < availableTrackCount; index++) {
                TrackInfo textTrackInfo = subtitleTracksList.get(index);
                String subtitleDescription = textTrackInfo.format.sampleMimeType;
                // The description is the MIME type after its first dash, so application/cea-608
                // becomes 608; a MIME type without a dash is used whole.
                if (subtitleDescription.contains("-")) {
                    int startPos = subtitleDescription.indexOf("-") + 1;
                    subtitleDescription = subtitleDescription.substring(startPos);
                    TivoLogger.d(TAG, "SubtitleDescription = " + subtitleDescription);
                }

                AssetSubtitleModel assetSubtitleTrackModel = HydraVideoModelFactory.createVideoPlayerAssetSubtitle(subtitleDescription, index, isClosedCaption(textTrackInfo.format.sampleMimeType));
                mSubtitles.add(assetSubtitleTrackModel);

                if (textTrackInfo.isSelected) {
                    mSelectedTextTrackIndex = index;
                }
            }
        }

        // Preferences are handled only when a CC availability listener is set. In
        // multiple-subtitle mode the preference is applied once per player and only when text
        // tracks exist: true selects the first non-caption text track, false turns text off.
        // Otherwise the stored value is applied again on every rebuild.
        if (mVideoPlayerCCAvailabilityListener != null) {
            // Apply the saved closed caption preference
            if(PartnerResProviderWrapper.isMultipleSubtitlesSupported()){
                if (!mSubtitlePreferenceApplied && availableTrackCount > 0) {
                    mSubtitlePreferenceApplied = true;
                    if (ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION, DEFAULT_CC_VALUE)) {
                        setSubtitles(0);
                    } else {
                        setClosedCaptions(false);
                    }
                }
            }
            else{
                setClosedCaptions(ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION, DEFAULT_CC_VALUE));
            }
            mVideoPlayerCCAvailabilityListener.onClosedCaptionsAvailabilityChanged();
        }
    }

    /**
     * A null MIME type does not count as a closed caption.
     */
    private boolean isClosedCaption(String sampleMimeType) {
        return sampleMimeType != null &&
                (sampleMimeType.contains(MimeTypes.APPLICATION_CEA608) || sampleMimeType.contains(MimeTypes.APPLICATION_CEA708));
    }

    /**
     * Returns 0 when the factory reports no list.
     */
    private int getAvailableTextTracksCount() {
        List<TrackInfo> trackList = mSimpleExoPlayerFactory.getAvailableTextTracks();
        return (trackList != null) ? trackList.size() : 0;
    }

    /**
     * Builds the list lazily, then indexes it directly, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    @Override
    public AssetSubtitleModel getSubtitleAtIndex(int index) {
        if(mSubtitles.size() == 0) {
            initSubtitles(false);
        }
        TivoLogger.d(TAG, "getSubtitleAtIndex at " + index + " " + mSubtitles.get(index));
        return mSubtitles.get(index);
    }

    /**
     * Keeps the factory order, so its indices match those used by setSubtitles.
     */
    private List<AssetSubtitleModel> getSelectableSubtitles() {
        List<AssetSubtitleModel> selectableSubtitles = new ArrayList<>();
        for (AssetSubtitleModel subtitle : getSubtitles()) {
            if (!subtitle.isClosedCaption()) {
                selectableSubtitles.add(subtitle);
            }
        }
        TivoLogger.d(TAG, "getSelectableSubtitles = " + selectableSubtitles);
        return selectableSubtitles;
    }

    private List<AssetSubtitleModel> getSubtitles() {
        if(mSubtitles.size() == 0) {
            initSubtitles(false);
        }
        return mSubtitles;
    }

    /**
     * Builds a new list on every call from the cached subtitles.
     */
    private List<AssetSubtitleModel> getClosedCaptions() {
        List<AssetSubtitleModel> closedCaptions =  new ArrayList<>();
        for (AssetSubtitleModel track : getSubtitles()) {
            if (track.isClosedCaption()) {
                closedCaptions.add(track);
            }
        }
        TivoLogger.d(TAG, "getClosedCaptions = " + closedCaptions);
        return closedCaptions;
    }

    // Should return number of subtitles supported in the current HLS playlist
    @Override
    public int getSelectableSubtitlesCount() {
        return getSelectableSubtitles().size();
    }

    // Should return specific subtitle from the current HLS playlist. size of the list will be
    // equal to getSelectableSubtitlesCount()
    @Override
    public AssetSubtitleModel getSelectableSubtitleAtIndex(int index) {
        return getSelectableSubtitles().get(index);
    }

    // Should return number of closed captions supported in the current HLS playlist
    @Override
    public int getClosedCaptionsCount() {
        TivoLogger.d(TAG, "getClosedCaptionsCount = " + getClosedCaptions().size());
        return getClosedCaptions().size();
    }

    // Should return specific subtitle from the closed captions of current HLS playlist.
    //  size of the list will be equal to getClosedCaptionsCount()
    @Override
    public AssetSubtitleModel getClosedCaptionsAtIndex(int index) {
        return getClosedCaptions().get(index);
    }

   //  Notification to setup the current subtitle, current subtitle index is -1 on turning off the subtitles
    @Override
    public void onSubtitleChanged(int currentSubtitleIndex) {
        if (currentSubtitleIndex == -1) {
            TivoLogger.d(TAG, "onSubtitleChanged : Turning off subtitles");
            setClosedCaptions(false);
        }
        else {
            setSubtitles(currentSubtitleIndex);
            TivoLogger.d(TAG, "onSubtitleChanged : Current subtitle track index =" + currentSubtitleIndex);
        }
    }

    /**
     * initSubtitles applies caption preferences and reports availability only when this listener
     * is set.
     */
    @Override
    public void setVideoPlayerCCAvailabilityListener(final IVideoPlayerClosedCaptionsAvailabilityListener closedCaptionListener) {
        mVideoPlayerCCAvailabilityListener = closedCaptionListener;
    }

    /**
     * Disables or re-enables the first audio renderer by rebuilding the factory's current track
     * selector parameters. Only that one renderer changes, and nothing happens without a player.
     */
    @Override
    public void setMuted(final boolean shouldMute){
        if (mPlayer == null || mSimpleExoPlayerFactory == null) {
            return;
        }
        for (int rendererIndex = 0; rendererIndex < mPlayer.getRendererCount(); rendererIndex++) {
            if (mPlayer.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO) {
                mDefaultTrackSelector.setParameters(mSimpleExoPlayerFactory.getCurrentParameters()
                        .buildUpon()
                        .setRendererDisabled(rendererIndex, shouldMute)
                        .build());
                return;
            }
        }
    }

    /**
     * Called on each first rendered frame; it starts the heartbeat only when none is running, so
     * restarting after videoScreenBackground waits for the next first frame.
     */
    private void onContentRenderer() {
        if(mHeartBeatTimer == null ) {
            startHeartBeat();
        }
    }

    @Override
    public void showPlayerAnalytics() {

    }

    @Override
    public void toggleZoom() {

    }

    @Override
    public void watchOnTv() {

    }
}
