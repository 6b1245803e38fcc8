package com.torvatro.android.screens.videoplayer;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * This class encapsulates the surface view used for video playback.
 */
public class SurfaceViewFragment extends VideoPlayerFragment {

    protected SurfaceView mSurfaceView;
    protected ProgressBar mBufferingIndicator;

    /**
     * Returns player fragment view.
     *
     * @return Internal view.
     */
    @Override
    public View getPlayerFragmentView() {
        return mSurfaceView;
    }

    /**
     * Called once the view fields are bound. mSurfaceView is null if the layout lacks it.
     */
    public void afterView() {
        setSurfaceSecure(mSurfaceView);
    }

    public void onTouchSurfaceView(MotionEvent motionEvent) {
        mSurfaceTouchListener.onSurfaceTouch(motionEvent);
    }

    /**
     * Sets buffering visibility.
     *
     * @param visibility Buffering visibility.
     */
    @Override
    public void setBufferingVisibility(int visibility) {
        // Only valid while the view exists, because the indicator field is cleared when the view
        // is destroyed.
        mBufferingIndicator.setVisibility(visibility);
    }

}
