/*
 * Contract for one program cell in a guide row. It exposes the title and subtitle, display start
 * and end times, a position offset and duration as doubles, artwork sized by width and height,
 * season info, and a set of boolean flags such as live, catchup, new or recordable. It also gives
 * the schedule status, the channel models and a row-impression log call. Through its parent
 * interfaces it also covers adult-content obscuring, a content provider and opaque data.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.OpaqueDataHolder;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

import haxe.lang.IHxObject;

public interface GuideRowItemModel extends IHxObject, ParentalControlObscureAdultContent, IContentProviderModel, OpaqueDataHolder
{
    void setGuideRowItemModelListener(IGuideRowItemModelListener listener);

    TivoTitleModel getProgramTitle();

    double getDisplayProgramStartTime();

    double getDisplayProgramEndTime();

    double getPositionOffset();

    double getDuration();

    boolean hasSubtitle();

    String getSubtitle();

    /**
     * Width and height give the requested image size. getPersonImages selects images of people
     * instead of the default artwork.
     */
    ContentImageModel getContentImageModel(int width, int height, boolean getPersonImages);

    boolean hasSeasonInfo();

    SeasonInfo getSeasonInfo();

    boolean isCatchup();

    boolean isLive();

    ChannelItemModel getChannelItemModel();

    boolean isStartover();

    boolean isJump();

    boolean isNew();

    boolean isMovie();

    boolean isSportsEvent();

    boolean isRecordable();

    boolean isEmpty();

    ScheduleStatusIndicator getScheduleStatus();

    boolean hasNotRecordableDecoration();

    ChannelViewModel getChannelViewModel();

    boolean isPayPerView();

    boolean isToBeAnnounced();

    void logRowImpression();
}
