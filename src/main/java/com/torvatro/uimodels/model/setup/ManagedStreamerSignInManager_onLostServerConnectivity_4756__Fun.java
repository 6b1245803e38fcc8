/*
 * Closes and cleans the owner's connection, then calls reconnecting.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_onLostServerConnectivity_4756__Fun extends Function {
    public ManagedStreamerSignInManager_onLostServerConnectivity_4756__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        // Cleanup runs before reconnecting is called, so reconnecting starts from a connection
        // already closed and cleaned.
        this.owner.closeAndCleanConnection();
        this.owner.reconnecting();
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
