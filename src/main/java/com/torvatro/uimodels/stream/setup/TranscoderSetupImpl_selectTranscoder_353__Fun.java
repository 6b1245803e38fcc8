/*
 * When given the chosen TranscoderDevice, this handler sets the owner's setup state back to IDLE
 * and returns null.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_selectTranscoder_353__Fun extends Function {
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_selectTranscoder_353__Fun(TranscoderSetupImpl owner) {
        super(1, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        TranscoderDevice transcoderDevice = (TranscoderDevice) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // The change goes through the set_state setter rather than a plain field write, so
        // whatever the setter does also runs.
        this.owner.set_state(TranscoderSetupState.IDLE);
        return null;
    }
}
