/*
 * Deferred action that clears the owner's local cache while keeping the selected index in
 * mPreviousSelectedItemIndex.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideListModelImpl_resetQuery_716__Fun extends Function {
    public MobileGuideListModelImpl_resetQuery_716__Fun(MobileGuideListModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        // Read before the reset, which may alter the selection.
        int top = owner.getSelectedIndex();
        owner.resetLocalCache();
        owner.mPreviousSelectedItemIndex = top;
        return null;
    }

}
