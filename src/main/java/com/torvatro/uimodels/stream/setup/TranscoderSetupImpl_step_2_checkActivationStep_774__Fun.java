/*
 * Feeds whatever value the previous stage produced, together with the captured transcoder, into a
 * two-argument continuation and returns its Promise.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_2_checkActivationStep_774__Fun extends Function {
    public Function continuation;
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_step_2_checkActivationStep_774__Fun(Function continuation, TranscoderDevice transcoderDevice) {
        super(1, 0);
        this.continuation = continuation;
        this.transcoder = transcoderDevice;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // The value stays untyped, so a result of any type passes through; a numeric result is
        // boxed to Double first.
        Object dynamic2 = obj == Runtime.undefined ? Double.valueOf(dynamic) : obj;
        // The continuation receives (transcoder, value) in that order.
        return (Promise) this.continuation.__hx_invoke2_o(0.0d, this.transcoder, 0.0d, dynamic2);
    }
}
