/*
 * Presents a scheduled recording as an upcoming row. It reuses UpcomingItemModelImpl's title
 * model, channel model and DVR offset, initialised with a null offer, then fills title and channel
 * from the recording. Every base getter that reads mOffer directly is overridden here to read
 * mRecording instead. So base methods that call those getters, such as getProgramTitle,
 * hasSubtitle, isHd, getActionListModel and getInfoCardModel, end up using the recording too.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One upcoming recording in conflict with a season pass (UpcomingConflictsListModelImpl): the
 * upcoming item's views, read from the recording (its title, channel, start time, episode) rather
 * than from an offer; its details are the recording's content view.
 */
public class UpcomingConflictItemModelImpl extends UpcomingItemModelImpl
{
	/**
	 * Leaves every field unset; __hx_createEmpty uses it, and the other constructor passes through
	 * it before running the real initializer.
	 */
	public UpcomingConflictItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public UpcomingConflictItemModelImpl(Recording recording, double dvrGmtOffset)
	{
		super(EmptyObject.EMPTY);
		UpcomingConflictItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingConflictItemModelImpl(this, recording, dvrGmtOffset);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingConflictItemModelImpl(UpcomingConflictItemModelImpl __hx_this, Recording recording, double dvrGmtOffset)
	{
		// The base initializer must run first because it creates mTitleModel, which the next lines
		// write into. With a null offer it leaves the title unset and the channel model null until
		// they are replaced here.
		UpcomingItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingItemModelImpl(__hx_this, null, dvrGmtOffset);
		__hx_this.mRecording = recording;
		// A null recording is accepted here and leaves title and channel null, but the overridden
		// getters below dereference mRecording and need it to be non-null.
		__hx_this.mTitleModel.setTitle(recording == null ? null : recording.getTitleOrDefault(null));
		Channel channel = recording == null ? null : recording.getChannelOrDefault(null);
		__hx_this.mChannelItemModel = channel == null ? null : new ChannelItemModelImpl(channel, null, null);
	}

	public static Object __hx_createEmpty()
	{
		return new UpcomingConflictItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// For reflective creation, position 0 is the recording and position 1 is the DVR offset,
		// converted to double.
		return new UpcomingConflictItemModelImpl(((Recording) (arr.__get(0)) ), Runtime.toDouble(arr.__get(1)));
	}

	public Recording mRecording;

	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		return ContentImageFactory.createImageInfoFromRecording(this.mRecording, width, height, null, null, null);
	}

	@Override
	public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		return new RecordingContentViewModelImpl(this.mRecording, null);
	}

	@Override
	public double getDisplayProgramStartTime()
	{
		Date start = this.mRecording.get_startTime();
		// Shifts the start by the DVR offset, in the same milliseconds as getTime. A start of
		// 7,200,000 with an offset of -3,600,000 gives 3,600,000; no start time gives 0.0.
		return start == null ? 0.0 : start.getTime() + this.mDvrGmtOffset;
	}

	@Override
	public boolean hasDisplayProgramStartTime()
	{
		return this.mRecording.hasStartTime();
	}

	@Override
	public int getEpisodeNumber()
	{
		Array<Object> episodeNum = this.mRecording.get_episodeNum();
		// Takes only the first entry of the episode number array: [3, 4] gives 3, and a missing or
		// empty array gives 0.
		return ( episodeNum == null || episodeNum.length == 0 ) ? 0 : Runtime.toInt(episodeNum.__get(0));
	}

	@Override
	public int getSeasonNumber()
	{
		return this.mRecording.getSeasonNumberOrDefault(0);
	}

	@Override
	public String getFallbackImageUrl(int width, int height)
	{
		DeviceInternal device = this.getDevice();
		Array<String> urls = device == null ? null : ImageUtils.buildFallbackImageUrls(device.getImageBaseUrl(), this.mRecording, width, height);
		// Null when there is no current device or no fallback URL was built; otherwise the first
		// candidate.
		return ( urls != null && urls.length > 0 ) ? urls.__get(0) : null;
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		DeviceInternal device = this.getDevice();
		return device == null ? null : MdoUtil.buildImageUrl(device.getImageBaseUrl(), this.mRecording, width, height, null, null);
	}

	@Override
	public ExploreModel getHydraContentViewModel()
	{
		Id contentId = this.mRecording.get_contentId();
		return contentId == null ? null : ModelFactory.createExploreModel(contentId.toString());
	}

	@Override
	public ResolutionType getResolutionType()
	{
		return MdoUtil.getResolutionType(this.mRecording);
	}

	@Override
	public ScheduleStatusIndicator getScheduleStatus()
	{
		return ActionsUtils.getScheduleStatusIndicatorForUpcomingList(RecordingMdoUtil.getStatusIndicator(this.mRecording, null, null, null, null, null));
	}

	@Override
	public String getSubTitle()
	{
		return this.mRecording.getSubtitleOrDefault(null);
	}

	/**
	 * On the air now: between the recording's scheduled start and end (field 628).
	 */
	@Override
	public boolean isLive()
	{
		Date start = this.mRecording.get_startTime();
		Object end = this.mRecording.mFields.get(628);
		// The end field is used only when it holds a Date; anything else, or a missing start,
		// means not live.
		if (start == null || !( end instanceof Date ))
		{
			return false;
		}
		double now = Date.now().getTime();
		// The end is exclusive: for a showing from 10:00 to 10:30, a current time of exactly 10:30
		// returns false, while 10:00 returns true.
		return now >= start.getTime() && now < ((Date) (end)).getTime();
	}

	@Override
	public boolean isMovie()
	{
		return MdoUtil.isMovie(this.mRecording);
	}

	@Override
	public boolean isNew()
	{
		return MdoUtil.isNewHelper(this.mRecording, this.mRecording, this.mDvrGmtOffset, null);
	}

	@Override
	public boolean isAdult()
	{
		// True when either raw field converts to true; the offer-based version checks the same two
		// field numbers.
		return Runtime.toBool(this.mRecording.mFields.get(289)) || Runtime.toBool(this.mRecording.mFields.get(6140));
	}

	@Override
	public void logItemSelectedEvent()
	{
		StringMap<String> eventData = new StringMap<String>();
		AnalyticsUtils.createSelectedItemMetaData(this.mRecording, eventData);
		AnalyticsUtils.logEvent("itemSelectedEvent", eventData);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Exposes mRecording to Haxe reflective reads by name; every other name goes to the base
		// class lookup.
		if (field.equals("mRecording"))
		{
			return this.mRecording;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

}
