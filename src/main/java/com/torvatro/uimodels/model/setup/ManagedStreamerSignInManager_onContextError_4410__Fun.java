package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

/**
 * Error recovery: shuts the context down and retries the saved SAML token login. It then clears
 * the credential-failure retry flag.
 */
public class ManagedStreamerSignInManager_onContextError_4410__Fun extends Function {
    public ManagedStreamerSignInManager_onContextError_4410__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.owner.shutdownContext();
        this.owner.samlTokenLogin();
        this.owner.mShouldRetryOnCreditialFailed = false;
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
