/*
 * Shuts down the owner's context, begins a SAML token login, and afterwards disables
 * mShouldRetryOnCreditialFailed.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_onContextError_4347__Fun extends Function {
    public ManagedStreamerSignInManager_onContextError_4347__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.owner.shutdownContext();
        this.owner.samlTokenLogin();
        // The flag is cleared after samlTokenLogin, so that call still sees the value it had
        // before.
        this.owner.mShouldRetryOnCreditialFailed = false;
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
