/*
 * Renders one recording-history row. bindModel fills a status icon, its accessibility description,
 * a short reason label, a title and a start time from a RecordingHistoryItemModel. It then flips
 * an inner ViewSwitcher from its loading child to its data child, and a null model shows the
 * loading child instead. The view fields are not looked up here:
 * RecordingHistoryItemView_.onViewChanged assigns them after the row layout is inflated, so
 * bindModel must only run after that. Status and reason enums are mapped to drawable and string
 * resource ids, with 0 meaning no resource.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemModel;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryStatusIndicator;
import com.torvatro.util.TivoDateUtils;

public class RecordingHistoryItemView extends ViewSwitcher {
    /**
     * These are child indexes within mRecordingViewSwitcher, not within this view: index 0 holds
     * the progress bar and index 1 the row data.
     */
    private static final int SHOW_PROGRESS_BAR = 0;
    private static final int SHOW_DATA = 1;

    /**
     * RecordingHistoryItemView_.onViewChanged sets these five fields from the inflated layout, and
     * they stay null until then.
     */
    protected TivoTextView startTime;
    protected TivoTextView title;
    protected ImageView mStatusIndicator;
    protected TivoTextView mRecordingHistoryReason;
    protected ViewSwitcher mRecordingViewSwitcher;

    public RecordingHistoryItemView(Context context) {
        super(context);
    }

    public RecordingHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null model is treated as still loading. A non-null model is fully rendered before the data
     * child is shown.
     */
    public void bindModel(RecordingHistoryItemModel model) {

        if (model != null) {
            setStatusIndicator(model);
            setShortReasonLabel(model.getFailureReason());

            // Obscured adult content replaces the whole title, subtitle included, with a fixed
            // string.
            if (model.shouldObscureAdultContent()) {
                title.setText(getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
            } else {

                // With a subtitle, the text becomes the title, a colon and a space, then the
                // subtitle passed through TivoTextUtils.addQuotes. Without one, it is only the
                // title.
                if (model.getSubtitle() != null) {
                    title.setText(model.getTitle() + ": " + TivoTextUtils.addQuotes(model.getSubtitle()));
                } else {
                    title.setText(model.getTitle());
                }
            }

            // Without a display start time the text view is not touched and keeps whatever text it
            // already held.
            if (model.hasDisplayStartTime()) {
                startTime.setText(TivoDateUtils.getFormattedTime(model.getDisplayStartTime()));
            }

            mRecordingViewSwitcher.setDisplayedChild(SHOW_DATA);
        } else {
            mRecordingViewSwitcher.setDisplayedChild(SHOW_PROGRESS_BAR);
        }
    }

    /**
     * Both lookups use the same state, so the icon and its spoken description always match. States
     * other than deleted and conflict, and null, yield 0 for both.
     */
    private void setStatusIndicator(RecordingHistoryItemModel model) {
        RecordingHistoryStatusIndicator state = model.getStatusIndicator();
        int imageRes = getImageResIdForRecordingStatus(state);
        int stringRes = getStringResIdForRecordingStatus(state);
        // Resource id 0 leaves the ImageView with no drawable.
        mStatusIndicator.setImageResource(imageRes);

        // This stays null when there is no description string, which clears any earlier content
        // description.
        String accessText = null;
        if (stringRes != 0) {
            accessText = getResources().getString(stringRes);
        }

        mStatusIndicator.setContentDescription(accessText);
    }

    /**
     * Returns 0 for a null state and for any state other than RECORDING_DELETED and
     * RECORDING_CONFLICT.
     */
    private int getImageResIdForRecordingStatus(RecordingHistoryStatusIndicator state) {
        int imageResId = 0;

        if (state != null) {
            switch (state) {
                case RECORDING_DELETED:
                    imageResId = R.drawable.ic_status_deleted;
                    break;
                case RECORDING_CONFLICT:
                    imageResId = R.drawable.ic_status_conflict;
                    break;
                default:
                    break;
            }
        }

        return imageResId;
    }

    /**
     * Mirrors getImageResIdForRecordingStatus case for case, returning the matching accessibility
     * string or 0.
     */
    private int getStringResIdForRecordingStatus(RecordingHistoryStatusIndicator state) {
        int stringResId = 0;

        if (state != null) {

            switch (state) {
                case RECORDING_DELETED:
                    stringResId = R.string.ACCESSIBILITY_MANAGE_RECORDING_DELETED;
                    break;
                case RECORDING_CONFLICT:
                    stringResId = R.string.ACCESSIBILITY_MANAGE_RECORDING_CONFLICT;
                    break;
                default:
                    break;
            }
        }

        return stringResId;
    }

    /**
     * Folds the many reasons into a few short labels. For example, NOT_RECORDED_TUNER_CONFLICT
     * gives the conflict label, and DELETED_EXPLICITLY_DELETED alone gives the can-recover label.
     * recordingState must not be null, because switching on a null enum throws
     * NullPointerException.
     */
    private void setShortReasonLabel(RecordingHistoryReason recordingState) {

        int stringID = 0;
        switch (recordingState) {
            case NOT_RECORDED_USER_REQUESTED_SEASON_PASS:
            case NOT_RECORDED_STAY_ON_LIVE_TV:
            case NOT_RECORDED_USER_CANCELLED_SUBSCRIPTION:
            case NOT_RECORDED_EXPLICITLY_DELETED_FROM_TO_DO:
            case NOT_RECORDED_CAPTURE_REQUEST_EXPIRED:
            case NOT_RECORDED_VIDEO_MGR_DENIED_TUNER:
                stringID = R.string.MANAGE_RECORDING_HISTORY_CANCELED;
                break;

            case NOT_RECORDED_PROGRAM_SOURCE_CONFLICT:
            case NOT_RECORDED_UNEXPECTED_CONFLICT:
            case NOT_RECORDED_USER_REQUESTED_RECORDING:
            case NOT_RECORDED_TUNER_CONFLICT:
            case NOT_RECORDED_PROGRAM_GUIDE_CHANGED_CONFLICT:
                stringID = R.string.MANAGE_RECORDING_HISTORY_CONFLICT;
                break;

            case NOT_RECORDED_NOT_FIRST_RUN:
                stringID = R.string.MANAGE_RECORDING_HISTORY_NOT_NEW;
                break;

            case NOT_RECORDED_RECORD_DIFFERENT_SHOWING:
                stringID = R.string.MANAGE_RECORDING_HISTORY_DUPLICATE;
                break;

            case NOT_RECORDED_DISK_CONFLICT:
            case NOT_RECORDED_MAX_RECORDINGS_EXCEEDED:
                stringID = R.string.MANAGE_RECORDING_HISTORY_LIMIT_REACHED;
                break;

            case NOT_RECORDED_CHANNEL_NOT_AVAILABLE:
            case NOT_RECORDED_CHANNEL_LINEUP_CHANGED:
            case NOT_RECORDED_PROGRAM_GUIDE_CHANGED_NO_CONFLICT:
                stringID = R.string.MANAGE_RECORDING_HISTORY_NOT_AVAILABLE;
                break;

            case NOT_RECORDED_SWITCH_TO_LIVE_TV:
            case NOT_RECORDED_INTERNAL_ERROR:
            case NOT_RECORDED_POWER_WAS_OFF:
            case NOT_RECORDED_DEMO_MODE:
            case NOT_RECORDED_UNKNOWN:
            case NOT_RECORDED_PROGRAM_SOURCE_MODIFIED:
            case NOT_RECORDED_NOT_AUTHORIZED:
            case NOT_RECORDED_NO_SIGNAL:
            case NOT_RECORDED_SHOWING_COPY_PROTECTED:
            case NOT_RECORDED_PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD:
            case NOT_RECORDED_TUNING_ADAPTER_FIRMWARE_UPGRADE:
            case NOT_RECORDED_TUNING_ADAPTER_UNPLUGGED:
            case NOT_RECORDED_CONVERTED_LIVE_CACHE:
            case NOT_RECORDED_LIVE_CACHE_ONLY_SUCCESSFUL:
                stringID = R.string.MANAGE_RECORDING_HISTORY_NOT_RECORDED;
                break;

            // This group also takes two NOT_RECORDED reasons, external disk removed and explicitly
            // deleted, which show the deleted label.
            case DELETED_EXPIRED:
            case DELETED_RECORDER_EMERGENCY:
            case DELETED_COPY_PROTECTED:
            case DELETED_COPY_PROTECTED_WATCH_TIMER:
            case NOT_RECORDED_EXTERNAL_DISK_REMOVED:
            case DELETED_MAX_RECORDINGS_EXCEEDED:
            case NOT_RECORDED_EXPLICITLY_DELETED:
                stringID = R.string.MANAGE_RECORDING_HISTORY_DELETED;
                break;
            case DELETED_EXPLICITLY_DELETED:
                stringID = R.string.MANAGE_RECORDING_HISTORY_CAN_RECOVER;
                break;
            // Reasons not listed above get no label.
            default:
                stringID = 0;
                break;
        }

        // Using an empty string clears the label rather than leaving earlier text in place.
        String reason = "";
        if (stringID != 0) {
            reason = getResources().getString(stringID);
        }

        mRecordingHistoryReason.setText(reason);
    }
}
