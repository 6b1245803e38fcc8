/*
 * Plans and gathers the searches behind a program's content screen. Each query index starts at -1
 * and is set once from addQuery. Every fire method checks that index first, so calling it again
 * never sends a duplicate. doStart sends either the recording lookup alone or the full plan
 * through fireQueries. validateResponse then uses each answer to fill in ids and send the queries
 * that depend on it before storing the answer. The get_ methods read stored answers back by index
 * and expected type.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CollectionActivityPartnerList;
import com.torvatro.core.trio.CollectionActivityPartnerSearch;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentLocatorList;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.HideItemList;
import com.torvatro.core.trio.HideItemSearch;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Content sequencer of a program (an offer, a content, a movie or an episode): it looks up the
 * program's details and, beside them, its season pass (and that pass's upcoming conflicts), the
 * recordings of it, its upcoming airings, its on-demand availability, its content locators, a
 * hidden-item mark, the partners with activity on its collection, the specific offer it was opened
 * from, start-over/catch-up availability and, for movies, the critic ratings.
 *
 * The flags of the constructor, all optional (Haxe Null&lt;Bool&gt;): ignoreBroadbandOffers
 * (default false; on-demand offers came with the seed, so on-demand availability is not
 * searched), ignoreBroadcastOffers (default false; no upcoming airings search),
 * includeLiveOffers (default false; the upcoming airings keep the one on now),
 * includeRecordings (default true; the recordings of the program are searched),
 * includeBroadbandOffers (default true; on-demand availability is searched). partnerId narrows
 * the on-demand search to one provider; mixId is the mix the seed came from.
 *
 * A seed naming a recording (a My Shows item) is first looked up by recording id (the initial
 * query); the other queries follow from the recording's ids. Every response is stored under its
 * query index; the getters read those results back.
 */
public class ProgramContentSequencer extends ModelContentSequencer implements ProgramContentSequencerInternal
{
	public ProgramContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * The five flags are dynamic so that null can stand for each flag's default.
	 */
	public ProgramContentSequencer(ITrioObject seed, Object ignoreBroadbandOffers, Object ignoreBroadcastOffers, Object includeLiveOffers, Object includeRecordings, Object includeBroadbandOffers, Id partnerId, Id mixId)
	{
		super(EmptyObject.EMPTY);
		ProgramContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentSequencer(this, seed, ignoreBroadbandOffers, ignoreBroadcastOffers, includeLiveOffers, includeRecordings, includeBroadbandOffers, partnerId, mixId);
	}


	/**
	 * The flags are resolved before the base setup. The ids and mHasCloudScheduler are set after
	 * it, and mDevice is read only there. For example, a null includeRecordings gives true while a
	 * null includeLiveOffers gives false. The indexes are reset before the seed is read, and no
	 * query is sent until doStart.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentSequencer(ProgramContentSequencer __hx_this, ITrioObject seed, Object ignoreBroadbandOffers, Object ignoreBroadcastOffers, Object includeLiveOffers, Object includeRecordings, Object includeBroadbandOffers, Id partnerId, Id mixId)
	{
		__hx_this.mIgnoreBroadbandOffers = ( haxe.lang.Runtime.eq(ignoreBroadbandOffers, null) ? false : haxe.lang.Runtime.toBool(ignoreBroadbandOffers) );
		__hx_this.mIgnoreBroadcastOffers = ( haxe.lang.Runtime.eq(ignoreBroadcastOffers, null) ? false : haxe.lang.Runtime.toBool(ignoreBroadcastOffers) );
		__hx_this.mIncludeLiveOffers = ( haxe.lang.Runtime.eq(includeLiveOffers, null) ? false : haxe.lang.Runtime.toBool(includeLiveOffers) );
		__hx_this.mIncludeRecordings = ( haxe.lang.Runtime.eq(includeRecordings, null) ? true : haxe.lang.Runtime.toBool(includeRecordings) );
		__hx_this.mIncludeBroadbandOffers = ( haxe.lang.Runtime.eq(includeBroadbandOffers, null) ? true : haxe.lang.Runtime.toBool(includeBroadbandOffers) );
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mSeed = seed;
		__hx_this.mPartnerId = partnerId;
		__hx_this.mMixId = mixId;
		__hx_this.mIsLimitedSearch = false;
		__hx_this.mFetchOnDemandOfferInformationFromOnDemandSearch = true;
		__hx_this.mHasCloudScheduler = ( ( __hx_this.mDevice != null ) && __hx_this.mDevice.hasCloudScheduler() );
		__hx_this.initializeQueryIndexes();
		__hx_this.readIdsFromSeed();
	}


	public static Object __hx_createEmpty()
	{
		return new ProgramContentSequencer(EmptyObject.EMPTY);
	}


	/**
	 * Reflective creation: seed, the five flags (left dynamic so null keeps the defaults), partner
	 * id and mix id at indexes 0 to 7.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ProgramContentSequencer(((ITrioObject) (arr.__get(0)) ), arr.__get(1), arr.__get(2), arr.__get(3), arr.__get(4), arr.__get(5), ((Id) (arr.__get(6)) ), ((Id) (arr.__get(7)) ));
	}


	public boolean mIgnoreBroadbandOffers;

	public boolean mIgnoreBroadcastOffers;

	public boolean mIncludeLiveOffers;

	public boolean mIncludeRecordings;

	public boolean mIncludeBroadbandOffers;

	public Id mPartnerId;

	public Id mMixId;

	public Id mContentId;

	public Id mCollectionId;

	public CollectionType mCollectionType;

	public Id mOfferId;

	/**
	 * Set only to false here. When true, fireQueries sends just the details and specific offer
	 * searches, and a collection id that arrives late sends nothing more.
	 */
	public boolean mIsLimitedSearch;

