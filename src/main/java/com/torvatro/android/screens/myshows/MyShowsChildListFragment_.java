package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;

import unnamed.MyShowsChildListFragment;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the category spinner, disk usage text, empty view and series title after the view is
 * created, and clears them in f.
 */
public final class MyShowsChildListFragment_
        extends MyShowsChildListFragment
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
        // Null before the view exists or after f, so every bound field may end up null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // There is no fallback inflation: if the superclass gives null, every later lookup gives
        // null.
        rootView = super.a(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void f()
    {
        super.f();
        rootView = null;
        categorySpinner = null;
        diskUsageText = null;
        noItemView = null;
        seriesTitleView = null;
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
        categorySpinner = (Spinner) finder.b_(com.jalvador.tvanywhere.R.id.myshowsCategoryFilter);
        diskUsageText = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.myshowsChildNoItemView);
        seriesTitleView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.seriesTitle);
        // Called after all four lookups so it sees the bound fields.
        initViews();
    }
}
