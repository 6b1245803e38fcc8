/*
 * Per-channel schedule list: steps to the previous or next channel, sets the date shown, and gives
 * the current channel item and offer items by index.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface MobileGuideScheduleListModel extends IHxObject, ListModelBase
{
    void prevChannel();

    void nextChannel();

    void setDate(double currentTimeEpooch);

    ChannelItemModel getChannelItemModel();

    MobileScheduleOfferListItemModel getOfferItem(int index, boolean forceValidation);
}
