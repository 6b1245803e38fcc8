/*
 * Confirms a changed PIN once the entered PIN reaches mPinLength. On a match, as given by
 * mPinMatch from ConfirmPinHandler, it calls the model's changePin and shows progress. On a
 * mismatch it completes at once with a NewPinHandler that carries the same newPin value, so the
 * user enters the new PIN again. The model's answer comes back through onParentalControlResponse,
 * which completes on change success, change failure or query failure; the model is asked only
 * after a match, so those completions have no next handler and end the flow with that response.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

/**
 * Handler class used to confirm a new Device PC Pin that has been changed
 */
public class ConfirmNewPinHandler extends ConfirmPinHandler {

    private final static String TAG = ConfirmNewPinHandler.class.getSimpleName();

    /**
     * Holds the constructor's newPin argument; the storedPin or lastPin argument goes to
     * ConfirmPinHandler instead.
     */
    private final String mStoredPin;

    ConfirmNewPinHandler(String storedPin, String newPin) {
        super(storedPin);
        this.mStoredPin = newPin;
    }

    public ConfirmNewPinHandler(String pinStateTitle, String pinStateMessage, int enteredPinLength, String lastPin, String newPin) {
        super(pinStateTitle, pinStateMessage, enteredPinLength, lastPin);
        this.mStoredPin = newPin;
    }

    @Nullable
    @Override
    public IPinHandler getNextHandler() {
        return !mPinMatch ? new
            NewPinHandler(
                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_NEW_TITLE),
                TextUtils.concat(
                    TivoTextUtils.getSpannableTextForColor(
                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_NO_MATCH_BODY1),
                        TivoApplication.getApplicationInstance().getResources().getColor(R.color.BRIGHT)),
                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_NO_MATCH_BODY2)),
                        TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH), mStoredPin) : null;
    }

    @Override
    public void onKeyClicked(char key) {
        super.onKeyClicked(key);
        if (mEnteredPin.length() == mPinLength) {
            if (mPinMatch) {
                // The first argument is the newPin value kept in mStoredPin, and the second is the
                // digits just entered.
                ModelFactory.createParentalControlsSettingsModel().changePin(mStoredPin, mEnteredPin.toString());
                if (mPinStateHandlerEventsListener != null) {
                    mPinStateHandlerEventsListener.onHandlerInProgress();
                }
            } else {
                if (mPinStateHandlerEventsListener != null) {
                    // A mismatch makes no model call, so null is passed as the response; the
                    // dialog reads it only when no next handler is given.
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler) getNextHandler(), null);
                }
            }
        }
    }

    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        Log.d(TAG, "onParentalControlResponse " + response);
        if (mPinStateHandlerEventsListener != null && response != null) {
            switch (response) {
                // A PIN_CHANGE_FAILED also ends the flow, because getNextHandler is null after a
                // match; any other response is ignored.
                case PIN_CHANGE_SUCCEEDED:
                case PIN_CHANGE_FAILED:
                case PC_QUERY_FAILED:
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler) getNextHandler(), response);
                    break;
            }
        }
    }
}
