/*
 * Turns streaming-session callbacks from the core's StreamingSessionModel into what the user sees
 * in the host FragmentActivity: progress spinners, short whispers, toasts, error and choice
 * dialogs, and the launch of VideoPlayerActivity once a session exists. The model reaches this
 * class through IStreamingFlowListener, and the quality picker reaches it through
 * IStreamingQualityChangeListener. Most error paths go through showErrorDialog, which maps each
 * StreamErrorEnum to one dialog built on ErrorDialogUtils. All paths share the tracked alert
 * field, the progress-dialog field and a few flags, and a dialog already on screen blocks most new
 * ones. The host must call onActivityResumed, onActivityPaused and destroy from its lifecycle, and
 * onSetStreamingSessionId must come before onStreamingSessionModelCreated. Subclasses decide how
 * the host exits by implementing onHandleFinishActivity.
 */
package com.torvatro.android.screens;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.BuildConfig;
import com.torvatro.android.R;
import com.torvatro.android.screens.content.infopane.IWatchActionExecuteListener;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.overlay.devicepc.DevicePCErrorOverlayDialog;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCOverlayDialogUtil;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCPinOverlayDialog;
import com.torvatro.android.screens.settings.SettingsActivity;
import com.torvatro.android.screens.setup.DeviceManagementActivity_;
import com.torvatro.android.screens.setup.DeviceRegistrationActivity_;
import com.torvatro.android.screens.setup.streaming.StreamingSetupActivity_;
import com.torvatro.android.screens.videoplayer.VideoPlayerActivity;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoAlertDialog;
import com.torvatro.android.widget.TivoDialogInterface;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.VideoQualityDialogFragment;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.common.ErrorFormatUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType;
import com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.scheduling.DeletePromptAction;
import com.torvatro.uimodels.model.scheduling.TunerConflictsModel;
import com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.ContentCleanupModel;
import com.torvatro.uimodels.stream.DeviceRegistrationModel;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.RestartStreamSessionReason;
import com.torvatro.uimodels.stream.StreamNetworkStatus;
import com.torvatro.uimodels.stream.StreamOnCellularNetworkModel;
import com.torvatro.uimodels.stream.StreamingContentType;
import com.torvatro.uimodels.stream.StreamingErrorCodes;
import com.torvatro.uimodels.stream.StreamingErrorHandlingModel;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;

import java.lang.ref.WeakReference;

/**
 * This class is invoked by the Activities that manage the VideoPlayerViewModel, if there are any errors that occur
 * while starting up streaming. The StreamingSessionModel communicates with us through the IStreamingFlowListener interface.
 */
public abstract class StreamingSessionFlowDelegate implements IStreamingFlowListener, IStreamingQualityChangeListener
{
    /**
     * Log tag used by every logging call in this class.
     */
    private String TAG = "StreamingSessionFlowDelegate";

    /** reference to parent activity */
    protected final FragmentActivity mActivity     ;

    /**
     * The alert currently owned by the session flow. While it is non-null and added to its
     * fragment manager, the error, cellular, tuner-conflict and cleanup paths return early instead
     * of stacking a second alert, and isInWaitingOrErrorState reports true. It is cleared through
     * dismissAlertDialog.
     */
    private DialogFragment              mTivoAlertDialog = null;
    /**
     * Parental-control dialogs are tracked apart from the main alert. Each new one first dismisses
     * the previous one through dismissAccountParentalControlDialog, so at most one of them is
     * referenced at a time, and none of them blocks the main alert guard.
     */
    private DialogFragment              mAccountPcAlertDialog = null;
    /**
     * Spinner shown while a session is being set up or content is being deleted.
     * dismissProgressDialog() posts its removal and sets this field to null straight away, so a
     * later show creates a fresh instance.
     */
    private TivoProgressDialogFragment mStreamSessionProgressDialog = null;

    /**
     * Package-private so that code in the same package can reach the model. It is filled from the
     * core's session manager in onStreamingSessionModelCreated and dropped by
     * destroyStreamingSessionModel and onStreamingSessionModelDone.
     */
    StreamingSessionModel mStreamingSessionModel = null;
    /**
     * -1 means no session id has been received yet. onStreamingSessionModelCreated treats -1 as
     * "session not found", and onStreamingSessionCreated passes this id to the player activity.
     */
    private int           mStreamingSessionId    = -1;

    /**
     * Held weakly so the delegate does not keep the listener alive. It is null when the
     * one-argument constructor is used, and in that case notifyWatchActionExecuteListener does
     * nothing.
     */
    private WeakReference<IWatchActionExecuteListener> mWatchActionExecuteListenerReference;

    /**
     * Delay in milliseconds passed to Handler.postDelayed, so content-switch whispers disappear
     * about five seconds after they are shown.
     */
    private static final int PROGRESS_WHISPER_DISMISS_DELAY = 5000;

    /**
     * Fragment tags under which the dialogs are shown. Several unrelated dialogs share the
     * session-flow error tag, including the parental-control and cellular ones.
     */
    private static final String SESSION_FLOW_ERROR_POPUP_TAG                          = "sessionFlowErrorDialog";
    private static final String EXTERNAL_APP_POPUP_TAG                                = "externalApplicationDialog";
    private static final String SESSION_TUNER_CONFLICT_POPUP_TAG                      = "sessionTunerConflictDialog";
    private static final String STREAMING_SESSION_POPUP_TAG                           = "streamingSessionProgressDialog";
    private static final String STREAMING_SESSION_CONTENT_PROGRESS_WHISPER_TAG        = "streamingSessionProgressWhisper";
    private static final String STREAMING_FLOW_CHANGE_QUALITY_POPUP_TAG               = "changeStreamingQualityDialog";
    private static final String STREAMING_FLOW_DELEGATE_SETUP_ERROR_POPUP_TAG         = "setupErrorDialog";
    private static final String STREAMING_FLOW_DELEGATE_LOGIN_REQUIRED_ERROR_POPUP_TAG = "loginRequireErrorDialog";
    private static final String STREAMING_FLOW_DELEGATE_STREAMING_NOT_PERMITTED_POPUP_TAG = "streamingNotPermittedDialog";
    private static final String STREAMING_FLOW_DELEGATE_PLAYBACK_NOT_PERMITTED_POPUP_TAG = "playBackNotPermittedDialog";
    private static final String STREAMING_FLOW_DELEGATE_DOWNLOADING_NOT_PERMITTED_POPUP_TAG = "downloadingNotPermittedDialog";
    private static final String STREAMING_FLOW_DELEGATE_CHANNEL_UNSUBSCRIBED_POPUP_TAG = "channelUnsubscribed";
    private static final String CONTENT_CLEANUP_POPUP_TAG                             = "contentCleanupDialog";
    private static final String DEVICE_MANAGEMENT_POP_UP  = "deviceManagementDialog";


    /**
     * Tuner-conflict action that the dialog's OK button runs. It starts as the positive action and
     * changes when the user picks a radio option.
     */
    private TunerResolverPromptAction mTunerResolverSelectedAction = null;
    /**
     * Error model passed in with the last error dialog. Try Again calls tryStreamingAgain on it,
     * and the generic dismiss listener calls cancelStreamingOnError on it. It is null for errors
     * raised inside this class, such as "session not found" or network loss.
     */
    private StreamingErrorHandlingModel mErrorHandlingModel = null;

    /**
     * When true, closing a generic error dialog cancels streaming and finishes the host.
     * onChannelChangeFailed sets it to false for one dismissal, and createErrorDialogListener sets
     * it back to true after every click.
     */
    private boolean mTerminateStreamingOnError = true;
    /**
     * Set when a cellular prompt is built and cleared by either of its buttons. It stops the two
     * cellular callbacks from opening a second prompt while one is pending.
     */
    private boolean mIsCellularErrorDialogDisplayed = false;
    /**
     * Set by onActivityPaused and cleared by onActivityResumed. isActivityResumed reads it, so
     * most callbacks show nothing while the host is in the background.
     */
    private boolean mIsActivityPaused = false;

    /**
     * Without a listener the weak reference stays null, so watch-action notifications are skipped.
     */
    StreamingSessionFlowDelegate(final FragmentActivity activity)
    {
        mActivity = activity;
    }

    /**
     * Keeps only a weak reference to the listener, which is told each time a watch request ends in
     * a dialog or in playback.
     */
    StreamingSessionFlowDelegate(final FragmentActivity                 activity,
                                 final IWatchActionExecuteListener action)
    {
        mActivity = activity;
        mWatchActionExecuteListenerReference = new WeakReference<>(action);
    }

    /**
     * Called when the StreamingSessionModel has a successful request/response to create a streaming session,
     * opens the VideoPlayerActivity using the new streaming session ID.
     */
    @Override
    public void onStreamingSessionCreated()
    {
        TivoLogger.d(TAG, "streaming session established");
        // The spinner is removed first, then the model is released so this delegate stops getting
        // callbacks. VideoPlayerActivity finds the session through mStreamingSessionId, so
        // onSetStreamingSessionId must have run earlier, otherwise the player receives -1.
        dismissProgressDialog();
        destroyStreamingSessionModel();

        // The player starts only while the host is not finishing. The listener below is notified
        // in either case.
        if (isActivityAlive())
        {
            final Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
            intent.putExtra(VideoPlayerActivity.INTENT_SESSION_MODEL_ID, mStreamingSessionId);
            mActivity.startActivityForResult(intent, 1000);
        }

        notifyWatchActionExecuteListener();
    }

    private void destroyStreamingSessionModel()
    {
        // Guards repeated calls: destroy() and onStreamingSessionCreated may both reach this
        // method, and the second call finds null and does nothing.
        if (mStreamingSessionModel != null)
        {
            // Detaching before dropping the reference stops the model from calling back into a
            // delegate whose activity may already be gone.
            mStreamingSessionModel.setStreamingFlowListener(null);
            mStreamingSessionModel = null;
        }
    }

