/*
 * Drives the on-screen state of a streaming setup flow with four steps: software version check,
 * activation, linking, and out-of-home setup. Views are injected by AndroidAnnotations. The
 * hosting activity must implement OnStreamingSetupChangeListener; afterViews captures it, and the
 * click handlers report to it. Callers move the screen forward through setStepStart,
 * updateStepProgress, updateRebootProgress, setStepCompleted and the two failure methods, and most
 * of these first hide the step's pending panel through hideStepMessage. showActivationStepFailed
 * stores the transcoder device that the activation buttons and the activation check later
 * dereference, so it must run before those are used.
 */
package com.torvatro.android.screens.setup.streaming;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.uimodels.common.CommonUrlsUtil;
import com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason;
import com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivation;
import com.torvatro.uimodels.stream.setup.TranscoderSetupStep;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

public class StreamingSetupFragment extends Fragment {

    /**
     * Fragment-manager tag passed when handleActivationAction shows the "device activated"
     * overlay.
     */
    public final static String SETUP_FRAGMENT_DEVICE_ACTIVATED_POPUP_TAG = "deviceActivatedDialog";
    /**
     * Argument key for a serialized TranscoderSetupStep. afterViews calls equals on the value it
     * reads, so the fragment must be created with this argument set.
     */
    protected final static String SETUP_STEPS_COUNT = "streamStepsCount";

    // Step1 Layouts
    @ViewById(R.id.step1Progress)
    protected ViewFlipper mStep1Progress;
    @ViewById(R.id.software_version_check_layout)
    protected LinearLayout mCheckSoftwareStepLayout;
    @ViewById(R.id.SoftwareUpdateView)
    protected LinearLayout mSoftwareUpdateView;
    @ViewById(R.id.step1ProgressMsg)
    protected TivoTextView mSoftwareStepProgressTitle;
    @ViewById(R.id.step1ProgressHeader)
    protected TivoTextView mSoftwareStepProgressMessage;
    @ViewById(R.id.step1ProgressBar)
    protected ProgressBar mSoftwareStepProgress;

    // Step2 Layouts
    @ViewById(R.id.step2Progress)
    protected ViewFlipper mStep2Progress;
    @ViewById(R.id.activation_step_layout)
    protected RelativeLayout mActivationStepLayout;
    @ViewById(R.id.ActivationUpdateView)
    protected LinearLayout mActivationUpdateView;
    @ViewById(R.id.activation_msg)
    protected TivoTextView mActivationStepProgressMessage;
    @ViewById(R.id.activation_progress_bar)
    protected ProgressBar mActivationStepProgress;
    @ViewById(R.id.activation_step_progress_btn)
    protected TivoButton mActivationStepFirstBtn;
    @ViewById(R.id.activation_step_progress_btn2)
    protected TivoButton mActivationStepSecondBtn;
    @ViewById(R.id.activation_failed_layout)
    protected LinearLayout mActivationStepFailedLayout;
    @ViewById(R.id.activation_failed_message)
    protected TivoTextView mActivationStepFailedMsg;

    // Step3 Layouts
    @ViewById(R.id.step3Progress)
    protected ViewFlipper mStep3Progress;
    @ViewById(R.id.linking_step_layout)
    protected RelativeLayout mLinkingStepLayout;
    @ViewById(R.id.LinkingUpdateView)
    protected LinearLayout mLinkingUpdateView;
    @ViewById(R.id.linking_msg)
    protected TivoTextView mLinkingStepProgressMessage;
    @ViewById(R.id.linking_progress_bar)
    protected ProgressBar mLinkingStepProgress;
    @ViewById(R.id.transcoder_linking_failed_layout)
    protected ViewFlipper mStep3FailedLayout;
    @ViewById(R.id.setup_trouble_title_step3)
    protected TivoTextView mSetupStep3FailedTitle;
    @ViewById(R.id.stream_setup_try_again)
    protected TivoButton mTrySetupAgain;

