/*
 * Read-only view of one guide offer: schedule status, display start and end times, title,
 * subtitle, season info, and the isCatchup, isPpv, isStartover, isNew and isToBeAnnounced flags.
 * It also has a factory for a content view model.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.OpaqueDataHolder;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

import haxe.lang.IHxObject;

public interface MobileGuideOfferListItemModel extends IHxObject, ParentalControlObscureAdultContent, OpaqueDataHolder {
    ScheduleStatusIndicator getScheduleStatus();
    /**
     * This start time is the sort key in a guide row's onAddData comparator.
     */
    double getDisplayProgramStartTime();
    double getDisplayProgramEndTime();

    TivoTitleModel getProgramTitle();

    ContentViewModel createContentViewModel();

    /**
     * Has subtitle
     */
    boolean hasSubtitle();

    /**
     * Retrieve program subtitle.
     */
    String getSubtitle();

    boolean isCatchup();

    boolean isPpv();

    boolean isStartover();


    boolean isNew();

    /**
     * Retrieve season information
     */
    SeasonInfo getSeasonInfoOrNull();

    boolean isToBeAnnounced();
}
