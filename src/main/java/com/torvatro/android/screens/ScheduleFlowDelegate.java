/*
 * Presents the scheduling model's IScheduleFlowListener callbacks to the user inside one
 * FragmentActivity: progress dialogs, confirmation and option overlays, conflict dialogs,
 * confirmation whispers and error overlays. Callbacks may arrive on any thread, so most of them
 * hop to the UI thread with runOnUiThread and recheck isActivityAlive before they touch fragments.
 * One progress dialog is shared across the flow: onShowProgress creates it or updates its text,
 * and dismissProgress, onHideProgress and the dialog's own dismiss callback clear it. The flow
 * state recorded by onShowProgress lets the back key abort during prequeries. An optional, weakly
 * held listener is notified when explicit conflicts or errors end a watch action.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ConfirmationWhisperMessage;
import com.torvatro.android.screens.content.infopane.IWatchActionExecuteListener;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.overlay.NoAutoCloseOverlayDialog;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.deleteoverlay.DeleteOverlayDialog;
import com.torvatro.android.screens.overlay.scheduleoverlay.ModifyKeepUntilDialog;
import com.torvatro.android.screens.overlay.scheduleoverlay.RecordAndWatchOptionsOverlayDialog;
import com.torvatro.android.screens.overlay.scheduleoverlay.RecordingOverlayDialog;
import com.torvatro.android.screens.scheduling.ExplicitConflictsDialogFragment;
import com.torvatro.android.screens.scheduling.KeepUntilConflictsDialogFragment;
import com.torvatro.android.screens.scheduling.SeasonPassConflictDialogFragment;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.RepeatManualRecordingPromptModel;
import com.torvatro.uimodels.model.contentmodel.SchedulePromptModel;
import com.torvatro.uimodels.model.contentmodel.SportsPassPromptModel;
import com.torvatro.uimodels.model.option.OptionSetType;
import com.torvatro.uimodels.model.option.RecordingOptionPromptModel;
import com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictsModel;
import com.torvatro.uimodels.model.scheduling.ExtendLiveOverlayModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.KeepUntilConflictsModel;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictsModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;
import com.torvatro.uimodels.model.wishlist.WishlistEditor;
import com.torvatro.util.AndroidDeviceUtils;

import java.lang.ref.WeakReference;

/**
 * ScheduleFlowDelegate encapsulates handling connection status and errors thrown from the IScheduleFlowListener callbacks from the model.
 *
 */
public class ScheduleFlowDelegate implements IScheduleFlowListener, TivoProgressDialogFragment.ProgressDialogListener, TivoProgressDialogFragment.DismissListener
{
    /**
     * Prefix for the log line that onError writes through TivoLogger.
     */
    private static final String TAG = "ScheduleFlowDelegate ";
    /**
     * Fragment tag under which the shared progress dialog is shown; unlike the other tags it is
     * package-private.
     */
    static final String SCHEDULING_FLOW_PROGRESS_POPUP_TAG = "flowProgressDialog";
    /**
     * The tags below name each overlay in the FragmentManager; the cancel prompts and the error
     * overlay both use this one.
     */
    private static final String SCHEDULING_POPUP_TAG = "schedulingModeDialog";
    private static final String SCHEDULING_RECORDING_OPTIONS_POPUP_TAG = "recordingOptionsDialog";
    private static final String SCHEDULING_RECORD_AND_WATCH_OPTIONS_POPUP_TAG = "recordAndWatchOptionsDialog";
    private static final String SCHEDULING_KEEP_UNTIL_CONFLICT_POPUP_TAG = "keepUntilConflictDialog";
    private static final String SCHEDULING_SEASONPASS_CONFLICT_POPUP_TAG = "seasonpassConflictDialog";
    private static final String SCHEDULING_EXPLICIT_CONFLICT_POPUP_TAG = "explicitConflictDialog";
    private static final String SCHEDULING_STORAGE_FULL_POPUP_TAG = "cloudStorageFullDialog";
    private static final String SCHEDULING_DELETE_SHOWS_POPUP_TAG = "deleteDialog";
    private static final String SCHEDULING_DELETE_VIDEO_POPUP_TAG = "deleteStreamingVideoDialog";
    /**
     * Supplies the UI thread, strings, fragment manager and lifecycle for every callback; the
     * conflict handlers cast it to AbstractNavigationActivity, so those callbacks need an activity
     * of that type or the cast throws.
     */
    private final FragmentActivity mActivity;
    /**
     * The one progress dialog of the flow, or null when none is shown; it is read and cleared on
     * the main thread by dismissProgress and onDismiss.
     */
    private TivoProgressDialogFragment mScheduleProgressDialogFragment;
    /**
     * Last subscription whisper shown by onSubscribeConfirmed, kept so that onError can cancel it
     * before showing its own overlay.
     */
    private ConfirmationWhisperMessage mWhisperMessage;
    /**
     * Set when back is pressed during prequeries, after which onRecordingOptionModel drops the
     * option prompt; it is reset only when onShowProgress next receives PREQUERIES.
     */
    private boolean mStopped = false;
    /**
     * Set by onHideProgress and cleared by onShowProgress, so a show runnable still queued after a
     * hide request does nothing.
     */
    private boolean mFinishedInBackgroundThread = false;
    /**
     * Held weakly so the delegate does not keep the listener alive; stays null when the
     * one-argument constructor is used.
     */
    private WeakReference<IWatchActionExecuteListener> mWatchActionExecuteListenerReference;
    /**
     * Last state passed to onShowProgress; onBackKeyPressed reads it to decide whether back may
     * stop the flow.
     */
    private ScheduleFlowState mScheduleFlowState;

