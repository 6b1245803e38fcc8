/*
 * Zero-argument function object bound to a GuideScheduleListModelImpl. Invoking it cancels the
 * work in progress on that model's mMinder and returns null.
 */
package com.torvatro.uimodels.model.guide;

import haxe.lang.Function;

public class GuideScheduleListModelImpl_onCreateMinder_209__Fun extends Function
{
    public GuideScheduleListModelImpl_onCreateMinder_209__Fun(GuideScheduleListModelImpl scheduleListModel)
    {
        super(0, 0);
        this.scheduleListModel = scheduleListModel;
    }

    
    @Override
    public Object __hx_invoke0_o()
    {
        scheduleListModel.mMinder.cancelWorkInProgress();
        return null;
    }

    
    public GuideScheduleListModelImpl scheduleListModel;

}
