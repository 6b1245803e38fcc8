/*
 * Deferred action that removes one captured listener from the owner's mResponseListeners when
 * invoked, returning null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_removeResponseListener_428__Fun extends Function
{
    public ParentalControlSettingsModelImpl_removeResponseListener_428__Fun(final IParentalControlResponseListener listener, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.listener = listener;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Removes the listener from the owner's list.
        owner.mResponseListeners.remove(listener);
        return null;
    }

    public IParentalControlResponseListener listener;

    public ParentalControlSettingsModelImpl owner;

}
