/*
 * Deferred teardown of the owning sequencer: it shuts down both signals, drops the query bag and
 * discards results.
 */
package com.torvatro.shared.common.actions;

import haxe.lang.Function;

public class BaseContentSequencer_destroy_351__Fun extends Function {
    public BaseContentSequencer_destroy_351__Fun(BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // The signals are shut down first, so the cleanup that follows dispatches nothing to
        // listeners.
        this.owner.mUpdateSignal.shutdown();
        this.owner.mErrorSignal.shutdown();
        this.owner.destroyQueryBag();
        this.owner.mResults = null;
        return null;
    }

    public BaseContentSequencer owner;
}
