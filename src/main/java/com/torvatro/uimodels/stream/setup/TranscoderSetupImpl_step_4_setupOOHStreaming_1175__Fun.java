/*
 * Ignores the promise it receives and returns owner.stepCompleted(OUT_OF_HOME_SETUP_STEP,
 * transcoder), which marks that step done for the captured device.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_4_setupOOHStreaming_1175__Fun extends Function {
    public TranscoderDevice transcoder;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_step_4_setupOOHStreaming_1175__Fun(TranscoderDevice transcoder, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // The incoming promise is cast but not awaited here, so completion is reported whatever
        // that promise later does.
        Promise<TranscoderDevice> promise = (Promise) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        return this.owner.stepCompleted(TranscoderSetupStep.OUT_OF_HOME_SETUP_STEP, this.transcoder);
    }
}
