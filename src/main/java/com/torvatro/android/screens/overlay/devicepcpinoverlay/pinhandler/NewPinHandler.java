package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;

/**
 * Entry step for the new PIN, following a successful CurrentPinHandler challenge.
 */
public class NewPinHandler extends CreatePinHandler {

    /*
     * The existing, stored PIN that will be changed throughout this flow. It is
     * passed along to each subsequent IPinHandler in this flow so its value
     * remains available.
     */
    private final String mStoredPin;

    /**
     * Constructs a NewPinHandler with the default title, message/body and required PIN length.
     * The current pin is also passed to this Handler.
     * @param storedPin The entered PIN for the CurrentPinHandler that was successfully challenged
     */
    NewPinHandler(String storedPin) {
        this(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_NEW_TITLE),
             TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_NEW_BODY),
             TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH),
             storedPin);
    }

    /**
     * Constructs a NewPinHandler with a given title, message/body, required PIN length and stored PIN
     */
    NewPinHandler(String title, CharSequence message, int pinLength, String storedPin) {
        super(title, message, pinLength);
        // Held unchanged so it can be handed to ConfirmNewPinHandler.
        mStoredPin = storedPin;
    }

    /**
     * Returns the next step of the create/new PIN flow, ConfirmNewPinHandler, with the appropriate
     * PIN data
     */
    @Override
    public IPinHandler getNextHandler() {
        // CreatePinHandler.onKeyClicked calls this through the override. Reaching full length
        // therefore advances to ConfirmNewPinHandler with both the new and stored PINs, not to
        // ConfirmCreatePinHandler.
        return new ConfirmNewPinHandler(mEnteredPin.toString(), mStoredPin);
    }
}
