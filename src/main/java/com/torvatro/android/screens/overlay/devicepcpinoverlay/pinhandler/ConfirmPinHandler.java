package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;

/**
 * Base ConfirmPinHandler, shared by the ConfirmCreatePinHandler and ConfirmNewPinHandler.
 * Registers itself as an IParentalControlResponseListener while it is executing.
 */
public abstract class ConfirmPinHandler extends BasePinHandler implements IParentalControlResponseListener {

    /*
     * Stores the PIN entered in the first step of the create/new PIN flow.
     */
    private final String mPreviousEnteredPin;

    /*
     * True if mEnteredPin and mPreviousEnteredPin match and the mEnteredPin string length is equal to
     * the required PIN length.
     */
    boolean mPinMatch = false;

    /**
     * Constructs an ConfirmPinHandler with the specified title, message text, required PIN
     * length, and previous PIN entry.
     * @param title The title of the overlay
     * @param message The message/body of the overlay
     * @param pinLength The required character length of the PIN
     * @param previousEnteredPin The previously entered PIN from the PIN creation step
     */
    ConfirmPinHandler(String title, String message, int pinLength, String previousEnteredPin) {
        super(title, message, pinLength);
        mPreviousEnteredPin = previousEnteredPin;
    }

    /**
     * Constructs an ConfirmPinHandler with the default title, message text, required PIN
     * length, and previous PIN entry.
     * @param previousEnteredPin The previously entered PIN from the PIN creation step
     */
    ConfirmPinHandler(String previousEnteredPin) {
        this(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CONFIRM_TITLE),
             TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CONFIRM_BODY),
             TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH),
             previousEnteredPin);
    }

    /**
     * Simply calls the super.execute() and registers this handler as a IParentalControlResponseListener
     */
    @Override
    public void execute() {
        // Registration comes after super.execute() and is undone in destroy(), so the model's
        // responses reach this handler only between those two calls. Subclasses supply
        // onParentalControlResponse.
        super.execute();
        ModelFactory.createParentalControlsSettingsModel().addResponseListener(this);
    }

    /**
     * Simply calls the super.destroy() and unregisters this handler as a IParentalControlResponseListener
     */
    @Override
    public void destroy() {
        super.destroy();
        // This only undoes the add in execute() if createParentalControlsSettingsModel() returns
        // the same model both times.
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
    }

    /**
     * After handling the key click normally, the entered PIN is checked against mPreviousEnteredPin
     */
    @Override
    public void onKeyClicked(char keyChar) {
        super.onKeyClicked(keyChar);
        // The check runs only when the entry is exactly mPinLength long. Any other length leaves
        // mPinMatch as it was, and nothing here sets it back to false.
        if (mEnteredPin.length() == mPinLength) {
            // A null mPreviousEnteredPin makes equals return false, so no match is recorded.
            if (mEnteredPin.toString().equals(mPreviousEnteredPin)) {
                // The two pins match, and the entered PIN length is correct
                mPinMatch = true;
            }
        }
    }

}
