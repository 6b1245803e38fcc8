package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.widget.TivoTextView;

import unnamed.BaseActivity;
import unnamed.MyShowsCloudDvrChildListFragment;
import unnamed.OnMyShowsChildItemSelectedListener;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the disk usage, empty and title views, and requires the host to take child selections.
 */
public final class MyShowsCloudDvrChildListFragment_
        extends MyShowsCloudDvrChildListFragment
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
        // No fallback layout here, unlike fragments that inflate their own.
        return rootView;
    }

    @Override
    public final void f()
    {
        super.f();
        rootView = null;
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
        diskUsageText = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.myshowsChildNoItemView);
        seriesTitleView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.seriesTitle);
        // The host must implement OnMyShowsChildItemSelectedListener; if not, the cast error is
        // rethrown naming the host. The host is then cast to BaseActivity and told the fragment is
        // ready, after all fields are bound.
        try {
            childItemSelectedListener = (OnMyShowsChildItemSelectedListener) this.i();
        } catch (ClassCastException e) {
            throw new ClassCastException(this.i().toString() + " must implement OnMyShowsChildItemSelectedListener");
        }
        ((BaseActivity) this.i()).onFragmentReady(this);
    }
}
