package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jalvador.tvanywhere.R;

import unnamed.VideoPlayerFragment;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class VideoPlayerFragment_
        extends VideoPlayerFragment
        implements ViewFinder, ViewInjectable {

    private final ViewInjector viewInjector = new ViewInjector();
    private View rootView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The injector is installed as current only while super.onCreate runs, so registration and
        // any injection during it go to this fragment's injector. The previous injector is
        // restored afterwards.
        ViewInjector previousInjector = ViewInjector.replaceCurrent(viewInjector);
        ViewInjector.register((ViewInjectable) this);
        super.onCreate(savedInstanceState);
        ViewInjector.replaceCurrent(previousInjector);
    }

    @Override
    public final <T extends View> T findView(int id) {
        // Returns null before onCreateView sets the root view and after onDestroyView clears it.
        return (rootView == null) ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The video_player_fragment layout is inflated only when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.video_player_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // View references are dropped with the view, so none outlive it.
        rootView = null;
        bufferingIndicator = null;
        surfaceView = null;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        viewInjector.notifyViewsFound((ViewFinder) this);
    }

    @Override
    public final void onViewsFound(ViewFinder viewFinder) {
        bufferingIndicator = viewFinder.findView(R.id.buffering_indicator);
        surfaceView = viewFinder.findView(R.id.videoPlayerSurfaceView);

        if (surfaceView != null) {
            surfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureHandler.handleTouch(event);
                    // Returning true consumes every touch on the surface, so touches reach only
                    // gestureHandler.
                    return true;
                }
            });
        }

        // Runs after both fields are assigned, even when surfaceView was not found.
        onViewsReady();
    }
}
