/*
 * Tooltip overlay for an item that cannot be recorded. It shows a centered header on an accent
 * background and a secondary note with a not-recordable icon. setContent inflates its own layout
 * and then runs the overridden setCoreToolTipContent. That method fills the shared tooltip fields
 * first, then the secondary image and text.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

/**
 * This class is tooltip dialog for non recordable item.
 * 
 */

public class NdvrToolTipDialog extends TooltipsDialog {
    public static NdvrToolTipDialog getInstance(int originId, String title, String body) {
        NdvrToolTipDialog ndvrToolTipDialog = new NdvrToolTipDialog();
        setCoreTooltipResources(originId, title, body, ndvrToolTipDialog);
        return ndvrToolTipDialog;
    }

    @Override
    public void setTitle() {
        // Does not call super.setTitle; the header text always comes from a fixed resource.
        mTitleTextView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ACCENT_DARK));
        mTitleTextView.setGravity(Gravity.CENTER);
        // Left and right padding are set to zero, while top and bottom keep their current values.
        int leftPadding = 0;
        mTitleTextView.setPadding(leftPadding, mTitleTextView.getPaddingTop(), leftPadding
                , mTitleTextView.getPaddingBottom());
        mTitleTextView.setText(R.string.GLOBAL_TOOLTIP_NDVR_HEADER);
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        final View ndvrToolTipsDialog = mInflater.inflate(R.layout.ndvr_tooltips_dialog,
                mCustomLayout);
        setCoreToolTipContent(ndvrToolTipsDialog);
    }

    @Override
    protected void setCoreToolTipContent(View view) {
        // The shared fields are filled by the base first, then the secondary views that exist only
        // in the ndvr layout.
        super.setCoreToolTipContent(view);
        ImageView button = (ImageView) view.findViewById(R.id.tooltipsSecondaryBodyImage);
        final TivoTextView tooltipsSecondaryBodyTextView = (TivoTextView) view.findViewById(R.id.tooltipsSecondaryBody);
        button.setImageResource(R.drawable.ic_status_not_recordable);
        tooltipsSecondaryBodyTextView.setText(R.string.GLOBAL_TOOLTIP_NDVR_NOTE);
    }
}
