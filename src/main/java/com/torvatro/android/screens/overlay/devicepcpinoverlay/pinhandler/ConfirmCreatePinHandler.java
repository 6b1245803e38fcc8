/*
 * Ends a PIN-creation flow once the confirmation PIN is full. If mPinMatch, inherited from
 * ConfirmPinHandler, is true, it asks the parental controls model to turn on with the entered PIN
 * and shows progress, then completes when the model answers. If it is false, it completes at once
 * with a new CreatePinHandler so the user creates the PIN again. The model is asked only after a
 * match, so getNextHandler returns null for any model response and the dialog delivers that
 * response as the flow's result.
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
 * Handler class used to confirm a Device PC Pin that is being added
 */
public class ConfirmCreatePinHandler extends ConfirmPinHandler {

    private final static String TAG = ConfirmCreatePinHandler.class.getSimpleName();

    ConfirmCreatePinHandler(String storedPin) {
        super(storedPin);
    }

    public ConfirmCreatePinHandler(String pinStateTitle, String pinStateMessage, int enteredPinLength, String storedPin) {
        super(pinStateTitle, pinStateMessage, enteredPinLength, storedPin);
    }

    @Nullable
    @Override
    public IPinHandler getNextHandler() {
        // A mismatch restarts at the create step with the no-match text, its first part colored,
        // and the default PIN length; a match ends the chain.
        return !mPinMatch ? new
            CreatePinHandler(
                TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_TITLE),
                TextUtils.concat(
                    TivoTextUtils.getSpannableTextForColor(
                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_NO_MATCH_BODY1),
                        TivoApplication.getApplicationInstance().getResources().getColor(R.color.BRIGHT)),
                        TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_CREATE_NO_MATCH_BODY2)),
                        TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH)) : null;
    }

    @Override
    public void onKeyClicked(char key) {
        super.onKeyClicked(key);
        // mPinMatch is read only after super.onKeyClicked has taken the key.
        if (mEnteredPin.length() == mPinLength) {
            if (mPinMatch) {
                ModelFactory.createParentalControlsSettingsModel().turnOn(mEnteredPin.toString());
                if (mPinStateHandlerEventsListener != null) {
                    mPinStateHandlerEventsListener.onHandlerInProgress();
                }
            } else {
                if (mPinStateHandlerEventsListener != null) {
                    // A mismatch makes no model call, so there is no response to pass; null is
                    // enough because the dialog reads the response only when there is no next
                    // handler.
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
                // Any other response is ignored and the step stays open.
                case PC_TURN_ON_SUCCEEDED:
                case PC_QUERY_FAILED:
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler) getNextHandler(), response);
                    break;
            }
        }
    }
}
