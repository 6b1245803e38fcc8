/*
 * Deferred action that reports the sequencer's state to listeners and, once the sequence is
 * complete, releases the query bag.
 */
package com.torvatro.shared.common.actions;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.root.Array;

public class BaseContentSequencer_dispatchAndMaybeCleanup_265__Fun extends Function {
    public BaseContentSequencer_dispatchAndMaybeCleanup_265__Fun(boolean z, BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.complete = z;
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // With no error, the complete flag is stored and then sent on the update signal. With an
        // error, only the error signal fires, carrying mCriticalError, and mComplete is left
        // unchanged.
        if (!this.owner.hasError()) {
            BaseContentSequencer baseContentSequencer = this.owner;
            baseContentSequencer.mComplete = this.complete;
            baseContentSequencer.mUpdateSignal.dispatch(this.owner.mComplete);
        } else {
            this.owner.mErrorSignal.dispatch(this.owner.mCriticalError);
        }
        // The query bag is destroyed whenever complete is true, even on the error path.
        if (this.complete) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel._DEBUG, "BaseContentSequencer", "Destroy query bag"}));
            this.owner.destroyQueryBag();
        }
        return null;
    }

    public boolean complete;
    public BaseContentSequencer owner;
}
