/*
 * Runs the What to Watch screen around one HydraWTWModel, which is created and started in onCreate
 * and destroyed in onDestroy. The model reports back through callbacks that may come from another
 * thread, so each one that touches views posts its work to the UI thread. It also checks there
 * whether the activity is finishing or the model is gone. The activity builds tabs once the
 * headers are ready and hands a feed list model to each tab fragment as that fragment is created.
 * Back presses close the tablet info pane first and otherwise go to the model, which calls
 * onBackPressedAtRootLevel to let the activity close. The feed fragments store the picked item's
 * indices here and drive the pane's slide through the forwarding methods at the end.
 */
package com.torvatro.android.screens.hydrawtw;

import android.os.Bundle;
import android.view.View;


import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.android.widget.ContentDetailsAnimator;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWTabHeaderItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWBackPressListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWItemSelectedListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * The start screen, What to Watch (Dispatcher HYDRA_WHAT_TO_WATCH / showWTWScreen). It starts the
 * HydraWTWModel, shows one tab per tab header in HydraWTWTabHostFragment_ and gives each tab's
 * HydraWTWFeedListFragment its feed list model. A picked item opens the content screen on phones;
 * on tablets it shows in an info pane above the feed, which the feed's drags and flings slide
 * through ContentDetailsAnimator.
 */
