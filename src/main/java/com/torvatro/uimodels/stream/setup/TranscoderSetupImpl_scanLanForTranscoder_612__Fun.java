/*
 * Searches the device array from a LAN scan for an entry whose body id equals the captured
 * transcoder's. On a match it delivers a one-element array holding that device; otherwise it asks
 * for a retry with a message naming the transcoder. The RetryState result tells the caller whether
 * to stop or scan again.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.setup.impl.RetryState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class TranscoderSetupImpl_scanLanForTranscoder_612__Fun extends Function {
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_scanLanForTranscoder_612__Fun(TranscoderDevice transcoder) {
        super(1, 0);
        this.transcoder = transcoder;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        Array array = (Array) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        int i = 0;
        // The search is linear and the first match wins, so a duplicated body id yields only its
        // first device, and an empty array goes straight to Retry.
        while (i < array.length) {
            DeviceInternal device = (DeviceInternal) array.__get(i);
            i++;
            // Runtime.valEq compares the two ids by value, so equal ids held in different objects
            // still match.
            if (Runtime.valEq(device.getBodyId(), this.transcoder.get_bodyId())) {
                return RetryState.Deliver(new Array(new DeviceInternal[]{device}));
            }
        }
        return RetryState.Retry("Transcoder " + Std.string(this.transcoder) + " was not found after LAN scan");
    }
}
