package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;

import unnamed.MyShowsOnePassGroupLvlFragment;
import unnamed.SeasonPicker;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds title, season picker, sort and category spinners, disk usage text and empty view, and
 * clears them in f.
 */
public final class MyShowsOnePassGroupLvlFragment_
        extends MyShowsOnePassGroupLvlFragment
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
        // No fallback inflation; a null view leaves all six fields null.
        rootView = super.a(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void f()
    {
        // Every field bound in a(ckb) is cleared here. A new binding needs a matching line.
        super.f();
        rootView = null;
        titleView = null;
        seasonPicker = null;
        sortSpinner = null;
        categorySpinner = null;
        diskUsageText = null;
        noItemView = null;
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
        titleView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.myshowsGroupLvlTitle);
        seasonPicker = (SeasonPicker) finder.b_(com.jalvador.tvanywhere.R.id.myshowsGroupLvlSeasonPicker);
        sortSpinner = (Spinner) finder.b_(com.jalvador.tvanywhere.R.id.myshowsGroupLvlSortFilter);
        categorySpinner = (Spinner) finder.b_(com.jalvador.tvanywhere.R.id.myshowsCategoryFilter);
        diskUsageText = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.myshowsGroupLvlNoItemView);
        // Called after all lookups.
        initViews();
    }
}
