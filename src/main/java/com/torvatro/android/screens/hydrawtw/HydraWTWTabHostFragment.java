package com.torvatro.android.screens.hydrawtw;

import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.torvatro.android.widget.TivoButton;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWTabHeaderItemModel;

/**
 * The What to Watch tabs: one HydraWTWFeedListFragment per tab header of the HydraWTWModel, tagged
 * with its tab position (the feed list fragment reports that tag to HydraWTWActivity, which hands
 * it the tab's feed list model). The settings button opens the feed settings dialog. The views are
 * bound by HydraWTWTabHostFragment_.
 */
public class HydraWTWTabHostFragment extends Fragment {

    private static final String SETTINGS_DIALOG_TAG = "HydraWTWSettingsDialog";

    protected FragmentTabHost tabHost;
    protected TabWidget tabWidget;
    protected TivoButton settingsButton;

    private HydraWTWModel mHydraWTWModel;
    private int mInitialTabIndex;

    /**
     * Called by the activity once the model's tab headers are ready. When the views are not bound
     * yet, the tabs are added in setupViews.
     */
    public void setTabs(HydraWTWModel hydraWTWModel, int initialTabIndex) {
        mHydraWTWModel = hydraWTWModel;
        mInitialTabIndex = initialTabIndex;
        addTabs();
    }

    protected void setupViews() {
        tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (mHydraWTWModel == null) {
                    return;
                }
                HydraWTWTabHeaderItemModel tabHeader = mHydraWTWModel.getTabHeaderItemModel(Integer.parseInt(tabId));
                if (tabHeader != null) {
                    mHydraWTWModel.setSelectedTabTitle(tabHeader.getTitle());
                }
                if (getActivity() instanceof HydraWTWActivity) {
                    ((HydraWTWActivity) getActivity()).onTabChanged();
                }
            }
        });
        addTabs();
    }

    private void addTabs() {
        if (tabHost == null || mHydraWTWModel == null) {
            return;
        }
        tabHost.clearAllTabs();
        for (int index = 0; index < mHydraWTWModel.getCount(); index++) {
            HydraWTWTabHeaderItemModel tabHeader = mHydraWTWModel.getTabHeaderItemModel(index);
            String tag = String.valueOf(index);
            tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tabHeader.getTitle()), HydraWTWFeedListFragment_.class, null);
        }
        if (mInitialTabIndex >= 0 && mInitialTabIndex < mHydraWTWModel.getCount()) {
            tabHost.setCurrentTab(mInitialTabIndex);
        }
    }

    /**
     * The feed list fragment of the shown tab, or null before the tabs exist.
     */
    public HydraWTWFeedListFragment getCurrentFeedListFragment() {
        if (tabHost == null || tabHost.getCurrentTabTag() == null) {
            return null;
        }
        return (HydraWTWFeedListFragment) getChildFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    public HydraWTWFeedListFragment getFeedListFragment(String tag) {
        return (HydraWTWFeedListFragment) getChildFragmentManager().findFragmentByTag(tag);
    }

    protected void onSettingsClicked() {
        if (mHydraWTWModel == null || getActivity() == null) {
            return;
        }
        HydraWTWSettingsDialogFragment dialog = HydraWTWSettingsDialogFragment.newInstance(getActivity(), mHydraWTWModel);
        dialog.show(getParentFragmentManager(), SETTINGS_DIALOG_TAG);
    }
}
