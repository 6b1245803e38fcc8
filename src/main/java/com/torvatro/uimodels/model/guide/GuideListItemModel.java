/*
 * Contract for one channel's entry in the guide: its channel view model, a past-mode flag, indexed
 * row offers with their count, a schedule list model for a listener, and saveChannel.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.channel.ChannelViewModel;

import haxe.lang.IHxObject;

public interface GuideListItemModel extends IHxObject
{
    ChannelViewModel getChannelViewModel();

    boolean isGuideInPastMode();

    int getOfferForGuideRowCount();

    GuideRowItemModel getOfferForGuideRow(int rowIndex);

    GuideScheduleListModel getGuideScheduleListModel(IGuideDataChangedListener dataChangedListener);

    void saveChannel();
}
