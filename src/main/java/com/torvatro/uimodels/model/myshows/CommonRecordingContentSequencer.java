/*
 * Runs the query sequence for one recording as a chain: doStart either asks for the recording or,
 * when the seed names none, fires the rest at once. validateResponse then learns ids from each
 * answer and fires the queries those ids unlock. mContentId, mCollectionId and mCollectionType are
 * the state every fire method reads. Each query index field is both the result slot and the guard
 * that stops a query firing twice. Results go in through addResult and come out by index through
 * the get_ methods, and the __hx_ methods expose fields and methods by name to the Haxe runtime.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ContentLocatorList;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.model.contentmodel.CommonRecordingContentSequencerInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * What the content sequencers of a recording (one on the DVR, RecordingContentSequencer, or one in
 * the cloud, CloudRecordingContentSequencer) share. A seed naming a recording (a My Shows item, or
 * a recording) is first looked up by its recording id (the initial query, built by the subclass's
 * createRecordingSearchQuery); the recording's content id, collection id and type then drive the
 * other queries: the details of the content (or collection), its season pass, its upcoming
 * airings (and those of its collection, one group a channel), its on-demand availability and its
 * content locators, and for movies the editorial critic rating. A limited search stops at the
 * details. Every response is stored under its query index; the getters read them back.
 *
 * isLimitedSearch (Haxe Null&lt;Bool&gt;, default false) is the constructor's second argument.
 */
public class CommonRecordingContentSequencer extends ModelContentSequencer implements CommonRecordingContentSequencerInternal
{
	public CommonRecordingContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * Takes Object for isLimitedSearch so a caller may pass null as well as a Boolean.
	 */
	public CommonRecordingContentSequencer(ITrioObject seed, Object isLimitedSearch)
	{
		super(EmptyObject.EMPTY);
		CommonRecordingContentSequencer.__hx_ctor_com_torvatro_uimodels_model_myshows_CommonRecordingContentSequencer(this, seed, isLimitedSearch);
	}


	/**
	 * Order matters: the base constructor runs first, since mDevice is read after it, and
	 * initializeQueryIndexes runs last so every index starts unfired before doStart.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CommonRecordingContentSequencer(CommonRecordingContentSequencer __hx_this, ITrioObject seed, Object isLimitedSearch)
	{
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mSeed = seed;
		// null gives false; any other value goes through Runtime.toBool, so Boolean.TRUE gives a
		// limited search.
		__hx_this.mIsLimitedSearch = ( haxe.lang.Runtime.eq(isLimitedSearch, null) ? false : haxe.lang.Runtime.toBool(isLimitedSearch) );
		// Only a starting value: fireQueries sets it again from
		// mForceFetchBroadbandOffersViaContentSearch each time it runs.
		__hx_this.mFetchOnDemandOfferInformationFromOnDemandSearch = true;
		// False when no device is known.
		__hx_this.mHasCloudScheduler = ( ( __hx_this.mDevice != null ) && __hx_this.mDevice.hasCloudScheduler() );
		__hx_this.initializeQueryIndexes();
	}


	public static Object __hx_createEmpty()
	{
		return new CommonRecordingContentSequencer(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CommonRecordingContentSequencer(((ITrioObject) (arr.__get(0)) ), arr.__get(1));
	}


	/**
	 * Log tag for this class's messages.
	 */
	public static String CN = "CommonRecordingContentSequencer";

	/**
	 * These ids start null and are filled by readIdsFrom from the seed, the recording and the
	 * details; a later read only replaces a value when it finds one.
	 */
	public Id mContentId;

	public Id mCollectionId;

	public CollectionType mCollectionType;

	public boolean mIsLimitedSearch;

	public boolean mHasCloudScheduler;

	/**
	 * The on-demand offers come from the on-demand availability search; false when the view
	 * model asked for them with the content search (setForceFetchBroadbandOfersFromContentSearch).
	 */
	public boolean mFetchOnDemandOfferInformationFromOnDemandSearch;

	/**
	 * Slot of each query as addQuery returned it; getResult and getResultOfType look the response
	 * up by it.
	 */
	public int mInitialQueryIndex;

	public int mDetailedContentSearchIndex;

	public int mSeasonPassIndex;

	public int mUpcomingOffersIndex;

	public int mOffersOnUniqueChannelsIndex;

	public int mOnDemandInfoIndex;

	public int mLocatorIndex;

	public int mEditorialRatingIndex;

