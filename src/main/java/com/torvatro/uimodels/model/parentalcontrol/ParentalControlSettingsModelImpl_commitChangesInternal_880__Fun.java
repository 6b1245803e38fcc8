/*
 * Store-error handler used when no commit-error callback was given. It reports the failure to the
 * owner with a null argument.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_commitChangesInternal_880__Fun extends Function
{
    public ParentalControlSettingsModelImpl_commitChangesInternal_880__Fun(final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Passes null here, while the callback path passes false.
        owner.onErrorWhileStoringSettings(null);
        return null;
    }

    public ParentalControlSettingsModelImpl owner;

}
