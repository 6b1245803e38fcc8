package com.torvatro.android.screens.wtw;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.torvatro.android.screens.Dispatcher;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWTabHeaderItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;

/**
 * The What to Watch tabs of the older screen layer: one WhatToWatchFeedFragment per tab header of a
 * HydraWTWModel, which this fragment creates once its views are bound and destroys with itself.
 * The views are bound by WhatToWatchTabHostFragment_, which then calls setupTabs.
 */
public class WhatToWatchTabHostFragment extends Fragment implements IHydraWTWListener, IHydraWTWItemSelectedListener {

    protected FragmentTabHost tabHost;
    protected TabWidget tabWidget;

    private HydraWTWModel mModel;
    private int mInitialTabIndex = -1;

    protected void setupTabs() {
        // The tab host looks its tab widget up by the platform id.
        if (tabWidget != null) {
            tabWidget.setId(android.R.id.tabs);
        }
        tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        if (mModel == null) {
            mModel = MobileModelFactory.createHydraWhatToWatchModel(this, this);
            mModel.start();
        } else if (mInitialTabIndex >= 0) {
            addTabs();
        }
    }

    @Override
    public void onTabHeaderListReady(final int initialTabIndex) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInitialTabIndex = initialTabIndex;
                addTabs();
            }
        });
    }

    @Override
    public void onModelError() {
        mInitialTabIndex = -1;
    }

    /**
     * A picked show opens on the content screen.
     */
    @Override
    public void onShowContentDetails(ContentViewModel contentModel) {
        if (getActivity() != null) {
            Dispatcher.showContentScreen(getActivity(), ObjectTempHolder.addObject(contentModel));
        }
    }

    private void addTabs() {
        if (tabHost == null || mModel == null) {
            return;
        }
        tabHost.clearAllTabs();
        for (int index = 0; index < mModel.getCount(); index++) {
            HydraWTWTabHeaderItemModel tabHeader = mModel.getTabHeaderItemModel(index);
            Bundle args = new Bundle();
            args.putInt(WhatToWatchFeedFragment.ARG_TAB_INDEX, index);
            tabHost.addTab(tabHost.newTabSpec(String.valueOf(index)).setIndicator(tabHeader.getTitle()),
                    WhatToWatchFeedFragment.class, args);
        }
        if (mInitialTabIndex < mModel.getCount()) {
            tabHost.setCurrentTab(mInitialTabIndex);
        }
    }

    /**
     * The tab header model that the feed fragment at that tab shows, or null before the tabs exist.
     */
    HydraWTWTabHeaderItemModel getTabModel(int index) {
        return (mModel == null || index >= mModel.getCount()) ? null : mModel.getTabHeaderItemModel(index);
    }

    /**
     * The feed fragment of the shown tab, or null before the tabs exist.
     */
    public WhatToWatchFeedFragment getCurrentFeedFragment() {
        if (tabHost == null || tabHost.getCurrentTabTag() == null) {
            return null;
        }
        return (WhatToWatchFeedFragment) getChildFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    /**
     * Builds the model again, so the tabs and feeds are fetched anew (after the connection changed).
     */
    public void refreshFeeds() {
        if (mModel == null || tabHost == null) {
            return;
        }
        mModel.destroy();
        mInitialTabIndex = -1;
        mModel = MobileModelFactory.createHydraWhatToWatchModel(this, this);
        mModel.start();
    }

    /**
     * Redraws the shown feed, whose titles and labels depend on the locale.
     */
    public void updateLocale() {
        redrawCurrentFeed();
    }

    /**
     * Redraws the shown feed, whose airing times depend on the date and time format.
     */
    public void updateDateTime() {
        redrawCurrentFeed();
    }

    private void redrawCurrentFeed() {
        WhatToWatchFeedFragment feedFragment = getCurrentFeedFragment();
        if (feedFragment != null && feedFragment.feedList != null
                && feedFragment.feedList.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) feedFragment.feedList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mModel != null) {
            mModel.destroy();
            mModel = null;
        }
    }
}
