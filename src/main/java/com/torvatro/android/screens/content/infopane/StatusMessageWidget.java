package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;
import com.torvatro.android.widget.TivoTextView;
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
     * Returns the icon for the recording status of the model, or -1 when the status has none.
     *
     * @param statusMessageModel the status of the content
     * @param isPartial true for a partial recording, which uses the partial icon where one exists
     */
    public static int getImageIdForRecordingStatus(StatusMessageModel statusMessageModel, boolean isPartial)
    {
        StatusMessageEnum status = statusMessageModel == null ? null : statusMessageModel.getStatusMessageEnum();
        if (status == null)
        {
            return -1;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED || status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE)
        {
            return R.drawable.ic_status_single_explicit_record;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS
                || status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE_SEASON_PASS
                || status == StatusMessageEnum.STATUS_MESSAGE_HAVE_SEASON_PASS
                || status == StatusMessageEnum.STATUS_MESSAGE_HAVE_ONE_PASS)
        {
            return R.drawable.ic_status_seasonpass;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_24_HOURS)
        {
            return R.drawable.ic_status_24hr_forced;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_72_HOURS)
        {
            return R.drawable.ic_status_72hr_forced;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_24_HOURS)
        {
            return R.drawable.ic_status_24hr;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_72_HOURS)
        {
            return isPartial ? R.drawable.ic_status_72_hour_partial : R.drawable.ic_status_72hr;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_RECORDING)
        {
            return R.drawable.ic_status_recording_now;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_DOWNLOADING)
        {
            return R.drawable.ic_status_downloading_now;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_KUID)
        {
            return isPartial ? R.drawable.ic_status_kuid_partial : R.drawable.ic_status_kuid;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_SUGGESTION)
        {
            return R.drawable.ic_status_suggestions;
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL)
        {
            return R.drawable.ic_status_not_recordable;
        }
        return -1;
    }

    /**
     * Returns the text for the recording status of the model ("" when the status has none).
     */
    public static String getRecordingStatusMessage(Context context, StatusMessageModel statusMessageModel)
    {
        StatusMessageEnum status = statusMessageModel == null ? null : statusMessageModel.getStatusMessageEnum();
        if (status == null)
        {
            return "";
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED || status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS)
        {
            return context.getString(R.string.THIS_SHOW_WILL_BE_RECORDED, context.getString(R.string.SHOW));
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE
                || status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE_SEASON_PASS)
        {
            return context.getString(R.string.NEXT_EPISODE_WILL_BE_RECORDED);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_HAVE_SEASON_PASS || status == StatusMessageEnum.STATUS_MESSAGE_HAVE_ONE_PASS)
        {
            String additional = statusMessageModel.getAdditionString();
            return additional != null ? context.getString(R.string.HAVE_A_SEASON_PASS_ON, additional)
                    : context.getString(R.string.HAVE_A_SEASON_PASS);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_24_HOURS)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_EXPIRE_24_HOURS);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_72_HOURS)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_EXPIRE_THREE_DAYS);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_24_HOURS)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_DELETE_24_HOURS);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_72_HOURS)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_DELETE_THREE_DAYS);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_RECORDING)
        {
            return context.getString(R.string.CONTENT_VIEW_STATUS_TEXT_SHOW_RECORDING);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_DOWNLOADING)
        {
            return context.getString(R.string.CONTENT_VIEW_STATUS_TEXT_SHOW_DOWNLOADING);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_KUID)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_KEEP_UNTIL_USER_DELETE);
        }
        if (status == StatusMessageEnum.STATUS_MESSAGE_SUGGESTION)
        {
            return context.getString(R.string.CONTENT_VIEW_RECORDING_STATUS_COULD_DELETE_SUGGESTION);
        }
        return "";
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
