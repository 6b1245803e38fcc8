package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import android.text.TextUtils;
import android.util.Log;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

/**
 * Extends the BasePinHandler to add the PCTurnOffPinHandler step of the off/on parental
 * controls flow.
 */
public class PCTurnOffPinHandler  extends BasePinHandler implements IParentalControlResponseListener {
    private static final String TAG = PCTurnOffPinHandler.class.getSimpleName();

    /*
     * Stores the settings model response from the last turn off call.
     */
    private ParentalControlsSettingsResponse mParentalControlsSettingsResponse;

    /**
     * Constructs a PCTurnOffPinHandler with the default title, message and required PIN length
     */
    public PCTurnOffPinHandler() {
        this(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_TITLE),
                TextUtils.concat(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_TURN_OFF_BODY1), TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_TURN_OFF_BODY2)),
                TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
    }

    /**
     * Constructs a PCTurnOffPinHandler with a given title, message and required PIN length
     */
    PCTurnOffPinHandler(String title, CharSequence message, int pinLength) {
        super(title, message, pinLength);
    }

    /**
     * Calls super.destroy() and unregisters this Listener from the ParentalControlsSettingsModel
     */
    @Override
    public void destroy() {
        super.destroy();
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
    }

    /**
     * Calls super.execute() and registers this Listener on the ParentalControlsSettingsModel
     */
    @Override
    public void execute() {
        super.execute();
        // Registration comes after super.execute() and is removed in destroy(). Responses are
        // therefore only received while this step is active.
        ModelFactory.createParentalControlsSettingsModel().addResponseListener(this);
    }

    /**
     * After handling the key click normally, if the typed PIN has the specified length, the
     * ParentalControlsSettingsModel is told to turn off the lock.
     * Also notifies the IPinHandlerEventsListener that the operation is in progress.
     */
    @Override
    public void onKeyClicked(char keyChar) {
        super.onKeyClicked(keyChar);
        if (mEnteredPin.length() == mPinLength) {
            // The request is sent whenever the entry reaches exactly mPinLength, even with no
            // listener attached. Only the progress notice depends on the listener.
            ModelFactory.createParentalControlsSettingsModel().turnOff(mEnteredPin.toString());

            if (mPinStateHandlerEventsListener != null) {
                mPinStateHandlerEventsListener.onHandlerInProgress();
            }
        }
    }

    /**
     * If the PIN challenge failed, this method will return a new PCTurnOffPinHandler with an
     * updated message/body to reflect the incorrect pin.
     * If the operation succeeded, this method will return null
     */
    @Override
    public IPinHandler getNextHandler() {
        // Success, PC_QUERY_FAILED and no response all yield null. Only the response passed to
        // onHandlerComplete tells them apart.
        if (mParentalControlsSettingsResponse != null) {
            switch(mParentalControlsSettingsResponse) {
                case PC_TURN_OFF_SUCCEEDED:
                    return null;
                case PC_QUERY_FAILED_PIN_INVALID:
                        // The retry handler uses the default PIN length, not this handler's
                        // mPinLength.
                        return new PCTurnOffPinHandler(
                                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_TITLE),
                                TextUtils.concat(
                                        TivoTextUtils.getSpannableTextForColor(
                                                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_BODY1),
                                                TivoApplication.getApplicationInstance().getResources().getColor(R.color.BRIGHT)),
                                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_INCORRECT_BODY2)),
                                TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
            }
        }
        return null;
    }

    /**
     * Implementation of IParentalControlResponseListener. When any of these cases is matched,
     * this method will call mPinStateHandlerEventsListener.onHandlerComplete(getNextHandler())
     */
    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        Log.d(TAG, "onParentalControlResponse " + response);
        // This is stored before the switch because getNextHandler() reads the field, not the
        // argument.
        mParentalControlsSettingsResponse = response;
        if (mPinStateHandlerEventsListener != null && mParentalControlsSettingsResponse != null) {
            // There is no default case. Any other response is recorded but does not complete the
            // step.
            switch(mParentalControlsSettingsResponse) {
                case PC_TURN_OFF_SUCCEEDED:
                case PC_QUERY_FAILED_PIN_INVALID:
                case PC_QUERY_FAILED:
                    // The cast holds because getNextHandler() returns only null or a
                    // PCTurnOffPinHandler, and casting null is allowed.
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler)getNextHandler(), mParentalControlsSettingsResponse);
            }
        }
    }
}
