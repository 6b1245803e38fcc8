/*
 * Takes a device array, wraps its first element in a new TranscoderDevice and returns a
 * ThreadSafePromise that already holds that device as a Delivered result.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class TranscoderSetupImpl_scanLanForTranscoder_635__Fun extends Function {
    /**
     * Static slot for one reusable instance; the function keeps no per-call state, so a single
     * object can be shared.
     */
    public static TranscoderSetupImpl_scanLanForTranscoder_635__Fun __hx_current;

    public TranscoderSetupImpl_scanLanForTranscoder_635__Fun() {
        super(1, 0);
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        Array array = (Array) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        // Only index 0 is read, so any further elements are ignored.
        return new ThreadSafePromise(AtomicResult.Delivered(new TranscoderDevice((DeviceModel) array.__get(0))), null);
    }
}
