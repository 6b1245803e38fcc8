/*
 * The constructor turns the optional flags into booleans, reads the collection id from the seed
 * collection and sets every query index to -1. doStart queues the first queries through addQuery,
 * whose return value becomes the matching index. As responses come in, validateResponse may queue
 * follow-up queries (season pass conflicts, critic ratings) before it stores the result under its
 * index. validateError also stores the result. Each getter reads one stored result back by its
 * index through getResultOfType, so an index still at -1 means that query was never queued.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.HideItemList;
import com.torvatro.core.trio.HideItemSearch;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.EpisodeGuide1ContentSearchOrder;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Content sequencer of a collection (a series): it looks up the series' details (and, for a
 * movie collection, its critic ratings) and upcoming airings, the series' hidden-item mark and,
 * unless only on-demand availability and offers are wanted, its season pass (and that pass's
 * upcoming conflicts) and its airings one group a channel. With needRecordings, the user's recorded episodes of the series (episode guide, in
 * recordingSortOrder), their episode guide info and the series' recordings are looked up too.
 * Every response is stored under its query index; the getters read those results back.
 *
 * Constructor flags (optional, Haxe Null&lt;Bool&gt;, default false): isLimitedSearch (no season
 * pass conflicts), needRecordings, onDemandAvailabilityAndOfferOnly, isPrimary (the collection is
 * the main result of a voice search; kept for its callers).
 */
