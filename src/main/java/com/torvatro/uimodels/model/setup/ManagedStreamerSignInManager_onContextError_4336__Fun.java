/*
 * Shuts down the owner's context and then drops the recorded SAML context service info.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_onContextError_4336__Fun extends Function {
    public ManagedStreamerSignInManager_onContextError_4336__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.owner.shutdownContext();
        // A null value sends the saved-token login down the path that creates a new SAML context.
        this.owner.mLastSamlContextServiceInfo = null;
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
