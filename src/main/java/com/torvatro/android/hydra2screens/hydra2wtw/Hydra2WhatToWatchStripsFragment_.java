/*
 * Inflates the wtw_fragment layout and, once the view exists, binds the six view fields through
 * the AndroidAnnotations OnViewChangedNotifier, then calls onViewsReady. Its overrides of
 * setErrorState, initTabs, setViewState, setTitle and showContentInfoPaneInSelectedTab hand the
 * parent's body to UiThreadExecutor. Each of those bodies is skipped if the view has been
 * destroyed by the time it runs. viewDestroyed_ starts true, becomes false in onCreateView, and
 * becomes true again in onDestroyView, where every view field is cleared.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2WhatToWatchStripsFragment_ extends Hydra2WhatToWatchStripsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so that init_ registers this fragment with its own notifier.
        // The previous one is put back afterwards, so other objects still use theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view. attachToRoot is false because the
            // fragment manager adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.wtw_fragment, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Once mViewPager is null, a later onTabHeaderListReady only records its tab index until
        // the views are bound again.
        mTabLayout = null;
        mViewPager = null;
        mProgressBar = null;
        mErrorTextView = null;
        mToolbar = null;
        mToolbarTitleTextView = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged below, which binds the fields and calls onViewsReady.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Starts true, so a UI task queued before onCreateView is dropped. One example is
     * setErrorState called from onCreate when the model factory returns null.
     */
    private volatile boolean viewDestroyed_ = true;

    @SuppressWarnings({
        "unchecked"
    })
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // An unchecked cast; the value is only as correct as whatever putBean stored under that
        // class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.wtwTabs));
        mViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.wtwViewPager));
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.tabsProgressBar));
        mErrorTextView = ((TextView) hasViews.internalFindViewById(R.id.errorTextView));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        mToolbarTitleTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.screenTitleTextView));
        // Called only after every field above is assigned, because onViewsReady may call initTabs,
        // which uses them.
        onViewsReady();
    }

    @Override
    protected void setErrorState() {
        // The parent's body runs through UiThreadExecutor with no delay, and the viewDestroyed_
        // check makes it skip once the view is gone.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (viewDestroyed_) {
                    return;
                }
                Hydra2WhatToWatchStripsFragment_.super.setErrorState();
            }
        }, 0L);
    }

    @Override
    protected void showContentInfoPaneInSelectedTab(final ContentViewModel contentModel) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (viewDestroyed_) {
                    return;
                }
                Hydra2WhatToWatchStripsFragment_.super.showContentInfoPaneInSelectedTab(contentModel);
            }
        }, 0L);
    }

    @Override
    protected void initTabs(final int preferredTabIndex) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (viewDestroyed_) {
                    return;
                }
                Hydra2WhatToWatchStripsFragment_.super.initTabs(preferredTabIndex);
            }
        }, 0L);
    }

    @Override
    protected void setViewState(final int viewState) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (viewDestroyed_) {
                    return;
                }
                Hydra2WhatToWatchStripsFragment_.super.setViewState(viewState);
            }
        }, 0L);
    }

    @Override
    public void setTitle(final CharSequence title) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (viewDestroyed_) {
                    return;
                }
                Hydra2WhatToWatchStripsFragment_.super.setTitle(title);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, Hydra2WhatToWatchStripsFragment> {



        @Override
        public Hydra2WhatToWatchStripsFragment build() {
            // Only the arguments are applied here; the listeners that newInstance sets stay null
            // on a fragment built this way.
            Hydra2WhatToWatchStripsFragment_ fragment_ = new Hydra2WhatToWatchStripsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