	/**
	 * Set only by fireExcitementCriticRatingQuery, which works from the content id its caller
	 * passes.
	 */
	public int mExcitementRatingIndex;

	@Override public void initializeQueryIndexes()
	{
		// The base class's own indexes are reset first.
		super.initializeQueryIndexes();
		// -1 marks a query not fired (yet); its getter then gives null.
		this.mInitialQueryIndex = -1;
		this.mDetailedContentSearchIndex = -1;
		this.mSeasonPassIndex = -1;
		this.mUpcomingOffersIndex = -1;
		this.mOffersOnUniqueChannelsIndex = -1;
		this.mOnDemandInfoIndex = -1;
		this.mLocatorIndex = -1;
		this.mEditorialRatingIndex = -1;
		this.mExcitementRatingIndex = -1;
	}


	/**
	 * Gives null for anything but a TrioObject, for an absent field and for a value that is not an
	 * Id; for example, readId(item, 489) on an item without field 489 is null.
	 */
	public static Id readId(ITrioObject obj, int field)
	{
		if (( obj instanceof TrioObject ))
		{
			Object value = ((TrioObject) (obj) ).mFields.get(field);
			if (( value instanceof Id ))
			{
				return ((Id) (value) );
			}

		}

		return null;
	}


	/**
	 * Content id (22), collection id (219) and collection type (220) of a recording or of its
	 * details; a field it lacks leaves the sequencer's value unchanged.
	 */
	public void readIdsFrom(ITrioObject obj)
	{
		// Nothing is read from an object that is not a TrioObject, and the ids stay as they were.
		if ( ! (( obj instanceof TrioObject )) )
		{
			return ;
		}

		Id contentId = CommonRecordingContentSequencer.readId(obj, 22);
		if (( contentId != null ))
		{
			this.mContentId = contentId;
		}

		Id collectionId = CommonRecordingContentSequencer.readId(obj, 219);
		if (( collectionId != null ))
		{
			this.mCollectionId = collectionId;
		}

		// Read directly rather than with readId because the value is a CollectionType, not an Id.
		Object collectionType = ((TrioObject) (obj) ).mFields.get(220);
		if (( collectionType instanceof CollectionType ))
		{
			this.mCollectionType = ((CollectionType) (collectionType) );
		}

	}


