/*
 * Binds the side-loading list's views once the view exists: disk usage, the empty-state container
 * and its text, the up-cell, the learn-more button and the top bar. It wires the learn-more button
 * to open a web page, then calls initViews. The layout is inflated here when the superclass
 * supplies none. AndroidAnnotations links the steps: onCreate registers with this fragment's
 * notifier, onViewCreated fires it, and onDestroyView clears the fields.
 */
package com.torvatro.android.screens.myshows;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;


import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsSideLoadingFragment_
        extends MyShowsSideLoadingFragment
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
            // Only reached when the superclass returns null. attachToRoot is false, leaving the
            // attach to the fragment manager.
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.myshows_sideload_list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
        diskUsageText = null;
        noItemView = null;
        noItemTextView = null;
        upCellView = null;
        learnMoreButton = null;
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
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        // noItemView is cast to LinearLayout while noItemTextView holds its text, so the layout
        // must give these ids those types.
        noItemView = (LinearLayout) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsNoItemView);
        noItemTextView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsNoItemViewText);
        upCellView = (LinearLayout) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsUpCellView);
        learnMoreButton = (TivoButton) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsLearnMoreButton);
        // Assigned without a cast; the type is inferred from the field.
        topbarView = finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsTopLvlTopbar);
        // The listener is set only when the button exists in the layout, so a layout without it
        // skips the click wiring silently.
        if (learnMoreButton != null) {
            learnMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Open the "learn more" page in a browser
                    MyShowsSideLoadingFragment fragment = MyShowsSideLoadingFragment_.this;
                    // An implicit ACTION_VIEW intent with a web address lets the system pick an
                    // app that can open it. If none can, startActivity throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.media-app.example/mobile"));
                    fragment.getActivity().startActivity(intent);
                }
            });
        }
        // initViews runs after the click listener is attached, so it sees the button already
        // wired.
        initViews();
    }
}
