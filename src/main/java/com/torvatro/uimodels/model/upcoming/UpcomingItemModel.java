/*
 * Declares what one upcoming item exposes to the UI: channel details, images sized by width and
 * height, content view models, title, season and episode, start time, resolution, schedule status,
 * and flags for HD, live, movie and new. It also inherits action lists, parental-control obscuring
 * of adult content and content-provider access.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;

import haxe.lang.IHxObject;

/**
 * UpcomingListModelImpl.getUpcomingListItem casts its list items to this interface, so every item
 * the list creates must implement it.
 */
public interface UpcomingItemModel extends
    IHxObject,
    com.torvatro.uimodels.model.contentmodel.ActionListProvider,
    com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent,
    com.torvatro.uimodels.model.contentmodel.IContentProviderModel {

    public String getChannelCallSign();

    public ChannelItemModel getChannelItemModel();

    public String getChannelLogoUrl(int width, int height);

    public String getChannelNumberAndCallSign();

    public ContentImageModel getContentImageModel(int width, int height);

    /**
     * The caller chooses how much detail the returned view model carries by passing a
     * ContentDetailLevel.
     */
    public ContentViewModel getContentViewModel(ContentDetailLevel detailLevel);

    public double getDisplayProgramStartTime();

    public int getEpisodeNumber();

    public String getFallbackImageUrl(int width, int height);

    public ExploreModel getHydraContentViewModel();

    public String getImageUrl(int width, int height);

    public String getProgramTitle();

    public ResolutionType getResolutionType();

    public ScheduleStatusIndicator getScheduleStatus();

    public int getSeasonNumber();

    public String getSubTitle();

    public TivoTitleModel getTitle();

    /**
     * Returns a boolean separately from getDisplayProgramStartTime, which returns a plain double.
     */
    public boolean hasDisplayProgramStartTime();

    public boolean hasSubtitle();

    public boolean isHd();

    public boolean isLive();

    public boolean isMovie();

    public boolean isNew();

    public void logItemSelectedEvent();

}
