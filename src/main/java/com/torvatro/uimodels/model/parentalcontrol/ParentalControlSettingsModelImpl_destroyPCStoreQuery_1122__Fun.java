/*
 * Deferred teardown of the owner's settings store query. Both the commit and
 * setPpsParentalSettings actions call it before creating a new store query.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_destroyPCStoreQuery_1122__Fun extends Function
{
    public ParentalControlSettingsModelImpl_destroyPCStoreQuery_1122__Fun(final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        if (owner.mPcSettingsStoreQuery != null) {
            owner.mPcSettingsStoreQuery.destroy();
            // Nulling the field keeps a second call from destroying the same query twice.
            owner.mPcSettingsStoreQuery = null;
        }
        return null;
    }

    public ParentalControlSettingsModelImpl owner;

}
