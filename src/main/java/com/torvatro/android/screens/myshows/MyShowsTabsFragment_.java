/*
 * Binds the tab host, the tabs disk-usage text and the partner icon once the view exists, then
 * calls setupViews. The tabs topbar layout is inflated here if the superclass creates no view.
 * AndroidAnnotations links the steps: onCreate registers this fragment with its own notifier,
 * onViewCreated fires it, and onDestroyView nulls the fields.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvatro.android.widget.TivoTextView;


import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsTabsFragment_
        extends MyShowsTabsFragment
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
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass returns null. attachToRoot is false because the
            // fragment manager attaches the returned view.
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.myshows_tabs_topbar_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
        tabHost = null;
        diskUsageText = null;
        partnerIcon = null;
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
        // Found by the platform tabhost id rather than an app id, so the layout's FragmentTabHost
        // must carry that id.
        tabHost = (FragmentTabHost) finder.internalFindViewById(android.R.id.tabhost);
        // Looks up tabsDiskUsageText, not the diskUsageText id used elsewhere, so the field reads
        // from that view.
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.tabsDiskUsageText);
        partnerIcon = (ImageView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.partnerTabsIcon);
        // setupViews is called after all three fields are set, and any of them is null if its id
        // is missing.
        setupViews();
    }
}