	/**
	 * The result is true when the sequence is already complete.
	 */
	@Override public boolean doStart()
	{
		if (( this.mSeed == null ))
		{
			// After the failed assertion the sequencer reports itself done without adding a query.
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Can't start the sequencer with a null seed!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.CommonRecordingContentSequencer", "CommonRecordingContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{((double) (0) )}));
			return true;
		}

		Id recordingId = this.getRecordingIdFromSeed();
		if (( recordingId != null ))
		{
			// The other queries wait for the recording (validateResponse).
			this.mInitialQueryIndex = this.addQuery(this.createRecordingSearchQuery(recordingId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}
		else
		{
			// The seed names no recording, so its own ids drive the queries straight away; with no
			// ids at all fireQueries adds nothing.
			this.readIdsFrom(this.mSeed);
			this.fireQueries();
		}

		// Complete at once only when nothing was asked.
		return ( this.get_numQueries() <= 0 );
	}


	/**
	 * Can be called more than once: each query is added only while its index is still -1 and its
	 * id is known, so a second call adds just those whose ids arrived since.
	 */
	public void fireQueries()
	{
		// Recomputed on every call, before the details query below reads it.
		this.mFetchOnDemandOfferInformationFromOnDemandSearch =  ! this.mForceFetchBroadbandOffersViaContentSearch ;
		if (( this.mDetailedContentSearchIndex < 0 ))
		{
			ITrioObject detailQuery = null;
			// The content id wins: with both ids known the details come from a content search, and
			// the collection search is used only when there is no content id.
			if (( this.mContentId != null ))
			{
				detailQuery = this.createDetailedContentSearchQueryByContent();
			}
			else if (( this.mCollectionId != null ))
			{
				detailQuery = this.createDetailedContentSearchQueryByCollection();
			}

			// With neither id there is no details query and its index stays -1.
			if (( detailQuery != null ))
			{
				this.mDetailedContentSearchIndex = this.addQuery(detailQuery, null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// A limited search stops at the details.
		if (this.mIsLimitedSearch)
		{
			return ;
		}

		this.fireSeasonPassQuery();
		this.fireUpcomingOffersByChannelQuery();
		// The on-demand search needs a content id and must not be ignored by force; it is skipped
		// when the offers come from the content search instead.
		if (( ( this.mOnDemandInfoIndex < 0 ) && this.mFetchOnDemandOfferInformationFromOnDemandSearch && (  ! this.mForceIgnoreOnDemandSearch  && ( this.mContentId != null ) ) ))
		{
			this.mOnDemandInfoIndex = this.addQuery(CommonRequestBuilder.createOnDemandSearch(this.mContentId, this.mBodyId, 3600, null), null, QueryProperties.STANDARD_REMOTE_ONE_HOUR_CACHEABLE_QUERY);
		}

		// Needs a content id; a collection alone gives no locator search.
		if (( ( this.mLocatorIndex < 0 ) && ( this.mContentId != null ) ))
		{
			this.mLocatorIndex = this.addQuery(CommonRequestBuilder.createLocatorSearchByContentId(this.mContentId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * Needs a collection id. validateResponse calls it again when the details bring a collection
	 * that was missing, and the -1 guard keeps it to one query.
	 */
	public void fireSeasonPassQuery()
	{
		if (( ( this.mSeasonPassIndex < 0 ) && ( this.mCollectionId != null ) ))
		{
			this.mSeasonPassIndex = this.addQuery(CommonRequestBuilder.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * The upcoming airings of the recorded program (an OfferList) and those of its collection,
	 * one group a channel (an OfferGroupList).
	 */
	public void fireUpcomingOffersByChannelQuery()
	{
		// Each half has its own guard, so the content half can fire early and the collection half
		// later, once the collection id arrives.
		if (( ( this.mUpcomingOffersIndex < 0 ) && ( this.mContentId != null ) ))
		{
			this.mUpcomingOffersIndex = this.addQuery(CommonRequestBuilder.createUpcomingOfferSearch(this.mContentId, this.mBodyId, null), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		}

		if (( ( this.mOffersOnUniqueChannelsIndex < 0 ) && ( this.mCollectionId != null ) ))
		{
			this.mOffersOnUniqueChannelsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createUpcomingOffersRequest(this.mCollectionId, this.mBodyId), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		}

	}


	/**
	 * Only validateResponse calls this, once the details show a movie; it also needs the content
	 * id.
	 */
	public void fireEditorialCriticRatingQuery()
	{
		if (( ( this.mEditorialRatingIndex < 0 ) && ( this.mContentId != null ) ))
		{
			this.mEditorialRatingIndex = this.addQuery(CommonRequestBuilder.createEditorialCriticRatingSearch(this.mContentId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * Uses the id passed in, not mContentId, and fires at most once.
	 */
	public void fireExcitementCriticRatingQuery(Id contentId)
	{
		if (( ( this.mExcitementRatingIndex < 0 ) && ( contentId != null ) ))
		{
			this.mExcitementRatingIndex = this.addQuery(CommonRequestBuilder.createExcitementCriticRatingSearch(contentId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * Its fourth argument is the negation of mFetchOnDemandOfferInformationFromOnDemandSearch, so
	 * it is true exactly when the offers are to come from the content search.
	 */
	public ITrioObject createDetailedContentSearchQueryByContent()
	{
		return CommonRequestBuilder.createContentSearchByContentId(this.mContentId, this.mBodyId, null,  ! this.mFetchOnDemandOfferInformationFromOnDemandSearch , false);
	}


	public ITrioObject createDetailedContentSearchQueryByCollection()
	{
		return com.torvatro.shared.query.ActionsRequestBuilder.createSimpleCollectionSearch(this.mCollectionId, this.mBodyId);
	}


	/**
	 * The search for the recording itself; each kind of recording has its own (the subclasses).
	 */
	public ITrioObject createRecordingSearchQuery(Id recordingId)
	{
		// The default search for a DVR recording, built with the body id.
		return CommonRequestBuilder.createRecordingSearchForContentView(recordingId, this.mBodyId);
	}


	/**
	 * null for any seed that is not a My Shows item, which makes getRecordingIdFromSeed return
	 * null.
	 */
	public MyShowsItem getMyShowsItemFromSeed()
	{
		return ( ( this.mSeed instanceof MyShowsItem ) ? ((MyShowsItem) (this.mSeed) ) : null );
	}


	/**
	 * The recording a My Shows item seed names (its msiId, field 489); the item's content id,
	 * collection id and type are taken on as well.
	 */
	public Id getRecordingIdFromSeed()
	{
		MyShowsItem item = this.getMyShowsItemFromSeed();
		if (( item == null ))
		{
			return null;
		}

		// Read before the id is returned, so the item's ids are known even if the recording search
		// later fails.
		this.readIdsFrom(item);
		return CommonRecordingContentSequencer.readId(item, 489);
	}


	public Subscription getMatchingSeasonPassFromResponse(Recording recording)
	{
		// Matches the recording against the subscriptions of the season pass result.
		return com.torvatro.shared.util.RecordingMdoUtil.findMatchingSeasonPass(recording, MdoUtil.getSubscriptions(this.getResult(this.mSeasonPassIndex)));
	}


	/**
	 * The DVR recording the initial query found; a cloud recording is no Recording, so null there.
	 */
	public Recording getRecordingFromResponse()
	{
		ITrioObject result = this.getResult(this.mInitialQueryIndex);
		ITrioObject recording = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
		return ( ( recording instanceof Recording ) ? ((Recording) (recording) ) : null );
	}


	/**
	 * -1 is excluded first because every unfired query holds it; for example, with the details at
	 * slot 1 and nothing else fired, isIndexKnown(1) is true and isIndexKnown(-1) is false.
	 */
	public boolean isIndexKnown(int i)
	{
		return ( ( i >= 0 ) && ( new Array<Object>(new Object[]{this.mInitialQueryIndex, this.mDetailedContentSearchIndex, this.mSeasonPassIndex, this.mUpcomingOffersIndex, this.mOffersOnUniqueChannelsIndex, this.mOnDemandInfoIndex, this.mLocatorIndex, this.mEditorialRatingIndex, this.mExcitementRatingIndex}).indexOf(i, null) >= 0 ) );
	}


	/**
	 * Each answer is stored with addResult and null is returned, except for an empty recording
	 * search, which returns the error without storing anything.
	 */
	@Override public IActionsError validateResponse(int index)
	{
		ITrioObject result = this.getQueryResult(index);
		if (( index == this.mInitialQueryIndex ))
		{
			// The recording gives the ids the other queries need.
			ITrioObject recording = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
			// An empty or non-list result means no recording was found.
			if (( recording == null ))
			{
				Macros.feedLogger(LogLevel.ERROR, CommonRecordingContentSequencer.CN, "Recording query returned nothing. Can't show any content");
				return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
			}

			this.readIdsFrom(recording);
			// Guard so the chain is not started twice; fireQueries also skips any query already
			// added.
			if (( this.mDetailedContentSearchIndex < 0 ))
			{
				this.fireQueries();
			}

		}
		else if (( index == this.mDetailedContentSearchIndex ))
		{
			ITrioObject detail = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
			if (( detail != null ))
			{
				// Noted before reading. For example, a My Shows item without a collection id whose
				// details carry one: hadCollection is false and the id is now set, so the season
				// pass and channel offers fire here.
				boolean hadCollection = ( this.mCollectionId != null );
				this.readIdsFrom(detail);
				if (( ( ! hadCollection && ( this.mCollectionId != null ) ) &&  ! this.mIsLimitedSearch  ))
				{
					// The collection was not known before the details came.
					this.fireSeasonPassQuery();
					this.fireUpcomingOffersByChannelQuery();
				}

				// Tested after the details were read, and not held back by a limited search.
				if (( this.mCollectionType == CollectionType.MOVIE ))
				{
					this.fireEditorialCriticRatingQuery();
				}

			}

		}

		// Stored even for a details result with no element, so its slot can still be read.
		this.addResult(result, index);
		return null;
	}


	/**
	 * Only a failed details (or initial recording) search makes the content unavailable; the
	 * other queries just give no result.
	 */
	@Override public IActionsError validateError(int index)
	{
		// Whatever the failed query left is stored, so the getters can still read that slot.
		this.addResult(this.getQueryResult(index), index);
		if (( ( index == this.mDetailedContentSearchIndex ) || ( index == this.mInitialQueryIndex ) ))
		{
			return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}

		return null;
	}


	/**
	 * Falls back to the seed when the details are missing or their first element has no collection
	 * fields.
	 */
	@Override public ICollectionFields get_detailCollectionFields()
	{
		ITrioObject detail = this.getResult(this.mDetailedContentSearchIndex);
		if (( detail instanceof ITrioObjectList ))
		{
			detail = MdoUtil.getFirstElement(((ITrioObjectList) (detail) ));
		}

		if (( detail instanceof ICollectionFields ))
		{
			return ((ICollectionFields) (detail) );
		}

		return ( ( this.mSeed instanceof ICollectionFields ) ? ((ICollectionFields) (this.mSeed) ) : null );
	}


	@Override public ContentList get_contentDetailResponse()
	{
		return ((ContentList) (this.getResultOfType(this.mDetailedContentSearchIndex, ContentList.class)) );
	}


	/**
	 * A recording has no hidden-item mark of its own.
	 */
	@Override public HideItem get_hideItem()
	{
		return null;
	}


	@Override public SubscriptionList get_seasonPassResponse()
	{
		return ((SubscriptionList) (this.getResultOfType(this.mSeasonPassIndex, SubscriptionList.class)) );
	}


	@Override public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		return ((OnDemandAvailabilityList) (this.getResultOfType(this.mOnDemandInfoIndex, OnDemandAvailabilityList.class)) );
	}


	/**
	 * No query of the common part asks for the other recordings of the content; the DVR
	 * sequencer does.
	 */
	@Override public ITrioObjectList get_recordingsForContentResponse()
	{
		return null;
	}


	@Override public RecordingEventList get_recordingEventsForContentResponse()
	{
		return null;
	}


	@Override public OfferGroupList get_offersOnUniqueChannelsResponse()
	{
		return ((OfferGroupList) (this.getResultOfType(this.mOffersOnUniqueChannelsIndex, OfferGroupList.class)) );
	}


	@Override public OfferList get_upcomingOffers()
	{
		return ((OfferList) (this.getResultOfType(this.mUpcomingOffersIndex, OfferList.class)) );
	}


	/**
	 * Counts the upcoming airings found for the content.
	 */
	@Override public int getUpcomingOfferCountFromResponse()
	{
		return MdoUtil.getListSize(this.get_upcomingOffers());
	}


	/**
	 * Conflicts are the DVR's (RecordingContentSequencer asks for them); a cloud scheduler has
	 * none.
	 */
	public boolean get_hasConflicts()
	{
		return false;
	}


	/**
	 * True only when the locator search returned at least one locator.
	 */
	@Override public boolean get_hasLocator()
	{
		return ( MdoUtil.getListSize(((ContentLocatorList) (this.getResultOfType(this.mLocatorIndex, ContentLocatorList.class)) )) > 0 );
	}


	@Override public CriticRatingList get_editorialRatingResponse()
	{
		return ((CriticRatingList) (this.getResultOfType(this.mEditorialRatingIndex, CriticRatingList.class)) );
	}


	@Override public CriticRatingList get_excitementRatingResponse()
	{
		return ((CriticRatingList) (this.getResultOfType(this.mExcitementRatingIndex, CriticRatingList.class)) );
	}


	/**
	 * Field names give their values, the five property names call their getters, and method names
	 * give closures bound to this object; any other name goes to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentId":
				return this.mContentId;
			case "mCollectionId":
				return this.mCollectionId;
			case "mCollectionType":
				return this.mCollectionType;
			case "mIsLimitedSearch":
				return this.mIsLimitedSearch;
			case "mHasCloudScheduler":
				return this.mHasCloudScheduler;
			case "mFetchOnDemandOfferInformationFromOnDemandSearch":
				return this.mFetchOnDemandOfferInformationFromOnDemandSearch;
			case "mInitialQueryIndex":
				return this.mInitialQueryIndex;
			case "mDetailedContentSearchIndex":
				return this.mDetailedContentSearchIndex;
			case "mSeasonPassIndex":
				return this.mSeasonPassIndex;
			case "mUpcomingOffersIndex":
				return this.mUpcomingOffersIndex;
			case "mOffersOnUniqueChannelsIndex":
				return this.mOffersOnUniqueChannelsIndex;
			case "mOnDemandInfoIndex":
				return this.mOnDemandInfoIndex;
			case "mLocatorIndex":
				return this.mLocatorIndex;
			case "mEditorialRatingIndex":
				return this.mEditorialRatingIndex;
			case "mExcitementRatingIndex":
				return this.mExcitementRatingIndex;
			case "detailCollectionFields":
				return this.get_detailCollectionFields();
			case "contentDetailResponse":
				return this.get_contentDetailResponse();
			case "seasonPassResponse":
				return this.get_seasonPassResponse();
			case "upcomingOffers":
				return this.get_upcomingOffers();
			case "hasLocator":
				return this.get_hasLocator();
			case "initializeQueryIndexes":
			case "readIdsFrom":
			case "doStart":
			case "fireQueries":
			case "fireSeasonPassQuery":
			case "fireUpcomingOffersByChannelQuery":
			case "fireEditorialCriticRatingQuery":
			case "fireExcitementCriticRatingQuery":
			case "createDetailedContentSearchQueryByContent":
			case "createDetailedContentSearchQueryByCollection":
			case "createRecordingSearchQuery":
			case "getMyShowsItemFromSeed":
			case "getRecordingIdFromSeed":
			case "getMatchingSeasonPassFromResponse":
			case "getRecordingFromResponse":
			case "isIndexKnown":
			case "validateResponse":
			case "validateError":
			case "get_detailCollectionFields":
			case "get_contentDetailResponse":
			case "get_hideItem":
			case "get_seasonPassResponse":
			case "get_onDemandAvailabilityForContentResponse":
			case "get_recordingsForContentResponse":
			case "get_recordingEventsForContentResponse":
			case "get_offersOnUniqueChannelsResponse":
			case "get_upcomingOffers":
			case "getUpcomingOfferCountFromResponse":
			case "get_hasConflicts":
			case "get_hasLocator":
			case "get_editorialRatingResponse":
			case "get_excitementRatingResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Only these five fields can be set by name; the index fields and mHasCloudScheduler are
	 * passed on to the base class.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentId":
				this.mContentId = ((Id) (value) );
				return value;
			case "mCollectionId":
				this.mCollectionId = ((Id) (value) );
				return value;
			case "mCollectionType":
				this.mCollectionType = ((CollectionType) (value) );
				return value;
			case "mIsLimitedSearch":
				this.mIsLimitedSearch = haxe.lang.Runtime.toBool(value);
				return value;
			case "mFetchOnDemandOfferInformationFromOnDemandSearch":
				this.mFetchOnDemandOfferInformationFromOnDemandSearch = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// readIdsFrom and the two rating fires are called directly here.
			case "readIdsFrom":
				this.readIdsFrom(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "fireEditorialCriticRatingQuery":
				this.fireEditorialCriticRatingQuery();
				return null;
			case "fireExcitementCriticRatingQuery":
				this.fireExcitementCriticRatingQuery(((Id) (dynargs.__get(0)) ));
				return null;
			case "initializeQueryIndexes":
			case "doStart":
			case "fireQueries":
			case "fireSeasonPassQuery":
			case "fireUpcomingOffersByChannelQuery":
			case "createDetailedContentSearchQueryByContent":
			case "createDetailedContentSearchQueryByCollection":
			case "createRecordingSearchQuery":
			case "getMyShowsItemFromSeed":
			case "getRecordingIdFromSeed":
			case "getMatchingSeasonPassFromResponse":
			case "getRecordingFromResponse":
			case "isIndexKnown":
			case "validateResponse":
			case "validateError":
			case "get_detailCollectionFields":
			case "get_contentDetailResponse":
			case "get_hideItem":
			case "get_seasonPassResponse":
			case "get_onDemandAvailabilityForContentResponse":
			case "get_recordingsForContentResponse":
			case "get_recordingEventsForContentResponse":
			case "get_offersOnUniqueChannelsResponse":
			case "get_upcomingOffers":
			case "getUpcomingOfferCountFromResponse":
			case "get_hasConflicts":
			case "get_hasLocator":
			case "get_editorialRatingResponse":
			case "get_excitementRatingResponse":
				// Subclasses override these: the call goes to the most derived method.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	/**
	 * Adds this class's fields before the base class adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mExcitementRatingIndex");
		baseArr.push("mEditorialRatingIndex");
		baseArr.push("mLocatorIndex");
		baseArr.push("mOnDemandInfoIndex");
		baseArr.push("mOffersOnUniqueChannelsIndex");
		baseArr.push("mUpcomingOffersIndex");
		baseArr.push("mSeasonPassIndex");
		baseArr.push("mDetailedContentSearchIndex");
		baseArr.push("mInitialQueryIndex");
		baseArr.push("mFetchOnDemandOfferInformationFromOnDemandSearch");
		baseArr.push("mHasCloudScheduler");
		baseArr.push("mIsLimitedSearch");
		baseArr.push("mCollectionType");
		baseArr.push("mCollectionId");
		baseArr.push("mContentId");
		super.__hx_getFields(baseArr);
	}

}
