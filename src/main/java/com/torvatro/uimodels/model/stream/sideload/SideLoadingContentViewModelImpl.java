/*
 * Public entry points (start, refresh, destroy, checkParentalControlRestrictions) run their work
 * as callbacks on the core thread. processDatabaseData fills the base model's fields from the
 * download's item metadata, then from the content row loaded once into mContentMetaData and from
 * the per-download settings, adds the watch actions and queues another core-thread step.
 * handleContentSearchResponse and handleErrorResponse finish a content search and both end in
 * notifyModelReady; these three methods can also be reached by name through __hx_getField and
 * __hx_invokeField. The progress getters read the item metadata and fall back to 0, null or NONE
 * when there is none.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingContentDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.ApplicationModel;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionInternal;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.WatchSideLoadContentActionImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * The content screen of a download. It shows what was stored when the download was scheduled
 * (SideLoadingContentDataBaseTable) together with the download's progress, so it works offline;
 * when the app is connected it also searches the content (or collection) and updates the screen
 * with the service's answer.
 */
public class SideLoadingContentViewModelImpl extends AbstractContentViewModelImpl implements SideLoadingContentViewModel
{
	/**
	 * Leaves every field unset, for __hx_createEmpty.
	 */
	public SideLoadingContentViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SideLoadingContentViewModelImpl(SideLoadingItemMetaData metaData)
	{
		super(EmptyObject.EMPTY);
		SideLoadingContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingContentViewModelImpl(this, metaData);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingContentViewModelImpl(SideLoadingContentViewModelImpl model, SideLoadingItemMetaData metaData)
	{
		// Passes null for the base init's first two arguments and marks the model as SIDELOADING.
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(model, null, null, ContentViewModelType.SIDELOADING);
		model.mSideloadingItemMetaData = metaData;
		// The database helper is fetched once here and reused by every later row lookup.
		model.mDbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingContentViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingContentViewModelImpl((SideLoadingItemMetaData) arr.__get(0));
	}

	/**
	 * Serves both as the log tag and as the start of the log message in handleErrorResponse.
	 */
	public static String TAG = "SideLoadingContentViewModelImpl";

	/**
	 * May be null; every progress getter checks for that before reading it.
	 */
	public SideLoadingItemMetaData mSideloadingItemMetaData;
	/**
	 * Filled on the first processDatabaseData call and reused afterwards, so a row changed later
	 * is not read again while this field holds a value.
	 */
	public SideLoadingContentMetaData mContentMetaData;
	/**
	 * Read only by handleContentSearchResponse, which skips the result when this is null.
	 */
	public IQueryQuestionAnswer mQuery;
	public IShimSqLiteDataBaseHelper mDbHelper;

	@Override public void start()
	{
		CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_start_183__Fun(this));
	}

