/*
 * Judges one service-info response in a retry loop. It delivers the response when its streaming
 * state is READY and it places the owner's DVR in the sharing group; otherwise it asks for a
 * retry. Before retrying, it starts a service call if none is pending: a test call through the DVR
 * for embedded transcoders, or the transcoder's daily call otherwise. The owner's serviceCall
 * field carries this call across invocations, so a new call starts only after the previous one has
 * stopped pending.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;
import com.torvatro.uimodels.stream.setup.impl.RetryState;
import com.torvatro.uimodels.stream.setup.schema.SchemaUtil;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateSvcUtil;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_846__Fun extends Function {
    public TranscoderDevice transcoder;
    public TranscoderSetupImpl owner;

    public TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_846__Fun(TranscoderDevice transcoder, TranscoderSetupImpl owner) {
        super(1, 0);
        this.transcoder = transcoder;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke1_o(double dynamic, Object obj) {
        Object stateObject = obj == Runtime.undefined ? Double.valueOf(dynamic) : obj;
        // Both conditions must hold, so a READY response outside the sharing group, or a grouped
        // response that is not READY, still leads to a retry.
        if (StreamingStateSvcUtil.streamingState(stateObject) == StreamingState.READY && SchemaUtil.inSharingGroup(this.owner.dvrDevice, stateObject)) {
            return RetryState.Deliver(stateObject);
        }
        StreamingState streamingState = StreamingState.READY;
        // Checking for a pending call stops repeated retries from piling up service calls; a null
        // field means none has been started yet.
        if (this.owner.serviceCall == null || !this.owner.serviceCall.isPending()) {
            TranscoderSetupImpl transcoderSetupImpl = this.owner;
            // Embedded transcoders go through the DVR's requestTestServiceCall, while the others
            // request their own daily service call.
            Promise promiseRequestDailyServiceCall = this.transcoder.isEmbedded() ? this.owner.dvrDevice.requestTestServiceCall() : this.transcoder.requestDailyServiceCall();
            // The new call is stored on the owner first, so the next invocation can see it is
            // pending.
            transcoderSetupImpl.serviceCall = promiseRequestDailyServiceCall;
            Promise<OK> promise = this.owner.serviceCall;
            // The error handler is stateless, so one shared instance is reused.
            TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop errorHandler = TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop.__hx_current;
            // The handler instance is created lazily on first use, then kept in the static slot
            // for later calls.
            if (errorHandler == null) {
                errorHandler = new TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop();
                TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop.__hx_current = errorHandler;
            }
            // A failed service call goes to errorHandler; the retry decision below does not wait
            // for the call's outcome.
            promise.catchError(errorHandler);
        }
        // The unmatched response becomes the Retry payload.
        return RetryState.Retry(stateObject);
    }
}
