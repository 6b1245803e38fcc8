/*
 * After an OK arrives, this returns whatever owner.wait produces for 30000 and the captured
 * transcoder, so the next stage chains onto that call instead of the OK.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_843__Fun extends Function {
    public TranscoderDevice transcoder;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_843__Fun(TranscoderDevice transcoder, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        OK callback = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // 30000 goes in as wait's first argument; the contents of the OK do not affect it.
        return this.owner.wait(30000, this.transcoder);
    }
}
