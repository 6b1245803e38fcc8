/*
 * A response callback that passes the model's keep-alive query, read at call time, to
 * processSessionKeepAliveResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1375__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1375__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        TranscoderMindStreamingSessionModelImpl sessionModel = this.model;
        sessionModel.processSessionKeepAliveResponse(sessionModel.mKeepSessionAliveQuery);
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
