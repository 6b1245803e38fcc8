/*
 * Binds the promotion screen's views into the inherited fields once the view exists, then calls
 * setupViews. These are the root layout, partner icon, grid, no-credits text, progress bar, error
 * container and error message. If the superclass creates no view, the fragment inflates its own
 * promotion list layout. AndroidAnnotations connects the steps: onCreate registers with this
 * fragment's notifier, onViewCreated fires it, and onDestroyView nulls every field.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;


import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsPromotionListFragment_
        extends MyShowsPromotionListFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The notifier replaceNotifier returns is restored after super.onCreate, so this instance's
        // notifier is current only for registerOnViewChangedListener(this) and super.onCreate.
        // Keep this order.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id)
    {
        // Null before the view exists or after onDestroyView.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass view is used when it returns one; only a null result falls back to
        // inflating the layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. Passing the container still lets its layout parameters apply.
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.myshows_promotion_list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // All seven bound views plus rootView are released, matching the lookups in onViewChanged.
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
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews finder)
    {
        rootLayout = (LinearLayout) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.rootPromotionLayout);
        partnerIcon = (ImageView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.partnerIcon);
        promotionGridView = (GridView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.promotionalGridView);
        noMovieCreditsView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.noMovieCredits);
        // progressBar is cast to LinearLayout, so the view with that id must be a LinearLayout or
        // the cast throws ClassCastException.
        progressBar = (LinearLayout) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.progressBar);
        errorContainer = (LinearLayout) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.errorContainer);
        errorMessageView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.errorMessage);
        // setupViews runs once all seven fields are assigned for this view.
        setupViews();
    }
}
