/*
 * Wraps one stored download record as a list row, and most getters read straight from the held
 * SideLoadingItemMetaData. The image and the watched percentage instead come from content details,
 * which are fetched from the content table on first use and kept in mContentMetaData until destroy
 * clears them. Selection goes through the delegate the list passes in, so a row without a delegate
 * is never in selection mode or selected. The premium and adult flags are looked up in the
 * settings model by the record's unique id on every call, and each detail view is built new from
 * the same record.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.db.SideLoadingContentDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;
import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One row of a download list, shown from its stored metadata (SideLoadingItemMetaData) and the
 * stored content details; the download's settings say whether it is premium or adult content.
 * Times are milliseconds except the bookmark, which is in seconds.
 */
public class SideLoadingListItemModelImpl extends ListItemModel implements SideLoadingListItemModel
{
	/**
	 * Builds an instance without the shared constructor body, so every field keeps its Java
	 * default and mSideLoadingItemMetaData is null. Getters that read the record need it set
	 * before they are called.
	 */
	public SideLoadingListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SideLoadingListItemModelImpl(SideLoadingItemMetaData metaData, int index, ListItemSelectionDelegateImpl selectionDelegate)
	{
		super(EmptyObject.EMPTY);
		SideLoadingListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListItemModelImpl(this, metaData, index, selectionDelegate);
	}

	/**
	 * Shared constructor body: the base setup runs first, then the record, row index and delegate
	 * are stored. mSelectedPosition starts at -1 until setSelectedPosition is called.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListItemModelImpl(SideLoadingListItemModelImpl item, SideLoadingItemMetaData metaData, int index, ListItemSelectionDelegateImpl selectionDelegate)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(item);
		item.mSideLoadingItemMetaData = metaData;
		item.mIndex = index;
		item.mSelectionDelegate = selectionDelegate;
		item.mSelectedPosition = -1;
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Argument order is record, row index, then delegate, and the index is converted through
		// toInt.
		return new SideLoadingListItemModelImpl((SideLoadingItemMetaData) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), (ListItemSelectionDelegateImpl) arr.__get(2));
	}

	public SideLoadingItemMetaData mSideLoadingItemMetaData;
	public ListItemSelectionDelegateImpl mSelectionDelegate;
	/**
	 * Filled lazily by getSideLoadingContentMetadata; null means it has not been read yet or no
	 * row was found.
	 */
	public SideLoadingContentMetaData mContentMetaData;
	public int mSelectedPosition;

