/*
 * An error callback for the channel-search query. It ends the streaming session with
 * FAILED_TO_CREATE_SESSION, code 14 and a fixed description.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_398__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_398__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        this.model.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 14,
            "ChannelSearch query return errorSignal", null);
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
