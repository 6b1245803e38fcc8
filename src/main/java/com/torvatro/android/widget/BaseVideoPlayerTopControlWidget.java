/*
 * Provides a RelativeLayout base for the video player's top controls. It holds a player view
 * model, a controller, timed metadata, a listener and two boolean flags, each set through its own
 * setter. The object fields are protected, so subclasses can read them directly. Every playback
 * hook here (trickplay buttons, info panel, streaming start and pause, play/pause, skip) has an
 * empty body, so calling one on this class does nothing until a subclass overrides it. Key presses
 * go straight to the RelativeLayout handling.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;

public class BaseVideoPlayerTopControlWidget extends RelativeLayout {

    protected VideoPlayerViewModel mVideoPlayerViewModel;
    protected IVideoPlayerController mVideoPlayerController;
    protected TranscoderTimedMetaData mTranscoderTimedMetaDataModel;
    protected IVideoPlayerTopControlsListener mVideoPlayerTopControlsListener;
    private boolean mIsContentObscured = false;
    /**
     * Both flags start false and only change through their setters; nothing in this class reads
     * them except the matching getters.
     */
    private boolean mIsSocuOfferAvailable = false;

    public BaseVideoPlayerTopControlWidget(Context context) {
        super(context);
    }

    public BaseVideoPlayerTopControlWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoPlayerTopControlWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updatePlayerTrickplayButtons(VideoPlayerViewModel videoPlayerModel) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Adds no key handling of its own and returns the superclass result unchanged.
        boolean handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    public void showInfoPanel() {
    }

    public void hideInfoPanel() {
    }

    public void setStreamingStarted() {
    }

    public void setStreamingPaused() {
    }

    public void setTrickPlayControlVisibility(boolean visible) {

    }

    public void onPlayPauseButton() {

    }

    /**
     * Both flags are ignored here; their meaning depends entirely on the overriding
     * implementation.
     */
    public void skipForward(boolean fastClick, boolean inFineMode) {
    }

    public void skipBackward(boolean fastClick, boolean inFineMode) {
    }

    public void setVideoPlayerController(IVideoPlayerController videoPlayerController) {
        mVideoPlayerController = videoPlayerController;
    }

    /**
     * A null model is ignored and the previous one is kept, unlike the other setters, which accept
     * null.
     */
    public void setVideoPlayerViewModel(VideoPlayerViewModel videoPlayerViewModel) {
        if (videoPlayerViewModel != null) {
            mVideoPlayerViewModel = videoPlayerViewModel;
        }
    }

    public void setTimedMetaDataModel(TranscoderTimedMetaData timedMetaDataModel) {
        mTranscoderTimedMetaDataModel = timedMetaDataModel;
    }

    public void setTopControlsListener(IVideoPlayerTopControlsListener topControlsListener) {
        mVideoPlayerTopControlsListener = topControlsListener;
    }

    public void setContentObscured(boolean isObscured) {
        this.mIsContentObscured = isObscured;
    }

    public void setSocuOfferAvailable(boolean isSoCuOfferAvailable) {
        this.mIsSocuOfferAvailable = isSoCuOfferAvailable;
    }

    public boolean isContentObscured() {
        return mIsContentObscured;
    }

    public boolean isSocuOfferAvailable() {
        return mIsSocuOfferAvailable;
    }

}
