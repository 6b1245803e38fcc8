/*
 * When invoked, this starts RetryingPromise.retryEvery on the captured transcoder's requestSvcInfo
 * method. It passes 120000 and the captured count as retryEvery's second and third arguments. Each
 * response is judged by a new _846 function built from the same transcoder and owner. The value
 * this function receives is only unpacked, and the retries always target the captured transcoder.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.RetryingPromise;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_844__Fun extends Function {
    public TranscoderDevice transcoder;
    /**
     * Count fixed at construction and passed through as retryEvery's third argument.
     */
    public int attempts;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_844__Fun(TranscoderDevice transcoderDevice, int i, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoderDevice;
        this.attempts = i;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        TranscoderDevice transcoderDevice;
        if (obj == Runtime.undefined) {
            transcoderDevice = (TranscoderDevice) (Object) Double.valueOf(dynamic);
        } else {
            transcoderDevice = (TranscoderDevice) obj;
        }
        // The Closure binds requestSvcInfo by name to this same device, so every call made through
        // it queries the captured transcoder.
        return RetryingPromise.retryEvery(new Closure(this.transcoder, "requestSvcInfo"), 120000, this.attempts, new TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_846__Fun(this.transcoder, this.owner));
    }
}
