/*
 * Drives one season pass through its queries to the service and keeps what they return on the
 * model for the caller to read. The constructor takes its starting state from a subscription being
 * edited or from the content it was opened on. Each start method then sends one or more queries,
 * and every answer or error feeds back into shared fields such as mOfferListArray, mCollection,
 * mTitle and mEpisodeGuideType. Completion is reported through the query group tracker or through
 * a boolean callback. The static cloud-scheduler flag, set before a model is made, decides which
 * request shape every later subscribe uses.
 */
package com.torvatro.shared.record;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Live;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SeasonPassSubscribe;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Creates, modifies, cancels and deletes season passes (OnePasses, and wishlists when deleted
 * through one). The collection, channel and options come from the offer, recording or subscription
 * it is made with; the precursory queries fetch the collection's offers and details for the
 * options, and the subscribe answers are kept as the new subscription and its conflicts.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassTaskModel extends RecordTaskModelBase implements com.torvatro.shared.record.ISeasonPassTaskModel
{
	// Leaves every field unset; this is the path for creating an empty object, and none of the
	// defaults below are applied.
	public SeasonPassTaskModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	// Hands every argument to the static initializer, so a model built directly and one built from
	// an argument array go through the same steps.
	public SeasonPassTaskModel(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		super(EmptyObject.EMPTY);
		SeasonPassTaskModel.__hx_ctor_com_torvatro_shared_record_SeasonPassTaskModel(this, command, mdo, recordingSettingsModel, subscriptionList, showInPgd, supportsCloudAndLocal, canRecord, sportEventType, tag, channel);
	}


	// Runs the base setup first and then sets this class's defaults, so each later step can
	// overwrite a known starting value.
	public static void __hx_ctor_com_torvatro_shared_record_SeasonPassTaskModel(SeasonPassTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		RecordTaskModelBase.__hx_ctor_com_torvatro_shared_record_RecordTaskModelBase(__hx_this);
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mShouldGetAllEpisodes = false;
		__hx_this.mIsNewOnly = false;
		__hx_this.mStartSeasonOrYear = 0;
		__hx_this.mEpisodeGuideType = EpisodeGuideType.NONE;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mSubscriptionList = subscriptionList;
		__hx_this.mShowInPgd = showInPgd;
		__hx_this.mSupportsCloudAndLocal = supportsCloudAndLocal;
		// A null canRecord counts as true; any other value goes through the runtime's boolean
		// conversion.
		__hx_this.mCanRecord = ( (( canRecord == null )) ? (true) : (haxe.lang.Runtime.toBool(canRecord)) );
		__hx_this.mSportEventType = sportEventType;
		// Every query made by this model is tagged with this value, so with no tag given its
		// queries carry the class name.
		__hx_this.mTag = ( (( tag == null )) ? (SeasonPassTaskModel.CN) : (tag) );
		__hx_this.mChannel = channel;
		// The device body id is read once here and reused by every request this model builds.
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		// Settings are read before the content is applied, so the subscription or content below
		// has the last word on any field both of them set.
		__hx_this.initFromSettings();
		// A subscription is applied through setSubscriptionAndSettings, and any other non-null
		// object is read as content. With a null mdo the model keeps only its defaults and
		// settings, so mCollectionId stays null and the create and search methods report failure.
		if (( mdo instanceof Subscription ))
		{
			__hx_this.setSubscriptionAndSettings(((Subscription) (mdo) ));
		}
		else if (( mdo != null ))
		{
			__hx_this.initFromContent(((TrioObject) (mdo) ));
		}

	}


	// Gives the runtime an instance with nothing set, for filling in field by field.
	public static Object __hx_createEmpty()
	{
		return new SeasonPassTaskModel(EmptyObject.EMPTY);
	}


	// Array positions 0 to 9 follow the constructor's parameter order. Index 6 is passed through
	// unconverted so that a null there still defaults canRecord to true.
	public static Object __hx_create(Array arr)
	{
		return new SeasonPassTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IRecordingSettingsModel) (arr.__get(2)) ), ((Array<Subscription>) (arr.__get(3)) ), haxe.lang.Runtime.toBool(arr.__get(4)), haxe.lang.Runtime.toBool(arr.__get(5)), arr.__get(6), ((SportEventType) (arr.__get(7)) ), haxe.lang.Runtime.toString(arr.__get(8)), ((Channel) (arr.__get(9)) ));
	}


	// Same as calling the ten-argument constructor; there is no other checking or caching.
	public static SeasonPassTaskModel createModelWithCommand(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		return new SeasonPassTaskModel(command, mdo, recordingSettingsModel, subscriptionList, showInPgd, supportsCloudAndLocal, canRecord, sportEventType, tag, channel);
	}


	/**
	 * Set by the callers before they make a model: season passes then go out as the subscribe of
	 * the cloud scheduler.
	 */
	public static void setHasCloudScheduler(boolean hasCloudScheduler)
	{
		// This is one static value shared by every model. It is read when the offer search is
		// built and when the subscribe request is chosen, so a change affects the next query of
		// any existing model too.
		SeasonPassTaskModel.gHasCloudScheduler = hasCloudScheduler;
	}


	// Also the default query tag when the constructor gets a null tag.
	public static String CN = "SeasonPassTaskModel";

	// When true, createSeasonPassInternal builds the cloud subscribe request; when false it builds
	// the local one.
	public static boolean gHasCloudScheduler = false;

	public boolean mShowInPgd;

	public boolean mSupportsCloudAndLocal;

	public SportEventType mSportEventType;

	// Set only by onCollectionSearchResponse, from the first collection in the answer.
	public Collection mCollection;

	public String mPartnerCollectionId;

	// Held for the caller; nothing in this class reads it.
	public Array<Subscription> mSubscriptionList;

	public ConsumptionSource mConsumptionSource;

	public CostFilter mCostFilter;

	// Sent as the start offset only when the guide type is not NONE; with NONE it is left out of
	// the request whatever its value.
	public int mStartSeasonOrYear;

	// Kept in step with mShowStatus by set_isNewOnly and by setSubscriptionAndSettings.
	public boolean mIsNewOnly;

	// Starts as NONE and is replaced by the content, the collection answer, a subscription's
	// source or setSeasonNumberInfo, whichever sets it last.
	public EpisodeGuideType mEpisodeGuideType;

	public EpisodeGuide1Info mSeasonNumberInfo;

	// Stored because the answer and error handlers are bound by name and take no arguments, so
	// they can only reach the callback through this field.
	public Function mSeasonPassAsShownCallback;

	// Kept so that onOfferListResponse can read the answer and clean up the same query.
	public IQueryQuestionAnswer mOfferListSearchQuery;

	public IQueryQuestionAnswer mSeasonPassAsShownQuery;


	public boolean get_showInPgd()
	{
		return this.mShowInPgd;
	}


	public SubscriptionConflicts get_dryRunConflicts()
	{
		return this.mDryRunConflicts;
	}


	/**
	 * An offer marked live (a live event rather than a taped one).
	 */
	public boolean get_isLiveOffer()
	{
		return ( ( this.mOffer != null ) && ( this.mOffer.mFields.get(528) == Live.LIVE ) );
	}


	public Array<Subscription> get_subscriptionList()
	{
		return this.mSubscriptionList;
	}


	public Array<Subscription> set_subscriptionList(Array<Subscription> value)
	{
		this.mSubscriptionList = value;
		return value;
	}


	public String get_partnerCollectionId()
	{
		return this.mPartnerCollectionId;
	}


	public Subscription get_newSubscription()
	{
		return this.mNewSubscription;
	}


	public ConsumptionSource get_consumptionSource()
	{
		return this.mConsumptionSource;
	}


	public ConsumptionSource set_consumptionSource(ConsumptionSource value)
	{
		this.mConsumptionSource = value;
		return value;
	}


	public CostFilter get_costFilter()
	{
		return this.mCostFilter;
	}


	public CostFilter set_costFilter(CostFilter value)
	{
		this.mCostFilter = value;
		return value;
	}


	public int get_startSeasonOrYear()
	{
		return this.mStartSeasonOrYear;
	}


	public int set_startSeasonOrYear(int value)
	{
		this.mStartSeasonOrYear = value;
		return value;
	}


	public boolean get_isNewOnly()
	{
		return this.mIsNewOnly;
	}


	/**
	 * New-only means first runs only; turning it off again records every episode.
	 */
	public boolean set_isNewOnly(boolean value)
	{
		this.mIsNewOnly = value;
		if (value)
		{
			this.mShowStatus = ShowStatus.FIRST_RUN_ONLY;
		}
		else if (( this.mShowStatus == ShowStatus.FIRST_RUN_ONLY ))
		{
			this.mShowStatus = ShowStatus.EVERY_EPISODE;
		}

		return value;
	}


	public EpisodeGuideType get_episodeGuideType()
	{
		return this.mEpisodeGuideType;
	}


	// Rebuilds the whole list on every call. For seasons 2, 3 and 5 this returns 2, and it returns
	// 0 when there are no offers or no guide type.
	public int get_firstSeasonOrYear()
	{
		Array<Object> list = this.getSeasonOrYearList();
		return ( (( list.length == 0 )) ? (0) : (haxe.lang.Runtime.toInt(list.__get(0))) );
	}


	// Takes the highest value of the sorted list: 5 for seasons 2, 3 and 5, or 0 when the list is
	// empty.
	public int get_lastSeasonOrYear()
	{
		Array<Object> list = this.getSeasonOrYearList();
		return ( (( list.length == 0 )) ? (0) : (haxe.lang.Runtime.toInt(list.__get(list.length - 1))) );
	}


	/**
	 * The seasons (for a season guide) or the years (for a year guide) of the offers, each once,
	 * in rising order.
	 */
	public Array<Object> getSeasonOrYearList()
	{
		Array<Object> list = new Array<Object>(new Object[]{});
		// With no offers fetched yet, or a NONE guide type, the list is empty, so both the first
		// and last getters give 0.
		if (( ( this.mOfferListArray == null ) || ( this.mEpisodeGuideType == EpisodeGuideType.NONE ) ))
		{
			return list;
		}

		// The TreeSet drops repeats and sorts ascending. Offer seasons 3, 1, 3 and 2 come out as
		// [1, 2, 3].
		java.util.TreeSet<Integer> values = new java.util.TreeSet<Integer>();
		int i = 0;
		while (( i < this.mOfferListArray.length ))
		{
			Offer offer = this.mOfferListArray.__get(i);
			i++;
			// Any guide type other than NONE or SEASON is read as a year guide.
			if (( this.mEpisodeGuideType == EpisodeGuideType.SEASON ))
			{
				Object season = offer.mFields.get(318);
				// Offers with no season value are skipped rather than counted as zero.
				if (( season != null ))
				{
					values.add(haxe.lang.Runtime.toInt(season));
				}

			}
			else
			{
				Object airdate = offer.mFields.get(307);
				// An air date that is not a Date is skipped. getFullYear gives the year in the
				// local time zone.
				if (( airdate instanceof haxe.root.Date ))
				{
					values.add(((haxe.root.Date) (airdate) ).getFullYear());
				}

			}

		}

		for (Integer value : values)
		{
			list.push(value);
		}

		return list;
	}


	// info must not be null, since its fields are read at once. The guide type changes only when
	// info carries one.
	public void setSeasonNumberInfo(EpisodeGuide1Info info)
	{
		this.mSeasonNumberInfo = info;
		Object guideType = info.mFields.get(244);
		if (( guideType instanceof EpisodeGuideType ))
		{
			this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
		}

	}


	/**
	 * A team pass follows a team rather than a series.
	 */
	public boolean isTeamPass()
	{
		// Without a collection id this is false, and MdoUtil is not asked.
		return ( ( this.mCollectionId != null ) && MdoUtil.isTeamId(this.mCollectionId) );
	}


	/**
	 * An offer, recording, live show or collection: its collection, channel, title and guide
	 * type.
	 */
	public void initFromContent(TrioObject mdo)
	{
		// Only one of mOffer, mExistingRecording or mWatchLiveShow is set, according to the
		// object's type. Other types still give their collection, channel and title below.
		if (( mdo instanceof Offer ))
		{
			this.mOffer = ((Offer) (mdo) );
		}
		else if (( mdo instanceof Recording ))
		{
			this.mExistingRecording = ((Recording) (mdo) );
		}
		else if (( mdo instanceof WatchLiveShow ))
		{
			this.mWatchLiveShow = ((WatchLiveShow) (mdo) );
		}

		// The first collection-id field is used when present, otherwise the second. A value that
		// is not an Id leaves mCollectionId null, so both searches and a create will report
		// failure.
		Object collectionId = mdo.mFields.get(165);
		if (( collectionId == null ))
		{
			collectionId = mdo.mFields.get(219);
		}

		this.mCollectionId = ( (( collectionId instanceof Id )) ? (((Id) (collectionId) )) : (null) );
		// A channel passed to the constructor wins over the content's channel.
		if (( this.mChannel == null ))
		{
			Object channel = mdo.mFields.get(116);
			this.mChannel = ( (( channel instanceof Channel )) ? (((Channel) (channel) )) : (null) );
		}

		Object title = mdo.mFields.get(143);
		// Unlike the collection answer, a missing title here sets mTitle to null.
		this.mTitle = ( (( title == null )) ? (null) : (haxe.lang.Runtime.toString(title)) );
		Object episodic = mdo.mFields.get(245);
		// A missing episodic flag counts as false.
		this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		Object guideType = mdo.mFields.get(244);
		if (( guideType instanceof EpisodeGuideType ))
		{
			this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
		}

		Object partnerCollectionId = mdo.mFields.get(6148);
		this.mPartnerCollectionId = ( (( partnerCollectionId == null )) ? (null) : (haxe.lang.Runtime.toString(partnerCollectionId)) );
		// A sport event type passed to the constructor is kept; the content fills it in only when
		// none was given.
		if (( this.mSportEventType == null ))
		{
			Object sportEventType = mdo.mFields.get(261);
			this.mSportEventType = ( (( sportEventType instanceof SportEventType )) ? (((SportEventType) (sportEventType) )) : (null) );
		}

		this.mIsBroadband = RecordingMdoUtil.isBroadband(mdo);
	}


	/**
	 * The subscription's options and its season pass source (channel, collection, guide type,
	 * consumption source and cost filter) replace the current ones.
	 */
	public void setSubscriptionAndSettings(Subscription sub)
	{
		// The subscription is stored before the null check, so passing null clears it.
		// getSubscriptionId then falls back to mNewSubscription.
		this.mSubscription = sub;
		if (( sub == null ))
		{
			return ;
		}

		Object title = sub.mFields.get(143);
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		this.setOptionsFrom(sub);
		// mIsNewOnly follows the show status only when the subscription carries one; it reads
		// mShowStatus as it stands after setOptionsFrom.
		if (( sub.mFields.get(693) instanceof ShowStatus ))
		{
			this.mIsNewOnly = ( this.mShowStatus == ShowStatus.FIRST_RUN_ONLY );
		}

		Object source = sub.mFields.get(271);
		// Each field of the source replaces the current value only when present and of the right
		// type; a missing field leaves the earlier value alone.
		if (( source instanceof SeasonPassSource ))
		{
			SeasonPassSource seasonPassSource = ((SeasonPassSource) (source) );
			Object channel = seasonPassSource.mFields.get(116);
			if (( channel instanceof Channel ))
			{
				this.mChannel = ((Channel) (channel) );
			}

			Object collectionId = seasonPassSource.mFields.get(219);
			if (( collectionId instanceof Id ))
			{
				this.mCollectionId = ((Id) (collectionId) );
			}

			Object consumptionSource = seasonPassSource.mFields.get(1948);
			if (( consumptionSource instanceof ConsumptionSource ))
			{
				this.mConsumptionSource = ((ConsumptionSource) (consumptionSource) );
			}

			Object costFilter = seasonPassSource.mFields.get(1949);
			if (( costFilter instanceof CostFilter ))
			{
				this.mCostFilter = ((CostFilter) (costFilter) );
			}

			Object guideType = seasonPassSource.mFields.get(244);
			if (( guideType instanceof EpisodeGuideType ))
			{
				this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
			}

			Object offset = seasonPassSource.mFields.get(1951);
			if (( offset != null ))
			{
				this.mStartSeasonOrYear = haxe.lang.Runtime.toInt(offset);
			}

		}
		else if (( source != null ))
		{
			// Any other non-null source still gives its collection id, but no channel, filters or
			// offset.
			Object collectionId = ((TrioObject) (source) ).mFields.get(219);
			if (( collectionId instanceof Id ))
			{
				this.mCollectionId = ((Id) (collectionId) );
			}

		}

	}


	public Id getSubscriptionId()
	{
		// the season pass being changed, else the one just made (taken as shown after its conflicts)
		Subscription subscription = ( (( this.mSubscription == null )) ? (this.mNewSubscription) : (this.mSubscription) );
		if (( subscription == null ))
		{
			return null;
		}

		Object id = subscription.mFields.get(141);
		return ( (( id == null )) ? (null) : (((Id) (id) )) );
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
	{
		// Every query of this model uses mTag and the standard remote query properties, so queries
		// from one model share a tag.
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.mTag, null, QueryProperties.STANDARD_REMOTE_QUERY);
	}


	// Builds the position record (class, file, the given method name and number) that goes with
	// each listener added to a query signal.
	public DynamicObject posInfo(String methodName, double lineNumber)
	{
		return new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.SeasonPassTaskModel", "SeasonPassTaskModel.hx", methodName}, new String[]{"lineNumber"}, new double[]{lineNumber});
	}


	/**
	 * The collection's offers, for the channel and season options.
	 */
	public void startPrecursoryQueries(Function callback)
	{
		// Replaces any earlier tracker; only the offer query is started, and its done mark goes to
		// this tracker.
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		this.fetchOfferListFromCollection();
	}


	public void startQueriesForCollectionSearch(Function callback)
	{
		// Starts only the collection search; its done mark goes to the new tracker.
		this.mQueryGroupTracker = new QueryGroupTracker(false, true, false, callback);
		this.collectionSearchByCollectionId();
	}


	/**
	 * Offers and collection details together; the callback gets true when both arrived.
	 */
	public void startQueriesForSeasonPass(Function callback)
	{
		// Both queries report to the same tracker, and their answers may arrive in either order.
		this.mQueryGroupTracker = new QueryGroupTracker(true, true, false, callback);
		this.fetchOfferListFromCollection();
		this.collectionSearchByCollectionId();
	}


	public void fetchOfferListFromCollection()
	{
		// With no collection id, no query is sent and the offer query is marked failed at once, so
		// the tracker still hears from it.
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		// The cloud-scheduler flag is read here, so it must be set before this call to shape the
		// search.
		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, SeasonPassTaskModel.gHasCloudScheduler);
		this.mOfferListSearchQuery = this.createQuestionAnswer(request);
		this.mOfferListSearchQuery.get_responseSignal().add(new Closure(this, "onOfferListResponse"), this.posInfo("fetchOfferListFromCollection", 620.0));
		this.mOfferListSearchQuery.get_errorSignal().add(new SeasonPassTaskModel_fetchOfferListFromCollection_625__Fun(this), this.posInfo("fetchOfferListFromCollection", 625.0));
		this.mOfferListSearchQuery.start(null, null);
	}


	/**
	 * Past offers and offers on channels that can't record are dropped; the offer the pass was
	 * made from stays in the list.
	 */
	public void onOfferListResponse()
	{
		// Any answer that is not an OfferList counts as a failure and leaves the earlier offer
		// list untouched.
		ITrioObject response = this.mOfferListSearchQuery.get_response();
		boolean success = ( response instanceof OfferList );
		if (success)
		{
			this.mOfferList = ((OfferList) (response) );
			// The past offers are removed before the channel filter runs, and the start offer is
			// put back only after both filters, so it is in the list even when a filter removed
			// it.
			this.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(this.mOfferList);
			this.mOfferListArray = RecordUtil.getInstance().removeNotRecordableChannelsFromOffers(this.mOfferListArray);
			this.assureOfferInclusion();
		}

		// The query is cleaned up before the tracker is told, so a callback fired by the tracker
		// finds this query already finished.
		this.cleanupQuery(this.mOfferListSearchQuery);
		this.mQueryGroupTracker.markOfferQueryDone(success);
	}


	public void assureOfferInclusion()
	{
		// Does nothing for a model made from a recording, live show or subscription, or before any
		// offers arrive.
		if (( ( this.mOffer == null ) || ( this.mOfferListArray == null ) ))
		{
			return ;
		}

		Object channelField = this.mOffer.mFields.get(116);
		Channel channel = ( (( channelField == null )) ? (null) : (((Channel) (channelField) )) );
		// The test is built from the start offer's channel, which may be null. When no listed
		// offer passes it, the offer goes to the front, so [A, B] becomes [offer, A, B].
		if (!Lambda.exists(this.mOfferListArray, new SeasonPassTaskModel_assureOfferInclusion_639__Fun(channel)))
		{
			this.mOfferListArray.unshift(this.mOffer);
		}

	}


	public void collectionSearchByCollectionId()
	{
		// Same rule as the offer search: with no collection id the query is marked failed without
		// being sent.
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markCollectionQueryDone(false);
			return ;
		}

		CollectionSearch request = RecordingOverlayRequestBuilder.createCollectionSearchByCollectionId(this.mBodyId, this.mCollectionId);
		this.mCollectionSearchQuery = this.createQuestionAnswer(request);
		this.mCollectionSearchQuery.get_responseSignal().add(new Closure(this, "onCollectionSearchResponse"), this.posInfo("collectionSearchByCollectionId", 2260.0));
		this.mCollectionSearchQuery.get_errorSignal().add(new SeasonPassTaskModel_collectionSearchByCollectionId_2265__Fun(this), this.posInfo("collectionSearchByCollectionId", 2265.0));
		this.mCollectionSearchQuery.start(null, null);
	}


	/**
	 * The first collection of the answer gives the title, guide type and episodic flag.
	 */
	public void onCollectionSearchResponse()
	{
		ITrioObject response = this.mCollectionSearchQuery.get_response();
		boolean success = false;
		// An answer that is not a CollectionList, or holds no collections, counts as a failure and
		// changes nothing.
		if (( response instanceof CollectionList ))
		{
			Object collections = ((CollectionList) (response) ).mFields.get(1050);
			if (( ( collections != null ) && ( ((Array) (collections) ).length > 0 ) ))
			{
				// Any collections after the first are ignored.
				this.mCollection = ((Collection) (((Array) (collections) ).__get(0)) );
				Object title = this.mCollection.mFields.get(143);
				if (( title != null ))
				{
					this.mTitle = haxe.lang.Runtime.toString(title);
				}

				Object episodic = this.mCollection.mFields.get(245);
				// A missing episodic flag resets mIsEpisodic to false, even if the content had set
				// it.
				this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
				Object guideType = this.mCollection.mFields.get(244);
				if (( guideType instanceof EpisodeGuideType ))
				{
					this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
				}

				// As in initFromContent, a sport event type already known is not replaced.
				if (( this.mSportEventType == null ))
				{
					Object sportEventType = this.mCollection.mFields.get(261);
					this.mSportEventType = ( (( sportEventType instanceof SportEventType )) ? (((SportEventType) (sportEventType) )) : (null) );
				}

				success = true;
			}

		}

		this.cleanupQuery(this.mCollectionSearchQuery);
		this.mQueryGroupTracker.markCollectionQueryDone(success);
	}


	public void executeIdSequenceSubscriptionSearch(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		// With no subscription id the callback gets false straight away and no query is made.
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		this.mSubscriptionQuery = this.createQuestionAnswer(request);
		// Both handlers get the callback and this model; what they pass back is decided by them.
		this.mSubscriptionQuery.get_responseSignal().add(new SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2217__Fun(callback, this), this.posInfo("executeIdSequenceSubscriptionSearch", 2217.0));
		this.mSubscriptionQuery.get_errorSignal().add(new SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2232__Fun(callback, this), this.posInfo("executeIdSequenceSubscriptionSearch", 2232.0));
		this.mSubscriptionQuery.start(null, null);
	}


	/**
	 * Asks the service, without subscribing, which recordings the season pass would conflict
	 * with; the callback gets true when there are conflicts (kept in mConflicts).
	 */
	public void startQueryForSeasonPassConflictsOverlay(Function callback)
	{
		// Only a subscription whose source is an IdSetSource can be checked here; any other
		// source, or no subscription at all, answers false at once.
		Object source = ( (( this.mSubscription == null )) ? (null) : (this.mSubscription.mFields.get(271)) );
		if (!(( source instanceof IdSetSource )))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		// The subscription id lets the service check the existing pass rather than a new one.
		Subscribe request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, ((IdSetSource) (source) ), this.getSubscriptionId());
		this.mConflictsSubscribeQuery = this.createQuestionAnswer(request);
		this.mConflictsSubscribeQuery.get_responseSignal().add(new SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2714__Fun(callback, this), this.posInfo("startQueryForSeasonPassConflictsOverlay", 2714.0));
		this.mConflictsSubscribeQuery.get_errorSignal().add(new SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2729__Fun(callback), this.posInfo("startQueryForSeasonPassConflictsOverlay", 2729.0));
		this.mConflictsSubscribeQuery.start(null, null);
	}


	/**
	 * options: get all episodes (null keeps the current choice); settings: a dry run, which only
	 * asks for the conflicts.
	 */
	public void createSeasonPass(Function callback, Object options, Object settings)
	{
		// A null options keeps the stored choice; for example createSeasonPass(cb, null, true) is
		// a dry run with mShouldGetAllEpisodes as it stands. A null settings means a real
		// subscribe.
		boolean shouldGetAllEpisodes = ( (( options == null )) ? (this.mShouldGetAllEpisodes) : (haxe.lang.Runtime.toBool(options)) );
		boolean dryRun = ( ( settings != null ) && haxe.lang.Runtime.toBool(settings) );
		this.createSeasonPassInternal(callback, shouldGetAllEpisodes, dryRun);
	}


	/**
	 * A subscription being modified is named in the request, so the service changes it. A dry
	 * run goes out as a conflicts-only subscribe.
	 */
	public void createSeasonPassInternal(Function onSeasonPassSubscribed, boolean shouldGetAllEpisodes, boolean dryRun)
	{
		// The error is reset first, so after this call mSubscribeError reflects only this attempt.
		this.mSubscribeError = null;
		// A model needs a collection or an existing subscription. With neither, the error is set
		// and the callback gets false before any query is made.
		if (( ( this.mCollectionId == null ) && ( this.mSubscription == null ) ))
		{
			this.mSubscribeError = new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "No collection to subscribe to", "Scheduling failed.");
			onSeasonPassSubscribed.__hx_invoke1_o(0.0, false);
			return ;
		}

		ITrioObject request = null;
		// With a SEASON guide and mStartSeasonOrYear 3 the offset sent is 3. With a NONE guide the
		// offset is null whatever is stored.
		Object offset = ( (( this.mEpisodeGuideType == EpisodeGuideType.NONE )) ? (null) : (this.mStartSeasonOrYear) );
		if (SeasonPassTaskModel.gHasCloudScheduler)
		{
			// The body id is passed twice and the builder gets null for the collection. The
			// collection is put into the source on the next line.
			SeasonPassSubscribe cloudRequest = RecordingOverlayRequestBuilder.createSubscribeRequestForSeasonPassForNdvr(this.mBodyId, this.mBodyId, null, this.mChannel, this.mShowStatus, this.mKeepAtMost, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mSubscription, this.mConsumptionSource, this.mCostFilter, this.mEpisodeGuideType, offset, this.mHdPreference, null);
			this.setCollectionOfSource(((SeasonPassSource) (cloudRequest.mFields.get(271)) ));
			Id subscriptionId = this.getSubscriptionId();
			if (( subscriptionId != null ))
			{
				// The id goes into both the descriptor and the fields, so the two records of the
				// request agree. Without an id the service treats the request as a new pass.
				cloudRequest.mDescriptor.auditSetValue(141, subscriptionId);
				cloudRequest.mFields.set(141, subscriptionId);
			}

			if (dryRun)
			{
				// The dry run reuses the source of the cloud request just built, so it checks the
				// same channel, filters and offset that a real subscribe would send.
				request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, ((SeasonPassSource) (cloudRequest.mFields.get(271)) ), subscriptionId);
				((Subscribe) (request) ).mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
				((Subscribe) (request) ).mFields.set(613, shouldGetAllEpisodes);
			}
			else
			{
				request = cloudRequest;
			}

		}
		else
		{
			// The local path builds the source alone and puts the collection into it, and that
			// source serves both the dry run and the real subscribe.
			SeasonPassSource source = RecordingOverlayRequestBuilder.createSeasonPassSource(this.mBodyId, null, this.mChannel, this.mConsumptionSource, this.mCostFilter, this.mEpisodeGuideType, offset, this.mSubscription, null);
			this.setCollectionOfSource(source);
			if (dryRun)
			{
				request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, source, this.getSubscriptionId());
				((Subscribe) (request) ).mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
				((Subscribe) (request) ).mFields.set(613, shouldGetAllEpisodes);
			}
			else
			{
				// The adult flag is false without a start offer, or when the offer lacks the
				// field; it fills two arguments of the request.
				boolean adult = ( ( this.mOffer != null ) && ( this.mOffer.mFields.get(289) != null ) && haxe.lang.Runtime.toBool(this.mOffer.mFields.get(289)) );
				request = RecordingOverlayRequestBuilder.createSubscribeRequestForSeasonPass(this.mBodyId, source, this.mRecordingQuality, this.mShowStatus, this.mKeepAtMost, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mUseOfferStartPadding, this.mUseOfferEndPadding, false, adult, adult, this.mSubscription, this.mHdPreference, shouldGetAllEpisodes, null, null, this.mTitle, this.mAutoExtendRecordings);
			}

		}

		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		if (!dryRun)
		{
			// Only a real subscribe is stored, so a dry run does not replace the query that
			// cleanUpQueries and the handlers treat as the subscribe.
			this.mSubscribeQuery = query;
		}

		// The handler gets the query itself, since for a dry run no field holds it, and the dryRun
		// flag tells it which kind of answer to keep.
		query.get_responseSignal().add(new SeasonPassTaskModel_createSeasonPassInternal_1235__Fun(query, onSeasonPassSubscribed, dryRun, this), this.posInfo("createSeasonPassInternal", 1235.0));
		query.get_errorSignal().add(new SeasonPassTaskModel_createSeasonPassInternal_1270__Fun(query, onSeasonPassSubscribed, this), this.posInfo("createSeasonPassInternal", 1270.0));
		query.start(null, null);
	}


	public void setCollectionOfSource(SeasonPassSource source)
	{
		// Without a source or collection id nothing is written. Otherwise the id goes into both
		// the descriptor and the fields so they agree.
		if (( ( source != null ) && ( this.mCollectionId != null ) ))
		{
			source.mDescriptor.auditSetValue(219, this.mCollectionId);
			source.mFields.set(219, this.mCollectionId);
		}

	}


	/**
	 * The subscription as the service now holds it; its options become the current ones.
	 */
	public void getSeasonPassAsShown(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		// With no subscription id the callback gets false at once and the stored callback is left
		// as it was.
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		// A second call before the first answer arrives replaces this callback, so only the later
		// caller is told.
		this.mSeasonPassAsShownCallback = callback;
		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createSubscriptionSearchForRecordingOptionsOverlay(subscriptionId, this.mBodyId);
		this.mSeasonPassAsShownQuery = this.createQuestionAnswer(request);
		this.mSeasonPassAsShownQuery.get_responseSignal().add(new Closure(this, "onSeasonPassAsShownResponse"), this.posInfo("getSeasonPassAsShown", 1640.0));
		this.mSeasonPassAsShownQuery.get_errorSignal().add(new Closure(this, "onSeasonPassAsShownError"), this.posInfo("getSeasonPassAsShown", 1652.0));
		this.mSeasonPassAsShownQuery.start(null, null);
	}


	public void onSeasonPassAsShownResponse()
	{
		ITrioObject response = this.mSeasonPassAsShownQuery.get_response();
		boolean success = false;
		if (( response instanceof SubscriptionList ))
		{
			Object subscriptions = ((SubscriptionList) (response) ).mFields.get(6130);
			// The first subscription in the answer replaces the model's settings. An empty or
			// missing list reports false and changes nothing.
			if (( ( subscriptions instanceof Array ) && ( ((Array) (subscriptions) ).length > 0 ) ))
			{
				this.setSubscriptionAndSettings(((Subscription) (((Array) (subscriptions) ).__get(0)) ));
				success = true;
			}

		}

		// The query is cleaned up before the callback, both here and in the error handler.
		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mSeasonPassAsShownCallback.__hx_invoke1_o(0.0, success);
	}


	public void onSeasonPassAsShownError()
	{
		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mSeasonPassAsShownCallback.__hx_invoke1_o(0.0, false);
	}


	public void modifySeasonPass(Function callback)
	{
		// Uses the stored all-episodes choice and is never a dry run. With mSubscription set, the
		// request names it, so the service changes that pass.
		this.createSeasonPassInternal(callback, this.mShouldGetAllEpisodes, false);
	}


	public void getAllEpisodesOfSeasonPass(Function callback)
	{
		// The flag stays set, so later calls to modifySeasonPass, or to createSeasonPass with null
		// options, also get all episodes.
		this.mShouldGetAllEpisodes = true;
		this.createSeasonPassInternal(callback, true, false);
	}


	/**
	 * A dry run that gets all episodes; the callback gets the conflicts it would cause.
	 */
	public void startGetAllEpisodesDryRunQuery(Function callback)
	{
		// Unlike getAllEpisodesOfSeasonPass, this leaves mShouldGetAllEpisodes as it is, so a dry
		// run does not change later subscribes.
		this.createSeasonPassInternal(new SeasonPassTaskModel_startGetAllEpisodesDryRunQuery_3542__Fun(callback, this), true, true);
	}


	/**
	 * A wishlist subscription is removed by unsubscribing it.
	 */
	public void deleteWishList(Function callback)
	{
		// The request is the same as for cancelSeasonPass; only the handlers wrapping the callback
		// differ.
		this.startUnsubscribe(new SeasonPassTaskModel_deleteWishList_1827__Fun(callback), new SeasonPassTaskModel_deleteWishList_1831__Fun(callback), callback, "deleteWishList", 1827.0, 1831.0);
	}


	public void cancelSeasonPass(Function callback)
	{
		// The callback goes in twice: wrapped for the answer and the error, and bare for the no-id
		// case in startUnsubscribe.
		this.startUnsubscribe(new SeasonPassTaskModel_cancelSeasonPass_1878__Fun(callback), new SeasonPassTaskModel_cancelSeasonPass_1881__Fun(callback), callback, "cancelSeasonPass", 1878.0, 1881.0);
	}


	public void startUnsubscribe(Function onResponse, Function onError, Function callback, String methodName, double responseLine, double errorLine)
	{
		// With no subscription id the bare callback gets false at once and no query is made.
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		// Kept in mUnsubscribeQuery, so a second unsubscribe before the first finishes replaces it
		// here and in cleanUpQueries.
		this.mUnsubscribeQuery = this.createQuestionAnswer(request);
		this.mUnsubscribeQuery.get_responseSignal().add(onResponse, this.posInfo(methodName, responseLine));
		this.mUnsubscribeQuery.get_errorSignal().add(onError, this.posInfo(methodName, errorLine));
		this.mUnsubscribeQuery.start(null, null);
	}


	/**
	 * Logs the new or changed season pass.
	 */
	public void doSeasonPassSubscribedModifiedArmLog()
	{
		// Only the MODIFY_SUBSCRIPTION command logs as modified; every other command logs as
		// subscribed.
		String eventName = ( (( this.mCommand == RecordingCommand.MODIFY_SUBSCRIPTION )) ? ("SeasonPassModified") : ("SeasonPassSubscribed") );
		Object subscriptionId = ( (( this.mNewSubscription == null )) ? (null) : (this.mNewSubscription.mFields.get(141)) );
		// The array alternates keys and values. A missing collection, subscription id or title is
		// logged as null rather than left out.
		ArmLog.get().logEvent(eventName, new Array<Object>(new Object[]{"collectionId", ( (( this.mCollectionId == null )) ? (null) : (this.mCollectionId.toString()) ), "subscriptionId", ( (( subscriptionId == null )) ? (null) : (haxe.lang.Runtime.toString(subscriptionId)) ), "title", this.mTitle, "queryId", this.mLiveLogEventQueryId}));
	}


	// Each query is cleaned up first and then every reference is cleared; the order keeps the
	// cleanup working on the live query objects.
	public void cleanUpQueries()
	{
		this.cleanupQuery(this.mOfferListSearchQuery);
		this.cleanupQuery(this.mCollectionSearchQuery);
		this.cleanupQuery(this.mSubscriptionQuery);
		this.cleanupQuery(this.mSubscribeQuery);
		this.cleanupQuery(this.mConflictsSubscribeQuery);
		this.cleanupQuery(this.mUnsubscribeQuery);
		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mOfferListSearchQuery = null;
		this.mCollectionSearchQuery = null;
		this.mSubscriptionQuery = null;
		this.mSubscribeQuery = null;
		this.mConflictsSubscribeQuery = null;
		this.mUnsubscribeQuery = null;
		this.mSeasonPassAsShownQuery = null;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Property names go through their getters, so firstSeasonOrYear and lastSeasonOrYear are
		// recomputed on each read. Method names come back as closures bound to this model, and any
		// other name goes to the base class.
		switch (field)
		{
			case "mShowInPgd":
				return this.mShowInPgd;
			case "mSupportsCloudAndLocal":
				return this.mSupportsCloudAndLocal;
			case "mSportEventType":
				return this.mSportEventType;
			case "mCollection":
				return this.mCollection;
			case "mPartnerCollectionId":
				return this.mPartnerCollectionId;
			case "mSubscriptionList":
				return this.mSubscriptionList;
			case "mConsumptionSource":
				return this.mConsumptionSource;
			case "mCostFilter":
				return this.mCostFilter;
			case "mStartSeasonOrYear":
				return this.mStartSeasonOrYear;
			case "mIsNewOnly":
				return this.mIsNewOnly;
			case "mEpisodeGuideType":
				return this.mEpisodeGuideType;
			case "mSeasonNumberInfo":
				return this.mSeasonNumberInfo;
			case "mOfferListSearchQuery":
				return this.mOfferListSearchQuery;
			case "mSeasonPassAsShownQuery":
				return this.mSeasonPassAsShownQuery;
			case "showInPgd":
				return this.get_showInPgd();
			case "dryRunConflicts":
				return this.get_dryRunConflicts();
			case "isLiveOffer":
				return this.get_isLiveOffer();
			case "subscriptionList":
				return this.get_subscriptionList();
			case "partnerCollectionId":
				return this.get_partnerCollectionId();
			case "newSubscription":
				return this.get_newSubscription();
			case "consumptionSource":
				return this.get_consumptionSource();
			case "costFilter":
				return this.get_costFilter();
			case "startSeasonOrYear":
				return this.get_startSeasonOrYear();
			case "isNewOnly":
				return this.get_isNewOnly();
			case "episodeGuideType":
				return this.get_episodeGuideType();
			case "firstSeasonOrYear":
				return this.get_firstSeasonOrYear();
			case "lastSeasonOrYear":
				return this.get_lastSeasonOrYear();
			case "onOfferListResponse":
			case "onCollectionSearchResponse":
			case "onSeasonPassAsShownResponse":
			case "onSeasonPassAsShownError":
			case "startPrecursoryQueries":
			case "startQueriesForCollectionSearch":
			case "startQueriesForSeasonPass":
			case "executeIdSequenceSubscriptionSearch":
			case "startQueryForSeasonPassConflictsOverlay":
			case "createSeasonPass":
			case "getSeasonPassAsShown":
			case "modifySeasonPass":
			case "deleteWishList":
			case "cancelSeasonPass":
			case "getAllEpisodesOfSeasonPass":
			case "startGetAllEpisodesDryRunQuery":
			case "cleanUpQueries":
			case "getSeasonOrYearList":
			case "setSubscriptionAndSettings":
			case "isTeamPass":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only these five properties can be set here. isNewOnly goes through set_isNewOnly, so the
		// show status changes with it.
		switch (field)
		{
			case "subscriptionList":
				return this.set_subscriptionList(((Array<Subscription>) (value) ));
			case "consumptionSource":
				return this.set_consumptionSource(((ConsumptionSource) (value) ));
			case "costFilter":
				return this.set_costFilter(((CostFilter) (value) ));
			case "startSeasonOrYear":
				return this.set_startSeasonOrYear(haxe.lang.Runtime.toInt(value));
			case "isNewOnly":
				return this.set_isNewOnly(haxe.lang.Runtime.toBool(value));
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Methods with no result return null. getSeasonOrYearList, isTeamPass and the three listed
		// getters return their values, and any other name goes to the base class.
		switch (field)
		{
			case "onOfferListResponse":
				this.onOfferListResponse();
				return null;
			case "onCollectionSearchResponse":
				this.onCollectionSearchResponse();
				return null;
			case "onSeasonPassAsShownResponse":
				this.onSeasonPassAsShownResponse();
				return null;
			case "onSeasonPassAsShownError":
				this.onSeasonPassAsShownError();
				return null;
			case "startPrecursoryQueries":
				this.startPrecursoryQueries(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForCollectionSearch":
				this.startQueriesForCollectionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForSeasonPass":
				this.startQueriesForSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "executeIdSequenceSubscriptionSearch":
				this.executeIdSequenceSubscriptionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueryForSeasonPassConflictsOverlay":
				this.startQueryForSeasonPassConflictsOverlay(((Function) (dynargs.__get(0)) ));
				return null;
			case "createSeasonPass":
				this.createSeasonPass(((Function) (dynargs.__get(0)) ), dynargs.__get(1), dynargs.__get(2));
				return null;
			case "getSeasonPassAsShown":
				this.getSeasonPassAsShown(((Function) (dynargs.__get(0)) ));
				return null;
			case "modifySeasonPass":
				this.modifySeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "deleteWishList":
				this.deleteWishList(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelSeasonPass":
				this.cancelSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "getAllEpisodesOfSeasonPass":
				this.getAllEpisodesOfSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "startGetAllEpisodesDryRunQuery":
				this.startGetAllEpisodesDryRunQuery(((Function) (dynargs.__get(0)) ));
				return null;
			case "cleanUpQueries":
				this.cleanUpQueries();
				return null;
			case "getSeasonOrYearList":
				return this.getSeasonOrYearList();
			case "setSubscriptionAndSettings":
				this.setSubscriptionAndSettings(((Subscription) (dynargs.__get(0)) ));
				return null;
			case "isTeamPass":
				return this.isTeamPass();
			case "get_dryRunConflicts":
				return this.get_dryRunConflicts();
			case "get_newSubscription":
				return this.get_newSubscription();
			case "get_isLiveOffer":
				return this.get_isLiveOffer();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Pushes this class's field names first, then lets the base class add its own to the same
		// array.
		baseArr.push("mShowInPgd");
		baseArr.push("mSupportsCloudAndLocal");
		baseArr.push("mSportEventType");
		baseArr.push("mCollection");
		baseArr.push("mPartnerCollectionId");
		baseArr.push("mSubscriptionList");
		baseArr.push("mConsumptionSource");
		baseArr.push("mCostFilter");
		baseArr.push("mStartSeasonOrYear");
		baseArr.push("mIsNewOnly");
		baseArr.push("mEpisodeGuideType");
		baseArr.push("mSeasonNumberInfo");
		baseArr.push("mOfferListSearchQuery");
		baseArr.push("mSeasonPassAsShownQuery");
		super.__hx_getFields(baseArr);
	}


}
