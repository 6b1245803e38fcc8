/*
 * Fills the top controls by inflating their layout into this view once, binding every control
 * field, wiring each button to its click handler in the parent class, and finally calling
 * afterViews. The constructor registers this instance as the listener of its own notifier.
 * onFinishInflate, called by the framework after XML inflation or by build when the view is
 * created in code, inflates the layout and fires that notifier, which then calls onViewChanged.
 * The fields are assigned only in onViewChanged, so the parent's handlers and afterViews can rely
 * on them only after inflation.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayerTopControls_ extends VideoPlayerTopControls implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so repeated onFinishInflate calls inflate and bind only once and after
     * that just reach the superclass.
     */
    private boolean mAlreadyInflated = false;

    private final OnViewChangedNotifier mOnViewChangedNotifier = new OnViewChangedNotifier();

    public VideoPlayerTopControls_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Used when the view is created in code rather than from XML; calling onFinishInflate here
     * does the inflation and binding that the framework would otherwise trigger.
     */
    public static VideoPlayerTopControls build(Context context, AttributeSet attrs) {
        VideoPlayerTopControls_ instance = new VideoPlayerTopControls_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            inflate(getContext(), R.layout.video_player_top_controls_hydra, this);
            mOnViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the static register call attaches this listener to
        // it, then puts the previous notifier back so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(mOnViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a view of the wrong type fails with ClassCastException at
        // the assignment in the caller, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for ids that are not in the inflated layout, so any of these
        // fields may be null.
        mVideoPlayerChannelInfo = (LinearLayout) hasViews.internalFindViewById(R.id.channelInfo);
        mChannelDropdownIcon = (ImageView) hasViews.internalFindViewById(R.id.channelDropdownIcon);
        mVideoPlayerTitle = (TivoSingleLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.videoTitle);
        mVideoPlayerSubTitle = (TivoTextView) hasViews.internalFindViewById(R.id.videoSubtitle);

        mBrandingLogoImage = (ImageView) hasViews.internalFindViewById(R.id.brandingLogoImage);

        mChannelNumberResolutionLabel = (LinearLayout) hasViews.internalFindViewById(R.id.channelNumberResolutionLabel);
        mVideoPlayerChannelNumber = (TivoTextView) hasViews.internalFindViewById(R.id.channelNumber);
        mChannelResolutionTypeIcon = (ImageView) hasViews.internalFindViewById(R.id.channelResolutionTypeIcon);

        mViewSwitcherChannelLogo = (ViewSwitcher) hasViews.internalFindViewById(R.id.viewSwitcherChannelIcon);
        mVideoPlayerChannelImageView = (TivoImageView) hasViews.internalFindViewById(R.id.channelLogoImage);
        mVideoPlayerChannelTextView = (TivoTextView) hasViews.internalFindViewById(R.id.channelLogoText);

        
        mVideoPlayerPlayOnTv = (ImageView) hasViews.internalFindViewById(R.id.playOnTvButton);
        mVideoPlayerShowInfo = (ImageView) hasViews.internalFindViewById(R.id.videoInfoButton);
        mVideoPlayerDone = (LinearLayout) hasViews.internalFindViewById(R.id.doneButton);
        mVideoPlayerInfoPanel = (VideoPlayerInfoPanel) hasViews.internalFindViewById(R.id.video_player_info_widget);
        mPlayPauseButton = (ImageView) hasViews.internalFindViewById(R.id.playPauseButton);
        mSkipBackwardButton = (ImageView) hasViews.internalFindViewById(R.id.skipBackwardButton);
        mSkipForwardButton = (ImageView) hasViews.internalFindViewById(R.id.skipForwardButton);

        // These three assignments rely on type inference from the field types instead of explicit
        // casts.
        mCatchupButton = hasViews.internalFindViewById(R.id.catchupButton);
        mUnlockButton = hasViews.internalFindViewById(R.id.unlockButton);
        mTrickPlayControlLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.trickplay_control_layout);
        mTopControls = (RelativeLayout) hasViews.internalFindViewById(R.id.topControls);
        mTopControlsLayoutGradient = hasViews.internalFindViewById(R.id.topControlsLayoutGradient);
        // Each listener is attached only if its view was found, and it just forwards to the
        // parent's handler. A layout without a given button leaves that field null with no handler
        // instead of failing.
        if (mCatchupButton != null) {
            mCatchupButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onCatchupButtonClick();
                }
            });
        }
        if (mVideoPlayerDone != null) {
            mVideoPlayerDone.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onDoneButtonClick();
                }
            });
        }
        if (mVideoPlayerChannelInfo != null) {
            mVideoPlayerChannelInfo.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onChannelInfoClick();
                }
            });
        }
        if (mVideoPlayerShowInfo != null) {
            mVideoPlayerShowInfo.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onVideoInfoClick();
                }
            });
        }
        if (mVideoPlayerPlayOnTv != null) {
            mVideoPlayerPlayOnTv.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onPlayOnTvClick();
                }
            });
        }
        
        if(mUnlockButton != null)
        {
            mUnlockButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onUnlockButtonClick();
                }
            });
        }
        
        if(mSkipBackwardButton != null)
        {
            mSkipBackwardButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onSkipBackwardButtonClick();
                }
            });
        }
        if(mSkipForwardButton != null)
        {
            mSkipForwardButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onSkipForwardButtonClick();
                }
            });
        }
        if(mPlayPauseButton != null)
        {
            mPlayPauseButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    VideoPlayerTopControls_.this.onPlayPauseButtonClick();
                }
            });
        }

        // Runs last, after every field is bound and every listener attached, so afterViews can use
        // all of them.
        afterViews();
    }

}
