/*
 * Top bar of the player that turns taps into calls on the inherited controller and listener, and
 * reflects model and playback state in its views. Each click handler first reports the touched
 * view's id through notifyTouch and then acts, so the listener hears of the touch even when the
 * action is skipped. The trickplay buttons are enabled and dimmed from the model's pausable,
 * rewindable and fast-forwardable flags. Play and pause read isPlaying again after the call to
 * decide what to show. The info panel's visibility is the only open-or-closed state; showInfoPanel
 * and hideInfoPanel both go through the click path, so the listener stays in step.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.torvatro.android.utils.VideoPlayerUtils;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;

/**
 * The player's top controls: channel info, title, done, info, play-on-TV, catch-up, unlock and
 * the trickplay buttons. VideoPlayerTopControls_ inflates video_player_top_controls_hydra, binds
 * the views and wires the click handlers below.
 */
public class VideoPlayerTopControls extends BaseVideoPlayerTopControlWidget {

    protected LinearLayout mVideoPlayerChannelInfo;
    protected ImageView mChannelDropdownIcon;
    protected TivoSingleLineFadeSuffixTextView mVideoPlayerTitle;
    protected TivoTextView mVideoPlayerSubTitle;
    protected ImageView mBrandingLogoImage;
    protected LinearLayout mChannelNumberResolutionLabel;
    protected TivoTextView mVideoPlayerChannelNumber;
    protected ImageView mChannelResolutionTypeIcon;
    protected ViewSwitcher mViewSwitcherChannelLogo;
    protected TivoImageView mVideoPlayerChannelImageView;
    protected TivoTextView mVideoPlayerChannelTextView;
    protected ImageView mVideoPlayerPlayOnTv;
    protected ImageView mVideoPlayerShowInfo;
    protected LinearLayout mVideoPlayerDone;
    protected VideoPlayerInfoPanel mVideoPlayerInfoPanel;
    protected ImageView mPlayPauseButton;
    protected ImageView mSkipBackwardButton;
    protected ImageView mSkipForwardButton;
    protected Button mCatchupButton;
    protected Button mUnlockButton;
    protected RelativeLayout mTrickPlayControlLayout;
    protected RelativeLayout mTopControls;
    protected View mTopControlsLayoutGradient;

    public VideoPlayerTopControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void afterViews() {
        if (mVideoPlayerInfoPanel != null) {
            // Hidden at start so the first showInfoPanel or info tap opens it.
            mVideoPlayerInfoPanel.setVisibility(View.GONE);
        }
        // A model set before the views were bound could not reach the buttons then, because
        // setEnabled skips null views; this applies its flags now.
        if (mVideoPlayerViewModel != null) {
            updatePlayerTrickplayButtons(mVideoPlayerViewModel);
        }
    }

    /**
     * The title, subtitle and unlock button show the content that the view model has loaded.
     */
    @Override
    public void setVideoPlayerViewModel(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel videoPlayerViewModel) {
        super.setVideoPlayerViewModel(videoPlayerViewModel);
        // A null model is still stored by the base class but leaves the views as they were.
        if (videoPlayerViewModel != null) {
            VideoPlayerUtils.setTitle(mVideoPlayerTitle, videoPlayerViewModel);
            VideoPlayerUtils.setSubtitle(mVideoPlayerSubTitle, videoPlayerViewModel);
            VideoPlayerUtils.setUnlockButtonVisibility(mUnlockButton, videoPlayerViewModel);
            updatePlayerTrickplayButtons(videoPlayerViewModel);
        }
    }

