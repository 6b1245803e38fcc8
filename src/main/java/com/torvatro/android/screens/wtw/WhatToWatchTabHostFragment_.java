/*
 * Wires up the What-to-Watch tab host fragment's views once its layout exists. onCreate registers
 * this object with a private notifier. onCreateView inflates the what_to_watch_tab_host_fragment
 * layout if the superclass returns none. onViewCreated fires the notifier, and onViewChanged then
 * finds the tab host and tab widget and calls setupTabs. onDestroyView clears the root and both
 * views.
 */
package com.torvatro.android.screens.wtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WhatToWatchTabHostFragment_
        extends WhatToWatchTabHostFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping in viewInjector makes this registration, and any made during super.onCreate, go
        // to this fragment's notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Yields null outside the window between onCreateView and onDestroyView; the cast is
        // unchecked.
        return (rootView == null) ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass supplies no view, without attaching it
        // to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.what_to_watch_tab_host_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so detached views are not retained; onViewChanged reassigns them on the next
        // view.
        rootView = null;
        tabHost = null;
        tabWidget = null;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Runs after rootView is set, so the lookups in onViewChanged succeed.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews viewFinder) {
        tabHost = (FragmentTabHost) viewFinder.internalFindViewById(R.id.whatToWatchTabHost);
        tabWidget = (TabWidget) viewFinder.internalFindViewById(R.id.whatToWatchTabs);

        // Runs only after both views are assigned; either is null if its id is missing from the
        // layout.
        setupTabs();
    }
}
