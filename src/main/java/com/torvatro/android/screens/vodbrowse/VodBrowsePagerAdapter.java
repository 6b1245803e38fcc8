/*
 * Pager adapter that creates one VodBrowseListFragment per page of the VOD browse root list held
 * by the activity. Page count and titles come from the activity's root list model; the count is
 * cached until markCountAsStale. setPrimaryItem records the page that became current, and
 * finishUpdate then reports it once to the registered page change listener.
 */
package com.torvatro.android.screens.vodbrowse;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

public class VodBrowsePagerAdapter extends FragmentStatePagerAdapter {
    private VodBrowseActivity mActivity;
    private VodNavigationListener mVodNavigationListener;
    private VodBrowseListFragment mCurrentFragment;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * mNextPosition is the last primary page seen; mPosition is the last one reported to the
     * listener; -1 means none.
     */
    private int mNextPosition = -1;
    private int mPosition = -1;
    /**
     * Cached page count; stays -1 until the root list model exists.
     */
    private int mCount = -1;
    private boolean mCountNeedsUpdate = true;

    /**
     * Instantiates a new vod browse pager adapter.
     *
     * @param fm     the fm
     * @param activity the activity
     * @param vodNavigationListener the vod navigation listener
     */
    VodBrowsePagerAdapter(FragmentManager fm, VodBrowseActivity activity, VodNavigationListener vodNavigationListener) {
        super(fm);
        mActivity = activity;
        mVodNavigationListener = vodNavigationListener;
    }

    @Override
    public int getCount() {
        VodBrowseListModel vodBrowseRootListModel = mActivity.getVodBrowseRootListModel();
        // The count is read from the model only when marked stale and the model is present, so
        // later size changes go unnoticed until markCountAsStale is called.
        if (mCountNeedsUpdate && vodBrowseRootListModel != null) {
            mCount = vodBrowseRootListModel.getCount();
            mCountNeedsUpdate = false;
        }

        return mCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets a new fragment with the shared navigation listener; the position is not
        // passed in.
        VodBrowseListFragment vodBrowseListFragment =  new VodBrowseListFragment_.FragmentBuilder_().build();
        vodBrowseListFragment.setNavigationListener(mVodNavigationListener);

        return vodBrowseListFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = "";

        VodBrowseListModel vodBrowseRootListModel = mActivity.getVodBrowseRootListModel();
        if (vodBrowseRootListModel != null) {
            // Titles are empty while the root model or the item at this position is missing.
            VodBrowseListItemModel vodBrowseListItemModel = vodBrowseRootListModel.getVodBrowseListItemModel(position, false);

            if (vodBrowseListItemModel != null) {
                pageTitle = vodBrowseListItemModel.getTitle().getTitle();
            }
        }

        return pageTitle;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly for the same page, so work happens only when the current
        // fragment changes.
        if (mCurrentFragment != object) {
            mCurrentFragment = (VodBrowseListFragment) object;
            mCurrentFragment.setVodBrowseListTitle(true);
            mNextPosition = position;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);

        // Reports only a change: if no listener is set, mPosition stays unchanged and the page is
        // reported once a listener exists and a later update runs.
        if (mPosition != mNextPosition) {
            if (mListener != null) {
                mPosition = mNextPosition;
                mListener.onPageSelected(mPosition);
            }
        }
    }

    /**
     * Gets the fragment.
     *
     * @return the fragment
     */
    public VodBrowseListFragment getFragment() {
        return mCurrentFragment;
    }

    /**
     * Sets the listener.
     *
     * @param listener the new listener
     */
    public void setListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void markCountAsStale() {
        mCountNeedsUpdate = true;
    }

    /**
     * Resets the selected index.
     */
    void resetSelectedPosition() {
        // After reset, the next finishUpdate reports the current page again, e.g. page 2 is
        // re-announced even though it did not change.
        mPosition = -1;
    }
}
