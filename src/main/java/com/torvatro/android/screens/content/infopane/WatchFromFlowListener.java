/*
 * Turns the outcomes of a content request into dialogs on the host activity. Every callback first
 * checks that the weakly held activity still exists and is not finishing, then dismisses any
 * progress dialog, then shows a dialog for that outcome. Success shows a thank-you overlay with a
 * shortcut to the remote control. Subscription and streaming failures are shown through
 * ErrorDialogUtils. Parental-control blocks go either to the activity's restricted dialog or to a
 * PIN challenge, and a successful challenge resumes the caller's flow through its post-execute
 * callback. The activity is held weakly and the fragment strongly.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.devicepc.DevicePCErrorOverlayDialog;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCOverlayDialogUtil;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCPinOverlayDialog;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.widget.TivoDialogInterface;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.contentmodel.IWatchFromFlowListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;

import java.lang.ref.WeakReference;

public class WatchFromFlowListener implements IWatchFromFlowListener {

    /**
     * Tags for the shown dialogs. Every streaming error uses STREAMING_ERROR_TAG, so all of those
     * dialogs share one tag.
     */
    private static final String WATCH_ON_TV_POPUP_TAG = "watchOnTv";
    private static final String STREAMING_ERROR_TAG = "streamingError";

    private static final String SHOW_SUBSCRIBE_FOR_CDN_OFFER = "showsubscribeforcdnoffer";
    private static final String SHOW_SUBSCRIBE_FOR_NON_CDN = "showsubscribeforNonCdn";

    /**
     * Held weakly so a listener that outlives the screen does not keep the activity alive. Each
     * callback therefore re-reads get() and stops if the activity is gone.
     */
    private WeakReference<FragmentActivity> mActivityReference;

    /**
     * Held strongly and used only in onSuccess, where its child fragment manager hosts the success
     * overlay.
     */
    private Fragment mFragment;

    WatchFromFlowListener(FragmentActivity activity, Fragment fragment) {
        this.mActivityReference = new WeakReference<>(activity);
        this.mFragment = fragment;
    }

    @Override
    public void onSuccess() {
        // Returns silently, with no dialog and the progress dialog left alone, when the activity
        // has been collected or is finishing. Showing a dialog on a finishing activity would fail.
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        // The progress indicator is removed before the result dialog so it does not stay on screen
        // over the result.
        this.dismissProgressDialog();
        Context context = this.mActivityReference.get();
        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        overlayParam.setTitle(context.getString(R.string.CONTENT_THANK_YOU));
        overlayParam.setMessage(context.getString(R.string.CONTENT_GETFROM_SUCCESS_MSG));
        // A null listener means the OK button only closes the overlay.
        overlayParam.setNeutralButton(context.getString(R.string.OK), null);
        overlayParam.setPositiveButton(context.getString(R.string.CONTENT_SHOW_REMOTE_CONTROL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The weak reference is read again at click time, because the activity may have
                // changed since the overlay was shown.
                Dispatcher.dispatchRemoteControlActivity(WatchFromFlowListener.this.mActivityReference.get(), true);
            }
        });
        // The overlay is added to the fragment's child fragment manager, so it follows that
        // fragment's lifecycle.
        OverlayDialog.getInstance(overlayParam).show(this.mActivityReference.get(), this.mFragment.getChildFragmentManager(), WatchFromFlowListener.WATCH_ON_TV_POPUP_TAG);
    }

    @Override
    public void onSubscribeActionForMsoCdnOffer(String scheduleId, String channelName) {
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        this.dismissProgressDialog();
        Context context = this.mActivityReference.get();

        // The listener only dismisses the dialog. TivoDialogInterface wraps it to play the
        // PAGE_DOWN sound on the click.
        final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        TivoDialogInterface tivoOnClickListener = new TivoDialogInterface(context, onClickListener, TivoMediaPlayer.Sound.PAGE_DOWN);

        // Shows the same channel-unsubscribed title and message that showStreamingError uses for
        // CHANNEL_UNSUBSCRIBED, with one OK button.
        ErrorDialogUtils.showErrorDialog(this.mActivityReference.get(), WatchFromFlowListener.SHOW_SUBSCRIBE_FOR_CDN_OFFER,
                context.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_TITLE),
                context.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_MESSAGE), context.getString(R.string.OK), null, null, tivoOnClickListener,
                null, null, null, null, false, false);
    }

    @Override
    public void onSubscribeActionForNonMsoCdnOffer(String offerId, String partnerId) {
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        this.dismissProgressDialog();
        Context context = this.mActivityReference.get();
        // The partner name comes from app resources and is formatted into the message together
        // with the offerId and partnerId passed by the caller.
        final String partnerName = context.getResources().getString(R.string.partner_name);
        final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        TivoDialogInterface tivoOnClickListener = new TivoDialogInterface(context, onClickListener, TivoMediaPlayer.Sound.PAGE_DOWN);

        // This uses a different showErrorDialog overload from the one in
        // onSubscribeActionForMsoCdnOffer, so its listener goes in a different argument slot.
        ErrorDialogUtils.showErrorDialog(this.mActivityReference.get(), WatchFromFlowListener.SHOW_SUBSCRIBE_FOR_NON_CDN,
                context.getString(R.string.CONTENT_PROVIDER_UNSUBSCRIBE_DIALOG_TITLE),
                context.getString(R.string.CONTENT_PROVIDER_UNSUBSCRIBE_DIALOG_MESSAGE, offerId, partnerId, partnerName),
                context.getString(R.string.OK), null, tivoOnClickListener, null, null, null, false);
    }

    @Override
    public void onParentalControlRestrictedDueToAccount(String ratingLevel) {
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        // The following cast requires the host to be an AbstractNavigationActivity and throws
        // ClassCastException otherwise. dismissProgressDialog, by contrast, checks with instanceof
        // first.
        this.dismissProgressDialog();
        ((AbstractNavigationActivity) this.mActivityReference.get()).showParentalControlRestrictedDialog(ratingLevel);
    }

    @Override
    public void onParentalControlRestrictedDueToPIN(final String ratingLevel, final IParentalControlPINChallengePostExecute pinChallengePostExecute) {
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        this.dismissProgressDialog();
        // Posting to the UI thread makes the fragment-manager work below run on the main thread,
        // whatever thread called this method.
        this.mActivityReference.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new DevicePCOverlayDialogUtil().showPinChallengeDialogOnParentalControlRestricted(
                    WatchFromFlowListener.this.mActivityReference.get().getSupportFragmentManager(),
                    new DevicePCPinOverlayDialog.PinHandlerResultsListener() {
                        @Override
                        public void onResult(ParentalControlsSettingsResponse response) {
                            // Only PC_UNLOCK_SUCCEEDED resumes the blocked action. PC_QUERY_FAILED
                            // shows an error overlay, but only if the activity still exists. Any
                            // other response does nothing, so the action stays blocked.
                            if (response == ParentalControlsSettingsResponse.PC_UNLOCK_SUCCEEDED) {
                                pinChallengePostExecute.pinChallengeSucceeded();
                            } else if (response == ParentalControlsSettingsResponse.PC_QUERY_FAILED
                                    && WatchFromFlowListener.this.mActivityReference.get() != null) {
                                DevicePCErrorOverlayDialog.show(WatchFromFlowListener.this.mActivityReference.get().getSupportFragmentManager());
                            }
                        }

                        // Cancelling leaves the flow at rest: pinChallengePostExecute is not
                        // called and no message is shown.
                        @Override
                        public void onPinOperationCancel() {
                        }
                    }, ratingLevel);
            }
        });
    }

    @Override
    public void showStreamingError(StreamErrorEnum error) {
        if (this.mActivityReference == null || this.mActivityReference.get() == null || this.mActivityReference.get().isFinishing()) {
            return;
        }

        this.dismissProgressDialog();
        Context context = this.mActivityReference.get();
        // Each handled error maps to a title and message, all with an OK button. An enum value
        // without a case shows nothing, although the progress dialog has already been dismissed
        // above.
        switch (error) {
            case STREAMING_BLOCKED:
                this.showStreamingErrorDialog(context.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                        context.getString(R.string.CONTENT_STREAMING_NOT_PERMITTED_ACCOUNT_BLOCKED), context.getString(R.string.OK));
                break;
            case CHANNEL_UNSUBSCRIBED:
                this.showStreamingErrorDialog(context.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_TITLE),
                        context.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_MESSAGE),
                        context.getString(R.string.OK));
                break;
            case VOD_STREAMING_TVOD_UNENTITLED:
                this.showStreamingErrorDialog(context.getString(R.string.CONTENT_TITLE_TVOD_NO_ENTITLEMENT),
                        context.getString(R.string.VOD_RENTING_PROHIBITED),
                        context.getString(R.string.OK));
                break;
            case VOD_STREAMING_NO_ENTITLEMENT:
                this.showStreamingErrorDialog(context.getString(R.string.CONTENT_TITLE_VOD_NO_ENTITLEMENT),
                        context.getString(R.string.CONTENT_VOD_STREAMING_NO_ENTITLEMENT),
                        context.getString(R.string.OK));
                break;
            // Out-of-home, out-of-region, blacklisted and device-type blocks share the "not
            // permitted" title and differ only in the message.
            case IP_VOD_OOH_STREAMING_BLOCKED:
                this.showStreamingErrorDialog(
                    context.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                    context.getString(R.string.STREAMING_NOT_PERMITTED_OUT_OF_HOME_MESSAGE),
                    context.getString(R.string.OK));
                break;
            case IP_VOD_NOT_AUTHORIZED_OUT_OF_REGION:
                this.showStreamingErrorDialog(
                        context.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                        context.getString(R.string.STREAM_NOT_AUTHORIZED_OUT_OF_REGION_MSG),
                        context.getString(R.string.OK));
                break;
            case IP_VOD_NOT_AUTHORIZED_BLACKLISTED:
                this.showStreamingErrorDialog(
                        context.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                        context.getString(R.string.STREAM_ERROR_NOT_PERMITTED_VPN_BODY),
                        context.getString(R.string.OK));
                break;
            // A missing partner ID and missing config instructions both fall through to one
            // generic "cannot stream" dialog.
            case IP_VOD_OFFER_MISSING_PARTNER_ID:
            case IP_VOD_OFFER_CONFIG_INSTRUCTIONS_NOT_FOUND:
                this.showStreamingErrorDialog(
                    context.getString(R.string.CANNOT_STREAM_TITLE),
                    context.getString(R.string.VOD_STREAMING_ERROR_GENERIC),
                    context.getString(R.string.OK));
                break;
            case STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE:
                this.showStreamingErrorDialog(
                    context.getString(R.string.CONTENT_TITLE_STREAMING_NOT_PERMITTED),
                    context.getString(R.string.STREAM_ERROR_NOT_PERMITTED_DEVICE_BODY),
                    context.getString(R.string.OK));
                break;
        }
    }

    /**
     * The weak reference is read here without a null check. Every caller has passed the guard in
     * showStreamingError first, but the activity could still be collected between that guard and
     * this read.
     */
    private void showStreamingErrorDialog(String title, String message, String buttonString) {
        final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        TivoDialogInterface tivoOnClickListener = new TivoDialogInterface(this.mActivityReference.get(), onClickListener, TivoMediaPlayer.Sound.PAGE_DOWN);

        // All streaming errors share STREAMING_ERROR_TAG and pass the same fixed trailing
        // arguments, so they differ only in title, message and button text.
        ErrorDialogUtils.showErrorDialog(this.mActivityReference.get(), WatchFromFlowListener.STREAMING_ERROR_TAG, title, message, buttonString,
                null, tivoOnClickListener, null, "", "", true);
    }

    /**
     * The instanceof test also returns false for a collected (null) activity, so any host that is
     * not an AbstractNavigationActivity just skips the dismissal without throwing.
     */
    private void dismissProgressDialog() {
        if (this.mActivityReference.get() instanceof AbstractNavigationActivity) {
            ((AbstractNavigationActivity) this.mActivityReference.get()).dismissProgressDialog();
        }
    }
}
