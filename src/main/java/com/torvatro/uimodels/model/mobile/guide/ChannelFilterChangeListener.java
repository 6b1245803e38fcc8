/*
 * Callback given the filter type right after it is set on the device's channel model.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.IHxObject;

public interface ChannelFilterChangeListener extends IHxObject {
    void onChannelFilterChange(GuideChannelFilterType filterType);
}
