/*
 * Callback that holds a sign-in response and passes it to the listener it receives through
 * onSignInBackOffFailed.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_handleLoginFailure_2763__Fun extends Function {
    public ManagedStreamerSignInManager_handleLoginFailure_2763__Fun(SignInManagerResponse response) {
        super(1, 0);
        this.response = response;
    }

    /**
     * The response is captured in the constructor, so every listener given this instance gets the
     * same object.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).onSignInBackOffFailed(this.response);
        return null;
    }

    public SignInManagerResponse response;
}