public class CollectionContentSequencer extends ModelContentSequencer implements CollectionContentSequencerInternal
{
	public CollectionContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public CollectionContentSequencer(Collection collection, Object isLimitedSearch, Id partnerId, Object needRecordings, EpisodeGuide1ContentSearchOrder recordingSortOrder, Object onDemandAvailabilityAndOfferOnly, Object isPrimary, Id mixId)
	{
		super(EmptyObject.EMPTY);
		CollectionContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentSequencer(this, collection, isLimitedSearch, partnerId, needRecordings, recordingSortOrder, onDemandAvailabilityAndOfferOnly, isPrimary, mixId);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentSequencer(CollectionContentSequencer __hx_this, Collection collection, Object isLimitedSearch, Id partnerId, Object needRecordings, EpisodeGuide1ContentSearchOrder recordingSortOrder, Object onDemandAvailabilityAndOfferOnly, Object isPrimary, Id mixId)
	{
		// Each Null<Bool> flag becomes false when null and its boolean value otherwise; for
		// example, a null isLimitedSearch gives false and true gives true.
		__hx_this.mIsLimitedSearch = ( ! haxe.lang.Runtime.eq(isLimitedSearch, null) && haxe.lang.Runtime.toBool(isLimitedSearch) );
		__hx_this.mNeedRecordings = ( ! haxe.lang.Runtime.eq(needRecordings, null) && haxe.lang.Runtime.toBool(needRecordings) );
		__hx_this.mOnDemandAvailabilityAndOfferOnly = ( ! haxe.lang.Runtime.eq(onDemandAvailabilityAndOfferOnly, null) && haxe.lang.Runtime.toBool(onDemandAvailabilityAndOfferOnly) );
		__hx_this.mIsPrimary = ( ! haxe.lang.Runtime.eq(isPrimary, null) && haxe.lang.Runtime.toBool(isPrimary) );
		// mDevice is read two lines down, only after the base constructor has run.
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mSeed = collection;
		__hx_this.mPartnerId = partnerId;
		__hx_this.mMixId = mixId;
		__hx_this.mRecordingSortOrder = recordingSortOrder;
		// A null collection leaves the id null, and doStart then refuses to queue any queries.
		__hx_this.mCollectionId = ( ( collection == null ) ? null : ProgramContentSequencer.readId(collection, 219) );
		// With a cloud scheduler, validateResponse never asks for season pass conflicts.
		__hx_this.mHasCloudScheduler = ( ( __hx_this.mDevice != null ) && __hx_this.mDevice.hasCloudScheduler() );
		// Every index starts at -1 here, so a query that doStart skips keeps -1.
		__hx_this.initializeQueryIndexes();
	}


	public static Object __hx_createEmpty()
	{
		return new CollectionContentSequencer(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CollectionContentSequencer(((Collection) (arr.__get(0)) ), arr.__get(1), ((Id) (arr.__get(2)) ), arr.__get(3), ((EpisodeGuide1ContentSearchOrder) (arr.__get(4)) ), arr.__get(5), arr.__get(6), ((Id) (arr.__get(7)) ));
	}


	public Id mCollectionId;

	public Id mPartnerId;

	public Id mMixId;

	public EpisodeGuide1ContentSearchOrder mRecordingSortOrder;

	public boolean mIsLimitedSearch;

	public boolean mNeedRecordings;

	public boolean mOnDemandAvailabilityAndOfferOnly;

	public boolean mIsPrimary;

	public boolean mHasCloudScheduler;

	/**
	 * Each index is -1 until its query is queued, then holds the position that addQuery returned;
	 * getters and validateResponse match responses by these values.
	 */
	public int mDetailIndex;

	public int mBroadcastOffersIndex;

	public int mOffersOnUniqueChannelsIndex;

	public int mSeasonPassIndex;

	public int mHasConflictsIndex;

	public int mRecordingsForCollectionIndex;

	public int mMyEpisodesInfoIndex;

	public int mRecordingsIndex;

	public int mHideItemIndex;

	public int mEditorialRatingIndex;


	@Override public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		this.mDetailIndex = -1;
		this.mBroadcastOffersIndex = -1;
		this.mOffersOnUniqueChannelsIndex = -1;
		this.mSeasonPassIndex = -1;
		this.mHasConflictsIndex = -1;
		this.mRecordingsForCollectionIndex = -1;
		this.mMyEpisodesInfoIndex = -1;
		this.mRecordingsIndex = -1;
		this.mHideItemIndex = -1;
		this.mEditorialRatingIndex = -1;
	}


	@Override public boolean doStart()
	{
		// Without a collection id, the assert fires and no query is queued; the return value uses
		// the same test as the normal path.
		if (( this.mCollectionId == null ))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Can't start the sequencer without a collection id!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.CollectionContentSequencer", "CollectionContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{((double) (0) )}));
			return ( this.get_numQueries() <= 0 );
		}

		// Details, broadcast offers and the hide-item search are queued in every case; both offer
		// searches use the OFFER_SEARCH timeout instead of the standard properties.
		this.mDetailIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSeriesDetailRequest(this.mCollectionId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mBroadcastOffersIndex = this.addQuery(CommonRequestBuilder.createUpcomingOfferSearch(this.mCollectionId, this.mBodyId, null), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		HideItemSearch hideItemSearch = new HideItemSearch();
		CommonRequestBuilder.setValue(hideItemSearch, CommonRequestBuilder.BODY_ID, this.mBodyId);
		CommonRequestBuilder.setValue(hideItemSearch, 6000, this.mCollectionId);
		this.mHideItemIndex = this.addQuery(hideItemSearch, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// An on-demand-only sequencer skips the season pass, the per-channel offers and all
		// recording queries, even when needRecordings is true.
		if ( ! this.mOnDemandAvailabilityAndOfferOnly )
		{
			this.mSeasonPassIndex = this.addQuery(CommonRequestBuilder.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.mOffersOnUniqueChannelsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createUpcomingOffersRequest(this.mCollectionId, this.mBodyId), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
			if (this.mNeedRecordings)
			{
				// These three queries are queued only when needRecordings is true and the
				// sequencer is not on-demand-only.
				this.mRecordingsForCollectionIndex = this.addQuery(this.createOnepassContentSearch(), null, QueryProperties.STANDARD_REMOTE_QUERY);
				this.mMyEpisodesInfoIndex = this.addQuery(com.torvatro.shared.query.MyShowsRequestBuilder.buildRequestForEpisodeGuideInfo(this.mBodyId, this.mCollectionId, EpisodeGuideViewType.MY_SHOWS), null, QueryProperties.STANDARD_REMOTE_QUERY);
				this.mRecordingsIndex = this.addQuery(CommonRequestBuilder.createRecordingQueryForCollection(this.mCollectionId, this.mBodyId, null, null), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// Returns true only when get_numQueries reports zero or fewer queries.
		return ( this.get_numQueries() <= 0 );
	}


	/**
	 * The user's episodes of the series that are in My Shows, in the order asked for.
	 */
	public EpisodeGuide1ContentSearch createOnepassContentSearch()
	{
		EpisodeGuide1ContentSearch search = EpisodeGuide1ContentSearch.create(this.mBodyId, EpisodeGuideViewType.MY_SHOWS);
		CommonRequestBuilder.setValue(search, CommonRequestBuilder.COLLECTION_ID, this.mCollectionId);
		CommonRequestBuilder.setValue(search, 362, true);
		// A sort order is added only when one was given, as a one-element array holding its string
		// form.
		if (( this.mRecordingSortOrder != null ))
		{
			CommonRequestBuilder.setValue(search, CommonRequestBuilder.SORT_ORDER, new Array<Object>(new Object[]{com.torvatro.shared.common._EpisodeGuide1ContentSearchOrder.EpisodeGuide1ContentSearchOrderConvert_Impl_.toString(this.mRecordingSortOrder)}));
		}

		// Limits the episodes to the streaming device type of the host it runs on.
		CommonRequestBuilder.setValue(search, CommonRequestBuilder.STREAMING_DEVICE_TYPE, new Array<StreamingDeviceType>(new StreamingDeviceType[]{com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost()}));
		return search;
	}


	@Override public IActionsError validateResponse(int index)
	{
		ITrioObject result = this.getQueryResult(index);
		// Conflicts are queried only for the season pass response, only without a cloud scheduler,
		// only when the search is not limited, and only once (while mHasConflictsIndex is still
		// -1).
		if (( ( ( index == this.mSeasonPassIndex ) && ! this.mHasCloudScheduler ) && ( ! this.mIsLimitedSearch && ( this.mHasConflictsIndex < 0 ) ) ))
		{
			// The first season pass's upcoming conflicts tell whether the pass has any.
			Array<Subscription> subscriptions = MdoUtil.getSubscriptions(result);
			// Only the first subscription is checked; with an empty or missing list no conflicts
			// query is queued, and mHasConflictsIndex stays -1.
			Subscription subscription = ( ( ( subscriptions != null ) && ( subscriptions.length > 0 ) ) ? subscriptions.__get(0) : null );
			if (( subscription != null ))
			{
				this.mHasConflictsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSubscriptionUpcomingConflictsRequest(((Id) (subscription.mFields.get(141)) ), this.mBodyId, 1), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// The -1 test means the critic rating search is queued at most once, and only when the
		// first detail element's field 220 is CollectionType.MOVIE.
		if (( ( index == this.mDetailIndex ) && ( this.mEditorialRatingIndex < 0 ) ))
		{
			// A movie collection gets its critic ratings.
			ITrioObject detail = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
			if (( ( detail instanceof com.torvatro.core.trio.TrioObject ) && ( ((com.torvatro.core.trio.TrioObject) (detail) ).mFields.get(220) == com.torvatro.core.trio.CollectionType.MOVIE ) ))
			{
				this.mEditorialRatingIndex = this.addQuery(CommonRequestBuilder.createEditorialCriticRatingSearch(this.mCollectionId), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// The result is stored after any follow-up query is queued; a null return means the
		// response is accepted.
		this.addResult(result, index);
		return null;
	}


	/**
	 * Only a failed details search makes the series unavailable.
	 */
	@Override public IActionsError validateError(int index)
	{
		// An error's result is stored too, so getters find whatever the failed query left.
		this.addResult(this.getQueryResult(index), index);
		if (( index == this.mDetailIndex ))
		{
			return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}

		return null;
	}


	@Override public OfferList get_broadcastOffersResponse()
	{
		return ((OfferList) (this.getResultOfType(this.mBroadcastOffersIndex, OfferList.class)) );
	}


	@Override public EpisodeGuide1ContentList get_recordingsForCollectionResponse()
	{
		return ((EpisodeGuide1ContentList) (this.getResultOfType(this.mRecordingsForCollectionIndex, EpisodeGuide1ContentList.class)) );
	}


	@Override public boolean get_hasConflicts()
	{
		// True when the conflicts list has at least one recording.
		return ( MdoUtil.getListSize(((RecordingList) (this.getResultOfType(this.mHasConflictsIndex, RecordingList.class)) )) > 0 );
	}


	public com.torvatro.core.trio.CriticRatingList get_editorialRatingResponse()
	{
		return ((com.torvatro.core.trio.CriticRatingList) (this.getResultOfType(this.mEditorialRatingIndex, com.torvatro.core.trio.CriticRatingList.class)) );
	}


	@Override public EpisodeGuide1Info get_myEpisodesInfo()
	{
		return ((EpisodeGuide1Info) (this.getResultOfType(this.mMyEpisodesInfoIndex, EpisodeGuide1Info.class)) );
	}


	/**
	 * The first recorded episode (one with My Shows items, field 1189), else the first episode.
	 */
	@Override public EpisodeGuide1Content getPlayableEpisode()
	{
		EpisodeGuide1ContentList list = this.get_recordingsForCollectionResponse();
		if (( list == null ))
		{
			return null;
		}

		// Field 1191 holds the list of episodes; for example, episodes [A with no items, B with
		// two] give B, and if no episode has items, A is returned.
		Array episodes = ((Array) (list.mFields.get(1191)) );
		if (( ( episodes == null ) || ( episodes.length == 0 ) ))
		{
			return null;
		}

		for (int i = 0; i < episodes.length; i++)
		{
			EpisodeGuide1Content episode = ((EpisodeGuide1Content) (episodes.__get(i)) );
			Array items = ((Array) (episode.mFields.get(1189)) );
			if (( ( items != null ) && ( items.length > 0 ) ))
			{
				return episode;
			}

		}

		return ((EpisodeGuide1Content) (episodes.__get(0)) );
	}


	@Override public ICollectionFields get_detailCollectionFields()
	{
		// The details response may be a list, in which case its first element is used; if that is
		// not collection fields, the seed collection is used instead, when it is one.
		ITrioObject detail = this.getResult(this.mDetailIndex);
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


	@Override public HideItem get_hideItem()
	{
		HideItemList list = ((HideItemList) (this.getResultOfType(this.mHideItemIndex, HideItemList.class)) );
		// The first element of the hide list, or null when the list is missing or that element is
		// not a HideItem.
		ITrioObject item = ( ( list == null ) ? null : MdoUtil.getFirstElement(list) );
		return ( ( item instanceof HideItem ) ? ((HideItem) (item) ) : null );
	}


	@Override public SubscriptionList get_seasonPassResponse()
	{
		return ((SubscriptionList) (this.getResultOfType(this.mSeasonPassIndex, SubscriptionList.class)) );
	}


	/**
	 * A series has no on-demand availability of its own; its episodes have.
	 */
	@Override public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		return null;
	}


	@Override public ITrioObjectList get_recordingsForContentResponse()
	{
		// Stored as a RecordingList and returned through the more general list type.
		return ((ITrioObjectList) (this.getResultOfType(this.mRecordingsIndex, RecordingList.class)) );
	}


	/**
	 * No query of this sequencer asks for recording events.
	 */
	@Override public RecordingEventList get_recordingEventsForContentResponse()
	{
		return null;
	}


	@Override public OfferGroupList get_offersOnUniqueChannelsResponse()
	{
		return ((OfferGroupList) (this.getResultOfType(this.mOffersOnUniqueChannelsIndex, OfferGroupList.class)) );
	}


	@Override public int getUpcomingOfferCountFromResponse()
	{
		// Counts the broadcast offers list; a missing response counts as MdoUtil.getListSize
		// reports it.
		return MdoUtil.getListSize(this.get_broadcastOffersResponse());
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Property names without the get_ prefix are read through their getters; the named methods
		// come back as Closures, and any other name goes to the base sequencer.
		switch (field)
		{
			case "mCollectionId":
				return this.mCollectionId;
			case "mPartnerId":
				return this.mPartnerId;
			case "mMixId":
				return this.mMixId;
			case "mIsLimitedSearch":
				return this.mIsLimitedSearch;
			case "mNeedRecordings":
				return this.mNeedRecordings;
			case "hasConflicts":
				return this.get_hasConflicts();
			case "broadcastOffersResponse":
				return this.get_broadcastOffersResponse();
			case "recordingsForCollectionResponse":
				return this.get_recordingsForCollectionResponse();
			case "myEpisodesInfo":
				return this.get_myEpisodesInfo();
			case "detailCollectionFields":
				return this.get_detailCollectionFields();
			case "seasonPassResponse":
				return this.get_seasonPassResponse();
			case "doStart":
			case "createOnepassContentSearch":
			case "getPlayableEpisode":
			case "validateResponse":
			case "validateError":
			case "initializeQueryIndexes":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Query indexes arrive as dynamic values and are converted with Runtime.toInt before
			// the validate methods are called.
			case "doStart":
				return this.doStart();
			case "createOnepassContentSearch":
				return this.createOnepassContentSearch();
			case "getPlayableEpisode":
				return this.getPlayableEpisode();
			case "validateResponse":
				return this.validateResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "validateError":
				return this.validateError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "initializeQueryIndexes":
				this.initializeQueryIndexes();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
