/*
 * Receives a schedule list's channel item and a header date time value.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

public interface IMobileGuideDataChangedListener
{
    void onChannel(ChannelItemModel channelItem);

    void onHeaderDate(double time);
}
