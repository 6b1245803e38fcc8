package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.BasePinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.ChallengePinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.CreatePinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.CurrentPinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.PCTurnOffPinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.PCUnlockPinHandler;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlState;

/**
 * Starts each device parental-control PIN flow: it picks the first pin handler of the flow and
 * shows it in a DevicePCPinOverlayDialog, or in the horizontal variant inside the video player.
 */
public class DevicePCOverlayDialogUtil {

    /**
     * The screen the PIN overlay is shown over. The video player uses the horizontal layout.
     */
    public enum UIScreen {
        DEFAULT,
        VIDEO_PLAYER_SCREEN
    }

    /**
     * Creating the first PIN: create, then confirm (CreatePinHandler chains ConfirmCreatePinHandler).
     */
    public void showCreatePinDialog(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener) {
        showPinDialog(fragmentManager, new CreatePinHandler(), listener, UIScreen.DEFAULT);
    }

    /**
     * Changing the PIN: current PIN, then new PIN, then confirm.
     */
    public void showChangePinDialog(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener) {
        showPinDialog(fragmentManager, new CurrentPinHandler(), listener, UIScreen.DEFAULT);
    }

    public void showPinChallengeDialogOnPCTurnOff(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener) {
        showPinDialog(fragmentManager, new PCTurnOffPinHandler(), listener, UIScreen.DEFAULT);
    }

    public void showPinChallengeDialogOnPCUnlock(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener) {
        showPinDialog(fragmentManager, new PCUnlockPinHandler(), listener, UIScreen.DEFAULT);
    }

    /**
     * Opening the parental control settings while controls are on (or temporarily off) asks for
     * the PIN first. The state is not OFF here: with controls off the screen opens without a PIN.
     */
    public void showPinChallengeDialogOnPCScreenLaunch(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener,
                                                       ParentalControlState state) {
        Context context = TivoApplication.getApplicationInstance();
        BasePinHandler handler = new ChallengePinHandler(context.getString(R.string.PC_OVERLAY_PIN_ENTER_TITLE),
                context.getString(R.string.PC_OVERLAY_PIN_CURRENT_BODY), getDefaultPinLength(context));
        showPinDialog(fragmentManager, handler, listener, UIScreen.DEFAULT);
    }

    /**
     * Content above the rating limit: the PIN unlocks parental controls for a while, after which
     * the blocked action goes on.
     */
    public void showPinChallengeDialogOnParentalControlRestricted(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener,
                                                                  String minimumRatingLevel) {
        showPinChallengeDialogOnParentalControlRestricted(fragmentManager, listener, minimumRatingLevel, UIScreen.DEFAULT);
    }

    public void showPinChallengeDialogOnParentalControlRestricted(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener,
                                                                  String minimumRatingLevel, UIScreen uiScreen) {
        Context context = TivoApplication.getApplicationInstance();
        CharSequence message = TextUtils.isEmpty(minimumRatingLevel)
                ? TextUtils.concat(context.getString(R.string.PC_OVERLAY_PIN_ENTER_UNLOCKED_TEMP_BODY1), context.getString(R.string.PC_OVERLAY_PIN_ENTER_UNLOCKED_TEMP_BODY2))
                : context.getString(R.string.PC_OVERLAY_PIN_ENTER_RESTRICTED_BODY, minimumRatingLevel);
        BasePinHandler handler = new PCUnlockPinHandler(context.getString(R.string.PC_OVERLAY_PIN_ENTER_TITLE), message, getDefaultPinLength(context));
        showPinDialog(fragmentManager, handler, listener, uiScreen);
    }

    /**
     * Adult content hidden by parental controls: the PIN unlocks parental controls for a while.
     */
    public void showPinChallengeDialogOnRestrictedDueToHideAdult(FragmentManager fragmentManager, DevicePCPinOverlayDialog.PinHandlerResultsListener listener,
                                                                 UIScreen uiScreen) {
        Context context = TivoApplication.getApplicationInstance();
        CharSequence message = TextUtils.concat(context.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BODY1), context.getString(R.string.PC_OVERLAY_UNHIDE_ADULT_ON_BODY2));
        BasePinHandler handler = new PCUnlockPinHandler(context.getString(R.string.PC_OVERLAY_PIN_ENTER_TITLE), message, getDefaultPinLength(context));
        showPinDialog(fragmentManager, handler, listener, uiScreen);
    }

    private static int getDefaultPinLength(Context context) {
        return context.getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH);
    }

    private void showPinDialog(FragmentManager fragmentManager, BasePinHandler pinHandler,
                               DevicePCPinOverlayDialog.PinHandlerResultsListener listener, UIScreen uiScreen) {
        DevicePCPinOverlayDialog dialog = (uiScreen == UIScreen.VIDEO_PLAYER_SCREEN)
                ? DevicePCHorizontalPinOverlayDialog.getInstance(pinHandler)
                : DevicePCPinOverlayDialog.getInstance(pinHandler);
        dialog.setPinHandlerResultsListener(listener);
        dialog.show(fragmentManager, DevicePCPinOverlayDialog.DEVICE_PC_OVERLAY_DIALOG_TAG);
    }
}
