/*
 * Tooltip overlay with a do-not-show-again checkbox. setContent inflates the layout, fills the
 * shared tooltip views, keeps a reference to the checkbox and replaces the body text margins.
 * Ticking the box and pressing OK stores false under the displayMobileOnlyStreamingTooltip key.
 * That key is exposed through getSharedPreferenceKey.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;

/**
 * This class is tooltip dialog that is shared between live tv streaming screen
 * and recording streaming screen. 
 */

public class MobileOnlyStreamingTooltipDialog extends TooltipsDialog {
    /**
     * Preference key; a stored false means the box was ticked when OK was pressed.
     */
    private static final String mSharedPreferenceKey = "displayMobileOnlyStreamingTooltip";

    /**
     * Set in setContent and dereferenced by the OK handler, so setContent must run before OK can
     * be clicked.
     */
    private CheckBox mCheckBox;

    public static MobileOnlyStreamingTooltipDialog getInstance(int originId, String title, String body) {
        MobileOnlyStreamingTooltipDialog mobileOnlyStreamingToolTipDialog = new MobileOnlyStreamingTooltipDialog();
        setCoreTooltipResources(originId, title, body, mobileOnlyStreamingToolTipDialog);
        return mobileOnlyStreamingToolTipDialog;
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        final View mobileOnlyStreamingTooltipDialog = mInflater.inflate(R.layout.mobile_only_streaming_tooltip_dialog,
                mCustomLayout);
        setCoreToolTipContent(mobileOnlyStreamingTooltipDialog);
        mCheckBox = (CheckBox) mobileOnlyStreamingTooltipDialog.findViewById(R.id.doNotShowAgainCheckBox);
        adjustBodyTextMargins(mobileOnlyStreamingTooltipDialog);
    }

    private void adjustBodyTextMargins(final View mobileOnlyStreamingTooltipDialog) {
        LinearLayout coreLayout = (LinearLayout) mobileOnlyStreamingTooltipDialog.
                findViewById(R.id.coreLayout);
        TivoTextView textView = (TivoTextView) coreLayout.findViewById(R.id.tooltipsBody);
        // New params replace the old ones entirely: width matches the parent, height wraps the
        // content, and side margins are zero. The top and bottom margins come from dimension
        // resources converted to whole pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.livetv_tooltip_body_text__top_margin), 0,
                getResources().getDimensionPixelSize(R.dimen.livetv_tooltip_body_text_bottom_margin));
        textView.setLayoutParams(params);
    }

    @Override
    public void setPrimaryButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(R.string.OK);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK with the box unticked writes nothing, so any earlier stored value stays. This
                // method only ever writes false.
                if (mCheckBox.isChecked()) {
                    ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
                    editor.putBool(mSharedPreferenceKey,
                            false).commit();
                }
                dismiss();
            }
        });
    }

    public static String getSharedPreferenceKey() {
        return mSharedPreferenceKey;
    }
}
