/*
 * Subclass of the view-all fragment that inflates its layout, binds the four view fields and then
 * calls onViewReady, so the adapter is built only after the grid, empty and progress views are
 * set. The framework must call onCreate, onCreateView and onViewCreated in that order. onCreate
 * registers this object with its own OnViewChangedNotifier. onCreateView keeps the root view in
 * contentView_. onViewCreated fires the notifier, which calls onViewChanged, and that method finds
 * views through internalFindViewById against contentView_. onDestroyView clears the root and the
 * view fields, and the next view creation binds them again.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoStaggeredGridView;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2WhatToWatchViewAllFragment_
        extends Hydra2WhatToWatchViewAllFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    /**
     * Each fragment holds its own notifier, so only this fragment's listener is told about its
     * view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one object per class key for getBean and putBean; a class that was never put maps to
     * null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made the current one only around init_ and super.onCreate,
        // so the registration in init_ attaches to it; the previous current notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent class is used as is; only when it gives null is
        // wtw_view_all_fragment inflated, with attachToRoot false because the fragment manager
        // adds the root to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.wtw_view_all_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references stops the fragment from holding a destroyed view hierarchy
        // while it lives on the back stack.
        contentView_ = null;
        mHydra2WhatToWatchViewAllProgressBar = null;
        mHydra2WhatToWatchViewAllEmptyView = null;
        mHydra2WhatToWatchViewAllGridView = null;
        mHydra2WhatToWatchViewAllScreenTitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the root is in place; this triggers onViewChanged, which binds
        // fields and creates the adapter.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields must be assigned before onViewReady, because that method passes them to the
        // adapter and sets the adapter on the grid view.
        mHydra2WhatToWatchViewAllProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.hydra2WhatToWatchViewAllProgressBar);
        mHydra2WhatToWatchViewAllEmptyView = (TivoTextView) hasViews.internalFindViewById(R.id.hydra2WhatToWatchViewAllEmptyView);
        mHydra2WhatToWatchViewAllGridView = (TivoStaggeredGridView) hasViews.internalFindViewById(R.id.hydra2WhatToWatchViewAllGridView);
        mHydra2WhatToWatchViewAllScreenTitle = (TivoTextView) hasViews.internalFindViewById(R.id.hydra2WhatToWatchViewAllScreenTitle);
        onViewReady();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, Hydra2WhatToWatchViewAllFragment> {


        @Override
        public Hydra2WhatToWatchViewAllFragment build() {
            // Only the builder's argument bundle reaches the fragment; the strip model field is
            // set only through newInstance.
            Hydra2WhatToWatchViewAllFragment_ fragment_ = new Hydra2WhatToWatchViewAllFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
