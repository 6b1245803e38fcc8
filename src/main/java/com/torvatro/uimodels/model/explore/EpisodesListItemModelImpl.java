/*
 * Turns one episode-guide entry into a row model for an episode list. The constructor copies the
 * title and subtitle into a title model and reads the current device's DVR time offset. It also
 * caches the scheduled and actual recording times of the first MyShowsItem held in the entry's
 * field 1189. The getters answer display questions by reading numbered fields of the stored
 * content, and most fall back to 0, false or an empty array when a field is null.
 * createContentViewModel builds a detail view model, from the first item or from a Content
 * assembled from the entry, and for the ACTIONS level registers this object as its change
 * listener, so change and delete callbacks reach the list listener through notifyItemModelChanged.
 * The __hx_ methods let the haxe runtime read, write and call members by name.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.PlayedStatus;
import com.torvatro.core.trio.RecordingTimestamps;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelChangeListener;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicatorUtil;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Most members read mContent without a null check, so an instance is only usable when it was built
 * with non-null content. getId, getEpisodeNum, getSeasonNum and hasFirstAiredDate are the members
 * that handle a null mContent.
 */
public class EpisodesListItemModelImpl extends ListItemModel implements IContentViewModelChangeListener, InfoCardModelProvider, EpisodesListItemModel
{
	public static String TAG = "EpisodesListItemModelImpl";
	
	/**
	 * Milliseconds read from the timestamp calendar. It keeps its default of 0 when the first item
	 * has no timestamps or this value is absent; the same holds for the other three time fields.
	 */
	public double mActualEndTime;
	
	public double mActualStartTime;
	
	public Id mCollectionId;
	
	public EpisodeGuide1Content mContent;
	
	/**
	 * Milliseconds taken from the current device, or 0.0 when there is no device. Of the time
	 * values, only getFirstAiredDate adds it.
	 */
	public double mDvrGmtOffset;
	
	/**
	 * Taken from the constructor's optional flag. It allows a soft bookmark in the non-highlight
	 * program view model unless the played status is DELETED.
	 */
	public boolean mForceSoftBookmark;
	
	/**
	 * Built on the first getInfoCardModel call and then reused by later calls.
	 */
	public InfoCardModel mInfoCardModel;
	
	/**
	 * Set only when the first item has timestamps. While false, the start and end positions stay
	 * at 0 and 1.
	 */
	public boolean mIsPartialRecording;
	
	/**
	 * Non-null only when the current device exists and does not support monitoring queries.
	 * destroy sets it back to null.
	 */
	public ListItemModelChangeListener mListItemModelChangeListener;
	
	public double mScheduledEndTime;
	
	public double mScheduledStartTime;
	
	public OnePassSort mSort;
	
	/**
	 * Created before the null-content check, so getTitleModel never returns null, even for an
	 * instance whose content was null.
	 */
	public TivoTitleModelImpl mTitleModel;
	
	public OnePassViewType mViewType;
	
	/**
	 * @param content the episode guide entry shown by this item
	 * @param forceSoftBookmark optional flag, treated as false when null
	 */
	public EpisodesListItemModelImpl(EpisodeGuide1Content content, Object forceSoftBookmark, Id collectionId, OnePassViewType viewType, OnePassSort Sort, ListItemModelChangeListener listItemModelChangeListener)
	{
		// All setup lives in the static helper below, so the positional factory and this
		// constructor share one code path.
		__hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListItemModelImpl(this, content, forceSoftBookmark, collectionId, viewType, Sort, listItemModelChangeListener);
	}
	
	/**
	 * Leaves every field at its Java default and does not create the title model. Used by
	 * __hx_createEmpty.
	 */
	public EpisodesListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * The array elements must follow the constructor's parameter order: content, flag, collection
	 * id, view type, sort, listener.
	 */
	public static Object __hx_create(Array arr)
	{
		return new EpisodesListItemModelImpl((EpisodeGuide1Content) arr.__get(0), arr.__get(1), (Id) arr.__get(2), (OnePassViewType) arr.__get(3), (OnePassSort) arr.__get(4), (ListItemModelChangeListener) arr.__get(5));
	}
	
	public static Object __hx_createEmpty()
	{
		return new EpisodesListItemModelImpl(EmptyObject.EMPTY);
	}
	
