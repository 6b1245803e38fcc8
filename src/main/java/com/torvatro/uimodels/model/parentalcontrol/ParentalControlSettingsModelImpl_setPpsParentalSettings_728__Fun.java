/*
 * Success handler for setPpsParentalSettings. It makes the stored settings the owner's current
 * data, stores internal ratings, clones the data, runs postParseResponse(null, null) and notifies
 * listeners.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.ParentalSettings;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_setPpsParentalSettings_728__Fun extends Function
{
    public ParentalControlSettingsModelImpl_setPpsParentalSettings_728__Fun(final ParentalSettings parentalSettings, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.parentalSettings = parentalSettings;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Assigned first, ahead of the owner calls that follow.
        owner.mPcSettingsData = parentalSettings;
        owner.storeInternalRatings();
        owner.clonePcSettingsData();
        owner.postParseResponse(null, null);
        // Listeners hear PC_DATA_RECEIVED only after all the steps above have run.
        owner.notifyListeners(ParentalControlsSettingsResponse.PC_DATA_RECEIVED);
        return null;
    }

    public ParentalSettings parentalSettings;

    public ParentalControlSettingsModelImpl owner;

}
