/*
 * Deferred reset of the owning sequencer. It discards the old query bag and state, builds a fresh
 * bag wired to the owner's update and error handlers, and then starts with empty results and fresh
 * query indexes.
 */
package com.torvatro.shared.common.actions;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class BaseContentSequencer_resetRequestsAndResponses_114__Fun extends Function {
    public BaseContentSequencer_resetRequestsAndResponses_114__Fun(BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // The old bag is destroyed before the fields are cleared, because nulling mQueryBag first
        // would skip its destroy call.
        this.owner.destroyQueryBag();
        this.owner.mCriticalError = null;
        this.owner.mResults = null;
        this.owner.mComplete = false;
        this.owner.mHasStarted = false;
        this.owner.mQueryBag = null;
        // The new bag is built from the owner's tag and quiesce level through the owner's factory.
        this.owner.mQueryBag = this.owner.mQmFactory.createQueryBag(this.owner.get_TAG(), this.owner.mQuiesceLevel);
        // Each listener is registered with a record of its call site: class, file, method and
        // line.
        this.owner.mQueryBag.get_updateSignal().add(new Closure(this.owner, "onQueryBagUpdated"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.common.actions.BaseContentSequencer", "BaseContentSequencer.hx", "resetRequestsAndResponses"}, new String[]{"lineNumber"}, new double[]{124.0}));
        this.owner.mQueryBag.get_errorSignal().add(new Closure(this.owner, "onQueryBagError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.common.actions.BaseContentSequencer", "BaseContentSequencer.hx", "resetRequestsAndResponses"}, new String[]{"lineNumber"}, new double[]{125.0}));
        this.owner.mResults = new Array<>();
        this.owner.mNumResponsesProcessed = 0;
        // Query indexes are set up last, after the result array and counter have been reset.
        this.owner.initializeQueryIndexes();
        return null;
    }

    public BaseContentSequencer owner;
}
