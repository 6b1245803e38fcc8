package com.torvatro.android.screens.guide;

import android.os.Bundle;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.ContentStreamingSessionFlowDelegate;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * The guide: the channel list with the offer airing now on each channel, and the schedule of the
 * chosen channel. Phones show one pane at a time (back returns from the schedule to the list);
 * tablets show both. Dispatcher opens it with an optional "initialChannel" extra, the station id
 * of the channel to select.
 */
public class GuideActivity extends AbstractNavigationActivity implements OnOfferSelectedListener
{
    public static final String INTENT_KEY_INITIAL_CHANNEL = "initialChannel";

    private MobileGuideListModel mGuideListModel;

    private ChannelListFragment mChannelListFragment;

    private ScheduleListFragment mScheduleListFragment;

    private String mInitialChannelId;

    private boolean mScheduleShownOnPhone = false;

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.guide_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return "Guide";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isFinishing())
        {
            return;
        }
        setTitle(R.string.GUIDE);
        mInitialChannelId = getIntent().getStringExtra(INTENT_KEY_INITIAL_CHANNEL);

        // No filter of its own: the guide lists the channels that Settings' Guide channels names.
        mGuideListModel = MobileModelFactory.createMobileGuideModel(null);
        // Fast tune from a channel row streams through the same flow as the content screens.
        mGuideListModel.setStreamingSetupListener(new ContentStreamingSessionFlowDelegate(this));

        if (savedInstanceState == null)
        {
            mChannelListFragment = ChannelListFragment_.builder().build();
            mScheduleListFragment = ScheduleListFragment_.builder().build();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.guideChannelListContainer, mChannelListFragment)
                    .add(R.id.guideScheduleContainer, mScheduleListFragment)
                    .commit();
        }
        else
        {
            mChannelListFragment = (ChannelListFragment) getSupportFragmentManager().findFragmentById(R.id.guideChannelListContainer);
            mScheduleListFragment = (ScheduleListFragment) getSupportFragmentManager().findFragmentById(R.id.guideScheduleContainer);
        }
        showSchedulePane(!AndroidDeviceUtils.isPhoneUi(this));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mGuideListModel != null)
        {
            mGuideListModel.setListener(null);
            mGuideListModel.destroy();
            mGuideListModel = null;
        }
    }

    MobileGuideListModel getGuideListModel()
    {
        return mGuideListModel;
    }

    private void showSchedulePane(boolean show)
    {
        findViewById(R.id.guideScheduleContainer).setVisibility(show ? View.VISIBLE : View.GONE);
        // On phones the schedule takes the place of the channel list.
        if (AndroidDeviceUtils.isPhoneUi(this))
        {
            findViewById(R.id.guideChannelListContainer).setVisibility(show ? View.GONE : View.VISIBLE);
            mScheduleShownOnPhone = show;
            if (!show)
            {
                setTitle(R.string.GUIDE);
            }
        }
    }

    /**
     * A channel row was tapped, or (tablets) the model moved the selection: its schedule is shown.
     */
    public void onChannelSelected(MobileGuideListItemModel guideItemModel, int position)
    {
        if (guideItemModel == null)
        {
            return;
        }
        mChannelListFragment.setSelectedChannel(position);
        mScheduleListFragment.setGuideListItemModel(guideItemModel);
        showSchedulePane(true);
    }

    /**
     * A long press on a channel row tunes to it and plays it.
     */
    public void onFastTuneChannel(MobileGuideListItemModel guideItemModel, int position)
    {
        if (guideItemModel != null)
        {
            guideItemModel.fastTuneToChannel();
        }
    }

    @Override
    public void onOfferSelected(MobileGuideOfferListItemModel offer, MobileGuideListItemModel model, boolean channelSubscribed)
    {
        // ChannelListAdapter pushes the airing offer of the checked row (tablets) with
        // channelSubscribed false for a subscribed channel: that only refreshes the panels.
        if (offer == null || (!channelSubscribed && model != null && model.getChannelItemModel() != null
                && model.getChannelItemModel().isChannelSubscribed()))
        {
            return;
        }
        ContentViewModel contentViewModel = offer.createContentViewModel();
        if (contentViewModel != null)
        {
            Dispatcher.showContentScreen(this, ObjectTempHolder.addObject(contentViewModel));
        }
    }

    /**
     * The current filter leaves no channel (tablets): the schedule pane is hidden.
     */
    public void onEmptyChannelList()
    {
        findViewById(R.id.guideScheduleContainer).setVisibility(View.GONE);
    }

    /**
     * Once the channel list is known, the channel named by the intent is selected.
     */
    public void onChannelListModelReady()
    {
        if (mInitialChannelId == null || mGuideListModel == null)
        {
            return;
        }
        final String channelId = mInitialChannelId;
        // Only once: a later model restart keeps the user's own choice.
        mInitialChannelId = null;
        for (int i = 0; i < mGuideListModel.getCount(); i++)
        {
            MobileGuideListItemModel item = mGuideListModel.getGuideListItemModel(i, false);
            ChannelItemModel channel = (item == null) ? null : item.getChannelItemModel();
            if (channel != null && channelId.equals(channel.getChannelItemModelIdentifier()))
            {
                mGuideListModel.setSelectedChannel(channel);
                final int position = i;
                final MobileGuideListItemModel selected = item;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        onChannelSelected(selected, position);
                    }
                });
                break;
            }
        }
    }

    /**
     * The channel search asked for every channel: the filter goes back to all channels.
     */
    public void setAllChannelsFilter()
    {
        if (mGuideListModel != null && mGuideListModel.getCurrentChannelFilter() != GuideChannelFilterType.ALL_CHANNELS)
        {
            mGuideListModel.setGuideChannelFilter(GuideChannelFilterType.ALL_CHANNELS);
        }
    }

    @Override
    public void onBackPressed()
    {
        if (mScheduleShownOnPhone)
        {
            showSchedulePane(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // After a reconnect the guide asks the service again from the current time.
        if (mGuideListModel != null)
        {
            mGuideListModel.resumeGuide(true);
        }
    }
}
