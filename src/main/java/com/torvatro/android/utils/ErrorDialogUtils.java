package com.torvatro.android.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.OverlayDialog.DialogDismissListener;
import com.torvatro.android.screens.overlay.alertoverlay.VerticalButtonsDialog;
import com.torvatro.android.screens.setup.DvrSelectionActivity_;
import com.torvatro.android.screens.setup.SplashActivity_;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoDialogInterface;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.util.AndroidDeviceUtils;

import java.lang.ref.WeakReference;

/**
 * Utility class that generates error dialogs
 *
 */
public class ErrorDialogUtils {
    private static final int ASSERT_DIALOG_HEIGHT = 100;

    /**
     * Horizontal buttons and no neutral button. Returns null when the activity is null or
     * finishing.
     */
    public static DialogFragment showErrorDialog(FragmentActivity activity,
                                                 String dialogTag,
                                                 String title,
                                                 String msg,
                                                 String positiveText,
                                                 String negativeText,
                                                 OnClickListener positiveButton,
                                                 OnClickListener negativeButton,
                                                 String contentId,
                                                 String errorCode,
                                                 boolean isCancelable) {
        return showErrorDialog(activity, dialogTag, title, msg, positiveText, negativeText, positiveButton,
                negativeButton, contentId, errorCode, isCancelable, false);
    }

    public static DialogFragment showErrorDialog(FragmentActivity activity,
                                                 String dialogTag,
                                                 String title,
                                                 String msg,
                                                 String positiveText,
                                                 String negativeText,
                                                 OnClickListener positiveButton,
                                                 OnClickListener negativeButton,
                                                 String contentId,
                                                 String errorCode,
                                                 boolean isCancelable,
                                                 boolean showVerticalButtons) {
        // The negative text and listener go into the neutral slots and the negative slots get
        // null. This overload's second button is therefore shown as the neutral button.
        return showErrorDialog(activity, dialogTag, title, msg, positiveText, null,
                negativeText, positiveButton, null, negativeButton, contentId, errorCode, isCancelable, showVerticalButtons);
    }

    public static DialogFragment showErrorDialog(FragmentActivity activity,
                                                 String dialogTag,
                                                 String title,
                                                 String msg,
                                                 String positiveText,
                                                 String negativeText,
                                                 String neutralText,
                                                 OnClickListener positiveButton,
                                                 OnClickListener negativeButton,
                                                 OnClickListener neutralButton,
                                                 String contentId,
                                                 String errorCode,
                                                 boolean isCancelable,
                                                 boolean showVerticalButtons) {

        // Do not show the dialog fragment when there is no activity or it is finishing.

        if(activity == null || activity.isFinishing()){
            // Callers get null here and must check for it before using the result.
            return null;
        }

        // Create the dialog fragment
        OverlayDialog.OverlayParam params = new OverlayDialog.OverlayParam();
        params.setTitle(title);
        // The application context is only used to look up the error-code string.
        params.setMessage(getErrorMessageForDisplay(activity.getApplicationContext(), msg, contentId, errorCode));
        params.setPositiveButton(positiveText, positiveButton);
        params.setNegativeButton(negativeText, negativeButton);
        params.setNeutralButton(neutralText, neutralButton);
        params.setIsCancelable(isCancelable);
        // showVerticalButtons only picks the dialog class; the parameters are the same either way.
        OverlayDialog fragment = showVerticalButtons ? VerticalButtonsDialog.getInstance(params) : OverlayDialog.getInstance(params);

        // Show the dialog fragment
        fragment.show(activity, activity.getSupportFragmentManager(), dialogTag);
        return fragment;
    }