public class HydraWTWActivity extends AbstractNavigationActivity
        implements IHydraWTWListener, IHydraWTWItemSelectedListener, IHydraWTWBackPressListener {

    private static final String SCREEN_NAME = "HydraWhatToWatch";
    private static final String TAB_HOST_FRAGMENT_TAG = "HydraWTWTabHostFragment";
    private static final String INFO_PANE_FRAGMENT_TAG = "HydraWTWInfoPaneFragment";
    private static final String TOOLTIPS_SHOWN_PREF = "WTWTooltipsShown";

    private HydraWTWModel mHydraWTWModel;
    private HydraWTWTabHostFragment mTabHostFragment;
    private InfoPaneFragment mInfoPaneFragment;
    private ContentDetailsAnimator mContentDetailsAnimator;
    private HydraWTWTooltips mTooltips;

    /**
     * Row and column of the picked item, stored by saveListPositions and used to place the info
     * pane; -1 in both means nothing is selected.
     */
    private int mSelectedVerticalIndex = -1;
    private int mSelectedHorizontalIndex = -1;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.hydra_wtw_activity;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class has already finished the activity, nothing is set up and no model is
        // started.
        if (isFinishing()) {
            return;
        }
        // commitNow attaches the tab host at once, so it exists before any model callback calls
        // setTabs on it.
        mTabHostFragment = new HydraWTWTabHostFragment_();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.hydraWTWTabHostFrame, mTabHostFragment, TAB_HOST_FRAGMENT_TAG)
                .commitNow();

        startModel();
    }

    private void startModel() {
        // The activity is passed as both listener arguments. A null model is shown as an error
        // right away.
        mHydraWTWModel = MobileModelFactory.createHydraWhatToWatchModel(this, this);
        if (mHydraWTWModel != null) {
            mHydraWTWModel.setBackPressListener(this);
            mHydraWTWModel.start();
        } else {
            onModelError();
        }
    }

    @Override
    protected void updateUiAfterReconnecting() {
        // The feeds belong to the old connection; building the screen again starts a new model.
        recreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field makes model callbacks already posted to the UI thread return early
        // instead of using a destroyed model.
        if (mHydraWTWModel != null) {
            mHydraWTWModel.destroy();
            mHydraWTWModel = null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Model callbacks (they may come from the core thread)

    @Override
    public void onTabHeaderListReady(final int initialTabIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable may run after the activity has begun finishing or after onDestroy
                // has dropped the model.
                if (isFinishing() || mHydraWTWModel == null) {
                    return;
                }
                // A model with no tab headers is treated as an error, because there would be no
                // tab to show.
                if (mHydraWTWModel.getCount() == 0) {
                    onModelError();
                    return;
                }
                // Hides any error text left from an earlier onModelError.
                findViewById(R.id.hydraWTWErrorText).setVisibility(View.GONE);
                mTabHostFragment.setTabs(mHydraWTWModel, initialTabIndex);
                showTooltipsOnce();
            }
        });
    }

    @Override
    public void onModelError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View errorText = findViewById(R.id.hydraWTWErrorText);
                if (errorText != null) {
                    errorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onShowContentDetails(final ContentViewModel contentModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AndroidDeviceUtils.isPhoneUi(HydraWTWActivity.this)) {
                    // On phones the content screen gets the model through ObjectTempHolder, and no
                    // info pane is ever created.
                    Dispatcher.showContentScreen(HydraWTWActivity.this, ObjectTempHolder.addObject(contentModel));
                } else {
                    showContentInInfoPane(contentModel);
                }
            }
        });
    }

    @Override
    public void onBackPressedAtRootLevel() {
        // This goes straight to the base class. Calling this class's onBackPressed would send the
        // press back to the model again.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed(HydraWTWFeedListModel feedListModel) {
        // The model supplies the feed list to show after a back press, and it replaces the list in
        // the tab currently shown.
        HydraWTWFeedListFragment feedListFragment = mTabHostFragment.getCurrentFeedListFragment();
        if (feedListFragment != null && feedListModel != null) {
            feedListFragment.setHydraWTWFeedListModel(feedListModel);
        }
    }

    @Override
    public void onBackPressed() {
        // While the tablet pane is visible, a back press only closes it and clears the selection.
        // Only the next press reaches the model.
        if (mInfoPaneFragment != null && mInfoPaneFragment.isVisible()) {
            clearItemSelection();
            collapseContentDetailsFragment();
            return;
        }
        if (mHydraWTWModel != null) {
            mHydraWTWModel.onBackPressed();
        } else {
            // Without a model, back presses take the default path.
            super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Tabs

    /**
     * Called by each tab's feed list fragment once its views are bound; the tag is its tab position.
     */
    public void onTabFragmentCreated(String fragmentTag, int fragmentPos) {
        if (mHydraWTWModel == null) {
            return;
        }
        // The position is used as the index of the tab header in the model.
        HydraWTWTabHeaderItemModel tabHeader = mHydraWTWModel.getTabHeaderItemModel(fragmentPos);
        HydraWTWFeedListFragment feedListFragment = mTabHostFragment.getFeedListFragment(fragmentTag);
        if (tabHeader == null || feedListFragment == null) {
            return;
        }
        feedListFragment.setHydraWTWFeedListModel(tabHeader.getHydraWTWFeedListModel());
        // The animator slides the list of the shown tab only. A recreated fragment for that tab is
        // handed over so that the animator does not keep the old one.
        if (mContentDetailsAnimator != null && feedListFragment == mTabHostFragment.getCurrentFeedListFragment()) {
            mContentDetailsAnimator.setListFragment(feedListFragment);
        }
    }

    /**
     * Called by the tab host when another tab is shown: the selection belonged to the old tab.
     */
    void onTabChanged() {
        mSelectedVerticalIndex = -1;
        mSelectedHorizontalIndex = -1;
        if (mInfoPaneFragment != null && mInfoPaneFragment.isVisible()) {
            collapseContentDetailsFragment();
        }
    }

    /**
     * Scrolls the shown tab to the strip whose caption is feedTitle, for the tooltips. Returns
     * HydraWTWTooltips.NOT_FEED_TOOLTIP_FLAG for a tooltip without a feed,
     * INVALID_TOOLTIP_FLAG when no strip has that caption, else SCROLL_FEED_NOT_NEEDED once the
     * strip is at the top.
     */
    public int scrollToFeedTitle(String feedTitle) {
        // Tooltips with no feed title need no scrolling.
        if (feedTitle == null || feedTitle.isEmpty()) {
            return HydraWTWTooltips.NOT_FEED_TOOLTIP_FLAG;
        }
        HydraWTWFeedListFragment feedListFragment = mTabHostFragment.getCurrentFeedListFragment();
        if (mHydraWTWModel == null || feedListFragment == null || feedListFragment.mListView == null) {
            return HydraWTWTooltips.INVALID_TOOLTIP_FLAG;
        }
        // The tab host tags each tab with its index as text; for example, the tag "2" selects tab
        // header 2. A tag that is not a number makes parseInt throw.
        HydraWTWTabHeaderItemModel tabHeader = mHydraWTWModel.getTabHeaderItemModel(Integer.parseInt(mTabHostFragment.tabHost.getCurrentTabTag()));
        if (tabHeader == null) {
            return HydraWTWTooltips.INVALID_TOOLTIP_FLAG;
        }
        HydraWTWFeedListModel feedListModel = tabHeader.getHydraWTWFeedListModel();
        // Checks strips in order, and the first caption that matches wins. setSelectionFromTop
        // with offset 0 puts that strip at the top edge of the list.
        for (int position = 0; position < feedListModel.getCount(); position++) {
            if (feedListModel.getStripModel(position) != null
                    && feedTitle.equals(feedListModel.getStripModel(position).getStripCaption())) {
                feedListFragment.mListView.setSelectionFromTop(position, 0);
                return HydraWTWTooltips.SCROLL_FEED_NOT_NEEDED;
            }
        }
        return HydraWTWTooltips.INVALID_TOOLTIP_FLAG;
    }

    private void showTooltipsOnce() {
        // The preference is only read here. mTooltips stops a later tab-header callback from
        // starting the tooltips again in this activity instance.
        if (mTooltips == null && !ModelFactory.getSharedPreferences().getBool(TOOLTIPS_SHOWN_PREF, false)) {
            mTooltips = new HydraWTWTooltips(this);
            mTooltips.runTooltips();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Selection

    public void saveListPositions(int verticalIndex, int horizontalIndex) {
        mSelectedVerticalIndex = verticalIndex;
        mSelectedHorizontalIndex = horizontalIndex;
    }

    public int getSelectedVerticalIndex() {
        return mSelectedVerticalIndex;
    }

    public int getSelectedHorizontalIndex() {
        return mSelectedHorizontalIndex;
    }

    public void clearItemSelection() {
        mSelectedVerticalIndex = -1;
        mSelectedHorizontalIndex = -1;
        // The current tab's fragment also clears its own highlighted item, not just the indices
        // kept here.
        HydraWTWFeedListFragment feedListFragment = mTabHostFragment.getCurrentFeedListFragment();
        if (feedListFragment != null) {
            feedListFragment.clearItemSelection();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Content details pane (tablets)

    private void showContentInInfoPane(ContentViewModel contentModel) {
        // The pane and its animator are created together the first time an item is picked on a
        // tablet. commitNow attaches the pane before setData is called on it.
        if (mInfoPaneFragment == null) {
            mInfoPaneFragment = InfoPaneFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.hydraWTWContentDetailsFrame, mInfoPaneFragment, INFO_PANE_FRAGMENT_TAG)
                    .commitNow();
            mContentDetailsAnimator = new ContentDetailsAnimator(this, mInfoPaneFragment, R.dimen.content_info_pane_height);
        }
        mInfoPaneFragment.setData(contentModel, false, false, false, null);
        // The list fragment is set again on each pick because the tab may have changed since the
        // pane was created.
        mContentDetailsAnimator.setListFragment(mTabHostFragment.getCurrentFeedListFragment());
        // Opens the pane as a tap, positioned using the selection indices saved earlier.
        mContentDetailsAnimator.toggleContentFragmentWithIntermediateMargin(true, mSelectedVerticalIndex, mSelectedHorizontalIndex);
    }

    public void saveContentFragmentInitialMargin() {
        // This and the following forwarding methods do nothing until the pane has first been
        // shown, so they never act on phones.
        if (mContentDetailsAnimator != null) {
            mContentDetailsAnimator.saveContentFragmentInitialMargin();
        }
    }

    public void moveContentFragment(int yDiff) {
        if (mContentDetailsAnimator != null) {
            mContentDetailsAnimator.moveContentFragment(yDiff);
        }
    }

    public boolean toggleContentFragmentWithIntermediateMargin(boolean isTap, int yIndex, int xIndex) {
        // Reports false when there is no pane to toggle.
        if (mContentDetailsAnimator == null) {
            return false;
        }
        return mContentDetailsAnimator.toggleContentFragmentWithIntermediateMargin(isTap, yIndex, xIndex);
    }

    public void collapseContentDetailsFragment() {
        // mInfoPaneFragment is non-null here because it is always created together with the
        // animator.
        if (mContentDetailsAnimator != null && mInfoPaneFragment.isVisible()) {
            mContentDetailsAnimator.collapseContentDetailsFragment();
        }
    }

    public void hideContentDetailsFragment() {
        if (mContentDetailsAnimator != null) {
            mContentDetailsAnimator.hideContentDetailsFragment();
        }
    }
}
