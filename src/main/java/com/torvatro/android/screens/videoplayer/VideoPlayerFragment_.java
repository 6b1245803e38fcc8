/*
 * Wires up the video player fragment's views once its layout exists. onCreate registers this
 * object with its own notifier. onCreateView inflates the video_player_fragment layout if the
 * superclass returns no view. onViewCreated fires the notifier, which calls onViewChanged. That
 * call looks up the buffering indicator and the surface, attaches a touch forwarder and finally
 * calls afterView. onDestroyView clears the cached root and both view fields, so they are looked
 * up again on the next view creation.
 */
package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayerFragment_
        extends VideoPlayerFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered while onCreate runs; notifyViewChanged in onViewCreated calls
     * each of them with this fragment as the view finder.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs viewInjector and returns the one it replaced. The registration
        // below, and any made during super.onCreate, therefore land in viewInjector, and the
        // previous notifier is put back afterwards.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView assigns rootView and after onDestroyView clears it; the
        // cast is unchecked, so the caller's expected type must match the view behind the id.
        return (rootView == null) ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence; the layout is inflated only when it
        // returns null, with attachToRoot false so the container is left for the fragment manager
        // to attach to.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.video_player_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping these references after the view is torn down keeps the fragment from holding
        // detached views; onViewChanged assigns them again.
        rootView = null;
        mBufferingIndicator = null;
        mSurfaceView = null;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Runs after super.onViewCreated, when rootView is already set, so lookups in
        // onViewChanged can find the views.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews viewFinder) {
        // Either field is null if its id is absent from the inflated layout.
        mBufferingIndicator = viewFinder.internalFindViewById(R.id.buffering_indicator);
        mSurfaceView = viewFinder.internalFindViewById(R.id.videoPlayerSurfaceView);

        if (mSurfaceView != null) {
            // Every touch on the surface goes to mSurfaceTouchListener, and returning true
            // consumes it, so the surface does no further handling of its own; that listener must
            // be non-null by the first touch.
            mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mSurfaceTouchListener.onSurfaceTouch(event);
                    return true;
                }
            });
        }

        // Called last, so both view fields are already assigned when it runs.
        afterView();
    }
}
