/*
 * Callback that takes one sign-in listener and tells it the network changed, returning null
 * afterwards.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun extends Function {
    public ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun() {
        super(1, 0);
    }

    /**
     * o supplies the listener, unless it equals Runtime.undefined; in that case the double
     * argument a1 is used instead.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).onNetworkChanged();
        return null;
    }

    public static ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun __hx_current;

}
