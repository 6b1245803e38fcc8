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
 * BasePinHandler implementation, used to set up a temporary unlock PIN challenge
 * and process the result.
 */
public class PCUnlockPinHandler extends BasePinHandler implements IParentalControlResponseListener {

    private static final String TAG = PCUnlockPinHandler.class.getSimpleName();

    /**
     * After handling the key click normally, if the typed PIN has the specified length, the
     * ParentalControlsSettingsModel is told to unlock and the IPinHandlerEventsListener is
     * notified that the operation is in progress.
     */
    @Override
    public void onKeyClicked(char keyChar) {
        super.onKeyClicked(keyChar);
        if (mEnteredPin.length() == mPinLength) {
            // The unlock request is sent whenever the entry reaches exactly mPinLength, with or
            // without a listener. Only the progress notice below needs one.
            ModelFactory.createParentalControlsSettingsModel().unlock(mEnteredPin.toString());

            if (mPinStateHandlerEventsListener != null) {
                mPinStateHandlerEventsListener.onHandlerInProgress();
            }
        }
    }

    /**
     * Simply calls the super.destroy() and unregisters this class as the IParentalControlResponseListener
     * on the ParentalControlsSettingsModel
     */
    @Override
    public void destroy() {
        super.destroy();
        // This only removes the registration made in execute() if the factory returns the same
        // model both times.
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
    }

    /**
     * Stores the settings model response from the unlock call.
     */
    private ParentalControlsSettingsResponse mParentalControlsSettingsResponse;

    /**
     * Default constructor.
     */
    public PCUnlockPinHandler() {
        this(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_TITLE),
                TextUtils.concat(TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_UNLOCKED_TEMP_BODY1), TivoApplication.getApplicationInstance().getString(R.string.PC_OVERLAY_PIN_ENTER_UNLOCKED_TEMP_BODY2)),
                TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH));
    }

    /**
     * Constructs a PCUnlockPinHandler with a given title, message and required PIN length
     */
    public PCUnlockPinHandler(String title, CharSequence message, int pinLength) {
        super(title, message, pinLength);
    }

    /**
     * Simply calls the super.execute() and registers this class as the IParentalControlResponseListener
     * on the ParentalControlsSettingsModel
     */
    @Override
    public void execute() {
        super.execute();
        // Registration follows super.execute(), so unlock responses only arrive while this step
        // runs. destroy() removes it.
        ModelFactory.createParentalControlsSettingsModel().addResponseListener(this);
    }

    /**
     * If the PIN challenge failed, this method will return a new PCUnlockPinHandler with an
     * updated message/body to reflect the incorrect pin.
     * If the PIN challenge succeeded, this method will return null
     */
    @Override
    public IPinHandler getNextHandler() {
        // PC_UNLOCK_SUCCEEDED, PC_QUERY_FAILED and a missing response all give null. Callers must
        // use the response to tell them apart.
        if (mParentalControlsSettingsResponse != null) {
            switch(mParentalControlsSettingsResponse) {
                case PC_QUERY_FAILED_PIN_INVALID:
                        // A wrong PIN repeats this step with the incorrect-PIN title and the
                        // default PIN length.
                        return new PCUnlockPinHandler(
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
     * Records the unlock result and, for the three final outcomes, completes the step with its
     * successor.
     */
    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        Log.d(TAG, "onParentalControlResponse " + response);
        // This is stored first because getNextHandler() reads the field when building the
        // successor.
        mParentalControlsSettingsResponse = response;
        if (mPinStateHandlerEventsListener != null && mParentalControlsSettingsResponse != null) {
            // There is no default case. Any other response is kept but leaves the step waiting.
            switch(mParentalControlsSettingsResponse) {
                case PC_UNLOCK_SUCCEEDED:
                case PC_QUERY_FAILED_PIN_INVALID:
                case PC_QUERY_FAILED:
                    // The cast is valid since getNextHandler() yields only null or a
                    // PCUnlockPinHandler.
                    mPinStateHandlerEventsListener.onHandlerComplete((BasePinHandler)getNextHandler(), mParentalControlsSettingsResponse);
            }
        }
    }
}
