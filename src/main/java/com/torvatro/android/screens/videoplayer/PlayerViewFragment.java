/*
 * Video player fragment backed by an ExoPlayer PlayerView and a buffering ProgressBar. Both fields
 * are assigned by PlayerViewFragment_ before it calls afterView.
 */
package com.torvatro.android.screens.videoplayer;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Uses PlayerView.
 */
public class PlayerViewFragment extends VideoPlayerFragment {

  /** Buffering indicator. */
  protected ProgressBar mBufferingIndicator;

  /** Player view. */
  protected PlayerView mPlayerView;

  /**
   * {@inheritDoc}
   */
  @Override
  public View getPlayerFragmentView() {
    // Null before the views are bound and after PlayerViewFragment_ clears them in onDestroyView.
    return mPlayerView;
  }

  /**
   * Calls after views injected.
   */
  public void afterView() {

    // The PlayerView's surface may be something other than a SurfaceView, or may be absent; in
    // those cases setSurfaceSecure is skipped.
    final View videoSurface = mPlayerView.getVideoSurfaceView();

    if (videoSurface instanceof SurfaceView) {
      setSurfaceSecure((SurfaceView) videoSurface);
    }
  }

  public void onTouchSurfaceView(MotionEvent motionEvent) {
    // Forwards every touch on the player view to the listener held by the parent class.
    mSurfaceTouchListener.onSurfaceTouch(motionEvent);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setBufferingVisibility(final int visibility) {
    // Takes a View visibility constant such as VISIBLE or GONE.
    mBufferingIndicator.setVisibility(visibility);
  }
}
