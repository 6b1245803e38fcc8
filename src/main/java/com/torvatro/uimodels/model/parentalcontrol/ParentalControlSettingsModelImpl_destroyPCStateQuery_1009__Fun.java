/*
 * Deferred teardown that destroys the owner's parental controls state query, if present, and
 * clears mPCStateQuery.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_destroyPCStateQuery_1009__Fun extends Function
{
    public ParentalControlSettingsModelImpl_destroyPCStateQuery_1009__Fun(final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        if (owner.mPCStateQuery != null) {
            owner.mPCStateQuery.destroy();
            // After clearing, calling this again does nothing.
            owner.mPCStateQuery = null;
        }
        return null;
    }

    public ParentalControlSettingsModelImpl owner;

}
