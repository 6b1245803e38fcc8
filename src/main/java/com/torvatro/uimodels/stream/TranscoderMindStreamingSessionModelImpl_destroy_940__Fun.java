/*
 * A no-argument callback that tears down a streaming session model's outstanding work. It destroys
 * the video player view model if present, then each of four queries. Every query field is set to
 * null after destroy, so a repeat call skips it.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderMindStreamingSessionModelImpl_destroy_940__Fun extends Function {
    public TranscoderMindStreamingSessionModelImpl_destroy_940__Fun(TranscoderMindStreamingSessionModelImpl impl) {
        super(0, 0);
        this.model = impl;
    }

    @Override
    public Object __hx_invoke0_o() {
        if (this.model.mVideoPlayerViewModelInternal != null) {
            this.model.mVideoPlayerViewModelInternal.destroy();
        }
        if (this.model.mCreateSessionQuery != null) {
            this.model.mCreateSessionQuery.destroy();
            this.model.mCreateSessionQuery = null;
        }
        if (this.model.mReleaseSessionQuery != null) {
            this.model.mReleaseSessionQuery.destroy();
            this.model.mReleaseSessionQuery = null;
        }
        if (this.model.mChannelSearchQuery != null) {
            this.model.mChannelSearchQuery.destroy();
            this.model.mChannelSearchQuery = null;
        }
        if (this.model.mKeepSessionAliveQuery != null) {
            this.model.mKeepSessionAliveQuery.destroy();
            this.model.mKeepSessionAliveQuery = null;
        }
        return null;
    }

    public TranscoderMindStreamingSessionModelImpl model;
}
