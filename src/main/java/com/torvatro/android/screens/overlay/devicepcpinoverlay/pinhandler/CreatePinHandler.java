package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;

/**
 * Extends the BasePinHandler to add the CreatePinHandler step of the create/new PIN flow.
 */
public class CreatePinHandler extends BasePinHandler {

    /**
     * Constructs a CreatePinHandler with the default title, message/body and required PIN length
     */
    public CreatePinHandler() {
        this(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_TITLE),
             TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_BODY),
             TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
    }

    /**
     * Constructs a CreatePinHandler with a given title, message/body and required PIN length
     */
    CreatePinHandler(String title, CharSequence message, int pinLength) {
        super(title, message, pinLength);
    }

    /**
     * Returns the ConfirmCreatePinHandler to be used in the create/new PIN flow
     */
    @Override
    public IPinHandler getNextHandler() {
        // The PIN typed here becomes the value the confirm step compares against. Each call builds
        // a new handler.
        return new ConfirmCreatePinHandler(mEnteredPin.toString());
    }

    /**
     * After handling the key click normally, this method checks whether the mEnteredPin length equals
     * the required length. If so, it notifies the IPinHandlerEventsListener
     */
    @Override
    public void onKeyClicked(char keyChar) {
        super.onKeyClicked(keyChar);
        if (mEnteredPin.length() == mPinLength) {
            if (mPinStateHandlerEventsListener != null) {
                // Completion depends only on length, with no check of the digits. The response is
                // null because this step makes no model call. Without a listener, the flow does
                // not advance.
                mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler) getNextHandler(), null);
            }
        }
    }
}
