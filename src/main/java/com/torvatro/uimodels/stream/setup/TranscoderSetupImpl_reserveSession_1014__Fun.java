/*
 * Returns the transcoder captured at construction on every invocation, whatever integer it
 * receives, so the stage it is chained into resolves to that device.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_reserveSession_1014__Fun extends Function {
    /**
     * Device handed back by every call; it is set once, by the constructor.
     */
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_reserveSession_1014__Fun(TranscoderDevice transcoder) {
        super(1, 0);
        this.transcoder = transcoder;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        if (obj != Runtime.undefined) {
            Runtime.toInt(obj);
        }
        return this.transcoder;
    }
}
