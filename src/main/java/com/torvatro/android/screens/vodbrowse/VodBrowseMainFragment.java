package com.torvatro.android.screens.vodbrowse;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

/**
 * Main part of the VOD browse screen: one page per folder of the root list (VodBrowsePagerAdapter),
 * with a progress bar until the root list is known and an error text when it fails. The views are
 * bound by VodBrowseMainFragment_ from vod_browse_main_fragment.
 */
public class VodBrowseMainFragment extends Fragment
{
    protected ViewPager mViewPager;
    protected ProgressBar mProgressBar;
    protected TextView mErrorText;

    private VodBrowsePagerAdapter mPagerAdapter;

    protected void afterViews()
    {
        VodBrowseActivity activity = (VodBrowseActivity) getActivity();
        mPagerAdapter = new VodBrowsePagerAdapter(getChildFragmentManager(), activity, activity);
        mPagerAdapter.setListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                showPage(position);
            }
        });
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorText.setVisibility(View.GONE);
        if (activity.getVodBrowseRootListModel() != null)
        {
            mViewPager.setAdapter(mPagerAdapter);
        }
    }

    /**
     * Called when the root list's folders are known: the pages are built for them.
     */
    void onRootListChanged()
    {
        if (mPagerAdapter == null || mViewPager == null)
        {
            return;
        }
        mPagerAdapter.markCountAsStale();
        if (mViewPager.getAdapter() == null)
        {
            mViewPager.setAdapter(mPagerAdapter);
        }
        else
        {
            mPagerAdapter.notifyDataSetChanged();
            // The folders' items arrive after their ids: the page selected before then is filled now.
            showPage(mViewPager.getCurrentItem());
        }
    }

    /** Fills the selected page with the list of its root folder. */
    private void showPage(int position)
    {
        VodBrowseListModel rootListModel = ((VodBrowseActivity) getActivity()).getVodBrowseRootListModel();
        VodBrowseListFragment page = mPagerAdapter.getFragment();
        if (rootListModel == null || page == null)
        {
            return;
        }
        VodBrowseListItemModel folder = rootListModel.getVodBrowseListItemModel(position, true);
        if (folder != null)
        {
            page.setVodBrowseModel(folder.getBrowseListModel());
        }
    }

    /** Shows the given list (a sub-folder or a folder taken back from the stack) on the current page. */
    void showList(VodBrowseListModel vodBrowseListModel)
    {
        VodBrowseListFragment page = mPagerAdapter == null ? null : mPagerAdapter.getFragment();
        if (page != null)
        {
            page.setVodBrowseModel(vodBrowseListModel);
        }
    }

    VodBrowseListFragment getCurrentListFragment()
    {
        return mPagerAdapter == null ? null : mPagerAdapter.getFragment();
    }

    void hideProgressBar()
    {
        if (mProgressBar != null)
        {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    void showError(String message)
    {
        hideProgressBar();
        if (mErrorText != null)
        {
            mErrorText.setText(message);
            mErrorText.setVisibility(View.VISIBLE);
        }
    }
}
