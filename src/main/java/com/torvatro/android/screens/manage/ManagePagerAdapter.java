/*
 * Supplies the manage screen's pages, one for each feature the current device supports, in the
 * fixed order to-do list, manager, recording history. The constructor fills two parallel lists,
 * page titles and tab view ids, so each position has one title and one id. If there is no current
 * device, both lists stay empty and the pager shows no pages. getItem chooses the page fragment by
 * matching the page's title against the same string resources. setPrimaryItem records the page the
 * pager treats as primary so that callers can reach it through getCurrentItem.
 */
package com.torvatro.android.screens.manage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvatro.android.R;
import com.torvatro.android.screens.manage.onepassmanager.OnePassManagerFragment_;
import com.torvatro.android.screens.manage.recordinghistory.RecordingHistoryFragment;
import com.torvatro.android.screens.manage.todo.CloudToDoListFragment_;
import com.torvatro.android.screens.manage.todo.ToDoListFragment_;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;

import java.util.ArrayList;
import java.util.Objects;

public class ManagePagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Indexed by page position and kept the same length as mTabIds; its size is the page count.
     */
    private ArrayList<String> mPageTitles = new ArrayList<>();
    private ArrayList<Integer> mTabIds = new ArrayList<>();
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private Fragment mCurrentFragment;
    private ManageActivity mActivity;

    public ManagePagerAdapter(FragmentManager fm, ManageActivity activity)
    {
        super(fm);
        mActivity = activity;

        // Device support is read only here, so pages are fixed for the life of this adapter.
        if (ModelFactory.getCore().getDeviceManager().hasCurrentDevice())
        {
            DeviceModel currentDevice = ModelFactory.getCore().getDeviceManager().getCurrentDevice();

            // Example: a device with the to-do list and recording history but no manager gives
            // titles [to-do, history] and ids [tabToDoListTextView, tabRecordingActivityTextView],
            // so recording history sits at position 1.
            if(currentDevice.supportsToDoList())
            {
                mPageTitles.add(mActivity.getString(R.string.MANAGE_TODO_TITLE));
                mTabIds.add(R.id.tabToDoListTextView);
            }

            if(currentDevice.supportsManagingOnePasses())
            {
                mPageTitles.add(mActivity.getString(R.string.MANAGE_ONEPASS_MANAGER_TITLE));
                mTabIds.add(R.id.tabOnePassManagerTextView);
            }

            if(currentDevice.supportsRecordingHistory())
            {
                mPageTitles.add(mActivity.getString(R.string.MANAGE_RECORDING_HISTORY_TITLE));
                mTabIds.add(R.id.tabRecordingActivityTextView);
            }
        }
    }

    @Override
    public int getCount()
    {
        return mPageTitles.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions are mapped back to features through their titles, so each title resource must
        // stay distinct; an out-of-range position yields "", which matches none of them.
        String fragmentTitle = (String)getPageTitle(position);

        if (Objects.equals(fragmentTitle, mActivity.getString(R.string.MANAGE_TODO_TITLE)))
        {
            // The cloud or local to-do page is chosen each time the pager creates that page, based
            // on the current device at that moment.
            if(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().supportsCloudRecordings())
            {
                return CloudToDoListFragment_.newInstance();
            }
            else
            {
                return ToDoListFragment_.newInstance();
            }
        }
        else if (Objects.equals(fragmentTitle, mActivity.getString(R.string.MANAGE_ONEPASS_MANAGER_TITLE)))
        {
            return OnePassManagerFragment_.newInstance();
        }
        else if (Objects.equals(fragmentTitle, mActivity.getString(R.string.MANAGE_RECORDING_HISTORY_TITLE)))
        {
            return RecordingHistoryFragment.newInstance();
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        if (position < mPageTitles.size())
        {
            return mPageTitles.get(position);
        }
        else
        {
            return "";
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        super.setPrimaryItem(container, position, object);
        // Compares by identity, so the field changes only when the pager makes a different
        // fragment primary.
        if (mCurrentFragment != object)
        {
            mCurrentFragment = ((Fragment)object);
        }
    }

    public Fragment getCurrentItem()
    {
        return mCurrentFragment;
    }

    public int getTabId(int position)
    {
        // -1 is the value Android uses as View.NO_ID, returned for positions with no recorded id.
        if (position < mTabIds.size())
        {
            return mTabIds.get(position);
        }
        else
        {
            return -1;
        }
    }
}
