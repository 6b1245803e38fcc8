package com.torvatro.android.screens.hydrawtw;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.torvatro.android.widget.TivoButton;

import unnamed.HydraWTWTabHostFragment;
import unnamed.ckb;
import unnamed.ckc;
import unnamed.ckd;

/**
 * Binds the tab host, tab widget and settings button once the view exists, and drops them again in
 * f.
 */
public final class HydraWTWTabHostFragment_
        extends HydraWTWTabHostFragment
        implements ckb, ckc
{
    private final ckd viewInjector = new ckd();
    private View rootView;

    @Override
    public final void a(Bundle savedInstanceState)
    {
        // The result of ckd.a(viewInjector) is handed back to ckd.a after super.a returns. That
        // way ckd.a(this) only brackets super.a, so keep these three calls in this order.
        ckd viewInjectorCopy = ckd.a(viewInjector);
        ckd.a((ckc) this);
        super.a(savedInstanceState);
        ckd.a(viewInjectorCopy);
    }

    @Override
    public final <T extends View> T b_(int id)
    {
        // Gives null before the view is created and after f clears it, so every lookup result may
        // be null.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.a(inflater, container, savedInstanceState);
        // Inflates the tab host layout only when the superclass returned no view.
        if (rootView == null) {
            rootView = inflater.inflate(com.jalvador.tvanywhere.R.layout.hydra_wtw_tab_host_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public final void f()
    {
        // After this, b_ returns null and the bound views are released with the view.
        super.f();
        rootView = null;
        tabHost = null;
        tabWidget = null;
        settingsButton = null;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState)
    {
        super.a(view, savedInstanceState);
        // Binding runs after super.a, so the fields are still unset while super.a runs.
        viewInjector.a((ckb) this);
    }

    @Override
    public final void a(ckb finder)
    {
        tabHost = (FragmentTabHost) finder.b_(android.R.id.tabhost);
        tabWidget = (TabWidget) finder.b_(android.R.id.tabs);
        settingsButton = (TivoButton) finder.b_(com.jalvador.tvanywhere.R.id.HydraWTWSettings);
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
