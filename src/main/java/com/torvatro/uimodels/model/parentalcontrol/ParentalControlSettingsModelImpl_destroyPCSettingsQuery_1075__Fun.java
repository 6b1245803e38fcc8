/*
 * Deferred teardown of the owner's parental settings get query. When one exists it is destroyed
 * and the field is cleared, and the action returns null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_destroyPCSettingsQuery_1075__Fun extends Function
{
    public ParentalControlSettingsModelImpl_destroyPCSettingsQuery_1075__Fun(final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        if (owner.mPcSettingsGetQuery != null) {
            owner.mPcSettingsGetQuery.destroy();
            // Clearing the field makes a repeat call a no-op, since the null check then skips
            // destroy.
            owner.mPcSettingsGetQuery = null;
        }
        return null;
    }

    public ParentalControlSettingsModelImpl owner;

}
