/*
 * Error handler for setPpsParentalSettings. It takes the error from the store query and reports it
 * through postParseResponse and onErrorWhileStoringSettings.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.TrioError;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_setPpsParentalSettings_736__Fun extends Function
{
    public ParentalControlSettingsModelImpl_setPpsParentalSettings_736__Fun(final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Reads the response from owner.mPcSettingsStoreQuery and casts it to TrioError. If that
        // field has been cleared, this line fails.
        final TrioError e = (TrioError) (owner.mPcSettingsStoreQuery.get_response());
        // Passes true with the error, where the success path passes null, null.
        owner.postParseResponse(true, e);
        owner.onErrorWhileStoringSettings(false);
        return null;
    }

    public ParentalControlSettingsModelImpl owner;

}
