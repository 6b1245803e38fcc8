/*
 * Hosts the manage screen's tab strip and pager, and passes screen-wide events on to whichever tab
 * page is showing. Once the TabLayout and ViewPager fields are set, afterViews builds a
 * ManagePagerAdapter, attaches it, links the tabs, and then gives each tab's TextView an id and a
 * content description. The adapter records the primary page. Page selection, refreshUi and
 * updateUiAfterReconnecting all reach that page through the adapter, cast to
 * ManageTabAbstractFragment. afterViews must have run for these calls to find an adapter.
 */
package com.torvatro.android.screens.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.util.UserLocaleSettings;

public class ManageMainFragment extends Fragment
{
    /**
     * Set from outside before afterViews runs, because afterViews dereferences both this field and
     * mTabLayout.
     */
    protected ViewPager mViewPager;

    protected TabLayout mTabLayout;

    /**
     * Created in afterViews and is the only route to the tab page currently shown.
     */
    private ManagePagerAdapter mManagePagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Steps run in this order because setupWithViewPager needs the adapter attached to build its
     * tabs, and the tab views must exist before the loop below can label them.
     */
    protected void afterViews()
    {
        // Create the adapter that will return a fragment for each of the primary sections of the activity.
        mManagePagerAdapter = new ManagePagerAdapter(getChildFragmentManager(), (ManageActivity)getActivity());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mManagePagerAdapter);
        // Keeps every page alive around the current one: if ManageSection had three values, the
        // limit would be 2, so from any page the other two stay created.
        mViewPager.setOffscreenPageLimit(ManageActivity.ManageSection.values().length - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position)
            {
                // The adapter has no current item until the pager first calls setPrimaryItem, so
                // selection is forwarded only once it has one.
                if (mManagePagerAdapter.getCurrentItem() != null)
                {
                    ((ManageTabAbstractFragment)mManagePagerAdapter.getCurrentItem()).selectCurrentItem();
                }
            }
        });
        // Creates one tab per adapter page, titled by the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int tabPosition = 0; tabPosition < mTabLayout.getTabCount(); tabPosition++)
        {
            if (mTabLayout.getTabAt(tabPosition) != null)
            {
                // Walks TabLayout's own view tree: its first child is the strip that holds one
                // view per tab, in tab order.
                ViewGroup tabLayoutParent = (ViewGroup)mTabLayout.getChildAt(0);
                ViewGroup tabView = (ViewGroup)tabLayoutParent.getChildAt(tabPosition);
                for (int i = 0; i < tabView.getChildCount(); i++)
                {
                    View tabViewChild = tabView.getChildAt(i);
                    if (tabViewChild instanceof TextView)
                    {
                        // Uses the id the adapter listed at the same position; getTabId gives -1
                        // for a position it has no id for.
                        tabViewChild.setId(mManagePagerAdapter.getTabId(tabPosition));
                        // Copies the visible tab title into the accessibility description.
                        tabViewChild.setContentDescription(((TextView)tabViewChild).getText().toString());
                    }
                }
            }
        }
    }

    /**
     * Returns null until the pager has set a primary page.
     */
    public ManageTabAbstractFragment getCurrentViewPagerFragment()
    {
        return (ManageTabAbstractFragment)mManagePagerAdapter.getCurrentItem();
    }

    public void refreshUi(UserLocaleSettings changedSettings)
    {
        ManageTabAbstractFragment currentFragment = getCurrentViewPagerFragment();
        if (currentFragment != null)
        {
            currentFragment.refreshUi(changedSettings);
        }
    }

    public void updateUiAfterReconnecting()
    {
        ManageTabAbstractFragment currentFragment = getCurrentViewPagerFragment();
        if (currentFragment != null)
        {
            currentFragment.updateUiAfterReconnecting();
        }
    }

    /**
     * Jumps without animation to fixed positions 0, 1 and 2. The call is ignored while the pager
     * or adapter is null, for example after onDestroyView clears the view fields or before
     * afterViews has run.
     */
    public void navigateToSection(ManageActivity.ManageSection section)
    {
        if (mViewPager != null && mManagePagerAdapter != null)
        {
            switch (section)
            {
                case TO_DO_LIST:
                    mViewPager.setCurrentItem(0, false);
                    break;

                case ONEPASS_MANAGER:
                    mViewPager.setCurrentItem(1, false);
                    break;

                case RECORDING_HISTORY:
                    mViewPager.setCurrentItem(2, false);
                    break;

                // Any other section leaves the current page unchanged.
                default:
                    break;
            }
        }
    }
}
