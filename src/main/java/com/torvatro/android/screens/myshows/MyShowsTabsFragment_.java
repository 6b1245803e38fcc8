package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvatro.android.widget.TivoTextView;

import unnamed.MyShowsTabsFragment;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the tab host, disk usage text and partner icon, and clears them in f.
 */
public final class MyShowsTabsFragment_
        extends MyShowsTabsFragment
        implements ckb, ckc
{
    private final ckd viewInjector = new ckd();
    private View rootView;

    @Override
    public final void a(Bundle savedInstanceState)
    {
        // The first ckd.a result is restored after super.a, so ckd.a(this) only spans super.a.
        // Keep this order.
        ckd viewInjectorCopy = ckd.a(viewInjector);
        ckd.a((ckc) this);
        super.a(savedInstanceState);
        ckd.a(viewInjectorCopy);
    }

    @Override
    public final <T extends View> T b_(int id)
    {
        // Null before the view exists or after f.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.a(inflater, container, savedInstanceState);
        // When the superclass gives no view, the tabs top bar layout is inflated here.
        if (rootView == null) {
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.myshows_tabs_topbar_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void f()
    {
        super.f();
        rootView = null;
        tabHost = null;
        diskUsageText = null;
        partnerIcon = null;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState)
    {
        super.a(view, savedInstanceState);
        viewInjector.a((ckb) this);
    }

    @Override
    public final void a(ckb finder)
    {
        tabHost = (FragmentTabHost) finder.b_(android.R.id.tabhost);
        // Looks up tabsDiskUsageText, not the diskUsageText id the list fragments use.
        diskUsageText = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.tabsDiskUsageText);
        partnerIcon = (ImageView) finder.b_(com.jalvador.tvanywhere.R.id.partnerTabsIcon);
        // Runs after every lookup.
        setupViews();
    }
}
