/*
 * Deferred action that cancels whatever work the owner's mMinder has in progress. mMinder is read
 * when invoked, so it must be set by then.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideScheduleListModelImpl_onCreateMinder_237__Fun extends Function {
    public MobileGuideScheduleListModelImpl_onCreateMinder_237__Fun(MobileGuideScheduleListModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideScheduleListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        this.owner.mMinder.cancelWorkInProgress();
        return null;
    }

}
