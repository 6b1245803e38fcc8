/*
 * Shows the screen for a failed streaming setup, built from the fragment's arguments: the abort
 * reason, a retryable flag, an optional HTTP error code and optional debug text. afterViews runs
 * once the views are bound. It picks a title and message for the reason, fills the error-code line
 * and switches between a two-button row (try again and not now) and a one-button row (OK). Every
 * button reports back to the hosting activity, which must implement
 * OnStreamingSetupChangeListener. Wide screens get extra side padding in onViewCreated.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.PreferenceUtils;
import com.torvatro.util.TivoFormatUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.stream_setup_failed_fragment)
public class StreamingSetupFailedFragment extends Fragment {

    /**
     * Argument keys: the caller puts values under these names in the Bundle given to setArguments,
     * and afterViews reads them back.
     */
    public static final String SETUP_FAILED_REASON = "SetupFailedReason";
    public static final String RETRYABLE = "retryable";
    public static final String HTTP_ERROR_CODE = "httpErrorCode";
    public static final String DEBUG_INFO = "debugInfo";

    @ViewById(R.id.setupFailedTitle)
    protected TivoTextView mSetupFailedTitle;

    @ViewById(R.id.setupFailedReason)
    protected TivoTextView mSetupFailedReason;

    @ViewById(R.id.buttonSwitcher)
    protected ViewSwitcher mButtonSwitcher;

    @ViewById(R.id.setupFailedErrorCode)
    protected TivoTextView mErrorCodeView;

    @ViewById(R.id.tryAgainButton)
    protected TivoButton mTryAgainBtn;

    @ViewById(R.id.okButton)
    protected TivoButton mOkButton;

    /**
     * The host activity, cast in afterViews; the click handlers depend on it being set by then.
     */
    private OnStreamingSetupChangeListener mStreamingSetupChangeListener;

    @Click({R.id.notNow, R.id.okButton})
    protected void onNotNowBtnClicked() {
        // Both the not-now button and the OK button end up here, so leaving from either layout
        // cancels setup.
        mStreamingSetupChangeListener.onStreamingSetupCancelled();
    }

    @Click(R.id.tryAgainButton)
    protected void onTryAgainBtnClicked() {
        // The removal of this fragment is committed before the listener is asked to retry, so the
        // failure screen does not stay behind the new attempt.
        this.getFragmentManager().beginTransaction().remove(this).commit();
        mStreamingSetupChangeListener.onTrySetupAgain();
    }

    @AfterViews
    protected void afterViews() {

        try {
            // A host that does not implement the listener fails at once, with a message that names
            // the interface.
            mStreamingSetupChangeListener = (OnStreamingSetupChangeListener) getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException (getActivity().toString() + " must implement " + OnStreamingSetupChangeListener.class.getSimpleName());
        }

        // The arguments must be present and must hold a reason: there is no null check, and a
        // switch on a null enum throws.
        Bundle bundle = this.getArguments();

        StreamingSetupAbortReason abortReason = (StreamingSetupAbortReason) bundle.getSerializable(SETUP_FAILED_REASON);
        String debugInfo = bundle.getString(DEBUG_INFO);
        // A missing code reads as -1, which means "no code". For example, a code of 404 shows the
        // CONTENT_ERROR_CODE text followed by "404".
        Integer httpError = bundle.getInt(HTTP_ERROR_CODE, -1);

        // Debug text takes priority, but only when the logging preference allows it; otherwise the
        // HTTP code is shown if there is one. If neither applies, the view keeps its layout text.
        if (TivoTextUtils.hasText(debugInfo) && PreferenceUtils.isImageLibraryLoggingAllowed(getActivity())) {
            mErrorCodeView.setText(debugInfo);
        } else if (httpError != -1) {
            mErrorCodeView.setText(this.getString(R.string.CONTENT_ERROR_CODE) + Integer.toString(httpError));
        }

        // Any reason not listed falls through to the generic title and message.
        switch (abortReason) {
            case THERMAL_SHUTDOWN:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_OVERHEATED_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_OVERHEATED_MSG);
                break;
            case TRANSCODER_CANNOT_SEE_DVR:
                mSetupFailedTitle.setText(R.string.STREAM_SETUP_FAILED_TRANSCODER_CANNOT_SEE_DVR_TITLE);
                // The message is formatted with the phone-or-tablet wording for the current
                // device.
                mSetupFailedReason.setText(getString(R.string.STREAMING_NOT_PERMITTED_TRANSCODER_CANNOT_SEE_DVR, AndroidDeviceUtils.getPhoneOrTabletText(getActivity())));
                break;
            case NO_DEVICES_FOUND:
                // Only this reason renames the retry button to "scan again"; the change is visible
                // only when the retryable flag picks the two-button layout.
                mTryAgainBtn.setText(R.string.STREAMING_SETUP_SCAN_AGAIN);
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_NO_DEVICE_FOUND_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_NO_DEVICE_FOUND_MSG);
                break;
            case TCD_REBOOT_REQUIRED:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_DVR_REBOOT_REQUIRED_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_DVR_REBOOT_REQUIRED_MSG);
                break;
            case STREAMING_SETUP_UNAVAILABLE:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_TITLE);
                // This case and OOH_PROXY_NOT_AVAILABLE share the generic title but show different
                // messages.
                mSetupFailedReason.setText(R.string.STREAM_ERROR_NOT_PERMITTED_OOH);
                break;
            case OOH_PROXY_NOT_AVAILABLE:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_OOH_MSG);
                break;
            case HW_CODEC_NOT_SUPPORTED:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_HW_CODEC_NOT_SUPPORTED_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_HW_CODEC_NOT_SUPPORTED_MSG);
                break;
            case ACTIVATION_STATE_ERROR_MISMATCH_TSN_FOR_EMBEDDED:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_MISMATCH_TSN_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_MISMATCH_TSN_MSG);
                break;
            default:
                mSetupFailedTitle.setText(R.string.STREAMING_SETUP_FAILED_TITLE);
                mSetupFailedReason.setText(R.string.STREAMING_SETUP_FAILED_MSG);
                break;
        }

        // A missing flag reads as false, so the single OK button is shown.
        Boolean retryable = bundle.getBoolean(RETRYABLE);

        if (retryable) {
            // ViewSwitcher selects by index, so the index is found from the child layout's id. The
            // main button then gets initial focus.
            mButtonSwitcher.setDisplayedChild(mButtonSwitcher.indexOfChild(mButtonSwitcher.findViewById(R.id.twoButtonsLayout)));
            mTryAgainBtn.requestFocus();
        }
        else {
            mButtonSwitcher.setDisplayedChild(mButtonSwitcher.indexOfChild(mButtonSwitcher.findViewById(R.id.oneButtonLayout)));
            mOkButton.requestFocus();
        }
    }

    @Override
    public void onViewCreated(View aView, Bundle aSavedInstanceState) {
        super.onViewCreated(aView, aSavedInstanceState);
        // Adds the same horizontal padding to both sides; top and bottom stay at zero.
        if (TivoFormatUtils.shouldApplyPaddingToScreen(this.getActivity())) {
            aView.setPadding((int)getResources().getDimension(R.dimen.align_three_hundred), 0, (int)getResources().getDimension(R.dimen.align_three_hundred), 0);
        }
    }
}
