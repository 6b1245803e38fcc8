/*
 * Bottom control bar of the player that turns taps into IVideoPlayerController calls and mirrors
 * the returned state on its buttons. The controller arrives through setVideoPlayerController and
 * may be absent; the caption, audio-description and subtitle handlers check for null first and do
 * nothing then. afterViews resets the time popup and the debug lines to hidden once the views are
 * bound. Subtitles open a popup built from a snapshot of the controller's selectable tracks. The
 * quality button shows its dialog only when the context is a FragmentActivity.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.torvatro.android.screens.videoplayer.ISubtitleSelectionListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's bottom controls: seek bar and times, CC, audio description, subtitles, download,
 * quality and volume, and the debug bitrate lines. VideoPlayerBottomControls_ inflates
 * video_player_bottom_panel_hydra, binds the views and wires the click handlers below.
 */
public class VideoPlayerBottomControls extends LinearLayout {

    protected TivoTextView mVideoTotalTime;
    protected TivoTextView mVideoStartTime;
    protected TivoSeekBarWidget mSeekBar;
    protected LinearLayout mSeekBarTimePopLayout;
    protected TivoTextView mSeekBarTimePop;
    protected LinearLayout mDebugInfoLayout;
    protected TivoTextView mVideoBitrate;
    protected TivoTextView mVideoResolution;
    protected TivoTextView mVideoXCBitrate;
    protected TivoTextView mVideoProgramBitrate;
    protected TivoTextView mVideoDVRBitrate;
    protected TivoTextView mVideoHealth;
    protected ImageView mDownloadVideoOptions;
    protected FrameLayout mVideoControlsLayout;
    protected VideoQualityWidget mVideoQualityWidget;
    protected SeekBar mVolumeSeekBar;
    protected ImageView mVideoPlayerCC;
    protected ImageView mVideoPlayerAD;
    protected ImageView mVideoPlayerSubtitles;
    protected ImageView mVideoPlayerScrubberIcon;

    protected IVideoPlayerController mVideoPlayerController;

    public VideoPlayerBottomControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayerController(IVideoPlayerController videoPlayerController) {
        mVideoPlayerController = videoPlayerController;
    }

    protected void afterViews() {
        if (mSeekBarTimePopLayout != null) {
            // INVISIBLE rather than GONE keeps the popup's layout space reserved while it is
            // hidden.
            mSeekBarTimePopLayout.setVisibility(INVISIBLE);
        }
        if (mDebugInfoLayout != null) {
            mDebugInfoLayout.setVisibility(GONE);
        }
    }

    protected void onVideoQualityWidgetClicked() {
        // The dialog is created before the host check, so outside a FragmentActivity it is built
        // but never shown.
        VideoQualityDialogFragment dialog = VideoQualityDialogFragment.newInstance(getContext());
        if (getContext() instanceof androidx.fragment.app.FragmentActivity) {
            dialog.show(((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager(),
                    VideoQualityDialogFragment.class.getSimpleName());
        }
    }

    protected void onADButtonClick() {
        if (mVideoPlayerController != null && mVideoPlayerAD != null) {
            // Toggles audio description for the current audio track. The returned value is the new
            // state and sets the button's selection.
            boolean enabled = mVideoPlayerController.toggleAudioDescription(mVideoPlayerController.getCurrentAudioTrackIndex());
            mVideoPlayerAD.setSelected(enabled);
        }
    }

    protected void onSubtitlesButtonClick() {
        if (mVideoPlayerController == null || mVideoPlayerSubtitles == null) {
            return;
        }
        // Captured in a final local so the anonymous listener sends choices to this controller,
        // even if the field is replaced later.
        final IVideoPlayerController controller = mVideoPlayerController;
        List<AssetSubtitleModel> subtitles = new ArrayList<AssetSubtitleModel>();
        int count = controller.getSelectableSubtitlesCount();
        // Copies the tracks by index up front. A count of zero still passes an empty list to the
        // popup.
        for (int i = 0; i < count; i++) {
            subtitles.add(controller.getSelectableSubtitleAtIndex(i));
        }
        // The current index is passed so the popup can mark the active track. A chosen track index
        // goes straight back to the captured controller.
        new TivoSubtitlesPopupMenu(new ISubtitleSelectionListener() {
            @Override
            public void onSubtitleChanged(int trackIndex) {
                controller.onSubtitleChanged(trackIndex);
            }
        }, mVideoPlayerSubtitles, subtitles, controller.getCurrentSubtitleIndex()).show();
    }

    protected void onCCButtonClick() {
        if (mVideoPlayerController != null && mVideoPlayerCC != null) {
            // The selection follows the state that toggleClosedCaption returns, not a local flip.
            mVideoPlayerCC.setSelected(mVideoPlayerController.toggleClosedCaption());
        }
    }
}