    /**
     * Shows a modal dialog which can be canceled
     *
     * @param activity
     *            the activity with which the dialog is associated with
     * @param dialogTag
     *            TAG of the DialogFragment
     * @param title
     *            title text
     * @param msg
     *            message text
     * @param positiveText
     *            positive button text
     * @param neutralText
     *            neutral button text
     * @param positiveButton
     *            positive button onclick listener
     * @param neutralButton
     *            neutral button onclick listener
     * @param cancelListener
     *            not used
     * @param dismissListener
     *            listener for the dialog dismissal
     * @param contentId
     *            content id
     * @param errorCode
     *            error code
     * @param isCancelable
     *            whether the dialog can be canceled
     */
    public static DialogFragment showCancelableErrorDialog(FragmentActivity activity,
                                                           String dialogTag,
                                                           String title,
                                                           String msg,
                                                           String positiveText,
                                                           String neutralText,
                                                           OnClickListener positiveButton,
                                                           OnClickListener neutralButton,
                                                           OnCancelListener cancelListener,
                                                           DialogDismissListener dismissListener,
                                                           String contentId,
                                                           String errorCode,
                                                           boolean isCancelable) {

        // Do not show the dialog fragment when there is no activity or it is finishing.

        if(activity == null || activity.isFinishing()){
            // Same null return as showErrorDialog when there is no usable activity.
            return null;
        }

        // Create the dialog fragment
        OverlayDialog.OverlayParam params = new OverlayDialog.OverlayParam();
        params.setTitle(title);
        params.setMessage(getErrorMessageForDisplay(activity.getApplicationContext(), msg, contentId, errorCode));
        // No negative button is set here, so the dialog has at most a positive and a neutral
        // button.
        params.setPositiveButton(positiveText, positiveButton);
        params.setNeutralButton(neutralText, neutralButton);
        // Of the overlay variants, only this one passes a dismiss listener through to the dialog.
        params.setOnDismissListener(dismissListener);
        params.setIsCancelable(isCancelable);
        OverlayDialog fragment = OverlayDialog.getInstance(params);

        // Show the dialog fragment
        fragment.show(activity, activity.getSupportFragmentManager(), dialogTag);
        return fragment;
    }

