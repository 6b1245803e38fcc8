package com.torvatro.android.screens.videoplayer;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * The video surface of the player screen with its buffering indicator. The player (ExoPlayer or
 * TelviNexPlayer) renders into getPlayerFragmentView(); PlayerViewFragment gives an ExoPlayer
 * PlayerView, SurfaceViewFragment and VideoPlayerFragment_ a plain SurfaceView.
 */
public class VideoPlayerFragment extends Fragment
{
    /**
     * Gets the touches on the video surface.
     */
    public interface ISurfaceTouchListener
    {
        void onSurfaceTouch(MotionEvent motionEvent);
    }

    /**
     * Told each time the fragment starts with its views bound, so the host can attach a player to
     * the view.
     */
    public interface IPlayerFragmentViewListener
    {
        void onPlayerFragmentViewReady(VideoPlayerFragment fragment);
    }

    protected ProgressBar mBufferingIndicator;

    protected SurfaceView mSurfaceView;

    protected ISurfaceTouchListener mSurfaceTouchListener;

    private IPlayerFragmentViewListener mPlayerFragmentViewListener;

    public void setSurfaceTouchListener(ISurfaceTouchListener surfaceTouchListener)
    {
        mSurfaceTouchListener = surfaceTouchListener;
    }

    public void setPlayerFragmentViewListener(IPlayerFragmentViewListener listener)
    {
        mPlayerFragmentViewListener = listener;
    }

    /**
     * The view the player renders into.
     */
    public View getPlayerFragmentView()
    {
        return mSurfaceView;
    }

    /**
     * Called once the views are bound.
     */
    public void afterView()
    {
        setSurfaceSecure(mSurfaceView);
    }

    public void setBufferingVisibility(int visibility)
    {
        mBufferingIndicator.setVisibility(visibility);
    }

    /**
     * Protected content must not show in screenshots or on non-secure displays.
     */
    protected void setSurfaceSecure(SurfaceView surfaceView)
    {
        if (surfaceView != null)
        {
            surfaceView.setSecure(true);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The generated subclass binds the views in onViewCreated, so they exist here.
        if (mPlayerFragmentViewListener != null && getPlayerFragmentView() != null)
        {
            mPlayerFragmentViewListener.onPlayerFragmentViewReady(this);
        }
    }
}
