/*
 * Callback that holds a sign-in response and a local flag, and reports success to the listener it
 * receives through either the LAN or the WAN method.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_globalInfoReady_2895__Fun extends Function {
    public ManagedStreamerSignInManager_globalInfoReady_2895__Fun(SignInManagerResponse response, boolean isLocal) {
        super(1, 0);
        this.response = response;
        this.isLocal = isLocal;
    }

    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ISignInListener l = (ISignInListener) (o == Runtime.undefined ? a1 : o);
        // A true isLocal selects signInLanSuccessful and false selects signInWanSuccessful; both
        // receive the same stored response.
        if (this.isLocal) {
            l.signInLanSuccessful(this.response);
        } else {
            l.signInWanSuccessful(this.response);
        }
        return null;
    }

    public SignInManagerResponse response;
    public boolean isLocal;
}
