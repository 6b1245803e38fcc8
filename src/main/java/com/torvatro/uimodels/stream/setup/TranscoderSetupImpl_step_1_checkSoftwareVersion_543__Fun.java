/*
 * Passes a received TranscoderDevice to a two-argument continuation along with the
 * CHECK_SOFTWARE_VERSION_STEP tag and returns the continuation's Promise.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_1_checkSoftwareVersion_543__Fun extends Function {
    public Function continuation;

    public TranscoderSetupImpl_step_1_checkSoftwareVersion_543__Fun(Function continuation) {
        super(1, 0);
        this.continuation = continuation;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        TranscoderDevice transcoderDevice = (TranscoderDevice) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // Both double slots are 0.0 and both object slots are filled, so the continuation sees
        // (CHECK_SOFTWARE_VERSION_STEP, transcoderDevice) in that order.
        return (Promise) this.continuation.__hx_invoke2_o(0.0d, TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, 0.0d, transcoderDevice);
    }
}
