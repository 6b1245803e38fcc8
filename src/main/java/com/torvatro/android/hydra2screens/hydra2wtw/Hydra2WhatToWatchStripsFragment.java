/*
 * Hosts a tabbed What-to-Watch screen. It builds its model in onCreate and later fills a ViewPager
 * of per-tab fragments, linked to a TabLayout. Two signals must both arrive before tabs are built.
 * The model's onTabHeaderListReady stores the preferred tab and builds tabs only if mViewPager is
 * already bound. onViewsReady builds tabs if the header list has already arrived, and otherwise
 * shows the loading state. Showing content details opens a separate content screen on phone UI and
 * an info pane inside the selected tab otherwise. The model is destroyed in onDestroy.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.home.FeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWTabHeaderItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWBackPressListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class Hydra2WhatToWatchStripsFragment extends Hydra2WhatToWatchFragment {

    protected TabLayout mTabLayout;

    protected ViewPager mViewPager;

    protected ProgressBar mProgressBar;

    protected TextView mErrorTextView;

    protected Toolbar mToolbar;

    protected TivoTextView mToolbarTitleTextView;

    /**
     * View states read by setViewState. LOADING shows the progress bar and keeps the tabs and
     * pager visible. READY hides only the progress bar. ERROR hides the tabs and pager and shows
     * the error text.
     */
    private static final int VIEW_STATE_LOADING = 0;
    private static final int VIEW_STATE_READY = 1;
    private static final int VIEW_STATE_ERROR = 2;

    private ViewsReadyListener mViewsReadyListener;
    private IHydraWTWItemSelectedListener mItemSelectedListener;
    /**
     * These two fields hold a header-list callback that arrived before the views were bound, so
     * onViewsReady can replay it with the same tab index.
     */
    private boolean mTabHeaderListReady;
    private int mPreferredTabIndex;
    private IHydraWTWListener mWTWListener;
    private IHydraWTWBackPressListener mWTWBackPressListener;
    private HydraWTWModel mHydraWTWModel;

    public static Hydra2WhatToWatchStripsFragment newInstance(ViewsReadyListener viewsReadyListener,
                                                       IHydraWTWItemSelectedListener itemSelectedListener) {
        // The instance is the underscore subclass, which binds the views and runs UI calls on the
        // UI thread. The listeners are set on the instance, not passed as arguments.
        Hydra2WhatToWatchStripsFragment fragment = new Hydra2WhatToWatchStripsFragment_();
        fragment.setViewsReadyListener(viewsReadyListener);
        fragment.setItemSelectedListener(itemSelectedListener);
        return fragment;
    }

    private void setViewsReadyListener(ViewsReadyListener viewsReadyListener) {
        mViewsReadyListener = viewsReadyListener;
    }

    private void setItemSelectedListener(IHydraWTWItemSelectedListener itemSelectedListener) {
        mItemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before startModel, because the model factory receives mWTWListener; in the
        // reverse order it would get null.
        initListeners();

        startModel();
    }

    private void startModel() {
        mHydraWTWModel = MobileModelFactory.createHydraWhatToWatchModel(mWTWListener,
                mItemSelectedListener);
        // A null model from the factory goes straight to the error state; the back-press listener
        // is set only on a model that has started.
        if (mHydraWTWModel != null) {
            mHydraWTWModel.start();
            mHydraWTWModel.setBackPressListener(mWTWBackPressListener);
        } else {
            setErrorState();
        }
    }

    protected void setErrorState() {
        setViewState(VIEW_STATE_ERROR);
        mErrorTextView.setText(R.string.TAB_LOADING_ERROR);
    }

    private void initListeners() {
        mWTWListener = new IHydraWTWListener() {
            @Override
            public void onTabHeaderListReady(int tabIndex) {
                // Recorded even when the views are not bound yet, so that onViewsReady can build
                // the tabs later.
                mTabHeaderListReady = true;
                mPreferredTabIndex = tabIndex;
                if (mViewPager != null) {
                    initTabs(mPreferredTabIndex);
                }
            }

            @Override
            public void onModelError() {
                setErrorState();
            }
        };
        mWTWBackPressListener = new IHydraWTWBackPressListener() {
            @Override
            public void onBackPressedAtRootLevel() {
            }

            @Override
            public void onBackPressed(HydraWTWFeedListModel feedListModel) {
            }
        };
    }

    protected void showContentInfoPaneInSelectedTab(ContentViewModel contentModel) {
        // For a FragmentStatePagerAdapter, instantiateItem returns the fragment that already
        // exists at this position and creates one only if none does, so here it acts as a lookup
        // of the current tab's fragment.
        int tabIndex = mViewPager.getCurrentItem();
        Hydra2WhatToWatchTabFragment selectedTabFragment =
                (Hydra2WhatToWatchTabFragment)
                mViewPager.getAdapter().instantiateItem(mViewPager, tabIndex);

        selectedTabFragment.showContentInfoPane(contentModel);
    }

    protected void initTabs(int preferredTabIndex) {
        // Needs a non-null model and bound views. A count of zero shows the error state instead of
        // an empty pager.
        if (mHydraWTWModel.getCount() > 0) {
            setViewState(VIEW_STATE_READY);
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Set after setupWithViewPager so that both the pager and the tab strip start on the
            // preferred tab.
            mViewPager.setCurrentItem(preferredTabIndex);
            mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Reports the chosen tab's title to the model and then scrolls the pager, with
                    // animation, to the same position.
                    mHydraWTWModel.setSelectedTabTitle(adapter.getPageTitle(tab.getPosition()).toString());
                    mViewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Off phone UI, a tab can show a selected item with its info pane, so leaving
                    // the tab clears that selection in the tab's fragment.
                    if (!AndroidDeviceUtils.isPhoneUi(getContext())) {
                        Hydra2WhatToWatchTabFragment wtwTabFragment =
                                (Hydra2WhatToWatchTabFragment) mViewPager.getAdapter()
                                        .instantiateItem(mViewPager, tab.getPosition());
                        wtwTabFragment.deselectCurrentSelectedItem();
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Posted so it runs after layout; before layout, getWidth is 0 and would never reach
            // the screen width.
            mTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    /*
                     * Change the tab layout mode based on the
                     * device screen size, if the tab layout is
                     * as wide as the device screen. In case there
                     * is space left in tab layout, it is possible to
                     * keep them evenly spaced out.
                     */
                    int tabLayoutWidth = mTabLayout.getWidth();
                    // For example, a 1200px tab layout on a 1080px-wide display switches to
                    // scrollable tabs, while a 900px one keeps its current mode.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    if (tabLayoutWidth >= displayMetrics.widthPixels) {
                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    }
                }
            });
        } else {
            setErrorState();
        }
    }

    /**
     * Called by the subclass once the view fields are bound. The outside listener is told after
     * the tabs are built or the loading state is shown.
     */
    public void onViewsReady() {
        if (mTabHeaderListReady) {
            initTabs(mPreferredTabIndex);
        } else {
            setViewState(VIEW_STATE_LOADING);
        }

        if (mViewsReadyListener != null) {
            mViewsReadyListener.onViewsReady();
        }
    }

    protected void setViewState(int viewState) {
        // Each view's visibility depends only on the requested state, so calling this again with
        // the same state changes nothing.
        mProgressBar.setVisibility(viewState == VIEW_STATE_LOADING ? View.VISIBLE : View.GONE);
        mTabLayout.setVisibility(viewState == VIEW_STATE_ERROR ? View.GONE : View.VISIBLE);
        mViewPager.setVisibility(viewState == VIEW_STATE_ERROR ? View.GONE : View.VISIBLE);
        mErrorTextView.setVisibility(viewState == VIEW_STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (mHydraWTWModel != null) {
            mHydraWTWModel.onBackPressed();
        }
    }

    /**
     * Returns the tab layout's bottom edge in pixels, relative to its parent, or 0 when the views
     * are not bound; for example, a y of 56 and a height of 48 give 104.
     */
    private int getTabsBottomPosition() {
        if (mTabLayout == null) {
            return 0;
        }
        return (int) (mTabLayout.getY() + mTabLayout.getHeight());
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void setTitle(CharSequence title) {
        mToolbarTitleTextView.setText(title);
    }

    @Override
    public void onShowContentDetails(ContentViewModel contentModel) {
        if (AndroidDeviceUtils.isPhoneUi(getContext())) {
            // On phone UI the content model is handed over through ObjectTempHolder, and the
            // screen receives the key that addObject returns.
            Dispatcher.showContentScreen(getContext(), ObjectTempHolder.addObject(contentModel));
        } else {
            showContentInfoPaneInSelectedTab(contentModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHydraWTWModel != null) {
            mHydraWTWModel.destroy();
        }
    }

    /**
     * The tab list is a snapshot taken at construction. Header items that are null are skipped,
     * and mTabModelIndexes maps each adapter position to its model index. For example, with a
     * model count of 3 and a null item at index 1, the titles come from indexes 0 and 2, and
     * adapter position 1 reads model index 2.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<String> mTabTitles = new ArrayList<>();
        private final List<Integer> mTabModelIndexes = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < mHydraWTWModel.getCount(); i++) {
                HydraWTWTabHeaderItemModel tabHeaderItemModel =
                        mHydraWTWModel.getTabHeaderItemModel(i);
                if (tabHeaderItemModel != null) {
                    mTabTitles.add(tabHeaderItemModel.getTitle());
                    mTabModelIndexes.add(i);
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null if the header item at the mapped index has become null since the
            // adapter was built.
            HydraWTWTabHeaderItemModel tabHeaderItemModel =
                    mHydraWTWModel.getTabHeaderItemModel(mTabModelIndexes.get(position));
            if (tabHeaderItemModel != null) {
                int stickyHeaderHeight = 0;
                FeedListModel predictionsListModel = null;
                // Only the first adapter position receives the predictions list, with a sticky
                // header height of 0; every later tab offsets its sticky header by the bottom edge
                // of the tabs.
                if (position > 0) {
                    stickyHeaderHeight += getTabsBottomPosition();
                } else {
                    predictionsListModel = mHydraWTWModel.getPredictionsListModel();
                }
                // For example, a tab bottom of 104 and a gap dimension of 16px give an info pane
                // offset of 120.
                int infoPaneOffset = getTabsBottomPosition()
                        + getResources().getDimensionPixelSize(R.dimen.hydra2_wtw_info_pane_tabs_gap);
                return Hydra2WhatToWatchTabFragment.newInstance(tabHeaderItemModel.getHydraWTWFeedListModel(),
                        predictionsListModel, stickyHeaderHeight, infoPaneOffset);
            }
            return null;
        }

        @Override
        public int getCount() {
            return mTabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles.get(position);
        }
    }

    interface ViewsReadyListener {
        void onViewsReady();
    }
}
