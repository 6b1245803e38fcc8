/*
 * An error callback for the keep-alive query. It reads the query's response as an
 * HlsStreamErrorEvent and describes the failure with a fixed text when there is no event, or with
 * the event's error code as a string. It then ends the session with
 * TRANSCODER_STREAMING_STATE_ERROR and code 20.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.HlsStreamErrorCode;
import com.torvatro.core.trio.HlsStreamErrorEvent;
import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.Function;
import haxe.root.Std;

public class TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1376__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1376__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        HlsStreamErrorEvent errorEvent = (HlsStreamErrorEvent) model.mKeepSessionAliveQuery.get_response();
        String errorDescription;
        // A null response means the error signal came without an event to describe.
        if (errorEvent == null) {
            errorDescription = "errorSignal received for HlsStreamExtend";
        } else {
            // field 748 holds the error code
            errorEvent.mDescriptor.auditGetValue(748, errorEvent.mHasCalled.exists(748), errorEvent.mFields.exists(748));
            errorDescription = Std.string((HlsStreamErrorCode) errorEvent.mFields.get(748));
        }
        this.model.streamingSessionFinished(StreamErrorEnum.TRANSCODER_STREAMING_STATE_ERROR, 20,
            errorDescription, null);
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
