package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;

import unnamed.MyShowsPromotionListFragment;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the promotion grid and its icon, empty, progress and error views, and clears them in f.
 */
public final class MyShowsPromotionListFragment_
        extends MyShowsPromotionListFragment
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
        // When the superclass gives no view, the promotion list layout is inflated here,
        // unattached to the container.
        if (rootView == null) {
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.myshows_promotion_list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void f()
    {
        // All seven bound views are cleared, so none outlives the view.
        super.f();
        rootView = null;
        rootLayout = null;
        partnerIcon = null;
        promotionGridView = null;
        noMovieCreditsView = null;
        progressBar = null;
        errorContainer = null;
        errorMessageView = null;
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
        rootLayout = (LinearLayout) finder.b_(com.jalvador.tvanywhere.R.id.rootPromotionLayout);
        partnerIcon = (ImageView) finder.b_(com.jalvador.tvanywhere.R.id.partnerIcon);
        promotionGridView = (GridView) finder.b_(com.jalvador.tvanywhere.R.id.promotionalGridView);
        noMovieCreditsView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.noMovieCredits);
        // progressBar is cast to LinearLayout, so the view with this id must be a LinearLayout.
        progressBar = (LinearLayout) finder.b_(com.jalvador.tvanywhere.R.id.progressBar);
        errorContainer = (LinearLayout) finder.b_(com.jalvador.tvanywhere.R.id.errorContainer);
        errorMessageView = (TivoTextView) finder.b_(com.jalvador.tvanywhere.R.id.errorMessage);
        // Runs after every lookup.
        setupViews();
    }
}
