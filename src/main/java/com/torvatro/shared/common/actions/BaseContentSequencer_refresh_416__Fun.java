/*
 * Deferred refresh that resets the owner's requests and responses, then starts it again with the
 * given callback.
 */
package com.torvatro.shared.common.actions;

import haxe.lang.Function;

public class BaseContentSequencer_refresh_416__Fun extends Function {
    public BaseContentSequencer_refresh_416__Fun(Function function, BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.onSequencerRefreshed = function;
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // The reset clears mHasStarted and mComplete, so the start that follows runs doStart again
        // instead of reporting the old state.
        this.owner.resetRequestsAndResponses();
        this.owner.start(this.onSequencerRefreshed);
        return null;
    }

    public Function onSequencerRefreshed;
    public BaseContentSequencer owner;
}
