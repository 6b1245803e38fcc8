package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.uimodels.model.contentmodel.StatusMessageEnum;
import com.torvatro.uimodels.model.contentmodel.StatusMessageModel;
import com.torvatro.util.TivoDateUtils;

/**
 * Status line of the info pane: the recording status (icon and text, from the content package's
 * status widget) or an entitlement message for on-demand content.
 */
public class StatusMessageWidget extends com.torvatro.android.screens.content.StatusMessageWidget
{
    /** Rental expiry is shown only within 30 days (in milliseconds). */
    private static final long MAX_RENTAL_EXPIRY_SHOWN_MS = 2592000000L;

    public StatusMessageWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Returns the icon for the recording status of the model, or -1 when the status has none: the
     * parent widget's icon, or the partial one where one exists.
     *
     * @param statusMessageModel the status of the content
     * @param isPartial true for a partial recording, which uses the partial icon where one exists
     */
    public static int getImageIdForRecordingStatus(StatusMessageModel statusMessageModel, boolean isPartial)
    {
        if (statusMessageModel != null && statusMessageModel.getStatusMessageEnum() == StatusMessageEnum.STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL)
        {
            return R.drawable.ic_status_not_recordable;
        }
        int icon = new StatusReader(AppAndroidJava.getContext(), statusMessageModel).mIcon;
        if (isPartial && icon == R.drawable.ic_status_72hr)
        {
            return R.drawable.ic_status_72_hour_partial;
        }
        return isPartial && icon == R.drawable.ic_status_kuid ? R.drawable.ic_status_kuid_partial : icon;
    }

    /**
     * Returns the parent widget's text for the recording status of the model ("" when the status has none).
     */
    public static String getRecordingStatusMessage(Context context, StatusMessageModel statusMessageModel)
    {
        return new StatusReader(context, statusMessageModel).mText;
    }

    /** Reads the icon and text that the parent widget gives a status, without adding views. */
    private static class StatusReader extends com.torvatro.android.screens.content.StatusMessageWidget
    {
        int mIcon = -1;
        String mText = "";

        StatusReader(Context context, StatusMessageModel statusMessageModel)
        {
            super(context, null);
            setStatusMessage(statusMessageModel);
        }

        @Override
        protected void addStatusView(int resourceIcon, String statusText)
        {
            mIcon = resourceIcon;
            mText = statusText;
        }
    }

    /**
     * Adds a text-only message (e.g. channel not subscribed).
     */
    public void setEntitlementMessage(int messageResId)
    {
        addMessageView(getContext().getString(messageResId));
    }

    /**
     * Adds the entitlement message of on-demand content: the rental expiry for a rented title, else
     * "not included" when it can only be subscribed to. The resolution, when known, follows it.
     */
    public void setEntitlementMessage(EntitlementStatusData entitlementStatusData, double timeUntilExpiration, String resolution)
    {
        String message = null;
        if (entitlementStatusData.getIsRented())
        {
            long showTime = (long) (timeUntilExpiration - System.currentTimeMillis());
            if (showTime > 0 && showTime <= MAX_RENTAL_EXPIRY_SHOWN_MS)
            {
                message = getContext().getString(R.string.CONTENT_VIEW_EXPIRING_TVOD_WATCH_OVERLAY,
                        TivoDateUtils.getFriendlyExpiryDate(TivoDateUtils.DateTimeFormat.EEE_M_D_LOCALISED, timeUntilExpiration));
            }
        }
        else if (!entitlementStatusData.getIsSubscribed() && entitlementStatusData.getCanSubscribe())
        {
            message = getContext().getString(R.string.CONTENT_VIEW_ENTITLEMENT_NOT_INCLUDED);
        }
        if (message != null)
        {
            addMessageView(resolution != null ? message + " " + resolution : message);
        }
    }

    private void addMessageView(String text)
    {
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParameters.gravity = Gravity.CENTER_VERTICAL;
        TivoTextView messageView = new TivoTextView(getContext());
        messageView.setTypeface(TivoFontLibrary.getRegularFont(getResources()));
        messageView.setText(text);
        messageView.setLayoutParams(layoutParameters);
        addView(messageView);
    }
}
