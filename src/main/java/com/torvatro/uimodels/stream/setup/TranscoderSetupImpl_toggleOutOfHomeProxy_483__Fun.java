/*
 * Discards the OK it receives and returns the captured transcoder, turning a success signal into
 * the device for the next stage.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_toggleOutOfHomeProxy_483__Fun extends Function {
    /**
     * Device handed back on every invocation; it is set once, by the constructor.
     */
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_toggleOutOfHomeProxy_483__Fun(TranscoderDevice transcoderDevice) {
        super(1, 0);
        this.transcoder = transcoderDevice;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        OK callback = (OK) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        return this.transcoder;
    }
}