	/**
	 * The first two assignments run before the null check, so even an instance with null content
	 * has a title model and a zero offset.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListItemModelImpl(EpisodesListItemModelImpl self, EpisodeGuide1Content content, Object forceSoftBookmark, Id collectionId, OnePassViewType viewType, OnePassSort sort, ListItemModelChangeListener listItemModelChangeListener)
	{
		self.mTitleModel = new TivoTitleModelImpl();
		self.mDvrGmtOffset = 0.0;
		RecordingTimestamps timestamps = null;
		// A null flag becomes false; any other value goes through the runtime's boolean
		// conversion.
		boolean forceSoftBookmarkValue = haxe.lang.Runtime.eq(forceSoftBookmark, null) ? false : haxe.lang.Runtime.toBool(forceSoftBookmark);
		
		// With null content the method logs at INFO and returns early. mContent stays null, no
		// listener is stored and every time field stays 0.
		if (content == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "EpisodesListItemModelImpl", "cannot start the EpisodesListItemModel with a null content"}));
			return;
		}
		
		self.mContent = content;
		self.mForceSoftBookmark = forceSoftBookmarkValue;
		
		// Without a current device, the DVR offset keeps the 0.0 set above.
		Device curDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (curDevice != null)
		{
			self.mDvrGmtOffset = curDevice.getDvrTimeOffsetMilliseconds();
		}
		
		// title (143) and optional subtitle (316)
		content.mDescriptor.auditGetValue(143, content.mHasCalled.exists(143), content.mFields.exists(143));
		String title = haxe.lang.Runtime.toString(content.mFields.get(143));
		self.mTitleModel.setTitle(title);
		Object subtitleValue = content.mFields.get(316);
		// An absent subtitle is passed on as null rather than converted to a string.
		String subtitle = subtitleValue == null ? null : haxe.lang.Runtime.toString(subtitleValue);
		self.mTitleModel.setSubtitle(subtitle);
		
		self.mCollectionId = collectionId;
		self.mViewType = viewType;
		self.mSort = sort;
		
		Device deviceSource = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// When the device is null or supports monitoring queries, the listener is dropped, and
		// later change callbacks notify no one.
		if ((deviceSource != null) && !deviceSource.supportsMonitoringQueries())
		{
			self.mListItemModelChangeListener = listItemModelChangeListener;
		}
		
		EpisodeGuide1Content itemContent = self.mContent;
		itemContent.mDescriptor.auditGetValue(1189, itemContent.mHasCalled.exists(1189), itemContent.mFields.exists(1189));
		// Only the first element of the array in field 1189 is used; a null element is treated as
		// having no recording item.
		MyShowsItem firstItem = (MyShowsItem) ((Array) itemContent.mFields.get(1189)).__get(0);
		boolean hasItem = firstItem != null;
		boolean hasTimestamps = false;
		if (hasItem)
		{
			// The field is marked as queried before its null check, so the audit call below runs
			// only when a value is present.
			firstItem.mHasCalled.set(1516, true);
			hasTimestamps = firstItem.mFields.get(1516) != null;
		}
		
		if (hasItem && hasTimestamps)
		{
			firstItem.mDescriptor.auditGetValue(1516, firstItem.mHasCalled.exists(1516), firstItem.mFields.exists(1516));
			timestamps = (RecordingTimestamps) firstItem.mFields.get(1516);
			// The partial flag is computed only when timestamps exist; otherwise it stays false.
			self.mIsPartialRecording = RecordingMdoUtil.isRecordingPartial(firstItem);
		}
		
		// Each of the four timestamps is read on its own, so a missing value leaves only its own
		// field at 0.
		if (timestamps != null)
		{
			// scheduled start time
			timestamps.mHasCalled.set(629, true);
			if (timestamps.mFields.get(629) != null)
			{
				timestamps.mDescriptor.auditGetValue(629, timestamps.mHasCalled.exists(629), timestamps.mFields.exists(629));
				Date date = (Date) timestamps.mFields.get(629);
				// The local calendar is built lazily from the UTC calendar's milliseconds. Both
				// describe the same instant, so the stored number is the epoch milliseconds of the
				// timestamp.
				if (date.calendar == null)
				{
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				
				self.mScheduledStartTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			
			// scheduled end time
			timestamps.mHasCalled.set(628, true);
			if (timestamps.mFields.get(628) != null)
			{
				timestamps.mDescriptor.auditGetValue(628, timestamps.mHasCalled.exists(628), timestamps.mFields.exists(628));
				Date date = (Date) timestamps.mFields.get(628);
				if (date.calendar == null)
				{
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				
				self.mScheduledEndTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			
			// actual start time
			timestamps.mHasCalled.set(607, true);
			if (timestamps.mFields.get(607) != null)
			{
				timestamps.mDescriptor.auditGetValue(607, timestamps.mHasCalled.exists(607), timestamps.mFields.exists(607));
				Date date = (Date) timestamps.mFields.get(607);
				if (date.calendar == null)
				{
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				
				self.mActualStartTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			
			// actual end time
			timestamps.mHasCalled.set(606, true);
			if (timestamps.mFields.get(606) != null)
			{
				timestamps.mDescriptor.auditGetValue(606, timestamps.mHasCalled.exists(606), timestamps.mFields.exists(606));
				Date date = (Date) timestamps.mFields.get(606);
				if (date.calendar == null)
				{
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				
				self.mActualEndTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			
		}
		
	}
	
	@Override
	public ContentViewModel createContentViewModel(ContentDetailLevel level)
	{
		EpisodeGuide1Content episode = this.mContent;
		episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
		Array items = (Array) episode.mFields.get(1189);
		// Used as the episode number when field 288 is absent, so SeasonInfoImpl always gets an
		// integer.
		Object defaultEpisodeNum = 0;
		MyShowsItem firstItem = (MyShowsItem) items.__get(0);
		// A boxed true passed to mHasCalled.set, which marks field 318 as queried before its null
		// check.
		Boolean hasCalled = true;
		AbstractContentViewModelImpl viewModel;
		
		// Path selection: a present first item is classified by the Id in its field 489, as
		// content locator, cloud recording or recording; with no item, a series Content is
		// assembled from the entry.
		if (firstItem != null)
		{
			firstItem.mDescriptor.auditGetValue(489, firstItem.mHasCalled.exists(489), firstItem.mFields.exists(489));
			// A content-locator item is not wrapped directly. A new Content is filled from the
			// item's fields, and for a non-highlight level it gets a program view model.
			boolean isContentLocator = MdoUtil.isContentLocator((Id) firstItem.mFields.get(489));
			viewModel = null;
			if (isContentLocator)
			{
				Content newProgram = Content.create();
				
				// Fields 22, 219 and 220 are copied across, and an absent value is stored as null
				// rather than skipped.
				Object contentIdValue = firstItem.mFields.get(22);
				Id contentId = contentIdValue == null ? null : (Id) contentIdValue;
				newProgram.mDescriptor.auditSetValue(22, contentId);
				newProgram.mFields.set(22, contentId);
				
				Object collectionIdValue = firstItem.mFields.get(219);
				Id collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
				newProgram.mDescriptor.auditSetValue(219, collectionId);
				newProgram.mFields.set(219, collectionId);
				
				Object collectionTypeValue = firstItem.mFields.get(220);
				Object collectionType = null;
				if (collectionTypeValue != null)
				{
					collectionType = (CollectionType) collectionTypeValue;
				}
				
				newProgram.mDescriptor.auditSetValue(220, collectionType);
				newProgram.mFields.set(220, collectionType);
				
				EpisodesListItemModelImpl_createContentViewModel_267__Fun mapper;
				// The mapper is kept in a static field and created only on first use, so every
				// call shares one instance.
				if (EpisodesListItemModelImpl_createContentViewModel_267__Fun.__hx_current != null)
				{
					mapper = EpisodesListItemModelImpl_createContentViewModel_267__Fun.__hx_current;
				}
				else
				{
					mapper = new EpisodesListItemModelImpl_createContentViewModel_267__Fun();
					EpisodesListItemModelImpl_createContentViewModel_267__Fun.__hx_current = mapper;
				}
				
				firstItem.mDescriptor.auditGetValue(265, firstItem.mHasCalled.exists(265), firstItem.mFields.exists(265));
				// Each element of the item's array field 265 is mapped and collected into a new
				// array for field 238 of the new Content.
				Array mappedValues = Lambda.array(((Array) firstItem.mFields.get(265)).map(mapper));
				newProgram.mDescriptor.auditSetValue(238, mappedValues);
				newProgram.mFields.set(238, mappedValues);
				
				// the item's title is used as the program title
				firstItem.mDescriptor.auditGetValue(143, firstItem.mHasCalled.exists(143), firstItem.mFields.exists(143));
				String title = haxe.lang.Runtime.toString(firstItem.mFields.get(143));
				newProgram.mDescriptor.auditSetValue(143, title);
				newProgram.mFields.set(143, title);
				
				// The season number comes from the guide entry, not from the item. When field 318
				// is absent, neither the guide type nor a season value is set.
				boolean hasContent = this.mContent != null;
				boolean hasSeasonNumber = false;
				if (hasContent)
				{
					EpisodeGuide1Content seasonContent = this.mContent;
					seasonContent.mHasCalled.set(318, hasCalled);
					hasSeasonNumber = seasonContent.mFields.get(318) != null;
				}
				
				if (hasContent && hasSeasonNumber)
				{
					EpisodeGuide1Content seasonContent = this.mContent;
					seasonContent.mDescriptor.auditGetValue(318, seasonContent.mHasCalled.exists(318), seasonContent.mFields.exists(318));
					int seasonNumber = haxe.lang.Runtime.toInt(seasonContent.mFields.get(318));
					Object episodeNumValue = this.mContent.mFields.get(288);
					Object episodeNum = episodeNumValue != null ? episodeNumValue : defaultEpisodeNum;
					// The third argument is fixed at 0.0. isSeasonBased chooses between storing
					// the number as a season in field 292 with guide type SEASON, or in field 1085
					// with guide type YEAR.
					SeasonInfoImpl seasonInfo = new SeasonInfoImpl(seasonNumber, haxe.lang.Runtime.toInt(episodeNum), 0.0);
					if (seasonInfo.isSeasonBased())
					{
						EpisodeGuideType guideType = EpisodeGuideType.SEASON;
						newProgram.mDescriptor.auditSetValue(244, guideType);
						newProgram.mFields.set(244, guideType);
						Integer seasonValue = seasonInfo.getSeasonNumber();
						newProgram.mDescriptor.auditSetValue(292, seasonValue);
						newProgram.mFields.set(292, seasonValue);
					}
					else
					{
						EpisodeGuideType guideType = EpisodeGuideType.YEAR;
						newProgram.mDescriptor.auditSetValue(244, guideType);
						newProgram.mFields.set(244, guideType);
						Integer seasonValue = seasonInfo.getSeasonNumber();
						newProgram.mDescriptor.auditSetValue(1085, seasonValue);
						newProgram.mFields.set(1085, seasonValue);
					}
					
				}
				
				// Only HIGHLIGHT gives the limited model; a null level or any other level gives
				// the full program model.
				viewModel = (level != null && level == ContentDetailLevel.HIGHLIGHT) ? new LimitedContentViewModelImpl(newProgram, null, null, null, null, null, null, null, null, null) : new ProgramContentViewModelImpl(newProgram, null, null, null, null, null);
			}
			else
			{
				firstItem.mDescriptor.auditGetValue(489, firstItem.mHasCalled.exists(489), firstItem.mFields.exists(489));
				// Cloud-recording items are wrapped directly: limited for HIGHLIGHT, otherwise a
				// cloud recording model.
				if (MdoUtil.isCloudRecordingId((Id) firstItem.mFields.get(489)))
				{
					if (level != null && level == ContentDetailLevel.HIGHLIGHT)
					{
						viewModel = new LimitedContentViewModelImpl(firstItem, null, null, null, null, null, null, null, null, null);
					}
					else
					{
						viewModel = new CloudRecordingContentViewModelImpl(firstItem, null);
					}
					
				}
				else
				{
					firstItem.mDescriptor.auditGetValue(489, firstItem.mHasCalled.exists(489), firstItem.mFields.exists(489));
					// Plain recording ids follow the same rule, with a recording view model for
					// levels other than HIGHLIGHT.
					if (MdoUtil.isRecordingId((Id) firstItem.mFields.get(489)))
					{
						if (level != null && level == ContentDetailLevel.HIGHLIGHT)
						{
							viewModel = new LimitedContentViewModelImpl(firstItem, null, null, null, null, null, null, null, null, null);
						}
						else
						{
							viewModel = new RecordingContentViewModelImpl(firstItem, null);
						}
						
					}
					else
					{
						// Any other id type is logged as an error and asserted. viewModel stays
						// null, so if the assertion returns, the method returns null and no
						// listener or play-next setup happens.
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "EpisodesListItemModelImpl", "EpisodesListItemModelImpl : Error: unexpected MyShowsItem type, cannot create contentViewModel."}));
						Asserts.INTERNAL_fail(false, false, "false", "Cannot create ContentViewModel, unexpected MyShowsItem type!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.explore.EpisodesListItemModelImpl", "EpisodesListItemModelImpl.hx", "createContentViewModel"}, new String[]{"lineNumber"}, new double[]{328.0}));
					}
					
				}
				
			}
			
		}
		else
		{
			// no recording item: build a series episode from the guide entry
			Content newProgram = Content.create();
			// With no item, the content id comes from the entry itself and the collection id from
			// the constructor argument, and the collection type is always SERIES.
			EpisodeGuide1Content idContent = this.mContent;
			idContent.mDescriptor.auditGetValue(22, idContent.mHasCalled.exists(22), idContent.mFields.exists(22));
			Id contentId = (Id) idContent.mFields.get(22);
			newProgram.mDescriptor.auditSetValue(22, contentId);
			newProgram.mFields.set(22, contentId);
			
			CollectionType collectionType = CollectionType.SERIES;
			newProgram.mDescriptor.auditSetValue(220, collectionType);
			newProgram.mFields.set(220, collectionType);
			
			Id collectionId = this.mCollectionId;
			newProgram.mDescriptor.auditSetValue(219, collectionId);
			newProgram.mFields.set(219, collectionId);
			
			EpisodeGuide1Content titleContent = this.mContent;
			titleContent.mDescriptor.auditGetValue(143, titleContent.mHasCalled.exists(143), titleContent.mFields.exists(143));
			String title = haxe.lang.Runtime.toString(titleContent.mFields.get(143));
			newProgram.mDescriptor.auditSetValue(143, title);
			newProgram.mFields.set(143, title);
			
			boolean hasContent = this.mContent != null;
			boolean hasSeasonNumber = false;
			if (hasContent)
			{
				EpisodeGuide1Content seasonContent = this.mContent;
				seasonContent.mHasCalled.set(318, hasCalled);
				hasSeasonNumber = seasonContent.mFields.get(318) != null;
			}
			
			if (hasContent && hasSeasonNumber)
			{
				EpisodeGuide1Content seasonContent = this.mContent;
				seasonContent.mDescriptor.auditGetValue(318, seasonContent.mHasCalled.exists(318), seasonContent.mFields.exists(318));
				int seasonNumber = haxe.lang.Runtime.toInt(seasonContent.mFields.get(318));
				Object episodeNumValue = this.mContent.mFields.get(288);
				Object episodeNum = episodeNumValue != null ? episodeNumValue : defaultEpisodeNum;
				SeasonInfoImpl seasonInfo = new SeasonInfoImpl(seasonNumber, haxe.lang.Runtime.toInt(episodeNum), 0.0);
				if (seasonInfo.isSeasonBased())
				{
					EpisodeGuideType guideType = EpisodeGuideType.SEASON;
					newProgram.mDescriptor.auditSetValue(244, guideType);
					newProgram.mFields.set(244, guideType);
					Integer seasonValue = seasonInfo.getSeasonNumber();
					newProgram.mDescriptor.auditSetValue(292, seasonValue);
					newProgram.mFields.set(292, seasonValue);
				}
				else
				{
					EpisodeGuideType guideType = EpisodeGuideType.YEAR;
					newProgram.mDescriptor.auditSetValue(244, guideType);
					newProgram.mFields.set(244, guideType);
					Integer seasonValue = seasonInfo.getSeasonNumber();
					newProgram.mDescriptor.auditSetValue(1085, seasonValue);
					newProgram.mFields.set(1085, seasonValue);
				}
				
			}
			
			// In the HIGHLIGHT case, on-demand availability is passed only in the MY_EPISODES view
			// and only when field 317 is present; otherwise the limited model gets null there.
			if ((level != null) && (level == ContentDetailLevel.HIGHLIGHT))
			{
				boolean isMyEpisodes = mViewType == OnePassViewType.MY_EPISODES;
				boolean hasOnDemandAvailability = false;
				if (isMyEpisodes)
				{
					EpisodeGuide1Content availabilityContent = this.mContent;
					availabilityContent.mDescriptor.auditGetValue(317, availabilityContent.mHasCalled.exists(317), availabilityContent.mFields.exists(317));
					hasOnDemandAvailability = (Array) availabilityContent.mFields.get(317) != null;
				}
				
				if (isMyEpisodes && hasOnDemandAvailability)
				{
					EpisodeGuide1Content availabilityContent = this.mContent;
					availabilityContent.mDescriptor.auditGetValue(317, availabilityContent.mHasCalled.exists(317), availabilityContent.mFields.exists(317));
					Array onDemandAvailability = (Array) availabilityContent.mFields.get(317);
					viewModel = new LimitedContentViewModelImpl(newProgram, null, null, null, null, null, null, null, onDemandAvailability, null);
				}
				else
				{
					viewModel = new LimitedContentViewModelImpl(newProgram, null, null, null, null, null, null, null, null, null);
				}
				
			}
			else
			{
				boolean isMyEpisodes = mViewType == OnePassViewType.MY_EPISODES;
				boolean hasOnDemandAvailability = false;
				if (isMyEpisodes)
				{
					EpisodeGuide1Content availabilityContent = this.mContent;
					availabilityContent.mDescriptor.auditGetValue(317, availabilityContent.mHasCalled.exists(317), availabilityContent.mFields.exists(317));
					hasOnDemandAvailability = (Array) availabilityContent.mFields.get(317) != null;
				}
				
				if (isMyEpisodes && hasOnDemandAvailability)
				{
					// The soft-bookmark choice is repeated in both non-highlight branches. For
					// example, a forced flag with no played status counts as NOT_PLAYED and gives
					// true, and a DELETED status gives false.
					boolean forceSoftBookmark = this.mForceSoftBookmark;
					boolean notDeleted = false;
					if (forceSoftBookmark)
					{
						Object playedStatus = this.mContent.mFields.get(1102);
						notDeleted = (playedStatus == null ? PlayedStatus.NOT_PLAYED : (PlayedStatus) playedStatus) != PlayedStatus.DELETED;
					}
					
					boolean useSoftBookmark = forceSoftBookmark && notDeleted;
					EpisodeGuide1Content availabilityContent = this.mContent;
					availabilityContent.mDescriptor.auditGetValue(317, availabilityContent.mHasCalled.exists(317), availabilityContent.mFields.exists(317));
					Array onDemandAvailability = (Array) availabilityContent.mFields.get(317);
					// Compared with the branch below, this differs only in passing the entry's
					// on-demand availability as the last argument.
					viewModel = new ProgramContentViewModelImpl(newProgram, null, Boolean.valueOf(useSoftBookmark), null, null, onDemandAvailability);
				}
				else
				{
					boolean forceSoftBookmark = this.mForceSoftBookmark;
					boolean notDeleted = false;
					if (forceSoftBookmark)
					{
						Object playedStatus = this.mContent.mFields.get(1102);
						notDeleted = (playedStatus == null ? PlayedStatus.NOT_PLAYED : (PlayedStatus) playedStatus) != PlayedStatus.DELETED;
					}
					
					boolean useSoftBookmark = forceSoftBookmark && notDeleted;
					viewModel = new ProgramContentViewModelImpl(newProgram, null, Boolean.valueOf(useSoftBookmark), null, null, null);
				}
				
			}
			
		}
		
		if (viewModel != null)
		{
			// Only ACTIONS-level models call back into this item. Models built for HIGHLIGHT or a
			// null level, such as the info card's, never trigger notifyItemModelChanged.
			if (level == ContentDetailLevel.ACTIONS)
			{
				viewModel.setContentViewModelChangeListener(this);
			}
			
			viewModel.getPlayNextArguments().viewType = this.mViewType;
			// The view type is always copied into the play-next arguments; the collection id goes
			// in as teamId only when it is a team id.
			if (MdoUtil.isTeamId(this.mCollectionId))
			{
				viewModel.getPlayNextArguments().teamId = this.mCollectionId;
			}
			
		}
		
		return viewModel;
	}
	
	@Override
	public void destroy()
	{
		// Only the listener is released, so later change callbacks become no-ops. The content and
		// cached models are kept.
		this.mListItemModelChangeListener = null;
	}
	
	@Override
	public int getEpisodeNum()
	{
		EpisodeGuide1Content content = this.mContent;
		if (content != null)
		{
			Object episodeNum = content.mFields.get(288);
			// Field 288, or 0 when absent or when content is null.
			return haxe.lang.Runtime.toInt(episodeNum == null ? Integer.valueOf(0) : episodeNum);
		}
		
		return 0;
	}
	
	/**
	 * Returns the first non-empty filtered list: episode-level availability first, then the first
	 * item's. When neither is available it returns a new empty array, never null.
	 */
	public Array<OnDemandAvailability> getFilteredOnDemandAvailability()
	{
		// episode level availability is tried first
		EpisodeGuide1Content content = this.mContent;
		content.mDescriptor.auditGetValue(317, content.mHasCalled.exists(317), content.mFields.exists(317));
		if ((Array) content.mFields.get(317) != null)
		{
			EpisodeGuide1Content availabilityContent = this.mContent;
			availabilityContent.mDescriptor.auditGetValue(317, availabilityContent.mHasCalled.exists(317), availabilityContent.mFields.exists(317));
			// Filtering uses the streaming device types for both the UI and the host; an entry
			// that filters down to nothing falls through to the item level.
			Array arr = MdoUtil.filterOnDemandAvailabilityAgainstDeviceType((Array) availabilityContent.mFields.get(317), ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());
			if (arr.length > 0)
			{
				return arr;
			}
			
		}
		
		// then the availability of the first item
		EpisodeGuide1Content itemContent = this.mContent;
		itemContent.mDescriptor.auditGetValue(1189, itemContent.mHasCalled.exists(1189), itemContent.mFields.exists(1189));
		// When the item list is empty or its first element is null, the method skips straight to
		// the empty result.
		MyShowsItem firstItem = (MyShowsItem) ((Array) itemContent.mFields.get(1189)).__get(0);
		boolean hasItem = firstItem != null;
		boolean hasItemAvailability = false;
		if (hasItem)
		{
			firstItem.mDescriptor.auditGetValue(317, firstItem.mHasCalled.exists(317), firstItem.mFields.exists(317));
			hasItemAvailability = (Array) firstItem.mFields.get(317) != null;
		}
		
		if (hasItem && hasItemAvailability)
		{
			firstItem.mDescriptor.auditGetValue(317, firstItem.mHasCalled.exists(317), firstItem.mFields.exists(317));
			Array arr = MdoUtil.filterOnDemandAvailabilityAgainstDeviceType((Array) firstItem.mFields.get(317), ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());
			if (arr.length > 0)
			{
				return arr;
			}
			
		}
		
		return new Array<OnDemandAvailability>(new OnDemandAvailability[0]);
	}
	
