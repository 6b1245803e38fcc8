/*
 * Deferred action that resets the owner's local cache but keeps its selected index as
 * mPreviousSelectedItemIndex.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideScheduleListModelImpl_resetQuery_219__Fun extends Function {
    public MobileGuideScheduleListModelImpl_resetQuery_219__Fun(MobileGuideScheduleListModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideScheduleListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        // Taken before resetLocalCache, which may change the selection.
        int index = owner.getSelectedIndex();
        owner.resetLocalCache();
        owner.mPreviousSelectedItemIndex = index;
        return null;
    }

}