    @Override
    public void onParentalControlRestrictedDueToAccount(final String minimumRatingLevel)
    {
        // The listener is notified before the resumed check, so a paused host still learns that
        // the watch request ended, even though no dialog is shown.
        notifyWatchActionExecuteListener();

        if (!isActivityResumed())
        {
            return;
        }
        dismissProgressDialog();
        // runOnUiThread runs the dialog code at once when already on the main thread and posts it
        // otherwise, because model callbacks may arrive on other threads.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // false selects the plain account-restriction wording, which includes the minimum
                // rating level when one is given.
                showAccountParentalControlDialog(false, minimumRatingLevel);
            }
        });
    }

    @Override
    public void onParentalControlRestrictedDueToPIN(final String minimumRatingLevel, final IParentalControlPINChallengePostExecute pinChallengePostExecute)
    {
        // Same order as the account case: notify the listener, then give up if the host is paused,
        // then replace the spinner with the PIN challenge.
        notifyWatchActionExecuteListener();

        if (!isActivityResumed())
        {
            return;
        }
        dismissProgressDialog();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DevicePCOverlayDialogUtil utilDialog = new DevicePCOverlayDialogUtil();
                // A correct PIN ends in pinChallengePostExecute.pinChallengeSucceeded through the
                // listener built by getPinChallengeResultsListener, so the model can continue the
                // session.
                utilDialog.showPinChallengeDialogOnParentalControlRestricted(mActivity.getSupportFragmentManager(),
                        getPinChallengeResultsListener(pinChallengePostExecute),
                        minimumRatingLevel, getUiScreen());
            }
        });
    }

    @Override
    public void onParentalControlRestrictedDueToHideAdult(final ParentalControlRestrictionType parentalControlRestrictionType,
                                                          final IParentalControlPINChallengePostExecute pinChallengePostExecute)
    {
        // The restriction type from the model decides which of four dialogs appears. Only the PIN
        // case can resume playback.
        notifyWatchActionExecuteListener();

        if (!isActivityResumed())
        {
            return;
        }
        dismissProgressDialog();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ACCOUNT_RESTRICTED shows the unhide wording with no rating. PIN_RESTRICTED asks
                // for the PIN. RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET offers a way to settings.
                // DEFAULT_RESTRICTED only says the content cannot play. Any other value shows
                // nothing.
                switch (parentalControlRestrictionType)
                {
                    case ACCOUNT_RESTRICTED:
                        showAccountParentalControlDialog(true, null);
                        break;
                    case PIN_RESTRICTED:
                        DevicePCOverlayDialogUtil utilDialog = new DevicePCOverlayDialogUtil();
                        utilDialog.showPinChallengeDialogOnRestrictedDueToHideAdult(mActivity.getSupportFragmentManager(),
                                getPinChallengeResultsListener(pinChallengePostExecute), getUiScreen());
                        break;
                    case RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET:
                        showRestrictedDueToDevicePcNotSetDialog();
                        break;
                    case DEFAULT_RESTRICTED:
                        showDefaultRestrictedParentalControlDialog();
                        break;

                }
            }
        });
    }

    /**
     * Chooses the PIN overlay layout: VIDEO_PLAYER_SCREEN when the host is VideoPlayerActivity,
     * DEFAULT for any other host.
     */
    private DevicePCOverlayDialogUtil.UIScreen getUiScreen()
    {
        DevicePCOverlayDialogUtil.UIScreen uiScreen = DevicePCOverlayDialogUtil.UIScreen.DEFAULT;
        if (mActivity instanceof VideoPlayerActivity)
        {
            uiScreen = DevicePCOverlayDialogUtil.UIScreen.VIDEO_PLAYER_SCREEN;
        }
        return uiScreen;
    }

    /**
     * Maps the PIN overlay result: PC_UNLOCK_SUCCEEDED lets the model continue, PC_QUERY_FAILED
     * opens the device parental-control error overlay, and any other response leaves the flow
     * where it stopped.
     */
    private DevicePCPinOverlayDialog.PinHandlerResultsListener getPinChallengeResultsListener(final IParentalControlPINChallengePostExecute pinChallengePostExecute)
    {
        return new DevicePCPinOverlayDialog.PinHandlerResultsListener() {
            @Override
            public void onResult(final ParentalControlsSettingsResponse response)
            {
                if (response == ParentalControlsSettingsResponse.PC_UNLOCK_SUCCEEDED)
                {
                    pinChallengePostExecute.pinChallengeSucceeded();
                }
                else if (response == ParentalControlsSettingsResponse.PC_QUERY_FAILED)
                {
                    DevicePCErrorOverlayDialog.show(mActivity.getSupportFragmentManager());
                }
            }

            @Override
            public void onPinOperationCancel()
            {

            }
        };
    }

    @Override
    public void onCellularStreamingNotAllowed( final WatchOnDeviceAction watchOnDeviceAction)
    {
        // The listener is notified even when the host is paused and no prompt can be shown.
        notifyWatchActionExecuteListener();

        if (!isActivityResumed())
        {
            return;
        }

        dismissProgressDialog();

        // An alert that is already showing takes priority, so this cellular error is dropped
        // rather than queued.
        if (mTivoAlertDialog != null && mTivoAlertDialog.isAdded())
            return;

        // mIsCellularErrorDialogDisplayed stops a second cellular prompt while one from
        // onStreamingNetworkChangedToCellular or an earlier call is still open.
        if (!mIsCellularErrorDialogDisplayed)
        {
            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    mTivoAlertDialog = createCellularErrorDialog(new CellularErrorDialogButtonActions()
                    {
                        @Override
                        public void onPositiveButtonClick() {
                            // Besides this callback, the dialog's own positive handler in
                            // createCellularErrorDialog enables cellular streaming for the whole
                            // app and shows a confirmation toast.
                            watchOnDeviceAction.updateCellularToEnableState();
                        }

                        @Override
                        public void onNeutralButtonClick() { }
                    });
                }
            });
        }
    }

    @Override
    public void onTranscoderCellularStreamingNotAllowed()
    {
        // Unlike most callbacks there is no resumed check here, only an alive check inside the UI
        // runnable, so the toast can appear while the host is paused.
        notifyWatchActionExecuteListener();

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (isActivityAlive())
                {
                    Toast.makeText(mActivity, mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public void onTranscoderLiveTvCellularStreamingNotAllowed()
    {
    }

    @Override
    public void onChannelChangeFailed(StreamErrorEnum streamError)
    {
        // No watch-action notification is sent here, because this runs during playback on an
        // existing session.
        if (!isActivityResumed())
        {
            return;
        }

        if (mTivoAlertDialog != null && mTivoAlertDialog.isAdded())
        {
            return;
        }

        // Set before the dialog so that pressing OK only closes it and playback continues on the
        // current session. Streaming is not cancelled and the host does not finish.
        mTerminateStreamingOnError = false;

        // A failed channel change has no numeric code, so the formatted message is built with
        // NO_ERROR_CODE_AVAILABLE.
        final String message = ErrorFormatUtil.getStreamingErrorMessage(streamError, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE);
        final String debugMessage = "switched to restricted station";

        // The error model is null, so no retry path exists for this dialog, and the dismiss
        // listener has no model to cancel.
        showErrorDialog(streamError, message, debugMessage, null);
    }


    /**
     * Called when the StreamingSessionModel detects an error condition while trying to create a
     * streaming session.
     */
    @Override
    public void onSessionFlowError(final StreamErrorEnum sessionError, final int errorCode,
                                   final String debugMessage, final StreamingErrorHandlingModel errorHandlingModel)
    {
        notifyWatchActionExecuteListener();

        // Errors arriving while the host is paused are dropped after the listener is notified.
        // Nothing stores them for replay on resume.
        if (!isActivityResumed())
        {
            return;
        }

        TivoLogger.d(TAG, "onSessionFlowError sessionError = " + sessionError + " errorCode = " + errorCode +
                " debugMessage = " + debugMessage);

        // The formatted production message and the debug text are both handed to the dialog
        // helpers, which receive them as the last string arguments.
        final String message = ErrorFormatUtil.getStreamingErrorMessage(sessionError, errorCode);

        showErrorDialog(sessionError, message, debugMessage, errorHandlingModel);
    }

    private void showErrorDialog(final StreamErrorEnum sessionError, final String message, final String debugMessage,
                                 final StreamingErrorHandlingModel errorHandlingModel)
    {
        // don't replace the dialog in progress
        if (mTivoAlertDialog != null && mTivoAlertDialog.isAdded())
        {
            return;
        }

        // Stored before the dialog is built so the Try Again and dismiss listeners made below act
        // on this error's model. When the guard above returns early, the previous model stays in
        // place.
        mErrorHandlingModel = errorHandlingModel;

        // The setup spinner is removed so the error dialog is not hidden behind it.
        dismissProgressDialog();

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Each error value picks its title, body and buttons. Most cases use
                // createStreamingSessionErrorDialog, a single OK button that runs the generic
                // dismiss listener. Values without a case fall to default and show the "cannot
                // stream this show" text.
                switch (sessionError)
                {
                    // Both setup-related errors open the setup dialog, whose positive button opens
                    // SettingsActivity with the streaming-setup extra.
                    case ACTION_DISABLE_REASON_STREAMING_SETUP_REQUIRED:
                    case TRANSCODER_NOT_SETUP_FOR_OOH_STREAMING:
                    {
                        mTivoAlertDialog = showStreamingSetupDialog(sessionError);
                        break;
                    }

                    // Copy-protected streaming errors. The true flag makes showDrmProtectedError
                    // use streaming wording and base the body on local mode and the device's
                    // message type.
                    case STREAMING_DRM_ERROR:
                    case TRANSCODER_PREMIUM_STREAMING_OOH_NOT_ALLOWED:
                    case TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED:
                    {
                        mTivoAlertDialog = showDrmProtectedError(true);
                        break;
                    }
                    // Copy-protected download errors. The false flag selects download wording,
                    // chosen only by whether the device is in local mode.
                    case SIDELOAD_DRM_ERROR:
                    case TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED:
                    case TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED:
                    {
                        mTivoAlertDialog = showDrmProtectedError(false);
                        break;
                    }

                    // Each download-blocked case pairs a sideload error and a transcoder error
                    // that share one message. The third argument is a fixed log label handed to
                    // the dialog as debug text.
                    case SIDELOAD_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
                    case TRANSCODER_DOWNLOAD_OOH_NOT_ALLOWED:
                    {
                        mTivoAlertDialog = showSideloadNotPermittedError(sessionError, mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_OUT_OF_HOME),
                                "Downloading_not_permitted_by_dvr_for_out_of_home");
                        break;
                    }
                    case SIDELOAD_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
                    case TRANSCODER_DOWNLOAD_IH_NOT_ALLOWED:
                    {
                        mTivoAlertDialog = showSideloadNotPermittedError(sessionError, mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_IN_HOME),
                                "Downloading_not_permitted_by_dvr_for_in_home");
                        break;
                    }

                    case SIDELOAD_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_SIDE_LOADING_FLAG_IS_OFF:
                    case TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_OOH:
                    {
                        mTivoAlertDialog = showSideloadNotPermittedError(sessionError, mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_STATION_OUT_OF_HOME),
                                "Downloading_not_permitted_by_content_for_out_of_home");
                        break;
                    }
                    case SIDELOAD_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_SIDE_LOADING_FLAG_IS_OFF:
                    case TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_IH:
                    {
                        mTivoAlertDialog = showSideloadNotPermittedError(sessionError, mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_STATION_IN_HOME),
                                "Downloading_not_permitted_by_content_for_in_home");
                        break;
                    }

                    case SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM_SIDE_LOADING_FLAG_IS_OFF:
                    {
                        mTivoAlertDialog = showSideloadNotPermittedError(sessionError, mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM),
                                "Downloading_not_permitted_by_content_for_premium");
                        break;
                    }
                    // showUnableToPlayDownloadContent chooses the title and body. Of these values,
                    // only the two premium ones and the generic player error get their own text;
                    // the playlist and too-short cases share the too-short text.
                    case SIDELOADED_PLAYLIST_NOT_EXISTS:
                    case SIDELOADED_CONTENT_TOO_SHORT:
                    case PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED_WAIT_FOR_DELETE:
                    case PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED:
                    case SIDELOAD_PLAYER_ERROR_GENERIC:
                    {
                        mTivoAlertDialog = showUnableToPlayDownloadContent(sessionError);
                        break;
                    }
                    case DEVICE_CLOCK_IS_NOT_ACCURATE:
                    {
                        // The body string is formatted with AndroidDeviceUtils' phone-or-tablet
                        // word for the current device.
                        mTivoAlertDialog = createStreamingSessionErrorDialog(mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_TRANSCODER_CANNOT_SEE_DVR, AndroidDeviceUtils.getPhoneOrTabletText(mActivity)),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE:
                    {
                        // true adds the See FAQs button, which opens the help page in
                        // WebViewActivity_.
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE), "Streaming_not_permitted_by_connection_type", true);
                        break;
                    }
                    case TRANSCODER_IS_NOT_COMPATIBLE_WITH_SELECTED_DVR:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_NOT_COMPATIBLE_TO_SELECTED_DVR),
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED), false);
                        break;
                    }
                    case BOX_NOT_SUPPORTED_IN_OOH:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_BOX_NOT_SUPPORTED_IN_AND_OOH),
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED), false);
                        break;
                    }
                    case UNAUTHORISED:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_UNAUTHORISED),
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED), false);
                        break;
                    }
                    case STREAMING_MAX_SESSIONS:
                    {
                        // The five-argument overload sets a custom title. Here debugMessage is
                        // passed as the log text instead of a fixed label.
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_MAX_LIMIT_REACHED_MSG),
                                debugMessage, false,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_MAX_LIMIT_REACHED_TITLE));
                        break;
                    }

                    case STREAMING_ROOTED_DEVICE:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_UNSECURED_DEVICE_DETECTED_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_UNSECURED_DEVICE_DETECTED_MSG, mActivity.getString(R.string.ANDROID)),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_REGISTERED:
                    {
                        // Register Now creates a registration model and, when one is returned,
                        // opens DeviceRegistrationActivity_ with its URL. Cancel runs the generic
                        // dismiss listener.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_DEVICE_REGISTRATION_REQUIRED_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_DEVICE_REGISTRATION_REQUIRED_MSG),
                                mActivity.getString(R.string.STREAMING_SETUP_REGISTER_NOW), mActivity.getString(R.string.CANCEL),
                                createDeviceRegistrationActionListener(), createErrorDialogListener(), debugMessage, message, false);
                        break;
                    }
                    case IP_LINEAR_NOT_REGISTERED:
                    case IP_LINEAR_AUTHENTICATION_EXPIRED:
                    {
                        // The production message and debug message are passed in that order.
                        // showLoginRequiredDialog swaps them back into the helper's
                        // debug-then-message order.
                        mTivoAlertDialog = showLoginRequiredDialog(mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_LOGIN_REQUIRED), message, debugMessage);
                        break;
                    }
                    case TOO_MANY_SESSIONS_FOR_ACCOUNT:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_MAX_LIMIT_REACHED_TITLE),
                                debugMessage, false);
                        break;
                    }
                    case TOO_MANY_SESSIONS_FOR_RESOURCE:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                 mActivity.getString(R.string.STREAMING_NOT_PERMITTED_MAX_LIMIT_PER_CHANNEL_REACHED_MSG),
                                 debugMessage, false,
                                 mActivity.getString(R.string.STREAMING_NOT_ALLOWED_ALERT_TITLE));
                        break;
                    }
                    case STREAMING_SESSION_ENDED:
                    {
                        // Only the negative button is given a listener here, the generic dismiss
                        // listener. The sign-in button is passed null.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_SESSION_EXPIRED_TITLE),
                                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_SESSION_EXPIRED_MSG),
                                                mActivity.getString(R.string.SIGN_IN), mActivity.getString(R.string.CANCEL), null,
                                                createErrorDialogListener(), debugMessage, message, false);

                        break;
                    }
                    case STREAMING_NOT_SUPPORTED_BY_DVR:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAMING_NOT_SUPPORTED_TITLE),
                                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_SUPPORTED_BY_DVR),
                                        mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAMING_NOT_SUPPORTED_TITLE),
                                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAMING_NOT_SUPPORTED_MSG),
                                        mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_AVAILABLE_ON_THIS_DEVICE:
                    case NO_TRANSCODER_AVAILABLE:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_ON_THIS_DEVICE),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_RTT_SESSION_FAILED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_RTT_FAILURE_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_PROBLEM_AWAY_MODE_CANT_CONNECT_TO_TRANSCODER:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_CONNECT_TO_TRANSCODER_OUT_OF_HOME),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_PROBLEM_CANT_CONNECT_TO_DVR:
                    {
                        // When a current device exists and its message type equals the
                        // UiMessageType value checked here, the disconnected-mode body is shown.
                        // Otherwise, including when there is no current device, the "can't connect
                        // to DVR" body is used.
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO)
                                        ?
                                mActivity.getString(R.string.STANDALONE_MODE_DISCONNECTED_ERROR)
                                        :
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_CONNECT_TO_DVR),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_PROBLEM_STREAM_NEEDS_TO_BUFFER:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAM_NEEDS_TO_BUFFER),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_PROBLEM_ISP_PROVIDER_BLOCKS_STREAMING:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_ISP_PROVIDER_BLOCKS_STREAMING),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_PROBLEM_UNKNOWN_REASON:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_UNKNOWN_REASON),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_SETUP_REQUIRED:
                    {
                        // Start Setup runs createStartStreamingSetupListener, which opens the
                        // streaming setup wizard and then finishes the host. Cancel Setup runs the
                        // generic dismiss listener.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAMING_DEVICE_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_STREAMING_DEVICE_MSG),
                                mActivity.getString(R.string.SETTINGS_START_SETUP), mActivity.getString(R.string.CANCEL_SETUP),
                                createStartStreamingSetupListener(), createErrorDialogListener(), debugMessage, message, false);
                        break;
                    }
                    case STREAMING_CANT_STREAM_TO_DEVICE:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_STREAM_TO_DEVICE_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_MAX_NUM_DEVICES),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_PERMITTED_HDMI:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_ON_HDMI),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_PERMITTED_BY_COPYRIGHT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_COPYRIGHT),
                                mActivity.getString(R.string.OK), debugMessage, message);

                        break;
                    }
                    case STREAMING_NOT_PERMITTED_BY_COPYRIGHT_AWAY_MODE:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_COPYRIGHT_AWAY_MODE),
                                mActivity.getString(R.string.OK), debugMessage, message);

                        break;
                    }
                    case STREAMING_NOT_PERMITTED_BY_FORMAT_COPYRIGHT_POLICY:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_FORMAT_COPYRIGHT_POLICY),
                                mActivity.getString(R.string.OK), debugMessage, message);

                        break;
                    }
                    case STREAMING_VIDEO_HAS_STALLED:
                    {
                        // Three-button stall dialog. Only one listener, createErrorDialogListener,
                        // is supplied; the other two slots are null.
                        mTivoAlertDialog = ErrorDialogUtils.show3ButtonErrorDialog(mActivity,
                                SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_VIDEO_HAS_STALLED_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_VIDEO_HAS_STALLED_MSG),
                                mActivity.getString(R.string.DOWNLOAD_NOW),
                                mActivity.getString(R.string.STREAMING_STOP_WATCHING_THIS_SHOW),
                                mActivity.getString(R.string.TRY_AGAIN), null, createErrorDialogListener(),
                                null, debugMessage, message);
                        break;
                    }
                    case STREAMING_WAIT_FOR_DOWNLOAD:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_PLEASE_WAIT_FOR_DOWNLOAD),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_WAIT_FOR_DOWNLOAD),
                                mActivity.getString(R.string.OK), debugMessage, message);

                        break;
                    }
                    case STREAMING_CONTINUE_STREAMING:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_CONTINUE_TITLE),
                                mActivity.getString(R.string.STREAMING_CONTINUE_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_CURRENTLY_OFFLINE:
                    {
                        // Both listeners are null, so neither button here cancels streaming or
                        // finishes the host through this class.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.OFFLINE_DIALOG_TITLE),
                                mActivity.getString(R.string.STREAMING_OFFLINE_MSG),
                                mActivity.getString(R.string.CONNECT_NOW), mActivity.getString(R.string.OK), null,
                                null, debugMessage, message, false);
                        break;
                    }

                    case STREAMING_STREAM_OR_DOWNLOAD_CAPACITY_REACHED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_OR_DOWNLOAD_CAPACITY_REACHED_TITLE),
                                mActivity.getString(R.string.STREAMING_OR_DOWNLOAD_CAPACITY_REACHED_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case HW_CODEC_NOT_SUPPORTED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_SETUP_FAILED_HW_CODEC_NOT_SUPPORTED_TITLE),
                                mActivity.getString(R.string.STREAMING_SETUP_FAILED_HW_CODEC_NOT_SUPPORTED_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }

                    case THERMAL_SHUTDOWN:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_SETUP_FAILED_OVERHEATED_TITLE),
                                mActivity.getString(R.string.STREAMING_SETUP_FAILED_OVERHEATED_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_SESSION_TIMEOUT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_SESSION_TIMEOUT),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SESSION_RECORDING_NOT_FOUND:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_RECORDING_NOT_FOUND_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_RECORDING_NOT_FOUND_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SESSION_CONTENT_PROTECTED:
                    {
                        // OK runs the generic dismiss listener, and See FAQs opens the
                        // troubleshooting page in WebViewActivity_.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_NETWORK_TYPE),
                                mActivity.getString(R.string.OK), mActivity.getString(R.string.SEE_FAQS),
                                createErrorDialogListener(), createOpenMobileStreamingSupportUrlListener(), debugMessage, message, false);
                        break;
                    }
                    case SESSION_RECORDING_TOO_LONG:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_RECORDING_TOO_LONG_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_RECORDING_TOO_LONG_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_VALID_FOR_THIS_DEVICE_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_VALID_FOR_THIS_DEVICE_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case NO_IP_ADDRESS_RECEIVED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_FOR_IP_ADDRESS_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_FOR_IP_ADDRESS_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_OOH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BLOCKED_FOR_STATION_WHILE_OOH),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_IH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BLOCKED_FOR_STATION_WHILE_IN),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_OOH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BLOCKED_FOR_CONTENT_OOH),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_IH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BLOCKED_FOR_CONTENT_IN),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }

                    case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_FOR_STATION_OOH),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_IH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_FOR_STATION_IN),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_OOH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_FOR_CONTENT_WHILE_OOH),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_IH:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_FOR_CONTENT_IH),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_GEO_LOCATION),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_GEO_LOCATION),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CANNOT_STREAM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_THIS_SHOW),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case TRANSCODER_STREAMING_NOT_AUTHORISED_LOGIN_REQUIRED:
                    {
                        mTivoAlertDialog = showLoginRequiredDialog(mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_LOGIN_REQUIRED), message, debugMessage);
                        break;
                    }
                    case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_LOGIN_REQUIRED:
                    {
                        mTivoAlertDialog = showLoginRequiredDialog(mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_LOGIN_REQUIRED), message, debugMessage);
                        break;
                    }
                    case TRANSCODER_CONTENT_DOWNLOADING_DISABLED_BROADCAST_TIME:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_DISABLED_EXPIRED),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case DOWNLOADING_STATION_DISABLED_OVER_MAX_COUNT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_CHANNEL_RESTRICTED),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case DOWNLOADING_CONTENT_DISABLED_OVER_MAX_COUNT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_MAX_LIMIT_PER_SHOW),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SIDELOAD_EXPIRED:
                    {
                        // This case shows no dialog and leaves the tracked alert field unchanged.
                        break;
                    }
                    case SIDELOAD_NOT_PERMITTED_FOR_SUBACCOUNT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                                mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_FOR_SUBACCOUNT_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IN_PROGRESS_DOWNLOAD_PLAYBACK_NOT_ALLOWED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_IN_PROGRESSTITLE),
                                mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_WHILE_SIDELOAD),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case DOWNLOAD_PLAYBACK_NOT_ALLOWED_FOR_OVER_NUMBER_ALLOWED_PER_SHOW:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_TITLE),
                                mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_NUMBER_OF_SIDELOAD_LIMIT),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_LINEAR_UNKNOWN_LOCATION:
                    case IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION:
                    case IP_VOD_NOT_AUTHORIZED_OUT_OF_REGION:
                    case NPVR_NOT_AUTHORIZED_OUT_OF_REGION:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAM_NOT_AUTHORIZED_OUT_OF_REGION_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case LINEAR_STREAMING_NO_ENTITLEMENT:
                    case VOD_STREAMING_NO_ENTITLEMENT:
                    {
                        // Entitlement failures use a dedicated dialog under the
                        // channel-unsubscribed tag instead of the shared session-flow tag.
                        mTivoAlertDialog = showStreamingUnsubscribedChannelError();
                        break;
                    }
                    case END_OF_CONTENT_FOR_NOT_COMPLETED_DOWNLOAD:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_NOT_FINISHED_SIDELOAD),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case AIRPLANE_MODE:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_IN_AIRPLANE_MODE),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case LOST_NETWORK_CONNECTION:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAMING_NETWORK_LOST),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.VOD_STREAMING_NOT_PERMITTED_BY_GEO_LOCATION_TITLE),
                                mActivity.getString(R.string.VOD_STREAMING_NOT_PERMITTED_BY_GEO_LOCATION_MESSAGE),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH:
                    {
                        // Rescan calls startDeviceScan when the host is an
                        // AbstractNavigationActivity; on other hosts it only closes the dialog. OK
                        // runs the generic dismiss listener.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                    mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_WATCH_LIVE_TV_TITLE),
                                    mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_WATCH_LIVE_TV),
                                    mActivity.getString(R.string.AWAY_FROM_HOME_RESCAN), mActivity.getString(R.string.OK),
                                    createDeviceRescanListener(), createErrorDialogListener(),
                                    debugMessage, message, false);
                        break;
                    }
                    case SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH_ONLY_CLOUD_SUPPORTED:
                    {
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_WATCH_LIVE_TV_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_CANT_WATCH_LIVE_TV_CLOUD_ONLY_SUPPORTED),
                                mActivity.getString(R.string.AWAY_FROM_HOME_RESCAN), mActivity.getString(R.string.OK),
                                createDeviceRescanListener(), createErrorDialogListener(), debugMessage, message, false);
                        break;
                    }
                    case PLAYER_STREAMING_POSITION_IS_NOT_CHANGING:
                    {
                        // The recovery dialog depends on whether the current player supports
                        // adaptive bit rate; see createRecoverFromStallDialog.
                        mTivoAlertDialog = createRecoverFromStallDialog(debugMessage, message);
                        break;
                    }
                    case STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE:
                    case IP_LINEAR_NOT_AUTHENTICATED:
                    {
                        // Device-type and not-authenticated linear errors share the device body
                        // and get the See FAQs button.
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAM_ERROR_NOT_PERMITTED_DEVICE_BODY),
                                "Streaming_not_permitted_by_device_type", true);
                        break;
                    }

                    case TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_OOH:
                    case STREAMING_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_STATION_OUT_OF_HOME),
                                "Streaming_not_permitted_by_content_for_out_of_home", false);
                        break;
                    }
                    case TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_IH:
                    case STREAMING_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_STATION_IN_HOME),
                                "Streaming_not_permitted_by_content_for_in_home", false);
                        break;
                    }
                    case TRANSCODER_STREAMING_OOH_NOT_ALLOWED:
                    case STREAMING_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_DVR_OUT_OF_HOME),
                                "Streaming_not_permitted_by_dvr_for_out_of_home", false);
                        break;
                    }
                    case TRANSCODER_STREAMING_IH_NOT_ALLOWED:
                    case STREAMING_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
                    {
                        mTivoAlertDialog = showStreamingNotPermittedError(sessionError,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_DVR_IN_HOME),
                                "Streaming_not_permitted_by_dvr_for_in_home", false);
                        break;
                    }
                    case IP_LINEAR_NOT_AUTHORIZED_BLACKLISTED:
                    case IP_VOD_NOT_AUTHORIZED_BLACKLISTED:
                    case NPVR_NOT_AUTHORIZED_BLACKLISTED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAM_ERROR_NOT_PERMITTED_VPN_BODY),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_LINEAR_NOT_AUTHORIZED_OOH:
                    case IP_LINEAR_OOH_STREAMING_BLOCKED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAM_ERROR_NOT_PERMITTED_BLOCKED_LIVETV_OOH_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_VOD_OOH_STREAMING_BLOCKED:
                    case NPVR_OOH_STREAMING_BLOCKED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_OUT_OF_HOME_MESSAGE),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_LINEAR_NOT_AUTHORIZED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAM_ERROR_NOT_PERMITTED_DEVICE_TITLE),
                                mActivity.getString(R.string.STREAM_ERROR_NOT_PERMITTED_DEVICE_BODY),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case CHANNEL_UNSUBSCRIBED:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_CHANNEL_UNSUBSCRIBED_TITLE),
                                mActivity.getString(R.string.STREAMING_CHANNEL_UNSUBSCRIBED_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_VOD_OFFER_MISSING_PARTNER_ID:
                    case IP_VOD_OFFER_CONFIG_INSTRUCTIONS_NOT_FOUND:
                    case IP_STREAMING_PARTNER_SERVICES_INFO_NOT_FOUND:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CANNOT_STREAM_TITLE),
                                mActivity.getString(R.string.VOD_STREAMING_ERROR_GENERIC),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STATION_NOT_FOUND:
                    case IP_LINEAR_STATION_EMPTY_URL:
                    case IP_LINEAR_STATION_MISSING_PARTNER_STATION_ID:
                    case IP_LINEAR_STATION_MISSING_PARTNER_ID:
                    case IP_LINEAR_STATION_VIDEO_PROVIDER_INFO_NOT_FOUND:
                    case IP_LINEAR_STATION_CONFIG_INSTRUCTIONS_NOT_FOUND:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CANNOT_STREAM_TITLE),
                                mActivity.getString(R.string.STREAM_ERROR_CHANNEL_PROBLEM),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case SESSION_VIDEO_NOT_READY:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.STREAM_ERROR_NO_VIDEO_BODY),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case DRM_VIDEO_EXTERNAL_OUTPUT_FORBIDDEN:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CANNOT_STREAM_TITLE),
                                mActivity.getString(R.string.CANNOT_STREAM_VIA_EXTERNAL_DEVICE),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case IP_PPV_OFFER_NOT_PURCHASED:
                    {
                        // The pay-per-view dialog uses the same single-button helper, with a
                        // button label taken from the guide strings in place of OK.
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.GUIDE_ERROR_PPV_DURING_EVENT_TITLE),
                                mActivity.getString(R.string.GUIDE_ERROR_PPV_DURING_EVENT_BODY),
                                mActivity.getString(R.string.GUIDE_ERROR_PPV_DURING_EVENT_BUTTON_INFO_PANE),
                                debugMessage, message);

                        break;
                    }
                    case STREAMING_NOT_PERMITTED_FOR_SUBACCOUNT:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.UNABLE_TO_WATCH_ERROR),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_FOR_SUBACCOUNT_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case STREAMING_COPYRIGHT_PERMISSIONS_ERROR:
                    {
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                                mActivity.getString(R.string.CONTENT_STREAMING_COPYRIGHT_PERMISSIONS_ERROR_MSG),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                    case DEVICE_LIMIT_EXCEEDED:
                    {
                        // Both device-management cases open a dialog whose action button opens
                        // DeviceManagementActivity_.
                        mTivoAlertDialog = createDeviceManagementDialog(
                                mActivity.getString(R.string.DEVICE_LIMIT_EXCEEDED_TITLE),
                                mActivity.getString(R.string.DEVICE_LIMIT_EXCEEDED_BODY),
                                mActivity.getString(R.string.DEVICE_LIMIT_EXCEEDED_BUTTON_MANAGE),
                                mActivity.getString(R.string.OK));
                        break;
                    }
                    case INVALID_DEVICE_ID:
                    case COULD_NOT_FIND_DEVICE:
                    {
                        mTivoAlertDialog = createDeviceManagementDialog(
                                mActivity.getString(R.string.INVALID_DEVICE_ID_TITLE),
                                mActivity.getString(R.string.INVALID_DEVICE_ID_BODY),
                                mActivity.getString(R.string.DEVICE_LIMIT_EXCEEDED_BUTTON_MANAGE),
                                mActivity.getString(R.string.OK));
                        break;
                    }
                    case STREAMING_SESSION_NOT_FOUND:
                    case STREAMING_ERROR_UNKNOWN_URL_EXTENSION:
                    {
                        // Try Again calls tryStreamingAgain on the stored error model. For the
                        // "not found" error raised by onStreamingSessionModelCreated that model is
                        // null, so Try Again only closes the dialog.
                        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                                mActivity.getString(R.string.PROBLEM_STREAMING_TRY_AGAIN),
                                mActivity.getString(R.string.OK), mActivity.getString(R.string.TRY_AGAIN),
                                createErrorDialogListener(), createStreamingTryAgainListener(),
                                debugMessage, message, false);
                        break;
                    }
                    default:
                    {
                        // Fallback for any error value without its own case: the generic "cannot
                        // stream this show" dialog.
                        mTivoAlertDialog = createStreamingSessionErrorDialog(
                                mActivity.getString(R.string.CANNOT_STREAM_TITLE),
                                mActivity.getString(R.string.STREAMING_NOT_PERMITTED_THIS_SHOW),
                                mActivity.getString(R.string.OK), debugMessage, message);
                        break;
                    }
                }
            }
        });
    }

    private DialogFragment createStreamingSessionErrorDialog(final String title, final String msg, final String positiveMsg,
                                                            final String debugMessage, final String message)
    {
        // When the host is finishing this returns null, which clears the tracked alert field, so
        // later dialogs are not blocked by a dialog that never appeared.
        if (isActivityAlive())
        {
            return ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,title, msg, positiveMsg, null,
                    createErrorDialogListener(), null, debugMessage, message, false);
        }
        return null;
    }

    private DialogFragment createRecoverFromStallDialog(final String debugMessage, final String message)
    {
        DialogFragment recoverStallDialogFragment = null;
        if (isActivityAlive())
        {
            // Adaptive is true only when the model, its player view model and adaptive support all
            // exist. When the model has been released, for example after
            // onStreamingSessionCreated, the non-adaptive dialog is used.
            boolean adaptive = mStreamingSessionModel != null && mStreamingSessionModel.getVideoPlayerViewModel() != null &&
                    mStreamingSessionModel.getVideoPlayerViewModel().supportsAdaptiveBitRate();
            if (adaptive)
            {
                // Adaptive players get three buttons: change video quality, exit through the
                // generic dismiss listener, and try again through the stored error model.
                recoverStallDialogFragment = ErrorDialogUtils.show3ButtonErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_ABR_ON), mActivity.getString(R.string.STREAMING_CHANGE_VIDEO_QUALITY),
                        mActivity.getString(R.string.EXIT), mActivity.getString(R.string.TRY_AGAIN),
                        createChangeVideoQualityListener(), createErrorDialogListener(), createStreamingTryAgainListener(), debugMessage, message);

            }
            else
            {
                // Non-adaptive players get only Try Again and Exit, with the same retry and
                // dismiss listeners.
                recoverStallDialogFragment = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_PROBLEM_TITLE),
                        mActivity.getString(R.string.STREAMING_NOT_PERMITTED_ABR_OFF),
                        mActivity.getString(R.string.TRY_AGAIN),
                        mActivity.getString(R.string.EXIT),
                        createStreamingTryAgainListener(), createErrorDialogListener(), debugMessage, message, false, true);
            }
        }

        return recoverStallDialogFragment;
    }

    private DialogFragment createExpiredSideloadingDialog(final String title, final String msg, final String positiveMsg,
                                                             final String negativeMsg, final String debugMessage, final String message,
                                                 final DeletePromptAction deleteAction)
    {
        // Returns null when the host is finishing, so onDeleteExpiredSideload stores null and
        // nothing blocks later alerts.
        if (isActivityAlive())
        {
            // Delete runs the prompt's delete action and then finishes the host. Cancel only
            // finishes the host. Both go through createExpiredSideloadingDialogListener.
            return ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,title, msg, positiveMsg, negativeMsg,
                    createExpiredSideloadingDialogListener(true, deleteAction), createExpiredSideloadingDialogListener(false, deleteAction), debugMessage, message, true);
        }
        return null;


    }


    private DialogInterface.OnClickListener createChangeVideoQualityListener()
    {
        return new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // The stall dialog is closed before the quality picker opens, so the two never
                // overlap.
                dismissAlertDialog();

                // CurrentDevice.get() is called without checking hasCurrentDevice, so this path
                // requires a current device to be set.
                boolean isLocalConnection = CurrentDevice.get().isLocalMode();
                // This delegate is passed as the IStreamingQualityChangeListener, so the user's
                // choice comes back through onStreamingQualityChanged.
                DialogFragment videoQualityChangerDialog = VideoQualityDialogFragment.newInstance(mActivity, StreamingSessionFlowDelegate.this, isLocalConnection);
                videoQualityChangerDialog.show(mActivity.getSupportFragmentManager(), STREAMING_FLOW_CHANGE_QUALITY_POPUP_TAG);
            }
        };
    }

    private DialogInterface.OnClickListener createStreamingTryAgainListener()
    {
        return new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dismissAlertDialog();

                // Retry needs the model that came with the error. Errors raised inside this class
                // carry none, so for them the button only dismisses.
                if (mErrorHandlingModel != null)
                {
                    mErrorHandlingModel.tryStreamingAgain();
                }
            }
        };
    }

    private void dismissAlertDialog()
    {
        if (mTivoAlertDialog != null)
        {
            // The field is set to null after dismiss so that the "alert already showing" guards
            // let the next dialog through.
            mTivoAlertDialog.dismiss();
            mTivoAlertDialog = null;
        }
    }

    /**
     * Called to notify the current streaming quality settings, when users request the change on quality
     * (bit rate mode, automatically).
     * @param videoMode the selected bit rate mode
     * @param dataLimitExceeded the status that the dataCap limit is exceeded for selected bit rate mode
     */
    @Override
    public void onStreamingQualityChanged(VideoModeEnum videoMode, boolean dataLimitExceeded)
    {
        // A quality change is forwarded only when both the model and its player view model exist;
        // otherwise it is dropped.
        if (mStreamingSessionModel != null)
        {
            if (mStreamingSessionModel.getVideoPlayerViewModel() != null)
            {
                mStreamingSessionModel.getVideoPlayerViewModel().notifyStreamingQualityChange(videoMode, dataLimitExceeded);
            }
        }
    }

    /**
     * Called when the core has established a streaming session ID which can be used to get a
     * reference to the StreamingSessionModel.
     *
     * @param sessionId streaming session ID for the created session
     */
    @Override
    public void onSetStreamingSessionId(int sessionId)
    {
        // Only stores the id. The model is looked up later, in onStreamingSessionModelCreated and
        // when the player is started.
        mStreamingSessionId = sessionId;
    }

    /**
     * Called when the UI has determined that a new StreamingSessionModel must be created.
     *
     * @param createWhisperText true to show the record-and-watch setup message
     */
    @Override
    public void onStreamingSessionModelCreated(final boolean createWhisperText)
    {
        TivoLogger.d(TAG, "streaming session creation is started");
        // Looks the model up through the core's session manager using the id from
        // onSetStreamingSessionId.
        mStreamingSessionModel = ModelFactory.getCore().getStreamingSessionManager().getStreamingSessionModelBySessionId(mStreamingSessionId);
        // An id of -1 or a missing model is reported as STREAMING_SESSION_NOT_FOUND with no error
        // model, so the resulting dialog's Try Again can only close itself.
        if (mStreamingSessionId == -1 || mStreamingSessionModel == null)
        {
            onSessionFlowError(StreamErrorEnum.STREAMING_SESSION_NOT_FOUND, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                    "streaming session not found", null);
            return;
        }

        dismissProgressDialog();

        if (isActivityResumed())
        {
            // Removes a progress fragment under the "flowProgressDialog" tag before adding this
            // class's own spinner. This class never shows a fragment under that tag itself, so
            // only one spinner remains.
            Fragment busyFrag = mActivity.getSupportFragmentManager().findFragmentByTag("flowProgressDialog");
            if (busyFrag != null)
            {
                ((TivoProgressDialogFragment)busyFrag).dismiss();
            }

            // createWhisperText chooses between the record-and-watch setup text and the plain
            // setup text. The spinner is shown only while the host is resumed.
            mStreamSessionProgressDialog = TivoProgressDialogFragment.newInstance(0,
                            createWhisperText ? R.string.STREAMING_SESSION_SETUP_RECORD_AND_WATCH : R.string.STREAMING_SESSION_SETUP,
                            0, false, false);
            mStreamSessionProgressDialog.showDialog(mActivity.getSupportFragmentManager(),
                    STREAMING_SESSION_POPUP_TAG);
        }
    }

    @Override
    public void onStreamingSessionCreationStarted()
    {
        // Any earlier spinner is dismissed first, so this plain setup spinner replaces it instead
        // of stacking.
        dismissProgressDialog();

        if (isActivityResumed())
        {
            mStreamSessionProgressDialog = TivoProgressDialogFragment.newInstance(0,
                                R.string.STREAMING_SESSION_SETUP,0, false, false);
            mStreamSessionProgressDialog.showDialog(mActivity.getSupportFragmentManager(),
                    STREAMING_SESSION_POPUP_TAG);
        }
    }

    @Override
    public void onStreamingSessionRestarted()
    {
        // A restart that has finished only needs the setup spinner removed.
        dismissProgressDialog();
    }

    @Override
    public void onStreamingSessionRestartRequired(final RestartStreamSessionReason restartReason)
    {
        TivoLogger.i(TAG, "onStreamingSessionRestartRequired " + restartReason);

        final String finalToastMessage;

        // Only AUDIO_TRACK_CHANGED has its own text. Every other reason produces an empty string,
        // which is still passed to the toast helper.
        switch (restartReason)
        {
            case AUDIO_TRACK_CHANGED:
            {
                finalToastMessage = mActivity.getString(R.string.STREAMING_RESTART_DUE_TO_AUDIO);
                break;
            }
            default:
            {
                finalToastMessage = "";
                break;
            }
        }

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (isActivityAlive())
                {
                    TivoToastUtils.showToast(mActivity, finalToastMessage, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void onContentSwitchStarted(final StreamingContentType newContentType)
    {
        TivoLogger.d(TAG, " onSwitchStarted received newContentType=" + newContentType.toString());

        // A one-element array lets the anonymous Runnable store the dialog it creates, because
        // Java lambdas and inner classes may only capture effectively final locals.
        final TivoProgressDialogFragment[] contentSwitchProgressDialog = new TivoProgressDialogFragment[1];

        switch (newContentType)
        {
            case CHANNEL:
            {
                // hide previous Progress Dialog/Whisper
                dismissProgressDialog();

                mActivity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (isActivityResumed())
                        {
                            // Starts with the channel-change text and switches to the "returning
                            // to live TV" text when the player supports content switching and its
                            // content-switch view model reports it is catching up.
                            int whisperString = R.string.CHANNEL_CHANGE_MESSAGE;

                            if (mStreamingSessionModel != null)
                            {
                                VideoPlayerViewModel videoPlayer = mStreamingSessionModel.getVideoPlayerViewModel();
                                if (videoPlayer != null && videoPlayer.supportsContentSwitch()
                                        && ModelFactory.getVideoPlayerViewModelConverter()
                                        .getContentSwitchVideoPlayerViewModel(videoPlayer).isCatchingUp())
                                {
                                    whisperString = R.string.STREAMING_RETURNING_TO_LIVE_TV_WHISPER_TEXT;
                                }
                            }

                            // This whisper is not stored in the progress-dialog field, so
                            // dismissProgressDialog() leaves it alone. Only the delayed dismiss
                            // below removes it.
                            contentSwitchProgressDialog[0] = TivoProgressDialogFragment.newInstance(0, whisperString,0, false,
                                    false, true);
                            contentSwitchProgressDialog[0].showDialog(mActivity.getSupportFragmentManager(), STREAMING_SESSION_CONTENT_PROGRESS_WHISPER_TAG);

                            // The whisper closes itself after PROGRESS_WHISPER_DISMISS_DELAY, that
                            // is 5000 ms.
                            dismissProgressDialogWithDelay(contentSwitchProgressDialog[0], PROGRESS_WHISPER_DISMISS_DELAY);
                        }
                    }
                });
                break;
            }
            case OFFER:
            {
                // hide previous Progress Dialog/Whisper
                dismissProgressDialog();

                mActivity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (isActivityResumed())
                        {
                            // Switching to an offer shows the catch-up whisper, which closes
                            // itself on the same delay.
                            contentSwitchProgressDialog[0] = TivoProgressDialogFragment.newInstance(0,
                                    R.string.STREAMING_CATCH_UP_WHISPER_TEXT, 0, false, false, true);
                            contentSwitchProgressDialog[0].showDialog(mActivity.getSupportFragmentManager(), STREAMING_SESSION_CONTENT_PROGRESS_WHISPER_TAG);

                            dismissProgressDialogWithDelay(contentSwitchProgressDialog[0], PROGRESS_WHISPER_DISMISS_DELAY);
                        }
                    }
                });
                break;
            }
            default:
            {
                // Content types other than CHANNEL and OFFER are logged as errors and show no
                // whisper.
                TivoLogger.e(TAG, "onContentSwitchStarted: unhandled StreamingContentType " + newContentType.toString());
                break;
            }
        }
    }

    @Override
    public void onContentSwitched(final StreamingContentType newContentType)
    {
        TivoLogger.d(TAG, "onContentSwitched received newContentType=" + newContentType.toString());

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Only a resumed VideoPlayerActivity host reacts: it restarts its streaming models
                // and records whether the new content is a channel.
                if (isActivityResumed())
                {
                    if (mActivity instanceof VideoPlayerActivity)
                    {
                        ((VideoPlayerActivity)mActivity).startStreamingModels();

                        ((VideoPlayerActivity)mActivity).setChannelSwitched(newContentType == StreamingContentType.CHANNEL);
                    }
                }
            }
        });
    }

    public void onActivityResumed()
    {
        // Cleared before the model is re-attached so that callbacks triggered by
        // onScreenInForegroud see the host as resumed.
        mIsActivityPaused = false;

        if (mStreamingSessionModel != null)
        {
            // Re-registers this delegate, because onActivityPaused detached it. The host must call
            // this from its resume path or no session callbacks arrive.
            mStreamingSessionModel.setStreamingFlowListener(this);
            mStreamingSessionModel.onScreenInForegroud();
        }
    }

    public void onActivityPaused()
    {
        TivoLogger.d(TAG, "onScreenInBackground context = " + mActivity);

        // Set first, so any callback racing with the pause sees the host as paused and skips its
        // dialog.
        mIsActivityPaused = true;

        if (mStreamingSessionModel != null)
        {
            // The model stops calling this delegate while the host is in the background;
            // onActivityResumed attaches it again.
            mStreamingSessionModel.setStreamingFlowListener(null);
            mStreamingSessionModel.onScreenInBackground();
        }

        // A setup spinner does not survive the pause. The next resume shows one again only if the
        // model reports progress again.
        dismissProgressDialog();
    }

    public void destroy()
    {
        // Hosts call this on teardown so the model no longer references this delegate.
        destroyStreamingSessionModel();
    }

    @Override
    public void onHandleDeepLinkUrl(SeaChangeUrlParams seaChangeUrlParams)
    {
        TivoLogger.d(TAG, "handle external URL = " + seaChangeUrlParams);

        // This check comes before the listener notification, so unlike the error callbacks a
        // finishing host does not notify the listener here.
        if (!isActivityAlive())
            return;

        notifyWatchActionExecuteListener();

        // dismiss streaming progress dialog to show the error dialog
        dismissProgressDialog();

        final String application;

        // A missing app name becomes an empty string, which then selects the generic title and
        // leaves the name out of the messages.
        if (TivoTextUtils.hasText(seaChangeUrlParams.getAppName()))
        {
            application = seaChangeUrlParams.getAppName();
        }
        else
        {
            application = "";
        }

        final String action;
        final String title;
        final String message;
        final String negativeTxt;
        final TivoDialogInterface clickListerner;
        final String implicitIntent = seaChangeUrlParams.getImplicitIntent();
        final String applicationId = seaChangeUrlParams.getAppId();

        // The launch dialog needs an implicit intent, an application id, and the app installed on
        // the device. If any of the three is missing, the not-installed dialog is shown.
        if (TivoTextUtils.hasText(implicitIntent) && TivoTextUtils.hasText(applicationId) &&
                AndroidDeviceUtils.isApplicationInstalled(mActivity, applicationId))
        {
            title = TivoTextUtils.hasText(application) ?
                    mActivity.getString(R.string.STREAMING_EXTERNAL_APP_TITLE_WITH_NAME, application) :
                    mActivity.getString(R.string.STREAMING_EXTERNAL_APP_TITLE);

            message = mActivity.getString(R.string.STREAMING_EXTERNAL_APP_INSTALLED_MESSAGE, application);

            action = mActivity.getString(R.string.STREAMING_EXTERNAL_APP_EXIT_TO_WATCH);

            negativeTxt = mActivity.getString(R.string.CANCEL);

            clickListerner = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
            {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // The deep link is opened through AndroidDeviceUtils with the implicit intent,
                    // then the dialog closes.
                    AndroidDeviceUtils.startApplicationByDeepLink(mActivity, implicitIntent);
                    dialog.dismiss();
                }
            }, TivoMediaPlayer.Sound.PAGE_DOWN);
        }
        else
        {

            title = mActivity.getString(R.string.STREAMING_EXTERNAL_APPLICATION_NOT_INSTALLED_TITLE);

            // When the device-vendor check in AndroidDeviceUtils is true, the dialog only informs:
            // it has an OK button and no action button or listener.
            if (AndroidDeviceUtils.isAmazonDevice())
            {
                TivoLogger.d(TAG, "Amazon App Store is unlikely has the 3rd party application");
                message = mActivity.getString(R.string.STREAMING_AMAZON_EXTERNAL_APPLICATION_NOT_INSTALLED_MSG, application);
                negativeTxt = mActivity.getString(R.string.OK);
                action = null;
                clickListerner = null;
            }
            else
            {
                message = mActivity.getString(R.string.STREAMING_EXTERNAL_APP_MESSAGE, application);
                action = mActivity.getString(R.string.STREAMING_EXTERNAL_APP_START_PLAY_STORE);
                negativeTxt = mActivity.getString(R.string.CANCEL);
                clickListerner = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // If no activity can handle the store request, the
                        // ActivityNotFoundException is logged and the finally block still closes
                        // the dialog.
                        try
                        {
                            AndroidDeviceUtils.startPlayStoreForApp(mActivity, applicationId);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            TivoLogger.e(TAG, applicationId + " was not found");
                        }
                        finally
                        {
                            dialog.dismiss();
                        }
                    }

                }, TivoMediaPlayer.Sound.PAGE_DOWN);
            }
        }

        // This dialog is not stored in the tracked alert field, so it does not block later session
        // errors. Its negative button only closes it.
        ErrorDialogUtils.showErrorDialog(mActivity, EXTERNAL_APP_POPUP_TAG, title, message, action, negativeTxt,
                clickListerner, new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        }, TivoMediaPlayer.Sound.RAW), null, null, true);
    }

    private DialogFragment showStreamingSetupDialog(final StreamErrorEnum streamError)
    {
        // The positive button opens SettingsActivity with isStartStreamingSetup set to true and
        // leaves the current activity running.
        final TivoDialogInterface setupDialogPositiveButtonListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i)
            {
                // open settings activity to commence streaming setup wizard
                Intent startSetupIntent = new Intent(mActivity, SettingsActivity.class);
                startSetupIntent.putExtra("isStartStreamingSetup", true);
                mActivity.startActivity(startSetupIntent);
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        final String titleText = mActivity.getString(R.string.STREAMING_SETUP_DEVICE_TITLE);
        String bodyText = null;
        // The body depends on which of the two setup errors arrived. showErrorDialog calls this
        // method only for those two values, so the UNKNOWN default is not reached from there.
        switch (streamError)
        {
            case ACTION_DISABLE_REASON_STREAMING_SETUP_REQUIRED:
            {
                bodyText = mActivity.getString(R.string.STREAMING_SETUP_REQUIRED_MSG);
                break;
            }
            case TRANSCODER_NOT_SETUP_FOR_OOH_STREAMING:
            {
                bodyText = mActivity.getString(R.string.STREAMING_SETUP_OOH_DEVICE);
                break;
            }
            default:
            {
                bodyText = mActivity.getString(R.string.UNKNOWN);
                break;

            }
        }

        final String positiveButtonText = mActivity.getString(R.string.SETTINGS_START_SETUP);
        final String negativeButtonText = mActivity.getString(R.string.CANCEL_SETUP);

        // Cancel Setup runs the generic dismiss listener, so it cancels streaming and finishes the
        // host unless a channel change cleared the terminate flag.
        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_SETUP_ERROR_POPUP_TAG,
                titleText, bodyText, positiveButtonText, negativeButtonText, setupDialogPositiveButtonListener,
                createErrorDialogListener(), null, null, false);
    }

    private DialogFragment showLoginRequiredDialog(String title, String message, String productionLogs, String debugLogs)
    {
        // Sign In hands off to Dispatcher.showLoginScreen. Cancel runs the generic dismiss
        // listener.
        final TivoDialogInterface alertDialogListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which
            )
            {
                Dispatcher.showLoginScreen(mActivity, true, true);
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        final String positiveMsg = mActivity.getString(R.string.SIGN_IN);
        final String negativeMsg = mActivity.getString(R.string.CANCEL);

        // Callers pass the production message before the debug message, and this call reverses
        // them into ErrorDialogUtils' debug-then-message order, the same order
        // createStreamingSessionErrorDialog uses.
        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_LOGIN_REQUIRED_ERROR_POPUP_TAG,
                title, message, positiveMsg, negativeMsg, alertDialogListener,
                createErrorDialogListener(), debugLogs, productionLogs, false);
    }


    private void showAccountParentalControlDialog(final boolean isUnhideError, final String minimumRatingLevel)
    {
        if (!isActivityAlive())
            return;

        final String title;
        final String message;
        final String buttonText;

        // isUnhideError switches the title, the button label and the body. When it is true the
        // rating-based message is computed but replaced by the unhide body.
        title = mActivity.getString(isUnhideError ? R.string.STREAM_ERROR_PARENTAL_CONTROL_UNHIDE_TITLE : R.string.STREAM_ERROR_PARENTAL_CONTROL_TITLE);
        // A non-empty rating level is inserted into the body; a null or empty one selects the
        // unrated body.
        message = TivoTextUtils.hasText(minimumRatingLevel) ?
                (mActivity.getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_BODY, minimumRatingLevel)) :
                (mActivity.getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_UNRATED_BODY));
        buttonText = mActivity.getString(isUnhideError ? R.string.STREAM_ERROR_PARENTAL_CONTROL_UNHIDE_BUTTON : R.string.OK);

        final String messageNew = isUnhideError ? mActivity.getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_UNHIDE_BODY1) : message;
        final TivoDialogInterface alertDialogListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i)
            {
                dismissAlertDialog();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        // The previous parental-control dialog is dismissed first so the new one replaces it and
        // is the only one referenced.
        dismissAccountParentalControlDialog();
        mAccountPcAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                title, messageNew, buttonText, null, alertDialogListener, null, null, null, false);
    }

    /**
     * Public so callers outside the flow can show it. The positive button hands off to
     * Dispatcher.showSettingsScreen, and the negative ("not now") button closes the main alert.
     */
    public void showRestrictedDueToDevicePcNotSetDialog()
    {
        if (!isActivityAlive())
            return;

        final String title;
        final String message;
        final String positiveButtonText;
        final String negativeButtonText;

        title = mActivity.getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_UNHIDE_TITLE);
        // The body is made by joining two separate strings.
        message = mActivity.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BODY1) +
                mActivity.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BODY2);
        negativeButtonText = mActivity.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BUTTON1);
        positiveButtonText = mActivity.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BUTTON2);


        final TivoDialogInterface notNowListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i)
            {
                dismissAlertDialog();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        final TivoDialogInterface showSettingsListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i)
            {
                Dispatcher.showSettingsScreen(mActivity, true);
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        // Replaces any earlier parental-control dialog before storing this one.
        dismissAccountParentalControlDialog();
        mAccountPcAlertDialog = ErrorDialogUtils.showErrorDialog(
                mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                showSettingsListener,
                notNowListener,
                null,
                null,
                false);
    }

    /**
     * Used for DEFAULT_RESTRICTED: a single-button notice that adult content cannot be played.
     */
    private void showDefaultRestrictedParentalControlDialog()
    {
        if (!isActivityAlive())
            return;

        final String title;
        final String message;
        final String buttonText;

        title = mActivity.getString(R.string.PC_OVERLAY_CANNOT_PLAY_ADULT_TITLE);
        message = mActivity.getString(R.string.PC_OVERLAY_CANNOT_PLAY_ADULT_BODY);
        buttonText = mActivity.getString(R.string.OK);

        final TivoDialogInterface alertDialogListener = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i)
            {
                dismissAlertDialog();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        dismissAccountParentalControlDialog();
        mAccountPcAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                title, message, buttonText, null, alertDialogListener, null, null, null, false);
    }

    /**
     * Public so the host can remove a parental-control dialog, for example when it leaves the
     * screen.
     */
    public void dismissAccountParentalControlDialog()
    {
        if (mAccountPcAlertDialog != null)
        {
            mAccountPcAlertDialog.dismiss();
            mAccountPcAlertDialog = null;
        }
    }

    private DialogFragment showDrmProtectedError(final boolean isStreamingError)
    {
        final String title;
        final String positiveMsg;
        final String errorMessage;

        // Reads local mode from the current device, so a current device must be set before a
        // copy-protection error reaches this method.
        boolean isLocalConnection = CurrentDevice.get().isLocalMode();

        if (isStreamingError)
        {
            title = mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED);
            positiveMsg = mActivity.getString(R.string.OK);

            // The streaming copy-protection body is used when the device is in local mode or its
            // message type equals the checked UiMessageType value. Otherwise the away-mode body is
            // used.
            if (isLocalConnection || CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO)
            {
                errorMessage = mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_COPYRIGHT);
            }
            else
            {
                errorMessage = mActivity.getString(R.string.STREAMING_NOT_PERMITTED_BY_COPYRIGHT_AWAY_MODE);
            }
        }
        else
        {
            title = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE);
            positiveMsg = mActivity.getString(R.string.OK);

            // The download wording depends only on local mode.
            if (isLocalConnection)
            {
                errorMessage = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_COPYRIGHT);
            }
            else
            {
                errorMessage = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_COPYRIGHT_AWAY_MODE);
            }
        }

        // The log text is always "DRM_ERROR" and the formatted message is built for
        // STREAMING_DRM_ERROR with code -1, whichever of the six errors led here.
        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_STREAMING_NOT_PERMITTED_POPUP_TAG,
                title, errorMessage, positiveMsg, null, createErrorDialogListener(), null, "DRM_ERROR",
                ErrorFormatUtil.getStreamingErrorMessage(StreamErrorEnum.STREAMING_DRM_ERROR, -1), false);
    }

    /**
     * @return the click listener for the error dialog. Handles cleaning up the streaming session if it is running and then
     * finishes up the activity.
     */
    private DialogInterface.OnClickListener createErrorDialogListener()
    {
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dismissAlertDialog();

                // With the flag true: cancel through the error model if one is stored, then let
                // the subclass finish the host. With the flag false, set only by
                // onChannelChangeFailed, the click only closes the dialog.
                if (mTerminateStreamingOnError)
                {
                    if (mErrorHandlingModel != null)
                    {
                        mErrorHandlingModel.cancelStreamingOnError();
                    }
                    onHandleFinishActivity();
                }
                // Reset after every click so the channel-change exception lasts for a single
                // dismissal.
                mTerminateStreamingOnError = true;
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);
    }

    private DialogInterface.OnClickListener createExpiredSideloadingDialogListener(final boolean deleteSideloading, final DeletePromptAction deleteAction)
    {
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dismissAlertDialog();
                // The delete button passes true and runs the prompt's delete action before the
                // host finishes. Cancel passes false and only finishes.
                if (deleteSideloading)
                {
                    deleteAction.execute();
                }
                onHandleFinishActivity();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);
    }

    private DialogInterface.OnClickListener createDeviceRescanListener()
    {
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dismissAlertDialog();
                // The rescan runs only when the host is an AbstractNavigationActivity; on other
                // hosts the button only closes the dialog.
                if (mActivity instanceof AbstractNavigationActivity)
                {
                    AbstractNavigationActivity navActivity = (AbstractNavigationActivity)mActivity;
                    navActivity.startDeviceScan();
                }
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);
    }

    /**
     * Called when it is time to exit the activity based on the error choice the user selected; implemented by subclasses.
     */
    public abstract void onHandleFinishActivity();

    private DialogFragment showStreamingNotPermittedError(final StreamErrorEnum streamError, final String errorMessageId,
                                             final String logMessage, final boolean showFaqButton)
    {
        // Supplies the default "streaming not permitted" title for callers that do not pass one.
        return showStreamingNotPermittedError(streamError, errorMessageId, logMessage, showFaqButton,
                mActivity.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED));
    }

    private DialogFragment showStreamingNotPermittedError(final StreamErrorEnum streamError, final String errorMessageId,
                                                              final String logMessage, final boolean showFaqButton, String title)
    {
        // With the FAQ flag the second button opens WebViewActivity_ with the troubleshooting
        // title and help URL strings. Without it the dialog has OK only.
        if (showFaqButton)
        {
            return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_STREAMING_NOT_PERMITTED_POPUP_TAG,
                    title, errorMessageId,
                    mActivity.getString(R.string.OK),
                    mActivity.getString(R.string.SEE_FAQS),
                    createErrorDialogListener(),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Intent intent = new Intent(mActivity, WebViewActivity_.class);
                            intent.putExtra("webViewTitle", mActivity.getString(R.string.STREAMING_SETUP_HELP_TROUBLESHOOTING));
                            intent.putExtra("webViewUrl", mActivity.getString(R.string.APP_HOW_TO_URL));
                            mActivity.startActivity(intent);
                        }
                    },
                    logMessage,
                    ErrorFormatUtil.getStreamingErrorMessage(streamError, -1),
                    false);
        }
        else
        {
            return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_STREAMING_NOT_PERMITTED_POPUP_TAG,
                    title, errorMessageId,
                    mActivity.getString(R.string.OK),
                    null,
                    createErrorDialogListener(), null,
                    logMessage,
                    ErrorFormatUtil.getStreamingErrorMessage(streamError, -1),
                    false);
        }
    }

    private DialogFragment showSideloadNotPermittedError(final StreamErrorEnum streamError, final String errorMessageId, final String logMessage)
    {
        final String title = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE);
        final String positiveMsg = mActivity.getString(R.string.OK);

        // Download errors use the sideloading formatter for the production message, again with
        // code -1.
        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_DOWNLOADING_NOT_PERMITTED_POPUP_TAG,
                title, errorMessageId, positiveMsg, null, createErrorDialogListener(), null, logMessage,
                ErrorFormatUtil.getSideLoadingErrorMessage(streamError, -1), false);
    }

    private DialogFragment showUnableToPlayDownloadContent(final StreamErrorEnum streamError)
    {
        final String title;
        final String errorMessageId;

        // PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED,
        // PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED_WAIT_FOR_DELETE and SIDELOAD_PLAYER_ERROR_GENERIC
        // each get their own text. Every other value, such as SIDELOADED_PLAYLIST_NOT_EXISTS, gets
        // the "content too short" title and body.
        if (streamError == StreamErrorEnum.PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED)
        {
            title = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_DURING_SIDELOAD);
            errorMessageId = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_UNTIL_SIDELOAD_FINISH);
        }
        else if (streamError == StreamErrorEnum.PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED_WAIT_FOR_DELETE)
        {
            title = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_THIS_SHOW_TITLE);
            errorMessageId = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_IS_DELETE);
        }
        else if (streamError == StreamErrorEnum.SIDELOAD_PLAYER_ERROR_GENERIC)
        {
            title = mActivity.getString(R.string.SIDELOAD_PLAYER_ERROR_TITLE);
            errorMessageId = mActivity.getString(R.string.SIDELOAD_PLAYER_ERROR_MSG);
        }
        else
        {
            title = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_CONTENT_TOO_SHORT_TITLE);
            errorMessageId = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_CONTENT_TOO_SHORT_MSG);
        }
        final String positiveMsg = mActivity.getString(R.string.OK);

        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_STREAMING_NOT_PERMITTED_POPUP_TAG,
                title, errorMessageId, positiveMsg, null, createErrorDialogListener(), null, null, null, false);
    }

    private void dismissProgressDialog()
    {
        // The field is cleared at once while the real dismissal is posted, so a new spinner can be
        // assigned before the old one is gone.
        dismissProgressDialog(mStreamSessionProgressDialog);
        mStreamSessionProgressDialog = null;
    }

    private void dismissProgressDialog(final TivoProgressDialogFragment currentStreamingSessionProgressDialog)
    {
        if (currentStreamingSessionProgressDialog != null)
        {
            // Posted to the main looper so the fragment work runs on the UI thread whichever
            // thread called this.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (isActivityAlive())
                    {
                        // Commits pending fragment transactions first, so a dialog that was shown
                        // but not yet committed reports isAdded correctly and can be removed.
                        mActivity.getSupportFragmentManager().executePendingTransactions();

                        if (currentStreamingSessionProgressDialog.isAdded())
                        {
                            // dismissAllowingStateLoss avoids the IllegalStateException that a
                            // normal dismiss throws after the activity has saved its state, for
                            // example during onPause.
                            currentStreamingSessionProgressDialog.dismissAllowingStateLoss();
                        }
                    }
                }
            });
        }

        // Runs even when the given dialog is null, so the host's own navigation spinner is also
        // closed on every call.
        if(mActivity instanceof AbstractNavigationActivity)
        {
            ((AbstractNavigationActivity)mActivity).dismissProgressDialog();
        }
    }

    private void dismissProgressDialogWithDelay(final TivoProgressDialogFragment progressDialogFragment, final int delay)
    {
        // Used for the content-switch whispers. The dismissal goes through the same posted,
        // isAdded-checked path.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                dismissProgressDialog(progressDialogFragment);
            }
        }, delay);
    }

    @Override
    public void onStreamingNetworkStatusUpdate(final StreamNetworkStatus state)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (isActivityAlive())
                {
                    TivoLogger.i(TAG, "onStreamingNetworkStatusUpdate " + state);
                    Intent returnIntent = new Intent();
                    String message ="";
                    // Airplane mode and network loss become error dialogs and set the
                    // NetworkLostOnVideoPlayer result extra. A restart or network change only
                    // shows a toast. Any other status does nothing.
                    switch (state)
                    {
                        case IN_AIRPLANE_MODE:
                            // onSessionFlowError does its own resumed check, so a paused host gets
                            // no dialog but the result extra below is still set.
                            onSessionFlowError(StreamErrorEnum.AIRPLANE_MODE, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE, " NetworkChanged " + state, null);
                            returnIntent.putExtra("NetworkLostOnVideoPlayer", true);
                            mActivity.setResult(Activity.RESULT_OK, returnIntent);

                            break;

                        case RESTARTING_VIDEO_NETWORK_CHANGED:
                            message = mActivity.getString(R.string.STREAMING_VIDEO_RESTART_MESSAGE);

                            TivoToastUtils.showToast(mActivity, message, Toast.LENGTH_SHORT);

                            break;

                        case NETWORK_CHANGED:
                            message = mActivity.getString(R.string.STREAMING_NETWORK_CHANGED);

                            TivoToastUtils.showToast(mActivity, message, Toast.LENGTH_SHORT);

                            break;

                        case NETWORK_LOST:
                            onSessionFlowError(StreamErrorEnum.LOST_NETWORK_CONNECTION, StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                                    " onStreamingNetworkStatusUpdate " + state, null);
                            returnIntent.putExtra("NetworkLostOnVideoPlayer", true);
                            mActivity.setResult(Activity.RESULT_OK, returnIntent);
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onStreamingNetworkChangedToCellular(final StreamOnCellularNetworkModel streamOnCellularNetworkModel)
    {
        // Shares the pending-prompt flag with onCellularStreamingNotAllowed, so only one cellular
        // prompt exists at a time. This path does not check whether another alert is already
        // showing.
        if (!mIsCellularErrorDialogDisplayed)
        {
            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isActivityAlive())
                        return;

                    mTivoAlertDialog = createCellularErrorDialog(new CellularErrorDialogButtonActions() {
                        @Override
                        public void onPositiveButtonClick() {
                            // The model may be null; the dialog is still shown and its buttons
                            // then only run the generic cellular handling.
                            if (streamOnCellularNetworkModel != null) {
                                streamOnCellularNetworkModel.allowStreamingOnCellular();
                            }
                        }

                        @Override
                        public void onNeutralButtonClick() {
                            if (streamOnCellularNetworkModel != null) {
                                streamOnCellularNetworkModel.doNotAllowStreamingOnCellular();
                            }
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onStreamingSessionRequired(final String transcoderId)
    {
        // Both transcoder requests go to the downloading service class from BuildConfig as a
        // scheduled job. The request type and transcoder id extras tell the service what to do.
        final Intent requireStreamingIntent = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        requireStreamingIntent.putExtra("requestType", "requireTranscoderForStreaming");
        requireStreamingIntent.putExtra("transcoderId", transcoderId);
        BaseDownloadingService.scheduleDownloadJob(requireStreamingIntent);
    }

    @Override
    public void onStreamingSessionReleased(final String transcoderId)
    {
        // Mirror of onStreamingSessionRequired, with the release request type.
        final Intent releaseStreamingIntent = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        releaseStreamingIntent.putExtra("requestType", "releaseTranscoderForStreaming");
        releaseStreamingIntent.putExtra("transcoderId", transcoderId);
        BaseDownloadingService.scheduleDownloadJob(releaseStreamingIntent);
    }
    @Override
    public void onDeviceNotRegistered()
    {
        // Only logs; no dialog is shown for this callback.
        TivoLogger.d(TAG, "onDeviceNotRegistered");
    }

    public VideoPlayerViewModel getStreamingViewModel()
    {
        // Returns null before a model is attached or after it has been released, so callers must
        // check for null.
        if (mStreamingSessionModel != null)
        {
            return mStreamingSessionModel.getVideoPlayerViewModel();
        }

        return null;
    }

    private TivoDialogInterface createDeviceRegistrationActionListener()
    {
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The registration activity opens only when a model is returned. The alert is
                // dismissed either way.
                final DeviceRegistrationModel model = ModelFactory.createStreamingDeviceRegistrationModel();
                if (model != null)
                {
                    final Intent intent = new Intent(mActivity, DeviceRegistrationActivity_.class);
                    intent.putExtra("deviceRegistrationUrl", model.getDeviceRegistrationUrl());
                    mActivity.startActivity(intent);
                }
                dismissAlertDialog();
            }
        } ,TivoMediaPlayer.Sound.SELECT);
    }

    private TivoDialogInterface createStartStreamingSetupListener()
    {
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i)
            {
                // The alert is closed before the wizard opens, and the host is finished afterwards
                // through the subclass.
                dismissAlertDialog();

                // open the streaming setup wizard
                Intent startSetupIntent = new Intent(mActivity, StreamingSetupActivity_.class);
                mActivity.startActivity(startSetupIntent);

                onHandleFinishActivity();
            }
        }, TivoMediaPlayer.Sound.SELECT);
    }

    private DialogInterface.OnClickListener createOpenMobileStreamingSupportUrlListener()
    {
        // Opens the troubleshooting page in WebViewActivity_, the same target as the See FAQs
        // button in showStreamingNotPermittedError.
        return new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                Intent intent = new Intent(mActivity, WebViewActivity_.class);
                intent.putExtra("webViewTitle", mActivity.getString(R.string.STREAMING_SETUP_HELP_TROUBLESHOOTING));
                intent.putExtra("webViewUrl", mActivity.getString(R.string.APP_HOW_TO_URL));
                mActivity.startActivity(intent);
            }
        }, TivoMediaPlayer.Sound.RAW);
    }

    @Override
    public void onStreamingSessionModelDone()
    {
        // Drops the model without detaching the listener, removes the spinner and finishes the
        // host, but only when the host is not already finishing.
        if (isActivityAlive())
        {
            mStreamingSessionModel = null;

            dismissProgressDialog();
            mActivity.finish();
        }
    }

    @Override
    public void showCleanupDialog(final ContentCleanupModel contentCleanupModel)
    {
        // A null model or a finishing host shows nothing, and an alert already on screen takes
        // priority.
        if (mActivity.isFinishing() || contentCleanupModel == null)
            return;

        if (mTivoAlertDialog != null && mTivoAlertDialog.isAdded())
            return;

        String title = null;
        String body = null;
        String negativeButtonText = null;
        String positiveButtonText = null;

        // Downloaded content gets download-specific text for the title, body and both buttons; a
        // DVR recording gets recording text.
        title = (contentCleanupModel.isDownloadedContent()) ? mActivity.getString(R.string.SIDELOAD_CONTENT_DELETE_TITLE) :
                mActivity.getString(R.string.STREAMING_RECORDING_DELETE_TITLE);
        body = (contentCleanupModel.isDownloadedContent()) ? mActivity.getString(R.string.SIDELOAD_CONTENT_CLEANUP_DLG) :
                mActivity.getString(R.string.STREAMING_RECORDING_DELETE_MSG);
        negativeButtonText = (contentCleanupModel.isDownloadedContent()) ? mActivity.getString(R.string.SIDELOAD_CONTENT_CLEANUP_KEEP) :
                mActivity.getString(R.string.STREAMING_RECORDING_KEEP);
        positiveButtonText = (contentCleanupModel.isDownloadedContent()) ? mActivity.getString(R.string.SIDELOAD_CONTENT_CLEANUP_DELETE) :
                mActivity.getString(R.string.ACTION_RECORDING_DELETE);

        final TivoDialogInterface okListenerDialog = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // Keep tells the model to keep the content, then closes both dialogs and finishes
                // the host when it is still alive.
                contentCleanupModel.keepContent();
                
                if (isActivityAlive())
                {
                    dismissAlertDialog();
                    dismissProgressDialog();
                    mActivity.finish();
                }
            }
        }, TivoMediaPlayer.Sound.RAW);

        final TivoDialogInterface deleteListenerDialog = new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                contentCleanupModel.deleteContent();

                // For downloaded content the result extra GoTo is set to MyShowsOnDevice before
                // the host finishes.
                if (contentCleanupModel.isDownloadedContent())
                {
                    final Intent returnIntent = new Intent();
                    returnIntent.putExtra("GoTo", "MyShowsOnDevice");
                    mActivity.setResult(Activity.RESULT_OK, returnIntent);
                }

                dismissAlertDialog();
                // After a delete the host is not finished here; a non-cancelable "deleting"
                // spinner is shown instead, unless the host is already finishing.
                if (mActivity.isFinishing())
                    return;
                showStreamingProgressMessage(R.string.SCHEDULE_DELETING_PROGRESS);
            }
        }, TivoMediaPlayer.Sound.SELECT);

        // The keep text is paired with the keep listener and the delete text with the delete
        // listener, matching the order of the two text and two listener arguments.
        mTivoAlertDialog = ErrorDialogUtils.showCancelableErrorDialog(mActivity, CONTENT_CLEANUP_POPUP_TAG, title, body,
                negativeButtonText, positiveButtonText, okListenerDialog, deleteListenerDialog, null, null,
                null, null, false);
    }

    private void showStreamingProgressMessage(final int msgId)
    {
        // Reuses an existing spinner and only changes its text; otherwise a new one is created.
        // Either way it cannot be cancelled by the user.
        if (mStreamSessionProgressDialog == null)
        {
            mStreamSessionProgressDialog = TivoProgressDialogFragment.newInstance(0, msgId, 0, false, false);
        }
        mStreamSessionProgressDialog.setCancelable(false);
        mStreamSessionProgressDialog.setMessageText(msgId);
        mStreamSessionProgressDialog.showDialog(mActivity.getSupportFragmentManager(),
                STREAMING_SESSION_POPUP_TAG);
    }

    private DialogFragment showStreamingUnsubscribedChannelError()
    {
        final String title = mActivity.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_TITLE);
        final String message = mActivity.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_MESSAGE);
        final String positiveButton = mActivity.getString(R.string.OK);
        return ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_CHANNEL_UNSUBSCRIBED_POPUP_TAG,
                title, message, positiveButton, null,
                createErrorDialogListener(), null, null, null, false);
    }

    public boolean isInWaitingOrErrorState()
    {
        // True while an alert tracked in the main field is showing. Dialogs not stored there, such
        // as the tuner-conflict or external-app ones, do not count.
        return mTivoAlertDialog != null && mTivoAlertDialog.isAdded();
    }

    @Override
    public void onTunerConflict(final TunerConflictsModel tunerConflictsModel)
    {
        notifyWatchActionExecuteListener();

        if (!isActivityResumed())
        {
            return;
        }

        // The spinner is removed before the guard, so it goes away even when an existing alert
        // blocks the conflict dialog.
        dismissProgressDialog();

        if (mTivoAlertDialog != null && mTivoAlertDialog.isAdded())
              return;

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                createTunerConflictDialog(tunerConflictsModel);
            }
        });
    }

    private void createTunerConflictDialog(final TunerConflictsModel tuneConflictResolver)
    {
        // A null model or a model without body text shows nothing.
        if (tuneConflictResolver != null && tuneConflictResolver.getBodyTextModel() != null)
        {
            String title = null, message = null, positiveButtonText = null, negativeButtonText = null;
            // Radio buttons are the default; only CANNOT_WATCH_LIVE_TV switches to a plain message
            // dialog.
            Boolean useRadioButtons = true;

            switch (tuneConflictResolver.getBodyTextModel().getBodyTextType())
            {
                case CANNOT_WATCH_LIVE_TV:
                {
                    title = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_TITLE_CANNOT_WATCH_LIVE_TV);
                    message = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_CANNOT_WATCH_LIVE_TV);
                    useRadioButtons = false;
                    break;
                }
                case CURRENTLY_RECORDING:
                {
                    title = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_TITLE_CURRENTLY_RECORDING);
                    message = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_CURRENTLY_RECORDING);
                    break;
                }
                case ABOUT_TO_START_RECORDING:
                {
                    title = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_TITLE_START_RECORDING);
                    // The message is filled with the formatted start time, "title - subtitle" and
                    // the channel number from the body model.
                    message = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_START_RECORDING,
                            TivoDateUtils.getFormattedTime(tuneConflictResolver.getBodyTextModel().getStartingTime()),
                            tuneConflictResolver.getBodyTextModel().getTitleModel().getTitle() + " - " +
                                    tuneConflictResolver.getBodyTextModel().getTitleModel().getSubtitle(),
                            tuneConflictResolver.getBodyTextModel().getChannelNumber());
                    break;
                }
            }

            if (tuneConflictResolver.getPositiveAction() != null)
            {
                // NONE and GO_TO_MY_SHOWS share the My Shows label. A positive action type without
                // a case leaves the label null.
                switch (tuneConflictResolver.getPositiveAction().getActionType())
                {
                    case NONE:
                    case GO_TO_MY_SHOWS:
                    {
                        positiveButtonText = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_GO_TO_MY_SHOWS);
                        break;
                    }
                    case NO_WATCH_LIVE_AND_CONTINUE_RECORDING:
                    {
                        positiveButtonText = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_STOP_WATCHING_LIVE_TV);
                        break;
                    }
                    case CONTINUE_WATCH_LIVE_TV_AND_CANCEL_RECORDING:
                    {
                        positiveButtonText = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_CONTINUE_WATCHING_LIVE_TV);
                        break;
                    }
                }
            }

            if (tuneConflictResolver.getNegativeAction() != null)
            {
                // Only these two negative action types get a label; others leave it null.
                switch (tuneConflictResolver.getNegativeAction().getActionType())
                {
                    case STOP_WATCH_LIVE_TV_THEN_START_RECORDING:
                    {
                        negativeButtonText = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_CONTINUE_RECORDING);
                        break;
                    }
                    case GO_TO_TODO_LIST:
                    {
                        negativeButtonText = mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_STOP_RECORDING);
                        break;
                    }
                }
            }

            final TivoAlertDialog tunerConflictDialog = TivoAlertDialog.newInstance();
            final TivoAlertDialog.DialogParams params = new TivoAlertDialog.DialogParams(mActivity);

            if (useRadioButtons)
            {
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                LinearLayout conflictDialogView = (LinearLayout)inflater.inflate(R.layout.tuner_conflict_view, null);

                // Each radio button carries its action as a tag, so the change listener can copy
                // the chosen action into mTunerResolverSelectedAction without a lookup.
                RadioGroup tunerConflictRadioGroup = (RadioGroup) conflictDialogView.findViewById(R.id.conflictRadioGroup);
                final RadioButton positiveOption = (RadioButton)conflictDialogView.findViewById(R.id.positiveOption);
                final RadioButton negativeOption = (RadioButton)conflictDialogView.findViewById(R.id.negativeOption);

                positiveOption.setText(positiveButtonText);
                positiveOption.setTag(tuneConflictResolver.getPositiveAction());
                negativeOption.setText(negativeButtonText);

                negativeOption.setTag(tuneConflictResolver.getNegativeAction());
                tunerConflictRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, final int checkedId)
                    {
                        if (checkedId == R.id.positiveOption)
                        {
                            mTunerResolverSelectedAction = (TunerResolverPromptAction) positiveOption.getTag();
                        }
                        else if (checkedId == R.id.negativeOption)
                        {
                            mTunerResolverSelectedAction = (TunerResolverPromptAction) negativeOption.getTag();
                        }
                    }
                });

                params.setTitle(title);
                TivoTextView conflictTextMessage = (TivoTextView)conflictDialogView.findViewById(R.id.conflictMessage);
                conflictTextMessage.setText(message);

                params.setCustomMessageView(conflictDialogView);
            }
            else
            {
                // The plain dialog sets its fields directly and has only a positive button.
                params.dialogMessageText = message;
                params.dialogTitleText = title;
                params.dialogPositiveText = positiveButtonText;
            }
            // Defaults to the positive action so that pressing OK without touching the radio
            // buttons still runs it.
            mTunerResolverSelectedAction = tuneConflictResolver.getPositiveAction();

            // The radio layout gets a plain OK button; the plain dialog's button is labelled "go
            // to My Shows".
            params.setPositiveButton((useRadioButtons) ? mActivity.getString(R.string.OK) : mActivity.getString(R.string.STREAMING_TUNER_CONFLICT_BUTTON_GO_TO_MY_SHOWS),
                new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if (mTunerResolverSelectedAction != null)
                    {
                        TivoLogger.w(TAG, "Executing action " + mTunerResolverSelectedAction.getActionType());
                        // NONE and GO_TO_MY_SHOWS open My Shows, GO_TO_TODO_LIST opens the to-do
                        // list section of the manage screen, and every other type, including
                        // STOP_WATCH_LIVE_TV_THEN_START_RECORDING, runs the action's execute.
                        switch (mTunerResolverSelectedAction.getActionType())
                        {
                            case NONE:
                            case GO_TO_MY_SHOWS:
                            {
                                Dispatcher.showMyShowsScreen(mActivity, true);
                                break;
                            }
                            case GO_TO_TODO_LIST:
                            {
                                Dispatcher.showManageScreen(mActivity, false, ManageActivity.ManageSection.TO_DO_LIST);
                                break;
                            }
                            case STOP_WATCH_LIVE_TV_THEN_START_RECORDING:
                            default:
                            {
                                mTunerResolverSelectedAction.execute();
                                break;
                            }
                        }
                    }
                    // The dialog is dismissed whether or not an action was selected.
                    tunerConflictDialog.dismiss();
                }
            });

            tunerConflictDialog.setDialogParams(params);
            tunerConflictDialog.show(mActivity.getSupportFragmentManager(), SESSION_TUNER_CONFLICT_POPUP_TAG);
        }
    }

    @Override
    public void onAuthenticationErrorOccured()
    {
        // A finishing host shows nothing and does not notify the listener.
        if (!isActivityAlive())
            return;

        notifyWatchActionExecuteListener();

        // Sign In hands off to Dispatcher.showLoginScreen; Cancel runs the generic dismiss
        // listener. The result is not stored in the tracked alert field.
        ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_LOGIN_REQUIRED_ERROR_POPUP_TAG,
                mActivity.getString(R.string.VOD_STREAMING_NOT_PERMITTED_LOGIN_REQUIRED_TITLE),
                mActivity.getString(R.string.VOD_STREAMING_NOT_PERMITTED_LOGIN_REQUIRED_MESSAGE),
                mActivity.getString(R.string.SIGN_IN), mActivity.getString(R.string.CANCEL),
                new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        Dispatcher.showLoginScreen(mActivity, true, true);
                    }
                }, TivoMediaPlayer.Sound.PAGE_DOWN),
                createErrorDialogListener(),
                null, "", false);
    }

    private DialogFragment createDeviceManagementDialog(final String title, final String message, final String actionText, final String cancelText)
    {
        // Stores the dialog in the tracked alert field itself and also returns it, so
        // showErrorDialog's assignment writes the same value again. Manage opens
        // DeviceManagementActivity_; the other button runs the generic dismiss listener.
        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity,DEVICE_MANAGEMENT_POP_UP,title,message,actionText,cancelText,new TivoDialogInterface(mActivity,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                final Intent intent = new Intent(mActivity, DeviceManagementActivity_.class);
                mActivity.startActivity(intent);
                dismissAlertDialog();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN),createErrorDialogListener(),null, "", false);
           return mTivoAlertDialog;
    }

    private boolean isActivityResumed()
    {
        // Resumed means alive and not between onActivityPaused and onActivityResumed. Most dialog
        // paths use this stricter check.
        return isActivityAlive() && !mIsActivityPaused;
    }

    private boolean isActivityAlive()
    {
        // Alive means the activity exists and is not finishing. A paused but not finishing
        // activity counts as alive.
        return mActivity != null && !mActivity.isFinishing();
    }

    private void notifyWatchActionExecuteListener()
    {
        // A listener that has been garbage-collected, or one never given, is skipped.
        IWatchActionExecuteListener listener = mWatchActionExecuteListenerReference != null ? mWatchActionExecuteListenerReference.get() : null;
        if (listener != null)
        {
            listener.onWatchActionExecute();
        }
    }

    @Override
    public void onDeleteExpiredSideload(StreamErrorEnum streamError, int errorCode, String debugMsg, DeletePromptAction deletePrompt)
    {
        // There is no resumed check here; createExpiredSideloadingDialog only checks that the host
        // is not finishing and returns null otherwise.
        final String message = ErrorFormatUtil.getStreamingErrorMessage(streamError, errorCode);
        mTivoAlertDialog = createExpiredSideloadingDialog(mActivity.getString(R.string.DOWNLOAD_EXPIRED_PROMPT_TITLE),
                mActivity.getString(R.string.DOWNLOAD_EXPIRED_PROMPT_MESSAGE),
                mActivity.getString(R.string.ACTION_DELETE),
                mActivity.getString(R.string.CANCEL),
                debugMsg, message, deletePrompt);
    }

    /**
     * Lets both cellular callbacks reuse one dialog while each supplies its own model action for
     * the two buttons.
     */
    private interface CellularErrorDialogButtonActions
    {
        void onPositiveButtonClick();
        void onNeutralButtonClick();
    }

    private DialogFragment createCellularErrorDialog(final CellularErrorDialogButtonActions buttonActions)
    {
        // Set before the dialog is shown so both cellular callbacks see the prompt as pending at
        // once. Each button clears it.
        mIsCellularErrorDialogDisplayed = true;

        final String title;
        final String bodyText;
        // Standalone connection mode gets the IPTV wording; any other mode gets the standard
        // wording.
        if (AndroidDeviceUtils.getConnectionMode() ==
                AndroidDeviceUtils.DeviceMode.STANDALONE_MODE)
        {
            title = mActivity.getString(R.string.STREAM_IPTV_ALERT_ALLOW_CELLULAR_TITLE);
            bodyText = mActivity.getString(R.string.STREAM_IPTV_ALERT_ALLOW_CELLULAR_BODY);
        }
        else
        {
            title = mActivity.getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_TITLE);
            bodyText = mActivity.getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BODY);
        }

        final String positiveButton = mActivity.getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BUTTON_POS);
        final String negativeButton = mActivity.getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BUTTON_NEG);

        return ErrorDialogUtils.showErrorDialog(mActivity, SESSION_FLOW_ERROR_POPUP_TAG,
                title, bodyText,
                positiveButton,
                negativeButton,
                new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        // The caller's action runs before the global cellular permission is set,
                        // so the model can react first.
                        buttonActions.onPositiveButtonClick();

                        if (mTivoAlertDialog!= null)
                        {
                            mTivoAlertDialog.dismiss();
                        }

                        mIsCellularErrorDialogDisplayed = false;

                        // allow streaming on the cellular network from now on
                        CommonStreamingUtils.allowStreamingOnCellularNetwork();

                        TivoToastUtils.showToast(mActivity, mActivity.getString(R.string.STREAM_WHISPER_ALLOW_CELLULAR), Toast.LENGTH_SHORT);

                    }
                }, TivoMediaPlayer.Sound.SELECT),

                new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i)
                    {
                        // Declining runs the caller's action. When the host is alive, both dialogs
                        // close and, only if the host is VideoPlayerActivity, it finishes.
                        buttonActions.onNeutralButtonClick();

                        if (isActivityAlive())
                        {
                            dismissAlertDialog();
                            dismissProgressDialog();

                            if (mActivity instanceof VideoPlayerActivity)
                            {
                                mActivity.finish();
                            }
                        }

                        mIsCellularErrorDialogDisplayed = false;
                    }
                }, TivoMediaPlayer.Sound.PAGE_DOWN),

                "Network changed to cellular", null, false);
    }

    /**
     * Prompts the user to delete the premium recording once its download is finished, or tells that playback
     * can't be started while the download is still in progress.
     * @param isForDownloadFinished true when the download is completed, false when it is still pending.
     */
    @Override
    public void onCleanupRequired(final String recordingId, boolean isForDownloadFinished)
    {
        // Only a finishing host is checked. There is no resumed check and no guard against an
        // alert that is already showing.
        if (!isActivityAlive())
            return;

        final String cancelButtonText;
        final String positiveButtonText;
        final String title;
        final String message;

        cancelButtonText = mActivity.getString(R.string.CANCEL);
        title = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_THIS_SHOW_TITLE);

        // Finished downloads offer to delete the recording from the DVR. A pending download shows
        // an alert message with an OK button.
        if(isForDownloadFinished)
        {
            message = mActivity.getString(R.string.PLAYBACK_NOT_PERMITTED_CANNOT_PLAY);
            positiveButtonText = mActivity.getString(R.string.STREAMING_DELETE_FROM_DVR);
        }
        else
        {
            message = mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_DRM_ALERT_MESSAGE);
            positiveButtonText = mActivity.getString(R.string.OK);
        }

        // The Cancel text is paired with the first listener, which only closes the dialog, and the
        // positive text is paired with the second, which acts on the recording.
        mTivoAlertDialog = ErrorDialogUtils.showErrorDialog(mActivity, STREAMING_FLOW_DELEGATE_PLAYBACK_NOT_PERMITTED_POPUP_TAG,
                title,
                message,
                cancelButtonText,
                positiveButtonText,
                new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                dialog.dismiss();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN),
                new TivoDialogInterface(mActivity, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // A finished download deletes the premium recording by id through the side-loading
                // manager; a pending one updates the premium recording reference instead. The
                // dialog is closed afterwards.
                if(isForDownloadFinished)
                {
                    ModelFactory.getSideLoadingManager().deletePremiumRecordingByRecordingId(recordingId);

                }
                else
                {
                    ModelFactory.getSideLoadingManager().updatePremiumRecordingReference(recordingId);
                }

                dialog.dismiss();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN),
                null, null, false);
    }

}
