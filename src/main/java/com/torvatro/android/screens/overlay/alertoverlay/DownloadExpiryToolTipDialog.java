/*
 * Tooltip overlay warning that downloads expire, with its title chosen by AlertType and an OK
 * button that can record the tooltip as shown. The caller must call setAlertProperties after
 * getInstance and before the dialog builds its views, because setTitle and the OK handler both
 * read the stored type. The dialog is not cancelable, so back presses and outside taps do not
 * close it.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.LayoutInflater;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;

/**
 * This class is tooltips dialog shown for download expiry alerts.
 * 
 */

public class DownloadExpiryToolTipDialog extends TooltipsDialog {
    private DownloadExpiryAlertUtil.AlertType mAlertType;
    private boolean mShouldShowOnce;
    
    public static DownloadExpiryToolTipDialog getInstance(int originId, String title, String body) {
        DownloadExpiryToolTipDialog downloadExpiryToolTipDialog = new DownloadExpiryToolTipDialog();
        // The title argument is not passed on; setTitle later sets the header from the alert type
        // instead.
        setCoreTooltipResources(originId, null, body, downloadExpiryToolTipDialog);
        return downloadExpiryToolTipDialog;
    }

    public void setAlertProperties(final DownloadExpiryAlertUtil.AlertType alertType, boolean shouldShowOnce) {
        mAlertType = alertType;
        mShouldShowOnce = shouldShowOnce;
    }

    @Override
    public void setTitle() {
        super.setTitle();
        mTitleTextView.setText(DownloadExpiryAlertUtil.getAlertTitleFromAlertType(mAlertType));
        
    }
    @Override
    public void setContent() {
        super.setContent();
        setCustomizationForDownloadExpiryToolTip();
    }
    
    protected void setCustomizationForDownloadExpiryToolTip() {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Adds the tooltips_dialog layout into mCustomLayout and hides that layout's own title
        // view, so the dialog header is the only visible title.
        final View mDownloadExpiryToolTipDialog = mInflater.inflate(R.layout.tooltips_dialog, mCustomLayout);
        TivoTextView title = ((TivoTextView) mDownloadExpiryToolTipDialog.findViewById(R.id.tooltipsTitle));
        title.setVisibility(View.GONE);
    }

    @Override
    public void setPrimaryButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(R.string.OK);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one-time alerts are persisted. The key comes from the alert type, and
                // commit writes synchronously before the dialog is dismissed.
                if (mShouldShowOnce) {
                    ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
                    editor.putBool(
                            DownloadExpiryAlertUtil.getPreferenceFromAlertType(mAlertType),
                            true).commit();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setIsCancelable() {
        setCancelable(false);
    }
}
