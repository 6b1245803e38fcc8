/*
 * Checks a full PIN against the parental controls model. execute registers this handler for model
 * responses, and once mPinLength digits are in, onKeyClicked sends a pinChallenge and asks the
 * dialog to show progress. The response arrives in onParentalControlResponse, which stores it and
 * completes the step for success, invalid PIN or query failure. An invalid PIN yields a fresh
 * ChallengePinHandler with the incorrect-PIN title and message so the user can retry; the other
 * completing responses yield no next handler and end the flow. destroy unregisters from the model.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

/**
 * Handler to challenge the entered PIN
 */
public class ChallengePinHandler extends BasePinHandler implements IParentalControlResponseListener {

    private final static String TAG = ChallengePinHandler.class.getSimpleName();
    /**
     * Last response received; null until one arrives, which makes getNextHandler return null.
     */
    ParentalControlsSettingsResponse mParentalControlsSettingsResponse;
    /**
     * True from sending a challenge until a response arrives.
     */
    private boolean mChallengePending;

    public ChallengePinHandler(String title, CharSequence message, int enteredPinLength) {
        super(title, message, enteredPinLength);
    }

    @Override
    public void execute() {
        super.execute();
        ModelFactory.createParentalControlsSettingsModel().addResponseListener(this);
    }

    @Override
    public void onKeyClicked(char key) {
        super.onKeyClicked(key);
        // Once the PIN is full, further presses add no digit but still reach this check; the
        // pending flag stops them from sending a second challenge while one is outstanding.
        if (mEnteredPin.length() == mPinLength && !mChallengePending) {
            mChallengePending = true;
            ModelFactory.createParentalControlsSettingsModel()
                    .pinChallenge(mEnteredPin.toString());
            if (mPinStateHandlerEventsListener != null) {
                mPinStateHandlerEventsListener.onHandlerInProgress();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
    }

    @Nullable
    @Override
    public IPinHandler getNextHandler() {
        if (mParentalControlsSettingsResponse != null) {
            switch (mParentalControlsSettingsResponse) {
                case PC_QUERY_FAILED_PIN_INVALID:
                    // Retry step with the incorrect-PIN text, its first part colored, and the
                    // default PIN length from resources; it starts with an empty PIN.
                    return new
                        ChallengePinHandler(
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
     * Called when the attempt to validate the pin succeeds or fails
     * @param response The result of the operation
     */
    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        Log.d(TAG, "onParentalControlResponse " + response);
        mParentalControlsSettingsResponse = response;
        // Cleared for every response, so a response that does not complete the step leaves a full
        // PIN that the next key press challenges again.
        mChallengePending = false;
        if (mPinStateHandlerEventsListener != null && response != null) {
            switch (response) {
                case PIN_CHALLENGE_SUCCEEDED:
                case PC_QUERY_FAILED_PIN_INVALID:
                case PC_QUERY_FAILED:
                    // getNextHandler reads the response stored above, so the store has to come
                    // first.
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler) getNextHandler(), response);
                    break;
                default:
                    break;
            }
        }
    }
}
