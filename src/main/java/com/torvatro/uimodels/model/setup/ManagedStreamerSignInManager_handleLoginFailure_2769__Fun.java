/*
 * Callback that holds a sign-in response and reports it to the listener it receives through
 * signInFailed.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_handleLoginFailure_2769__Fun extends Function {
    public ManagedStreamerSignInManager_handleLoginFailure_2769__Fun(SignInManagerResponse response) {
        super(1, 0);
        this.response = response;
    }

    /**
     * The listener comes from o unless o is the undefined marker, in which case a1 is used.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).signInFailed(this.response);
        return null;
    }

    public SignInManagerResponse response;
}
