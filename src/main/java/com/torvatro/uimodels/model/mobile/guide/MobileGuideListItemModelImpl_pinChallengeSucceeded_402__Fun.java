/*
 * Deferred no-argument action that fast-tunes the owning guide row's channel when invoked. It
 * keeps only that row reference and returns null.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideListItemModelImpl_pinChallengeSucceeded_402__Fun extends Function {
    public MobileGuideListItemModelImpl_pinChallengeSucceeded_402__Fun(MobileGuideListItemModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideListItemModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        owner.fastTuneToChannel();
        return null;
    }

}
