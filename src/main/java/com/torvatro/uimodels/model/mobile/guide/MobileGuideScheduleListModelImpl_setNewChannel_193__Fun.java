/*
 * Deferred notification that passes the owner's mChannelItemModel to its
 * mGuideDataChangedListener.onChannel. Both fields are read when it runs, and the listener must be
 * set by then.
 */
package com.torvatro.uimodels.model.mobile.guide;

import haxe.lang.Function;

public class MobileGuideScheduleListModelImpl_setNewChannel_193__Fun extends Function {
    public MobileGuideScheduleListModelImpl_setNewChannel_193__Fun(MobileGuideScheduleListModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideScheduleListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        owner.mGuideDataChangedListener.onChannel(owner.mChannelItemModel);
        return null;
    }

}
