/*
 * Callback contract for receiving ParentalControlsSettingsResponse values from the settings model.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface IParentalControlResponseListener
{
    public void onParentalControlResponse(ParentalControlsSettingsResponse response);

}
