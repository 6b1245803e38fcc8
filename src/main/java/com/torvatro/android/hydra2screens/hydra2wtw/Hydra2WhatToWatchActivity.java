package com.torvatro.android.hydra2screens.hydra2wtw;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;

/**
 * What to Watch when feature HYDRA2_WHAT_TO_WATCH is on (Dispatcher swaps it in for
 * HydraWTWActivity). It hosts Hydra2WhatToWatchStripsFragment, which starts the model and shows the
 * tabs, and opens a strip's "view all" grid on top of it. Picked content goes to the fragment on
 * screen.
 */
public class Hydra2WhatToWatchActivity extends AbstractNavigationActivity
        implements IHydraWTWItemSelectedListener, Hydra2WhatToWatchStripsFragment.ViewsReadyListener {

    private static final String SCREEN_NAME = "Hydra2WhatToWatch";

    private Hydra2WhatToWatchStripsFragment mStripsFragment;

    @Override
    protected int getContentLayoutRes() {
        return 0;
    }

    @Override
    protected Fragment getContentFragment() {
        mStripsFragment = Hydra2WhatToWatchStripsFragment.newInstance(this, this);
        return mStripsFragment;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected Toolbar getToolbar() {
        Hydra2WhatToWatchFragment fragment = getCurrentFragment();
        return fragment != null ? fragment.getToolbar() : null;
    }

    @Override
    protected void updateUiAfterReconnecting() {
        // The feeds belong to the old connection; building the screen again starts a new model.
        recreate();
    }

    @Override
    public void onViewsReady() {
        mStripsFragment.setTitle(getTitle());
    }

    private Hydra2WhatToWatchFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof Hydra2WhatToWatchFragment) {
            return (Hydra2WhatToWatchFragment) fragment;
        }
        return mStripsFragment;
    }

    @Override
    public void onShowContentDetails(final ContentViewModel contentModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Hydra2WhatToWatchFragment fragment = getCurrentFragment();
                if (fragment != null && fragment.isAdded()) {
                    fragment.onShowContentDetails(contentModel);
                }
            }
        });
    }

    /**
     * Shows every item of a strip in a grid, above the tabs; Back returns to the tabs.
     */
    public void launchViewAllScreen(HydraWTWStripModel stripModel) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, Hydra2WhatToWatchViewAllFragment.newInstance(stripModel))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (mStripsFragment != null) {
            mStripsFragment.onBackPressed();
        }
        super.onBackPressed();
    }
}