	public SideLoadingContentMetaData getSideLoadingContentMetadata(SideLoadingItemMetaData metaData)
	{
		// The lookup runs only while nothing is cached, so a missing row is looked up again on
		// every later call. The metaData argument is used only for its unique id.
		if (this.mContentMetaData == null && metaData != null)
		{
			this.mContentMetaData = SideLoadingContentDataBaseTable.getContentMetaDataById(metaData.get_uniqueId(), CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		}

		return this.mContentMetaData;
	}

	@Override public String getId()
	{
		// The same unique id as getOrderableItemUniqueId, written as a decimal string; for
		// example, 42 becomes "42".
		return Integer.toString(this.mSideLoadingItemMetaData.get_uniqueId());
	}

	@Override public int getOrderableItemUniqueId()
	{
		return this.mSideLoadingItemMetaData.get_uniqueId();
	}

	@Override public void setSelectedPosition(int selectedPosition)
	{
		this.mSelectedPosition = selectedPosition;
	}

	@Override public int getSelectedPosition()
	{
		return this.mSelectedPosition;
	}

	@Override public int getSideLoadingListType()
	{
		return this.mSideLoadingItemMetaData.get_sideLoadingListType();
	}

	@Override public boolean hasTitle()
	{
		String title = this.mSideLoadingItemMetaData.get_title();
		// A null title and an empty title both count as no title; hasSubtitle applies the same
		// rule.
		return ( title != null && title.length() > 0 );
	}

	@Override public TivoTitleModel getTitleModel()
	{
		TivoTitleModelImpl title = new TivoTitleModelImpl();
		title.setTitle(this.mSideLoadingItemMetaData.get_title());
		title.setSubtitle(this.mSideLoadingItemMetaData.get_subTitle());
		// The year is set only for movies, so other items get a title model without one.
		if (this.mSideLoadingItemMetaData.get_isMovie())
		{
			title.setMovieYear(this.mSideLoadingItemMetaData.get_movieYear());
		}

		return title;
	}

	@Override public boolean hasSubtitle()
	{
		String subtitle = this.mSideLoadingItemMetaData.get_subTitle();
		return ( subtitle != null && subtitle.length() > 0 );
	}

	@Override public String getSubtitle()
	{
		return this.mSideLoadingItemMetaData.get_subTitle();
	}

	@Override public boolean inSelectionMode()
	{
		// With no delegate the row is never in selection mode, and setSelected does nothing.
		return ( this.mSelectionDelegate != null && this.mSelectionDelegate.inSelectionMode() );
	}

	@Override public void setSelected(boolean state)
	{
		if (this.mSelectionDelegate != null)
		{
			this.mSelectionDelegate.selectItem(state, this);
		}
	}

	@Override public boolean isSelected()
	{
		return ( this.mSelectionDelegate != null && this.mSelectionDelegate.isSelected(this) );
	}

	@Override public double getTotalSize()
	{
		return this.mSideLoadingItemMetaData.get_totalSize();
	}

	@Override public double getDownloadedSize()
	{
		return this.mSideLoadingItemMetaData.get_downloadedSize();
	}

	@Override public double getDownloadedPercentsProgress()
	{
		return this.mSideLoadingItemMetaData.get_downloadedPercentProgress();
	}

	@Override public SideLoadingProgressState getSideLoadingProgressState()
	{
		return this.mSideLoadingItemMetaData.get_state();
	}

	@Override public double getEstimatedRemainingTime()
	{
		return this.mSideLoadingItemMetaData.get_downloadingRemainingTime();
	}

	@Override public StreamErrorEnum getErrorType()
	{
		return this.mSideLoadingItemMetaData.get_errorType();
	}

	@Override public int getSideLoadErrorCode()
	{
		return this.mSideLoadingItemMetaData.get_sideLoadingErrorCode();
	}

	@Override public boolean isNew()
	{
		return this.mSideLoadingItemMetaData.get_isNew();
	}

	@Override public boolean isMovie()
	{
		return this.mSideLoadingItemMetaData.get_isMovie();
	}

	@Override public boolean isRecordingInProgress()
	{
		// The stored value is compared with the number that IN_PROGRESS maps to through the
		// recording body state number table, not with the enum itself.
		return this.mSideLoadingItemMetaData.get_recordingInProgress() == com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS), com.torvatro.core.trio.RecordingBodyStateUtils.gNumbers);
	}

	@Override public String getChannelLogoUrl()
	{
		return this.mSideLoadingItemMetaData.get_channelLogoPath();
	}

	/**
	 * The stored image (the local copy once it is saved); the size asked for is not available
	 * offline.
	 */
	@Override public String getImageUrl(int width, int height)
	{
		SideLoadingContentMetaData content = this.getSideLoadingContentMetadata(this.mSideLoadingItemMetaData);
		return ( (content == null) ? null : content.get_contentImageUrl() );
	}

	@Override public boolean hasDisplayTime()
	{
		// A start time of zero or less means no time is shown.
		return this.mSideLoadingItemMetaData.get_startTime() > 0;
	}

	@Override public double getDisplayTime()
	{
		return this.mSideLoadingItemMetaData.get_startTime();
	}

	/**
	 * Whether the download may go on now (its DVR, station and content restrictions).
	 */
	@Override public boolean isSideLoadingAllowed()
	{
		// The schedule task is read again from the table on every call; if no task is found, the
		// download is not allowed.
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(this.mSideLoadingItemMetaData.get_uniqueId(), CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		return ( task != null && TranscoderDownloadUtils.getDownloadingDisabledReasonForTask(task) == StreamErrorEnum.NONE );
	}

	@Override public boolean isPremiumContent()
	{
		Object cgms = SideloadingSettingsModel.getInstance().getSettingField(this.mSideLoadingItemMetaData.get_uniqueId(), "cgms");
		// A missing cgms setting counts as not premium, and DrmUtils is not asked.
		return ( cgms != null && DrmUtils.isContentPremiumForDownload(haxe.lang.Runtime.toString(cgms)) );
	}

	@Override public boolean isAdult()
	{
		// The flag is read from the settings model on every call and is not cached in this row.
		return haxe.lang.Runtime.toBool(SideloadingSettingsModel.getInstance().getSettingField(this.mSideLoadingItemMetaData.get_uniqueId(), "isAdult"));
	}

	@Override public boolean shouldObscureAdultContent()
	{
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	@Override public int getPercentWatched()
	{
		SideLoadingContentMetaData content = this.getSideLoadingContentMetadata(this.mSideLoadingItemMetaData);
		// No content details or a duration of zero or less gives 0, which also keeps the division
		// below from using a zero divisor.
		if (content == null || content.get_duration() <= 0)
		{
			return 0;
		}

		// The bookmark in seconds is turned into milliseconds to match the duration. For example,
		// a bookmark of 900 s with a duration of 1,800,000 ms gives 900×1000×100/1,800,000 = 50.
		// The cast truncates, so 49.9 becomes 49, and any result over 100 is capped.
		int percent = (int) ( this.mSideLoadingItemMetaData.get_bookmarkPosition() * 1000.0 * 100.0 / content.get_duration() );
		return ( (percent > 100) ? 100 : percent );
	}

	@Override public StatusIndicator getStatusIndicator()
	{
		// The order of the checks sets precedence: an expired download shows the expired icon even
		// if its recording is still in progress, and a download in progress beats a recording in
		// progress.
		SideLoadingProgressState state = this.mSideLoadingItemMetaData.get_state();
		if (state == SideLoadingProgressState.EXPIRED)
		{
			return StatusIndicator.RECORDING_ICON_EXPIRED;
		}

		if (state == SideLoadingProgressState.IN_PROGRESS)
		{
			return StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
		}

		if (this.isRecordingInProgress())
		{
			return StatusIndicator.RECORDING_ICON_IN_PROGRESS;
		}

		return StatusIndicator.RECORDING_ICON_DEFAULT;
	}

	@Override public ExploreModel getHydraContentViewModel()
	{
		String contentId = this.mSideLoadingItemMetaData.get_contentId();
		// Without a stored content id no explore model is built.
		return ( (contentId == null) ? null : ModelFactory.createExploreModel(contentId) );
	}

	@Override public SideLoadingContentViewModel getSideLoadContentViewModel()
	{
		return new SideLoadingContentViewModelImpl(this.mSideLoadingItemMetaData);
	}

	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		// The detail level is ignored; the result is always the side loading view model for this
		// record.
		return this.getSideLoadContentViewModel();
	}

	@Override public void expressDelete()
	{
		// The delete runs later on the core thread, through a closure that holds this row.
		CoreThread.transferToCoreThread(new SideLoadingListItemModelImpl_expressDelete_513__Fun(this));
	}

	public void destroy()
	{
		// Only the cached content details are dropped, so the next image or progress getter reads
		// them from the table again.
		this.mContentMetaData = null;
	}
}
