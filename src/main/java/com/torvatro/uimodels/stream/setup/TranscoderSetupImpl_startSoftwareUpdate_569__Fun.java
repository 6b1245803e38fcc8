/*
 * Continuation that runs once a software-update request yields OK. It hands the captured
 * transcoder to the owner's waitForSoftwareUpdateAndReboot and returns that call's result, so the
 * chain next waits on the device instead of the request.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_startSoftwareUpdate_569__Fun extends Function {
    public TranscoderDevice transcoder;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_startSoftwareUpdate_569__Fun(TranscoderDevice transcoder, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // The OK value only marks the request's success; its contents are not used.
        OK callback = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        return this.owner.waitForSoftwareUpdateAndReboot(this.transcoder);
    }
}
