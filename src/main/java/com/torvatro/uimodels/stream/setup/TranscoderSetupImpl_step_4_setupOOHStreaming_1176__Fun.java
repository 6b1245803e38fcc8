/*
 * Rejects the owner's setupResult with the value it receives, boxing a numeric value as a Double
 * first, and returns null.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_4_setupOOHStreaming_1176__Fun extends Function {
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_step_4_setupOOHStreaming_1176__Fun(TranscoderSetupImpl owner) {
        super(1, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        Object dynamic2 = obj == Runtime.undefined ? Double.valueOf(dynamic) : obj;
        // The failure is reported through the owner's shared overall result rather than through
        // this step's return value.
        this.owner.setupResult.reject(dynamic2);
        return null;
    }
}