    /**
     * Creates an error dialog which is not an overlay on the calling activity, rather takes up the entire screen
     * @param activity The Activity to host the dialog
     * @param dialogTag Tag for the dialog
     * @param title Message title
     * @param msg Message text
     * @param positiveText Text for the positive (affirmative) button
     * @param negativeText Text for the negative (cancel) button
     * @param positiveListener A listener for the positive button
     * @param negativeListener A listener for the negative button
     * @param contentId Content ID being displayed
     * @param errorCode Error code
     * @param isCancelable Whether or not the dialog should be cancelable
     */
    public static TivoDialogFragment showFullscreenErrorDialog(final FragmentActivity activity,
                                                               final String dialogTag,
                                                               String title,
                                                               String msg,
                                                               String positiveText,
                                                               String negativeText,
                                                               final View.OnClickListener positiveListener,
                                                               final View.OnClickListener negativeListener,
                                                               String contentId,
                                                               String errorCode,
                                                               boolean isCancelable) {
        // Unlike the overlay variants, there is no null or finishing check. The activity must be
        // non-null and still usable.
        TivoDialogFragment dlg = TivoDialogFragment.newInstance();
        TivoDialogFragment.DialogParams params = new TivoDialogFragment.DialogParams(activity.getApplicationContext());
        params.setTitle(title);
        params.setPositiveButton(positiveText, positiveListener);
        params.setNegativeButton(negativeText, negativeListener);
        params.setSummaryText(getErrorMessageForDisplay(activity.getApplicationContext(), msg, contentId, errorCode));

        dlg.setDialogParams(params);
        dlg.setCancelable(isCancelable);
        // show() only schedules the fragment transaction. executePendingTransactions runs it at
        // once and must run on the UI thread. runOnUiThread calls it directly when already on that
        // thread and otherwise posts it.
        dlg.show(activity.getSupportFragmentManager(), dialogTag);

        // run the pending fragment transactions on the UI thread

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        });

        return dlg;
    }

    /**
     * Always vertical and never cancelable. There is no null or finishing check, so the activity
     * must be non-null.
     */
    public static DialogFragment show3ButtonErrorDialog(FragmentActivity activity,
                                                        String dialogTag,
                                                        String title,
                                                        String msg,
                                                        String positiveText,
                                                        String negativeText,
                                                        String neutralText,
                                                        OnClickListener positiveButton,
                                                        OnClickListener negativeButton,
                                                        OnClickListener neutralButton,
                                                        String contentId,
                                                        String errorCode) {

        // Create the dialog fragment
        OverlayDialog.OverlayParam params = new OverlayDialog.OverlayParam();
        params.setTitle(title);
        params.setMessage(getErrorMessageForDisplay(activity.getApplicationContext(), msg, contentId, errorCode));
        params.setPositiveButton(positiveText, positiveButton);
        params.setNegativeButton(negativeText, negativeButton);
        params.setNeutralButton(neutralText, neutralButton);
        params.setIsCancelable(false);
        OverlayDialog fragment = VerticalButtonsDialog.getInstance(params);

        // Show the dialog fragment
        fragment.show(activity, activity.getSupportFragmentManager(), dialogTag);
        return fragment;
    }

    /**
     * Builds the message text, appending the error code if there is one
     * @param msg message
     * @param contentId content id
     * @param errorCode error code
     */
    private static String getErrorMessageForDisplay(Context context, String msg, String contentId, String errorCode) {
        // StringBuilder appends a null msg as the text "null".
        StringBuilder builder = new StringBuilder();

        // Add the parameter message to our output
        builder.append(msg);

        // Add the error code if necessary
        if (TivoTextUtils.hasText(errorCode)) {
            // The error code follows the CONTENT_ERROR_CODE string directly, with no separator
            // added here.
            builder.append(context.getString(R.string.CONTENT_ERROR_CODE));
            builder.append(errorCode);
        }

        return builder.toString();
    }

    /**
     * Show the 1Pass Seamlessness dialog. User will be presented
     * with an option to change DVR or upgrade to 2.0 version of app.
     */
    public static void showOnePassSupportDialog(final FragmentActivity activity, final ISignInManager signInManager) {
        // Both choices sign the device out first, then restart at the splash screen with CLEAR_TOP
        // and finish this activity.
        TivoDialogInterface changeDvrListener = new TivoDialogInterface(activity, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                signInManager.signOutDevice();
                Intent intent = new Intent(activity, SplashActivity_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }, TivoMediaPlayer.Sound.PAGE_DOWN);

        TivoDialogInterface upgradeListener = new TivoDialogInterface(activity,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signInManager.signOutDevice();
                        Intent intent = new Intent(activity, SplashActivity_.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Exactly one boolean extra is set. Which one depends on whether the
                        // package named by APP_20_PACKAGE_NAME is installed at click time.
                        if (AndroidDeviceUtils.isApplicationInstalled(activity,
                                activity.getString(R.string.APP_20_PACKAGE_NAME))) {
                            intent.putExtra("open2.0", true);
                        } else {
                            intent.putExtra("get2.0", true);
                        }
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }, TivoMediaPlayer.Sound.RAW);

        // Upgrade option: if the 2.0 app is on the device, then have specific messaging
        String upgradeText = activity.getString(
                R.string.ONE_PASS_CHANGE_DVR);
        // The same installed check picks the button label, but when the dialog is built. Label and
        // action match unless the app is installed or removed in between.
        String upgradeButton = activity.getString(AndroidDeviceUtils.isApplicationInstalled(activity,
                activity.getString(R.string.APP_20_PACKAGE_NAME)) ? R.string.ONE_PASS_OPEN_2_0_VERSION
                : R.string.ONE_PASS_GET_2_0_VERSION);

        // The 11-argument overload passes upgradeButton on as the neutral button; the positive
        // button is the change-DVR choice. The dialog is not cancelable, and the content id and
        // error code are empty.
        showErrorDialog(activity, "OnePassDialog", activity.getString(R.string.ONE_PASS_VERSION_2_0_REQUIRED_TITLE),
                activity.getString(R.string.ONE_PASS_VERSION_2_0_REQUIRED_MSG), upgradeText, upgradeButton,
                changeDvrListener, upgradeListener, "", "", false);
    }

    /**
     * Show the Box not supported out of home error dialog.  User can go to the box selection screen.
     * @param activity The activity to be the parent of the dialog.
     */
    public static void showDeviceNotSupportedOutOfHomeDialog(final FragmentActivity activity) {
        String message = activity.getString(R.string.DEVICE_NOT_SUPPORTED_OOH_MESSAGE);

        TivoDialogInterface okListener = new TivoDialogInterface(activity,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes to DVR selection with CLEAR_TOP and finishes this activity.
                        Intent intent = new Intent(activity, DvrSelectionActivity_.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }, TivoMediaPlayer.Sound.PAGE_DOWN);

        TivoDialogInterface cancelListener = new TivoDialogInterface(activity,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, TivoMediaPlayer.Sound.RAW);

        // Calls the 14-argument overload directly. SELECT_BOX is the positive button, there is no
        // negative button, and OK is the neutral button, which just dismisses.
        showErrorDialog(activity, "DeviceNotSupportedOohDialog", activity.getString(R.string.DEVICE_NOT_SUPPORTED_OOH_TITLE),
                message, activity.getString(R.string.SELECT_BOX), null,
                activity.getString(R.string.OK), okListener, null, cancelListener, "", "", false, false);
    }


    /**
     * Show an Assert Dialog with a positive and a neutral button.
     * @param activity The activity to show the dialog.
     * @param dialogTag The tag to identify the shown dialog in the DialogFragmentManager
     * @param title The dialog title.
     * @param message The dialog message.
     * @param backBtnText  A text to be set in the dialog positive button
     * @param okBtnText A text to be set in the dialog neutral button
     * @param backBtnCallback A {@link android.content.DialogInterface.OnClickListener} to be set as the positive button
     * @param okBtnCallback A {@link android.content.DialogInterface.OnClickListener} to be set as the neutral button
     */
    public static void showAssertDialog(FragmentActivity activity, String dialogTag, String title, String message, String backBtnText, String okBtnText, OnClickListener backBtnCallback, OnClickListener okBtnCallback){

        // The activity is not checked here; that check happens in the posted runnable.
        OverlayDialog.OverlayParam params = new OverlayDialog.OverlayParam();
        params.setTitle(title);
        params.setMessage(message);
        params.setPositiveButton(backBtnText, backBtnCallback);
        params.setNeutralButton(okBtnText, okBtnCallback);
        final OverlayDialog overlayDialog = OverlayDialog.getInstance(params);

        // Held weakly so the pending runnable does not keep a destroyed activity alive.
        final WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(activity);

        // Posting to the main looper lets any thread call this method. The dialog is always added
        // later, even when called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Adding a fragment to a destroyed or finishing activity fails, so in that case
                // the dialog is dropped.
                if (activityWeakReference.get() != null &&
                        !activityWeakReference.get().isDestroyed() &&
                        !activityWeakReference.get().isFinishing()) {
                    // commitAllowingStateLoss avoids the exception thrown after
                    // onSaveInstanceState. The dialog may then not survive state restoration.
                    activityWeakReference.get().getSupportFragmentManager()
                            .beginTransaction()
                            .add(overlayDialog,dialogTag)
                            .commitAllowingStateLoss();
                    // Runs the commit now, so the dialog is attached before the runnable returns.
                    activityWeakReference.get().getSupportFragmentManager().executePendingTransactions();
                }
            }
        });
    }
}
