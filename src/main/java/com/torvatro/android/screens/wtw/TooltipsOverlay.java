package com.torvatro.android.screens.wtw;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.common.TooltipsWrapper;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * The series of What to Watch tooltips of the older screen layer, pointing at the search icon of
 * the action bar. WhatToWatchActivity records that icon's position and size (and the help item's
 * place in the menu) in the static fields whenever it prepares the options menu.
 */
public class TooltipsOverlay extends TooltipsWrapper {

    public static float searchIconX;
    public static float searchIconY;
    public static int searchIconHeight;
    public static int searchIconWidth;
    public static int helpIconPosition;

    private final String[] mTooltipMessageArray;

    public TooltipsOverlay(FragmentActivity activity) {
        super(activity);
        mTooltipMessageArray = activity.getResources().getStringArray(AndroidDeviceUtils.isPhoneUi(activity)
                ? R.array.HYDRA_WTW_TOOLTIP_PHONE_STRINGS : R.array.HYDRA_WTW_TOOLTIP_TABLET_STRINGS);
        mTooltipCount = mTooltipMessageArray.length;
    }

    public void show(String tag) {
        runTooltips(tag);
    }

    @Override
    public void updateTooltip(int newTooltipIndex) {
        // Updates are ignored while no tooltip dialog is shown.
        if (mDialogFragment != null && mDialogFragment.isDialogShown()) {
            super.updateTooltip(newTooltipIndex);
            preUpdateTooltip();
            setTooltipMessage(mTooltipMessageArray[mTooltipIndex]);
            updateDialogPosition((int) (searchIconX + searchIconWidth / 2), (int) (searchIconY + searchIconHeight),
                    TooltipAnchorEnum.TOP_RIGHT);
            enableButtons();
        }
    }
}
