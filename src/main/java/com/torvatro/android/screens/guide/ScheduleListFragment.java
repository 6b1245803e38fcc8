package com.torvatro.android.screens.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.widget.HorizontalScrollPicker;
import com.torvatro.android.widget.HorizontalScrollPickerListener;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.mobile.guide.IMobileGuideDataChangedListener;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideScheduleListModel;
import com.torvatro.uimodels.model.mobile.guide.MobileScheduleOfferListItemModel;
import com.torvatro.util.TivoDateUtils;

/**
 * The schedule of one channel: its offers in time order under a date header, with a picker that
 * steps to the previous or next channel. ScheduleListFragment_ binds the views and calls
 * afterViews(); the activity hands in the channel with setGuideListItemModel.
 */
public class ScheduleListFragment extends Fragment implements IMobileGuideDataChangedListener, HorizontalScrollPickerListener
{
    protected LinearLayout mHeaderLayout;

    protected TivoTextView mDateHeader;

    protected HorizontalScrollPicker mChannelPicker;

    protected TivoTextView mNoItemView;

    private MobileGuideListItemModel mGuideListItemModel;

    private MobileGuideScheduleListModel mScheduleListModel;

    private GuideScheduleListAdapter mAdapter;

    private ListView mListView;

    protected void afterViews()
    {
        mListView = (ListView) getView().findViewById(R.id.guideScheduleListView);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                MobileScheduleOfferListItemModel offer = mScheduleListModel.getOfferItem(position, false);
                // A row still loading has no offer and opens nothing.
                if (offer != null)
                {
                    ((GuideActivity) getActivity()).onOfferSelected(offer, mGuideListItemModel,
                            mScheduleListModel.getChannelItemModel().isChannelSubscribed());
                }
            }
        });
        mChannelPicker.setListener(this);
        bindSchedule();
    }

    /**
     * Shows the schedule of the given guide row's channel. Before the views exist the row is kept
     * and bound in afterViews.
     */
    public void setGuideListItemModel(MobileGuideListItemModel guideListItemModel)
    {
        mGuideListItemModel = guideListItemModel;
        if (mListView != null)
        {
            bindSchedule();
        }
    }

    private void bindSchedule()
    {
        if (mGuideListItemModel == null)
        {
            return;
        }
        // The guide model owns the schedule model: asking for a new one drops the previous one.
        mScheduleListModel = mGuideListItemModel.getGuideScheduleListModel(this);
        if (mAdapter == null)
        {
            mAdapter = new GuideScheduleListAdapter(getActivity(), mListView, mNoItemView, mScheduleListModel);
        }
        else
        {
            mAdapter.updateNoItemView(mNoItemView);
            mAdapter.setModel(mScheduleListModel);
            mAdapter.setListView(mListView);
        }
        mListView.setAdapter(mAdapter);
        showChannel(mScheduleListModel.getChannelItemModel());
    }

    private void showChannel(final ChannelItemModel channel)
    {
        if (channel != null && getActivity() != null)
        {
            getActivity().setTitle(channel.getChannelNumberString() + " " + channel.getChannelCallSign());
        }
    }

    @Override
    public void onChannel(final ChannelItemModel channelItem)
    {
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                showChannel(channelItem);
            }
        });
    }

    @Override
    public void onHeaderDate(final double time)
    {
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mDateHeader != null)
                {
                    mDateHeader.setText(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_M_D, time));
                    mDateHeader.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, time));
                }
            }
        });
    }

    @Override
    public void onClickContent()
    {
        // The picker's middle shows the channel; tapping it changes nothing.
    }

    @Override
    public void onClickLeft()
    {
        if (mScheduleListModel != null)
        {
            mScheduleListModel.prevChannel();
        }
    }

    @Override
    public void onClickRight()
    {
        if (mScheduleListModel != null)
        {
            mScheduleListModel.nextChannel();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mListView = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The guide model destroys its schedule model itself; only the listener is let go here.
        if (mScheduleListModel != null)
        {
            mScheduleListModel.setListener(null);
        }
        mAdapter = null;
    }
}