    /**
     * Constructs ScheduleFlowDelegate
     * <p>
     * Use this constructor if IWatchActionExecuteListener is not required.
     * @param activity activity used by this instance
     */
    public ScheduleFlowDelegate(FragmentActivity activity)
    {
        // Leaves the listener reference null, so notifyWatchActionExecuteListener does nothing for
        // this instance.
        mActivity = activity;
    }

    /**
     * Constructs ScheduleFlowDelegate
     * <p>
     * Use this constructor if IWatchActionExecuteListener is required.
     * @param activity activity used by this instance
     * @param onWatchActionExecute callback of onWatchActionExecute will be called on {@link #onExplicitConflicts(ExplicitConflictsModel)} or {@link #onError(ModelError, ActionType)}
     */
    public ScheduleFlowDelegate(FragmentActivity activity, IWatchActionExecuteListener onWatchActionExecute)
    {
        mActivity = activity;
        // Only a weak reference is kept; once the listener has been collected, later notifications
        // are skipped.
        mWatchActionExecuteListenerReference = new WeakReference<IWatchActionExecuteListener>(onWatchActionExecute);
    }

    /**
     * Back during prequeries marks the flow stopped and closes the progress dialog; in any other
     * state the key is ignored here.
     */
    @Override
    public void onBackKeyPressed(TivoProgressDialogFragment dialog)
    {
       if(mScheduleFlowState == ScheduleFlowState.PREQUERIES)
       {
           mStopped = true;
           dismissProgress();
       }
    }

    /*** IScheduleFlowListener Implementation ***/
    @Override
    public void onAutoExtendedPrompt(AutoExtendedOverlayModel autoExtendOverlayModel)
    {

    }

    /**
     * This and the other empty overrides take no action, so their prompt models are neither
     * committed nor cancelled by this delegate.
     */
    @Override
    public void onExtendLiveRecordingPrompt(ExtendLiveOverlayModel promptModel)
    {
    }

    @Override
    public void onRepeatThisManualRecordingPrompt(RepeatManualRecordingPromptModel manualRecordingOptionModel)
    {
    }

    @Override
    public void onSportsPassPrompt(SportsPassPromptModel promptModel)
    {
    }

