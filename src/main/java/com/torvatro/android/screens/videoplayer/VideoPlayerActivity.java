package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.torvatro.android.R;
import com.torvatro.android.config.PartnerSettingsProvider;
import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.VideoPlayerStreamingSessionFlowDelegate;
import com.torvatro.android.widget.IVideoPlayerTopControlsListener;
import com.torvatro.android.widget.VideoPlayerChannelsListOverlay;
import com.torvatro.android.widget.VideoPlayerTopControls;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.mediaplayer.IMediaEventListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.mediaplayer.IVideoPlayerViewModelListener;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.stream.StreamingContentType;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;

/**
 * Full-screen player for a streaming session that StreamingSessionFlowDelegate has created (live,
 * recorded or on-demand content). The session id comes in INTENT_SESSION_MODEL_ID. The player
 * (ExoPlayer or TelviNexPlayer, chosen by the DRM type and the feature flags, as
 * PartnerSettingsProvider does) renders into the view of a VideoPlayerFragment: an ExoPlayer
 * PlayerView or a plain SurfaceView. A tap on the video pauses or resumes. The top controls show
 * the title of the content that the session's view model loads; their Done leaves the player, and on
 * live TV their channel info opens the guide's channels to switch to.
 */
public class VideoPlayerActivity extends BaseActivity implements IMediaEventListener,
        VideoPlayerFragment.IPlayerFragmentViewListener, VideoPlayerFragment.ISurfaceTouchListener,
        IVideoPlayerViewModelListener, IVideoPlayerTopControlsListener
{
    public static final String INTENT_SESSION_MODEL_ID = "streamingSessionModelId";

    private static final String CHANNELS_LIST_TAG = "VideoPlayerChannelsList";

    private int mStreamingSessionId = -1;

    private StreamingSessionModel mStreamingSessionModel;

    private VideoPlayerStreamingSessionFlowDelegate mStreamingSessionFlowDelegate;

    private VideoPlayerFragment mVideoPlayerFragment;

    private StreamingDiagnosticsInfoFragment mDiagnosticsFragment;

    private IVideoPlayerController mVideoPlayerController;

    private VideoPlayerViewModel mVideoPlayerViewModel;

    private VideoPlayerTopControls mTopControls;

    private boolean mIsVmx;

    private boolean mChannelSwitched = false;

    private MobileGuideListModel mGuideListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_player_activity);

        mStreamingSessionId = getIntent().getIntExtra(INTENT_SESSION_MODEL_ID, -1);
        // The delegate reports an unknown session itself (and then the screen shows nothing).
        mStreamingSessionFlowDelegate = new VideoPlayerStreamingSessionFlowDelegate(this, mStreamingSessionId);
        mStreamingSessionModel = ModelFactory.getCore().getStreamingSessionManager().getStreamingSessionModelBySessionId(mStreamingSessionId);
        if (mStreamingSessionModel == null)
        {
            return;
        }

        mIsVmx = mStreamingSessionModel.getDrmConfiguration() != null
                && mStreamingSessionModel.getDrmConfiguration().getDrmServerType() == WatchVideoDrmType.VERIMATRIX;
        FeatureActivationValue exoPlayerFlag = mIsVmx ? FeatureActivationValue.EXOPLAYER_VMX_INTEGRATION
                : FeatureActivationValue.EXOPLAYER_TIVO_CRYPT_INTEGRATION;
        // ExoPlayer draws into its PlayerView, TelviNexPlayer into a SurfaceView.
        if (FeatureActivationManager.getInstance(this).isFeatureActivated(exoPlayerFlag))
        {
            mVideoPlayerFragment = PlayerViewFragment_.builder().build();
        }
        else
        {
            mVideoPlayerFragment = SurfaceViewFragment_.builder().build();
        }
        mVideoPlayerFragment.setPlayerFragmentViewListener(this);
        mVideoPlayerFragment.setSurfaceTouchListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.videoPlayerFragmentContainer, mVideoPlayerFragment)
                .commit();

        mTopControls = (VideoPlayerTopControls) findViewById(R.id.videoPlayerTopControls);
        mTopControls.setTopControlsListener(this);
        mVideoPlayerViewModel = mStreamingSessionModel.getVideoPlayerViewModel();
        if (mVideoPlayerViewModel != null)
        {
            mVideoPlayerViewModel.setVideoPlayerViewModelListener(this);
            mVideoPlayerViewModel.start();
        }

        if (mStreamingSessionModel.hasStreamingDiagnosticsInfo())
        {
            mDiagnosticsFragment = StreamingDiagnosticsInfoFragment_.builder().build();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.videoPlayerDiagnosticsContainer, mDiagnosticsFragment)
                    .commit();
        }
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return "VideoPlayer";
    }

    /**
     * The player is made once, when the fragment's view first exists, and starts playing the
     * session's stream.
     */
    @Override
    public void onPlayerFragmentViewReady(VideoPlayerFragment fragment)
    {
        if (mVideoPlayerController != null)
        {
            return;
        }
        View playerView = fragment.getPlayerFragmentView();
        mVideoPlayerController = mIsVmx
                ? PartnerSettingsProvider.getVideoPlayerForVMX(this, playerView, mStreamingSessionId)
                : PartnerSettingsProvider.getVideoPlayerForTiVoCrypt(this, playerView, mStreamingSessionId);
        if (mVideoPlayerController == null)
        {
            finish();
            return;
        }
        mVideoPlayerController.setMediaPlayerEventListener(this);
        mTopControls.setVideoPlayerController(mVideoPlayerController);
        if (mDiagnosticsFragment != null)
        {
            mDiagnosticsFragment.setStreamingDiagnosticsInfoModel(mVideoPlayerController.getStreamingDiagnosticInfo());
        }
        fragment.setBufferingVisibility(View.VISIBLE);
        mVideoPlayerController.start();
    }

    /**
     * The session switched to other content (e.g. a channel change): the top controls show the
     * session's player model of it, and the player starts the new stream.
     */
    public void startStreamingModels()
    {
        VideoPlayerViewModel videoPlayerViewModel = mStreamingSessionModel.getVideoPlayerViewModel();
        if (videoPlayerViewModel != null && videoPlayerViewModel != mVideoPlayerViewModel)
        {
            if (mVideoPlayerViewModel != null)
            {
                mVideoPlayerViewModel.stop();
            }
            mVideoPlayerViewModel = videoPlayerViewModel;
            mVideoPlayerViewModel.setVideoPlayerViewModelListener(this);
            mVideoPlayerViewModel.start();
        }
        if (mVideoPlayerController != null)
        {
            mVideoPlayerFragment.setBufferingVisibility(View.VISIBLE);
            mVideoPlayerController.start();
        }
    }

    public void setChannelSwitched(boolean channelSwitched)
    {
        mChannelSwitched = channelSwitched;
    }


    @Override
    public void onSurfaceTouch(MotionEvent motionEvent)
    {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || mVideoPlayerController == null)
        {
            return;
        }
        if (mVideoPlayerController.isPlaying())
        {
            if (mVideoPlayerController.isPausable())
            {
                mVideoPlayerController.pause(VideoPlayPauseReason.PAUSED_BY_USER);
                mTopControls.setStreamingPaused();
            }
        }
        else
        {
            mVideoPlayerController.resume();
            mTopControls.setStreamingStarted();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (mVideoPlayerController != null)
        {
            mVideoPlayerController.videoScreenForeground();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (mVideoPlayerController != null)
        {
            mVideoPlayerController.videoScreenBackground();
        }
    }

    @Override
    public void onBackPressed()
    {
        stopPlayer(VideoPlayDoneReason.USER_ACTION_BACK_PRESSED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        stopPlayer(VideoPlayDoneReason.PLAYER_SCREEN_DESTROY);
        if (mVideoPlayerViewModel != null)
        {
            mVideoPlayerViewModel.stop();
        }
        if (mGuideListModel != null)
        {
            mGuideListModel.setListener(null);
            mGuideListModel.destroy();
            mGuideListModel = null;
        }
        super.onDestroy();
    }

    private void stopPlayer(VideoPlayDoneReason reason)
    {
        // Reported once: the player releases itself and tells the session why it ended.
        if (mVideoPlayerController != null)
        {
            mVideoPlayerController.videoPlayerDone(reason);
            mVideoPlayerController = null;
        }
    }

    // IMediaEventListener: the player calls these from its own threads.

    private void showBuffering(final boolean buffering)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mVideoPlayerFragment != null && mVideoPlayerFragment.getView() != null)
                {
                    mVideoPlayerFragment.setBufferingVisibility(buffering ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void showPlaying(final boolean playing)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (playing)
                {
                    mTopControls.setStreamingStarted();
                }
                else
                {
                    mTopControls.setStreamingPaused();
                }
            }
        });
    }

    @Override
    public void onVideoStarted()
    {
        showBuffering(false);
        showPlaying(true);
    }

    @Override
    public void onVideoPaused()
    {
        showPlaying(false);
    }

    @Override
    public void onAlternativeAudioTracksAvailable()
    {
    }

    @Override
    public void onBufferingStart()
    {
        showBuffering(true);
    }

    @Override
    public void onBufferingStop()
    {
        showBuffering(false);
    }

    @Override
    public void onTimedMetaDataReady(TranscoderTimedMetaData metaData)
    {
    }

    @Override
    public void onCurrentPlayTime(int offsetMillis)
    {
    }

    // IVideoPlayerViewModelListener: the view model tells of the content it loaded.

    private void showContent()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mTopControls.setVideoPlayerViewModel(mVideoPlayerViewModel);
            }
        });
    }

    @Override
    public void onModelReady()
    {
        showContent();
    }

    @Override
    public void onVideoPlayerViewModelChanged(boolean changed)
    {
        showContent();
    }

    @Override
    public void onModelStarted(boolean justBecomingReady)
    {
    }

    @Override
    public void onModelError(ModelError error)
    {
    }

    @Override
    public void onCloseVideoPlayer(VideoPlayDoneReason reason)
    {
        stopPlayer(reason);
        finish();
    }

    @Override
    public void onVideoPlayerActionInProgress(ActionType actionType)
    {
    }

    @Override
    public void onVideoPlayerTimelineDataChanged(double startTime, double endTime)
    {
    }

    @Override
    public void onVideoPlayerViewModelError(ActionsErrorType errorType)
    {
    }

    // IVideoPlayerTopControlsListener: the top controls act themselves and tell of it; Done,
    // catch-up and the channel list are the screen's part.

    @Override
    public void onTopControlTouch(int controlId)
    {
    }

    @Override
    public void onInfoToggled(boolean isInfoVisible)
    {
    }

    /**
     * The channel info opens the guide's channels over the player; a pick switches the session to
     * that channel (onContentSwitched then restarts the player), the list's back icon closes it.
     */
    @Override
    public void onChannelListToggled(boolean isChannelListnVisible)
    {
        if (!isChannelListnVisible)
        {
            return;
        }
        if (mGuideListModel == null)
        {
            mGuideListModel = MobileModelFactory.createMobileGuideModel(GuideChannelFilterType.ALL_CHANNELS);
        }
        VideoPlayerChannelsListOverlay channelsListOverlay = VideoPlayerChannelsListOverlay.newInstance();
        channelsListOverlay.setData(mVideoPlayerViewModel, mGuideListModel, this);
        channelsListOverlay.show(this, getSupportFragmentManager(), CHANNELS_LIST_TAG);
    }

    @Override
    public void onPlayPause(boolean isPlaying)
    {
    }

    /**
     * Catch-up plays the showing on now from its start: the session switches to the offer.
     */
    @Override
    public void onCatchUp()
    {
        if (mVideoPlayerViewModel != null && mVideoPlayerViewModel.supportsContentSwitch())
        {
            ModelFactory.getVideoPlayerViewModelConverter()
                    .getContentSwitchVideoPlayerViewModel(mVideoPlayerViewModel)
                    .notifyStreamingContentChange(StreamingContentType.OFFER, null);
        }
    }

    @Override
    public void onInfoPanelTouch()
    {
    }

    /**
     * Done leaves the player as back does: the player stops (for Done), the session is released
     * and the screen the player was opened from shows.
     */
    @Override
    public void onDoneButtonClick()
    {
        stopPlayer(VideoPlayDoneReason.USER_ACTION_DONE);
        finish();
    }

    @Override
    public void onWatchOnTvDisableActionClick()
    {
    }
}
