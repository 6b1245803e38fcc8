/*
 * Drives the streaming setup wizard from the transcoder setup model's callbacks. The model is
 * created and started in onPostCreate. Each prompt swaps the stage fragment in the one container,
 * while the step callbacks go through getSetupStepsFragment, which builds the steps screen on
 * first use and reuses it after that. The values the user picks go back through
 * onUpdateSetupParams to the listener kept from the last parameter prompt, which is used once. Web
 * pages open in a separate activity, and its return shows the steps screen again; onTrySetupAgain
 * cancels the model and starts a new one, and finishing the activity cancels it in onDestroy.
 */
package com.torvatro.android.screens.setup.streaming;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.setup.AbstractSetupActivity;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.setup.ITranscoderSetupListener;
import com.torvatro.uimodels.stream.setup.SetupParameterListener;
import com.torvatro.uimodels.stream.setup.SetupParameters;
import com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason;
import com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivation;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;
import com.torvatro.uimodels.stream.setup.TranscoderResetDecision;
import com.torvatro.uimodels.stream.setup.TranscoderSetup;
import com.torvatro.uimodels.stream.setup.TranscoderSetupStep;

import java.text.DateFormat;
import java.util.Date;

/**
 * The streaming setup wizard. It runs the transcoder setup model and shows its stages as
 * fragments: the setup options (terms, out-of-home streaming), the choice of streaming device, the
 * steps with their progress, the help page and the failure page. It finishes with RESULT_OK when
 * the user is done with a successful setup, RESULT_CANCELED when the setup is cancelled.
 */