    @Override
    public void onSchedulePrompt(final SchedulePromptModel schedulePrompt)
    {
        // Only the five cancel actions and the low-storage create action show an overlay; every
        // other prompt action falls to default and nothing is shown.
        switch (schedulePrompt.getPromptAction())
        {
            case CANCEL_WISHLIST:
            case CANCEL_COLLECTION:
            case CANCEL_REPEAT_MANUAL:
            case CANCEL_ONE_PASS:
            case CANCEL_STREAMING_ONLY_ONE_PASS:

                // The prompt may arrive off the UI thread, so the dialog is built there, and it is
                // skipped if the activity is finishing or destroyed by then.
                mActivity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!isActivityAlive())
                            return;

                        // The ids could stay 0 only through the inner default, which is never
                        // reached because the outer switch enters this branch for the five cancel
                        // actions alone.
                        int title = 0, message = 0, positiveButton = 0;

                        switch (schedulePrompt.getPromptAction())
                        {
                            case CANCEL_WISHLIST:
                                title = R.string.SCHEDULE_DELETE_WISHLIST_PROMPT_TITLE;
                                message = R.string.SCHEDULE_DELETE_WISHLIST_PROMPT_BODY;
                                positiveButton = R.string.SCHEDULE_DELETE_WISHLIST_PROMPT_ACTION;
                                break;
                            case CANCEL_COLLECTION:
                                title = R.string.SCHEDULE_DELETE_COLLECTION_PROMPT_TITLE;
                                message = R.string.SCHEDULE_DELETE_COLLECTION_PROMPT_BODY;
                                positiveButton = R.string.SCHEDULE_DELETE_COLLECTION_PROMPT_ACTION;
                                break;
                            case CANCEL_REPEAT_MANUAL:
                                title = R.string.SCHEDULE_DELETE_REPEAT_MANUAL_PROMPT_TITLE;
                                message = R.string.SCHEDULE_DELETE_REPEAT_MANUAL_PROMPT_BODY;
                                positiveButton = R.string.SCHEDULE_DELETE_REPEAT_MANUAL_ACTION;
                                break;
                            case CANCEL_ONE_PASS:
                            // Streaming-only and regular OnePass cancels share the same title,
                            // body and action texts.
                            case CANCEL_STREAMING_ONLY_ONE_PASS:
                                title = R.string.SCHEDULE_DELETE_ONE_PASS_PROMPT_TITLE;
                                message = R.string.SCHEDULE_DELETE_ONE_PASS_PROMPT_BODY;
                                positiveButton = R.string.SCHEDULE_DELETE_ONE_PASS_PROMPT_ACTION;
                                break;
                            default:
                                break;
                        }

                        OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                        param.setTitle(mActivity.getString(title));
                        param.setMessage(mActivity.getString(message));
                        // The confirming label is attached as the negative button, and its click
                        // is what commits the prompt.
                        param.setNegativeButton(mActivity.getString(positiveButton), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                schedulePrompt.commit();
                            }
                        });

                        // Dismissing the overlay cancels the prompt, so the model hears back even
                        // when the user leaves without confirming.
                        param.setOnDismissListener(new OverlayDialog.DialogDismissListener()
                        {
                            @Override
                            public void onDialogDismiss()
                            {
                                schedulePrompt.cancel();
                            }
                        });

                        OverlayDialog.getInstance(param).show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_POPUP_TAG);
                    }
                });
                break;
            // Warns that storage is almost full before the recording is created; the user can
            // continue, dismiss to cancel, or open the shop link.
            case CREATE_WITH_INSUFFICIENT_SPACE:
                mActivity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!isActivityAlive())
                            return;

                        OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                        param.setTitle(mActivity.getString(R.string.RECORD_ALERT_STORAGE_ALMOST_FULL_TITLE));
                        param.setMessage(mActivity.getString(R.string.RECORD_ALERT_STORAGE_ALMOST_FULL_BODY));
                        param.setNeutralButton(mActivity.getString(R.string.RECORD_ALERT_STORAGE_ALMOST_FULL_BUTTON1), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Commits the creation, then closes the overlay explicitly; the
                                // shop button below does not close it.
                                schedulePrompt.commit();
                                dialog.dismiss();
                            }
                        });
                        param.setOnDismissListener(new OverlayDialog.DialogDismissListener()
                        {
                            @Override
                            public void onDialogDismiss()
                            {
                                schedulePrompt.cancel();
                            }
                        });

                        param.setPositiveButton(mActivity.getString(R.string.RECORD_ALERT_STORAGE_ALMOST_FULL_BUTTON2), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Opens the shop URL taken from resources without committing or
                                // dismissing, so the prompt remains open behind it.
                                Dispatcher.dispatchUrl(mActivity, mActivity.getResources().getString(R.string.SHOP_NOW_URL));
                            }
                        });

                        // Shown under its own tag, apart from the tag shared by the cancel prompts
                        // and the error overlay.
                        NoAutoCloseOverlayDialog.getInstance(param).show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_STORAGE_FULL_POPUP_TAG);

                    }
                });
                break;
            default:
                break;

        }

    }

    /**
     * Unlike the other prompts, this shows the dialog on the calling thread with no runOnUiThread
     * hop.
     */
    @Override
    public void onDeletePrompt(DeletePromptModel promptModel)
    {
        if (!isActivityAlive())
            return;

        DeleteOverlayDialog deleteOverlayDialog = DeleteOverlayDialog.getInstance(promptModel);
        deleteOverlayDialog.show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_DELETE_SHOWS_POPUP_TAG);
    }

    @Override
    public void onRecordingOptionModel(final RecordingOptionPromptModel recordingOptionModel)
    {
        // A back press during prequeries drops the option prompt; the flag is checked on the
        // calling thread before anything is posted.
        if(mStopped)
        {
            return;
        }
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActivityAlive())
                    return;

                // dismissProgress posts again to the main looper, so the progress dialog closes
                // after this runnable has queued the option dialog.
                dismissProgress();

                OverlayDialog recordingOptionDialog;
                // A MODIFY_KEEP_UNTIL_ONLY set gets ModifyKeepUntilDialog and every other set type
                // gets RecordingOverlayDialog; both are shown under the same tag.
                if(recordingOptionModel.getOptionModel().getSetType() == OptionSetType.MODIFY_KEEP_UNTIL_ONLY)
                {
                    recordingOptionDialog = ModifyKeepUntilDialog.getInstance(recordingOptionModel.getOptionModel());
                }
                else
                {
                    recordingOptionDialog = RecordingOverlayDialog.getInstance(recordingOptionModel.getOptionModel());
                }

                recordingOptionDialog.show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_RECORDING_OPTIONS_POPUP_TAG);
            }
        });
    }

    @Override
    public void onKeepUntilConflicts(final KeepUntilConflictsModel conflictsModel)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActivityAlive())
                    return;

                dismissProgress();

                KeepUntilConflictsDialogFragment keepUntilConflictsDialog = KeepUntilConflictsDialogFragment.newInstance(mActivity, conflictsModel);
                // While the activity is paused, the dialog is handed to it to show on resume
                // instead of being committed now, because a fragment commit after state is saved
                // throws.
                if(((AbstractNavigationActivity)mActivity).isPaused())
                {
                    ((AbstractNavigationActivity)mActivity).setDialogFragmentForResume(keepUntilConflictsDialog,SCHEDULING_KEEP_UNTIL_CONFLICT_POPUP_TAG);
                }
                else
                {
                    keepUntilConflictsDialog.show(mActivity.getSupportFragmentManager(), SCHEDULING_KEEP_UNTIL_CONFLICT_POPUP_TAG);
                }
            }
        });
    }

    @Override
    public void onExplicitConflicts(final ExplicitConflictsModel conflictsModel)
    {
        // Notifies the watch listener on the calling thread before posting, so it fires even when
        // the activity is no longer alive and no dialog follows.
        notifyWatchActionExecuteListener();
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActivityAlive())
                    return;

                dismissProgress();

                ExplicitConflictsDialogFragment explicitConflictsDialog = ExplicitConflictsDialogFragment.newInstance(mActivity, conflictsModel);
                // Same paused handling as for keep-until conflicts, under the explicit-conflict
                // tag.
                if(((AbstractNavigationActivity)mActivity).isPaused())
                {
                    ((AbstractNavigationActivity)mActivity).setDialogFragmentForResume(explicitConflictsDialog,SCHEDULING_EXPLICIT_CONFLICT_POPUP_TAG);
                }
                else
                {
                    explicitConflictsDialog.show(mActivity.getSupportFragmentManager(), SCHEDULING_EXPLICIT_CONFLICT_POPUP_TAG);
                }

            }
        });
    }

    @Override
    public void onRecoverRecordingFailed(ModelError modelError)
    {

    }

    @Override
    public void onSeasonPassConflicts(final SeasonPassConflictsModel conflictsModel)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActivityAlive())
                    return;

                dismissProgress();

                SeasonPassConflictDialogFragment seasonPassDialog = SeasonPassConflictDialogFragment.newInstance(mActivity, conflictsModel);
                // Same paused handling again; the season pass dialog waits for resume under its
                // own tag.
                if(((AbstractNavigationActivity)mActivity).isPaused())
                {
                    ((AbstractNavigationActivity)mActivity).setDialogFragmentForResume(seasonPassDialog,SCHEDULING_SEASONPASS_CONFLICT_POPUP_TAG);
                }
                else
                {
                    seasonPassDialog.show(mActivity.getSupportFragmentManager(), SCHEDULING_SEASONPASS_CONFLICT_POPUP_TAG);
                }
            }
        });
    }

    @Override
    public void onShowProgress(final ScheduleFlowState state, int numTplToSchedule)
    {
        // The back key stops the flow only while prequeries are running
        mScheduleFlowState = state;
        // Only PREQUERIES clears mStopped, so a stop stays in force through later states until a
        // new prequery run begins.
        if(mScheduleFlowState == ScheduleFlowState.PREQUERIES)
        {
            mStopped = false;
        }
        // Cleared before posting, so only a hide request that arrives after this call can cancel
        // the pending show.
        mFinishedInBackgroundThread = false;

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Example: onShowProgress(SCHEDULING) from a worker posts this runnable, then
                // onHideProgress sets the flag before it runs; the runnable sees true and shows
                // nothing.
                if(!mFinishedInBackgroundThread)
                {
                    if (!isActivityAlive())
                        return;

                    int message = 0;

                    // PREQUERIES and SCHEDULING share one text; a state not listed leaves message
                    // at 0.
                    switch (state)
                    {
                        case PREQUERIES:
                        case SCHEDULING:
                            message = R.string.SCHEDULE_SCHEDULING_PROGRESS;
                            break;
                        case ADDING:
                            message = R.string.SCHEDULE_ADDING_PROGRESS;
                            break;
                        case DELETING:
                            message = R.string.SCHEDULE_DELETING_PROGRESS;
                            break;
                        case CANCELING:
                            message = R.string.SCHEDULE_CANCELING_PROGRESS;
                            break;
                        case STOPPING:
                            message = R.string.SCHEDULE_STOPPING_PROGRESS;
                            break;
                        case STARTING_RECORDING:
                            message = R.string.CONTENT_RECORD_AND_WATCH_CONFIRMATION_TITLE;
                            break;
                        default:
                            break;
                    }

                    // An open dialog is reused by changing its text, so successive states such as
                    // SCHEDULING then ADDING appear in one dialog instead of stacked ones.
                    if (mScheduleProgressDialogFragment != null)
                    {
                        mScheduleProgressDialogFragment.setMessageText(message);
                    }
                    else
                    {
                        // Registering this delegate routes back presses to onBackKeyPressed and
                        // dismissals to onDismiss, which keeps the field in step with the dialog.
                        mScheduleProgressDialogFragment = TivoProgressDialogFragment.newInstance(0, message, 0, false, false);
                        mScheduleProgressDialogFragment.setListener(ScheduleFlowDelegate.this);
                        mScheduleProgressDialogFragment.setDismissListener(ScheduleFlowDelegate.this);
                        mScheduleProgressDialogFragment.showDialog(mActivity.getSupportFragmentManager(), SCHEDULING_FLOW_PROGRESS_POPUP_TAG);
                    }
                }
            }
        });
    }

    @Override
    public void onGoToOPM()
    {

    }

    @Override
    public void onHideProgress()
    {

        // Set synchronously so that a show runnable which has not yet run is skipped; the
        // dismissal itself goes through the UI thread and then a further main-looper post.
        mFinishedInBackgroundThread = true;
        mActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                dismissProgress();
            }
        });
    }

    @Override
    public void onError(final ModelError modelError, final ActionType actionType)
    {
        // Logged before any lifecycle check, so the error is recorded even when no overlay
        // follows.
        TivoLogger.e(TAG,"ScheduleFlowDelegate error: " + modelError);
        // As in onExplicitConflicts, the listener is told on the calling thread whether or not an
        // overlay is later shown.
        notifyWatchActionExecuteListener();
        mActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Exits when the activity is gone, or for BODY_NOT_CONNECTED when the partner
                // setting says not to prompt; a null error never takes the second exit.
                if (!isActivityAlive() || (modelError != null && modelError.getErrorCode() == ModelErrorCode.BODY_NOT_CONNECTED &&
                    !PartnerResProviderWrapper.shouldPromptUserToCheckBoxConnection()))
                {
                    // Connection errors are not shown when the user should not be prompted to check the box connection
                    return;
                }
                // A pending subscription whisper is cancelled so that it does not show together
                // with the error overlay.
                if (mWhisperMessage != null)
                {
                    mWhisperMessage.cancel();
                    mWhisperMessage = null;
                }

                dismissProgress();
                // When true, the OK button is left off and the overlay offers Cancel and Sign in
                // instead.
                boolean authError = false;
                String title;
                String message;
                OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                // Branches are tested in order, so the action type wins over the error code: a
                // DELETE_RECORDING failure with BODY_NOT_CONNECTED still shows the delete texts,
                // not the disconnected ones.
                if (actionType == ActionType.DELETE_RECORDING)
                {
                    title = mActivity.getString(R.string.UNABLE_TO_DELETE_RECORDING_TITLE);
                    message = mActivity.getString(R.string.UNABLE_TO_DELETE_RECORDING_MSG);
                }
                else if (actionType == ActionType.PERMANENTLY_DELETE_RECORDING)
                {
                    title = mActivity.getString(R.string.SCHEDULE_UNABLE_TO_PERMANENTLY_DELETE_RECORDING_TITLE);
                    message = mActivity.getString(R.string.SCHEDULE_UNABLE_TO_PERMANENTLY_DELETE_RECORDING_MSG);
                } else if ((modelError != null && modelError.getErrorCode() == ModelErrorCode.BODY_NOT_CONNECTED))
                {
                    // Check for Disconnected Scenario here
                    title = mActivity.getString(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ?
                        R.string.STANDALONE_MODE_DISCONNECTED_TITLE : R.string.SCHEDULE_DVR_DISCONNECTED_TITLE);
                    // Both texts use the same device test: a current device whose message type is
                    // NON_TIVO gets the standalone texts, and any other case gets the DVR
                    // disconnected texts.
                    message = mActivity.getString(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO
                        ? R.string.STANDALONE_MODE_DISCONNECTED_ERROR :R.string.SCHEDULE_DVR_DISCONNECTED_BODY);
                }
                else if ((modelError != null && modelError.getErrorCode() == ModelErrorCode.AUTHENTICATION_EXPIRED))
                {
                    authError = true;
                    title = mActivity.getString(R.string.EXPIRED_SAML_TOKEN_TITLE);
                    message = mActivity.getString(R.string.EXPIRED_SAML_TOKEN_SCHEDULE_FLOW_BODY);

                    param.setNeutralButton(mActivity.getString(R.string.CANCEL), null);
                    param.setPositiveButton(mActivity.getString(R.string.SIGN_IN), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Dispatcher.signOut(mActivity);
                        }
                    });

                } 
                else if (actionType == ActionType.RECORD_AND_WATCH_ON_DEVICE && modelError != null && modelError.getErrorCode() == ModelErrorCode.RESOURCE_UNAVAILABLE)
                {
                    // Only record-and-watch on device with RESOURCE_UNAVAILABLE gets the not-ready
                    // texts; that error code on any other action falls to the generic failure.
                    title = mActivity.getString(R.string.RECORDING_NOT_READY_TITLE);
                    message = mActivity.getString(R.string.RECORDING_NOT_READY_BODY);
                }
                else
                {
                    // Generic fallback, also taken when modelError is null and the action type
                    // matched neither delete branch.
                    title = mActivity.getString(R.string.SCHEDULE_UNABLE_TO_SCHEDULE_RECORDING_TITLE);
                    message = mActivity.getString(R.string.SCHEDULE_UNABLE_TO_SCHEDULE_RECORDING_MSG);
                }

                param.setTitle(title);
                param.setMessage(message);

                // The auth overlay already has its two buttons, so OK is added only in the other
                // cases.
                if (!authError)
                {
                    param.setNegativeButton(mActivity.getString(R.string.OK), null);
                }

                // Uses the same tag as the schedule cancel prompts.
                OverlayDialog.getInstance(param).show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_POPUP_TAG);
            }
        });
    }

    /**
     * Always posts to the main looper, even when already on it, so the dismissal runs after the
     * current UI work, including a show that was queued just before.
     */
    private void dismissProgress()
    {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (isActivityAlive() && mScheduleProgressDialogFragment != null)
                {
                    // Runs pending fragment transactions so that a dialog whose showDialog was
                    // only just queued reports isAdded correctly instead of being skipped here and
                    // appearing afterwards.
                    mActivity.getSupportFragmentManager().executePendingTransactions();
                    if (mScheduleProgressDialogFragment != null && mScheduleProgressDialogFragment.isAdded())
                    {
                        // Dismissing with state loss allowed avoids an exception when the activity
                        // has already saved its state.
                        mScheduleProgressDialogFragment.dismissAllowingStateLoss();
                    }

                    // Cleared even when the dialog was never added, so the next onShowProgress
                    // builds a new dialog.
                    mScheduleProgressDialogFragment = null;
                }
            }
        });
    }

    @Override
    public void onRecordAndWatchOptionModel(final RecordingOptionPromptModel recordingOptionModel)
    {
        // Checked on the calling thread and again after the hop, since the activity can finish in
        // between.
        if (!isActivityAlive())
        {
            return;
        }

        // Only live content shows the record-and-watch options; for anything else the options are
        // committed at once with no overlay.
        if (recordingOptionModel.isLive())
        {

            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isActivityAlive())
                        return;

                    dismissProgress();

                    RecordAndWatchOptionsOverlayDialog.getInstance(recordingOptionModel.getOptionModel())
                                                      .show(mActivity, mActivity.getSupportFragmentManager(), SCHEDULING_RECORD_AND_WATCH_OPTIONS_POPUP_TAG);
                }
            });
        }
        else
        {
            // Runs on the calling thread and leaves any progress dialog as it is.
            recordingOptionModel.getOptionModel().commitWithOptions();
        }
    }

    @Override
    public void onSubscribeConfirmed(final SubscribeConfirmModel subscribeConfirmModel)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isActivityAlive())
                    return;

                // Record-and-watch keeps a progress dialog up: any progress fragment tagged
                // "refreshing" is closed, and the shared dialog switches to the starting-recording
                // text.
                if (subscribeConfirmModel.getSubscribeType() == SubscribeConfirmType.RECORD_AND_WATCH)
                {
                    Fragment progress = mActivity.getSupportFragmentManager().findFragmentByTag("refreshing");
                    if(progress != null)
                    {
                        ((TivoProgressDialogFragment)progress).dismiss();
                    }

                    // Called from the UI thread; this resets mFinishedInBackgroundThread and posts
                    // again, reusing the open progress dialog if there is one.
                    onShowProgress(ScheduleFlowState.STARTING_RECORDING, 0);

                }
                else
                {
                    dismissProgress();

                    // Stored so that a later onError can cancel the whisper.
                    mWhisperMessage = TivoToastUtils.showSubscriptionConfirmationWhisper(mActivity, subscribeConfirmModel, Toast.LENGTH_LONG);
                }

                // On non-phone layouts the manage screen refreshes after either kind of
                // confirmation.
                if (mActivity instanceof ManageActivity && !AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    ((ManageActivity)mActivity).forceRefresh();
                }

            }
        });
    }

    @Override
    public void onWishlistRename(WishlistEditor wishlistEditor)
    {

    }

    /**
     * Alive means not finishing and a lifecycle state of at least CREATED, which excludes
     * DESTROYED.
     */
    private boolean isActivityAlive()
    {
        return !mActivity.isFinishing() && (mActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));
    }

    private void notifyWatchActionExecuteListener()
    {
        // Both the one-argument constructor and a collected listener give null here, and then
        // nothing is called.
        IWatchActionExecuteListener listener = mWatchActionExecuteListenerReference != null ? mWatchActionExecuteListenerReference.get() : null;
        if(listener != null)
        {
            listener.onWatchActionExecute();
        }
    }

    /**
     * Called by the progress dialog when it is dismissed; clearing the field makes the next
     * onShowProgress create a new dialog instead of updating a closed one.
     */
    @Override
    public void onDismiss() {
        mScheduleProgressDialogFragment = null;
    }
}