	@Override
	public double getFirstAiredDate()
	{
		EpisodeGuide1Content content = this.mContent;
		// Marks field 1188 as queried before testing it, so the audit below runs only when a date
		// exists.
		content.mHasCalled.set(1188, true);
		if (content.mFields.get(1188) != null)
		{
			EpisodeGuide1Content dateContent = this.mContent;
			dateContent.mDescriptor.auditGetValue(1188, dateContent.mHasCalled.exists(1188), dateContent.mFields.exists(1188));
			Date date = (Date) dateContent.mFields.get(1188);
			if (date.calendar == null)
			{
				date.calendar = new GregorianCalendar();
				date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
			}
			
			// Epoch milliseconds plus the DVR offset. For example, 1,700,000,000,000 with an
			// offset of -18,000,000 gives 1,699,982,000,000. The method returns 0.0 when there is
			// no date.
			return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) + mDvrGmtOffset;
		}
		
		return 0.0;
	}
	
	@Override
	public String getId()
	{
		EpisodeGuide1Content content = this.mContent;
		if (content == null)
		{
			return null;
		}
		
		content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
		// The base id is the entry's content id as a string; it is null only when content is null.
		String ret = ((Id) content.mFields.get(22)).toString();
		
		EpisodeGuide1Content itemContent = this.mContent;
		itemContent.mDescriptor.auditGetValue(1189, itemContent.mHasCalled.exists(1189), itemContent.mFields.exists(1189));
		// The item id is appended only when the item list is non-empty and the first item has an
		// Id in field 489, giving a result of the form contentId:itemId.
		boolean hasItems = ((Array) itemContent.mFields.get(1189)).length > 0;
		boolean hasRecordingId = false;
		if (hasItems)
		{
			EpisodeGuide1Content firstItemContent = this.mContent;
			firstItemContent.mDescriptor.auditGetValue(1189, firstItemContent.mHasCalled.exists(1189), firstItemContent.mFields.exists(1189));
			MyShowsItem firstItemData = (MyShowsItem) ((Array) firstItemContent.mFields.get(1189)).__get(0);
			firstItemData.mDescriptor.auditGetValue(489, firstItemData.mHasCalled.exists(489), firstItemData.mFields.exists(489));
			hasRecordingId = (Id) firstItemData.mFields.get(489) != null;
		}
		
		if (hasItems && hasRecordingId)
		{
			EpisodeGuide1Content firstItemContent = this.mContent;
			firstItemContent.mDescriptor.auditGetValue(1189, firstItemContent.mHasCalled.exists(1189), firstItemContent.mFields.exists(1189));
			MyShowsItem firstItemData = (MyShowsItem) ((Array) firstItemContent.mFields.get(1189)).__get(0);
			firstItemData.mDescriptor.auditGetValue(489, firstItemData.mHasCalled.exists(489), firstItemData.mFields.exists(489));
			ret = ret + ":" + ((Id) firstItemData.mFields.get(489)).toString();
		}
		
		return ret;
	}
	
	@Override
	public InfoCardModel getInfoCardModel()
	{
		if (this.mInfoCardModel == null)
		{
			// Built once with a null level, so the view model is the non-highlight variant and is
			// not registered for change callbacks.
			this.mInfoCardModel = new InfoCardModelImpl(this.createContentViewModel(null), null);
		}
		
		return this.mInfoCardModel;
	}
	
	@Override
	public int getPlayedPercent()
	{
		// Field 640, or 0 when absent. hasPlayedPercent tells an absent value apart from a real 0.
		Object playedPercent = this.mContent.mFields.get(640);
		return haxe.lang.Runtime.toInt(playedPercent == null ? Integer.valueOf(0) : playedPercent);
	}
	
	@Override
	public double getRecordingEndPosition()
	{
		// 1 when the recording is not partial or ended as scheduled
		if ((this.mIsPartialRecording && (this.mActualEndTime < this.mScheduledEndTime)) && ((this.mScheduledEndTime - this.mScheduledStartTime) != 0))
		{
			// Returns the fraction of the scheduled span at which the recording ended. For a slot
			// from 0 to 60 minutes that ended at 45, (45-0)/60 gives 0.75. The non-zero span test
			// prevents dividing by zero.
			return ((this.mActualEndTime - this.mScheduledStartTime) / (this.mScheduledEndTime - this.mScheduledStartTime));
		}
		
		return 1.0;
	}
	
	/**
	 * This method provides an indication of how much of the recording is missing from the scheduled recording. A value of 0 means that no part of
	 * the recording started later than scheduled.
	 * A value of 0.2 means that 20% of the recording started later than scheduled.
	 */
	@Override
	public double getRecordingStartPosition()
	{
		// 0 when the recording is not partial or started as scheduled
		if ((this.mIsPartialRecording && (this.mActualStartTime > this.mScheduledStartTime)) && ((this.mScheduledEndTime - this.mScheduledStartTime) != 0))
		{
			// For example, a 60-minute slot whose recording began at minute 15 gives (15-0)/60,
			// which is 0.25. When the span is zero, this falls back to 0 rather than dividing.
			return ((this.mActualStartTime - this.mScheduledStartTime) / (this.mScheduledEndTime - this.mScheduledStartTime));
		}
		
		return 0;
	}
	
	@Override
	public int getSeasonNum()
	{
		EpisodeGuide1Content content = this.mContent;
		if (content != null)
		{
			Object seasonNum = content.mFields.get(318);
			// Field 318, or 0 when absent or when content is null.
			return haxe.lang.Runtime.toInt(seasonNum == null ? Integer.valueOf(0) : seasonNum);
		}
		
		return 0;
	}
	
	@Override
	public MyShowsStatusIndicator getStatusIndicator()
	{
		MyShowsStatusIndicator statusIndicator = null;
		
		EpisodeGuide1Content content = this.mContent;
		content.mDescriptor.auditGetValue(1189, content.mHasCalled.exists(1189), content.mFields.exists(1189));
		// The first item of field 1189 decides the recording status. With no item, only streaming
		// availability is used.
		MyShowsItem firstItem = (MyShowsItem) ((Array) content.mFields.get(1189)).__get(0);
		if (firstItem != null)
		{
			// When the converted indicator is null, the streaming fallback below also applies to
			// items that are present.
			statusIndicator = MyShowsStatusIndicatorUtil.convert(RecordingMdoUtil.getStatusIndicator(firstItem, false, true, false, false, true));
		}
		
		// without a recording indicator, fall back to the streaming state
		if (statusIndicator == null)
		{
			if (isStreamingAvailable())
			{
				statusIndicator = MyShowsStatusIndicator.STREAMING_AVAILABLE;
			}
			else
			{
				statusIndicator = MyShowsStatusIndicator.STREAMING_UNAVAILABLE;
			}
			
		}
		
		return statusIndicator;
	}
	
	@Override
	public TivoTitleModel getTitleModel()
	{
		return this.mTitleModel;
	}
	
	@Override
	public boolean hasFirstAiredDate()
	{
		EpisodeGuide1Content content = this.mContent;
		if (content != null)
		{
			content.mHasCalled.set(1188, true);
			// Marks field 1188 as queried. Unlike getFirstAiredDate, this method also handles null
			// content.
			return content.mFields.get(1188) != null;
		}
		
		return false;
	}
	
	@Override
	public boolean hasPlayedPercent()
	{
		EpisodeGuide1Content content = this.mContent;
		content.mHasCalled.set(640, true);
		boolean hasValidPlayedPercent = content.mFields.get(640) != null;
		
		// a played percent of 0 is not displayed
		if (hasValidPlayedPercent)
		{
			EpisodeGuide1Content percentContent = this.mContent;
			percentContent.mDescriptor.auditGetValue(640, percentContent.mHasCalled.exists(640), percentContent.mFields.exists(640));
			// For example, a stored 0 gives false and 37 gives true.
			hasValidPlayedPercent = haxe.lang.Runtime.toInt(percentContent.mFields.get(640)) > 0;
		}
		
		return hasValidPlayedPercent;
	}
	
	@Override
	public boolean hasSkipSegments()
	{
		EpisodeGuide1Content content = this.mContent;
		content.mDescriptor.auditGetValue(1189, content.mHasCalled.exists(1189), content.mFields.exists(1189));
		// The skip value is read only from the first item, and it needs a non-empty list, a
		// present field 1517 and a value above 0.
		boolean hasItems = ((Array) content.mFields.get(1189)).length > 0;
		boolean hasSkipNum = false;
		boolean hasSkipNumGreaterThan0 = false;
		if (hasItems)
		{
			EpisodeGuide1Content itemContent = this.mContent;
			itemContent.mDescriptor.auditGetValue(1189, itemContent.mHasCalled.exists(1189), itemContent.mFields.exists(1189));
			MyShowsItem firstItem = (MyShowsItem) ((Array) itemContent.mFields.get(1189)).__get(0);
			firstItem.mHasCalled.set(1517, true);
			hasSkipNum = firstItem.mFields.get(1517) != null;
			if (hasSkipNum)
			{
				EpisodeGuide1Content skipContent = this.mContent;
				skipContent.mDescriptor.auditGetValue(1189, skipContent.mHasCalled.exists(1189), skipContent.mFields.exists(1189));
				MyShowsItem skipItem = (MyShowsItem) ((Array) skipContent.mFields.get(1189)).__get(0);
				skipItem.mDescriptor.auditGetValue(1517, skipItem.mHasCalled.exists(1517), skipItem.mFields.exists(1517));
				hasSkipNumGreaterThan0 = haxe.lang.Runtime.toInt(skipItem.mFields.get(1517)) > 0;
			}
			
		}
		
		return hasItems && hasSkipNum && hasSkipNumGreaterThan0;
	}
	
	@Override
	public boolean isNew()
	{
		EpisodeGuide1Content content = this.mContent;
		content.mHasCalled.set(508, true);
		// An absent field 508 counts as not new; a present value goes through the runtime's
		// boolean conversion.
		if (content.mFields.get(508) != null)
		{
			EpisodeGuide1Content newFlagContent = this.mContent;
			newFlagContent.mDescriptor.auditGetValue(508, newFlagContent.mHasCalled.exists(508), newFlagContent.mFields.exists(508));
			return haxe.lang.Runtime.toBool(newFlagContent.mFields.get(508));
		}
		
		return false;
	}
	
	@Override
	public boolean isStreamingAvailable()
	{
		// Shares the full two-level lookup of getFilteredOnDemandAvailability, so it is true when
		// either the entry or its first item has availability for these device types.
		return this.getFilteredOnDemandAvailability().length > 0;
	}
	
	@Override
	public void logDynamicItemSelect()
	{
	}
	
	@Override
	public void logItemSelectedEvent()
	{
		// Parameters sent with itemSelectedEvent.
		StringMap<String> parameter = new StringMap<String>();
		
		parameter.set("source", "seriesScreen");
		Id collectionId = this.mCollectionId;
		if (collectionId != null)
		{
			// collectionId is added only when a collection id exists.
			parameter.set("collectionId", Std.string(collectionId));
		}
		
		parameter.set("contentId", Std.string(this.getId()));
		parameter.set("itemTitle", this.mTitleModel.getTitle());
		// The episode title may be null when the entry had no subtitle.
		parameter.set("episodeTitle", this.mTitleModel.getSubtitle());
		// The item type name is looked up from a fixed enum index and does not depend on this
		// item.
		parameter.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(2, CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
		// The episode number is logged as 0 when field 288 is absent.
		parameter.set("episodeNumber", Std.string(Integer.valueOf(this.getEpisodeNum())));
		parameter.set("listName", "EpisodeList");
		
		AnalyticsUtils.logEvent("itemSelectedEvent", parameter);
	}
	
	public void notifyItemModelChanged()
	{
		// notify listener only if its reference is available
		ListItemModelChangeListener listener = this.mListItemModelChangeListener;
		if (listener != null)
		{
			// Stays a no-op when the listener was dropped at construction or cleared by destroy.
			listener.onListItemModelChanged();
		}
		
	}
	
	@Override
	public void onContentDeleted()
	{
		// Deleting and changing a registered view model are both reported to the list as a row
		// change.
		this.notifyItemModelChanged();
	}
	
	@Override
	public void onModelChanged()
	{
		this.notifyItemModelChanged();
	}
	
	@Override
	public void onModelError(ModelError modelError)
	{
	}
	
	@Override
	public void onModelReady()
	{
	}
	
	@Override
	public void onModelStarted(boolean fromServer)
	{
	}
	
	@Override
	public void onModelUpdateInProgress()
	{
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names return a Closure bound to this object and field names return the current
		// value, with primitives boxed. Unknown names fall through to the superclass.
		switch (field)
		{
			case "getTitleModel":
				return new Closure(this, "getTitleModel");
			case "getPlayedPercent":
				return new Closure(this, "getPlayedPercent");
			case "getInfoCardModel":
				return new Closure(this, "getInfoCardModel");
			case "getStatusIndicator":
				return new Closure(this, "getStatusIndicator");
			case "getFilteredOnDemandAvailability":
				return new Closure(this, "getFilteredOnDemandAvailability");
			case "onModelChanged":
				return new Closure(this, "onModelChanged");
			case "onContentDeleted":
				return new Closure(this, "onContentDeleted");
			case "hasFirstAiredDate":
				return new Closure(this, "hasFirstAiredDate");
			case "createContentViewModel":
				return new Closure(this, "createContentViewModel");
			case "mActualEndTime":
				return this.mActualEndTime;
			case "mContent":
				return this.mContent;
			case "mDvrGmtOffset":
				return this.mDvrGmtOffset;
			case "notifyItemModelChanged":
				return new Closure(this, "notifyItemModelChanged");
			case "getRecordingEndPosition":
				return new Closure(this, "getRecordingEndPosition");
			case "mCollectionId":
				return this.mCollectionId;
			case "onModelStarted":
				return new Closure(this, "onModelStarted");
			case "getId":
				return new Closure(this, "getId");
			case "isNew":
				return new Closure(this, "isNew");
			case "mSort":
				return this.mSort;
			case "mForceSoftBookmark":
				return this.mForceSoftBookmark;
			case "mListItemModelChangeListener":
				return this.mListItemModelChangeListener;
			case "hasPlayedPercent":
				return new Closure(this, "hasPlayedPercent");
			case "mInfoCardModel":
				return this.mInfoCardModel;
			case "mScheduledStartTime":
				return this.mScheduledStartTime;
			case "mActualStartTime":
				return this.mActualStartTime;
			case "getFirstAiredDate":
				return new Closure(this, "getFirstAiredDate");
			case "onModelError":
				return new Closure(this, "onModelError");
			case "onModelReady":
				return new Closure(this, "onModelReady");
			case "hasSkipSegments":
				return new Closure(this, "hasSkipSegments");
			case "mScheduledEndTime":
				return this.mScheduledEndTime;
			case "onModelUpdateInProgress":
				return new Closure(this, "onModelUpdateInProgress");
			case "getEpisodeNum":
				return new Closure(this, "getEpisodeNum");
			case "logItemSelectedEvent":
				return new Closure(this, "logItemSelectedEvent");
			case "destroy":
				return new Closure(this, "destroy");
			case "mIsPartialRecording":
				return this.mIsPartialRecording;
			case "getSeasonNum":
				return new Closure(this, "getSeasonNum");
			case "mViewType":
				return this.mViewType;
			case "isStreamingAvailable":
				return new Closure(this, "isStreamingAvailable");
			case "logDynamicItemSelect":
				return new Closure(this, "logDynamicItemSelect");
			case "mTitleModel":
				return this.mTitleModel;
			case "getRecordingStartPosition":
				return new Closure(this, "getRecordingStartPosition");
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		// Unboxed access for the five double fields; any other name goes to the superclass.
		switch (field)
		{
			case "mActualEndTime":
				return this.mActualEndTime;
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
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's instance field names and then lets the superclass append its own names
		// to the same array.
		baseArr.push("mIsPartialRecording");
		baseArr.push("mActualEndTime");
		baseArr.push("mActualStartTime");
		baseArr.push("mScheduledStartTime");
		baseArr.push("mScheduledEndTime");
		baseArr.push("mListItemModelChangeListener");
		baseArr.push("mSort");
		baseArr.push("mViewType");
		baseArr.push("mCollectionId");
		baseArr.push("mTitleModel");
		baseArr.push("mDvrGmtOffset");
		baseArr.push("mForceSoftBookmark");
		baseArr.push("mInfoCardModel");
		baseArr.push("mContent");
		super.__hx_getFields(baseArr);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Void methods return null, and arguments are taken positionally from dynargs. Names not
		// listed here go to the superclass.
		switch (field)
		{
			case "getTitleModel":
				return this.getTitleModel();
			case "getPlayedPercent":
				return this.getPlayedPercent();
			case "getInfoCardModel":
				return this.getInfoCardModel();
			case "getStatusIndicator":
				return this.getStatusIndicator();
			case "getFilteredOnDemandAvailability":
				return this.getFilteredOnDemandAvailability();
			case "onModelChanged":
				this.onModelChanged();
				return null;
			case "onContentDeleted":
				this.onContentDeleted();
				return null;
			case "hasFirstAiredDate":
				return this.hasFirstAiredDate();
			case "createContentViewModel":
				// The first dynamic argument is cast to ContentDetailLevel; a null argument gives
				// the same result as getInfoCardModel's call.
				return this.createContentViewModel((ContentDetailLevel) dynargs.__get(0));
			case "notifyItemModelChanged":
				this.notifyItemModelChanged();
				return null;
			case "getRecordingEndPosition":
				return this.getRecordingEndPosition();
			case "onModelStarted":
				this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "destroy":
			case "getId":
				// these are dispatched through the runtime's reflective call
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "isNew":
				return this.isNew();
			case "hasPlayedPercent":
				return this.hasPlayedPercent();
			case "getFirstAiredDate":
				return this.getFirstAiredDate();
			case "onModelError":
				this.onModelError((ModelError) dynargs.__get(0));
				return null;
			case "onModelReady":
				this.onModelReady();
				return null;
			case "hasSkipSegments":
				return this.hasSkipSegments();
			case "onModelUpdateInProgress":
				this.onModelUpdateInProgress();
				return null;
			case "getEpisodeNum":
				return this.getEpisodeNum();
			case "logItemSelectedEvent":
				this.logItemSelectedEvent();
				return null;
			case "getSeasonNum":
				return this.getSeasonNum();
			case "isStreamingAvailable":
				return this.isStreamingAvailable();
			case "logDynamicItemSelect":
				this.logDynamicItemSelect();
				return null;
			case "getRecordingStartPosition":
				return this.getRecordingStartPosition();
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Double and boolean fields go through the runtime's conversions, and object fields are
		// cast to their declared types. In each case the value is returned exactly as it was
		// passed in.
		switch (field)
		{
			case "mActualEndTime":
				this.mActualEndTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mContent":
				this.mContent = (EpisodeGuide1Content) value;
				return value;
			case "mDvrGmtOffset":
				this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mCollectionId":
				this.mCollectionId = (Id) value;
				return value;
			case "mSort":
				this.mSort = (OnePassSort) value;
				return value;
			case "mForceSoftBookmark":
				this.mForceSoftBookmark = haxe.lang.Runtime.toBool(value);
				return value;
			case "mListItemModelChangeListener":
				this.mListItemModelChangeListener = (ListItemModelChangeListener) value;
				return value;
			case "mInfoCardModel":
				this.mInfoCardModel = (InfoCardModel) value;
				return value;
			case "mScheduledStartTime":
				this.mScheduledStartTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mActualStartTime":
				this.mActualStartTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mScheduledEndTime":
				this.mScheduledEndTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mIsPartialRecording":
				this.mIsPartialRecording = haxe.lang.Runtime.toBool(value);
				return value;
			case "mViewType":
				this.mViewType = (OnePassViewType) value;
				return value;
			case "mTitleModel":
				this.mTitleModel = (TivoTitleModelImpl) value;
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		// Unboxed writes for the five double fields; other names go to the superclass.
		switch (field)
		{
			case "mActualEndTime":
				this.mActualEndTime = value;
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
}
