/*
 * Wraps one My Shows entry, which is an item held in a keyed field map plus an attribute list, as
 * a selectable row in a list model. The constructor reads the entry once and caches flags, the
 * folder type, the title, season data and recording timestamps in member fields, and the accessors
 * return or combine them. Detail views, child lists, one-pass folders, info cards and quick
 * playback are built on request and kept in fields until cleanupOldModels or destroy releases
 * them. Selection, deletion and change notices go through the selection delegate and the parent
 * list passed in at construction, and the __hx_ hooks expose the same members by name.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.RecordingTimestamps;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.StringList;
import com.torvatro.shared.util.StringListImpl;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelChangeListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModel;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.TeamContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.MyShowsItemInfoCardModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ImageUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class MyShowsListItemModelImpl extends ListItemModel implements IContentViewModelChangeListener, MyShowsListItemModel {
	/**
	 * All setup happens in the static initializer below, and __hx_create also reaches it through
	 * this constructor. forceTitle makes the row carry a title even when the entry has a usable
	 * subtitle.
	 */
	public MyShowsListItemModelImpl(ListItemSelectionDelegateInternal selectionDelegate, int indexListItem, MyShowsItem myShowsItem, MyShowsFilterListModel filterList, IScheduleFlowListener scheduleFlowListener, boolean forceTitle, double dvrGmtOffset, IListItemSelectionListener selectionListener, MyShowsListModel listModel) {
		MyShowsListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListItemModelImpl(this, selectionDelegate, indexListItem, myShowsItem, filterList, scheduleFlowListener, forceTitle, dvrGmtOffset, selectionListener, listModel);
	}
	
	
	/**
	 * Creates an instance with no setup at all, so every field keeps its Java default. mFolderType
	 * is null rather than NOT_A_FOLDER, mTitleModel is null, and mDevice is unset until values
	 * arrive through __hx_setField.
	 */
	public MyShowsListItemModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr) {
		return new MyShowsListItemModelImpl((ListItemSelectionDelegateInternal) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), (MyShowsItem) arr.__get(2), (MyShowsFilterListModel) arr.__get(3), (IScheduleFlowListener) arr.__get(4), haxe.lang.Runtime.toBool(arr.__get(5)), haxe.lang.Runtime.toDouble(arr.__get(6)), (IListItemSelectionListener) arr.__get(7), (MyShowsListModel) arr.__get(8));
	}
	
	
	/**
	 * Pairs with the EmptyObject constructor. The object it returns has none of the constructor's
	 * derived state.
	 */
	public static Object __hx_createEmpty() {
		return new MyShowsListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds the row's state in a fixed order, and later steps depend on earlier ones.
	 * mMyShowsItem is assigned before hasSubtitle and isMovie read it. The attribute pass runs
	 * before the folder pass, which sets mFolderType. The single-item folder check then relies on
	 * that mFolderType. Timestamps are read last. Every read of an entry key follows the same
	 * pattern: a presence probe marks the key in mHasCalled, and auditGetValue is then given the
	 * marker and mFields presence before the value is fetched.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListItemModelImpl(MyShowsListItemModelImpl self, ListItemSelectionDelegateInternal selectionDelegate, int indexListItem, MyShowsItem myShowsItem, MyShowsFilterListModel filterList, IScheduleFlowListener scheduleFlowListener, boolean forceTitle, double dvrGmtOffset, IListItemSelectionListener selectionListener, MyShowsListModel listModel) {
		// Defaults are written before any key is read. An attribute the entry lacks therefore
		// leaves its flag false, and a non-folder keeps NOT_A_FOLDER.
		self.mSeasonInfo = null;
		self.mTitleModel = new TivoTitleModelImpl();
		self.mPartnerInfoModel = null;
		self.mListModel = null;
		self.mIsOnePass = false;
		self.mFolderType = MyShowsFolderType.NOT_A_FOLDER;
		self.mDeleted = false;
		// Marker stored in mHasCalled whenever a key is probed for presence before it is read.
		Boolean called = true;
		self.mHasTitle = true;
		self.mIsSeriesFolder = false;
		self.mCopyProtectedExpiresSoon = false;
		self.mCopyProtectedExpired = false;
		self.mKeepForever = false;
		self.mExpiresSoon = false;
		self.mExpired = false;
		self.mIsAdult = false;
		self.mIsHd = false;
		self.mIsSuggestion = false;
		self.mIsWishlist = false;
		self.mIsLeague = false;
		self.mIsTeam = false;
		self.mIsSeries = false;
		self.mIsDownload = false;
		self.mInProgress = false;
		self.mIsPlayOnDeviceRequested = false;
		self.mSelectionDelegate = selectionDelegate;
		self.mIndexListItem = indexListItem;
		self.mMyShowsItem = myShowsItem;
		self.mMyShowsFilterList = filterList;
		self.mScheduleFlowListener = scheduleFlowListener;
		self.mDvrGmtOffset = dvrGmtOffset;
		self.mSelectionListener = selectionListener;
		self.mListModel = listModel;
		// The parent list is also used as the change listener. With a null listModel, as in
		// cloneListItemModelForCvm, the cast yields null and notifyItemModelChanged then does
		// nothing.
		self.mListItemModelChangeListener = (ListItemModelChangeListener) listModel;
		// The device is resolved once here. Logo, image and offer URLs and the monitoring check in
		// notifyItemModelChanged all use this cached device rather than a fresh lookup.
		self.mDevice = self.getDevice();
		// A row has a title when it is forced or when there is no usable subtitle. For example,
		// forceTitle=false with subtitle "Pilot" gives mHasTitle=false. forceTitle=true with the
		// same subtitle gives true, and the subtitle is also copied into the title model below.
		self.mHasTitle = forceTitle || !self.hasSubtitle();
		final MyShowsItem item = self.mMyShowsItem;
		if (self.mHasTitle) {
			item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
			self.mTitleModel.setTitle(haxe.lang.Runtime.toString(item.mFields.get(143)));
			// Only rows whose collection type is MOVIE get a year. When the entry has no year
			// value, year stays 0, and 0 is still passed to setMovieYear.
			if (self.isMovie()) {
				item.mHasCalled.set(255, called);
				int year = 0;
				if (item.mFields.get(255) != null) {
					item.mDescriptor.auditGetValue(255, item.mHasCalled.exists(255), item.mFields.exists(255));
					year = haxe.lang.Runtime.toInt(item.mFields.get(255));
				}
				self.mTitleModel.setMovieYear(year);
			}
			// A row gets here with a subtitle only when forceTitle was true, because otherwise
			// mHasTitle would already be false.
			if (self.hasSubtitle()) {
				self.mTitleModel.setSubtitle(self.getSubtitle());
			}
		}
		// The series-folder flag starts as true only for a SERIES collection type combined with a
		// true folder flag. An entry with no collection type keeps false. The attribute pass below
		// can still clear it.
		item.mHasCalled.set(220, called);
		if (item.mFields.get(220) != null) {
			item.mDescriptor.auditGetValue(220, item.mHasCalled.exists(220), item.mFields.exists(220));
			final boolean isSeriesCollection = (CollectionType) item.mFields.get(220) == CollectionType.SERIES;
			boolean isFolder = false;
			if (isSeriesCollection) {
				item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
				isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
			}
			self.mIsSeriesFolder = isSeriesCollection && isFolder;
		}
		{
			// First attribute pass. Each attribute in the list turns on its own flag. The order of
			// the list does not matter: every case either sets a flag to true or sets
			// mIsSeriesFolder to false, except SPORTS, which copies the folder flag into mIsLeague
			// each time.
			item.mDescriptor.auditGetValue(1035, item.mHasCalled.exists(1035), item.mFields.exists(1035));
			final Array attributes = (Array) item.mFields.get(1035);
			int index = 0;
			while (index < attributes.length) {
				final MyShowsItemAttribute attr = (MyShowsItemAttribute) attributes.__get(index);
				index++;
				switch (attr) {
					case COPY_PROTECTED_EXPIRED:
						self.mCopyProtectedExpired = true;
						break;
					case COPY_PROTECTED_EXPIRES_SOON:
						self.mCopyProtectedExpiresSoon = true;
						break;
					case DOWNLOAD:
						self.mIsDownload = true;
						break;
					case EXPIRED:
						self.mExpired = true;
						break;
					case EXPIRES_SOON:
						self.mExpiresSoon = true;
						break;
					case IN_PROGRESS:
						self.mInProgress = true;
						break;
					case IS_ADULT:
						self.mIsAdult = true;
						break;
					case IS_HD:
						self.mIsHd = true;
						break;
					case KEEP_FOREVER:
						self.mKeepForever = true;
						break;
					// Any of these attributes rules the row out as a series folder, even when the
					// type and folder flag said it was one. For example, a SERIES folder also
					// tagged MOVIES_ON_DEMAND ends with mIsSeriesFolder=false.
					case RECORDING_STREAMING_PROHIBITED:
					case RECORDING_TRANSFER_PROHIBITED:
					case KIDS:
					case NOT_CURRENTLY_AVAILABLE:
					case MOVIE:
					case MOVIES_ON_DEMAND:
						self.mIsSeriesFolder = false;
						break;
					// A sports entry is marked as a league only when the entry is itself a folder.
					// A sports entry that is not a folder leaves mIsLeague false.
					case SPORTS:
						item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
						self.mIsLeague = haxe.lang.Runtime.toBool(item.mFields.get(1512));
						break;
					// Suggestions, wishlists and recently deleted entries also clear the
					// series-folder flag, while recording their own kind.
					case SUGGESTION:
						self.mIsSeriesFolder = false;
						self.mIsSuggestion = true;
						break;
					case TV_SERIES:
						self.mIsSeries = true;
						break;
					case TEAM:
						self.mIsTeam = true;
						break;
					case WISHLIST:
						self.mIsSeriesFolder = false;
						self.mIsWishlist = true;
						break;
					case RECENTLY_DELETED:
						self.mDeleted = true;
						self.mIsSeriesFolder = false;
						break;
					case ONE_PASS_RECORDING:
						self.mIsOnePass = true;
						break;
					case PARTIAL_RECORDING:
						self.mIsPartialRecording = true;
						break;
					default:
						break;
				}
			}
		}
		// Second pass, for folders only. The folder type comes from the first attribute that names
		// a specific kind. Attributes that only describe content keep UNKNOWN_FOLDER, and the scan
		// moves on. For example, [IS_HD, WISHLIST, TV_SERIES] stops at WISHLIST and gives
		// WISHLIST. A folder with no naming attribute, or with an empty list, stays
		// UNKNOWN_FOLDER.
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		if (haxe.lang.Runtime.toBool(item.mFields.get(1512))) {
			self.mFolderType = MyShowsFolderType.UNKNOWN_FOLDER;
			{
				item.mDescriptor.auditGetValue(1035, item.mHasCalled.exists(1035), item.mFields.exists(1035));
				final Array attributes = (Array) item.mFields.get(1035);
				int index = 0;
				while (index < attributes.length) {
					final MyShowsItemAttribute attr = (MyShowsItemAttribute) attributes.__get(index);
					index++;
					// IS_THREE_D is handled only in this pass. Anything not listed falls to
					// default and leaves the type unchanged.
					switch (attr) {
						case COPY_PROTECTED_EXPIRED:
						case COPY_PROTECTED_EXPIRES_SOON:
						case DOWNLOAD:
						case EXPIRED:
						case EXPIRES_SOON:
						case IN_PROGRESS:
						case IS_ADULT:
						case IS_HD:
						case KEEP_FOREVER:
						case RECORDING_STREAMING_PROHIBITED:
						case RECORDING_TRANSFER_PROHIBITED:
						case KIDS:
						case MOVIE:
						case SPORTS:
						case ONE_PASS_RECORDING:
						case PARTIAL_RECORDING:
						case IS_THREE_D:
							self.mFolderType = MyShowsFolderType.UNKNOWN_FOLDER;
							break;
						case NOT_CURRENTLY_AVAILABLE:
							self.mFolderType = MyShowsFolderType.NOT_CURRENTLY_AVAILABLE;
							break;
						case MOVIES_ON_DEMAND:
							self.mFolderType = MyShowsFolderType.STREAMING_MOVIES;
							break;
						case SUGGESTION:
							self.mFolderType = MyShowsFolderType.TIVO_SUGGESTIONS;
							break;
						case TV_SERIES:
							self.mFolderType = MyShowsFolderType.SERIES;
							break;
						case TEAM:
							self.mFolderType = MyShowsFolderType.TEAM;
							break;
						case WISHLIST:
							self.mFolderType = MyShowsFolderType.WISHLIST;
							break;
						case RECENTLY_DELETED:
							self.mFolderType = MyShowsFolderType.RECENTLY_DELETED;
							break;
						default:
							break;
					}
					// This break leaves the while loop, not the switch. Once a specific kind is
					// found, later attributes cannot override it.
					if (self.mFolderType != MyShowsFolderType.UNKNOWN_FOLDER) {
						break;
					}
				}
			}
			// A SERIES folder type is kept only when the entry's collection type is present and
			// equals SERIES. A TV_SERIES-tagged folder whose type is MOVIE, or missing, falls back
			// to UNKNOWN_FOLDER.
			if (self.mFolderType == MyShowsFolderType.SERIES) {
				item.mHasCalled.set(220, called);
				final boolean hasType = item.mFields.get(220) != null;
				boolean isSeriesType = false;
				if (hasType) {
					item.mDescriptor.auditGetValue(220, item.mHasCalled.exists(220), item.mFields.exists(220));
					isSeriesType = (CollectionType) item.mFields.get(220) == CollectionType.SERIES;
				}
				if (!(hasType && isSeriesType)) {
					self.mFolderType = MyShowsFolderType.UNKNOWN_FOLDER;
				}
			}
		}
		// Season info is created only when the season key has a value. Otherwise mSeasonInfo stays
		// null and hasSeasonInfo reports false.
		item.mHasCalled.set(318, called);
		if (item.mFields.get(318) != null) {
			// The air date defaults to 0.0 when absent. Otherwise it is the date's epoch
			// milliseconds, without the DVR offset that getOriginalAirDate adds.
			double airDate = 0.0;
			item.mHasCalled.set(1513, called);
			if (item.mFields.get(1513) != null) {
				item.mDescriptor.auditGetValue(1513, item.mHasCalled.exists(1513), item.mFields.exists(1513));
				final Date date = (Date) item.mFields.get(1513);
				// A Date fills its local calendar lazily from its UTC calendar. Copying the UTC
				// millisecond value into a new GregorianCalendar keeps the same instant, so
				// getTimeInMillis returns the same epoch milliseconds. The same lazy fill appears
				// at every date read in this class.
				if (date.calendar == null) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				airDate = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			item.mDescriptor.auditGetValue(318, item.mHasCalled.exists(318), item.mFields.exists(318));
			final int seasonNumber = haxe.lang.Runtime.toInt(item.mFields.get(318));
			// The episode value is read directly, without a presence probe, and coerced with toInt
			// when the SeasonInfoImpl is built.
			final Object episodeNumber = item.mFields.get(288);
			self.mSeasonInfo = new SeasonInfoImpl(seasonNumber, haxe.lang.Runtime.toInt(episodeNumber), airDate);
		}
		// Single-item folder mode is only ever computed for rows of a MyShowsListModelImpl. Rows
		// in any other list type keep the default false. It applies only at top level, meaning the
		// list has no parent entry.
		if (self.mListModel instanceof MyShowsListModelImpl) {
			final MyShowsListModelImpl hydraList = (MyShowsListModelImpl) self.mListModel;
			final boolean isTopLevel = hydraList.get_parentMSI() == null;
			boolean notAFolder = false;
			boolean hasCollectionId = false;
			boolean isSeriesType = false;
			boolean singleEpisodeAsFoldered = false;
			if (isTopLevel) {
				notAFolder = self.mFolderType == MyShowsFolderType.NOT_A_FOLDER;
				if (notAFolder) {
					item.mHasCalled.set(219, called);
					hasCollectionId = item.mFields.get(219) != null;
					if (hasCollectionId) {
						final Object type = item.mFields.get(220);
						// Here a missing collection type counts as MOVIE, so an untyped entry
						// never qualifies. isMovie instead treats a missing type as SERIES.
						isSeriesType = (type == null ? CollectionType.MOVIE : (CollectionType) type) == CollectionType.SERIES;
						// The runtime switch is read only after every other condition holds. For
						// example, a top-level non-folder in a SERIES collection enters the mode
						// only when MY_SHOWS_SINGLE_EPISODE_AS_FOLDERED is on.
						singleEpisodeAsFoldered = isSeriesType ? RuntimeValues.getBool(RuntimeValueEnum.MY_SHOWS_SINGLE_EPISODE_AS_FOLDERED, null, null) : false;
					}
				}
			}
			// The mode needs all five conditions. For example, a top-level WISHLIST folder has
			// notAFolder=false, so the mode is off regardless of the switch.
			self.mSingleItemFolderMode = isTopLevel && notAFolder && hasCollectionId && isSeriesType && singleEpisodeAsFoldered;
			new DynamicObject(new String[]{}, new Object[]{}, new String[]{}, new double[]{});
		}
		// Scheduled and actual recording times
		item.mHasCalled.set(1516, called);
		// Each of the four timestamps is copied only when present. A missing one leaves its field
		// at 0.0, and the partial-recording position methods compare these values.
		if (item.mFields.get(1516) != null) {
			item.mDescriptor.auditGetValue(1516, item.mHasCalled.exists(1516), item.mFields.exists(1516));
			final RecordingTimestamps timestamps = (RecordingTimestamps) item.mFields.get(1516);
			timestamps.mHasCalled.set(629, called);
			if (timestamps.mFields.get(629) != null) {
				timestamps.mDescriptor.auditGetValue(629, timestamps.mHasCalled.exists(629), timestamps.mFields.exists(629));
				final Date date = (Date) timestamps.mFields.get(629);
				if (date.calendar == null) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				// Stored as epoch milliseconds without the DVR offset. Inside this class the four
				// times are used only through differences and ratios.
				self.mScheduledStartTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			timestamps.mHasCalled.set(628, called);
			if (timestamps.mFields.get(628) != null) {
				timestamps.mDescriptor.auditGetValue(628, timestamps.mHasCalled.exists(628), timestamps.mFields.exists(628));
				final Date date = (Date) timestamps.mFields.get(628);
				if (date.calendar == null) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				self.mScheduledEndTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			timestamps.mHasCalled.set(607, called);
			if (timestamps.mFields.get(607) != null) {
				timestamps.mDescriptor.auditGetValue(607, timestamps.mHasCalled.exists(607), timestamps.mFields.exists(607));
				final Date date = (Date) timestamps.mFields.get(607);
				if (date.calendar == null) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				self.mActualStartTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			timestamps.mHasCalled.set(606, called);
			if (timestamps.mFields.get(606) != null) {
				timestamps.mDescriptor.auditGetValue(606, timestamps.mHasCalled.exists(606), timestamps.mFields.exists(606));
				final Date date = (Date) timestamps.mFields.get(606);
				if (date.calendar == null) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				self.mActualEndTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
		}
	}
	
	
	/**
	 * Backing field for the itemId property. Dynamic reads with handleProperties go through
	 * get_itemId, which returns the entry's recording id instead. Only __hx_setField assigns this
	 * field.
	 */
	public Id itemId;
	/**
	 * Built lazily by getActionListModel. cleanupOldModels drops it without destroying it, and the
	 * next call rebuilds it.
	 */
	public ActionListModelImpl mActionListModel;
	/**
	 * Actual recording end in epoch milliseconds, or 0.0 when the entry has no such timestamp. See
	 * getRecordingEndPosition.
	 */
	public double mActualEndTime;
	public double mActualStartTime;
	/**
	 * Cached logo URL. It stays null, and is retried on each call, while the entry has no logo id.
	 */
	public String mChannelLogoUrl;
	public boolean mCopyProtectedExpired;
	public boolean mCopyProtectedExpiresSoon;
	public boolean mDeleted;
	/**
	 * Device captured in the constructor from getDevice.
	 */
	public Device mDevice;
	/**
	 * Added unchanged to entry dates in getDisplayTime and getOriginalAirDate, so it is taken to
	 * be in the same unit as their millisecond values.
	 */
	public double mDvrGmtOffset;
	public boolean mExpired;
	public boolean mExpiresSoon;
	/**
	 * NOT_A_FOLDER for non-folders, otherwise the kind decided in the constructor.
	 * createOnePassFolderChildModel can later switch it to SERIES.
	 */
	public MyShowsFolderType mFolderType;
	public boolean mHasTitle;
	public boolean mInProgress;
	public int mIndexListItem;
	/**
	 * Cached by getInfoCardModel once a content view model could be built.
	 */
	public InfoCardModel mInfoCardModel;
	public boolean mIsAdult;
	public boolean mIsDownload;
	public boolean mIsHd;
	public boolean mIsLeague;
	public boolean mIsOnePass;
	public boolean mIsPartialRecording;
	/**
	 * Set by playOnDevice and cleared by onModelReady. Only the first ready callback after a
	 * request starts playback.
	 */
	public boolean mIsPlayOnDeviceRequested;
	public boolean mIsSeries;
	/**
	 * True only for SERIES folders that have none of the attributes ruling it out. It gates the
	 * series route of createOnePassFolderChildModel and is passed to child list models.
	 */
	public boolean mIsSeriesFolder;
	public boolean mIsSuggestion;
	public boolean mIsTeam;
	public boolean mIsWishlist;
	public boolean mKeepForever;
	/**
	 * The parent list seen as a change listener. destroy clears it, which silences
	 * notifyItemModelChanged.
	 */
	public ListItemModelChangeListener mListItemModelChangeListener;
	public MyShowsListModel mListModel;
	/**
	 * Model started by playOnDevice for quick playback. It is replaced on every request and
	 * destroyed by destroy.
	 */
	public ContentViewModel mMiniContentViewModel;
	public MyShowsFilterListModel mMyShowsFilterList;
	public MyShowsItem mMyShowsItem;
	/**
	 * Child list created by getMyShowsChildListModel. This row owns it, and cleanupOldModels
	 * destroys it.
	 */
	public MyShowsListModel mMyShowsListModel;
	/**
	 * One-pass folder created by getOnePassFolderChildModel and owned in the same way. Because
	 * each getter runs cleanupOldModels first, at most one of the two child models is alive at a
	 * time.
	 */
	public OnePassFolderModel mOnePassFolderModel;
	public PartnerInfoModel mPartnerInfoModel;
	/**
	 * Receives the result of a quick-play request. It is set by playOnDevice and cleared by
	 * destroy.
	 */
	public IQuickPlayListener mQuickPlayListener;
	public IScheduleFlowListener mScheduleFlowListener;
	public double mScheduledEndTime;
	public double mScheduledStartTime;
	public SeasonInfo mSeasonInfo;
	public ListItemSelectionDelegateInternal mSelectionDelegate;
	public IListItemSelectionListener mSelectionListener;
	/**
	 * Computed in the constructor and changeable through activateSingleItemFolderMode. When true,
	 * content view models, the unique selection id and one-pass folders are built from the entry's
	 * collection rather than the single entry.
	 */
	public boolean mSingleItemFolderMode;
	public MyShowsStatusIndicator mStatusIndicator;
	public TivoTitleModelImpl mTitleModel;
	/**
	 * Metadata map that marks getDevice as test_overridable. It is built in the static block.
	 */
	public static Object __meta__;
	public static String TAG;
	public static DebugEnv gDebugEnv;
	
	static {
		// Nests the metadata as fields, then getDevice, then test_overridable with a null value.
		// Each DynamicObject here has empty numeric name and value arrays.
		final DynamicObject getDeviceMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		final DynamicObject fieldsMeta = new DynamicObject(new String[]{"getDevice"}, new Object[]{getDeviceMeta}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		TAG = "MyShowsListItemModelImpl";
		gDebugEnv = null;
	}
	
	
	/**
	 * Name-based read for dynamic access. A method name returns a Closure bound to this object,
	 * and a field name returns its current value, boxed. An unknown name falls through to
	 * ListItemModel.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "getTitleModel":
				return new Closure(this, "getTitleModel");
			case "getPlayedPercent":
				return new Closure(this, "getPlayedPercent");
			case "getInfoCardModel":
				return new Closure(this, "getInfoCardModel");
			case "mCopyProtectedExpiresSoon":
				return this.mCopyProtectedExpiresSoon;
			case "mSingleItemFolderMode":
				return this.mSingleItemFolderMode;
			case "mInProgress":
				return this.mInProgress;
			case "getStatusIndicator":
				return new Closure(this, "getStatusIndicator");
			case "mMyShowsItem":
				return this.mMyShowsItem;
			case "getOriginalAirDate":
				return new Closure(this, "getOriginalAirDate");
			case "mOnePassFolderModel":
				return this.mOnePassFolderModel;
			case "isOnePass":
				return new Closure(this, "isOnePass");
			case "createOnePassFolderChildModel":
				return new Closure(this, "createOnePassFolderChildModel");
			case "isWishList":
				return new Closure(this, "isWishList");
			case "getFilteredOnDemandAvailability":
				return new Closure(this, "getFilteredOnDemandAvailability");
			case "onModelChanged":
				return new Closure(this, "onModelChanged");
			case "mSelectionListener":
				return this.mSelectionListener;
			case "getSelectableItemUniqueId":
				return new Closure(this, "getSelectableItemUniqueId");
			case "onContentDeleted":
				return new Closure(this, "onContentDeleted");
			case "getPartnerInfoModel":
				return new Closure(this, "getPartnerInfoModel");
			case "cleanupOldModels":
				return new Closure(this, "cleanupOldModels");
			case "mExpiresSoon":
				return this.mExpiresSoon;
			case "getPosition":
				return new Closure(this, "getPosition");
			case "mFolderType":
				return this.mFolderType;
			case "isTeam":
				return new Closure(this, "isTeam");
			case "itemId":
				// With handleProperties the property getter is used. It returns the entry's
				// recording id rather than the backing field, so the two can differ.
				if (handleProperties) {
					return this.get_itemId();
				}
				return this.itemId;
			case "getFolderType":
				return new Closure(this, "getFolderType");
			case "setSelected":
				return new Closure(this, "setSelected");
			case "getCollectionId":
				return new Closure(this, "getCollectionId");
			case "createContentViewModel":
				return new Closure(this, "createContentViewModel");
			case "cloneListItemModelForCvm":
				return new Closure(this, "cloneListItemModelForCvm");
			case "createCloudContentViewModel":
				return new Closure(this, "createCloudContentViewModel");
			case "getIsSeriesFolder":
				return new Closure(this, "getIsSeriesFolder");
			case "getOnePassFolderChildModel":
				return new Closure(this, "getOnePassFolderChildModel");
			case "getChannelLogoUrl":
				return new Closure(this, "getChannelLogoUrl");
			case "isAdSkip":
				return new Closure(this, "isAdSkip");
			case "mActualEndTime":
				return this.mActualEndTime;
			case "activateSingleItemFolderMode":
				return new Closure(this, "activateSingleItemFolderMode");
			case "mIndexListItem":
				return this.mIndexListItem;
			case "mIsPlayOnDeviceRequested":
				return this.mIsPlayOnDeviceRequested;
			case "isFolder":
				return new Closure(this, "isFolder");
			case "mMiniContentViewModel":
				return this.mMiniContentViewModel;
			case "getBroadbandOfferUrls":
				return new Closure(this, "getBroadbandOfferUrls");
			case "getFolderCount":
				return new Closure(this, "getFolderCount");
			case "getParentListModel":
				return new Closure(this, "getParentListModel");
			case "mDvrGmtOffset":
				return this.mDvrGmtOffset;
			case "mIsSeriesFolder":
				return this.mIsSeriesFolder;
			case "getContentId":
				return new Closure(this, "getContentId");
			case "createMyShowsChildListModel":
				return new Closure(this, "createMyShowsChildListModel");
			case "notifyItemModelChanged":
				return new Closure(this, "notifyItemModelChanged");
			case "mChannelLogoUrl":
				return this.mChannelLogoUrl;
			case "hasOnDemand":
				return new Closure(this, "hasOnDemand");
			case "getRecordingEndPosition":
				return new Closure(this, "getRecordingEndPosition");
			case "isSeries":
				return new Closure(this, "isSeries");
			case "getMyShowsChildListModelWithoutCleanup":
				return new Closure(this, "getMyShowsChildListModelWithoutCleanup");
			case "hasRecording":
				return new Closure(this, "hasRecording");
			case "mDeleted":
				return this.mDeleted;
			case "mSeasonInfo":
				return this.mSeasonInfo;
			case "onModelStarted":
				return new Closure(this, "onModelStarted");
			case "hasFolderCount":
				return new Closure(this, "hasFolderCount");
			case "mDevice":
				return this.mDevice;
			case "getSubtitle":
				return new Closure(this, "getSubtitle");
			case "mIsDownload":
				return this.mIsDownload;
			case "getHydraContentViewModel":
				return new Closure(this, "getHydraContentViewModel");
			case "getId":
				return new Closure(this, "getId");
			case "isNew":
				return new Closure(this, "isNew");
			case "mIsHd":
				return this.mIsHd;
			case "hasTitle":
				return new Closure(this, "hasTitle");
			case "expressDelete":
				return new Closure(this, "expressDelete");
			case "mIsTeam":
				return this.mIsTeam;
			case "mIsOnePass":
				return this.mIsOnePass;
			case "mIsLeague":
				return this.mIsLeague;
			case "getSeasonInfo":
				return new Closure(this, "getSeasonInfo");
			case "setScheduleFlowListener":
				return new Closure(this, "setScheduleFlowListener");
			case "getDevice":
				return new Closure(this, "getDevice");
			case "playOnDevice":
				return new Closure(this, "playOnDevice");
			case "mIsSeries":
				return this.mIsSeries;
			case "isSelected":
				return new Closure(this, "isSelected");
			case "mIsAdult":
				return this.mIsAdult;
			case "mListItemModelChangeListener":
				return this.mListItemModelChangeListener;
			case "getFallbackImageUrl":
				return new Closure(this, "getFallbackImageUrl");
			case "hasPlayedPercent":
				return new Closure(this, "hasPlayedPercent");
			case "mPartnerInfoModel":
				return this.mPartnerInfoModel;
			case "createCollectionContentViewModel":
				return new Closure(this, "createCollectionContentViewModel");
			case "shouldObscureAdultContent":
				return new Closure(this, "shouldObscureAdultContent");
			case "mInfoCardModel":
				return this.mInfoCardModel;
			case "mActionListModel":
				return this.mActionListModel;
			case "createIfYouLikeThisModel":
				return new Closure(this, "createIfYouLikeThisModel");
			case "mHasTitle":
				return this.mHasTitle;
			case "isChildOfWishlist":
				return new Closure(this, "isChildOfWishlist");
			case "hasOriginalAirDate":
				return new Closure(this, "hasOriginalAirDate");
			case "hasSubtitle":
				return new Closure(this, "hasSubtitle");
			case "mListModel":
				return this.mListModel;
			case "mScheduledStartTime":
				return this.mScheduledStartTime;
			case "getMyShowsChildListModel":
				return new Closure(this, "getMyShowsChildListModel");
			case "isSpecialFolder":
				return new Closure(this, "isSpecialFolder");
			case "get_itemId":
				return new Closure(this, "get_itemId");
			case "getActionListModel":
				return new Closure(this, "getActionListModel");
			case "isDeleted":
				return new Closure(this, "isDeleted");
			case "mActualStartTime":
				return this.mActualStartTime;
			case "getDisplayTime":
				return new Closure(this, "getDisplayTime");
			case "mMyShowsListModel":
				return this.mMyShowsListModel;
			case "onModelError":
				return new Closure(this, "onModelError");
			case "onModelReady":
				return new Closure(this, "onModelReady");
			case "mCopyProtectedExpired":
				return this.mCopyProtectedExpired;
			case "getContentImageModel":
				return new Closure(this, "getContentImageModel");
			case "hasSeasonInfo":
				return new Closure(this, "hasSeasonInfo");
			case "getImageUrl":
				return new Closure(this, "getImageUrl");
			case "mScheduledEndTime":
				return this.mScheduledEndTime;
			case "getSingleItemGroupDeleteMode":
				return new Closure(this, "getSingleItemGroupDeleteMode");
			case "onModelUpdateInProgress":
				return new Closure(this, "onModelUpdateInProgress");
			case "mExpired":
				return this.mExpired;
			case "setIndex":
				return new Closure(this, "setIndex");
			case "inSelectionMode":
				return new Closure(this, "inSelectionMode");
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "logItemSelectedEvent":
				return new Closure(this, "logItemSelectedEvent");
			case "destroy":
				return new Closure(this, "destroy");
			case "hasDisplayTime":
				return new Closure(this, "hasDisplayTime");
			case "removeDeletionListener":
				return new Closure(this, "removeDeletionListener");
			case "mIsSuggestion":
				return this.mIsSuggestion;
			case "mIsPartialRecording":
				return this.mIsPartialRecording;
			case "mQuickPlayListener":
				return this.mQuickPlayListener;
			case "isStreamingAvailable":
				return new Closure(this, "isStreamingAvailable");
			case "getSelectionCount":
				return new Closure(this, "getSelectionCount");
			case "logDynamicItemSelect":
				return new Closure(this, "logDynamicItemSelect");
			case "mTitleModel":
				return this.mTitleModel;
			case "createCollectionContentViewModelInternal":
				return new Closure(this, "createCollectionContentViewModelInternal");
			case "mMyShowsFilterList":
				return this.mMyShowsFilterList;
			case "mKeepForever":
				return this.mKeepForever;
			case "getDescription":
				return new Closure(this, "getDescription");
			case "mIsWishlist":
				return this.mIsWishlist;
			case "mStatusIndicator":
				return this.mStatusIndicator;
			case "isAdult":
				return new Closure(this, "isAdult");
			case "getRecordingStartPosition":
				return new Closure(this, "getRecordingStartPosition");
			case "isMovie":
				return new Closure(this, "isMovie");
			case "mSelectionDelegate":
				return this.mSelectionDelegate;
			case "addDeletionListener":
				return new Closure(this, "addDeletionListener");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Unboxed read for the numeric fields. mIndexListItem is widened from int to double, and other
	 * names go to the base class.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field) {
			case "mActualEndTime":
				return this.mActualEndTime;
			case "mIndexListItem":
				return this.mIndexListItem;
			case "mDvrGmtOffset":
				return this.mDvrGmtOffset;
			case "mScheduledStartTime":
				return this.mScheduledStartTime;
			case "mActualStartTime":
				return this.mActualStartTime;
			case "mScheduledEndTime":
				return this.mScheduledEndTime;
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Appends every instance field declared here, then lets the base class add its own. Method
	 * names and static fields are not included.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mQuickPlayListener");
		baseArr.push("mMiniContentViewModel");
		baseArr.push("mIsPartialRecording");
		baseArr.push("mActualEndTime");
		baseArr.push("mActualStartTime");
		baseArr.push("mScheduledStartTime");
		baseArr.push("mScheduledEndTime");
		baseArr.push("mListItemModelChangeListener");
		baseArr.push("mSingleItemFolderMode");
		baseArr.push("mDevice");
		baseArr.push("mActionListModel");
		baseArr.push("mDvrGmtOffset");
		baseArr.push("mSelectionListener");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mSeasonInfo");
		baseArr.push("mTitleModel");
		baseArr.push("mPartnerInfoModel");
		baseArr.push("mChannelLogoUrl");
		baseArr.push("mOnePassFolderModel");
		baseArr.push("mMyShowsListModel");
		baseArr.push("mListModel");
		baseArr.push("mIsOnePass");
		baseArr.push("mFolderType");
		baseArr.push("mDeleted");
		baseArr.push("mHasTitle");
		baseArr.push("mIsSeriesFolder");
		baseArr.push("mCopyProtectedExpiresSoon");
		baseArr.push("mCopyProtectedExpired");
		baseArr.push("mKeepForever");
		baseArr.push("mExpiresSoon");
		baseArr.push("mExpired");
		baseArr.push("mIsAdult");
		baseArr.push("mIsHd");
		baseArr.push("mIsSuggestion");
		baseArr.push("mIsWishlist");
		baseArr.push("mIsLeague");
		baseArr.push("mIsTeam");
		baseArr.push("mIsSeries");
		baseArr.push("mIsDownload");
		baseArr.push("mInProgress");
		baseArr.push("mIsPlayOnDeviceRequested");
		baseArr.push("mInfoCardModel");
		baseArr.push("mIndexListItem");
		baseArr.push("mMyShowsFilterList");
		baseArr.push("mMyShowsItem");
		baseArr.push("mSelectionDelegate");
		baseArr.push("mStatusIndicator");
		baseArr.push("itemId");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Name-based call. Arguments are taken from dynargs by position and coerced or cast to the
	 * parameter types. Methods that return nothing yield null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getTitleModel":
				return this.getTitleModel();
			case "getPlayedPercent":
				return this.getPlayedPercent();
			case "getInfoCardModel":
				return this.getInfoCardModel();
			case "getStatusIndicator":
				return this.getStatusIndicator();
			case "getOriginalAirDate":
				return this.getOriginalAirDate();
			case "isOnePass":
				return this.isOnePass();
			case "createOnePassFolderChildModel":
				return this.createOnePassFolderChildModel((IOnePassFolderModelListener) dynargs.__get(0), haxe.lang.Runtime.toBool(dynargs.__get(1)), (OnePassSort) dynargs.__get(2));
			case "isWishList":
				return this.isWishList();
			case "getFilteredOnDemandAvailability":
				return this.getFilteredOnDemandAvailability();
			case "onModelChanged":
				this.onModelChanged();
				return null;
			// These six names are not called directly. They go through Runtime.slowCallField,
			// which resolves the method on this object by name when called.
			case "getId":
			case "getPosition":
			case "setIndex":
			case "getSelectableItemUniqueId":
			case "getSelectionCount":
			case "destroy":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "onContentDeleted":
				this.onContentDeleted();
				return null;
			case "getPartnerInfoModel":
				return this.getPartnerInfoModel();
			case "cleanupOldModels":
				this.cleanupOldModels();
				return null;
			case "isTeam":
				return this.isTeam();
			case "getFolderType":
				return this.getFolderType();
			case "setSelected":
				this.setSelected(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "getCollectionId":
				return this.getCollectionId();
			case "createContentViewModel":
				return this.createContentViewModel((ContentDetailLevel) dynargs.__get(0));
			case "cloneListItemModelForCvm":
				return this.cloneListItemModelForCvm();
			case "createCloudContentViewModel":
				return this.createCloudContentViewModel();
			case "getIsSeriesFolder":
				return this.getIsSeriesFolder();
			case "getOnePassFolderChildModel":
				return this.getOnePassFolderChildModel((IOnePassFolderModelListener) dynargs.__get(0), haxe.lang.Runtime.toBool(dynargs.__get(1)), (OnePassSort) dynargs.__get(2));
			case "getChannelLogoUrl":
				return this.getChannelLogoUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "isAdSkip":
				return this.isAdSkip();
			case "activateSingleItemFolderMode":
				this.activateSingleItemFolderMode(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "isFolder":
				return this.isFolder();
			case "getBroadbandOfferUrls":
				return this.getBroadbandOfferUrls(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getFolderCount":
				return this.getFolderCount();
			case "getParentListModel":
				return this.getParentListModel();
			case "getContentId":
				return this.getContentId();
			case "createMyShowsChildListModel":
				return this.createMyShowsChildListModel();
			case "notifyItemModelChanged":
				this.notifyItemModelChanged();
				return null;
			case "hasOnDemand":
				return this.hasOnDemand();
			case "getRecordingEndPosition":
				return this.getRecordingEndPosition();
			case "isSeries":
				return this.isSeries();
			case "getMyShowsChildListModelWithoutCleanup":
				return this.getMyShowsChildListModelWithoutCleanup();
			case "hasRecording":
				return this.hasRecording();
			case "onModelStarted":
				this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "hasFolderCount":
				return this.hasFolderCount();
			case "getSubtitle":
				return this.getSubtitle();
			case "getHydraContentViewModel":
				return this.getHydraContentViewModel();
			case "isNew":
				return this.isNew();
			case "hasTitle":
				return this.hasTitle();
			case "expressDelete":
				this.expressDelete();
				return null;
			case "getSeasonInfo":
				return this.getSeasonInfo();
			case "setScheduleFlowListener":
				this.setScheduleFlowListener((IScheduleFlowListener) dynargs.__get(0));
				return null;
			case "getDevice":
				return this.getDevice();
			case "playOnDevice":
				this.playOnDevice((IStreamingFlowListener) dynargs.__get(0), (ISideLoadingActionFlowListener) dynargs.__get(1), (IQuickPlayListener) dynargs.__get(2));
				return null;
			case "isSelected":
				return this.isSelected();
			case "getFallbackImageUrl":
				return this.getFallbackImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "hasPlayedPercent":
				return this.hasPlayedPercent();
			case "createCollectionContentViewModel":
				return this.createCollectionContentViewModel();
			case "shouldObscureAdultContent":
				return this.shouldObscureAdultContent();
			case "createIfYouLikeThisModel":
				return this.createIfYouLikeThisModel();
			case "isChildOfWishlist":
				return this.isChildOfWishlist();
			case "hasOriginalAirDate":
				return this.hasOriginalAirDate();
			case "hasSubtitle":
				return this.hasSubtitle();
			case "getMyShowsChildListModel":
				return this.getMyShowsChildListModel();
			case "isSpecialFolder":
				return this.isSpecialFolder();
			case "get_itemId":
				return this.get_itemId();
			case "getActionListModel":
				return this.getActionListModel();
			case "isDeleted":
				return this.isDeleted();
			case "getDisplayTime":
				return this.getDisplayTime();
			case "onModelError":
				this.onModelError((ModelError) dynargs.__get(0));
				return null;
			case "onModelReady":
				this.onModelReady();
				return null;
			case "getContentImageModel":
				return this.getContentImageModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
			case "hasSeasonInfo":
				return this.hasSeasonInfo();
			case "getImageUrl":
				return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), (ImageUrlType) dynargs.__get(2));
			case "getSingleItemGroupDeleteMode":
				return this.getSingleItemGroupDeleteMode();
			case "onModelUpdateInProgress":
				this.onModelUpdateInProgress();
				return null;
			case "inSelectionMode":
				return this.inSelectionMode();
			case "logItemSelectedEvent":
				this.logItemSelectedEvent();
				return null;
			case "hasDisplayTime":
				return this.hasDisplayTime();
			case "removeDeletionListener":
				this.removeDeletionListener((IDeletionListener) dynargs.__get(0));
				return null;
			case "isStreamingAvailable":
				return this.isStreamingAvailable();
			case "logDynamicItemSelect":
				this.logDynamicItemSelect();
				return null;
			case "createCollectionContentViewModelInternal":
				return this.createCollectionContentViewModelInternal((ContentDetailLevel) dynargs.__get(0));
			case "getDescription":
				return this.getDescription();
			case "isAdult":
				return this.isAdult();
			case "getRecordingStartPosition":
				return this.getRecordingStartPosition();
			case "isMovie":
				return this.isMovie();
			case "addDeletionListener":
				this.addDeletionListener((IDeletionListener) dynargs.__get(0));
				return null;
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mCopyProtectedExpiresSoon":
				this.mCopyProtectedExpiresSoon = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSingleItemFolderMode":
				this.mSingleItemFolderMode = haxe.lang.Runtime.toBool(value);
				return value;
			case "mInProgress":
				this.mInProgress = haxe.lang.Runtime.toBool(value);
				return value;
			case "mMyShowsItem":
				this.mMyShowsItem = (MyShowsItem) value;
				return value;
			case "mOnePassFolderModel":
				this.mOnePassFolderModel = (OnePassFolderModel) value;
				return value;
			case "mSelectionListener":
				this.mSelectionListener = (IListItemSelectionListener) value;
				return value;
			case "mExpiresSoon":
				this.mExpiresSoon = haxe.lang.Runtime.toBool(value);
				return value;
			case "mFolderType":
				this.mFolderType = (MyShowsFolderType) value;
				return value;
			case "itemId":
				this.itemId = (Id) value;
				return value;
			case "mActualEndTime":
				this.mActualEndTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mIndexListItem":
				this.mIndexListItem = haxe.lang.Runtime.toInt(value);
				return value;
			case "mIsPlayOnDeviceRequested":
				this.mIsPlayOnDeviceRequested = haxe.lang.Runtime.toBool(value);
				return value;
			case "mMiniContentViewModel":
				this.mMiniContentViewModel = (ContentViewModel) value;
				return value;
			case "mDvrGmtOffset":
				this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mIsSeriesFolder":
				this.mIsSeriesFolder = haxe.lang.Runtime.toBool(value);
				return value;
			case "mChannelLogoUrl":
				this.mChannelLogoUrl = haxe.lang.Runtime.toString(value);
				return value;
			case "mDeleted":
				this.mDeleted = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSeasonInfo":
				this.mSeasonInfo = (SeasonInfo) value;
				return value;
			case "mDevice":
				this.mDevice = (Device) value;
				return value;
			case "mIsDownload":
				this.mIsDownload = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsHd":
				this.mIsHd = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsTeam":
				this.mIsTeam = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsOnePass":
				this.mIsOnePass = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsLeague":
				this.mIsLeague = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsSeries":
				this.mIsSeries = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsAdult":
				this.mIsAdult = haxe.lang.Runtime.toBool(value);
				return value;
			case "mListItemModelChangeListener":
				this.mListItemModelChangeListener = (ListItemModelChangeListener) value;
				return value;
			case "mPartnerInfoModel":
				this.mPartnerInfoModel = (PartnerInfoModel) value;
				return value;
			case "mInfoCardModel":
				this.mInfoCardModel = (InfoCardModel) value;
				return value;
			case "mActionListModel":
				this.mActionListModel = (ActionListModelImpl) value;
				return value;
			case "mHasTitle":
				this.mHasTitle = haxe.lang.Runtime.toBool(value);
				return value;
			case "mListModel":
				this.mListModel = (MyShowsListModel) value;
				return value;
			case "mScheduledStartTime":
				this.mScheduledStartTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mActualStartTime":
				this.mActualStartTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mMyShowsListModel":
				this.mMyShowsListModel = (MyShowsListModel) value;
				return value;
			case "mCopyProtectedExpired":
				this.mCopyProtectedExpired = haxe.lang.Runtime.toBool(value);
				return value;
			case "mScheduledEndTime":
				this.mScheduledEndTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mExpired":
				this.mExpired = haxe.lang.Runtime.toBool(value);
				return value;
			case "mScheduleFlowListener":
				this.mScheduleFlowListener = (IScheduleFlowListener) value;
				return value;
			case "mIsSuggestion":
				this.mIsSuggestion = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsPartialRecording":
				this.mIsPartialRecording = haxe.lang.Runtime.toBool(value);
				return value;
			case "mQuickPlayListener":
				this.mQuickPlayListener = (IQuickPlayListener) value;
				return value;
			case "mTitleModel":
				this.mTitleModel = (TivoTitleModelImpl) value;
				return value;
			case "mMyShowsFilterList":
				this.mMyShowsFilterList = (MyShowsFilterListModel) value;
				return value;
			case "mKeepForever":
				this.mKeepForever = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsWishlist":
				this.mIsWishlist = haxe.lang.Runtime.toBool(value);
				return value;
			case "mStatusIndicator":
				this.mStatusIndicator = (MyShowsStatusIndicator) value;
				return value;
			case "mSelectionDelegate":
				this.mSelectionDelegate = (ListItemSelectionDelegateInternal) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric write. The int cast truncates mIndexListItem, so 3.9 stores 3, while the method
	 * still returns 3.9.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field) {
			case "mActualEndTime":
				this.mActualEndTime = value;
				return value;
			case "mIndexListItem":
				this.mIndexListItem = (int) value;
				return value;
			case "mDvrGmtOffset":
				this.mDvrGmtOffset = value;
				return value;
			case "mScheduledStartTime":
				this.mScheduledStartTime = value;
				return value;
			case "mActualStartTime":
				this.mActualStartTime = value;
				return value;
			case "mScheduledEndTime":
				this.mScheduledEndTime = value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Replaces the mode computed at construction. It affects createContentViewModel,
	 * createOnePassFolderChildModel, getSelectableItemUniqueId and getSingleItemGroupDeleteMode.
	 */
	public void activateSingleItemFolderMode(boolean activate) {
		this.mSingleItemFolderMode = activate;
	}
	
	
	/**
	 * Deletion listeners exist only on a MyShowsListDeletionDelegate. With another delegate type,
	 * or none, the call does nothing.
	 */
	public void addDeletionListener(IDeletionListener listener) {
		if (((this.mSelectionDelegate) instanceof MyShowsListDeletionDelegate)) {
			((MyShowsListDeletionDelegate)(this.mSelectionDelegate)).addDeletionListener(listener);
		}
	}
	
	
	/**
	 * Destroys and forgets the child list and the one-pass folder. The action list is only
	 * dropped, so the next getActionListModel call builds a fresh one from the current
	 * hasRecording result.
	 */
	public void cleanupOldModels() {
		if (this.mOnePassFolderModel != null) {
			this.mOnePassFolderModel.destroy();
			this.mOnePassFolderModel = null;
		}
		if (this.mMyShowsListModel != null) {
			this.mMyShowsListModel.destroy();
			this.mMyShowsListModel = null;
		}
		this.mActionListModel = null;
	}
	
	
	/**
	 * Makes a separate row for a detail view. The entry and delegate are cloned, the title is
	 * forced, and no filter list, schedule listener, selection listener or parent list is carried
	 * over. With no parent list, the clone never enters single-item folder mode and its change
	 * notices reach no one.
	 */
	public MyShowsListItemModelImpl cloneListItemModelForCvm() {
		return new MyShowsListItemModelImpl(( ( (this.mSelectionDelegate != null) ) ? (((MyShowsListDeletionDelegate)(this.mSelectionDelegate)).clone()) : (null) ), this.mIndexListItem, (MyShowsItem) this.mMyShowsItem.clone(), null, null, true, this.mDvrGmtOffset, null, null);
	}
	
	
	/**
	 * Wraps this row's own entry, not a clone, in a cloud recording view model with no second
	 * argument.
	 */
	public ContentViewModel createCloudContentViewModel() {
		return new CloudRecordingContentViewModelImpl(this.mMyShowsItem, null);
	}
	
	
	public ContentViewModel createCollectionContentViewModel() {
		return this.createCollectionContentViewModelInternal(null);
	}
	
	
	/**
	 * Builds a new Collection from the entry when it has a collection id. The id, type, title and
	 * genres are copied, and genres are mapped element by element through a shared mapper.
	 * HIGHLIGHT gives a limited view. Any other level, including null, gives a full collection
	 * view backed by a clone of this row. Without a collection id the result is null.
	 */
	public AbstractContentViewModelImpl createCollectionContentViewModelInternal(ContentDetailLevel detailLevel) {
		final Object collectionIdValue = this.mMyShowsItem.mFields.get(219);
		final Id collectionId = ( (collectionIdValue == null) ) ? (null) : ((Id) collectionIdValue) ;
		if (collectionId != null) {
			final Collection collection = Collection.create();
			collection.mDescriptor.auditSetValue(219, collectionId);
			collection.mFields.set(219, collectionId);
			final Object typeValue = this.mMyShowsItem.mFields.get(220);
			final CollectionType type = ( (typeValue == null) ) ? (null) : ((CollectionType) typeValue) ;
			collection.mDescriptor.auditSetValue(220, type);
			collection.mFields.set(220, type);
			final MyShowsItem item = this.mMyShowsItem;
			item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
			final String title = haxe.lang.Runtime.toString(item.mFields.get(143));
			collection.mDescriptor.auditSetValue(143, title);
			collection.mFields.set(143, title);
			MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun genreMapper;
			// The genre mapper has no per-call state. It is created once and then reused from its
			// static slot on later calls.
			if (MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun.__hx_current != null) {
				genreMapper = MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun.__hx_current;
			}
			else {
				genreMapper = new MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun();
				MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun.__hx_current = genreMapper;
			}
			item.mDescriptor.auditGetValue(265, item.mHasCalled.exists(265), item.mFields.exists(265));
			final Array genres = Lambda.array(((Array) item.mFields.get(265)).map(genreMapper));
			collection.mDescriptor.auditSetValue(238, genres);
			collection.mFields.set(238, genres);
			if (detailLevel != null && detailLevel == ContentDetailLevel.HIGHLIGHT) {
				return new LimitedContentViewModelImpl(collection, null, null, null, null, null, null, null, null, null);
			}
			return new CollectionContentViewModelImpl(collection, this.cloneListItemModelForCvm(), null, null);
		}
		return null;
	}
	
	
	/**
	 * Picks the view model from how MdoUtil classifies the entry's recording id, tested in order:
	 * content locator, cloud recording, recording, team. If none match, a collection view is built
	 * unless the entry is a special folder, in which case nothing is built. Single-item folder
	 * mode skips the tests and always builds the collection view. A null entry returns null.
	 */
	public ContentViewModel createContentViewModel(ContentDetailLevel detailLevel) {
		final MyShowsItem item = this.mMyShowsItem;
		if (item == null) {
			return null;
		}
		AbstractContentViewModelImpl contentViewModel = null;
		item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
		final Id recordingId = (Id) item.mFields.get(489);
		if ( !(this.mSingleItemFolderMode) ) {
			// For a content locator, a new Content is assembled from the entry's content id,
			// collection id, type, title and genres, then shown as a program view. The adult flag
			// passed along comes from the entry's IS_ADULT attribute.
			if (MdoUtil.isContentLocator(recordingId)) {
				final Content content = Content.create();
				final Object contentIdValue = item.mFields.get(22);
				final Id contentId = ( (contentIdValue == null) ) ? (null) : ((Id) contentIdValue) ;
				content.mDescriptor.auditSetValue(22, contentId);
				content.mFields.set(22, contentId);
				final Object collectionIdValue = item.mFields.get(219);
				final Id collectionId = ( (collectionIdValue == null) ) ? (null) : ((Id) collectionIdValue) ;
				content.mDescriptor.auditSetValue(219, collectionId);
				content.mFields.set(219, collectionId);
				final Object typeValue = item.mFields.get(220);
				final CollectionType type = ( (typeValue == null) ) ? (null) : ((CollectionType) typeValue) ;
				content.mDescriptor.auditSetValue(220, type);
				content.mFields.set(220, type);
				item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
				final String title = haxe.lang.Runtime.toString(item.mFields.get(143));
				content.mDescriptor.auditSetValue(143, title);
				content.mFields.set(143, title);
				MyShowsListItemModelImpl_createContentViewModel_857__Fun genreMapper;
				if (MyShowsListItemModelImpl_createContentViewModel_857__Fun.__hx_current != null) {
					genreMapper = MyShowsListItemModelImpl_createContentViewModel_857__Fun.__hx_current;
				}
				else {
					genreMapper = new MyShowsListItemModelImpl_createContentViewModel_857__Fun();
					MyShowsListItemModelImpl_createContentViewModel_857__Fun.__hx_current = genreMapper;
				}
				item.mDescriptor.auditGetValue(265, item.mHasCalled.exists(265), item.mFields.exists(265));
				final Array genres = Lambda.array(((Array) item.mFields.get(265)).map(genreMapper));
				content.mDescriptor.auditSetValue(238, genres);
				content.mFields.set(238, genres);
				// Season-based info is written with the SEASON episode guide type and the season
				// number. Otherwise the YEAR guide type is set, and the value from getSeasonNumber
				// is stored under key 1085.
				if (this.hasSeasonInfo()) {
					final SeasonInfo seasonInfo = this.getSeasonInfo();
					if (seasonInfo.isSeasonBased()) {
						content.mDescriptor.auditSetValue(244, EpisodeGuideType.SEASON);
						content.mFields.set(244, EpisodeGuideType.SEASON);
						final Integer seasonNumber = seasonInfo.getSeasonNumber();
						content.mDescriptor.auditSetValue(292, seasonNumber);
						content.mFields.set(292, seasonNumber);
					}
					else {
						content.mDescriptor.auditSetValue(244, EpisodeGuideType.YEAR);
						content.mFields.set(244, EpisodeGuideType.YEAR);
						final Integer seasonYear = seasonInfo.getSeasonNumber();
						content.mDescriptor.auditSetValue(1085, seasonYear);
						content.mFields.set(1085, seasonYear);
					}
				}
				if (detailLevel != null && detailLevel == ContentDetailLevel.HIGHLIGHT) {
					contentViewModel = new LimitedContentViewModelImpl(content, null, false, null, null, null, false, MdoUtil.msiHasAttribute(this.mMyShowsItem, MyShowsItemAttribute.IS_ADULT), null, null);
				}
				else {
					contentViewModel = new ProgramContentViewModelImpl(content, null, false, MdoUtil.msiHasAttribute(this.mMyShowsItem, MyShowsItemAttribute.IS_ADULT), null, null);
				}
			}
			else if (MdoUtil.isCloudRecordingId(recordingId)) {
				// A cloud recording opens on the entry itself: limited for HIGHLIGHT, the cloud
				// recording view otherwise.
				if (detailLevel == ContentDetailLevel.HIGHLIGHT) {
					contentViewModel = new LimitedContentViewModelImpl(this.mMyShowsItem, null, null, null, null, null, null, null, null, null);
				}
				else {
					contentViewModel = new CloudRecordingContentViewModelImpl(this.mMyShowsItem, null);
				}
			}
			else if (MdoUtil.isRecordingId(recordingId)) {
				if (detailLevel == ContentDetailLevel.HIGHLIGHT) {
					// When the parent list belongs to a wishlist folder, the limited recording
					// view is typed WISHLIST. Otherwise no type is passed.
					contentViewModel = new LimitedContentViewModelImpl(this.mMyShowsItem, null, false, null, ( ( (this.isChildOfWishlist()) ) ? (ContentViewModelType.WISHLIST) : (null) ), null, null, null, null, null);
				}
				else {
					contentViewModel = new RecordingContentViewModelImpl(this.mMyShowsItem, null);
				}
			}
			else if (MdoUtil.isTeamId(recordingId)) {
				// A team view wraps a new Team named by the entry's title and keyed by the
				// recording id. The full team view gets a clone of this row.
				item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
				final Team team = Team.create(haxe.lang.Runtime.toString(item.mFields.get(143)));
				team.mDescriptor.auditSetValue(363, recordingId);
				team.mFields.set(363, recordingId);
				if (detailLevel == ContentDetailLevel.HIGHLIGHT) {
					contentViewModel = new LimitedContentViewModelImpl(team, null, null, null, null, null, null, null, null, null);
				}
				else {
					contentViewModel = new TeamContentViewModelImpl(team, this.cloneListItemModelForCvm());
				}
			}
			else if ( !(MdoUtil.isSpecialFolder(this.mMyShowsItem)) ) {
				contentViewModel = this.createCollectionContentViewModelInternal(detailLevel);
			}
		}
		else {
			contentViewModel = this.createCollectionContentViewModelInternal(detailLevel);
		}
		// Every view that is built reports changes back to this row. When the entry has a
		// collection id, the view's play-next arguments take the view type of the sort saved for
		// that collection. Team ids are also passed as teamId.
		if (contentViewModel != null) {
			contentViewModel.setContentViewModelChangeListener(this);
			final MyShowsItem currentItem = this.mMyShowsItem;
			currentItem.mHasCalled.set(219, Boolean.valueOf(true));
			if (currentItem.mFields.get(219) != null) {
				currentItem.mDescriptor.auditGetValue(219, currentItem.mHasCalled.exists(219), currentItem.mFields.exists(219));
				final Id collectionId = (Id) currentItem.mFields.get(219);
				final OnePassCollectionSort sort = MyShowsStickyData.getInstance().getSortForOnePassFolder(collectionId);
				contentViewModel.getPlayNextArguments().viewType = sort.getViewType();
				if (MdoUtil.isTeamId(recordingId)) {
					contentViewModel.getPlayNextArguments().teamId = recordingId;
				}
			}
		}
		return contentViewModel;
	}
	
	
	/**
	 * Recommendations are keyed only by collection id. An entry without one yields null.
	 */
	public IfYouLikeThisListModel createIfYouLikeThisModel() {
		final Object collectionIdValue = this.mMyShowsItem.mFields.get(219);
		final Id collectionId = ( (collectionIdValue == null) ) ? (null) : ((Id) collectionIdValue) ;
		if (collectionId != null) {
			return new IfYouLikeThisListModelImpl(collectionId, null, null);
		}
		return null;
	}
	
	
	/**
	 * Only folders get a child list. The streaming movies folder is sorted by title and every
	 * other folder by start time, so a WISHLIST folder gets startTime. The selection listener
	 * comes from the current delegate when there is one, otherwise from the listener given at
	 * construction. The new list gets its own deletion delegate with the same schedule listener.
	 */
	public MyShowsListModel createMyShowsChildListModel() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		if (haxe.lang.Runtime.toBool(item.mFields.get(1512))) {
			final MyShowsSort msSort = ( (this.mFolderType == MyShowsFolderType.STREAMING_MOVIES) ) ? (MyShowsSort.title) : (MyShowsSort.startTime) ;
			final MyShowsListModelImpl listModel = new MyShowsListModelImpl(this.mMyShowsItem, null, msSort, this.mScheduleFlowListener, this.mIsSeriesFolder, this.mMyShowsFilterList);
			final IListItemSelectionListener listener = ( (this.mSelectionDelegate != null) ) ? (this.mSelectionDelegate.getListener()) : (this.mSelectionListener) ;
			listModel.setSelectionDelegate(new MyShowsListDeletionDelegate(listModel, listener, this.mScheduleFlowListener));
			return listModel;
		}
		return null;
	}
	
	
	/**
	 * Two routes lead to a folder model. Series folders use the collection id, or the recording id
	 * for teams. Otherwise a row in single-item folder mode is opened as a folder of its own
	 * collection. Any other row, or a series folder without an id, yields null. itemSelectable and
	 * sort are passed through unchanged.
	 */
	public OnePassFolderModel createOnePassFolderChildModel(IOnePassFolderModelListener listener, boolean itemSelectable, OnePassSort sort) {
		if (this.mIsSeriesFolder) {
			final IListItemSelectionListener selectionListener = ( (this.mSelectionDelegate != null) ) ? (this.mSelectionDelegate.getListener()) : (this.mSelectionListener) ;
			Id collectionId;
			if (this.mIsTeam) {
				final MyShowsItem item = this.mMyShowsItem;
				// Below the version compared here, team folders use a dedicated team model keyed
				// by the recording id. At or above it, the recording id serves as the collection
				// id for the ordinary folder model.
				if (MindVersionCheck.getVersion(null, null) < 29) {
					item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
					final Id recordingId = (Id) item.mFields.get(489);
					return new TeamPassFolderModelImpl(recordingId, listener, selectionListener, this.mScheduleFlowListener);
				}
				item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
				collectionId = (Id) item.mFields.get(489);
			}
			else {
				final MyShowsItem item = this.mMyShowsItem;
				final boolean hasItem = item != null;
				boolean hasCollectionId = false;
				if (hasItem) {
					item.mHasCalled.set(219, Boolean.valueOf(true));
					hasCollectionId = item.mFields.get(219) != null;
				}
				if (hasItem && hasCollectionId) {
					item.mDescriptor.auditGetValue(219, item.mHasCalled.exists(219), item.mFields.exists(219));
					collectionId = (Id) item.mFields.get(219);
				}
				else {
					collectionId = null;
				}
			}
			if (collectionId != null) {
				// The folder starts from the filter currently selected in the filter list. With no
				// filter list, or no selected filter, ALL is used.
				MyShowsFilterType filterType = MyShowsFilterType.ALL;
				if (this.mMyShowsFilterList != null) {
					final MyShowsFilterListItemModel selectedFilter = this.mMyShowsFilterList.getFilterItemModel();
					if (selectedFilter != null) {
						filterType = selectedFilter.getType();
					}
				}
				return new OnePassFolderModelImpl(listener, collectionId, this.mTitleModel.getTitle(), selectionListener, this.mScheduleFlowListener, Boolean.valueOf(itemSelectable), filterType, sort, null, null, null);
			}
		}
		else if (this.mSingleItemFolderMode) {
			MyShowsFilterType filterType1 = MyShowsFilterType.ALL;
			if (this.mMyShowsFilterList != null) {
				final MyShowsFilterListItemModel selectedFilter1 = this.mMyShowsFilterList.getFilterItemModel();
				if (selectedFilter1 != null) {
					filterType1 = selectedFilter1.getType();
				}
			}
			// Side effect: from here on getFolderType reports SERIES for this row, whatever the
			// constructor decided.
			this.mFolderType = MyShowsFolderType.SERIES;
			final MyShowsItem item = this.mMyShowsItem;
			// The collection id is read without a presence probe. The constructor enables this
			// mode only when one exists, but activateSingleItemFolderMode can turn it on for any
			// row.
			item.mDescriptor.auditGetValue(219, item.mHasCalled.exists(219), item.mFields.exists(219));
			final Id collectionId1 = (Id) item.mFields.get(219);
			final String title = this.mTitleModel.getTitle();
			final IListItemSelectionListener listener1 = ( (this.mSelectionDelegate != null) ) ? (this.mSelectionDelegate.getListener()) : (this.mSelectionListener) ;
			return new OnePassFolderModelImpl(listener, collectionId1, title, listener1, this.mScheduleFlowListener, Boolean.valueOf(itemSelectable), filterType1, sort, null, null, null);
		}
		return null;
	}
	
	
	/**
	 * Teardown order matters. Listeners are dropped first. Deletion listeners must be removed
	 * before mSelectionDelegate is nulled, because the cast needs the reference. The quick-play
	 * model is then destroyed, and cleanupOldModels releases the child models.
	 */
	public void destroy() {
		this.mScheduleFlowListener = null;
		this.mListItemModelChangeListener = null;
		if (((this.mSelectionDelegate) instanceof MyShowsListDeletionDelegate)) {
			((MyShowsListDeletionDelegate)(this.mSelectionDelegate)).removeAllDeletionListeners();
		}
		this.mSelectionDelegate = null;
		this.mQuickPlayListener = null;
		if (this.mMiniContentViewModel != null) {
			this.mMiniContentViewModel.destroy();
			this.mMiniContentViewModel = null;
		}
		this.cleanupOldModels();
	}
	
	
	/**
	 * The work is handed to the core thread through a callable bound to this row, and this method
	 * returns at once.
	 */
	public void expressDelete() {
		CoreThread.transferToCoreThread(new MyShowsListItemModelImpl_expressDelete_1747__Fun(this));
	}
	
	
	/**
	 * Built once, and only while a selection delegate exists. It adds one delete action, for a
	 * recording or a bookmark depending on hasRecording, and a delete-all action for series and
	 * team rows. Without a delegate it logs the entry title at INFO and returns the cached model,
	 * which is null unless one was built while a delegate was present.
	 */
	public ActionListModel getActionListModel() {
		if ((this.mActionListModel == null) && (this.mSelectionDelegate != null)) {
			this.mActionListModel = new ActionListModelImpl();
			final ActionType type = ( (this.hasRecording()) ) ? (ActionType.DELETE_RECORDING) : (ActionType.DELETE_BOOKMARK) ;
			this.mActionListModel.addAction(type, new MyShowsDeleteItemAction(this, this.mSelectionDelegate));
			if ((this.mIsSeries) || (this.mIsTeam)) {
				this.mActionListModel.addAction(ActionType.DELETE_ALL, new DeleteMyShowsListAction(this, this.mSelectionDelegate));
			}
		}
		else if (this.mSelectionDelegate == null) {
			final ILogger logger = Logger.get();
			final MyShowsItem item = this.mMyShowsItem;
			String title;
			if (item == null) {
				title = "null";
			}
			else {
				item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
				title = haxe.lang.Runtime.toString(item.mFields.get(143));
			}
			haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.INFO, "MyShowsListItemModelImpl", "mMyShowsItem=" + title}));
		}
		return this.mActionListModel;
	}
	
	
	/**
	 * Each filtered on-demand availability is expanded into offer ids by a shared mapper. The ids
	 * are flattened into one array, and the device turns them into URLs at the requested size.
	 */
	public StringList getBroadbandOfferUrls(int width, int height) {
		MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun offerMapper;
		if (MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun.__hx_current != null) {
			offerMapper = MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun.__hx_current;
		}
		else {
			offerMapper = new MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun();
			MyShowsListItemModelImpl_getBroadbandOfferUrls_1304__Fun.__hx_current = offerMapper;
		}
		final Array<Id> idArray = Lambda.array(Lambda.flatMap(this.getFilteredOnDemandAvailability(), offerMapper));
		return new StringListImpl(this.mDevice.getBroadbandOfferUrls(idArray, width, height));
	}
	
	
	/**
	 * A missing logo id is treated as -1, which produces no URL. In that case null is returned and
	 * nothing is cached, so each call checks again. Once built, the URL is cached with the width
	 * of the first call, and later sizes do not rebuild it. Height is not passed to the URL
	 * builder.
	 */
	public String getChannelLogoUrl(int width, int height) {
		if (this.mChannelLogoUrl == null) {
			Object logoId = this.mMyShowsItem.mFields.get(1518);
			if (logoId == null) {
				logoId = -1;
			}
			if ( !(haxe.lang.Runtime.eq(logoId, -1)) ) {
				this.mChannelLogoUrl = ImageUtils.getChannelLogoUrl(this.mDevice.getChannelLogoBaseUrl(), haxe.lang.Runtime.toInt(logoId), width, null);
			}
		}
		return this.mChannelLogoUrl;
	}
	
	
	/**
	 * Null when the row has no entry or the entry has no collection id.
	 */
	public Id getCollectionId() {
		Id collectionId = null;
		if (this.mMyShowsItem != null) {
			final Object collectionIdValue = this.mMyShowsItem.mFields.get(219);
			if (collectionIdValue != null) {
				collectionId = (Id) collectionIdValue;
			}
		}
		return collectionId;
	}
	
	
	/**
	 * Null when the row has no entry or the entry has no content id.
	 */
	public Id getContentId() {
		Id contentId = null;
		if (this.mMyShowsItem != null) {
			final Object contentIdValue = this.mMyShowsItem.mFields.get(22);
			if (contentIdValue != null) {
				contentId = (Id) contentIdValue;
			}
		}
		return contentId;
	}
	
	
	/**
	 * Team rows get an image built from their recording id and title. Other rows get an entry
	 * image. Folders always count as suggested, and non-folders count as suggested only when
	 * checkSuggestion is set.
	 */
	public ContentImageModel getContentImageModel(int width, int height, boolean checkSuggestion) {
		final MyShowsItem item = this.mMyShowsItem;
		if (this.isTeam()) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			final Id recordingId = (Id) item.mFields.get(489);
			return ContentImageFactory.createImageInfoFromTeamId(recordingId, width, height, false, this.mTitleModel.getTitle());
		}
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		final boolean isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
		final boolean suggested = isFolder || checkSuggestion;
		return ContentImageFactory.createImageInfoFromMsi(this.mMyShowsItem, width, height, this.isMovie(), suggested, null, null);
	}
	
	
	public String getDescription() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(134, item.mHasCalled.exists(134), item.mFields.exists(134));
		return haxe.lang.Runtime.toString(item.mFields.get(134));
	}
	
	
	/**
	 * Reads the current device from the core singleton on every call. The constructor stores the
	 * result in mDevice, and the metadata marks this method test_overridable.
	 */
	public Device getDevice() {
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	/**
	 * Display time is the entry time in epoch milliseconds plus mDvrGmtOffset. For example,
	 * 1,000,000 with an offset of 3,600,000 gives 4,600,000. The date key is read without a
	 * presence probe.
	 */
	public double getDisplayTime() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(229, item.mHasCalled.exists(229), item.mFields.exists(229));
		final Date date = (Date) item.mFields.get(229);
		if (date.calendar == null) {
			date.calendar = new GregorianCalendar();
			date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
		}
		return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) + this.mDvrGmtOffset;
	}
	
	
	/**
	 * Returns the first fallback URL, or null when the builder returns null or an empty list.
	 */
	public String getFallbackImageUrl(int width, int height) {
		final Array<String> imageUrls = ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), this.mMyShowsItem, width, height);
		return ( ((( (imageUrls != null) ) && ( (imageUrls.length > 0) ) )) ) ? (imageUrls.__get(0)) : (null) ;
	}
	
	
	/**
	 * A null entry gives an empty array. Otherwise the entry's on-demand list is filtered against
	 * the streaming device types reported for the UI and for the host. isStreamingAvailable, the
	 * broadband offer URLs and the partner info all use this filtered list.
	 */
	public Array<OnDemandAvailability> getFilteredOnDemandAvailability() {
		final MyShowsItem item = this.mMyShowsItem;
		if (item == null) {
			return new Array<OnDemandAvailability>(new OnDemandAvailability[0]);
		}
		item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
		return MdoUtil.filterOnDemandAvailabilityAgainstDeviceType((Array) item.mFields.get(317), ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());
	}
	
	
	/**
	 * The count is coerced with toInt and returned as is. hasFolderCount tells whether it is
	 * meaningful.
	 */
	public int getFolderCount() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(657, item.mHasCalled.exists(657), item.mFields.exists(657));
		return haxe.lang.Runtime.toInt(item.mFields.get(657));
	}
	
	
	public MyShowsFolderType getFolderType() {
		return this.mFolderType;
	}
	
	
	/**
	 * Collects ids for an explore view. The recording id is passed as the item id only for
	 * recordings and cloud recordings. The content id is passed only for special folders and
	 * non-folders. Team rows use the recording id as the collection id. A missing year becomes 0.
	 * The long argument list is positional, so its order must match ExploreModelImpl's
	 * constructor.
	 */
	public ExploreModel getHydraContentViewModel() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
		final boolean isCloudRecording = MdoUtil.isCloudRecordingId((Id) item.mFields.get(489));
		boolean isRecording = false;
		if (!isCloudRecording) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			isRecording = MdoUtil.isRecordingId((Id) item.mFields.get(489));
		}
		Id id = null;
		if (isCloudRecording || isRecording) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			id = (Id) item.mFields.get(489);
		}
		final boolean isSpecialFolder = MdoUtil.isSpecialFolder(this.mMyShowsItem);
		boolean notAFolder = false;
		if (!isSpecialFolder) {
			item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
			notAFolder = !haxe.lang.Runtime.toBool(item.mFields.get(1512));
		}
		Id contentId = null;
		if (isSpecialFolder || notAFolder) {
			final Object contentIdValue = item.mFields.get(22);
			contentId = ( (contentIdValue == null) ) ? (null) : ((Id) contentIdValue) ;
		}
		Id collectionId;
		if (this.isTeam()) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			collectionId = (Id) item.mFields.get(489);
		}
		else {
			final Object collectionIdValue = item.mFields.get(219);
			collectionId = ( (collectionIdValue == null) ) ? (null) : ((Id) collectionIdValue) ;
		}
		final Object typeValue = item.mFields.get(220);
		final CollectionType collectionType = ( (typeValue != null) ) ? ((CollectionType) typeValue) : (null) ;
		item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
		final String title = haxe.lang.Runtime.toString(item.mFields.get(143));
		final Object yearValue = item.mFields.get(255);
		final Object movieYear = ( (yearValue == null) ) ? (Integer.valueOf(0)) : (yearValue) ;
		item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
		final Id recordingId = (Id) item.mFields.get(489);
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		final boolean isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
		return new ExploreModelImpl(collectionId, contentId, null, id, collectionType, title, haxe.lang.Runtime.toInt(movieYear), Boolean.valueOf(true), null, null, Integer.valueOf(-1), Integer.valueOf(-1), Boolean.valueOf(false), Boolean.valueOf(true), recordingId, Boolean.valueOf(isSpecialFolder), Boolean.valueOf(isFolder), null, null, null, null, this.mMyShowsFilterList, null, null, this.mFolderType);
	}
	
	
	/**
	 * String form of get_itemId, or null when there is no entry or no recording id.
	 */
	public String getId() {
		return ( (this.get_itemId() == null) ) ? (null) : (this.get_itemId().toString()) ;
	}
	
	
	/**
	 * Team rows get a showcase banner built from the recording id, and crop is ignored for them.
	 * Other rows need a collection id or a content id; the content id is checked only when the
	 * collection id is missing. The URL is then built with the league flag. With neither id, or
	 * without an entry, the result is null.
	 */
	public String getImageUrl(int width, int height, ImageUrlType crop) {
		if (this.mMyShowsItem == null) {
			return null;
		}
		final String imageBaseUrl = this.mDevice.getImageBaseUrl();
		final MyShowsItem item = this.mMyShowsItem;
		if (this.mIsTeam) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			return MdoUtil.buildImageUrlFromId(imageBaseUrl, (Id) item.mFields.get(489), ObjectType.TEAM, ImageUrlType.SHOWCASE_BANNER, width, height, null);
		}
		else {
			item.mHasCalled.set(219, Boolean.valueOf(true));
			final boolean hasCollectionId = item.mFields.get(219) != null;
			boolean hasContentId = false;
			if (!hasCollectionId) {
				item.mHasCalled.set(22, Boolean.valueOf(true));
				hasContentId = item.mFields.get(22) != null;
			}
			if (hasCollectionId || hasContentId) {
				return ImageUtils.buildContentImageUrl(width, height, crop, this.mMyShowsItem, this.mDevice, this.mIsLeague);
			}
		}
		return null;
	}
	
	
	/**
	 * Cached after the first success. While no content view model can be built, each call returns
	 * a new info card built from this row and caches nothing.
	 */
	public InfoCardModel getInfoCardModel() {
		if (this.mInfoCardModel == null) {
			final ContentViewModel cvm = this.createContentViewModel(null);
			if (cvm == null) {
				return new MyShowsItemInfoCardModelImpl(this);
			}
			this.mInfoCardModel = new InfoCardModelImpl(cvm, null);
		}
		return this.mInfoCardModel;
	}
	
	
	public boolean getIsSeriesFolder() {
		return this.mIsSeriesFolder;
	}
	
	
	/**
	 * Destroys any previous child list or one-pass folder before creating the new list, so a
	 * previously returned model must not be used afterwards. A non-folder still loses its old
	 * models and gets null.
	 */
	public MyShowsListModel getMyShowsChildListModel() {
		this.cleanupOldModels();
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		if (haxe.lang.Runtime.toBool(item.mFields.get(1512))) {
			return this.mMyShowsListModel = this.createMyShowsChildListModel();
		}
		return null;
	}
	
	
	/**
	 * Builds a start-time list without destroying or storing anything, so the caller owns it.
	 * Unlike createMyShowsChildListModel it has no deletion delegate and ignores the folder type.
	 */
	public MyShowsListModel getMyShowsChildListModelWithoutCleanup() {
		return new MyShowsListModelImpl(this.mMyShowsItem, null, MyShowsSort.startTime, this.mScheduleFlowListener, this.mIsSeriesFolder, this.mMyShowsFilterList);
	}
	
	
	/**
	 * Runs the same cleanup as getMyShowsChildListModel, then stores the result, which may be
	 * null.
	 */
	public OnePassFolderModel getOnePassFolderChildModel(IOnePassFolderModelListener listener, boolean itemSelectable, OnePassSort sort) {
		this.cleanupOldModels();
		return this.mOnePassFolderModel = this.createOnePassFolderChildModel(listener, itemSelectable, sort);
	}
	
	
	/**
	 * 0.0 when the entry has no air date. Otherwise it is epoch milliseconds plus mDvrGmtOffset,
	 * unlike the raw value held in mSeasonInfo.
	 */
	public double getOriginalAirDate() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mHasCalled.set(1513, Boolean.valueOf(true));
		if (item.mFields.get(1513) != null) {
			item.mDescriptor.auditGetValue(1513, item.mHasCalled.exists(1513), item.mFields.exists(1513));
			final Date date = (Date) item.mFields.get(1513);
			if (date.calendar == null) {
				date.calendar = new GregorianCalendar();
				date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
			}
			return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) + this.mDvrGmtOffset;
		}
		return 0.0;
	}
	
	
	/**
	 * The parent list given at construction. It is null for clones.
	 */
	public MyShowsListModel getParentListModel() {
		return this.mListModel;
	}
	
	
	/**
	 * Built once from the filtered availabilities and the entry's content id. Later changes to
	 * availability are not reflected until a new row is made.
	 */
	public PartnerInfoModel getPartnerInfoModel() {
		if (this.mPartnerInfoModel == null) {
			final Array<OnDemandAvailability> filteredOnDemandAvailability = this.getFilteredOnDemandAvailability();
			final Object contentIdValue = this.mMyShowsItem.mFields.get(22);
			final Array<Offer> offers = VideoPartnerUtils.createOffersFromOnDemandAvailability(filteredOnDemandAvailability, ( (contentIdValue == null) ) ? (null) : ((Id) contentIdValue), null, null);
			this.mPartnerInfoModel = new PartnerInfoModelImpl(offers, null, this.mDevice, null);
		}
		return this.mPartnerInfoModel;
	}
	
	
	/**
	 * A missing value gives 0, and other values are coerced with toInt unchanged. hasPlayedPercent
	 * rejects negative values.
	 */
	public int getPlayedPercent() {
		final Object percent = this.mMyShowsItem.mFields.get(640);
		return haxe.lang.Runtime.toInt(( ( (percent != null) ) ? (percent) : (Integer.valueOf(0)) ));
	}
	
	
	/**
	 * Follows setIndex, which updates this value together with the base index.
	 */
	public int getPosition() {
		return this.mIndexListItem;
	}
	
	
	/**
	 * Fraction of the scheduled window at which a partial recording actually ended early. For
	 * example, scheduled 1,000–2,000 with an actual end of 1,800 gives (1,800−1,000)/(2,000−1,000)
	 * = 0.8. Full recordings, recordings ending at or after the schedule, and zero-length windows
	 * give 1.
	 */
	public double getRecordingEndPosition() {
		if (this.mIsPartialRecording && ( this.mActualEndTime < this.mScheduledEndTime )  && (( this.mScheduledEndTime - this.mScheduledStartTime )  != 0)) {
			return ( ( this.mActualEndTime - this.mScheduledStartTime )  / ( this.mScheduledEndTime - this.mScheduledStartTime ) );
		}
		return (double)(1);
	}
	
	
	/**
	 * Fraction of the scheduled window at which a partial recording actually started late. For
	 * example, scheduled 1,000–2,000 with an actual start of 1,250 gives 250/1,000 = 0.25. Any
	 * other case gives 0.
	 */
	public double getRecordingStartPosition() {
		if (this.mIsPartialRecording && ( this.mActualStartTime > this.mScheduledStartTime )  && (( this.mScheduledEndTime - this.mScheduledStartTime )  != 0)) {
			return ( ( this.mActualStartTime - this.mScheduledStartTime )  / ( this.mScheduledEndTime - this.mScheduledStartTime ) );
		}
		return (double)(0);
	}
	
	
	public SeasonInfo getSeasonInfo() {
		return this.mSeasonInfo;
	}
	
	
	/**
	 * The id is chosen in order. In single-item folder mode with a collection id, the collection
	 * id is used. Otherwise the content id is used when the recording id is a content locator.
	 * Otherwise the recording id is used. The chosen value is turned into a string with
	 * Id.toString.
	 */
	public String getSelectableItemUniqueId() {
		final MyShowsItem item = this.mMyShowsItem;
		final Boolean called = true;
		boolean hasCollectionId = false;
		if (this.mSingleItemFolderMode) {
			item.mHasCalled.set(219, called);
			hasCollectionId = item.mFields.get(219) != null;
		}
		Object id;
		if (this.mSingleItemFolderMode && hasCollectionId) {
			item.mDescriptor.auditGetValue(219, item.mHasCalled.exists(219), item.mFields.exists(219));
			id = item.mFields.get(219);
		}
		else {
			item.mHasCalled.set(22, called);
			final boolean hasContentId = item.mFields.get(22) != null;
			boolean isContentLocator = false;
			if (hasContentId) {
				item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
				isContentLocator = MdoUtil.isContentLocator((Id) item.mFields.get(489));
			}
			if (hasContentId && isContentLocator) {
				item.mDescriptor.auditGetValue(22, item.mHasCalled.exists(22), item.mFields.exists(22));
				id = item.mFields.get(22);
			}
			else {
				item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
				id = item.mFields.get(489);
			}
		}
		return ((Id) id).toString();
	}
	
	
	/**
	 * A folder with a positive count reports that count, so a folder holding 7 items reports 7.
	 * Every other row, including an empty folder, reports 1.
	 */
	public int getSelectionCount() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		final boolean isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
		boolean hasCount = false;
		if (isFolder) {
			item.mDescriptor.auditGetValue(657, item.mHasCalled.exists(657), item.mFields.exists(657));
			hasCount = haxe.lang.Runtime.toInt(item.mFields.get(657)) > 0;
		}
		if (isFolder && hasCount) {
			item.mDescriptor.auditGetValue(657, item.mHasCalled.exists(657), item.mFields.exists(657));
			return haxe.lang.Runtime.toInt(item.mFields.get(657));
		}
		return 1;
	}
	
	
	/**
	 * Same flag that single-item folder mode uses.
	 */
	public boolean getSingleItemGroupDeleteMode() {
		return this.mSingleItemFolderMode;
	}
	
	
	/**
	 * The entry's recording status is converted first. When that gives no indicator, or there is
	 * no entry, the row reports whether streaming is available.
	 */
	public MyShowsStatusIndicator getStatusIndicator() {
		MyShowsStatusIndicator retVal = ( (this.mMyShowsItem != null) ) ? (MyShowsStatusIndicatorUtil.convert(RecordingMdoUtil.getStatusIndicator(this.mMyShowsItem, null, null, null, null, null))) : (null) ;
		if (retVal == null) {
			if (this.isStreamingAvailable()) {
				retVal = MyShowsStatusIndicator.STREAMING_AVAILABLE;
			}
			else {
				retVal = MyShowsStatusIndicator.STREAMING_UNAVAILABLE;
			}
		}
		return retVal;
	}
	
	
	/**
	 * Raw subtitle value read from the entry. hasSubtitle decides whether it is usable.
	 */
	public String getSubtitle() {
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(316, item.mHasCalled.exists(316), item.mFields.exists(316));
		return haxe.lang.Runtime.toString(item.mFields.get(316));
	}
	
	
	public TivoTitleModel getTitleModel() {
		return this.mTitleModel;
	}
	
	
	/**
	 * The entry's recording id, or null without an entry. This backs both getId and the itemId
	 * property.
	 */
	public Id get_itemId() {
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			return (Id) item.mFields.get(489);
		}
		return null;
	}
	
	
	/**
	 * Asserts that the entry is present, and reports true whenever it is. The date key itself is
	 * not checked.
	 */
	public boolean hasDisplayTime() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "hasDisplayTime"}, new String[]{"lineNumber"}, new double[]{735.0}));
		}
		return this.mMyShowsItem != null;
	}
	
	
	/**
	 * True only for a folder whose count is above 0. For example, a folder with count 0 gives
	 * false.
	 */
	public boolean hasFolderCount() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "hasFolderCount"}, new String[]{"lineNumber"}, new double[]{718.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
			final boolean isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
			boolean hasCount = false;
			if (isFolder) {
				item.mDescriptor.auditGetValue(657, item.mHasCalled.exists(657), item.mFields.exists(657));
				hasCount = haxe.lang.Runtime.toInt(item.mFields.get(657)) > 0;
			}
			return isFolder && hasCount;
		}
		return false;
	}
	
	
	/**
	 * The streaming movies and not-currently-available folder types count as on demand without
	 * looking at the list. Other rows need a non-empty on-demand list. Unlike
	 * isStreamingAvailable, this list is not filtered by device type.
	 */
	public boolean hasOnDemand() {
		final boolean isOnDemandFolder = ((( this.mFolderType == MyShowsFolderType.STREAMING_MOVIES )) || ( this.mFolderType == MyShowsFolderType.NOT_CURRENTLY_AVAILABLE ));
		boolean hasOnDemandList = false;
		if (!isOnDemandFolder) {
			final MyShowsItem item = this.mMyShowsItem;
			item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
			final boolean hasArray = (Array) item.mFields.get(317) != null;
			boolean notEmpty = false;
			if (hasArray) {
				item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
				notEmpty = ((Array) item.mFields.get(317)).length > 0;
			}
			hasOnDemandList = hasArray && notEmpty;
		}
		return (isOnDemandFolder) || (hasOnDemandList);
	}
	
	
	/**
	 * Probes the air-date key. getOriginalAirDate returns 0.0 in the same case where this reports
	 * false.
	 */
	public boolean hasOriginalAirDate() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "hasOriginalAirDate"}, new String[]{"lineNumber"}, new double[]{748.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mHasCalled.set(1513, Boolean.valueOf(true));
			return item.mFields.get(1513) != null;
		}
		return false;
	}
	
	
	/**
	 * True when a value is present and at least 0. For example, -1 gives false and 0 gives true.
	 */
	public boolean hasPlayedPercent() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "hasPlayedPercent"}, new String[]{"lineNumber"}, new double[]{782.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mHasCalled.set(640, Boolean.valueOf(true));
			final boolean hasPercent = item.mFields.get(640) != null;
			boolean validPercent = false;
			if (hasPercent) {
				item.mDescriptor.auditGetValue(640, item.mHasCalled.exists(640), item.mFields.exists(640));
				validPercent = haxe.lang.Runtime.toInt(item.mFields.get(640)) >= 0;
			}
			return hasPercent && validPercent;
		}
		return false;
	}
	
	
	/**
	 * A recording id is required. Folders other than streaming movies count as having a recording
	 * when their count is at least 1, so an empty folder gives false. Non-folders and the
	 * streaming movies folder count only when the id is a recording or cloud recording id, so
	 * content locators and teams give false.
	 */
	public boolean hasRecording() {
		final MyShowsItem item = this.mMyShowsItem;
		final boolean hasItem = item != null;
		boolean hasRecordingId = false;
		if (hasItem) {
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			hasRecordingId = (Id) item.mFields.get(489) != null;
		}
		if (hasItem && hasRecordingId) {
			item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
			final boolean isFolder = haxe.lang.Runtime.toBool(item.mFields.get(1512));
			if (isFolder && this.mFolderType != MyShowsFolderType.STREAMING_MOVIES) {
				item.mDescriptor.auditGetValue(657, item.mHasCalled.exists(657), item.mFields.exists(657));
				return haxe.lang.Runtime.toInt(item.mFields.get(657)) >= 1;
			}
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			final boolean isRecording = MdoUtil.isRecordingId((Id) item.mFields.get(489));
			boolean isCloudRecording = false;
			if (!isRecording) {
				item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
				isCloudRecording = MdoUtil.isCloudRecordingId((Id) item.mFields.get(489));
			}
			return isRecording || isCloudRecording;
		}
		return false;
	}
	
	
	/**
	 * True only when the constructor found a season value.
	 */
	public boolean hasSeasonInfo() {
		return null != this.mSeasonInfo;
	}
	
	
	/**
	 * A missing, null or empty subtitle counts as none. For example, "" gives false, which is what
	 * lets mHasTitle be true without forceTitle.
	 */
	public boolean hasSubtitle() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "hasSubtitle"}, new String[]{"lineNumber"}, new double[]{603.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mHasCalled.set(316, Boolean.valueOf(true));
			final boolean hasField = item.mFields.get(316) != null;
			boolean notNull = false;
			boolean notEmpty = false;
			if (hasField) {
				item.mDescriptor.auditGetValue(316, item.mHasCalled.exists(316), item.mFields.exists(316));
				notNull = haxe.lang.Runtime.toString(item.mFields.get(316)) != null;
				if (notNull) {
					item.mDescriptor.auditGetValue(316, item.mHasCalled.exists(316), item.mFields.exists(316));
					notEmpty = !haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(item.mFields.get(316)), "");
				}
			}
			return hasField && notNull && notEmpty;
		}
		return false;
	}
	
	
	public boolean hasTitle() {
		return this.mHasTitle;
	}
	
	
	/**
	 * Suggestion, recently deleted and not-currently-available folders never enter selection mode.
	 * Every other row follows its delegate, and a row without a delegate reports false.
	 */
	public boolean inSelectionMode() {
		if (this.mSelectionDelegate != null && this.mFolderType != MyShowsFolderType.TIVO_SUGGESTIONS && this.mFolderType != MyShowsFolderType.RECENTLY_DELETED && this.mFolderType != MyShowsFolderType.NOT_CURRENTLY_AVAILABLE) {
			return this.mSelectionDelegate.inSelectionMode();
		}
		return false;
	}
	
	
	public boolean isAdSkip() {
		return RecordingMdoUtil.isRecordingAdSkippable(this.mMyShowsItem);
	}
	
	
	/**
	 * Cached from the IS_ADULT attribute at construction.
	 */
	public boolean isAdult() {
		return this.mIsAdult;
	}
	
	
	/**
	 * True only when the parent list has a parent entry that MdoUtil classifies as a wishlist
	 * folder. Top-level rows give false.
	 */
	public boolean isChildOfWishlist() {
		final MyShowsListModelImpl listModel = ((MyShowsListModelImpl)(this.mListModel));
		return ( ( (listModel != null) ) && ( (listModel.get_parentMSI() != null) ) )  && (MdoUtil.isWishlistFolder(listModel.get_parentMSI())) ;
	}
	
	
	public boolean isDeleted() {
		return this.mDeleted;
	}
	
	
	public boolean isFolder() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "isFolder"}, new String[]{"lineNumber"}, new double[]{673.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
			return haxe.lang.Runtime.toBool(item.mFields.get(1512));
		}
		return false;
	}
	
	
	/**
	 * Here a missing collection type counts as SERIES, so an untyped entry is not a movie.
	 */
	public boolean isMovie() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "isMovie"}, new String[]{"lineNumber"}, new double[]{556.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			final Object type = item.mFields.get(220);
			return (type == null ? CollectionType.SERIES : (CollectionType) type) == CollectionType.MOVIE;
		}
		return false;
	}
	
	
	/**
	 * True when the value under key 1515 coerces to an integer above 0.
	 */
	public boolean isNew() {
		if (this.mMyShowsItem == null) {
			Asserts.INTERNAL_fail(false, false, "mMyShowsItem != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl", "MyShowsListItemModelImpl.hx", "isNew"}, new String[]{"lineNumber"}, new double[]{684.0}));
		}
		final MyShowsItem item = this.mMyShowsItem;
		if (item != null) {
			item.mDescriptor.auditGetValue(1515, item.mHasCalled.exists(1515), item.mFields.exists(1515));
			return haxe.lang.Runtime.toInt(item.mFields.get(1515)) > 0;
		}
		return false;
	}
	
	
	public boolean isOnePass() {
		return this.mIsOnePass;
	}
	
	
	/**
	 * Selection state lives in the delegate. Without one, the row reports not selected.
	 */
	public boolean isSelected() {
		return ( (this.mSelectionDelegate != null) ) ? (this.mSelectionDelegate.isSelected(this)) : (false) ;
	}
	
	
	public boolean isSeries() {
		return this.mIsSeries;
	}
	
	
	public boolean isSpecialFolder() {
		return MdoUtil.isSpecialFolder(this.mMyShowsItem);
	}
	
	
	/**
	 * True when at least one availability survives the device-type filter.
	 */
	public boolean isStreamingAvailable() {
		return this.getFilteredOnDemandAvailability().length > 0;
	}
	
	
	public boolean isTeam() {
		return this.mIsTeam;
	}
	
	
	public boolean isWishList() {
		return this.mIsWishlist;
	}
	
	
	public void logDynamicItemSelect() {
	}
	
	
	/**
	 * Collects attributes for analytics, adding each one only when its value is present. The title
	 * is added only when the row has a title, and the item type only for movies or series. The
	 * source and list name are always set.
	 */
	public void logItemSelectedEvent() {
		final StringMap<String> logAttributes = new StringMap<String>();
		final Boolean called = true;
		final boolean hasItem = this.mMyShowsItem != null;
		boolean hasCollectionId = false;
		if (hasItem) {
			this.mMyShowsItem.mHasCalled.set(219, called);
			hasCollectionId = this.mMyShowsItem.mFields.get(219) != null;
		}
		if (hasItem && hasCollectionId) {
			final Object collectionId = this.mMyShowsItem.mFields.get(219);
			logAttributes.set("collectionId", Std.string(collectionId));
		}
		if ( (this.mMyShowsItem != null)  && (this.mMyShowsItem.mFields.get(22) != null)  ) {
			final Object contentId = this.mMyShowsItem.mFields.get(22);
			logAttributes.set("contentId", Std.string(contentId));
		}
		if (this.hasTitle()) {
			logAttributes.set("itemTitle", this.getTitleModel().getTitle());
		}
		if (this.isMovie()) {
			// The type name is looked up by enum index through the collection type tables, not
			// from the entry's own type value.
			final int typeNumber = TrioHelpers.enumNumberFromIndex(0, CollectionTypeUtils.gNumbers);
			logAttributes.set("itemType", TrioHelpers.enumNameFromNumber(typeNumber, CollectionTypeUtils.gNumberToName));
		}
		else if (this.isSeries()) {
			final int typeNumber = TrioHelpers.enumNumberFromIndex(2, CollectionTypeUtils.gNumbers);
			logAttributes.set("itemType", TrioHelpers.enumNameFromNumber(typeNumber, CollectionTypeUtils.gNumberToName));
		}
		if (this.hasSeasonInfo()) {
			final int episodeNumber = this.getSeasonInfo().getEpisodeNumber();
			logAttributes.set("episodeNumber", Std.string(Integer.valueOf(episodeNumber)));
		}
		if (this.hasSubtitle()) {
			logAttributes.set("episodeTitle", this.getSubtitle());
		}
		final MyShowsItem item = this.mMyShowsItem;
		item.mHasCalled.set(255, called);
		if (item.mFields.get(255) != null) {
			item.mDescriptor.auditGetValue(255, item.mHasCalled.exists(255), item.mFields.exists(255));
			logAttributes.set("year", Std.string(Integer.valueOf(haxe.lang.Runtime.toInt(item.mFields.get(255)))));
		}
		logAttributes.set("source", "myShows");
		logAttributes.set("listName", "myShowsList");
		AnalyticsUtils.logEvent("itemSelectedEvent", logAttributes);
	}
	
	
	/**
	 * Forwards a change only when a listener exists and the cached device does not support
	 * monitoring queries. On devices that do support them, nothing is forwarded from here.
	 */
	public void notifyItemModelChanged() {
		if ( (this.mListItemModelChangeListener != null)  && (this.mDevice != null)  && ( !(this.mDevice.supportsMonitoringQueries()) )  ) {
			this.mListItemModelChangeListener.onListItemModelChanged();
		}
	}
	
	
	/**
	 * Deletions and model changes share notifyItemModelChanged, with the same device check.
	 */
	public void onContentDeleted() {
		this.notifyItemModelChanged();
	}
	
	
	public void onModelChanged() {
		this.notifyItemModelChanged();
	}
	
	
	/**
	 * Errors are passed to the quick-play listener when one is set. Without one they are dropped.
	 */
	public void onModelError(ModelError error) {
		if (this.mQuickPlayListener != null) {
			this.mQuickPlayListener.onQuickPlayError(error);
		}
	}
	
	
	/**
	 * Acts only after playOnDevice. It picks the quick watch-on-device action from the mini model,
	 * taking cloud recordings into account, and executes it. It then reports success, or a null
	 * error when no action was found. Finally it clears the request flag so later ready events are
	 * ignored.
	 */
	public void onModelReady() {
		if ( !(this.mIsPlayOnDeviceRequested) ) {
			return;
		}
		final MyShowsItem item = this.mMyShowsItem;
		item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
		final boolean isCloudRecording = MdoUtil.isCloudRecordingId((Id) item.mFields.get(489));
		final WatchOnDeviceAction watchOnDeviceAction = ActionsUtils.getQuickWatchOnDeviceAction(this.mMiniContentViewModel, isCloudRecording);
		boolean success = false;
		if (watchOnDeviceAction != null) {
			watchOnDeviceAction.executeWatchOnDeviceAction(false);
			success = true;
		}
		if (this.mQuickPlayListener != null) {
			if (success) {
				this.mQuickPlayListener.onQuickPlaySuccess();
			}
			else {
				this.mQuickPlayListener.onQuickPlayError(null);
			}
		}
		this.mIsPlayOnDeviceRequested = false;
	}
	
	
	public void onModelStarted(boolean star) {
	}
	
	
	public void onModelUpdateInProgress() {
	}
	
	
	/**
	 * The flag and listener are set before start so they are already in place when onModelReady or
	 * onModelError arrives. Any previous mini model is destroyed and replaced. The new model gets
	 * both flow listeners and this row as its listener before it starts.
	 */
	public void playOnDevice(IStreamingFlowListener streamListener, ISideLoadingActionFlowListener sideLoadingListener, IQuickPlayListener listener) {
		this.mIsPlayOnDeviceRequested = true;
		this.mQuickPlayListener = listener;
		if (this.mMiniContentViewModel != null) {
			this.mMiniContentViewModel.destroy();
		}
		this.mMiniContentViewModel = MyShowsListItemModelHelper.createContentViewModel(this.mMyShowsItem);
		this.mMiniContentViewModel.setStreamingSetupListener(streamListener);
		this.mMiniContentViewModel.setSideLoadingListener(sideLoadingListener);
		this.mMiniContentViewModel.setListener(this);
		this.mMiniContentViewModel.start();
	}
	
	
	/**
	 * Mirrors addDeletionListener. Only a MyShowsListDeletionDelegate holds listeners.
	 */
	public void removeDeletionListener(IDeletionListener listener) {
		if (((this.mSelectionDelegate) instanceof MyShowsListDeletionDelegate)) {
			((MyShowsListDeletionDelegate)(this.mSelectionDelegate)).removeDeletionListener(listener);
		}
	}
	
	
	/**
	 * Updates the base index and the local copy together, so getPosition agrees with the base
	 * class.
	 */
	public void setIndex(int index) {
		this.mIndex = index;
		this.mIndexListItem = index;
	}
	
	
	/**
	 * The listener is also pushed into a MyShowsListDeletionDelegate, so deletions started through
	 * the delegate report to the same schedule listener.
	 */
	public void setScheduleFlowListener(IScheduleFlowListener flowListener) {
		this.mScheduleFlowListener = flowListener;
		if (((this.mSelectionDelegate) instanceof MyShowsListDeletionDelegate)) {
			((MyShowsListDeletionDelegate)(this.mSelectionDelegate)).setScheduleFlowListener(flowListener);
		}
	}
	
	
	/**
	 * Selection is stored in the delegate. Without one the call is ignored, and isSelected keeps
	 * reporting false.
	 */
	public void setSelected(boolean selected) {
		if (this.mSelectionDelegate != null) {
			this.mSelectionDelegate.selectItem(selected, this);
		}
	}
	
	
	/**
	 * The whole row is handed to the parental-controls check.
	 */
	public boolean shouldObscureAdultContent() {
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}
	
	
}
