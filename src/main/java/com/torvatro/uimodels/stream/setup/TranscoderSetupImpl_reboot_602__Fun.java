/*
 * Bridges a one-argument callback to a two-argument continuation: the OK value it receives is
 * passed on after a fixed 30000, and the continuation's Promise is returned.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_reboot_602__Fun extends Function {
    public Function continuation;

    public TranscoderSetupImpl_reboot_602__Fun(Function continuation) {
        super(1, 0);
        this.continuation = continuation;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // A Runtime.undefined object slot means the argument arrived as a number in the double
        // slot, so it is boxed before the cast.
        OK callback = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // Runtime.undefined in the first object slot makes the continuation read 30000 from the
        // double slot, so it sees (30000, callback).
        return (Promise) this.continuation.__hx_invoke2_o(30000.0d, Runtime.undefined, 0.0d, callback);
    }
}
