/*
 * Read and write contract for a content item that image code draws on. It covers identity, title,
 * object type, folder and image URL types, size, season and episode numbers, dates, category ids
 * and status indicators. Setters exist only for the display date, the fallback text type and the
 * three status indicators.
 */
package com.torvatro.shared.image;

import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.util.ImageFolderType;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.StringList;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;

import haxe.lang.IHxObject;

public interface ContentImageModel extends IHxObject {
    public StringList getCategoryIds();

    /**
     * The date is a primitive double with no null state. Callers use hasDisplayDate to tell
     * whether a value is present.
     */
    public double getDisplayDate();

    public int getEpisodeNumber();

    public FallbackTextType getFallbackTextType();

    public ImageFolderType getFolderType();

    public int getHeight();

    public String getId();

    public ImageUrlType getImageType();

    public ObjectType getObjectType();

    /**
     * Paired with hasOriginalAirDate in the same way as the display date.
     */
    public double getOriginalAirDate();

    public MyShowsStatusIndicator getRecordingStatusIndicator();

    public ScheduleStatusIndicator getScheduleStatusIndicator();

    public int getSeasonNumber();

    public StatusIndicator getStatusIndicator();

    public String getTitle();

    public int getWidth();

    public boolean hasDisplayDate();

    public boolean hasOriginalAirDate();

    public boolean isAdult();

    public boolean isFolder();

    public void setDisplayDate(double d);

    public void setFallbackTextType(FallbackTextType fallbackTextType);

    public void setRecordingStatusIndicator(MyShowsStatusIndicator myShowsStatusIndicator);

    public void setScheduleStatusIndicator(ScheduleStatusIndicator scheduleStatusIndicator);

    public void setStatusIndicator(StatusIndicator statusIndicator);

    public boolean shouldUsePngForImageUrlBuiltFromId();
}
