/*
 * Runs the sideloading dialogs for a FragmentActivity and is the listener that the sideload model
 * layer calls back. When an option model arrives, it shows the first dialog that applies: a
 * one-time cellular note, a too-short notice, an already-downloaded warning, or the download
 * options fragment. Both buttons on the cellular note carry on with the rest of that same chain.
 * Schedule and resume steps show a progress dialog, held in mProgressDialogFragment until a done
 * or error callback dismisses it. onSideLoadingOptionsModel, onSideLoadScheduleError and
 * onSideLoadActionConfirmed post their work to the UI thread; the other callbacks run on the
 * thread that calls them.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.SideLoadingOptionsFragment;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.alertoverlay.AllowCellularStreamingDialog;
import com.torvatro.android.screens.settings.SettingsActivity;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoDialogInterface;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadActionFlowType;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionModel;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.PreferenceUtils;

/**
 * This is a common class which can be used by any Activity/Fragment that implements sideloading.
 */
public class SideloadingActionFlowDelegate implements ISideLoadingActionFlowListener, TivoProgressDialogFragment.ProgressDialogListener {

    /**
     * Tags under which each popup is added to the activity's fragment manager.
     */
    private static final String ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG = "allowScheduleCellularDownloading";
    private static final String SIDELOAD_ALREADY_EXIST_POPUP_TAG = "sideloadAlreadyExist";
    /**
     * Holds the last error dialog from onSideLoadScheduleError, so that a later error can dismiss
     * it first if it is still visible.
     */
    private DialogFragment mTivoAlertDialog = null;
    private static final String SIDELOAD_DELETE_POPUP_TAG = "deleteSideloadedContentDialog";
    private static final String SIDELOAD_SCHEDULE_OPTS_POPUP_TAG = "downloadOptionsDialog";
    private static final String SIDELOAD_SCHEDULE_PROGRESS_POPUP_TAG = "scheduleProgressDialog";
    private static final String SIDELOAD_RESUME_PROGRESS_POPUP_TAG = "resumeProgressDialog";

    /**
     * Copied from the option model on the UI thread. Both cellular note buttons read these again,
     * so the steps after the note use that same model's values.
     */
    private Boolean mSideloadAlreadyExist = false;
    private Boolean mIsRecordingTooShort = false;
    /**
     * Host activity, used for strings, the fragment manager, the UI thread and navigation. It must
     * be an AbstractNavigationActivity, or the cast in showDownloadOptionsFragment throws
     * ClassCastException.
     */
    private FragmentActivity mActivity;
    // Using this to display no recording popup dialog
    private static final String NO_RECORDING_POPUP_TAG = "noRecording";
    /**
     * Latest model passed in. The options fragment is built from it, including when that fragment
     * is reached later through the cellular or already-downloaded dialogs.
     */
    private SideLoadingOptionModel mSideLoadingOptionModel;
    /**
     * Progress dialog now shown, or null. It is replaced on each new progress step and cleared by
     * onSideLoadStateChangeDone.
     */
    private TivoProgressDialogFragment mProgressDialogFragment;

