/*
 * Deferred action that sets a captured filter as the guide channel filter on the owner's device,
 * then reports it to the owner's filter change listener.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.Function;

public class ChannelFilterModelImpl_setCurrentFilter_92__Fun extends Function {
    public GuideChannelFilterType filter;
    public ChannelFilterModelImpl owner;

    public ChannelFilterModelImpl_setCurrentFilter_92__Fun (GuideChannelFilterType filter, ChannelFilterModelImpl owner) {
        super(0, 0);
        this.filter = filter;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        // Without a device, nothing is set and the listener is not called either.
        if (owner.mDevice != null) {
            owner.mDevice.getChannelModel().setGuideChannelFilter(filter);
            if (this.owner.mFilterChangeListener != null) {
                owner.mFilterChangeListener.onChannelFilterChange(filter);
            }
        }
        return null;
    }
}
