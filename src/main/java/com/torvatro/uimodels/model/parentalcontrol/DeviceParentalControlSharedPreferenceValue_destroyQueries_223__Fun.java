/*
 * Zero-argument callback that tears down both of the owner's parental-control queries and returns
 * null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class DeviceParentalControlSharedPreferenceValue_destroyQueries_223__Fun extends Function
{
    public DeviceParentalControlSharedPreferenceValue_destroyQueries_223__Fun(final DeviceParentalControlSharedPreferenceValue owner) {
        super(0, 0);
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // The state query is destroyed first and the settings query second.
        owner.destroyPCStateQuery();
        owner.destroyPCSettingsQuery();
        return null;
    }

    /**
     * The model whose queries are destroyed. It is set by the constructor.
     */
    public DeviceParentalControlSharedPreferenceValue owner;

}
