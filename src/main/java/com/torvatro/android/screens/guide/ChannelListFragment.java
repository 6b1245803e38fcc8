package com.torvatro.android.screens.guide;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.widget.GestureInterceptingLinearLayout;

/**
 * The guide's channel list: one GuideListItemView row per channel of the activity's guide model,
 * each with the offer airing now. ChannelListFragment_ binds the views and calls init().
 */
public class ChannelListFragment extends Fragment
{

    protected GestureInterceptingLinearLayout mGuideChannelViewContainer;

    protected LinearLayout mNoItemView;

    protected ProgressBar mProgressBarGuideChannel;

    private ChannelListAdapter mAdapter;

    /**
     * The adapter is kept across view re-creation (the schedule replaces this list on phones), so
     * the guide model it wraps lives as long as the activity; a new view only gets the adapter
     * attached again.
     */
    protected void init()
    {
        GuideActivity guideActivity = (GuideActivity) getActivity();
        ListView listView = (ListView) mGuideChannelViewContainer.findViewById(R.id.guideChannelListView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (mAdapter == null)
        {
            mAdapter = new ChannelListAdapter(guideActivity, listView, mNoItemView, guideActivity.getGuideListModel(), mProgressBarGuideChannel);
        }
        else
        {
            mAdapter.updateNoItemView(mNoItemView);
            mAdapter.setListView(listView);
        }
        listView.setAdapter(mAdapter);
    }

    ChannelListAdapter getAdapter()
    {
        return mAdapter;
    }

    /**
     * Marks a channel row as checked; the schedule and offer panels read the checked row.
     */
    void setSelectedChannel(int position)
    {
        if (mAdapter != null && mAdapter.getListView() != null)
        {
            mAdapter.getListView().setItemChecked(position, true);
            mAdapter.setRefreshPanels(true);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The activity destroys the model it made; the adapter only lets go of it.
        mAdapter = null;
    }

}
