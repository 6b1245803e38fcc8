package com.torvatro.android.screens.wtw;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.jalvador.tvanywhere.R;

import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;
import unnamed.WhatToWatchTabHostFragment;

public final class WhatToWatchTabHostFragment_
        extends WhatToWatchTabHostFragment
        implements ViewFinder, ViewInjectable {

    private final ViewInjector viewInjector = new ViewInjector();
    private View rootView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The injector is current only during super.onCreate, so registration targets this
        // fragment's injector. The previous one is restored after.
        ViewInjector previousInjector = ViewInjector.replaceCurrent(viewInjector);
        ViewInjector.register((ViewInjectable) this);
        super.onCreate(savedInstanceState);
        ViewInjector.replaceCurrent(previousInjector);
    }

    @Override
    public final <T extends View> T findView(int id) {
        // Returns null outside the span from onCreateView to onDestroyView.
        return (rootView == null) ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The tab host layout is inflated only when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.what_to_watch_tab_host_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Tab views are released with the root so none outlive the view.
        tabHost = null;
        tabWidget = null;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        viewInjector.notifyViewsFound((ViewFinder) this);
    }

    @Override
    public final void onViewsFound(ViewFinder viewFinder) {
        tabHost = (FragmentTabHost) viewFinder.findView(R.id.whatToWatchTabHost);
        tabWidget = (TabWidget) viewFinder.findView(R.id.whatToWatchTabs);

        // setupTabs runs after tabHost and tabWidget are assigned, even if either lookup returned
        // null.
        setupTabs();
    }
}
