/*
 * Rejects the owner's setupResult with the value it receives, boxing a numeric value as a Double
 * first, and returns null.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_run_159__Fun extends Function {
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_run_159__Fun(TranscoderSetupImpl owner) {
        super(1, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        Object dynamic2 = obj == Runtime.undefined ? Double.valueOf(dynamic) : obj;
        // The failure is reported through the owner's shared setupResult rather than through a
        // value returned from here.
        this.owner.setupResult.reject(dynamic2);
        return null;
    }
}
