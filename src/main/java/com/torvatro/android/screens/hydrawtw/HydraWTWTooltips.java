/*
 * Runs a series of tooltips on the WTW screen. Phone or tablet message and feed-name arrays are
 * chosen by device, and the tooltip count is the number of messages. For each new index,
 * updateTooltip asks the host activity to scroll to the feed named at that index. The activity's
 * return code decides whether the dialog is repositioned now, the update is retried, or nothing
 * more happens. mFeedTitles is read with the same index as mTooltipMessageArray, so it needs at
 * least as many entries.
 */
package com.torvatro.android.screens.hydrawtw;

import android.widget.AbsListView;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.common.TooltipsWrapper;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * This class is responsible for displaying the series of tooltips for the hydra wtw screen.
 */
public class HydraWTWTooltips extends TooltipsWrapper {

    private String[] mTooltipMessageArray;
    private String[] mFeedTitles;
    private FragmentActivity mActivity;
    public static final String TAG = "HydraWTWTooltips";
    private int mFeedPosition = 0;
    /**
     * Added to the dialog's vertical offset in updateDialogPosition; set through setTooltipYShift.
     */
    public int mFeedListShift = 0;


    //AbsListView scrollListener for feed list view
    private AbsListView.OnScrollListener mListener;

    /**
     * Return codes of scrollToFeedTitle, checked in updateTooltip.
     */
    public static final int INVALID_TOOLTIP_FLAG = -2;
    public static final int NOT_FEED_TOOLTIP_FLAG = -1;
    public static final int SCROLL_FEED_NOT_NEEDED = -3;

    public HydraWTWTooltips(FragmentActivity activity) {
        super(activity);

        mActivity = activity;

        if (AndroidDeviceUtils.isPhoneUi(mActivity)){
            mTooltipMessageArray = mActivity.getResources().getStringArray(R.array.HYDRA_WTW_TOOLTIP_PHONE_STRINGS);
            mFeedTitles = mActivity.getResources().getStringArray(R.array.HYDRA_WTW_TOOLTIP_PHONE_FEED_NAMES);
        }
        else {
            mTooltipMessageArray = mActivity.getResources().getStringArray(R.array.HYDRA_WTW_TOOLTIP_TABLET_STRINGS);
            mFeedTitles = mActivity.getResources().getStringArray(R.array.HYDRA_WTW_TOOLTIP_TABLET_FEED_NAMES);
        }

        mTooltipCount = mTooltipMessageArray.length;
    }

    public void runTooltips(){
        //record that we have shown the WTW tooltips
        ModelFactory.getSharedPreferences().getEditor().putBool("WTWTooltipsShown", true).commit();

        runTooltips("HYDRA_WTW_TOOLTIPS_TAG");
    }

    @Override
    public void closeTooltip(){
        mActivity.closeOptionsMenu();
        super.closeTooltip();
    }


    @Override
    public void updateTooltip(int newTooltipIndex){
        // Does nothing unless the dialog is showing; buttons are disabled until
        // updateDialogPosition re-enables them.
        if (mDialogFragment != null && mDialogFragment.isDialogShown()){
            super.updateTooltip(newTooltipIndex);
            disableButtons();
            // Requires the host to be a HydraWTWActivity.
            mFeedPosition = ((HydraWTWActivity)mActivity).scrollToFeedTitle(mFeedTitles[mTooltipIndex]);
            if ( mFeedPosition != NOT_FEED_TOOLTIP_FLAG && mFeedPosition != SCROLL_FEED_NOT_NEEDED) {
                // INVALID_TOOLTIP_FLAG calls the method again with the same index. NOT_FEED or
                // SCROLL_FEED_NOT_NEEDED reposition at once. Any other value leaves the dialog
                // with buttons disabled until updateDialogPosition is called.
                if (mFeedPosition == INVALID_TOOLTIP_FLAG) {
                    updateTooltip(newTooltipIndex);
                }
                //auto-scroll for feeds
            } else {
                updateDialogPosition();
            }
        }
    }

    public void updateDialogPosition(){
        mActivity.closeOptionsMenu();
        TooltipAnchorEnum anchorPosition = TooltipAnchorEnum.TOP_RIGHT;
        int xShift = mActivity.getResources().getDimensionPixelOffset(R.dimen.tooltip_shift_x_feed);
        // Example: a base shift of 20, a list shift of 100 and an anchor size of 30 give a yShift
        // of 150 pixels.
        int yShift = mActivity.getResources().getDimensionPixelOffset(R.dimen.tooltip_shift_y_feed) + mFeedListShift + mDialogFragment.getAnchorSize();
        preUpdateTooltip();
        setTooltipMessage(mTooltipMessageArray[mTooltipIndex]);
        updateDialogPosition(xShift, yShift, anchorPosition);
        // The buttons are enabled again only here, after the message and position are set.
        enableButtons();
    }

    public void setTooltipYShift(int scrollYShift){
        mFeedListShift = scrollYShift;
    }
}
