/*
 * Shows a full-screen dialog over the video player that lists guide channels, so the user can
 * switch channel or close the list. setData must supply the player view model, the guide list
 * model and the top-controls listener before onStart. onStart reads the device DVR time offset,
 * starts a clock label that updates every second, and then builds the adapter in initData, which
 * returns early if there is no guide model. When data arrives, an adapter data observer hides the
 * progress bar, toggles the empty label and scrolls once to the selected channel. A click on an
 * item either asks the content-switch view model to stream that channel and then closes the
 * dialog, or just closes it when the already selected channel is tapped again.
 */
package com.torvatro.android.widget;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.DividerItemDecoration;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;
import com.torvatro.uimodels.stream.StreamingContentType;
import com.torvatro.util.TivoDateUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class VideoPlayerChannelsListOverlay extends OverlayDialog
{
    /**
     * The item click listener reads this field each time it runs, but the adapter gets a copy only
     * once, when initData builds it. A later change therefore affects clicks but not an adapter
     * that already exists.
     */
    private boolean mIsChannelSelectionEnabled = true;

    private TivoVerticalRecyclerView mChannelsList;

    private LinearLayout mOverlayLayout;

    private MobileGuideListModel mGuideListModel;
    private VideoPlayerChannelsListAdapter mVideoPlayerChannelsListAdapter;
    private IVideoPlayerTopControlsListener mVideoPlayerTopControlsListener;
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    private TivoTextView mChannelListDateContainer;
    private Chronometer mChronometer;
    private ImageView mChannelListBackButtonIcon;

    private VideoPlayerViewModel mVideoPlayerViewModel;
    /**
     * Set after the first data change has scrolled the list to the selected channel, so later data
     * changes keep the user's scroll position. Nothing here resets it.
     */
    private boolean mIsScrolledToPosition = false;

    /*
     * The current time with DVR offset.
     */
    private double mTimeWithDvrGmtOffset = 0;

    /*
     * The DVR time offset of the current device, in milliseconds.
     */
    private double mDeviceDvrOffset = 0;

    /**
     * The adapter observer and onResume switch the visibility of these two views.
     */
    protected TivoTextView mNoItemView;
    protected ProgressBar mProgressBar;

    public static VideoPlayerChannelsListOverlay newInstance()
    {
        return new VideoPlayerChannelsListOverlay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The full-screen style goes with the MATCH_PARENT layout params and the zeroed card
        // padding, radius and elevation set in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TivoFullScreenDialog);
    }

    /**
     * The body is empty and does not call super, so the base class's version of this step does
     * nothing for this overlay.
     */
    @Override
    protected void setBackgroundBlurAndUpdateOnUiUpdatesIfNeeded()
    {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mFrameLayout.setFitsSystemWindows(true);

        mTitleTextView.setVisibility(View.GONE);

        // View parent layout
        FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Stretches the card over the whole dialog. Together with the zeroed padding, elevation
        // and radius below, this makes the list fill the screen with no card decoration.
        mOverlayCardView.setLayoutParams(parentLayoutParams);

        mOverlayCardView.setContentPadding(0, 0, 0, 0);
        mOverlayCardView.setPadding(0, 0, 0, 0);
        mOverlayCardView.setCardElevation(0.0f);
        mOverlayCardView.setRadius(0.0f);
        mOverlayCardView.setUseCompatPadding(false);

        mOverlayLayout = (LinearLayout) view.findViewById(R.id.overlayLayout);

        FrameLayout.LayoutParams LayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mOverlayLayout.setLayoutParams(LayoutParams);

        mCustomLayout.setVisibility(View.VISIBLE);
        mCustomLayout.setPadding(0, 0, 0, 0);

        // Inflates the channel list layout and attaches it to mCustomLayout. The lookups below
        // find its views through the root view, so they must run after this call.
        LayoutInflater.from(view.getContext()).inflate(R.layout.video_player_channels_list, mCustomLayout, true);

        mChannelListBackButtonIcon = (ImageView) view.findViewById(R.id.video_player_channels_list_back_icon);

        // Channels List View
        mChannelsList = (TivoVerticalRecyclerView) view.findViewById(R.id.video_player_channels_list_view);
        setItemsDivider(mChannelsList);
        mChannelListDateContainer = (TivoTextView) view.findViewById(R.id.video_player_channels_list_date_container);
        mNoItemView = (TivoTextView) view.findViewById(R.id.channelListNoItemView);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBarGuideChannel);

        mChronometer = (Chronometer) view.findViewById(R.id.chronometer);

        setBackButtonAction(mChannelListBackButtonIcon);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // With no current device, both offset fields keep their last values, which are zero until
        // a device has been seen, so no DVR shift is applied.
        if (ModelFactory.getCore().getDeviceManager().hasCurrentDevice())
        {
            DeviceModel device = ModelFactory.getCore().getDeviceManager().getCurrentDevice();

            Calendar gmtNowCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            mDeviceDvrOffset = device.getDvrTimeOffsetMilliseconds();
            // getTimeInMillis returns an epoch count that does not depend on the calendar's zone,
            // so this is the current instant shifted by the DVR offset. For example, 10,000,000
            // plus an offset of 2,000 gives 10,002,000.
            mTimeWithDvrGmtOffset = gmtNowCal.getTimeInMillis() + mDeviceDvrOffset;
        }

        // Runs after the offset is read, so the first tick already applies it. initData needs the
        // views that onViewCreated found. Both calls run on every start, so a new adapter and
        // observer are built each time the dialog starts.
        setDateContainerContent(mChannelListDateContainer, mChronometer);
        initData();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Hides an empty label left over from before; the observer shows it again if the next data
        // change leaves the list empty.
        if (mNoItemView != null && mNoItemView.getVisibility() == View.VISIBLE)
        {
            mNoItemView.setVisibility(View.GONE);
        }
        if (mGuideListModel != null)
        {
            mGuideListModel.resumeGuide(true);
        }
    }

    @Override
    public void onStop()
    {
        if (mVideoPlayerChannelsListAdapter != null)
        {
            // Detaches the observer registered in initData so that data changes after stop no
            // longer touch the views. The next onStart registers a new observer on a new adapter.
            mVideoPlayerChannelsListAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }

        if (mChronometer != null)
        {
            // Stops the ticks, so the date text no longer updates until onStart calls
            // setDateContainerContent again.
            mChronometer.stop();
        }

        super.onStop();
    }

    /**
     * Only stores the references; nothing is built until onStart, so this must be called before
     * the dialog starts or the list stays empty. The listener may be null, because the back button
     * checks for that.
     */
    public void setData(VideoPlayerViewModel viewModel, MobileGuideListModel guideListModel,IVideoPlayerTopControlsListener listener)
    {
        mVideoPlayerViewModel = viewModel;
        mGuideListModel = guideListModel;
        mVideoPlayerTopControlsListener = listener;
    }

    private void initData()
    {
        // Nothing to display until setData() has provided a guide list model
        if (mGuideListModel == null)
        {
            return;
        }

        FragmentActivity fragmentActivity = getActivity();

        RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener = new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(final View view, final int position)
            {
                // A click on an item opens the video and dismisses the guide
                MobileGuideListItemModel itemModel = mGuideListModel.getGuideListItemModel(position, false);
                if (itemModel != null)
                {
                    // Example: with channel 3 selected and selection enabled, tapping 3 only
                    // dismisses, while tapping 5 switches channel. With selection disabled,
                    // tapping 3 also switches. A null item model from the guide means the click is
                    // ignored.
                    if (position != mGuideListModel.getSelectedChannelIndex() || !mIsChannelSelectionEnabled)
                    {
                        // start the video of this item
                        notifyChannelChanged(itemModel.getOfferModel(), itemModel);
                    }
                    else
                    {
                        // hide the guide if the user selected the same item again
                        dismiss();
                    }
                }
            }
        };

        // Built on every start with the list view, the empty label, the guide model, the progress
        // bar and a new click listener.
        mVideoPlayerChannelsListAdapter = new VideoPlayerChannelsListAdapter(
                fragmentActivity, mChannelsList, mNoItemView, mGuideListModel,mProgressBar, itemClickListener);

        mVideoPlayerChannelsListAdapter.setChannelSelectionEnabled(mIsChannelSelectionEnabled);

        mAdapterDataObserver = new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                super.onChanged();

                // Hides the spinner and shows the list. This must come before the scroll below,
                // because scrollToSelectedChannel does nothing while the list is not visible.
                toggleListChangeState(false);

                // switch the visibility on the item no item label
                if (mGuideListModel.getCount() == 0)
                {
                    mNoItemView.setVisibility(View.VISIBLE);
                }
                else
                {
                    mNoItemView.setVisibility(View.GONE);
                }

                if(!mIsScrolledToPosition)
                {
                    scrollToSelectedChannel();
                    mIsScrolledToPosition = true;
                }
            }
        };

        mVideoPlayerChannelsListAdapter.registerAdapterDataObserver(mAdapterDataObserver);

        // The adapter is attached after the observer is registered, so the observer already sees
        // the first data change.
        mChannelsList.setAdapter(mVideoPlayerChannelsListAdapter);
    }

    private void setItemsDivider(RecyclerView recyclerView)
    {
        // The item has a custom separator and should have margin on both sides
        int startMargin = (int) getResources().getDimension(R.dimen.video_player_channels_list_item_side_margin);
        // Both margins read the same dimension, so the divider is inset by the same amount on each
        // side.
        int endMargin = (int) getResources().getDimension(R.dimen.video_player_channels_list_item_side_margin);

        // Create divider using the custom drawable separator
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(),
                startMargin,
                endMargin,
                R.drawable.video_player_channels_list_divider,
                100);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Call before onStart if the adapter should get the value (see the field comment).
     */
    public void setChannelSelectionEnabled(boolean isEnabled)
    {
        mIsChannelSelectionEnabled = isEnabled;
    }

    private void notifyChannelChanged(MobileGuideOfferListItemModel offer, MobileGuideListItemModel offerListItem)
    {
        // If the offer is null, there is no view model, or the model cannot switch content,
        // nothing happens and the overlay stays open. Only the offer is checked for null; the list
        // item itself is what is sent as the CHANNEL change.
        if (offer != null &&
            mVideoPlayerViewModel != null &&
            mVideoPlayerViewModel.supportsContentSwitch())
        {
            ModelFactory.getVideoPlayerViewModelConverter()
                        .getContentSwitchVideoPlayerViewModel(mVideoPlayerViewModel)
                        .notifyStreamingContentChange(StreamingContentType.CHANNEL, offerListItem);

            // After changing the channel, dismiss the channel guide
            dismiss();
        }
    }

    private void setBackButtonAction(ImageView imageView)
    {
        if (imageView != null)
        {
            // Closing with the back icon also tells the top controls that the list is hidden;
            // dismissals caused by item clicks do not call this listener.
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    dismiss();

                    if(mVideoPlayerTopControlsListener != null)
                    {
                        mVideoPlayerTopControlsListener.onChannelListToggled(false);
                    }
                }
            });
        }
    }

    private void setDateContainerContent(final TivoTextView dateView, Chronometer chronometer)
    {
        if(chronometer != null)
        {
            // The base is reset to now, but only the tick callback is used; the text shown comes
            // from dateView.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener()
            {
                @Override
                public void onChronometerTick(
                        final Chronometer chronometer)
                {
                    Calendar gmtNowCal = Calendar.getInstance(
                            TimeZone.getTimeZone("UTC"));
                    // Current UTC time shifted by the DVR offset, minus the local raw zone offset
                    long gmtAdjustedTime = gmtNowCal.getTimeInMillis() + (long) mDeviceDvrOffset;
                    // Example: UTC instant 10,000,000 ms plus a DVR offset of 2,000 gives
                    // 10,002,000; in a zone with a raw offset of 3,600,000, deviceTime is
                    // 6,402,000. getRawOffset ignores daylight saving.
                    long deviceTime = gmtAdjustedTime - TimeZone.getDefault()
                            .getRawOffset();

                    String dateAndTime = TivoDateUtils.getDateAndLocalisedFormattedTime(deviceTime);

                    // Calls setText only when the formatted string differs, which avoids redundant
                    // updates when ticks in a row format to the same text.
                    if (dateView != null && !dateView.getText().equals(dateAndTime))
                    {
                        dateView.setText(dateAndTime);
                    }
                }
            });

            chronometer.start();
        }
    }

    /**
     * Changes nothing unless both views exist; in that case the list keeps its visibility, which
     * scrollToSelectedChannel checks.
     */
    private void toggleListChangeState(boolean isDataLoading)
    {
        if(mProgressBar != null && mChannelsList != null)
        {
            if (isDataLoading)
            {
                mProgressBar.setVisibility(View.VISIBLE);
                mChannelsList.setVisibility(View.GONE);
            }
            else
            {
                mProgressBar.setVisibility(View.GONE);
                mChannelsList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scrolls only while the list is visible and the adapter exists. The guide model is non-null
     * here, because the adapter is created only after initData's null check has passed.
     */
    private void scrollToSelectedChannel()
    {
        // If the list is hidden, there is no guarantee that the list holds loaded data
        if (mChannelsList != null && mChannelsList.getVisibility() == View.VISIBLE &&
            mVideoPlayerChannelsListAdapter != null)
        {
            // scroll to the selected channel item position
            mVideoPlayerChannelsListAdapter.onScrollToPosition(mGuideListModel.getSelectedChannelIndex());
        }
    }

}
