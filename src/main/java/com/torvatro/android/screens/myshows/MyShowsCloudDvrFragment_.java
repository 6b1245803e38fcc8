package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;

import unnamed.MyShowsCloudDvrFragment;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the sort spinner, empty view, disk usage text and top bar, and clears them in f.
 */
public final class MyShowsCloudDvrFragment_
        extends MyShowsCloudDvrFragment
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
        // Null before the view exists or after f, so lookups may give null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A null from the superclass is kept, and then no view is found.
        rootView = super.a(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void f()
    {
        super.f();
        rootView = null;
        sortSpinner = null;
        noItemView = null;
        diskUsageText = null;
        topbarView = null;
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
        sortSpinner = (Spinner) finder.b_(com.jalvador.tvanywhere.R.id.myshowsTopLvlSortFilter);
        noItemView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.myshowsNoItemView);
        diskUsageText = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.diskUsageText);
        // Stored as a plain View, with no cast, so any view type with this id fits.
        topbarView = finder.b_(com.jalvador.tvanywhere.R.id.myshowsCloudDvrTopbar);
        // Runs last so every field is bound first.
        initViews();
    }
}
