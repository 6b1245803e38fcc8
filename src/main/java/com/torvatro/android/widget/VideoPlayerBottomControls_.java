/*
 * Builds the video player's bottom control panel in code: it inflates the panel layout into itself
 * once, looks up its child views into the inherited fields, attaches click handlers, and then
 * calls afterViews. The constructor registers this view as a listener on its own notifier.
 * onFinishInflate inflates the layout and fires that notifier, which runs onViewChanged. So the
 * fields and listeners exist only after onFinishInflate has run at least once, either from the
 * framework or from build.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayerBottomControls_
    extends VideoPlayerBottomControls implements HasViews, OnViewChangedListener {

    /**
     * Guards the inflate-and-bind step so that repeated onFinishInflate calls inflate the layout
     * only once. Later calls go straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier; only this view is registered on it, so notifying it binds only this
     * view's fields.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VideoPlayerBottomControls_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registration must happen before any inflation, or notifyViewChanged in onFinishInflate
        // would reach no listener and every field would stay null.
        init_();
    }

    /**
     * Used when the view is created in code rather than by a layout inflater. No inflater will
     * call onFinishInflate in that case, so it is called here before the instance is returned.
     */
    public static VideoPlayerBottomControls build(Context context, AttributeSet attrs) {
        VideoPlayerBottomControls_ instance = new VideoPlayerBottomControls_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the inflated children directly to this view, so
            // findViewById on this view can find them.
            inflate(getContext(), R.layout.video_player_bottom_panel_hydra, this);
            // Runs onViewChanged synchronously, which fills the fields and calls afterViews before
            // super.onFinishInflate below.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is currently installed. The
        // instance notifier is therefore swapped in, this view is registered, and the previous
        // notifier is put back so other views' registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast. A wrong target type only fails with ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the inflated layout, and casting null
        // succeeds, so any of these fields can end up null.
        mVideoTotalTime = (TivoTextView) hasViews.internalFindViewById(R.id.videoTotalTime);
        mVideoStartTime = (TivoTextView) hasViews.internalFindViewById(R.id.videoStartTime);
        mSeekBar = (TivoSeekBarWidget) hasViews.internalFindViewById(R.id.videoPlayerSeekBar);
        mSeekBarTimePopLayout = (LinearLayout) hasViews.internalFindViewById(R.id.seekBarTimePopLayout);
        mSeekBarTimePop = (TivoTextView) hasViews.internalFindViewById(R.id.seekBarTimePop);
        mDebugInfoLayout = (LinearLayout) hasViews.internalFindViewById(R.id.videoDebugInfo);
        mVideoBitrate = (TivoTextView) hasViews.internalFindViewById(R.id.video_bitrate);
        mVideoResolution = (TivoTextView) hasViews.internalFindViewById(R.id.video_resolution);
        mVideoXCBitrate = (TivoTextView) hasViews.internalFindViewById(R.id.video_xc_bitrate);
        mVideoProgramBitrate = (TivoTextView) hasViews.internalFindViewById(R.id.video_program_bitrate);
        mVideoDVRBitrate = (TivoTextView) hasViews.internalFindViewById(R.id.video_dvr_bitrate);
        mVideoHealth = (TivoTextView) hasViews.internalFindViewById(R.id.video_health_bitrate);
        mDownloadVideoOptions = (ImageView) hasViews.internalFindViewById(R.id.downloadIconView);
        mVideoControlsLayout = (FrameLayout) hasViews.internalFindViewById(R.id.videoControlsBottomControlsFrame);
        mVideoQualityWidget = (VideoQualityWidget) hasViews.internalFindViewById(R.id.videoQualityWidget);
        mVolumeSeekBar = (SeekBar) hasViews.internalFindViewById(R.id.volume_controller_progress);
        mVideoPlayerCC = (ImageView) hasViews.internalFindViewById(R.id.closedCaptionButton);
        mVideoPlayerAD = (ImageView) hasViews.internalFindViewById(R.id.audioDescriptionButton);
        mVideoPlayerSubtitles = (ImageView) hasViews.internalFindViewById(R.id.subtitlesButton);
        mVideoPlayerScrubberIcon = (ImageView) hasViews.internalFindViewById(R.id.scrubberIcon);
        // The null checks skip wiring for any button absent from the layout, instead of throwing.
        if (mVideoQualityWidget!= null) {
            mVideoQualityWidget.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    VideoPlayerBottomControls_.this.onVideoQualityWidgetClicked();
                }

            }
            );
        }
        if (mVideoPlayerAD!= null) {
            mVideoPlayerAD.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    VideoPlayerBottomControls_.this.onADButtonClick();
                }

            }
            );
        }
        if (mVideoPlayerSubtitles!= null) {
            mVideoPlayerSubtitles.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    VideoPlayerBottomControls_.this.onSubtitlesButtonClick();
                }

            }
            );
        }
        if (mVideoPlayerCC!= null) {
            mVideoPlayerCC.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    VideoPlayerBottomControls_.this.onCCButtonClick();
                }

            }
            );
        }
        // Runs last, so afterViews can rely on every field lookup and click listener above already
        // being in place.
        afterViews();
    }

}
