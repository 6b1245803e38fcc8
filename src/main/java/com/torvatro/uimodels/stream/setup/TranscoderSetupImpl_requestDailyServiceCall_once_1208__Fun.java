/*
 * Forwards the OK result of a previous stage to a two-argument continuation, with a fixed 2000
 * placed before it, and returns the continuation's Promise.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_requestDailyServiceCall_once_1208__Fun extends Function {
    public Function continuation;

    public TranscoderSetupImpl_requestDailyServiceCall_once_1208__Fun(Function continuation) {
        super(1, 0);
        this.continuation = continuation;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        OK ok = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // The continuation receives (2000, ok): the number travels in the double slot because its
        // paired object slot is Runtime.undefined.
        return (Promise) this.continuation.__hx_invoke2_o(2000.0d, Runtime.undefined, 0.0d, ok);
    }
}
