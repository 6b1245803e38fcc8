/*
 * Callback that takes one sign-in listener and reports to it that the network was lost, returning
 * null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_fireLostNetwork_4735__Fun extends Function {
    public ManagedStreamerSignInManager_fireLostNetwork_4735__Fun() {
        super(1, 0);
    }

    /**
     * The listener is taken from o, unless o holds the undefined marker, in which case a1 is used.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).onLostNetwork();
        return null;
    }

    public static ManagedStreamerSignInManager_fireLostNetwork_4735__Fun __hx_current;

}
