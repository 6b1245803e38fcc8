/*
 * Passes a received TranscoderDevice to a two-argument continuation along with the
 * STREAM_ACTIVATION_STEP tag and returns the continuation's Promise.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_2_checkActivationStep_776__Fun extends Function {
    public Function continuation;

    public TranscoderSetupImpl_step_2_checkActivationStep_776__Fun(Function continuation) {
        super(1, 0);
        this.continuation = continuation;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        TranscoderDevice transcoderDevice = (TranscoderDevice) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // The continuation sees (STREAM_ACTIVATION_STEP, transcoderDevice), because both double
        // slots are unused at 0.0.
        return (Promise) this.continuation.__hx_invoke2_o(0.0d, TranscoderSetupStep.STREAM_ACTIVATION_STEP, 0.0d, transcoderDevice);
    }
}
