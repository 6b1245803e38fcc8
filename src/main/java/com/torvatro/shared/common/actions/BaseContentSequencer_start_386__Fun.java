/*
 * Deferred start of the owning sequencer. It constructs the owner on first use, runs doStart at
 * most once until the next reset, and reports whether the sequence is complete to the optional
 * callback.
 */
package com.torvatro.shared.common.actions;

import haxe.lang.Function;

public class BaseContentSequencer_start_386__Fun extends Function {
    public BaseContentSequencer_start_386__Fun(Function function, BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.onSequencerStarted = function;
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // Construction is lazy, so start works on a sequencer that has not been constructed yet.
        if (!this.owner.isConstructed) {
            this.owner.construct();
        }
        if (!this.owner.mComplete) {
            // mHasStarted ensures doStart runs only once, and its return value becomes the
            // complete flag.
            if (!this.owner.mHasStarted) {
                BaseContentSequencer baseContentSequencer = this.owner;
                baseContentSequencer.mHasStarted = true;
                baseContentSequencer.mComplete = baseContentSequencer.doStart();
            }
            // Once complete, the query bag is no longer needed and is released here.
            if (this.owner.mComplete) {
                this.owner.destroyQueryBag();
            }
        }
        Function function = this.onSequencerStarted;
        if (function != null) {
            // The callback runs even when the sequencer was already complete, and receives the
            // current complete flag.
            function.__hx_invoke1_o(0.0d, this.owner.mComplete);
            return null;
        }
        return null;
    }

    public Function onSequencerStarted;
    public BaseContentSequencer owner;
}
