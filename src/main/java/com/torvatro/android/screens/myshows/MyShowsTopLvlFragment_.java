/*
 * Binds the sort spinner, disk-usage text and no-item view into the inherited fields once the
 * fragment's view exists, then calls initViews; onDestroyView nulls them again. AndroidAnnotations
 * drives it: onCreate registers this fragment with its own notifier, and onViewCreated fires that
 * notifier, which calls onViewChanged.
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

public final class MyShowsTopLvlFragment_
        extends MyShowsTopLvlFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Holds the superclass's view, so the lookups in onViewChanged search only inside this
     * fragment's hierarchy.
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
        // No fallback inflation, so the layout comes entirely from the superclass.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // super.onDestroyView runs first. The references are then dropped so the fragment does not
        // hold the old view tree while it has no view.
        rootView = null;
        sortSpinner = null;
        diskUsageText = null;
        noItemView = null;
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
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsNoItemView);
        // initViews runs once per view creation, after the three lookups.
        initViews();
    }
}
