/*
 * Subclass of SurfaceViewFragment that supplies the player layout and fills the surface view and
 * buffering indicator fields. It routes touches on the surface container to onTouchSurfaceView,
 * with AndroidAnnotations' notifier driving the lookup. Registration happens in onCreate, the view
 * is kept in onCreateView, and onViewCreated triggers onViewChanged, which ends by calling
 * afterView. onDestroyView drops the references.
 */
package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SurfaceViewFragment_
        extends SurfaceViewFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while this fragment's notifier is the current one, so that registration
        // goes to the notifier fired in onViewCreated.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_
                .findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The player layout is inflated only if the superclass returned no view.
            contentView_ = inflater.inflate(R.layout.video_player_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Both fields are nulled with the view, so code that runs after onDestroyView sees null
        // rather than detached widgets.
        mBufferingIndicator = null;
        mSurfaceView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups search contentView_ and give null for a missing id.
        mBufferingIndicator = (ProgressBar) hasViews.internalFindViewById(R.id.buffering_indicator);
        mSurfaceView = (SurfaceView) hasViews.internalFindViewById(R.id.videoPlayerSurfaceView);
        View videoPlayerSurfaceViewLayout =
                hasViews.internalFindViewById(R.id.videoPlayerSurfaceViewLayout);
        if (videoPlayerSurfaceViewLayout != null) {
            videoPlayerSurfaceViewLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    onTouchSurfaceView(motionEvent);
                    // Returning true consumes every touch on the layout, so its children and
                    // parents never receive these events.
                    return true;
                }
            });
        }
        // afterView runs last, after mSurfaceView is assigned, so setSurfaceSecure gets the
        // looked-up surface view (null if the id was absent).
        afterView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after onCreateView guarantees contentView_ is set for the lookups.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<SurfaceViewFragment_.FragmentBuilder_, SurfaceViewFragment> {
        @Override
        public SurfaceViewFragment build() {
            SurfaceViewFragment_ fragment_ =
                    new SurfaceViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
