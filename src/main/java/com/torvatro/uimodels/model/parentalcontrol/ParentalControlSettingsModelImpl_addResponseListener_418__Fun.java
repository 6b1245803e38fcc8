/*
 * Deferred action that, when invoked, appends one captured listener to the owner's
 * mResponseListeners and returns null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_addResponseListener_418__Fun extends Function
{
    public ParentalControlSettingsModelImpl_addResponseListener_418__Fun(final IParentalControlResponseListener listener, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.listener = listener;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        owner.mResponseListeners.push(listener);
        return null;
    }

    /**
     * Listener to append, fixed at construction.
     */
    public IParentalControlResponseListener listener;

    public ParentalControlSettingsModelImpl owner;

}
