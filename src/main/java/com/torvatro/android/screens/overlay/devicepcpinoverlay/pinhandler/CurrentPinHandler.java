package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import android.text.TextUtils;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoTextUtils;

/**
 * Extends the ChallengePinHandler to add the CurrentPinHandler step of the create/new PIN flow.
 */
public class CurrentPinHandler extends ChallengePinHandler {

    /**
     * Constructs a CurrentPinHandler with the default title, message/body and required PIN length
     */
    public CurrentPinHandler() {
        super(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CURRENT_TITLE),
            TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CURRENT_BODY),
            TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
    }

    /**
     * Constructs a CurrentPinHandler with a given title, message/body and required PIN length.
     * Can be used in specific error case where the user entered an incorrect PIN so the CurrentPinHandler
     * will appear again with updated text.
     */
    private CurrentPinHandler(String title, CharSequence message, int pinLength) {
        super(title, message, pinLength);
    }

    /**
     * If the PIN challenge failed, this method will return a new CurrentPinHandler with an
     * updated message/body to reflect the incorrect pin.
     * If the PIN challenge succeeded, this method will return a NewPinHandler
     */
    @Override
    public IPinHandler getNextHandler() {
        // A missing response, or any case not listed below, falls through to null.
        if (mParentalControlsSettingsResponse != null) {
            switch(mParentalControlsSettingsResponse) {
                case PC_QUERY_FAILED_PIN_INVALID:
                        // A wrong PIN repeats this step with the incorrect-PIN title. The first
                        // body part is coloured BRIGHT.
                        return new CurrentPinHandler(
                                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_TITLE),
                                TextUtils.concat(
                                        TivoTextUtils.getSpannableTextForColor(
                                                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_BODY1),
                                                TivoApplication.getApplicationInstance().getResources().getColor(R.color.BRIGHT)),
                                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_BODY2)),
                                TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
                case PIN_CHALLENGE_SUCCEEDED:
                    // The PIN that just passed the challenge becomes the stored PIN carried
                    // through the new-PIN steps.
                    return new NewPinHandler(mEnteredPin.toString());
            }
        }
        return null;
    }



}
