package com.torvatro.android.screens.hydrawtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

import com.torvatro.android.widget.TivoButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the tab host, tab widget and settings button once the view exists, and drops them again in
 * onDestroyView.
 */
public final class HydraWTWTabHostFragment_
        extends HydraWTWTabHostFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The notifier returned by replaceNotifier is put back after super.onCreate returns. That
        // way the registration only brackets super.onCreate, so keep these calls in this order.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id)
    {
        // Gives null before the view is created and after onDestroyView clears it, so every lookup result may
        // be null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the tab host layout only when the superclass returned no view.
        if (rootView == null) {
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.hydra_wtw_tab_host_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // After this, internalFindViewById returns null and the bound views are released with the view.
        super.onDestroyView();
        rootView = null;
        tabHost = null;
        tabWidget = null;
        settingsButton = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated, so the fields are still unset while it runs.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews finder)
    {
        tabHost = (FragmentTabHost) finder.internalFindViewById(android.R.id.tabhost);
        tabWidget = (TabWidget) finder.internalFindViewById(android.R.id.tabs);
        settingsButton = (TivoButton) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.HydraWTWSettings);
        // No click listener is attached if the layout lacks the settings button.
        if (settingsButton != null) {
            settingsButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    HydraWTWTabHostFragment_.this.onSettingsClicked();
                }
            });
        }
        // Runs after every lookup, so it sees all bound fields, any of which may be null.
        setupViews();
    }
}