    @Override
    public void updatePlayerTrickplayButtons(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel videoPlayerModel) {
        if (videoPlayerModel == null) {
            return;
        }
        // Each button may be absent from the layout; setEnabled skips null views.
        setEnabled(mPlayPauseButton, videoPlayerModel.isPausable());
        setEnabled(mSkipBackwardButton, videoPlayerModel.isRewindable());
        setEnabled(mSkipForwardButton, videoPlayerModel.isFastForwardable());
        if (mCatchupButton != null) {
            // GONE, so a hidden catch-up button takes no space in the row.
            mCatchupButton.setVisibility(videoPlayerModel.isCatchup() ? View.VISIBLE : View.GONE);
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            // Disabled controls refuse clicks and are also drawn at half opacity.
            view.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    @Override
    public void showInfoPanel() {
        // Routing through onVideoInfoClick keeps the toggle and the listener call in one place.
        // The visibility check makes a repeated call do nothing.
        if (mVideoPlayerInfoPanel != null && mVideoPlayerInfoPanel.getVisibility() != View.VISIBLE) {
            onVideoInfoClick();
        }
    }

    @Override
    public void hideInfoPanel() {
        if (mVideoPlayerInfoPanel != null && mVideoPlayerInfoPanel.getVisibility() == View.VISIBLE) {
            onVideoInfoClick();
        }
    }

    @Override
    public void setStreamingStarted() {
        if (mPlayPauseButton != null) {
            mPlayPauseButton.setSelected(true);
        }
    }

    @Override
    public void setStreamingPaused() {
        if (mPlayPauseButton != null) {
            mPlayPauseButton.setSelected(false);
        }
    }

    @Override
    public void setTrickPlayControlVisibility(boolean visible) {
        if (mTrickPlayControlLayout != null) {
            mTrickPlayControlLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPlayPauseButton() {
        if (mVideoPlayerController == null) {
            return;
        }
        // The controller hears about the click first; the play state is flipped afterwards.
        mVideoPlayerController.clickPlayPauseButton(false);
        if (mVideoPlayerController.isPlaying()) {
            mVideoPlayerController.pause(VideoPlayPauseReason.PAUSED_BY_USER);
        } else {
            mVideoPlayerController.resume();
        }
        // Reads the state again after pause or resume instead of assuming the flip worked, so the
        // button and the listener show what the controller reports.
        boolean playing = mVideoPlayerController.isPlaying();
        if (playing) {
            setStreamingStarted();
        } else {
            setStreamingPaused();
        }
        if (mVideoPlayerTopControlsListener != null) {
            mVideoPlayerTopControlsListener.onPlayPause(playing);
        }
    }

    @Override
    public void skipForward(boolean fastClick, boolean inFineMode) {
        if (mVideoPlayerController != null) {
            // fastClick and inFineMode do not change the step, which is the default fast-forward
            // step of ExoPlayer's DefaultControlDispatcher.
            seekBy(DefaultControlDispatcher.DEFAULT_FAST_FORWARD_MS);
        }
    }

    @Override
    public void skipBackward(boolean fastClick, boolean inFineMode) {
        if (mVideoPlayerController != null) {
            seekBy(-DefaultControlDispatcher.DEFAULT_REWIND_MS);
        }
    }

    /**
     * Seeks from the current position by offsetMs, kept within the content, by the same steps as
     * the player view's own rewind and fast-forward controls. The player tracks the skip itself.
     */
    private void seekBy(int offsetMs) {
        // Clamped at zero below. For example, at 3000 ms a 5000 ms rewind gives -2000, which
        // becomes 0.
        int position = Math.max(0, mVideoPlayerController.getCurrentPosition() + offsetMs);
        int duration = mVideoPlayerController.getDuration();
        // A duration of zero or less is treated as unknown, so only the lower bound applies. For
        // example, position 70000 with duration 60000 seeks to 60000.
        mVideoPlayerController.seekTo(duration > 0 ? Math.min(position, duration) : position, true, false);
    }

    protected void onCatchupButtonClick() {
        // The touch is reported even when no catch-up action follows.
        notifyTouch(mCatchupButton);
        if (mVideoPlayerTopControlsListener != null) {
            mVideoPlayerTopControlsListener.onCatchUp();
        }
    }

    protected void onDoneButtonClick() {
        notifyTouch(mVideoPlayerDone);
        if (mVideoPlayerTopControlsListener != null) {
            // The listener takes precedence; the controller's done action is used only when no
            // listener is set.
            mVideoPlayerTopControlsListener.onDoneButtonClick();
        } else if (mVideoPlayerController != null) {
            mVideoPlayerController.clickDoneButton();
        }
    }

    protected void onChannelInfoClick() {
        notifyTouch(mVideoPlayerChannelInfo);
        // Opens the channel list only when the model allows channel change. Otherwise the tap is
        // only reported as a touch.
        if (mVideoPlayerTopControlsListener != null
                && mVideoPlayerViewModel != null && mVideoPlayerViewModel.supportChannelChange()) {
            mVideoPlayerTopControlsListener.onChannelListToggled(true);
        }
    }

    protected void onVideoInfoClick() {
        notifyTouch(mVideoPlayerShowInfo);
        if (mVideoPlayerInfoPanel == null) {
            return;
        }
        // toggleInfoPanel sets the new visibility, so the value read next is the state after the
        // toggle.
        VideoPlayerUtils.toggleInfoPanel(mVideoPlayerInfoPanel, mVideoPlayerShowInfo, mVideoPlayerViewModel);
        if (mVideoPlayerTopControlsListener != null) {
            mVideoPlayerTopControlsListener.onInfoToggled(mVideoPlayerInfoPanel.getVisibility() == View.VISIBLE);
        }
    }

    protected void onPlayOnTvClick() {
        notifyTouch(mVideoPlayerPlayOnTv);
        // For obscured content the controller is never asked to watch on TV; the listener is told
        // instead.
        if (isContentObscured()) {
            if (mVideoPlayerTopControlsListener != null) {
                mVideoPlayerTopControlsListener.onWatchOnTvDisableActionClick();
            }
        } else if (mVideoPlayerController != null) {
            mVideoPlayerController.watchOnTv();
        }
    }

    protected void onUnlockButtonClick() {
        // Only reports the touch to the listener; nothing else happens here.
        notifyTouch(mUnlockButton);
    }

    protected void onSkipBackwardButtonClick() {
        notifyTouch(mSkipBackwardButton);
        // skipBackward ignores both flags, so a tap always moves by the default rewind step.
        skipBackward(false, false);
    }

    protected void onSkipForwardButtonClick() {
        notifyTouch(mSkipForwardButton);
        skipForward(false, false);
    }

    protected void onPlayPauseButtonClick() {
        notifyTouch(mPlayPauseButton);
        onPlayPauseButton();
    }

    private void notifyTouch(View control) {
        // Sends the view's id so the listener can tell controls apart; a missing view or listener
        // means nothing is sent.
        if (mVideoPlayerTopControlsListener != null && control != null) {
            mVideoPlayerTopControlsListener.onTopControlTouch(control.getId());
        }
    }
}
