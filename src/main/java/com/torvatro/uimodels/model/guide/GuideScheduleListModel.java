/*
 * Contract for the list of offers on one channel's schedule, with a date setter and the channel's
 * view model.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.channel.ChannelViewModel;

import haxe.lang.IHxObject;

public interface GuideScheduleListModel extends IHxObject, ListModelBase
{
    ScheduleOfferListItemModel getOfferItem(int offset, boolean preloadAdAssets);

    void setDate(double date);

    ChannelViewModel getChannelViewModel();
}
