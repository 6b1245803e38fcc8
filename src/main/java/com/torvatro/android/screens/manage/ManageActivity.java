package com.torvatro.android.screens.manage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.SeasonPassActivity;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.util.UserLocaleSettings;

/**
 * The Manage screen: To Do list, OnePass Manager and Recording History as tabs of
 * ManageMainFragment. The tabs get their list models from this activity's ManageModel. The
 * section to open comes in the "manage_section_key" extra (Dispatcher.showManageScreen).
 */
public class ManageActivity extends AbstractNavigationActivity
{
    public static final String MANAGE_SECTION_KEY = "manage_section_key";

    public enum ManageSection
    {
        TO_DO_LIST,
        ONEPASS_MANAGER,
        RECORDING_HISTORY
    }

    private ManageModel mManageModel;
    private ManageMainFragment mManageMainFragment;
    private ManageSection mPendingSection;

    // The item picked in a list outside phone UI, and the details it opens.
    private IContentProviderModel mSelectedListItemModel;
    private ContentViewModel mContentViewModel;
    private boolean mIsWishlistScreen;
    private ManageSection mContentHostingSection;
    private boolean mUseUpcomingText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        mManageModel = MobileModelFactory.createManageModel();
        mPendingSection = (ManageSection) getIntent().getSerializableExtra(MANAGE_SECTION_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        mPendingSection = (ManageSection) intent.getSerializableExtra(MANAGE_SECTION_KEY);
    }

    @Override
    protected void onResumeFragments()
    {
        super.onResumeFragments();
        // The pager exists only once ManageMainFragment_ has bound its views.
        if (mPendingSection != null && mManageMainFragment != null)
        {
            mManageMainFragment.navigateToSection(mPendingSection);
            mPendingSection = null;
        }
    }

    @Override
    protected Fragment getContentFragment()
    {
        mManageMainFragment = ManageMainFragment_.builder().build();
        return mManageMainFragment;
    }

    @Override
    protected int getContentLayoutRes()
    {
        return 0;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return getString(R.string.ANALYTICS_SCREEN_NAME_MANAGE);
    }

    @Override
    protected void refreshUi(UserLocaleSettings settings)
    {
        if (mManageMainFragment != null)
        {
            mManageMainFragment.refreshUi(settings);
        }
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        if (mManageMainFragment != null)
        {
            mManageMainFragment.updateUiAfterReconnecting();
        }
    }

    public ManageModel getManageModel()
    {
        return mManageModel;
    }

    /**
     * Returns false when there is no item to select (an empty list), so the caller stops there.
     */
    public boolean setSelectedListItemModel(IContentProviderModel listItem)
    {
        mSelectedListItemModel = listItem;
        return listItem != null;
    }

    public void setUseUpcomingText()
    {
        mUseUpcomingText = true;
    }

    public void setContentFragmentDetails(ContentViewModel contentViewModel, boolean isWishlistScreen, ManageSection hostingSection)
    {
        mContentViewModel = contentViewModel;
        mIsWishlistScreen = isWishlistScreen;
        mContentHostingSection = hostingSection;
    }

    /**
     * Opens the details of the item set by setContentFragmentDetails, with the same extras as the
     * phone path of ManageTabAbstractFragment.
     */
    public void showContentDetailsFragment()
    {
        if (mContentViewModel == null || mContentViewModel.getExploreModel() == null)
        {
            return;
        }
        String itemContentIdentifier = mContentViewModel.getExploreModel().getModelIdentifier();
        if (itemContentIdentifier == null || itemContentIdentifier.isEmpty())
        {
            return;
        }
        Intent intent;
        if (mContentHostingSection == ManageSection.ONEPASS_MANAGER)
        {
            intent = new Intent(this, SeasonPassActivity.class);
            intent.putExtra("ObjectTempId", ObjectTempHolder.addObject(mContentViewModel));
            intent.putExtra("isWishlistScreen", mIsWishlistScreen);
        }
        else
        {
            intent = new Intent(this, ContentScreenActivity.class);
        }
        if (mContentHostingSection == ManageSection.RECORDING_HISTORY)
        {
            intent.putExtra("shouldShowPermanentlyDelete", true);
        }
        if (mUseUpcomingText)
        {
            intent.putExtra("UseUpcomingAsDefault", true);
            mUseUpcomingText = false;
        }
        intent.putExtra("ExploreModelIdentifier", itemContentIdentifier);
        startActivityForResult(intent, FROM_CONTENT_SCREEN_ACTIVITY);
    }

    /**
     * Redraws the current tab's rows (dates and times are formatted when bound).
     */
    public void refreshScreen()
    {
        ManageTabAbstractFragment currentFragment = getCurrentTab();
        if (currentFragment != null && currentFragment.mAdapter != null)
        {
            currentFragment.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the tabs, so that each one fetches its list model again, and stays on the current
     * section.
     */
    public void reloadData()
    {
        if (isFinishing() || mManageMainFragment == null || mManageMainFragment.mViewPager == null)
        {
            return;
        }
        mPendingSection = ManageSection.values()[Math.min(mManageMainFragment.mViewPager.getCurrentItem(), ManageSection.values().length - 1)];
        mManageMainFragment = ManageMainFragment_.builder().build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, mManageMainFragment, DEFAULT_FRAGMENT_TAG)
                .commitNow();
        if (mManageMainFragment.mViewPager != null)
        {
            mManageMainFragment.navigateToSection(mPendingSection);
            mPendingSection = null;
        }
    }

    /**
     * After a new recording or OnePass, the current tab fetches its list again.
     */
    public void forceRefresh()
    {
        ManageTabAbstractFragment currentFragment = getCurrentTab();
        if (currentFragment != null)
        {
            currentFragment.forceRefreshScreen();
        }
    }

    private ManageTabAbstractFragment getCurrentTab()
    {
        return (mManageMainFragment != null && mManageMainFragment.mViewPager != null) ? mManageMainFragment.getCurrentViewPagerFragment() : null;
    }
}
