package com.torvatro.android.screens.common;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.widget.TivoTooltipDialogFragment;

/**
 * Unified universal abstract class that is used to represent tooltips objects.
 */
public abstract class TooltipsWrapper {

    protected TivoTooltipDialogFragment mDialogFragment;
    protected FragmentActivity mActivity;
    /**
     * Never set in this class. Subclasses must fill it in, or with 0 every updateTooltip call
     * resets the index to 0.
     */
    protected int mTooltipCount;
    /**
     * Zero-based index of the current tooltip; updateTooltip keeps it within 0 to mTooltipCount -
     * 1.
     */
    protected int mTooltipIndex;

    /**
     * Constructor to create a tooltip representation
     *
     * @param activity - activity to show the tooltips on
     */
    public TooltipsWrapper(FragmentActivity activity) {
        this.mActivity = activity;
        this.mDialogFragment = TivoTooltipDialogFragment.getInstance();
        // Registers this wrapper with the fragment so the fragment can call back into it.
        mDialogFragment.setToolTipsWrapper(this);
    }

    /**
     * Method to fetch the current tooltips index
     *
     * @return - current tooltips index
     */
    public int getCurrentIndex() {
        return mTooltipIndex;
    }

    /**
     * Method to fetch the count of tooltips
     *
     * @return - length of Tooltips object
     */
    public int getTooltipCount() {
        return mTooltipCount;
    }

    /**
     * Method that close the tooltips
     */
    public void closeTooltip() {
        mDialogFragment.dismiss();
    }

    /**
     * Method that runs the tooltips
     *
     * @param tag - to identify the tooltip
     */
    public void runTooltips(String tag) {
        // The tag names the fragment in the activity's support FragmentManager.
        mDialogFragment.show(mActivity.getSupportFragmentManager(), tag);
    }

    /**
     * Method to update the tooltips index
     *
     * @param index - how index to be updated
     */
    public void updateTooltip(int index) {
        // The fragment is given the index from before the step is applied.
        mDialogFragment.setTooltipCounter(mTooltipIndex, false);
        // index is a relative step, not an absolute position. Out-of-range results always go to 0.
        // With 5 tooltips, 4 + 1 gives 0, and 0 - 1 also gives 0 rather than 4.
        mTooltipIndex += index;
        if ((mTooltipIndex < 0) || (mTooltipIndex >= mTooltipCount)) {
            mTooltipIndex = 0;
        }
    }

    /**
     * Method to pre-update the tooltips index
     */
    public void preUpdateTooltip() {
        mDialogFragment.preUpdateTooltip();
    }

    /**
     * Method to pupulate content in the tooltips
     *
     * @param tooltips - tooltips to be populated
     */
    public void setTooltipMessage(String tooltips) {
        mDialogFragment.setTooltipMessage(tooltips);
    }

    /**
     * Disables the Buttons in the UI
     */

    public void disableButtons() {
    	mDialogFragment.disableButtons();
    }
    
    /**
     * Enables the Buttons in the UI
     */
    
    public void enableButtons() {
    	mDialogFragment.enableButtons();
    }
    
    /**
     * Enum for the Anchor Position of the TooltipUI
     * 
     */
    public enum TooltipAnchorEnum {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        // Tail will be on the right i.e. pointed arrow will be on the
        // right side of this tooltip
        RIGHT;
    }
        

    /**
     * Method to update position of tooltip. This information is passed to the dialog fragment.
     * As per the anchor, the tooltip points would be updated.
     * 
     * @param x
     *            - mTooltipX
     * @param y
     *            - mTooltipY
     * @param anchor
     *            - {@link TooltipAnchorEnum}
     */
    public void updateDialogPosition(int x, int y, TooltipAnchorEnum anchor) {
        mDialogFragment.updateDialogPosition(x, y, anchor);
    }
        
    
}
