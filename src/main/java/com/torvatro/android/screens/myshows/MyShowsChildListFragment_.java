/*
 * Binds the category spinner, disk-usage text, no-item view and series title into the inherited
 * fields once the fragment's view exists, then calls initViews; onDestroyView clears them again.
 * AndroidAnnotations ties the steps together: onCreate registers this fragment with its own
 * notifier, and onViewCreated fires that notifier, which calls onViewChanged.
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

public final class MyShowsChildListFragment_
        extends MyShowsChildListFragment
        implements HasViews, OnViewChangedListener
{
    /**
     * Holds the listener registered in onCreate; onViewCreated fires it once per view creation.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * The view returned by the superclass onCreateView, which all lookups search beneath.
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
        // Null before the view exists or after onDestroyView, so every bound field may end up null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // There is no fallback inflation here, so the superclass must return a view; a null root
        // leaves every bound field null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the fragment keeps no reference to the destroyed
        // view tree.
        rootView = null;
        categorySpinner = null;
        diskUsageText = null;
        noItemView = null;
        seriesTitleView = null;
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
        categorySpinner = (Spinner) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsCategoryFilter);
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsChildNoItemView);
        seriesTitleView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.seriesTitle);
        // initViews runs after all four fields are assigned, so it can read them, though any of
        // them is null if its id is absent from the layout.
        initViews();
    }
}
