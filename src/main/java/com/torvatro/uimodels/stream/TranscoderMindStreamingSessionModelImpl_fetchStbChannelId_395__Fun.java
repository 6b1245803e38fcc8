/*
 * A response callback that passes the model's current channel-search query to
 * processChannelSearchRequestResponse. The field is read at call time.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_395__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_395__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        TranscoderMindStreamingSessionModelImpl sessionModel = this.model;
        sessionModel.processChannelSearchRequestResponse(sessionModel.mChannelSearchQuery);
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
