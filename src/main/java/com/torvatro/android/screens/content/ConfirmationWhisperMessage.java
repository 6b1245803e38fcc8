/*
 * Builds a Toast whose text is chosen from the subscribe type of a SubscribeConfirmModel and
 * written into the messageView TextView of a view supplied by the caller. The constructor looks up
 * that TextView and, when a model is given, setHeader fills it in. hasMessage then tells the
 * caller whether any text ended up in the view.
 */
package com.torvatro.android.screens.content;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.SeasonPickerListType;
import com.torvatro.uimodels.model.scheduling.SeasonOrYearModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModel;

/**
 * A specialized <code>Toast</code> class for recordings-related whispermessages. Sets its message
 * appropriately based on the <code>SubscribeConfirmModel</code> passed in. Uses no visual elements
 * of its own other than what's passed in.
 */
public class ConfirmationWhisperMessage extends Toast {
    
    /**
     * recordingToastContent must contain a view with id messageView. The model may be null, in
     * which case the text view keeps whatever text it already has.
     */
    public ConfirmationWhisperMessage(Context context, View recordingToastContent, SubscribeConfirmModel subscribeConfirmModel) {
        super(context);
        mContext = context;
        mSubscribeConfirmModel = subscribeConfirmModel;
        mWhisperTextView = (TextView) recordingToastContent.findViewById(R.id.messageView);
        
        // This runs only after both fields are assigned above, because setHeader reads them.
        if (mSubscribeConfirmModel != null) {
            setHeader();
        }
    }
 
    /**
     * Configures the message being displayed. Strings to display are based on the <code>subscribeType</code>
     * field of the <code>mSubscribeConfirmModel</code>.
     * 
     */
    private void setHeader() {
        // Each subscribe type maps to one string resource, and several types share a string
        // through fall-through, so a new type either joins an existing group or gets its own case.
        switch (mSubscribeConfirmModel.getSubscribeType()) {
            // All four new or repeated recording types show the same confirmation string.
            case RECORD_AGAIN:
            case NEW_RECORDING:
            case NEW_MANUAL_RECORDING:
            case NEW_REPEAT_MANUAL_RECORDING:
                mWhisperTextView.setText(R.string.CONTENT_RECORDING_CONFIRMED);
                break;
            case RECORDING_MODIFIED:
                mWhisperTextView.setText(R.string.CONTENT_RECORDING_MODIFIED);
                break;
            case RECORDING_RECOVERED:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_RECOVER_RECORDING);
                break;
            // Permanent and ordinary deletes share one message.
            case RECORDING_DELETED_PERMANENTLY:
            case RECORDING_DELETE:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_RECORDING);
                break;
            case RECORDING_DELETE_SHOW_REPLACE_BOOKMARK:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_STOP_RECORDING_BOOKMARK);
                break;
            case RECORDING_DELETE_SHOWS_REPLACE_BOOKMARKS:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_MULTIPLE_SHOWS_BOOKMARK);
                break;
            case RECORDING_STOP:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_STOP_RECORDING);
                break;
            case RECORDING_CANCEL:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_CANCEL);
                break;
            case RECORDINGS_MULTIPLE_CANCEL:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_CANCEL_MULTIPLE);
                break;
            case RECORDING_STOP_AND_DELETE:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_STOP_RECORDING);
                break;
            case RECORDING_MULTIPLE_SHOWS_DELETE:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_MULTIPLE_SHOWS);
                break;
            case BOOKMARK_DELETE:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_BOOKMARK);
                break;
            case BOOKMARKS_MULTIPLE_DELETE:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_BOOKMARK_MULTIPLE);
                break;
            case NEW_ONE_PASS:
                mWhisperTextView.setText(R.string.CONTENT_NEW_ONE_PASS);
                break;
            case ONE_PASS_MODIFIED:
                mWhisperTextView.setText(R.string.CONTENT_ONE_PASS_MODIFIED);
                break;
            case ONE_PASS_CANCELLED:
                mWhisperTextView.setText(R.string.ONEPASS_WHISPER_CANCEL_ONEPASS);
                break;
            case ONE_PASSES_CANCELLED:
                mWhisperTextView.setText(R.string.ONEPASS_WHISPER_CANCEL_ONEPASS_MULTIPLE);
                break;
            case ONE_PASS_CANCELLED_DELETE_EVERYTHING:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_GROUP_ONEPASS_CANCELED);
                break;
            case ONE_PASSES_CANCELLED_DELETE_ALL:
                mWhisperTextView.setText(R.string.RECORD_WHISPER_CONFIRM_DELETE_GROUP_ONEPASS_CANCELED_MULTIPLE);
                break;
            case WISHLIST_MODIFIED:
                mWhisperTextView.setText(R.string.CONTENT_WISHLIST_MODIFIED);
                break;
            case COLLECTION_MODIFIED:
                mWhisperTextView.setText(R.string.CONTENT_COLLECTION_MODIFIED);
                break;
            case REPEAT_MANUAL_MODIFIED:
                mWhisperTextView.setText(R.string.CONTENT_REPEAT_MANUAL_MODIFIED);
                break;
            case STREAMING_VIDEO_ADDED:
                mWhisperTextView.setText(R.string.CONTENT_STREAMING_VIDEO_ADDED);
                break;
            case STREAMING_VIDEO_REMOVED:
                mWhisperTextView.setText(R.string.CONTENT_STREAMING_VIDEO_REMOVED);
                break;
            // Only this case builds a formatted string: the model's season or year value fills the
            // placeholder, and its type picks the wording. A SEASON model gets the season-added
            // string; any other type gets the year-added string.
            case STREAMING_SEASON_ADDED:
                SeasonOrYearModel seasonOrYearModel = mSubscribeConfirmModel.getStreamingSeasonOrYearModelOrNull();
                if (seasonOrYearModel.getSeasonOrYearType() == SeasonPickerListType.SEASON) {
                    mWhisperTextView.setText(mContext.getString(R.string.CONTENT_STREAMING_SEASON_ADDED, seasonOrYearModel.getSeasonOrYear()));
                }
                else {
                    mWhisperTextView.setText(mContext.getString(R.string.CONTENT_STREAMING_YEAR_ADDED, seasonOrYearModel.getSeasonOrYear()));
                }
                break;
            default:
                // Types not listed leave the text untouched, so hasMessage then depends only on
                // what the view already held.
                return;
        }
    }

    /**
     * Returns false when no messageView was found or its text is empty, so callers can skip
     * showing a blank toast.
     */
    public boolean hasMessage() {
        return (mWhisperTextView != null && mWhisperTextView.getText().length() > 0);
    }
    

    private TextView mWhisperTextView;
    /**
     * Kept only to format the streaming season or year string in setHeader.
     */
    private Context mContext;
    private SubscribeConfirmModel mSubscribeConfirmModel;
}