	/**
	 * Without a cloud scheduler, the season pass answer leads to an upcoming conflicts search.
	 */
	public boolean mHasCloudScheduler;

	public boolean mFetchOnDemandOfferInformationFromOnDemandSearch;

	/**
	 * Each index field holds the position addQuery gave its query; validateResponse and the
	 * getters match answers by it.
	 */
	public int mInitialQueryIndex;

	public int mDetailedContentSearchIndex;

	public int mSeasonPassIndex;

	public int mHasConflictsIndex;

	public int mUpcomingOffersIndex;

	public int mOffersOnUniqueChannelsIndex;

	public int mOnDemandInfoIndex;

	public int mSocuOnDemandInfoIndex;

	public int mCatchupVodOfferIndex;

	public int mRecordingQueryForContentIndex;

	public int mScheduledRecordingsIndex;

	public int mRecordingEventsIndex;

	public int mLocatorIndex;

	public int mHideItemIndex;

	public int mSpecificOfferIndex;

	public int mCollectionActivityPartnerIndex;

	public int mEditorialRatingIndex;

	public int mExcitementRatingIndex;


	/**
	 * Called from the constructor before readIdsFromSeed; the base indexes are reset first.
	 */
	@Override public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		// -1 marks a query not fired (yet); its getter then gives null.
		this.mInitialQueryIndex = -1;
		this.mDetailedContentSearchIndex = -1;
		this.mSeasonPassIndex = -1;
		this.mHasConflictsIndex = -1;
		this.mUpcomingOffersIndex = -1;
		this.mOffersOnUniqueChannelsIndex = -1;
		this.mOnDemandInfoIndex = -1;
		this.mSocuOnDemandInfoIndex = -1;
		this.mCatchupVodOfferIndex = -1;
		this.mRecordingQueryForContentIndex = -1;
		this.mScheduledRecordingsIndex = -1;
		this.mRecordingEventsIndex = -1;
		this.mLocatorIndex = -1;
		this.mHideItemIndex = -1;
		this.mSpecificOfferIndex = -1;
		this.mCollectionActivityPartnerIndex = -1;
		this.mEditorialRatingIndex = -1;
		this.mExcitementRatingIndex = -1;
	}


	/**
	 * Returns the field only when it holds an Id. A seed that is not a TrioObject, a missing field
	 * or a value of another type gives null.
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
	 * Content id (22), collection id (219), collection type (220) and, for an offer, offer id
	 * (135) of the seed; a field the seed lacks leaves the sequencer's value unchanged.
	 */
	public void readIdsFromSeed()
	{
		this.readIdsFrom(this.mSeed);
		if (( this.mSeed instanceof Offer ))
		{
			// mOfferId gates both the specific offer search and the start-over search.
			this.mOfferId = ProgramContentSequencer.readId(this.mSeed, 135);
		}

	}


	/**
	 * Used for the seed, the recording found by the initial query and the details answer. Only
	 * values that are present overwrite, so ids from the seed survive an answer that lacks them.
	 */
	public void readIdsFrom(ITrioObject obj)
	{
		if ( ! (( obj instanceof TrioObject )) )
		{
			return ;
		}

		Id contentId = ProgramContentSequencer.readId(obj, 22);
		if (( contentId != null ))
		{
			this.mContentId = contentId;
		}

		Id collectionId = ProgramContentSequencer.readId(obj, 219);
		if (( collectionId != null ))
		{
			this.mCollectionId = collectionId;
		}

		Object collectionType = ((TrioObject) (obj) ).mFields.get(220);
		if (( collectionType instanceof CollectionType ))
		{
			this.mCollectionType = ((CollectionType) (collectionType) );
		}

	}


	/**
	 * The return value tells the base whether the sequence is already complete.
	 */
	@Override public boolean doStart()
	{
		if (( this.mSeed == null ))
		{
			// A null seed fails an internal assertion and then reports the sequence as complete
			// without adding any query.
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Can't start the sequencer with a null seed!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.ProgramContentSequencer", "ProgramContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{((double) (0) )}));
			return true;
		}

		// Only a My Shows item that names a recording id takes the two-step path.
		Id recordingId = this.getRecordingIdFromSeed();
		if (( recordingId != null ))
		{
			// The other queries wait for the recording (validateResponse).
			this.mInitialQueryIndex = this.addQuery(this.createRecordingSearchQuery(recordingId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}
		else
		{
			// Otherwise every query the seed's ids allow goes out now.
			this.fireQueries();
		}

		// Complete at once only when nothing was asked.
		return ( this.get_numQueries() <= 0 );
	}


	public void fireQueries()
	{
		// The details search is sent once: by content id when it is known, else by collection id.
		// With neither id, mDetailedContentSearchIndex stays -1.
		if (( this.mDetailedContentSearchIndex < 0 ))
		{
			ITrioObject detailQuery = null;
			if (( this.mContentId != null ))
			{
				detailQuery = this.createDetailedContentSearchQueryByContent();
			}
			else if (( this.mCollectionId != null ))
			{
				detailQuery = this.createDetailedContentSearchQueryByCollection();
			}

			if (( detailQuery != null ))
			{
				this.mDetailedContentSearchIndex = this.addQuery(detailQuery, null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// The specific offer search needs an offer id, which only an Offer seed provides.
		if (( ( this.mOfferId != null ) && ( this.mSpecificOfferIndex < 0 ) ))
		{
			this.mSpecificOfferIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createFindActionsSpecificOfferSearch(this.mOfferId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		// A limited search stops at the details.
		if (this.mIsLimitedSearch)
		{
			return ;
		}

		this.fireSeasonPassQuery();
		// The recordings search and the future recordings search go out together, so
		// mScheduledRecordingsIndex is set exactly when mRecordingQueryForContentIndex is.
		if (( ( this.mIncludeRecordings && ( this.mContentId != null ) ) && ( this.mRecordingQueryForContentIndex < 0 ) ))
		{
			this.mRecordingQueryForContentIndex = this.addQuery(CommonRequestBuilder.createRecordingQueryForContent(this.mContentId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.mScheduledRecordingsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createFutureRecordingQueryForContent(this.mContentId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		if ( ! this.mIgnoreBroadcastOffers )
		{
			this.fireUpcomingOffersByChannelQuery();
		}

		// On-demand availability needs all of these: no ignore flag, the include flag, no forced
		// skip from the base, a content id and no earlier send. For example, ignoreBroadbandOffers
		// true still skips it even when includeBroadbandOffers is true.
		if (( ( ( ! this.mIgnoreBroadbandOffers && this.mIncludeBroadbandOffers ) && (  ! this.mForceIgnoreOnDemandSearch  && ( this.mContentId != null ) ) ) && ( this.mOnDemandInfoIndex < 0 ) ))
		{
			this.mOnDemandInfoIndex = this.addQuery(CommonRequestBuilder.createOnDemandSearch(this.mContentId, this.mBodyId, 3600, null), null, QueryProperties.STANDARD_REMOTE_ONE_HOUR_CACHEABLE_QUERY);
		}

		if (( ( this.mContentId != null ) && ( this.mLocatorIndex < 0 ) ))
		{
			this.mLocatorIndex = this.addQuery(CommonRequestBuilder.createLocatorSearchByContentId(this.mContentId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		// createHideItemSearch is called only while no hide item search has been sent, and it
		// gives null when neither id is known.
		ITrioObject hideItemSearch = ( ( this.mHideItemIndex < 0 ) ? this.createHideItemSearch() : null );
		if (( hideItemSearch != null ))
		{
			this.mHideItemIndex = this.addQuery(hideItemSearch, null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		if (( ( this.mCollectionId != null ) && ( this.mCollectionActivityPartnerIndex < 0 ) ))
		{
			this.mCollectionActivityPartnerIndex = this.addQuery(this.createCollectionActivityPartnerSearch(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		// The start-over search may still not go out. fireSocuOnDemandQuery makes its own checks
		// and leaves the index at -1 when they fail.
		if (( this.mSocuOnDemandInfoIndex < 0 ))
		{
			this.fireSocuOnDemandQuery();
		}

	}


	public void fireSeasonPassQuery()
	{
		// Needs a collection id. validateResponse calls this again when the details bring the
		// collection later.
		if (( ( this.mSeasonPassIndex < 0 ) && ( this.mCollectionId != null ) ))
		{
			this.mSeasonPassIndex = this.addQuery(CommonRequestBuilder.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * The upcoming airings of the program (an OfferList) and those of its collection, one group a
	 * channel (an OfferGroupList).
	 */
	public void fireUpcomingOffersByChannelQuery()
	{
		// A program known by its collection only (a movie tile of What to Watch) has the collection's airings.
		Id programId = ( ( this.mContentId != null ) ? this.mContentId : this.mCollectionId );
		// With content id X and collection id Y, the airings search uses X; with only Y, it uses
		// Y.
		if (( ( this.mUpcomingOffersIndex < 0 ) && ( programId != null ) ))
		{
			this.mUpcomingOffersIndex = this.addQuery(CommonRequestBuilder.createUpcomingOfferSearch(programId, this.mBodyId, null), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		}

		if (( ( this.mOffersOnUniqueChannelsIndex < 0 ) && ( this.mCollectionId != null ) ))
		{
			// The per-channel search always needs the collection id, whichever id programId took.
			this.mOffersOnUniqueChannelsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createUpcomingOffersRequest(this.mCollectionId, this.mBodyId), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		}

	}


	/**
	 * Start-over/catch-up availability of the airing the seed offer names, when the device offers
	 * it.
	 */
	public void fireSocuOnDemandQuery()
	{
		// Needs an Offer seed and a device that supports start-over/catch-up.
		if ( ! (( ( this.mSeed instanceof Offer ) && ( this.mDevice != null ) && this.mDevice.isSocuSupported() )) )
		{
			return ;
		}

		Offer offer = ((Offer) (this.mSeed) );
		Object channel = offer.mFields.get(116);
		Object startTime = offer.mFields.get(229);
		if (( ( this.mOfferId == null ) || ( channel == null ) || ( startTime == null ) ))
		{
			return ;
		}

		// The start time is used as a Date. The channel's id comes from its field 188; with no id
		// the search is skipped and the index stays -1.
		Id channelId = ProgramContentSequencer.readId(((ITrioObject) (channel) ), 188);
		if (( channelId != null ))
		{
			this.mSocuOnDemandInfoIndex = this.addQuery(CommonRequestBuilder.createSocuOnDemandSearch(this.mOfferId, channelId, ((haxe.root.Date) (startTime) ), this.mBodyId), null, QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY);
		}

	}


	/**
	 * Reached from validateResponse when the details show a movie; the index check stops a second
	 * send.
	 */
	public void fireEditorialCriticRatingQuery()
	{
		if (( ( this.mEditorialRatingIndex < 0 ) && ( this.mContentId != null ) ))
		{
			this.mEditorialRatingIndex = this.addQuery(CommonRequestBuilder.createEditorialCriticRatingSearch(this.mContentId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * Takes the content id from the caller, sends at most once, and sends nothing for a null id.
	 */
	public void fireExcitementCriticRatingQuery(Id contentId)
	{
		if (( ( this.mExcitementRatingIndex < 0 ) && ( contentId != null ) ))
		{
			this.mExcitementRatingIndex = this.addQuery(CommonRequestBuilder.createExcitementCriticRatingSearch(contentId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

	}


	/**
	 * Needs mContentId, which fireQueries checks before calling this.
	 */
	public ITrioObject createDetailedContentSearchQueryByContent()
	{
		return CommonRequestBuilder.createContentSearchByContentId(this.mContentId, this.mBodyId, null, false, false);
	}


	/**
	 * Needs mCollectionId; fireQueries uses this only when no content id is known.
	 */
	public ITrioObject createDetailedContentSearchQueryByCollection()
	{
		return com.torvatro.shared.query.ActionsRequestBuilder.createSimpleCollectionSearch(this.mCollectionId, this.mBodyId);
	}


	public ITrioObject createRecordingSearchQuery(Id recordingId)
	{
		return CommonRequestBuilder.createRecordingSearchForContentView(recordingId, this.mBodyId);
	}


	/**
	 * The hidden-item mark of the program's collection (or content), body id 16, id 6000.
	 */
	public ITrioObject createHideItemSearch()
	{
		// The collection id wins when both ids are known; with neither id no search is built.
		Id id = ( ( this.mCollectionId != null ) ? this.mCollectionId : this.mContentId );
		if (( id == null ))
		{
			return null;
		}

		HideItemSearch request = new HideItemSearch();
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, this.mBodyId);
		CommonRequestBuilder.setValue(request, 6000, id);
		return request;
	}


	public ITrioObject createCollectionActivityPartnerSearch()
	{
		// mPartnerId is set as it is, null included.
		CollectionActivityPartnerSearch request = new CollectionActivityPartnerSearch();
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, this.mBodyId);
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.COLLECTION_ID, this.mCollectionId);
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.PARTNER_ID, this.mPartnerId);
		return request;
	}


	public MyShowsItem getMyShowsItemFromSeed()
	{
		// Null for any other seed type.
		return ( ( this.mSeed instanceof MyShowsItem ) ? ((MyShowsItem) (this.mSeed) ) : null );
	}


	/**
	 * The recording a My Shows item seed names (field 489), when it is a recording id.
	 */
	public Id getRecordingIdFromSeed()
	{
		MyShowsItem item = this.getMyShowsItemFromSeed();
		if (( item == null ))
		{
			return null;
		}

		Id recordingId = ProgramContentSequencer.readId(item, 489);
		// An id in field 489 that MdoUtil.isRecordingId rejects is ignored, so the seed then takes
		// the normal path.
		return ( ( ( recordingId != null ) && MdoUtil.isRecordingId(recordingId) ) ? recordingId : null );
	}


	public Subscription getMatchingSeasonPassFromResponse(Recording recording)
	{
		// Reads the stored season pass answer under mSeasonPassIndex and lets RecordingMdoUtil
		// pick the pass that matches the recording.
		return com.torvatro.shared.util.RecordingMdoUtil.findMatchingSeasonPass(recording, MdoUtil.getSubscriptions(this.getResult(this.mSeasonPassIndex)));
	}


	public boolean isIndexKnown(int i)
	{
		// True when i is a non-negative value held by any of the eighteen index fields. -1 is
		// excluded first, since every unsent query holds it.
		return ( ( i >= 0 ) && ( new Array<Object>(new Object[]{this.mInitialQueryIndex, this.mDetailedContentSearchIndex, this.mSeasonPassIndex, this.mHasConflictsIndex, this.mUpcomingOffersIndex, this.mOffersOnUniqueChannelsIndex, this.mOnDemandInfoIndex, this.mSocuOnDemandInfoIndex, this.mCatchupVodOfferIndex, this.mRecordingQueryForContentIndex, this.mScheduledRecordingsIndex, this.mRecordingEventsIndex, this.mLocatorIndex, this.mHideItemIndex, this.mSpecificOfferIndex, this.mCollectionActivityPartnerIndex, this.mEditorialRatingIndex, this.mExcitementRatingIndex}).indexOf(i, null) >= 0 ) );
	}


	/**
	 * Runs as each query answers and may add queries. A null return means the answer is accepted
	 * and stored.
	 */
	@Override public IActionsError validateResponse(int index)
	{
		ITrioObject result = this.getQueryResult(index);
		if (( index == this.mInitialQueryIndex ))
		{
			// The recording of a My Shows item gives the ids the other queries need.
			ITrioObject recording = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
			if (( recording == null ))
			{
				// An empty recording answer ends with CONTENT_NOT_FOUND_ERROR, and that answer is
				// not stored.
				return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
			}

			// The recording's ids must be in place before fireQueries builds its searches.
			this.readIdsFrom(recording);
			this.fireQueries();
		}
		else if (( index == this.mDetailedContentSearchIndex ))
		{
			ITrioObject detail = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
			if (( detail != null ))
			{
				// Remembers whether the collection was already known, so the collection-based
				// searches go out only when the details bring it for the first time.
				boolean hadCollection = ( this.mCollectionId != null );
				this.readIdsFrom(detail);
				if (( ( ! hadCollection && ( this.mCollectionId != null ) ) &&  ! this.mIsLimitedSearch  ))
				{
					// The collection was not known before the details came.
					this.fireSeasonPassQuery();
					if ( ! this.mIgnoreBroadcastOffers )
					{
						this.fireUpcomingOffersByChannelQuery();
					}

					// The collection id is known to be set in this branch, so no null check is
					// needed before building the search.
					this.mCollectionActivityPartnerIndex = ( ( this.mCollectionActivityPartnerIndex < 0 ) ? this.addQuery(this.createCollectionActivityPartnerSearch(), null, QueryProperties.STANDARD_REMOTE_QUERY) : this.mCollectionActivityPartnerIndex );
				}

				// A content id is still needed, which fireEditorialCriticRatingQuery checks
				// itself.
				if (( this.mCollectionType == CollectionType.MOVIE ))
				{
					this.fireEditorialCriticRatingQuery();
				}

			}

		}
		else if (( ( ! this.mHasCloudScheduler && ( index == this.mSeasonPassIndex ) ) && ( this.mHasConflictsIndex < 0 ) ))
		{
			// The first season pass's upcoming conflicts tell whether the pass has any.
			Array<Subscription> subscriptions = MdoUtil.getSubscriptions(result);
			Subscription subscription = ( ( ( subscriptions != null ) && ( subscriptions.length > 0 ) ) ? subscriptions.__get(0) : null );
			if (( subscription != null ))
			{
				// Field 141 of the first pass is used as its id for the conflicts search.
				Object subscriptionId = subscription.mFields.get(141);
				this.mHasConflictsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSubscriptionUpcomingConflictsRequest(((Id) (subscriptionId) ), this.mBodyId, 1), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// A collection's airings keep the one on now: a movie on now is its next airing.
		if (( ( ( ( index == this.mUpcomingOffersIndex ) &&  ! this.mIncludeLiveOffers  ) && ( this.mContentId != null ) ) && ( result instanceof OfferList ) ))
		{
			// For example, with mContentId set and includeLiveOffers false, an offer that started
			// ten minutes ago is dropped. With only a collection id, nothing is dropped.
			this.removeAiringOffers(((OfferList) (result) ));
		}

		// Every path that reaches here stores the answer under its index, whatever its type.
		this.addResult(result, index);
		return null;
	}


	/**
	 * Drops the airings that have already started (start time 229) from the offers (1262).
	 */
	public void removeAiringOffers(OfferList offers)
	{
		// The list in field 1262 is replaced by a new array rather than edited in place; a missing
		// list is left alone.
		Array list = ((Array) (offers.mFields.get(1262)) );
		if (( list == null ))
		{
			return ;
		}

		// Times are in milliseconds. An offer starting exactly now stays, since the check is >=,
		// and an offer with no Date start time stays too.
		double now = haxe.root.Date.now().getTime();
		Array kept = new Array();
		for (int i = 0; i < list.length; i++)
		{
			Object startTime = ((Offer) (list.__get(i)) ).mFields.get(229);
			if (( ! (( startTime instanceof haxe.root.Date )) || ( ((haxe.root.Date) (startTime) ).getTime() >= now ) ))
			{
				kept.push(list.__get(i));
			}

		}

		offers.mFields.set(1262, kept);
	}


	/**
	 * Only a failed details (or initial recording) search makes the content unavailable; the
	 * other queries just give no result.
	 */
	@Override public IActionsError validateError(int index)
	{
		// The failed result is stored first, so the getters see whatever it holds. Only the
		// details and initial searches then fail the sequence.
		this.addResult(this.getQueryResult(index), index);
		if (( ( index == this.mDetailedContentSearchIndex ) || ( index == this.mInitialQueryIndex ) ))
		{
			return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}

		return null;
	}


	@Override public ICollectionFields get_detailCollectionFields()
	{
		// The details answer may be a list; its first element is the one used.
		ITrioObject detail = this.getResult(this.mDetailedContentSearchIndex);
		if (( detail instanceof ITrioObjectList ))
		{
			detail = MdoUtil.getFirstElement(((ITrioObjectList) (detail) ));
		}

		if (( detail instanceof ICollectionFields ))
		{
			return ((ICollectionFields) (detail) );
		}

		// Falls back to the seed when the details search was not sent, failed, or gave no
		// collection fields.
		return ( ( this.mSeed instanceof ICollectionFields ) ? ((ICollectionFields) (this.mSeed) ) : null );
	}


	@Override public HideItem get_hideItem()
	{
		HideItemList list = ((HideItemList) (this.getResultOfType(this.mHideItemIndex, HideItemList.class)) );
		// Takes the first item of the list; gives null when nothing was found or no search was
		// sent.
		ITrioObject item = ( ( list == null ) ? null : MdoUtil.getFirstElement(list) );
		return ( ( item instanceof HideItem ) ? ((HideItem) (item) ) : null );
	}


	@Override public SubscriptionList get_seasonPassResponse()
	{
		return ((SubscriptionList) (this.getResultOfType(this.mSeasonPassIndex, SubscriptionList.class)) );
	}


	@Override public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		return ((OnDemandAvailabilityList) (this.getResultOfType(this.mOnDemandInfoIndex, OnDemandAvailabilityList.class)) );
	}


	@Override public ITrioObjectList get_recordingsForContentResponse()
	{
		return ((ITrioObjectList) (this.getResultOfType(this.mRecordingQueryForContentIndex, RecordingList.class)) );
	}


	/**
	 * No query of this sequencer asks for recording events; a subclass that does sets
	 * mRecordingEventsIndex.
	 */
	@Override public RecordingEventList get_recordingEventsForContentResponse()
	{
		return ((RecordingEventList) (this.getResultOfType(this.mRecordingEventsIndex, RecordingEventList.class)) );
	}


	@Override public OfferGroupList get_offersOnUniqueChannelsResponse()
	{
		return ((OfferGroupList) (this.getResultOfType(this.mOffersOnUniqueChannelsIndex, OfferGroupList.class)) );
	}


	@Override public int getUpcomingOfferCountFromResponse()
	{
		// Counts the stored upcoming offers, after any airings already running were removed.
		return MdoUtil.getListSize(this.get_upcomingOffers());
	}


	@Override public boolean get_hasConflicts()
	{
		RecordingList conflicts = ((RecordingList) (this.getResultOfType(this.mHasConflictsIndex, RecordingList.class)) );
		// True when the conflicts search found at least one recording. False also when it was
		// never sent, as with a cloud scheduler.
		return ( MdoUtil.getListSize(conflicts) > 0 );
	}


	/**
	 * The pay-per-view offer the program was opened from: the seed offer, or the specific offer
	 * found for it.
	 */
	@Override public Offer get_ppvOffer()
	{
		// The specific offer answer is used before the seed. Either way the offer must pass
		// MdoUtil.isPpv, or the result is null.
		Offer offer = MdoUtil.getfirstOfferFromOfferSearchResponse(this.get_specificOfferResponse(), null);
		if (( ( offer == null ) && ( this.mSeed instanceof Offer ) ))
		{
			offer = ((Offer) (this.mSeed) );
		}

		return ( MdoUtil.isPpv(offer) ? offer : null );
	}


	@Override public boolean get_hasLocator()
	{
		// True when at least one content locator came back.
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


	@Override public OfferList get_specificOfferResponse()
	{
		return ((OfferList) (this.getResultOfType(this.mSpecificOfferIndex, OfferList.class)) );
	}


	@Override public CollectionActivityPartnerList get_collectionActivityPartnerSearchResponse()
	{
		return ((CollectionActivityPartnerList) (this.getResultOfType(this.mCollectionActivityPartnerIndex, CollectionActivityPartnerList.class)) );
	}


	@Override public SocuOnDemandAvailabilityList get_socuOnDemandAvailabilityForContentResponse()
	{
		return ((SocuOnDemandAvailabilityList) (this.getResultOfType(this.mSocuOnDemandInfoIndex, SocuOnDemandAvailabilityList.class)) );
	}


	@Override public RecordingList get_scheduledAndInProgressRecordingsForContentResponse()
	{
		return ((RecordingList) (this.getResultOfType(this.mScheduledRecordingsIndex, RecordingList.class)) );
	}


	/**
	 * No query of this sequencer asks for a catch-up VOD offer; a subclass that does sets
	 * mCatchupVodOfferIndex.
	 */
	@Override public OfferList get_catchupVodOfferResponse()
	{
		return ((OfferList) (this.getResultOfType(this.mCatchupVodOfferIndex, OfferList.class)) );
	}


	@Override public OfferList get_upcomingOffers()
	{
		return ((OfferList) (this.getResultOfType(this.mUpcomingOffersIndex, OfferList.class)) );
	}


	/**
	 * Name-based access: some fields by value, property names mapped to their get_ methods (such
	 * as hasConflicts), and methods as closures. Any other name goes to the base class.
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
			case "mOfferId":
				return this.mOfferId;
			case "mPartnerId":
				return this.mPartnerId;
			case "mMixId":
				return this.mMixId;
			case "mIsLimitedSearch":
				return this.mIsLimitedSearch;
			case "mInitialQueryIndex":
				return this.mInitialQueryIndex;
			case "mDetailedContentSearchIndex":
				return this.mDetailedContentSearchIndex;
			case "mSeasonPassIndex":
				return this.mSeasonPassIndex;
			case "mUpcomingOffersIndex":
				return this.mUpcomingOffersIndex;
			case "mOnDemandInfoIndex":
				return this.mOnDemandInfoIndex;
			case "mRecordingQueryForContentIndex":
				return this.mRecordingQueryForContentIndex;
			case "hasConflicts":
				return this.get_hasConflicts();
			case "ppvOffer":
				return this.get_ppvOffer();
			case "hasLocator":
				return this.get_hasLocator();
			case "detailCollectionFields":
				return this.get_detailCollectionFields();
			case "hideItem":
				return this.get_hideItem();
			case "seasonPassResponse":
				return this.get_seasonPassResponse();
			case "onDemandAvailabilityForContentResponse":
				return this.get_onDemandAvailabilityForContentResponse();
			case "recordingsForContentResponse":
				return this.get_recordingsForContentResponse();
			case "upcomingOffers":
				return this.get_upcomingOffers();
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
			case "isIndexKnown":
			case "initializeQueryIndexes":
			case "validateResponse":
			case "validateError":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Name-based calls. Int arguments go through Runtime.toInt, and fireEditorialCriticRatingQuery
	 * takes none.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "doStart":
				return this.doStart();
			case "fireQueries":
				this.fireQueries();
				return null;
			case "fireSeasonPassQuery":
				this.fireSeasonPassQuery();
				return null;
			case "fireUpcomingOffersByChannelQuery":
				this.fireUpcomingOffersByChannelQuery();
				return null;
			case "fireEditorialCriticRatingQuery":
				this.fireEditorialCriticRatingQuery();
				return null;
			case "fireExcitementCriticRatingQuery":
				this.fireExcitementCriticRatingQuery(((Id) (dynargs.__get(0)) ));
				return null;
			case "createDetailedContentSearchQueryByContent":
				return this.createDetailedContentSearchQueryByContent();
			case "createDetailedContentSearchQueryByCollection":
				return this.createDetailedContentSearchQueryByCollection();
			case "createRecordingSearchQuery":
				return this.createRecordingSearchQuery(((Id) (dynargs.__get(0)) ));
			case "getMyShowsItemFromSeed":
				return this.getMyShowsItemFromSeed();
			case "getRecordingIdFromSeed":
				return this.getRecordingIdFromSeed();
			case "getMatchingSeasonPassFromResponse":
				return this.getMatchingSeasonPassFromResponse(((Recording) (dynargs.__get(0)) ));
			case "isIndexKnown":
				return this.isIndexKnown(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "initializeQueryIndexes":
				this.initializeQueryIndexes();
				return null;
			case "validateResponse":
				return this.validateResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "validateError":
				return this.validateError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
