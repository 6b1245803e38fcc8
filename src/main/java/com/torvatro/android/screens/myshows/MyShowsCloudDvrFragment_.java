/*
 * Binds the sort spinner, no-item view, disk-usage text and top bar into the inherited fields when
 * the fragment's view is created, then calls initViews; onDestroyView releases them.
 * AndroidAnnotations drives the binding: onCreate registers this fragment with its own notifier,
 * and onViewCreated fires it, which calls onViewChanged.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;


import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsCloudDvrFragment_
        extends MyShowsCloudDvrFragment
        implements HasViews, OnViewChangedListener
{
    /**
     * Fired in onViewCreated, so onViewChanged and initViews run again each time the view is
     * recreated.
     */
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
        // Null before the view exists or after onDestroyView, so lookups may give null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass provides the layout, and nothing is inflated here if it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
        sortSpinner = null;
        noItemView = null;
        diskUsageText = null;
        topbarView = null;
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
        sortSpinner = (Spinner) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsTopLvlSortFilter);
        noItemView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsNoItemView);
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        // topbarView is assigned without a cast, so the generic return type is inferred from the
        // field's declared type.
        topbarView = finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsCloudDvrTopbar);
        // initViews runs with every field assigned, and any of them is null when its id is missing
        // from the view.
        initViews();
    }
}
