/*
 * A no-argument callback that builds a channel-search question/answer query for the stored request
 * and saves it on the model. It wires the query's response signal to
 * processChannelSearchRequestResponse and its error signal to a handler that ends the session,
 * then starts the query.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_388__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_388__Fun(ChannelSearch channelSearch, TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.channelSearchRequest = channelSearch;
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        // The query is kept on the model because the response handler reads the result from
        // mChannelSearchQuery and destroy uses that field to tear it down. It is created with the
        // model's TAG and the CHANNEL_SEARCH timeout.
        this.model.mChannelSearchQuery = QueryPatterns.get_factory()
                .createQuestionAnswer(this.channelSearchRequest, TranscoderMindStreamingSessionModelImpl.TAG, null,
                new QueryProperties(true, 0, QueryTimeoutValue.CHANNEL_SEARCH));
        // Both listeners are added before start(), so neither signal can fire before they exist.
        // The DynamicObject passes class, file, method and line details with each listener.
        this.model.mChannelSearchQuery.get_responseSignal()
                .add(new TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_395__Fun(this.model),
                        new DynamicObject(new String[] { "className", "fileName", "methodName" },
                                new Object[] { "com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl",
                                        "TranscoderMindStreamingSessionModelImpl.hx", "fetchStbChannelId" },
                                new String[] { "lineNumber" }, new double[]{395.0}));
        this.model.mChannelSearchQuery.get_errorSignal()
                .add(new TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_398__Fun(this.model),
                        new DynamicObject(new String[] { "className", "fileName", "methodName" },
                                new Object[] { "com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl",
                                        "TranscoderMindStreamingSessionModelImpl.hx", "fetchStbChannelId" },
                                new String[] { "lineNumber" }, new double[]{398.0}));
        // Starting comes last, after the query is saved and both signals are wired.
        this.model.mChannelSearchQuery.start(null, null);
        return null;
    }

    public ChannelSearch channelSearchRequest;
    public TranscoderMindStreamingSessionModelImpl model;
}