    // Step4 Layouts
    @ViewById(R.id.step4Progress)
    protected ViewFlipper mStep4Progress;

    // Out of home step layout
    @ViewById(R.id.out_of_home_setup_step_layout)
    protected LinearLayout mOOHStepLayout;
    // Finished
    @ViewById(R.id.stream_ready_tip)
    protected TivoTextView mReadyToStreamTip;
    @ViewById(R.id.final_setup_layout)
    protected LinearLayout mReadyToStreamLayout;
    @ViewById(R.id.customer_support_btn)
    protected TivoButton mCustomerSupport;

    /**
     * Label of the step most recently started. setStepStart reassigns it and colors it white.
     */
    private TivoTextView mSetupStateText;
    /**
     * Set only by showActivationStepFailed. Until then it is null, so the activation-URL branch
     * and startTranscoderActivationCheck depend on that call having happened.
     */
    private TranscoderDeviceRequiringActivation mTranscoderDevice = null;
    /**
     * The host activity, cast once in afterViews and used by every callback into the flow.
     */
    private OnStreamingSetupChangeListener mStreamingSetupChangeListener;

    /**
     * Runs after view injection, so the injected layouts are usable here.
     */
    @AfterViews
    protected void afterViews() {
        try {
            // A host that does not implement the listener fails here, with a message naming the
            // activity, instead of failing later on a click.
            mStreamingSetupChangeListener = (OnStreamingSetupChangeListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnStreamingSetupChangeListener");
        }
        // The out-of-home layout is made visible only when the step argument is
        // OUT_OF_HOME_SETUP_STEP. Otherwise its visibility is left as inflated.
        if (((TranscoderSetupStep) getArguments().getSerializable(SETUP_STEPS_COUNT))
            .equals(TranscoderSetupStep.OUT_OF_HOME_SETUP_STEP)) {
            mOOHStepLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On screens where the helper says so, the same align_three_hundred dimension pads both
        // the left and right sides. Top and bottom are left at zero.
        if (TivoFormatUtils.shouldApplyPaddingToScreen(getActivity())) {
            view.setPadding((int) (getResources().getDimension(R.dimen.align_three_hundred)), 0, (int) (getResources().getDimension(R.dimen.align_three_hundred)), 0);
        }
    }

    protected void setReadyToStreamView() {
        // Skipped when the fragment is detached or its activity is finishing. getString needs an
        // attached fragment.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final String message = getString(R.string.STREAMING_READY_TIP);
            mReadyToStreamTip.setText(message);
            mReadyToStreamLayout.setVisibility(View.VISIBLE);
            mReadyToStreamLayout.requestFocus();
        }
    }

    @Click(R.id.streaming_setup_done_btn)
    protected void OnStreamingSetupDoneClick() {
        // The result must be set before finish so the calling activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        // Finish the activity so the result will be communicated to the previous Activity
        getActivity().finish();
    }

    @Click(R.id.customer_support_btn)
    protected void OnStreamingHelpClick() {
        mStreamingSetupChangeListener.onShowStreamingHelp();
    }

    /**
     * Hides the step's panel, then flips the step's indicator to its child with id stepCompleted.
     * That id is looked up separately inside each step's own flipper.
     */
    protected void setStepCompleted(TranscoderSetupStep setupStep) {
        hideStepMessage(setupStep);

        // hideStepMessage has no case for OUT_OF_HOME_SETUP_STEP, so for that step only the
        // indicator changes.
        switch (setupStep) {
            case CHECK_SOFTWARE_VERSION_STEP:
                mStep1Progress.setDisplayedChild(mStep1Progress.indexOfChild(mStep1Progress.findViewById(R.id.stepCompleted)));
                break;
            case STREAM_ACTIVATION_STEP:
                mStep2Progress.setDisplayedChild(mStep2Progress.indexOfChild(mStep2Progress.findViewById(R.id.stepCompleted)));
                break;
            case STREAM_LINK_STEP:
                mStep3Progress.setDisplayedChild(mStep3Progress.indexOfChild(mStep3Progress.findViewById(R.id.stepCompleted)));
                break;
            case OUT_OF_HOME_SETUP_STEP:
                mStep4Progress.setDisplayedChild(mStep4Progress.indexOfChild(mStep4Progress.findViewById(R.id.stepCompleted)));
                break;
        }
    }

    /**
     * Reveals the step's progress flipper and whitens its label. There is no case for
     * CHECK_SOFTWARE_VERSION_STEP, so for that step this method only calls hideStepMessage.
     */
    protected void setStepStart(TranscoderSetupStep setupStep) {
        hideStepMessage(setupStep);
        switch (setupStep) {
            case STREAM_ACTIVATION_STEP: {
                mStep2Progress.setVisibility(View.VISIBLE);
                mSetupStateText = (TivoTextView) mActivationStepLayout.findViewById(R.id.step2Text);
                mSetupStateText.setTextColor(Color.WHITE);
                break;
            }
            case STREAM_LINK_STEP: {
                mStep3Progress.setVisibility(View.VISIBLE);
                mSetupStateText = (TivoTextView) mLinkingStepLayout.findViewById(R.id.step3Text);
                mSetupStateText.setTextColor(Color.WHITE);
                break;
            }
            case OUT_OF_HOME_SETUP_STEP: {
                mStep4Progress.setVisibility(View.VISIBLE);
                mSetupStateText = (TivoTextView) mOOHStepLayout.findViewById(R.id.step4Text);
                mSetupStateText.setTextColor(Color.WHITE);
                break;
            }
        }
    }

    /**
     * secondsProcess is divided by 1000 before secToMin, so it is treated as milliseconds. For
     * example, 180000 becomes 180 seconds before conversion. Integer division turns any value
     * under 1000 into 0 seconds. OUT_OF_HOME_SETUP_STEP has no case and is ignored.
     */
    protected void updateStepProgress(TranscoderSetupStep step, int progress, int secondsProcess) {
        int minRemaining = TivoDateUtils.secToMin(secondsProcess / 1000);
        switch (step) {
            case CHECK_SOFTWARE_VERSION_STEP: {

                // The title is replaced only when minutes are non-zero. At zero, the previous text
                // stays on screen.
                if (minRemaining != 0) {
                    mSoftwareStepProgressTitle.setText(getString(R.string.STREAMING_SETUP_STEP1_SW_UPDATE_MSG, minRemaining));
                }
                mSoftwareStepProgressMessage.setText(R.string.STREAMING_SETUP_STEP1_SW_UPDATE_HEADER);
                // The update panel may have been hidden by hideStepMessage, so the first progress
                // report shows it again.
                if (mSoftwareUpdateView.getVisibility() == View.GONE) {
                    mSoftwareUpdateView.setVisibility(View.VISIBLE);
                }
                mSoftwareStepProgress.setProgress(progress);
                break;
            }
            case STREAM_ACTIVATION_STEP: {
                // Display min left remaining
                if (minRemaining != 0) {
                    mActivationStepProgressMessage.setText(getString(R.string.STREAMING_SETUP_STEP_2_RETRY_FAIL, minRemaining));
                }
                if (mActivationUpdateView.getVisibility() == View.GONE) {
                    mActivationUpdateView.setVisibility(View.VISIBLE);
                }
                mActivationStepProgress.setProgress(progress);
                break;
            }
            case STREAM_LINK_STEP: {
                // Same zero-minutes rule as the other steps: the linking message keeps its last
                // text when no whole minutes remain.
                if (minRemaining != 0) {
                    mLinkingStepProgressMessage.setText(getString(R.string.STREAMING_SETUP_STEP_3_PROGRESS, minRemaining));
                }
                if (mLinkingUpdateView.getVisibility() == View.GONE) {
                    mLinkingUpdateView.setVisibility(View.VISIBLE);
                }
                mLinkingStepProgress.setProgress(progress);
                break;
            }
        }
    }

    /**
     * Hides the step's panel through hideStepMessage, then shows it again with the reboot text and
     * the given progress value. Unlike updateStepProgress, no minutes are shown.
     */
    protected void updateRebootProgress(TranscoderSetupStep step, int progress) {
        hideStepMessage(step);
        switch (step) {
            case CHECK_SOFTWARE_VERSION_STEP: {
                // Step 1 is the only step with a separate title line. It is hidden here while the
                // header shows the reboot text.
                mSoftwareStepProgressTitle.setVisibility(View.GONE);
                mSoftwareStepProgressMessage.setText(R.string.STREAMING_SETUP_TRANSCODER_REBOOT_REQUIRED);
                if (mSoftwareUpdateView.getVisibility() == View.GONE) {
                    mSoftwareUpdateView.setVisibility(View.VISIBLE);
                }
                mSoftwareStepProgress.setProgress(progress);
                break;
            }
            case STREAM_ACTIVATION_STEP: {
                mActivationStepProgressMessage.setText(R.string.STREAMING_SETUP_TRANSCODER_REBOOT_REQUIRED);
                if (mActivationUpdateView.getVisibility() == View.GONE) {
                    mActivationUpdateView.setVisibility(View.VISIBLE);
                }
                mActivationStepProgress.setProgress(progress);
                break;
            }
            case STREAM_LINK_STEP: {
                mLinkingStepProgressMessage.setText(R.string.STREAMING_SETUP_TRANSCODER_REBOOT_REQUIRED);
                if (mLinkingUpdateView.getVisibility() == View.GONE) {
                    mLinkingUpdateView.setVisibility(View.VISIBLE);
                }
                mLinkingStepProgress.setProgress(progress);
                break;
            }
        }
    }

    /**
     * One handler serves both the first activation button and the try-again button, branching on
     * the view id.
     */
    @Click({R.id.activation_step_progress_btn,
        R.id.stream_setup_try_again })
    protected void streamActivationFirstBtnClick(View view) {
        if (view != null && view.getId() == R.id.stream_setup_try_again) {
            trySetupAgain();
        } else if (view != null) {
            String url;
            boolean showHelpUrl = false;
            // The fragment is hidden before the listener is asked to open the web view.
            getFragmentManager().beginTransaction().hide(this).commit();
            // The tag holds a string resource id set by showActivationStepFailed.
            // DEVICE_IS_IN_OTHER_SG tags the button with DVR_SETUP_MY_ACCOUNT, which opens the
            // account page.
            if (view.getTag().equals(R.string.DVR_SETUP_MY_ACCOUNT)) {
                url = CommonUrlsUtil.getMMAAccountUrl();
            } else {
                // The activation URL is the configured prefix followed by the TSN derived from the
                // stored device's body id.
                url = getString(R.string.STREAMING_ACTIVATE_DEVICE_URL)
                    + DeviceTypeUtils.getTsnFromBodyId(mTranscoderDevice.getBodyId());
                // The help option is requested only for the activation page, not for the account
                // page.
                showHelpUrl = true;
            }
            mStreamingSetupChangeListener.onStartWebView(url, getString(R.string.STREAMING), showHelpUrl);
        }
    }

    @Click(R.id.activation_step_progress_btn2)
    protected void streamActivationSecondBtnClick(View view) {
        // The second button acts only when tagged STREAMING_SETUP_TIVO_STREAM_WAS_ACTIVATED. Only
        // the DEVICE_IS_NOT_ACTIVATED branch sets that tag.
        if (view != null && view.getTag().equals(R.string.STREAMING_SETUP_TIVO_STREAM_WAS_ACTIVATED)) {
            startTranscoderActivationCheck();
        }
    }

    /**
     * Shows a confirmation overlay whose OK button runs the same activation check as the "was
     * activated" button.
     */
    protected void handleActivationAction() {
        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        overlayParam.setTitle(getString(R.string.STREAMING_SETUP_ACTIVATED_TITLE));
        overlayParam.setMessage(getString(R.string.STREAMING_SETUP_ACTIVATED_MSG));
        overlayParam.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startTranscoderActivationCheck();
            }
        });
        OverlayDialog activationAlertPopup = OverlayDialog.getInstance(overlayParam);
        activationAlertPopup.show(getActivity(), getFragmentManager(), SETUP_FRAGMENT_DEVICE_ACTIVATED_POPUP_TAG);
    }

    /**
     * Puts step 2 back to its in-progress indicator and clears its failure and update panels. Then
     * it tells the stored device that activation happened, so showActivationStepFailed must have
     * run first.
     */
    private void startTranscoderActivationCheck() {
        mStep2Progress.setDisplayedChild(mStep2Progress.indexOfChild(mStep2Progress.findViewById(R.id.stepInProgress)));
        hideStepMessage(TranscoderSetupStep.STREAM_ACTIVATION_STEP);
        mTranscoderDevice.onTranscoderActivated();
    }

    /**
     * Marks step 2 as failed, clears the progress panel, and shows the failure panel. The two
     * buttons are then configured per reason, and each button's tag matches its text so the click
     * handlers can tell the cases apart.
     */
    protected void showActivationStepFailed(StreamingSetupActivity.ActivationStepFailedReason reason,
                                            TranscoderDeviceRequiringActivation transcoderDevice) {
        mStep2Progress.setDisplayedChild(mStep2Progress.indexOfChild(mStep2Progress.findViewById(R.id.stepFailed)));
        hideStepMessage(TranscoderSetupStep.STREAM_ACTIVATION_STEP);
        // Stored here so the activation URL and the activation check can reach the device later.
        mTranscoderDevice = transcoderDevice;

        mActivationStepFailedLayout.setVisibility(View.VISIBLE);

        switch (reason) {
            // Not activated: the first button opens activation, and the second button lets the
            // user confirm activation was done.
            case DEVICE_IS_NOT_ACTIVATED:
                mActivationStepFailedMsg.setText(R.string.STREAMING_SETUP_STEP_2_FAIL);

                mActivationStepFirstBtn.setTag(R.string.STREAMING_SETUP_ACTIVATE_TIVO_STREAM);
                mActivationStepFirstBtn.setText(R.string.STREAMING_SETUP_ACTIVATE_TIVO_STREAM);

                mActivationStepSecondBtn.setText(R.string.STREAMING_SETUP_TIVO_STREAM_WAS_ACTIVATED);
                mActivationStepSecondBtn.setTag(R.string.STREAMING_SETUP_TIVO_STREAM_WAS_ACTIVATED);
                mActivationStepSecondBtn.setVisibility(View.VISIBLE);
                break;

            // Account mismatch: the only action offered is the account page.
            case DEVICE_IS_IN_OTHER_SG:
                mActivationStepFailedMsg.setText(R.string.STREAMING_SETUP_STEP_2_ACCOUNT_MISMATCH_MESSAGE);

                mActivationStepFirstBtn.setTag(R.string.DVR_SETUP_MY_ACCOUNT);
                mActivationStepFirstBtn.setText(R.string.DVR_SETUP_MY_ACCOUNT);
                mActivationStepSecondBtn.setVisibility(View.GONE);
                break;

            // Final failure: only the activation button remains, with no "was activated"
            // confirmation.
            case FAILED_TO_ACTIVATE:
                mActivationStepFailedMsg.setText(R.string.STREAMING_SETUP_STEP_2_FINAL_RETRY_FAIL);

                mActivationStepFirstBtn.setTag(R.string.STREAMING_SETUP_ACTIVATE_TIVO_STREAM);
                mActivationStepFirstBtn.setText(R.string.STREAMING_SETUP_ACTIVATE_TIVO_STREAM);
                mActivationStepSecondBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Flips step 3 to its failed indicator, hides the linking panel, and, if the failure flipper
     * exists, shows the failure title plus a reason-specific layout.
     */
    protected void showLinkingStepFailed(final StreamingSetupAbortReason abortReason, boolean showTrySetupAgain) {
        mStep3Progress.setDisplayedChild(mStep3Progress.indexOfChild(mStep3Progress.findViewById(R.id.stepFailed)));
        hideStepMessage(TranscoderSetupStep.STREAM_LINK_STEP);

        if (mStep3FailedLayout != null) {
            mStep3FailedLayout.setVisibility(View.VISIBLE);
            mSetupStep3FailedTitle.setText(getResources()
                .getString(R.string.STREAMING_SETUP_STEP_3_ROAMIO_FAIL, getString(R.string.app_name)));

            // The try-again button is shown and focused only on request. trySetupAgain hides it
            // again.
            if (showTrySetupAgain) {
                mTrySetupAgain.setVisibility(View.VISIBLE);
                mTrySetupAgain.requestFocus();
            }

            switch (abortReason) {
                case STEP3_FAILED_FOR_EMBEDDED:
                    mStep3FailedLayout.setDisplayedChild(mStep3FailedLayout.indexOfChild(mStep3FailedLayout.findViewById(R.id.step3FailDVRLayout)));

                    // setOnClickListener replaces the button's single listener, so after this case
                    // the support button opens the support page and cancels setup instead of
                    // calling onShowStreamingHelp.
                    mCustomerSupport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            Intent webViewIntent = new Intent(getActivity(), WebViewActivity_.class);
                            webViewIntent.putExtra("webViewTitle", getResources()
                                .getString(R.string.STREAMING_SETUP_TIVO_CUSTOMER_SUPPORT));
                            webViewIntent.putExtra("webViewUrl",
                                CommonUrlsUtil.getSilverStreakCustomerSupportUrl());
                            startActivity(webViewIntent);
                            // Cancellation is reported after the web view activity is started.
                            mStreamingSetupChangeListener.onStreamingSetupCancelled();
                        }
                    });
                    break;

                // External-transcoder failures show their own layout and leave the support
                // button's behavior unchanged.
                case STEP3_FAILED_FOR_EXTERNAL:
                    mStep3FailedLayout.setDisplayedChild(mStep3FailedLayout.indexOfChild(mStep3FailedLayout.findViewById(R.id.step3FailTranscoderLayout)));
                    break;
            }
        }
    }

    /**
     * Notifies the listener first, then hides the try-again button so it is not offered twice
     * while the retry runs.
     */
    protected void trySetupAgain() {
        mStreamingSetupChangeListener.onTrySetupAgain();
        mTrySetupAgain.setVisibility(View.GONE);
    }

    /**
     * Null checks let this run even where a layout was not injected. There is no case for
     * OUT_OF_HOME_SETUP_STEP, and only the activation step clears two panels: failure and update.
     */
    private void hideStepMessage(TranscoderSetupStep setupStep) {
        switch (setupStep) {
            case CHECK_SOFTWARE_VERSION_STEP:
                if (mSoftwareUpdateView != null && mSoftwareUpdateView.getVisibility() == View.VISIBLE) {
                    mSoftwareUpdateView.setVisibility(View.GONE);
                }
                break;
            case STREAM_ACTIVATION_STEP:
                if (mActivationStepFailedLayout != null && mActivationStepFailedLayout.getVisibility() == View.VISIBLE) {
                    mActivationStepFailedLayout.setVisibility(View.GONE);
                }
                if (mActivationUpdateView != null && mActivationUpdateView.getVisibility() == View.VISIBLE) {
                    mActivationUpdateView.setVisibility(View.GONE);
                }
                break;
            case STREAM_LINK_STEP:
                if (mLinkingUpdateView != null && mLinkingUpdateView.getVisibility() == View.VISIBLE) {
                    mLinkingUpdateView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