	@Override public void refresh()
	{
		CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_refresh_243__Fun(this));
	}

	@Override public void destroy()
	{
		// The base cleanup runs at once on the calling thread; only this class's own cleanup is
		// queued for the core thread.
		super.destroy();
		CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_destroy_1065__Fun(this));
	}

	@Override public void checkParentalControlRestrictions()
	{
		CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_checkParentalControlRestrictions_1803__Fun(this));
	}

	public SideLoadingContentMetaData getContentViewForSideLoadingItem()
	{
		// Looks the row up by the item's uniqueId; processDatabaseData accepts a null result and
		// then skips every content field.
		return SideLoadingContentDataBaseTable.getContentMetaDataById(this.mSideloadingItemMetaData.get_uniqueId(), this.mDbHelper);
	}

	public boolean isConnected()
	{
		ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
		// False while there is no application model yet, as well as when it reports being offline.
		return ( applicationModel != null && applicationModel.isConnected() );
	}

	public IQueryQuestionAnswer getContentSearchQuery(ITrioObject search)
	{
		// The search is tied to the download's bodyId; the last two arguments are left null.
		return QueryPatterns.get_factory().createQuestionAnswer(search, this.mSideloadingItemMetaData.get_bodyId(), null, null);
	}

	/**
	 * Fills the screen from the stored rows; a download whose row is gone is reported deleted.
	 */
	public void processDatabaseData()
	{
		// Without item metadata nothing can be filled, so a different core-thread step is queued
		// and the method stops here.
		if (this.mSideloadingItemMetaData == null)
		{
			CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_processDatabaseData_407__Fun(this));
			return;
		}

		// Only the first call goes to the database; later calls reuse the cached row.
		if (this.mContentMetaData == null)
		{
			this.mContentMetaData = this.getContentViewForSideLoadingItem();
		}

		SideLoadingItemMetaData item = this.mSideloadingItemMetaData;
		SideLoadingContentMetaData content = this.mContentMetaData;
		this.mTitleModel.setTitle(item.get_title());
		this.mTitleModel.setSubtitle(item.get_subTitle());
		this.mSubTitle = item.get_subTitle();
		this.mIsMovie = item.get_isMovie();
		this.mIsHd = item.get_isHd();
		this.mMfsId = item.get_mfsId();
		// The item's logo path is only a fallback; a non-null logo URL in the content row replaces
		// it below.
		this.mChannelLogoUrl = item.get_channelLogoPath();
		// For anything that is not a movie, the year fields keep whatever value they already had.
		if (item.get_isMovie())
		{
			this.mMovieYear = item.get_movieYear();
			this.mTitleModel.setMovieYear(item.get_movieYear());
		}

		// A start time of 0 or less counts as unknown and leaves mStartTime unchanged; otherwise
		// it is taken as milliseconds since the epoch.
		if (item.get_startTime() > 0)
		{
			this.mStartTime = Date.fromTime(item.get_startTime());
		}

		if (content != null)
		{
			this.mDescription = content.get_description();
			this.mSeasonNumber = content.get_seasonNumber();
			this.mEpisodeNumber = content.get_episodeNumber();
			this.mCategoryLabel = content.get_categoryLabel();
			this.mChannelCallSign = content.get_channelCallSignString();
			this.mChannelNumber = content.get_channelNumberString();
			this.mContentImageUrl = content.get_contentImageUrl();
			if (content.get_channelLogoImageUrl() != null)
			{
				this.mChannelLogoUrl = content.get_channelLogoImageUrl();
			}

			// The stored duration is in milliseconds and the cast drops the fraction: 5,400,500
			// becomes 5400.5 and then 5400 seconds.
			if (content.get_duration() > 0)
			{
				this.mDuration = Duration.createFromSeconds((int) ( content.get_duration() / 1000.0 ));
			}

			if (content.get_firstAirDate() > 0)
			{
				this.mFirstAiredDate = Date.fromTime(content.get_firstAirDate());
			}

			// Converted only when a name is stored, so a missing value keeps the previous
			// resolution type.
			if (content.get_resolutionType() != null)
			{
				this.mResolutionType = ResolutionType.valueOf(content.get_resolutionType());
			}
		}

		int id = item.get_uniqueId();
		// Settings are keyed by the same uniqueId as the database rows; toBool turns the stored
		// dynamic value into a boolean.
		this.mIsAdult = haxe.lang.Runtime.toBool(SideloadingSettingsModel.getInstance().getSettingField(id, "isAdult"));
		Array ratings = (Array) SideloadingSettingsModel.getInstance().getSettingField(id, "internalRatings");
		// Each element is a JSON string parsed into one InternalRating in the same order, so two
		// strings give two ratings; with no stored list the previous ratings stay.
		if (ratings != null)
		{
			Array<InternalRating> internalRatings = new Array<InternalRating>();
			int i = 0;
			while (i < ratings.length)
			{
				internalRatings.push((InternalRating) TrioObject.fromJsonString(haxe.lang.Runtime.toString(ratings.__get(i)), null));
				++i;
			}

			this.mInternalRatingArray = internalRatings;
		}

		// Null because the actions here are built from the stored item alone, not from service
		// collection fields.
		this.addActionItems(null);
		// Queued after every field above is set, so the next core-thread step sees the filled
		// model.
		CoreThread.transferToCoreThread(new SideLoadingContentViewModelImpl_processDatabaseData_362__Fun(this));
	}

	/**
	 * Watch on this device plays the download from its file here (WATCH_DOWNLOADED_CONTENT, the
	 * one sub action of WATCH_ON_DEVICE).
	 */
	@Override public void addActionItems(ICollectionFields collectionFields)
	{
		// WATCH is added before WATCH_ON_DEVICE, and the sub action is attached before its parent
		// goes into the list.
		this.mActionListModel.addAction(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
		ActionInternal watchOnDevice = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
		watchOnDevice.addSubAction(ActionType.WATCH_DOWNLOADED_CONTENT, new WatchSideLoadContentActionImpl(this.mSideloadingItemMetaData, this, this.mStreamingFlowListener, this));
		this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnDevice);
	}

	/**
	 * The service's content (or collection) replaces the stored details.
	 */
	public void handleContentSearchResponse()
	{
		// With no query there is nothing to apply, yet listeners are still notified below.
		if (this.mQuery != null)
		{
			ITrioObject response = this.mQuery.get_response();
			ICollectionFields fields = null;
			// Only the first element of a ContentList or CollectionList is used; any other
			// response type, or an empty or null list, leaves fields null.
			if (response instanceof ContentList)
			{
				Array contents = (Array) ((ContentList) response).get_elements();
				fields = ( (contents == null || contents.length == 0) ? null : (ICollectionFields) contents.__get(0) );
			}
			else if (response instanceof CollectionList)
			{
				Array collections = (Array) ((CollectionList) response).get_elements();
				fields = ( (collections == null || collections.length == 0) ? null : (ICollectionFields) collections.__get(0) );
			}

			// The stored details are replaced only when an element was found; notifyModelReady
			// runs either way.
			if (fields != null)
			{
				this.mCollectionFields = fields;
				this.updateModelWithCollectionFields(fields);
			}
		}

		this.notifyModelReady();
	}

	/**
	 * Without the service's answer the stored details still stand.
	 */
	public void handleErrorResponse()
	{
		// Calls the logger's "log" field dynamically with level, tag and message; the download id
		// prints as -1 when there is no item metadata.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, SideLoadingContentViewModelImpl.TAG, SideLoadingContentViewModelImpl.TAG + " content search failed for download " + ( (this.mSideloadingItemMetaData == null) ? -1 : this.mSideloadingItemMetaData.get_uniqueId() )}));
		this.notifyModelReady();
	}

	@Override public boolean isRecordingInProgress()
	{
		// The item stores the recording state as a number, so IN_PROGRESS is turned into its
		// number through gNumbers before comparing; false without metadata.
		return ( this.mSideloadingItemMetaData != null && this.mSideloadingItemMetaData.get_recordingInProgress() == com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS), com.torvatro.core.trio.RecordingBodyStateUtils.gNumbers) );
	}

	@Override public boolean isUniqueIdEqual(int uniqueId)
	{
		// False when there is no metadata, even for an id that would otherwise match.
		return ( this.mSideloadingItemMetaData != null && this.mSideloadingItemMetaData.get_uniqueId() == uniqueId );
	}

	@Override public double getEstimatedRemainingTime()
	{
		// This getter and the others below return a neutral value (0, 0.0, null or NONE) instead
		// of throwing when the metadata is null.
		return ( (this.mSideloadingItemMetaData == null) ? 0.0 : this.mSideloadingItemMetaData.get_downloadingRemainingTime() );
	}

	@Override public SideLoadingProgressState getSideLoadingProgressState()
	{
		return ( (this.mSideloadingItemMetaData == null) ? null : this.mSideloadingItemMetaData.get_state() );
	}

	@Override public StreamErrorEnum getErrorType()
	{
		return ( (this.mSideloadingItemMetaData == null) ? StreamErrorEnum.NONE : this.mSideloadingItemMetaData.get_errorType() );
	}

	@Override public int getSideLoadErrorCode()
	{
		return ( (this.mSideloadingItemMetaData == null) ? 0 : this.mSideloadingItemMetaData.get_sideLoadingErrorCode() );
	}

	@Override public double getTotalSize()
	{
		return ( (this.mSideloadingItemMetaData == null) ? 0.0 : this.mSideloadingItemMetaData.get_totalSize() );
	}

	@Override public double getDownloadedSize()
	{
		return ( (this.mSideloadingItemMetaData == null) ? 0.0 : this.mSideloadingItemMetaData.get_downloadedSize() );
	}

	@Override public double getDownloadedPercentsProgress()
	{
		return ( (this.mSideloadingItemMetaData == null) ? 0.0 : this.mSideloadingItemMetaData.get_downloadedPercentProgress() );
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only these three names are bound to Closures here; they must match the cases in
		// __hx_invokeField, and every other name goes to the base class.
		switch (field)
		{
			case "handleContentSearchResponse":
			case "handleErrorResponse":
			case "processDatabaseData":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Each handler returns nothing, so the dynamic call returns null.
			case "handleContentSearchResponse":
				this.handleContentSearchResponse();
				return null;
			case "handleErrorResponse":
				this.handleErrorResponse();
				return null;
			case "processDatabaseData":
				this.processDatabaseData();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
