/*
 * Receives out-of-home streaming proxy info, stores it under the captured transcoder's body id
 * through DeviceUtils.saveOOHProxyInfo, and returns a ThreadSafePromise that already holds the
 * transcoder as a Delivered result. Because the save runs before the promise is built, the next
 * stage gets the device only after the info has been stored.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_step_4_setupOOHStreaming_1170__Fun extends Function {
    public TranscoderDevice transcoder;

    public TranscoderSetupImpl_step_4_setupOOHStreaming_1170__Fun(TranscoderDevice transcoder) {
        super(1, 0);
        this.transcoder = transcoder;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        OutOfHomeStreamingProxyInfo proxyInfo = (OutOfHomeStreamingProxyInfo) (obj == Runtime.undefined ? Double.valueOf(dynamic) : obj);
        DeviceUtils.saveOOHProxyInfo(proxyInfo, this.transcoder.get_bodyId());
        // The chain carries the device onward rather than the proxy info.
        return new ThreadSafePromise(AtomicResult.Delivered(this.transcoder), null);
    }
}
