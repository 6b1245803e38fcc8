/*
 * One guide row: gives its offer and channel, saves or fast-tunes the channel, and builds a
 * schedule list that reports to a given listener.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface MobileGuideListItemModel extends IHxObject {

    MobileGuideOfferListItemModel getOfferModel();
    void saveChannel();
    MobileGuideScheduleListModel getGuideScheduleListModel(IMobileGuideDataChangedListener guideDataChangedListener);
    ChannelItemModel getChannelItemModel();
    void fastTuneToChannel();
}