    public SideloadingActionFlowDelegate(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Stores the model, then on the UI thread shows the first dialog whose condition holds, in
     * this order: cellular note, too-short notice, already-downloaded warning, options fragment.
     */
    @Override
    public void onSideLoadingOptionsModel(SideLoadingOptionModel sideloadingOptionsModel) {
        mSideLoadingOptionModel = sideloadingOptionsModel;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSideloadAlreadyExist = mSideLoadingOptionModel.isRecordingAlreadyDownloaded();
                mIsRecordingTooShort = mSideLoadingOptionModel.isRecordingTooShort();
                // The cellular note appears only while the stored preference reads false and
                // cellular streaming is not allowed. showCellularSideloadNote sets the preference
                // to true before showing the note, so later models skip it.
                if (!PreferenceUtils.getCellularSideNoteShownPreference(
                        false, mActivity) && !CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
                    showCellularSideloadNote();
                } else if (mIsRecordingTooShort == true) {
                    showNoRecordingDialog();
                } else if (mSideloadAlreadyExist == true) {
                    showAlreadyDownloadedDialog();
                } else {
                    showDownloadOptionsFragment();
                }
            }
        });
    }

    /**
     * Dismisses with state loss allowed, so this still works after the activity has saved its
     * state. Setting the field to null stops a second call from dismissing again.
     */
    @Override
    public void onSideLoadStateChangeDone() {
        if (mProgressDialogFragment != null) {
            mProgressDialogFragment.dismissAllowingStateLoss();
            mProgressDialogFragment = null;
        }
    }

    /**
     * Only schedule and resume steps get a progress dialog; any other type returns before anything
     * is shown.
     */
    @Override
    public void onStateChangeInProgress(SideLoadActionFlowType actionType) {
        int progressType = 0;
        String progressTag = "";

        switch (actionType) {
                case SCHEDULE_SIDELOAD:
                    progressType = R.string.SIDELOAD_PROGRESS;
                    progressTag = SIDELOAD_SCHEDULE_PROGRESS_POPUP_TAG;
                    break;
                case RESUME_SIDELOAD:
                    progressType = R.string.SIDELOAD_RESUMING;
                    progressTag = SIDELOAD_RESUME_PROGRESS_POPUP_TAG;
                    break;
                default:
                    return;
        }

        // Any progress dialog already showing is dismissed first, so two never stack. The new one
        // reports back to this class as its listener.
        if (mProgressDialogFragment != null) {
            mProgressDialogFragment.dismissAllowingStateLoss();
        }
        mProgressDialogFragment = TivoProgressDialogFragment.newInstance(0,
                progressType, 0, false, false);
        mProgressDialogFragment.setListener(this);
        mProgressDialogFragment.showDialog(mActivity.getSupportFragmentManager(), progressTag);
    }

    /**
     * Asks for confirmation before deleting sideloaded content. The message names the item by its
     * title and subtitle.
     */
    @Override
    public void onDeleteContent(final DeletePromptModel deletePromptModel) {
        OverlayDialog.OverlayParam mParam = new OverlayDialog.OverlayParam();
        mParam.setTitle(mActivity.getString(R.string.SIDELOAD_CONTENT_DELETE_TITLE));
        mParam.setMessage(mActivity.getString(R.string.SIDELOAD_CONTENT_DELETE_PROMPT_MESSAGE,
                TivoTextUtils.getSideloadTitle(deletePromptModel.getTivoTitleModel()
                        .getTitle(), deletePromptModel.getTivoTitleModel().getSubtitle())));
        mParam.setNegativeButton(mActivity.getString(R.string.ACTION_DELETE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the model's first action runs, and only if it exists; the screen change
                // below happens either way.
                if (deletePromptModel.getAction(0) != null) {
                    deletePromptModel.getAction(0).execute();
                }

                // On phone layouts the screen for the deleted item is closed. The activity
                // finishes when its back stack is empty; otherwise the top entry is popped at
                // once.
                if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                    if (mActivity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        mActivity.finish();
                    } else {
                        mActivity.getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            }
        });
        // Cancel has no listener, so it only closes the dialog.
        mParam.setNeutralButton(mActivity.getString(R.string.CANCEL), null);
        OverlayDialog deleteDialog = OverlayDialog.getInstance(mParam);
        deleteDialog.show(mActivity, mActivity.getSupportFragmentManager(), SIDELOAD_DELETE_POPUP_TAG);
    }

    @Override
    public void onBackKeyPressed(TivoProgressDialogFragment tivoProgressDialogFragment) {
    }

    /**
     * Records the note as shown before showing it. Whichever button is pressed, the flow goes on
     * to the next check.
     */
    private void showCellularSideloadNote() {
        PreferenceUtils.setCellularSideNoteShownPreference(true, mActivity);
        AllowCellularStreamingDialog cellularDialog = AllowCellularStreamingDialog
                .getInstance(allowDownloadingOnCellularClickListener,
                        getDeclineAllowCellularClickListener(), mActivity);
        cellularDialog.show(mActivity, mActivity.getSupportFragmentManager(), ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG);
    }

    /**
     * Being a field initializer, this listener exists as soon as the constructor has run. It turns
     * cellular streaming on, confirms that with a toast, then runs the same checks that follow the
     * note in onSideLoadingOptionsModel.
     */
    private DialogInterface.OnClickListener allowDownloadingOnCellularClickListener =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommonStreamingUtils.allowStreamingOnCellularNetwork();
                    TivoToastUtils.showToast(mActivity, mActivity.getString(R.string.STREAM_WHISPER_ALLOW_CELLULAR), Toast.LENGTH_SHORT);
                    if (mIsRecordingTooShort == true) {
                        showNoRecordingDialog();
                    } else if (mSideloadAlreadyExist == true) {
                        showAlreadyDownloadedDialog();
                    } else {
                        showDownloadOptionsFragment();
                    }
                }
            };

    /**
     * Leaves the cellular setting unchanged but still carries on with the chain.
     */
    private DialogInterface.OnClickListener getDeclineAllowCellularClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mIsRecordingTooShort == true) {
                        showNoRecordingDialog();
                    } else if (mSideloadAlreadyExist == true) {
                        showAlreadyDownloadedDialog();
                    } else {
                        showDownloadOptionsFragment();
                    }
                }
        };
    }

    /**
     * On the UI thread, clears any progress dialog and any visible error dialog. Only
     * STREAMING_SETUP_REQUIRED then shows a new dialog; for other error types nothing more is
     * shown.
     */
    @Override
    public void onSideLoadScheduleError(final StreamErrorEnum errorType) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSideLoadStateChangeDone();

                if (mTivoAlertDialog != null && mTivoAlertDialog.isVisible()) {
                    mTivoAlertDialog.dismiss();
                }

                switch (errorType) {
                    case STREAMING_SETUP_REQUIRED:
                        String message = mActivity.getString(R.string.STREAMING_SETUP_REQUIRED_MSG);
                        // The start button opens SettingsActivity with the isStartStreamingSetup
                        // extra set to true; the cancel button only dismisses the dialog.
                        TivoDialogInterface startSetupListener = new TivoDialogInterface(
                                mActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent =
                                        new Intent(mActivity, SettingsActivity.class);
                                intent.putExtra(
                                        "isStartStreamingSetup", true);
                                mActivity.startActivity(intent);
                            }
                        }, TivoMediaPlayer.Sound.PAGE_DOWN);
                        TivoDialogInterface cancelSetupListener = new TivoDialogInterface(
                                mActivity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, TivoMediaPlayer.Sound.RAW);

                        // The returned dialog is kept so that a later error can dismiss it.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity,
                                "SIDELOAD_ERROR_SETUP_REQUIRED", mActivity.getString(R.string.STREAMING_SETUP_DEVICE_TITLE), message,
                                mActivity.getString(R.string.SETTINGS_START_SETUP),
                                mActivity.getString(R.string.CANCEL_SETUP), startSetupListener,
                                cancelSetupListener, null, null, false);
                        break;
                }
            }
        });
    }

    /**
     * If the activity is paused, the fragment is passed to the activity to show on resume instead
     * of being shown now. Either way, the fragment reports back through this class.
     */
    private void showDownloadOptionsFragment() {
        SideLoadingOptionsFragment sideLoadingOptionsFragment =
                SideLoadingOptionsFragment.newInstance(mActivity, mSideLoadingOptionModel);
        sideLoadingOptionsFragment.setSideLoadingActionFlowListener(this);
        if (((AbstractNavigationActivity)mActivity).isPaused()) {
            ((AbstractNavigationActivity)mActivity).setDialogFragmentForResume(sideLoadingOptionsFragment,
                    SIDELOAD_SCHEDULE_OPTS_POPUP_TAG);
        } else {
            sideLoadingOptionsFragment.show(mActivity.getSupportFragmentManager(), SIDELOAD_SCHEDULE_OPTS_POPUP_TAG);
        }
    }

    /**
     * Warns that the recording was already downloaded. Continue still goes on to the download
     * options; Cancel only closes the dialog.
     */
    private void showAlreadyDownloadedDialog() {
        OverlayDialog.OverlayParam mParam = new OverlayDialog.OverlayParam();
        mParam.setTitle(mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_RECORDING_ALREADY_DOWNLOADED_TITLE));
        mParam.setMessage(mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_RECORDING_ALREADY_DOWNLOADED_MSG));
        mParam.setPositiveButton(mActivity.getString(R.string.CONTINUE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownloadOptionsFragment();
            }
        });
        mParam.setNeutralButton(mActivity.getString(R.string.CANCEL), null);
        OverlayDialog dropAudienceDialog = OverlayDialog.getInstance(mParam);
        dropAudienceDialog.show(mActivity, mActivity.getSupportFragmentManager(),
                SIDELOAD_ALREADY_EXIST_POPUP_TAG);
    }

    /**
     * Tells the user the content is too short to sideload. Its only button closes the dialog, and
     * the flow stops here.
     */
    private void showNoRecordingDialog() {
        OverlayDialog.OverlayParam mParam = new OverlayDialog.OverlayParam();
        mParam.setTitle(mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_GENERIC_ISSUE));
        mParam.setMessage(mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_CONTENT_TOO_SHORT));
        mParam.setNegativeButton(mActivity.getString(R.string.OK), null);
        OverlayDialog dropAudienceDialog = OverlayDialog.getInstance(mParam);
        dropAudienceDialog.show(mActivity, mActivity.getSupportFragmentManager(),
                NO_RECORDING_POPUP_TAG);
    }

    /**
     * Shows a short whisper that confirms delete or stop actions. For any other type the text
     * stays empty and nothing is shown, and a null type or activity is ignored.
     */
    @Override
    public void onSideLoadActionConfirmed(final SideLoadActionFlowType sideLoadActionFlowType) {
        if (sideLoadActionFlowType != null && mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String whisperText = "";

                    switch (sideLoadActionFlowType) {
                        case DELETE_SIDELOADING:
                            whisperText = mActivity.getString(R.string.RECORD_WHISPER_CONFIRM_DELETE_RECORDING);
                            break;
                        case STOP_AND_KEEP_SIDELOADING:
                            whisperText = mActivity.getString(R.string.RECORD_WHISPER_CONFIRM_KEEP_DOWNLOAD);
                            break;
                        case STOP_AND_DELETE_SIDELOADING:
                            whisperText = mActivity.getString(R.string.RECORD_WHISPER_CONFIRM_DELETE_DOWNLOAD);
                            break;
                        default:
                            break;
                    }

                    if (!whisperText.isEmpty()) {
                        TivoToastUtils.showWhisper(mActivity, whisperText, Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }
}
