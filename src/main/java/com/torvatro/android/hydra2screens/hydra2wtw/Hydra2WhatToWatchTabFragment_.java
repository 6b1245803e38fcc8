/*
 * Subclass that binds the layout's views into the parent's fields and posts view-state updates to
 * the UI thread using the AndroidAnnotations runtime. onCreate registers it on its own notifier,
 * and onCreateView inflates the tab layout. onViewCreated fires the notifier, so onViewChanged
 * looks up each view and then calls onViewsReady. onDestroyView clears the view fields and sets
 * viewDestroyed_. Posted updates check that flag and are dropped instead of touching views that no
 * longer exist.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2WhatToWatchTabFragment_ extends Hydra2WhatToWatchTabFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Volatile because model callbacks may set up tasks from other threads. It starts as true, so
     * updates posted before a view exists are dropped.
     */
    private volatile boolean viewDestroyed_ = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while init_ registers the listener, then restores
        // the previous one, so the registration attaches to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the tab layout only when the parent class supplied no view.
            contentView_ = inflater.inflate(R.layout.wtw_tab_fragment, container, false);
        }
        // Cleared only after a view exists, so posted tasks from here on may update views.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops all view references, since a retained instance outlives its views. A later
        // onCreateView and onViewChanged bind fresh ones.
        contentView_ = null;
        mStripsList = null;
        mProgressBar = null;
        mErrorTextView = null;
        mContentContainer = null;
        mInfoPaneHolder = null;
        mInfoPaneContainer = null;
        mInfoPaneScrollContainer = null;
        mInfoPaneBackground = null;
        mInfoPaneBackgroundGradient = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment, binding fields from contentView_ before
        // onViewsReady runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Returns null for a class that has no bean registered.
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mStripsList = ((RecyclerView) hasViews.internalFindViewById(R.id.stripsList));
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        mErrorTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.errorTextView));
        mContentContainer = ((NestedScrollView) hasViews.internalFindViewById(R.id.contentScrollView));
        mInfoPaneHolder = ((FrameLayout) hasViews.internalFindViewById(R.id.infoPaneHolder));
        mInfoPaneContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.infoPaneContainer));
        mInfoPaneScrollContainer = ((NestedScrollView) hasViews.internalFindViewById(R.id.infoPaneScrollContainer));
        mInfoPaneBackground = ((TivoImageView) hasViews.internalFindViewById(R.id.infoPaneBackground));
        mInfoPaneBackgroundGradient = hasViews.internalFindViewById(R.id.infoPaneBackgroundGradient);
        // Called after every field is assigned, since onViewsReady and setViewState use these
        // views.
        onViewsReady();
    }

    @Override
    protected void setViewState(final int viewState) {
        // Runs the update on the UI thread with no delay. The destroyed-view check happens when
        // the task runs, not when it is posted.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed_) {
                    return  ;
                }
                Hydra2WhatToWatchTabFragment_.super.setViewState(viewState);
            }
        }, 0L);
    }

    @Override
    protected void updatePredictionsViewState() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed_) {
                    return  ;
                }
                Hydra2WhatToWatchTabFragment_.super.updatePredictionsViewState();
            }
        }, 0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, Hydra2WhatToWatchTabFragment>
    {


        @Override
        public Hydra2WhatToWatchTabFragment build() {
            // Creates the fragment with the builder's arguments only. Unlike newInstance, it
            // attaches no models and does not set instance retention.
            Hydra2WhatToWatchTabFragment_ fragment_ = new Hydra2WhatToWatchTabFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
