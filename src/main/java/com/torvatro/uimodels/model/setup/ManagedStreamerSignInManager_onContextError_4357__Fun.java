/*
 * Shuts down the owner's context and then resets mLastSamlContextServiceInfo to null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_onContextError_4357__Fun extends Function {
    public ManagedStreamerSignInManager_onContextError_4357__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.owner.shutdownContext();
        // Resetting this field makes the saved-token login create a fresh SAML context on its next
        // run.
        this.owner.mLastSamlContextServiceInfo = null;
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
