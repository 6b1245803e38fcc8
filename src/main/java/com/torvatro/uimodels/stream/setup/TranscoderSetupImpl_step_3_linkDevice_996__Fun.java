/*
 * Ignores the value it is given and returns owner.stepCompleted(STREAM_LINK_STEP, transcoder),
 * which marks that step done for the captured device.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_3_linkDevice_996__Fun extends Function {
    public TranscoderDevice transcoder;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_step_3_linkDevice_996__Fun(TranscoderDevice transcoder, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // The previous stage's value is unpacked but plays no part in the result; completion
        // depends only on this function being invoked.
        Object value = obj == Runtime.undefined ? Double.valueOf(dynamic) : obj;
        return this.owner.stepCompleted(TranscoderSetupStep.STREAM_LINK_STEP, this.transcoder);
    }
}
