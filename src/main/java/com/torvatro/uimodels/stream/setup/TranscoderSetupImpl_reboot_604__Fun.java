/*
 * Once a previous stage yields OK, this calls the owner's waitForStateChange with the streaming
 * state and transcoder captured at construction. It returns that call's result, so the next stage
 * of the chain waits on the device's state rather than on the earlier result.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_reboot_604__Fun extends Function {
    public TranscoderDevice transcoder;
    /**
     * Snapshot supplied when the function is built; it goes unchanged to waitForStateChange as its
     * first argument.
     */
    public StreamingState lastState;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_reboot_604__Fun(TranscoderDevice transcoder, StreamingState streamingState, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.lastState = streamingState;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        // The OK value only signals that the previous stage succeeded; the call below does not use
        // it.
        OK callback = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        return this.owner.waitForStateChange(this.lastState, this.transcoder);
    }
}
