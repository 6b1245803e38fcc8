/*
 * Deferred action that destroys the owner's query bag, if one exists, and clears the reference.
 */
package com.torvatro.shared.common.actions;

import haxe.lang.Function;

public class BaseContentSequencer_destroyQueryBag_97__Fun extends Function {
    public BaseContentSequencer_destroyQueryBag_97__Fun(BaseContentSequencer baseContentSequencer) {
        super(0, 0);
        this.owner = baseContentSequencer;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // Clearing the field after destroying it means a second run finds null and does nothing.
        if (this.owner.mQueryBag != null) {
            this.owner.mQueryBag.destroy();
            this.owner.mQueryBag = null;
        }
        return null;
    }

    public BaseContentSequencer owner;
}
