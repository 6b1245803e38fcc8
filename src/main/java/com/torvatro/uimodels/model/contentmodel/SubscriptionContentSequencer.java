/*
 * Drives the queries behind a subscription's detail screen. The constructor keeps the seed and,
 * when the seed is a Subscription, the value of its field 141 as mSubscriptionId. If that id is
 * present, doStart queues a detail search and an upcoming-offers request; if it is absent, doStart
 * queues the source queries straight away. When the detail search answers, validateResponse queues
 * the source queries for the returned subscription, so the series, season-numbering, team or mix
 * queries start only after that answer. Each query index starts at -1 and keeps that value until
 * its query is added, and the getters read a negative index as no result.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.TeamDetailGet;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Subscription Content Sequencer.
 *
 * Provides the data of SubscriptionContentViewModelImpl and WishlistContentViewModelImpl: the
 * subscription in full detail (by its subscription id) and its upcoming offers; once the
 * subscription is known, what it records: the series (with its season numbering) or the team of a
 * OnePass source, or the mix of a mix source. A subscription not yet saved (no id) is its own
 * detail; any other seed asks nothing.
 */
public class SubscriptionContentSequencer extends ModelContentSequencer implements SubscriptionContentSequencerInternal
{
	/**
	 * Bare instance used by __hx_createEmpty; its fields keep their Java defaults because no setup
	 * helper runs.
	 */
	public SubscriptionContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public SubscriptionContentSequencer(ITrioObject seed)
	{
		// Passes EMPTY so the base does no setup of its own here; the static helper below runs the
		// base setup once and then this class's setup.
		super(EmptyObject.EMPTY);
		SubscriptionContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionContentSequencer(this, seed);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionContentSequencer(SubscriptionContentSequencer __hx_this, ITrioObject seed)
	{
		// The base setup runs before any field is set, because initializeQueryIndexes below calls
		// the base version of itself.
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mSeed = seed;
		// Any seed that is not a Subscription leaves both this field and mSubscriptionId null, so
		// doStart adds no query and reports itself finished at once.
		__hx_this.mSubscription = ( ( seed instanceof Subscription ) ? ((Subscription) (seed) ) : null );
		__hx_this.mSubscriptionId = ( ( __hx_this.mSubscription == null ) ? null : ((Id) (__hx_this.mSubscription.mFields.get(141)) ) );
		// Sets every index to -1 (not queried), which getFirstResult and the getters rely on.
		__hx_this.initializeQueryIndexes();
	}


	public static Object __hx_createEmpty()
	{
		return new SubscriptionContentSequencer(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Element 0 of the argument array must be the seed.
		return new SubscriptionContentSequencer(((ITrioObject) (arr.__get(0)) ));
	}


	public Subscription mSubscription;

	public Id mSubscriptionId;

	/**
	 * Key for both get_detailSubscription and get_seasonPassResponse.
	 */
	public int mSubscriptionIndex;

	public int mUpcomingOffersIndex;

	/**
	 * Set only for a OnePass id that is not a team id, together with mSeasonNumberInfoIndex.
	 */
	public int mCollectionIndex;

	public int mSeasonNumberInfoIndex;

	public int mMixIndex;

	/**
	 * Set only for a OnePass id that is a team id; a given subscription sets either this index or
	 * the collection pair, never both.
	 */
	public int mTeamIndex;


	@Override public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		this.mSubscriptionIndex = -1;
		this.mUpcomingOffersIndex = -1;
		this.mCollectionIndex = -1;
		this.mSeasonNumberInfoIndex = -1;
		this.mMixIndex = -1;
		this.mTeamIndex = -1;
	}


	@Override public boolean doStart()
	{
		if (( this.mSubscriptionId != null ))
		{
			// The subscription is searched again by its id, and its source queries wait until
			// validateResponse receives this answer.
			this.mSubscriptionIndex = this.addQuery(ActionsRequestBuilder.createSeasonPassQueryForSubscriptionId(this.mSubscriptionId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.mUpcomingOffersIndex = this.addQuery(ActionsRequestBuilder.createSubscriptionUpcomingOffersRequest(this.mSubscription, this.mBodyId, null), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}
		else if (( this.mSubscription != null ))
		{
			// An unsaved subscription has no id to search for, so its own source is queried
			// immediately.
			this.addSourceQueries(this.mSubscription);
		}

		// Returns true when no query was queued, meaning there is nothing to wait for; a seed that
		// is not a Subscription always takes this path.
		return ( this.get_numQueries() <= 0 );
	}


	/**
	 * The queries for what the subscription records, by its source (271): the series or team of a
	 * OnePass source (219), the mix of a mix source (458).
	 */
	public void addSourceQueries(Subscription subscription)
	{
		// A missing source, or a source of any other type, matches neither branch and adds
		// nothing.
		IdSetSource source = ((IdSetSource) (subscription.mFields.get(271)) );
		if (( source instanceof SeasonPassSource ))
		{
			Id id = ((Id) (((SeasonPassSource) (source) ).mFields.get(219)) );
			// A OnePass source without an id adds no query at all.
			if (( id == null ))
			{
				return ;
			}

			// A team id gets one query (TeamDetailGet). Any other id gets two queries: the series
			// detail and the season picker.
			if (MdoUtil.isTeamId(id))
			{
				this.mTeamIndex = this.addQuery(TeamDetailGet.create(id), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}
			else
			{
				this.mCollectionIndex = this.addQuery(ActionsRequestBuilder.createSeriesDetailRequest(id, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
				this.mSeasonNumberInfoIndex = this.addQuery(CommonRequestBuilder.createOnePassSeasonPickerRequest(this.mBodyId, id, null), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}
		else if (( source instanceof MixSource ))
		{
			Id mixId = ((Id) (((MixSource) (source) ).mFields.get(458)) );
			if (( mixId != null ))
			{
				this.mMixIndex = this.addQuery(ActionsRequestBuilder.createMixSearchByMixId(mixId, this.mBodyId, null), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

	}


	@Override public IActionsError validateResponse(int index)
	{
		ITrioObject result = this.getQueryResult(index);
		// Each response is stored under its index first, so get_detailSubscription can already
		// read it on the next lines.
		this.addResult(result, index);
		// Only the detail search's answer adds more queries; answers to the source queries add
		// none.
		if (( index == this.mSubscriptionIndex ))
		{
			Subscription detail = this.get_detailSubscription();
			if (( detail != null ))
			{
				this.addSourceQueries(detail);
			}

		}

		// No response counts as an error here, including an empty one.
		return null;
	}


	/**
	 * Only a failed subscription search leaves nothing to show.
	 */
	@Override public IActionsError validateError(int index)
	{
		// The result is stored under the failing index just as it would be on success.
		this.addResult(this.getQueryResult(index), index);
		if (( index == this.mSubscriptionIndex ))
		{
			// Without the subscription there is nothing to show. Any other failure only leaves its
			// own getter empty.
			return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}

		return null;
	}


	/**
	 * The result at index, or the first element when it is a list.
	 */
	public ITrioObject getFirstResult(int index)
	{
		// A negative index means the query was never added, so getResult is not called for it.
		ITrioObject result = ( ( index < 0 ) ? null : this.getResult(index) );
		if (( result instanceof ITrioObjectList ))
		{
			return MdoUtil.getFirstElement(((ITrioObjectList) (result) ));
		}

		return result;
	}


	@Override public Subscription get_detailSubscription()
	{
		// With no detail search (an unsaved subscription), the seed itself is the detail.
		if (( this.mSubscriptionIndex < 0 ))
		{
			return this.mSubscription;
		}

		// Once the detail search exists, only its result counts: a missing or empty answer gives
		// null and does not fall back to the seed.
		Array<Subscription> subscriptions = MdoUtil.getSubscriptions(this.getResult(this.mSubscriptionIndex));
		return ( ( ( subscriptions != null ) && ( subscriptions.length > 0 ) ) ? subscriptions.__get(0) : null );
	}


	@Override public OfferList get_upcomingOffers()
	{
		ITrioObject result = ( ( this.mUpcomingOffersIndex < 0 ) ? null : this.getResult(this.mUpcomingOffersIndex) );
		// Anything that is not an OfferList, including a missing result, reads as null.
		return ( ( result instanceof OfferList ) ? ((OfferList) (result) ) : null );
	}


	@Override public Mix get_detailMix()
	{
		ITrioObject mix = this.getFirstResult(this.mMixIndex);
		return ( ( mix instanceof Mix ) ? ((Mix) (mix) ) : null );
	}


	@Override public TeamDetail get_detailTeam()
	{
		ITrioObject team = this.getFirstResult(this.mTeamIndex);
		return ( ( team instanceof TeamDetail ) ? ((TeamDetail) (team) ) : null );
	}


	@Override public EpisodeGuide1Info get_seasonNumberInfo()
	{
		ITrioObject info = this.getFirstResult(this.mSeasonNumberInfoIndex);
		return ( ( info instanceof EpisodeGuide1Info ) ? ((EpisodeGuide1Info) (info) ) : null );
	}


	@Override public ICollectionFields get_detailCollectionFields()
	{
		ITrioObject collection = this.getFirstResult(this.mCollectionIndex);
		return ( ( collection instanceof ICollectionFields ) ? ((ICollectionFields) (collection) ) : null );
	}


	/**
	 * Hide items are not provided for subscriptions.
	 */
	@Override public HideItem get_hideItem()
	{
		return null;
	}


	@Override public SubscriptionList get_seasonPassResponse()
	{
		// Returns the detail search's raw list, which get_detailSubscription unwraps.
		ITrioObject result = ( ( this.mSubscriptionIndex < 0 ) ? null : this.getResult(this.mSubscriptionIndex) );
		return ( ( result instanceof SubscriptionList ) ? ((SubscriptionList) (result) ) : null );
	}


	/**
	 * The on-demand, recording and unique-channel offer responses are never queried for a
	 * subscription, so these getters all return null.
	 */
	@Override public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		return null;
	}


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
		return null;
	}


	@Override public int getUpcomingOfferCountFromResponse()
	{
		// Counts the list that get_upcomingOffers returns.
		return MdoUtil.getListSize(this.get_upcomingOffers());
	}


	/**
	 * Named access for the Haxe runtime: properties map to their getters, listed methods come back
	 * as Closures, and anything else goes to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSubscription":
				return this.mSubscription;
			case "mSubscriptionId":
				return this.mSubscriptionId;
			case "detailSubscription":
				return this.get_detailSubscription();
			case "upcomingOffers":
				return this.get_upcomingOffers();
			case "detailMix":
				return this.get_detailMix();
			case "detailTeam":
				return this.get_detailTeam();
			case "seasonNumberInfo":
				return this.get_seasonNumberInfo();
			case "doStart":
			case "addSourceQueries":
			case "validateResponse":
			case "validateError":
			case "initializeQueryIndexes":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Dynamic calls get their arguments in an Array; the index argument is converted with
	 * Runtime.toInt.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "doStart":
				return this.doStart();
			case "addSourceQueries":
				this.addSourceQueries(((Subscription) (dynargs.__get(0)) ));
				return null;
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