public class StreamingSetupActivity extends AbstractSetupActivity
        implements ITranscoderSetupListener, OnStreamingSetupChangeListener {

    private static final String TAG = "StreamingSetupActivity";
    /**
     * One tag for the options, device list and failure stages; they only replace each other in the
     * container and are never looked up by this tag.
     */
    private static final String STAGE_FRAGMENT_TAG = "streamingSetupStage";
    /**
     * The steps screen has its own tag so getSetupStepsFragment, onActivityResult and
     * onTrySetupAgain can find it; a stage shown after it replaces it, and the next step callback
     * then builds a new one.
     */
    private static final String SETUP_STEPS_FRAGMENT_TAG = "streamingSetupSteps";
    private static final String DEVICE_LIMIT_POPUP_TAG = "deviceLimitDialog";
    /**
     * The only request code that onActivityResult handles.
     */
    private static final int WEB_VIEW_REQUEST_CODE = 1;

    /**
     * Why the activation step (step 2) failed; the steps fragment shows the matching message and
     * buttons.
     */
    public enum ActivationStepFailedReason {
        DEVICE_IS_NOT_ACTIVATED, DEVICE_IS_IN_OTHER_SG, FAILED_TO_ACTIVATE
    }

    /**
     * Null until onPostCreate, which onDestroy allows for; onTrySetupAgain replaces it with a new
     * model.
     */
    private TranscoderSetup mTranscoderSetup;
    /**
     * Kept from the last promptUserParameters and cleared after one use, so a second
     * onUpdateSetupParams without a new prompt is ignored.
     */
    private SetupParameterListener mSetupParameterListener;
    /** Set while a web view opened from the steps fragment is the activation page. */
    private boolean mActivationWebViewShown;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content view is set by now, so the model's first callback finds the container.
        startTranscoderSetup();
    }

    /**
     * Each call creates a new model with this activity as its listener; onTrySetupAgain cancels
     * the old one before calling this.
     */
    private void startTranscoderSetup() {
        mTranscoderSetup = ModelFactory.createTranscoderSetupModel(this);
        mTranscoderSetup.startSetup();
    }

    /**
     * commitNow runs the replace at once, so the fragment is attached when the caller hands it
     * data on the next line, as promptUserParameters and promptUserToSelectTranscoder do.
     */
    private void showStage(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.streamingSetupContainer, fragment, tag)
                .commitNow();
    }

    private StreamingSetupFragment getSetupStepsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SETUP_STEPS_FRAGMENT_TAG);
        if (fragment instanceof StreamingSetupFragment) {
            return (StreamingSetupFragment) fragment;
        }
        // The steps start: the steps screen replaces the options or device list. Its out-of-home
        // row shows when the setup's last step is the out-of-home one.
        TranscoderSetupStep lastStep = mTranscoderSetup.getSetupStep(mTranscoderSetup.getSetupStepCount() - 1);
        StreamingSetupFragment stepsFragment = StreamingSetupFragment_.builder()
                .arg(StreamingSetupFragment.SETUP_STEPS_COUNT, lastStep)
                .build();
        // Committed at once, so the returned fragment can take the step callback that led here.
        showStage(stepsFragment, SETUP_STEPS_FRAGMENT_TAG);
        return stepsFragment;
    }

    // ------------------------------ ITranscoderSetupListener ------------------------------

    @Override
    public void promptUserParameters(final SetupParameters setupParameters, final SetupParameterListener setupParameterListener) {
        // Fragment transactions need the main thread, so the work is posted there; runOnUiThread
        // runs it at once when already on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before the options are shown, so the fragment's answer through
                // onUpdateSetupParams finds it.
                mSetupParameterListener = setupParameterListener;
                StreamingSetupOptionsFragment optionsFragment = StreamingSetupOptionsFragment_.builder().build();
                showStage(optionsFragment, STAGE_FRAGMENT_TAG);
                // Called after the commitNow in showStage, so the fragment is attached when it
                // gets the preselected values.
                optionsFragment.setPreSelectedParameters(setupParameters);
            }
        });
    }

    @Override
    public void onSkipPromptUser() {
        // The model goes on with its own parameters: the steps are shown at once.
        TivoLogger.d(TAG, "onSkipPromptUser");
    }

    @Override
    public void promptUserToSelectTranscoder(TranscoderListModel transcoders) {
        // Replaces whatever stage is shown, the steps screen included.
        StreamingDeviceDiscoveryFragment discoveryFragment = StreamingDeviceDiscoveryFragment_.builder().build();
        showStage(discoveryFragment, STAGE_FRAGMENT_TAG);
        discoveryFragment.loadTrasncodersList(transcoders);
    }

    @Override
    public void promptUserToActivateTranscoder(TranscoderDeviceRequiringActivation deviceToActivate, boolean isFirstAttempt) {
        // The first failed attempt is reported as a device not yet activated, later ones as a
        // failed activation; both show on the steps screen, which is built here if needed.
        getSetupStepsFragment().showActivationStepFailed(isFirstAttempt
                ? ActivationStepFailedReason.DEVICE_IS_NOT_ACTIVATED
                : ActivationStepFailedReason.FAILED_TO_ACTIVATE, deviceToActivate);
    }

    @Override
    public void promptUserDeviceLimitReached(boolean canReset, int numDevices, int maxDevices, int resetDelayDays,
                                             double nextResetDate, final TranscoderResetDecision decision) {
        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        overlayParam.setTitle(getString(R.string.DEVICE_LIMIT_EXCEEDED_TITLE));
        // Shared by Cancel and by the OK of the no-reset case: either button tells the model to
        // abort.
        DialogInterface.OnClickListener abortListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                decision.abortSetup();
            }
        };
        // With a reset allowed the dialog offers reset or cancel; otherwise only OK, and the
        // message gives the date the limit resets.
        if (canReset) {
            overlayParam.setMessage(getString(R.string.STREAMING_SETUP_DEVICE_LIMIT_RESET_MSG, numDevices, maxDevices, resetDelayDays));
            overlayParam.setPositiveButton(getString(R.string.RESET_BTN), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    decision.resetDeviceLimit();
                }
            });
            overlayParam.setNegativeButton(getString(R.string.CANCEL), abortListener);
        } else {
            overlayParam.setMessage(getString(R.string.STREAMING_SETUP_DEVICE_LIMIT_NO_RESET_MSG, numDevices, maxDevices,
                    DateFormat.getDateInstance().format(new Date((long) nextResetDate))));
            overlayParam.setPositiveButton(getString(R.string.OK), abortListener);
        }
        OverlayDialog.getInstance(overlayParam).show(this, getSupportFragmentManager(), DEVICE_LIMIT_POPUP_TAG);
    }

    @Override
    public void onStepStart(TranscoderSetupStep step) {
        getSetupStepsFragment().setStepStart(step);
    }

    /**
     * percentDone runs from 0 to 1; stepDuration is the time the step still takes, in
     * milliseconds.
     */
    @Override
    public void onStepUpdate(TranscoderSetupStep step, double percentDone, boolean isRebooting, double stepDuration) {
        // The cast truncates: percentDone 0.427 gives 42, and 100 is reached only at exactly 1.0.
        int progress = (int) (percentDone * 100);
        // While the device reboots only the reboot progress moves, and the remaining duration is
        // passed only for normal steps.
        if (isRebooting) {
            getSetupStepsFragment().updateRebootProgress(step, progress);
        } else {
            // The duration is truncated to whole milliseconds: 2500.9 gives 2500.
            getSetupStepsFragment().updateStepProgress(step, progress, (int) stepDuration);
        }
    }

    @Override
    public void onStepComplete(TranscoderSetupStep step) {
        getSetupStepsFragment().setStepCompleted(step);
    }

    @Override
    public void onSetupSuccess() {
        // Shown on the steps screen; if another stage had replaced it, a new steps screen is built
        // first.
        getSetupStepsFragment().setReadyToStreamView();
    }

    @Override
    public void onSetupAborted(StreamingSetupAbortReason reason, boolean isRetryable, int httpStatusCode, String debugDetails) {
        // debugDetails is left out of the log; it reaches only the failure page.
        TivoLogger.i(TAG, "onSetupAborted: " + reason + " retryable " + isRetryable + " http " + httpStatusCode);
        switch (reason) {
            // The model's exit reason closes the wizard in the same way a user cancel does.
            case STREAMING_SETUP_EXIT:
                onStreamingSetupCancelled();
                break;
            // These failures stay on the steps screen: step 3 failures show as linking errors, and
            // another sharing group shows as an activation error with no device.
            case STEP3_FAILED_FOR_EMBEDDED:
            case STEP3_FAILED_FOR_EXTERNAL:
                getSetupStepsFragment().showLinkingStepFailed(reason, isRetryable);
                break;
            case IN_OTHER_SHARING_GROUP:
                getSetupStepsFragment().showActivationStepFailed(ActivationStepFailedReason.DEVICE_IS_IN_OTHER_SG, null);
                break;
            // Any other reason replaces the current stage, the steps screen included, with the
            // failure page, which gets the reason, the retry flag, the HTTP status and the debug
            // text.
            default:
                Fragment failedFragment = StreamingSetupFailedFragment_.builder()
                        .arg(StreamingSetupFailedFragment.SETUP_FAILED_REASON, reason)
                        .arg(StreamingSetupFailedFragment.RETRYABLE, isRetryable)
                        .arg(StreamingSetupFailedFragment.HTTP_ERROR_CODE, httpStatusCode)
                        .arg(StreamingSetupFailedFragment.DEBUG_INFO, debugDetails)
                        .build();
                showStage(failedFragment, STAGE_FRAGMENT_TAG);
                break;
        }
    }

    /**
     * Back from the activation web page: the steps screen asks whether the device was activated,
     * and then checks.
     */
    public void onWebViewActionActivated() {
        getSetupStepsFragment().handleActivationAction();
    }

    // ------------------------------ OnStreamingSetupChangeListener ------------------------------

    /**
     * The callers pass the url first, then the title. isActivationPage is true for the activation
     * page, which the steps screen hid itself for.
     */
    @Override
    public void onStartWebView(String url, String title, boolean isActivationPage) {
        // Remembered while the page is open, so onActivityResult knows whether to run the
        // activation check.
        mActivationWebViewShown = isActivationPage;
        Intent webViewIntent = new Intent(this, WebViewActivity_.class);
        webViewIntent.putExtra("webViewTitle", title);
        webViewIntent.putExtra("webViewUrl", url);
        // Started for a result so that onActivityResult runs on return; its result code and data
        // are not read.
        startActivityForResult(webViewIntent, WEB_VIEW_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WEB_VIEW_REQUEST_CODE) {
            Fragment stepsFragment = getSupportFragmentManager().findFragmentByTag(SETUP_STEPS_FRAGMENT_TAG);
            // The steps screen may have hidden itself for the page; it is shown again whatever the
            // page returned.
            if (stepsFragment != null && stepsFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(stepsFragment).commit();
            }
            if (mActivationWebViewShown) {
                // Reset before the check runs, so one return triggers it only once.
                mActivationWebViewShown = false;
                onWebViewActionActivated();
            }
        }
    }

    @Override
    public void onTrySetupAgain() {
        TivoLogger.i(TAG, "onTrySetupAgain");
        // The old model is cancelled before a new one starts, and the steps screen is removed so
        // the new run builds a fresh one instead of reusing the old progress.
        mTranscoderSetup.cancel();
        Fragment stepsFragment = getSupportFragmentManager().findFragmentByTag(SETUP_STEPS_FRAGMENT_TAG);
        if (stepsFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(stepsFragment).commitNow();
        }
        startTranscoderSetup();
    }

    @Override
    public void onShowStreamingHelp() {
        // Unlike showStage this commits asynchronously and goes on the back stack, so Back returns
        // to the stage it replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.streamingSetupContainer, StreamingHelpFragment_.builder().build(), StreamingHelpFragment.TAG)
                .addToBackStack(StreamingHelpFragment.TAG)
                .commit();
    }

    @Override
    public void onStreamingSetupCancelled() {
        // finish leads to onDestroy, which cancels the setup.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onUpdateSetupParams(SetupParameters setupParams) {
        // Null when no prompt is pending or its answer was already sent; the parameters are then
        // dropped.
        if (mSetupParameterListener != null) {
            mSetupParameterListener.onSetupParameters(setupParams);
            mSetupParameterListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs only when the activity is really finishing, so a destroy without finishing, such as
        // a configuration change, does not cancel the setup.
        if (isFinishing() && mTranscoderSetup != null) {
            mTranscoderSetup.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "StreamingSetup";
    }
}
