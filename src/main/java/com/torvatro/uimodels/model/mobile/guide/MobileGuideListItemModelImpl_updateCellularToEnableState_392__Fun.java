/*
 * Deferred no-argument action that turns on the cellular streaming allowance, then fast-tunes the
 * owning row's channel. The tune is attempted only after that allowance is set.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.stream.CommonStreamingUtils;

import haxe.lang.Function;

public class MobileGuideListItemModelImpl_updateCellularToEnableState_392__Fun extends Function {
    public MobileGuideListItemModelImpl_updateCellularToEnableState_392__Fun(MobileGuideListItemModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideListItemModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        CommonStreamingUtils.allowStreamingOnCellularNetwork();
        owner.fastTuneToChannel();
        return null;
    }

}
