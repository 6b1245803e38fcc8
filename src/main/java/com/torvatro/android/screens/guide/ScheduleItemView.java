/*
 * Binds one row of a channel's schedule list: the offer itself is drawn by the nested
 * OfferListItemView, while this view sets the start time, the date header and the divider. A null
 * model turns the row into a loading placeholder. The view fields must be assigned before bindView
 * is called.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.mobile.guide.MobileScheduleOfferListItemModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;

class ScheduleItemView extends RelativeLayout 
{
    protected TivoTextView startTime;
    
    /**
     * Loading spinner shown instead of the row content while the offer is not loaded.
     */
    protected LinearLayout mProgressBarLayout;
    
    protected LinearLayout mScheduleItemView;
    
    protected TivoTextView dateHeader;
    
    protected View mScheduleOfferDivider;
    
    /**
     * Shared offer view; the schedule row binds it with the live-TV-app icon flag always false.
     */
    protected OfferListItemView mOfferItemView;
    
    public ScheduleItemView(Context context) 
    {
        super(context);
    }

    /**
     * checkedItemPosition is the list's checked row, or -1 when none.
     */
    public void bindView(final MobileScheduleOfferListItemModel scheduleOfferModel,
                         int position, 
                         int checkedItemPosition,
                         boolean channelSubscribed)
    {
        // In the placeholder state the start time and offer view keep whatever a previous bind
        // set; only their containers are hidden.
        if(null == scheduleOfferModel)
        {
            // This is a 'place holder'
            mProgressBarLayout.setVisibility(View.VISIBLE);
            mScheduleItemView.setVisibility(View.GONE);
            dateHeader.setVisibility(View.GONE);
        }
        else 
        {
            mProgressBarLayout.setVisibility(View.GONE);
            mOfferItemView.setVisibility(View.VISIBLE);

            // The third argument is false, so the offer view is never told the live-TV-app icon is
            // showing.
            mOfferItemView.bindModel(scheduleOfferModel, channelSubscribed, false);

            //Set Start time
            startTime.setText(TivoDateUtils.getFormattedTime(scheduleOfferModel.getDisplayProgramStartTime()));
            
            // The start time color depends on the disable-unsubscribed flag. Example: flag true
            // and unsubscribed gives F6_TEXT_COLOR; flag true and subscribed gives F2_TEXT_COLOR;
            // with the flag false the color is left as it was.
            if (channelSubscribed == false &&
                    TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.DISABLE_UNSUBSCRIBED_CHANNELS, -1, null) == true)
            {
                startTime.setTextColor(getResources().getColor(R.color.F6_TEXT_COLOR));
            }
            else if(TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.DISABLE_UNSUBSCRIBED_CHANNELS, -1, null) == true)
            {
                startTime.setTextColor(getResources().getColor(R.color.F2_TEXT_COLOR));
            }

            mScheduleItemView.setVisibility(View.VISIBLE);

            // The divider is only made visible on a phone layout.
            if (AndroidDeviceUtils.isPhoneUi(getContext()))
            {
                mScheduleOfferDivider.setVisibility(View.VISIBLE);
            }

            // Only rows that start a new date show the header; on others it is GONE, so it takes
            // no space.
            if (scheduleOfferModel.hasDisplayHeaderDate())
            {
                // The visible text uses the short EEE_M_D format, while the spoken description
                // uses the longer EEEE_MMMM_DD format.
                dateHeader.setText(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_M_D, scheduleOfferModel.getDisplayHeaderDate()));
                dateHeader.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, scheduleOfferModel.getDisplayHeaderDate()));
                dateHeader.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, scheduleOfferModel.getDisplayHeaderDate()));
                // Swallow touches on the date header
                dateHeader.setOnTouchListener(new View.OnTouchListener() 
                {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) { return true; }
                });
                // The touch listener returns true for every event, so touches on the header are
                // consumed there and handled no further.
                dateHeader.setVisibility(View.VISIBLE);

            }
            else
            {
                dateHeader.setVisibility(View.GONE);
            }
        }
    }
}
