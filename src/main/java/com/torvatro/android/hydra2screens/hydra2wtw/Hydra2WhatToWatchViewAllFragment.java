package com.torvatro.android.hydra2screens.hydra2wtw;

import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoStaggeredGridView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

/**
 * This fragment shows the User selection of the strip model
 * at the What To Watch Hydra Home Screen.  The strip model corresponds to a new screen that allows
 * the user to see a grid of items that are represented in the Strip model.
 */
public class Hydra2WhatToWatchViewAllFragment extends Hydra2WhatToWatchFragment {
    // The fragment UI
    protected ProgressBar mHydra2WhatToWatchViewAllProgressBar;

    protected TivoTextView mHydra2WhatToWatchViewAllEmptyView;

    protected TivoStaggeredGridView mHydra2WhatToWatchViewAllGridView;

    protected TivoTextView mHydra2WhatToWatchViewAllScreenTitle;

    // the view all strip model.
    private HydraWTWStripModel mHydra2WTWViewAllModel;


    /**
     * Perform any operations needed once the view is created.
     */
    protected void onViewReady() {
        // The view fields are bound before this runs, so the grid, empty view and progress bar
        // exist here; the model is the one passed to newInstance.
        Hydra2WhatToWatchViewAllAdapter adapter = new Hydra2WhatToWatchViewAllAdapter(getActivity(),
                mHydra2WhatToWatchViewAllGridView,
                mHydra2WhatToWatchViewAllEmptyView,
                mHydra2WhatToWatchViewAllProgressBar,
                mHydra2WTWViewAllModel);
        mHydra2WhatToWatchViewAllGridView.setAdapter(adapter);
    }


    /**
     * Creates a fragment that shows the given view all strip model.
     */
    public static Hydra2WhatToWatchViewAllFragment newInstance(HydraWTWStripModel viewAllStrip) {
        // The subclass is created so that the views get bound and onViewReady is called; the model
        // is kept only in a field, not in the arguments bundle.
        Hydra2WhatToWatchViewAllFragment fragment = new Hydra2WhatToWatchViewAllFragment_();
        fragment.mHydra2WTWViewAllModel = viewAllStrip;
        return fragment;
    }


    /**
     * Trigger the content screen for the specified ContentViewModel, defined by this class.
     */
    @Override
    public void onShowContentDetails(ContentViewModel contentViewModel) {
        // The view model is stored in ObjectTempHolder, and the value returned by addObject is
        // what the dispatcher receives.
        Dispatcher.showContentScreen(getActivity(), ObjectTempHolder.addObject(contentViewModel));
    }


    @Override
    public void setTitle(CharSequence title) {
        // empty
    }


    /**
     * No toolbar is supplied by this screen, and setTitle and onBackPressed are deliberate no-ops.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public void onBackPressed() {
        // empty
    }

}
