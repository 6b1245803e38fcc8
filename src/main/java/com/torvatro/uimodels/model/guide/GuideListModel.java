/*
 * Contract for the guide's channel list, on top of ListModelBase. It covers item lookup with an
 * ad-preload flag, left and right scrolling, date and time slot setters using doubles, channel
 * selection by major and minor number, channel filter get and set, and listener registration.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.option.OptionModel;

import haxe.lang.IHxObject;

public interface GuideListModel extends IHxObject, ListModelBase
{
    GuideListItemModel getGuideListItemModel(int indexOffset, boolean preloadAdAssets);

    void scrollLeft();

    void scrollRight();

    double getCurrentTimeSlot();

    ChannelViewModel getInitialSelectedChannel();

    void applyInitialChannelRule();

    void selectChannelNumber(int majorNum, int minorNum);

    void setDateAndCurrentTimeSlot(double date, double currentTimeSlot);

    void setDateAndTime(double date);

    void setGuideChannelFilter(GuideChannelFilterType newFilter);

    GuideChannelFilterType getCurrentChannelFilter();

    void notifyTimeChangeListener();

    void addChannelFilterListener(GuideChannelFilterListener listener);

    /**
     * Takes no argument, unlike addChannelFilterListener, so the caller cannot name which listener
     * to remove.
     */
    void removeChannelFilterListener();

    void setCategoryFilterListener(ICategoryFilterListener listener);

    void setTimeChangeListener(IGuideTimeChangedListener listener);

    void setAdBannerModelListener(IAdBannerModelListener listener, boolean enabled);

    OptionModel getOptionModel();

    OptionModel getChannelOptionModel();
}
