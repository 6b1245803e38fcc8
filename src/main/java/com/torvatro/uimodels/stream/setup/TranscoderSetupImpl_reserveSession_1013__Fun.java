/*
 * Turns a one-argument callback that receives an integer into a call to a two-argument
 * continuation, passing the captured transcoder first and the integer second. It returns the
 * continuation's result as a RetryState.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.RetryState;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_reserveSession_1013__Fun extends Function {
    public Function continuation;
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_reserveSession_1013__Fun(Function continuation, TranscoderDevice transcoder) {
        super(1, 0);
        this.continuation = continuation;
        this.transcoder = transcoder;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        int i;
        // When the object slot is undefined, the integer arrived in the double slot; the cast
        // truncates it, so 3.0 becomes 3.
        if (obj == Runtime.undefined) {
            i = (int) dynamic;
        } else {
            i = Runtime.toInt(obj);
        }
        // The first object slot carries the transcoder, and Runtime.undefined in the second tells
        // the continuation to read i from the double slot.
        return (RetryState) this.continuation.__hx_invoke2_o(0.0d, this.transcoder, i, Runtime.undefined);
    }
}
