/*
 * Callback that tells the listener it receives that reconnecting succeeded, passing on the stored
 * local-mode flag.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_onContextReady_4185__Fun extends Function {
    public ManagedStreamerSignInManager_onContextReady_4185__Fun(boolean isLocalMode) {
        super(1, 0);
        this.isLocalMode = isLocalMode;
    }

    @Override
    public Object __hx_invoke1_o(double a1, Object o) {
        ((ISignInListener) (o == Runtime.undefined ? a1 : o))
                .onReconnectingSuccessful(this.isLocalMode);
        return null;
    }

    /**
     * The flag is fixed when the callback is built, so every listener given this instance is told
     * the same mode.
     */
    public boolean isLocalMode;
}
