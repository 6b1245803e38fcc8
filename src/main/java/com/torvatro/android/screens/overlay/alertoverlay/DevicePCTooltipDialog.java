/*
 * Tooltip overlay whose single button opens the settings screen. The factory hands origin id,
 * title and body to the shared TooltipsDialog setup. Only the primary button is customized here.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;

public class DevicePCTooltipDialog extends TooltipsDialog {
    public static DevicePCTooltipDialog getInstance(int originId,  String title, String body) {
        DevicePCTooltipDialog dpcToolTipsDialog = new DevicePCTooltipDialog();
        setCoreTooltipResources(originId, title, body, dpcToolTipsDialog);
        return dpcToolTipsDialog;
    }

    @Override
    public void setPrimaryButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(R.string.SETTINGS);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens settings with the true flag, using this dialog's current activity, before
                // the overlay is closed.
                Dispatcher.showSettingsScreen(DevicePCTooltipDialog.this.getActivity(), true);
                closeOverlay();
            }
        });
    }
}
