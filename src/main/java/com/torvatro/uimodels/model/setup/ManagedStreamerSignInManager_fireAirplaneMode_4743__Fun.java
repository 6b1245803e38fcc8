/*
 * Callback that takes one sign-in listener and calls its onAirplaneMode method, then returns null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun extends Function {
    public ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun() {
        super(1, 0);
    }

    /**
     * The listener is taken from o, unless o is the undefined marker, in which case the numeric
     * argument a1 is used.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).onAirplaneMode();
        return null;
    }

    public static ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun __hx_current;

}
