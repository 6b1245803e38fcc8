/*
 * Binds six views into the inherited fields once the fragment's view is created: title, season
 * picker, sort and category spinners, disk-usage text and no-item view. It then calls initViews.
 * AndroidAnnotations drives the flow: onCreate registers the fragment with its own notifier,
 * onViewCreated fires it, and onDestroyView nulls the fields again.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;


import com.torvatro.android.widget.SeasonPickerWidget;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsOnePassGroupLvlFragment_
        extends MyShowsOnePassGroupLvlFragment
        implements HasViews, OnViewChangedListener
{
    /**
     * Kept per instance so that firing it calls back this fragment. It is the notifier made
     * current while onCreate registers the listener.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Set in onCreateView and nulled in onDestroyView; internalFindViewById searches beneath it.
     */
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
        // The superclass supplies the view and there is no fallback inflation, so a null here
        // makes all six lookups return null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Every field bound in onViewChanged(HasViews) is cleared here. A new binding needs a matching line.
        super.onDestroyView();
        rootView = null;
        titleView = null;
        seasonPicker = null;
        sortSpinner = null;
        categorySpinner = null;
        diskUsageText = null;
        noItemView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the superclass's own view setup sees the fields still
        // unset.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews finder)
    {
        titleView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsGroupLvlTitle);
        seasonPicker = (SeasonPickerWidget) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsGroupLvlSeasonPicker);
        sortSpinner = (Spinner) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsGroupLvlSortFilter);
        categorySpinner = (Spinner) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsCategoryFilter);
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsGroupLvlNoItemView);
        // initViews is called last, after all six lookups, so every field it reads has been
        // assigned for this view.
        initViews();
    }
}
