/*
 * Callback that takes one sign-in listener and tells it sign-out finished, through signOutDone,
 * returning null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_fireSignOutDone_4720__Fun extends Function {
    public ManagedStreamerSignInManager_fireSignOutDone_4720__Fun() {
        super(1, 0);
    }

    /**
     * The listener is read from o, except when o is Runtime.undefined, in which case a1 is used.
     */
    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o)).signOutDone();
        return null;
    }

    public static ManagedStreamerSignInManager_fireSignOutDone_4720__Fun __hx_current;

}
