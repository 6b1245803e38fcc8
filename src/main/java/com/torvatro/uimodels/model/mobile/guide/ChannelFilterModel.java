package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.IHxObject;

/**
 * List of the selectable channel filter types, plus the filter currently applied.
 */
public interface ChannelFilterModel extends IHxObject {
    /**
     * Looks up the filter type at a list position; used together with getCount().
     */
    public GuideChannelFilterType getChannelFilterType (int index);

    /**
     * Get the total number of items in the list
     */
    public int getCount();

    /**
     * Get currently set filter for channels
     */
    GuideChannelFilterType getCurrentFilter();

    /**
     * Set the current filter for channels
     */
    void setCurrentFilter(GuideChannelFilterType type);

}
