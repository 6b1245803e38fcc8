/*
 * Contract for the mobile guide's channel list. It covers item access by index, channel selection,
 * time-slot scrolling and date setting, getting and setting the channel filter, a channel search
 * model, and a start-over/catch-up flag. Listeners for time changes, streaming setup and channel
 * filters are registered through it.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchListModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.IHxObject;

public interface MobileGuideListModel extends IHxObject, ListModelBase {

    /**
     * The listener receives a time slot start with left and right scroll flags, and a valid date
     * range.
     */
    void setTimeChangeListener(IMobileGuideTimeChangedListener guideTimeChangedListener);
    int getSelectedChannelIndex();
    void setSelectedChannel(ChannelItemModel channelItemModel);

    void scrollLeft();
    void scrollRight();

    MobileGuideListItemModel  getGuideListItemModel(int index, boolean forceValidation);
    /**
     * Sets the streaming setup listener
     */
    public void setStreamingSetupListener(IStreamingFlowListener streamingFlowListener);

    /**
     * The listener is handed a ChannelFilterModel through onChannelFiltersReady, or told
     * onChannelNotAvailable.
     */
    public void addChannelFilterListener(MobileGuideChannelFilterListener listener);

    public void removeChannelFilterListener();

    public void setDateAndTime(double timeinEpooch);

    public void resumeGuide(boolean cancelRestartTimer);

    public GuideChannelFilterType getCurrentChannelFilter();
    public void setGuideChannelFilter(GuideChannelFilterType filter);

    public ChannelSearchListModel getChannelSearchModel();

    boolean isStartOverCatchUpEnabled();
}
