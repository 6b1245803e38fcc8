package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

/**
 * nextPinHandler may be null. The response is null when the step made no model call, as in
 * CreatePinHandler.
 */
public interface IPinHandlerEventsListener {
    /**
     * Called when a handler starts, with its initial PIN state
     */
    public void onHandlerStarted(PinState pinState);

    /**
     * Called while a handler waits for the result of a PIN operation
     */
    public void onHandlerInProgress();

    /**
     * Called when the PIN state of a handler changes
     */
    public void onHandlerStateUpdate(PinState pinState);

    /**
     * Called when a handler is done, with the next handler (if any) and the settings response
     */
    public void onHandlerComplete(BasePinHandler nextPinHandler, ParentalControlsSettingsResponse parentalControlsSettingsResponse);
}
