/*
 * Drives the lookups behind a detail view for on-demand video that is tied to one partner. doStart
 * looks at the seed object (a Mix, Offer, Content, Collection or EpisodeGuide1Content) and queues
 * one main "detailed" search through addQuery, plus optional side queries: season pass, locator,
 * on-demand availability, upcoming broadcast offers and episode guide. Each queue position is kept
 * in an index field, with -1 meaning not queued. validateResponse and validateError classify each
 * reply by comparing its index with those fields, and may queue follow-up queries. The get_*
 * accessors then read stored results back by the same indexes and return null when the result is
 * missing or of another type. The __hx_* methods expose the same fields and methods by string
 * name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ContentLocatorList;
import com.torvatro.core.trio.ContentLocatorSearch;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixList;
import com.torvatro.core.trio.MixScreenType;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.OnDemandAvailabilitySearch;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.VodOfferSearch;
import com.torvatro.core.trio.WalledGardenEpisodeGuideContentSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.root.Array;

/**
	 * Handles queries for walled garden VOD content
	 */
public class WalledGardenContentSequencer extends ModelContentSequencer implements WalledGardenContentSequencerInternal
{
	/**
	 * Builds an instance without running the shared constructor body, so none of the index fields
	 * are set to -1 here; __hx_createEmpty uses this path.
	 */
	public WalledGardenContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Full constructor: hands the EMPTY marker to the superclass, then runs the shared body below
	 * with all five arguments.
	 */
	public WalledGardenContentSequencer(ITrioObject seed, VodBrowseParametersModelImpl vodBrowseParameters, Object limitedSearchArg, Id mixId, Id partnerId)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenContentSequencer(this, seed, vodBrowseParameters, limitedSearchArg, mixId, partnerId);
	}
	
	/**
	 * Builds an instance from a dynamic argument array in constructor order: seed, parameters
	 * model, limited-search flag, mix id and partner id. Element 2 is passed through unconverted,
	 * so a null there ends up as limitedSearch false.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WalledGardenContentSequencer(((ITrioObject) (arr.__get(0)) ), ((VodBrowseParametersModelImpl) (arr.__get(1)) ), arr.__get(2), ((Id) (arr.__get(3)) ), ((Id) (arr.__get(4)) ));
	}
	
	public static Object __hx_createEmpty()
	{
		return new WalledGardenContentSequencer(EmptyObject.EMPTY);
	}
	
	/**
	 * Shared constructor body for both creation paths. The six index fields start at -1, meaning
	 * the query was not queued, and are set before the base constructor body runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenContentSequencer(WalledGardenContentSequencer sequencer, ITrioObject seed, VodBrowseParametersModelImpl vodBrowseParameters, Object limitedSearchArg, Id mixId, Id partnerId)
	{
		sequencer.mOfferSearchByContentIdIndex = -1;
		sequencer.mEpisodeGuide1ContentSearchIndex = -1;
		sequencer.mSeasonPassIndex = -1;
		sequencer.mDetailedSearchIndex = -1;
		sequencer.mOnDemandInfoIndex = -1;
		sequencer.mUpcomingOffersIndex = -1;
		// Optional argument, defaults to false
		final boolean limitedSearch = haxe.lang.Runtime.eq(limitedSearchArg, null) ? false : haxe.lang.Runtime.toBool(limitedSearchArg);
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(sequencer);
		sequencer.mSeed = seed;
		sequencer.mParametersModel = vodBrowseParameters;
		sequencer.mLimitedSearch = limitedSearch;
		// A limited search runs at the FOREGROUND quiesce level and a full search at INTERACTIVE.
		sequencer.mQuiesceLevel = (sequencer.mLimitedSearch ? QuiesceActivityLevel.FOREGROUND : QuiesceActivityLevel.INTERACTIVE);
		sequencer.mMixId = mixId;
		sequencer.mPartnerId = partnerId;
	}
	
	@Override
	public boolean doStart()
	{
		// A null seed fails the assertion and returns true without queuing anything, the same
		// outcome as an unsupported seed type further down.
		if (this.mSeed == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "Can't start the sequencer with a null seed!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.WalledGardenContentSequencer", "WalledGardenContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{147.0}));
			return true;
		}
		TrioObject mdoSearch = null;
		// The device list always starts with the UI device type and adds the host type only when
		// it differs, so it holds one or two entries and never a duplicate. Every offer and
		// content search below is given this list.
		final StreamingDeviceType streamingDeviceUi = this.getStreamingDeviceTypeForUi();
		final StreamingDeviceType streamingDeviceHost = this.getStreamingDeviceTypeForHost();
		Array<StreamingDeviceType> validStreamingDeviceTypes = new Array<StreamingDeviceType>();
		validStreamingDeviceTypes.push(streamingDeviceUi);
		if (streamingDeviceUi != streamingDeviceHost)
		{
			validStreamingDeviceTypes.push(streamingDeviceHost);
		}
		// Mix seed: the object type read from key 457 picks which detailed search is built. Ids
		// copied from the mix are kept in fields for the locator query at the end of this method
		// and for the getters.
		if (this.mSeed instanceof Mix)
		{
			Mix mixSeed = ((Mix) (this.mSeed) );
			MindObjectType mixUrgesType = (MindObjectType) mixSeed.mFields.get(457);
			mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
			this.mPartnerId = (Id) mixSeed.mFields.get(36);
			this.mContentSupplierPartnerId = (Id) mixSeed.mFields.get(441);
			this.mContentId = (Id) mixSeed.mFields.get(22);
			mixSeed.mHasCalled.set(219, true);
			// The season-pass query does not depend on the mix type. Any mix that carries a
			// collection id gets one, including the COLLECTION branch below, which also builds its
			// own series request.
			if (mixSeed.mFields.get(219) != null)
			{
				mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
				this.mCollectionId = (Id) mixSeed.mFields.get(219);
				// The collection type is read from the embedded Collection only when one is
				// present; otherwise mCollectionType keeps its previous value, which affects the
				// locator fallback below.
				Collection collection = (Collection) mixSeed.mFields.get(424);
				if (collection != null)
				{
					this.mCollectionType = (CollectionType) collection.mFields.get(220);
				}
				mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
				this.mSeasonPassIndex = this.addQuery(this.createSeasonPassQueryForCollection((Id) mixSeed.mFields.get(219), this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD));
			}
			else
			{
				this.mCollectionId = null;
			}
			// OFFER mix: the offer search is built only when key 135 is set. Without it mdoSearch
			// stays null and no detailed query is queued.
			if (mixUrgesType == MindObjectType.OFFER)
			{
				mixSeed.mHasCalled.set(135, true);
				if (mixSeed.mFields.get(135) != null)
				{
					mixSeed.mDescriptor.auditGetValue(135, mixSeed.mHasCalled.exists(135), mixSeed.mFields.exists(135));
					mdoSearch = this.createOfferSearchByOfferId((Id) mixSeed.mFields.get(135), this.mBodyId, validStreamingDeviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), true, this.mLimitedSearch);
				}
			}
			else if (mixUrgesType == MindObjectType.CONTENT)
			{
				mixSeed.mHasCalled.set(22, true);
				if (mixSeed.mFields.get(22) != null)
				{
					mixSeed.mHasCalled.set(471, true);
					// isWalledGardenScreen is true only for the WALLED_GARDEN_MOVIE and
					// WALLED_GARDEN_CONTENT screen types. It stays false when the screen-type key
					// is absent or holds any other value.
					boolean isWalledGardenScreen = false;
					if (mixSeed.mFields.get(471) != null)
					{
						mixSeed.mDescriptor.auditGetValue(471, mixSeed.mHasCalled.exists(471), mixSeed.mFields.exists(471));
						if ((MixScreenType) mixSeed.mFields.get(471) == MixScreenType.WALLED_GARDEN_MOVIE)
						{
							isWalledGardenScreen = true;
						}
						else
						{
							mixSeed.mDescriptor.auditGetValue(471, mixSeed.mHasCalled.exists(471), mixSeed.mFields.exists(471));
							isWalledGardenScreen = (MixScreenType) mixSeed.mFields.get(471) == MixScreenType.WALLED_GARDEN_CONTENT;
						}
					}
					// Walled-garden screens search offers by content id, passing this request's
					// mLimitedSearch and the mix id read from key 458 rather than the mMixId
					// field.
					if (isWalledGardenScreen)
					{
						mixSeed.mDescriptor.auditGetValue(22, mixSeed.mHasCalled.exists(22), mixSeed.mFields.exists(22));
						Id contentId = (Id) mixSeed.mFields.get(22);
						mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
						Id partnerId = (Id) mixSeed.mFields.get(36);
						Id contentSupplierPartnerId = (Id) mixSeed.mFields.get(441);
						mixSeed.mDescriptor.auditGetValue(458, mixSeed.mHasCalled.exists(458), mixSeed.mFields.exists(458));
						Id mixId = (Id) mixSeed.mFields.get(458);
						mdoSearch = this.createOfferSearchByContentId(contentId, partnerId, contentSupplierPartnerId, this.mBodyId, validStreamingDeviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), true, this.mLimitedSearch, mixId);
					}
					else
					{
						// Other screens use a content search instead and also queue two side
						// queries keyed on the same content id: on-demand availability and
						// upcoming broadcast offers.
						mixSeed.mDescriptor.auditGetValue(22, mixSeed.mHasCalled.exists(22), mixSeed.mFields.exists(22));
						Id contentId = (Id) mixSeed.mFields.get(22);
						mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
						Id partnerId = (Id) mixSeed.mFields.get(36);
						mdoSearch = this.createContentSearchForWalledGardenVodByContentId(contentId, partnerId, (Id) mixSeed.mFields.get(441), this.mBodyId, validStreamingDeviceTypes);
						mixSeed.mDescriptor.auditGetValue(22, mixSeed.mHasCalled.exists(22), mixSeed.mFields.exists(22));
						// 3600 is the cache lifetime in seconds handed to the on-demand search,
						// matched by the one-hour cacheable query properties.
						this.mOnDemandInfoIndex = this.addQuery(this.createOnDemandSearch((Id) mixSeed.mFields.get(22), this.mBodyId, 3600), null, QueryProperties.STANDARD_REMOTE_ONE_HOUR_CACHEABLE_QUERY);
						mixSeed.mDescriptor.auditGetValue(22, mixSeed.mHasCalled.exists(22), mixSeed.mFields.exists(22));
						this.mUpcomingOffersIndex = this.addQuery(this.createUpcomingBroadcastOffersSearch((Id) mixSeed.mFields.get(22), this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.OFFER_SEARCH));
					}
				}
				else
				{
					// A CONTENT mix without a content id falls back to its collection id for both
					// the content search and the upcoming-offers search. When neither id is
					// present, this branch queues nothing.
					mixSeed.mHasCalled.set(219, true);
					if (mixSeed.mFields.get(219) != null)
					{
						mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
						Id collectionId = (Id) mixSeed.mFields.get(219);
						mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
						Id partnerId = (Id) mixSeed.mFields.get(36);
						mdoSearch = this.createContentSearchForWalledGardenVodByCollectionId(collectionId, partnerId, (Id) mixSeed.mFields.get(441), this.mBodyId, validStreamingDeviceTypes, this.mLimitedSearch);
						mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
						this.mUpcomingOffersIndex = this.addQuery(this.createUpcomingBroadcastOffersSearch((Id) mixSeed.mFields.get(219), this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.OFFER_SEARCH));
					}
				}
			}
			else if (mixUrgesType == MindObjectType.COLLECTION)
			{
				mixSeed.mHasCalled.set(219, true);
				if (mixSeed.mFields.get(219) != null)
				{
					// COLLECTION mix: the series detail request becomes the detailed search (a
					// CollectionSearch, so it gets the collection timeout below). An episode-guide
					// search is queued beside it.
					mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
					Id collectionId = (Id) mixSeed.mFields.get(219);
					mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
					Id partnerId = (Id) mixSeed.mFields.get(36);
					mdoSearch = this.createWalledGardenVodSeriesDetailRequest(collectionId, partnerId, (Id) mixSeed.mFields.get(441), this.mBodyId);
					mixSeed.mDescriptor.auditGetValue(219, mixSeed.mHasCalled.exists(219), mixSeed.mFields.exists(219));
					Id episodeCollectionId = (Id) mixSeed.mFields.get(219);
					mixSeed.mDescriptor.auditGetValue(36, mixSeed.mHasCalled.exists(36), mixSeed.mFields.exists(36));
					Id episodePartnerId = (Id) mixSeed.mFields.get(36);
					Id episodeContentSupplierPartnerId = (Id) mixSeed.mFields.get(441);
					// The episode guide is requested with no guide type, includeValidOffers false
					// and offer limit -1, and with the mMixId field. Its reply makes
					// validateResponse queue an offer search for the first episode, which
					// getOfferListResponse uses as its fallback.
					this.mEpisodeGuide1ContentSearchIndex = this.addQuery(this.createWalledGardenEpisodeGuideContentSearch(this.mBodyId, episodeCollectionId, null, false, -1, episodePartnerId, episodeContentSupplierPartnerId, this.mMixId), null, null);
				}
			}
			else
			{
				// Only a mix with no object type builds a mix search by mix id. Any other type not
				// handled above leaves mdoSearch null.
				if (mixUrgesType == null)
				{
					mixSeed.mDescriptor.auditGetValue(458, mixSeed.mHasCalled.exists(458), mixSeed.mFields.exists(458));
					mdoSearch = this.createMixSearchForWalledGardenVodByMixId((Id) mixSeed.mFields.get(458), this.mBodyId);
				}
			}
		}
		else if (this.mSeed instanceof Offer)
		{
			// Offer seed: ids and the collection type are copied straight from the offer. The
			// collection type later decides whether a locator can be looked up by collection.
			Offer offerSeed = ((Offer) (this.mSeed) );
			this.mPartnerId = (Id) offerSeed.mFields.get(36);
			this.mContentSupplierPartnerId = (Id) offerSeed.mFields.get(441);
			this.mContentId = (Id) offerSeed.mFields.get(22);
			this.mCollectionId = (Id) offerSeed.mFields.get(219);
			this.mCollectionType = (CollectionType) offerSeed.mFields.get(220);
			offerSeed.mHasCalled.set(135, true);
			if (offerSeed.mFields.get(135) != null)
			{
				offerSeed.mDescriptor.auditGetValue(135, offerSeed.mHasCalled.exists(135), offerSeed.mFields.exists(135));
				// null is passed for limitedSearch here, so this offer search is never limited,
				// whatever mLimitedSearch holds.
				mdoSearch = this.createOfferSearchByOfferId((Id) offerSeed.mFields.get(135), this.mBodyId, validStreamingDeviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), true, null);
			}
			if (this.mCollectionId != null)
			{
				this.mSeasonPassIndex = this.addQuery(this.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD));
			}
			
		}
		else if (this.mSeed instanceof Content)
		{
			Content contentSeed = ((Content) (this.mSeed) );
			// hasRentalParameters is true only when the parameters model exists and has a VOD
			// locality and a video provider partner id, and the seed has a content id. Otherwise a
			// Content seed sets no ids and queues no query at all.
			boolean hasRentalParameters = false;
			if (this.mParametersModel != null)
			{
				boolean hasLocality = false;
				if (this.mParametersModel.getVodLocality() != null)
				{
					boolean hasContentId = false;
					if (this.mParametersModel.getVideoProviderPartnerId() != null)
					{
						contentSeed.mHasCalled.set(22, true);
						hasContentId = contentSeed.mFields.get(22) != null;
					}
					
					hasLocality = hasContentId;
				}
				
				hasRentalParameters = hasLocality;
			}
			
			if (hasRentalParameters)
			{
				this.mContentId = (Id) contentSeed.mFields.get(22);
				this.mCollectionId = (Id) contentSeed.mFields.get(219);
				this.mCollectionType = (CollectionType) contentSeed.mFields.get(220);
				contentSeed.mDescriptor.auditGetValue(22, contentSeed.mHasCalled.exists(22), contentSeed.mFields.exists(22));
				// A VodOfferSearch matches none of the three search types tested after the seed
				// branches, so it runs with the standard remote query properties.
				mdoSearch = this.createRentalVodOfferSearch(this.mBodyId, (Id) contentSeed.mFields.get(22), validStreamingDeviceTypes, this.mParametersModel.getVodLocality(), this.mParametersModel.getVideoProviderPartnerId());
				if (this.mCollectionId != null)
				{
					this.mSeasonPassIndex = this.addQuery(this.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD));
				}
			}
			
		}
		else if (this.mSeed instanceof Collection)
		{
			// Collection seed: the series request uses the partner id given to the constructor and
			// a null content-supplier partner. No content id or collection type is set, so no
			// locator query follows.
			Collection collectionSeed = ((Collection) (this.mSeed) );
			collectionSeed.mHasCalled.set(219, true);
			if (collectionSeed.mFields.get(219) != null)
			{
				collectionSeed.mDescriptor.auditGetValue(219, collectionSeed.mHasCalled.exists(219), collectionSeed.mFields.exists(219));
				mdoSearch = this.createWalledGardenVodSeriesDetailRequest((Id) collectionSeed.mFields.get(219), this.mPartnerId, null, this.mBodyId);
			}
			
		}
		else if (this.mSeed instanceof EpisodeGuide1Content)
		{
			EpisodeGuide1Content episodeGuideSeed = ((EpisodeGuide1Content) (this.mSeed) );
			episodeGuideSeed.mDescriptor.auditGetValue(1189, episodeGuideSeed.mHasCalled.exists(1189), episodeGuideSeed.mFields.exists(1189));
			// The collection id is taken from the first MyShowsItem, and only when that list
			// exists and is not empty.
			boolean hasMyShowsItems = false;
			if ((Array) episodeGuideSeed.mFields.get(1189) != null)
			{
				episodeGuideSeed.mDescriptor.auditGetValue(1189, episodeGuideSeed.mHasCalled.exists(1189), episodeGuideSeed.mFields.exists(1189));
				hasMyShowsItems = ((Array) episodeGuideSeed.mFields.get(1189)).length > 0;
			}
			if (hasMyShowsItems)
			{
				episodeGuideSeed.mDescriptor.auditGetValue(1189, episodeGuideSeed.mHasCalled.exists(1189), episodeGuideSeed.mFields.exists(1189));
				this.mCollectionId = (Id) ((MyShowsItem) ((Array) episodeGuideSeed.mFields.get(1189)).__get(0)).mFields.get(219);
			}
			
			episodeGuideSeed.mDescriptor.auditGetValue(317, episodeGuideSeed.mHasCalled.exists(317), episodeGuideSeed.mFields.exists(317));
			Array onDemandAvailabilities = (Array) episodeGuideSeed.mFields.get(317);
			// The partner id is replaced only when the first on-demand availability lists at least
			// one partner; it then takes the first one. Otherwise the constructor's partner id is
			// kept.
			boolean hasPartner = false;
			if (onDemandAvailabilities.length > 0)
			{
				OnDemandAvailability availability = (OnDemandAvailability) onDemandAvailabilities.__get(0);
				availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
				hasPartner = ((Array) availability.mFields.get(438)).length > 0;
			}
			if (hasPartner)
			{
				OnDemandAvailability availability = (OnDemandAvailability) onDemandAvailabilities.__get(0);
				availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
				this.mPartnerId = (Id) ((Array) availability.mFields.get(438)).__get(0);
			}
			
			episodeGuideSeed.mDescriptor.auditGetValue(22, episodeGuideSeed.mHasCalled.exists(22), episodeGuideSeed.mFields.exists(22));
			this.mContentId = (Id) episodeGuideSeed.mFields.get(22);
			episodeGuideSeed.mDescriptor.auditGetValue(22, episodeGuideSeed.mHasCalled.exists(22), episodeGuideSeed.mFields.exists(22));
			// The offer search for an episode is never limited and has no content-supplier
			// partner. The season pass is queued only when a collection id was found above.
			mdoSearch = this.createOfferSearchByContentId((Id) episodeGuideSeed.mFields.get(22), this.mPartnerId, null, this.mBodyId, validStreamingDeviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), true, false, this.mMixId);
			if (this.mCollectionId != null)
			{
				this.mSeasonPassIndex = this.addQuery(this.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD));
			}
			
		}
		else
		{
			// Any other seed type fails the assertion and returns true with nothing queued.
			Asserts.INTERNAL_fail(false, false, "false", "Unexpected seeds type for a leaf walled-garden Vod content", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.WalledGardenContentSequencer", "WalledGardenContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{397.0}));
			return true;
		}
		
		// When no detailed search was built, mDetailedSearchIndex stays -1. getContentListResponse
		// then returns null and getOfferListResponse goes straight to its fallback.
		if (mdoSearch != null)
		{
			// Timeouts follow the search type: ContentSearch uses CONTENT_SEARCH, CollectionSearch
			// uses COLLECTION_SEARCH, MixSearch uses WALLED_GARDEN_MIX_SEARCH, and everything
			// else, including offer and rental searches, uses STANDARD_REMOTE_QUERY.
			QueryProperties detailedQueryProperties = ((mdoSearch instanceof ContentSearch) ? (new QueryProperties(true, 0, QueryTimeoutValue.CONTENT_SEARCH)) : ((mdoSearch instanceof CollectionSearch) ? (new QueryProperties(true, 0, QueryTimeoutValue.COLLECTION_SEARCH)) : ((mdoSearch instanceof MixSearch) ? (new QueryProperties(true, 0, QueryTimeoutValue.WALLED_GARDEN_MIX_SEARCH)) : (QueryProperties.STANDARD_REMOTE_QUERY))));
			this.mDetailedSearchIndex = this.addQuery(mdoSearch, null, detailedQueryProperties);
		}
		
		ContentLocatorSearch locatorQuery = null;
		// A known content id always wins for the locator lookup. Without one, a locator is looked
		// up by collection only for MOVIE or SPECIAL collections that have an id. For example, an
		// Offer seed with no content id, collection type MOVIE and a collection id gets a
		// by-collection locator query.
		if (this.mContentId != null)
		{
			locatorQuery = CommonRequestBuilder.createLocatorSearchByContentId(this.mContentId, this.mBodyId);
			QueryProperties locatorQueryProperties = new QueryProperties(true, 0, QueryTimeoutValue.CONTENT_SEARCH);
			this.mLocatorIndex = this.addQuery(locatorQuery, null, locatorQueryProperties);
		}
		else if (this.mCollectionType == CollectionType.MOVIE || this.mCollectionType == CollectionType.SPECIAL)
		{
			if (this.mCollectionId != null)
			{
				locatorQuery = CommonRequestBuilder.createLocatorSearchByCollectionId(this.mCollectionId, this.mBodyId);
				QueryProperties locatorQueryProperties2 = new QueryProperties(true, 0, QueryTimeoutValue.CONTENT_SEARCH);
				this.mLocatorIndex = this.addQuery(locatorQuery, null, locatorQueryProperties2);
			}
			
		}
		
		// The return value is whatever get_complete reports once all queries have been queued.
		return this.get_complete();
	}
	
	
	/**
	 * Used by validateResponse on the current-rentals screen to test whether the first returned
	 * offer can be bought.
	 */
	public boolean canPurchase(IOfferFields offerFields)
	{
		return EntitlementUtil.canPurchase(offerFields);
	}
	
	
	/**
	 * Each create method from here to createWalledGardenVodSeriesDetailRequest forwards its
	 * arguments to the CommonRequestBuilder method of the same name. doStart and validateResponse
	 * build every query through them, apart from the locator searches.
	 */
	public ContentSearch createContentSearchForWalledGardenVodByCollectionId(Id collectionId, Id partnerId, Id contentSupplierPartnerId, Id bodyId, Array<StreamingDeviceType> validStreamingDeviceTypes, boolean limitedSearch)
	{
		return CommonRequestBuilder.createContentSearchForWalledGardenVodByCollectionId(collectionId, partnerId, contentSupplierPartnerId, bodyId, validStreamingDeviceTypes, limitedSearch);
	}
	
	
	public ContentSearch createContentSearchForWalledGardenVodByContentId(Id contentId, Id partnerId, Id contentSupplierPartnerId, Id bodyId, Array<StreamingDeviceType> validStreamingDeviceTypes)
	{
		return CommonRequestBuilder.createContentSearchForWalledGardenVodByContentId(contentId, partnerId, contentSupplierPartnerId, bodyId, validStreamingDeviceTypes);
	}
	
	
	public MixSearch createMixSearchForWalledGardenVodByMixId(Id mixId, Id bodyId)
	{
		return CommonRequestBuilder.createMixSearchForWalledGardenVodByMixId(mixId, bodyId);
	}
	
	
	/**
	 * A null limitedSearchArg becomes false. The builder receives null in the slot before mixId.
	 */
	public OfferSearch createOfferSearchByContentId(Id contentId, Id partnerId, Id contentSupplierPartnerId, Id bodyId, Array<StreamingDeviceType> validStreamingDeviceTypes, Array<OfferTransportType> offerTransportTypes, boolean includeCarouselOnDemandOffers, Object limitedSearchArg, Id mixId)
	{
		final boolean limitedSearch = haxe.lang.Runtime.eq(limitedSearchArg, null) ? false : haxe.lang.Runtime.toBool(limitedSearchArg);
		return CommonRequestBuilder.createOfferSearchByContentId(contentId, partnerId, contentSupplierPartnerId, bodyId, validStreamingDeviceTypes, offerTransportTypes, includeCarouselOnDemandOffers, limitedSearch, null, mixId);
	}
	
	
	public OfferSearch createOfferSearchByOfferId(Id offerId, Id bodyId, Array<StreamingDeviceType> validStreamingDeviceTypes, Array<OfferTransportType> offerTransportTypes, boolean includeCarouselOnDemandOffers, Object limitedSearchArg)
	{
		final boolean limitedSearch = haxe.lang.Runtime.eq(limitedSearchArg, null) ? false : haxe.lang.Runtime.toBool(limitedSearchArg);
		return CommonRequestBuilder.createOfferSearchByOfferId(offerId, bodyId, validStreamingDeviceTypes, offerTransportTypes, includeCarouselOnDemandOffers, limitedSearch);
	}
	
	
	/**
	 * The builder receives null as its fourth argument after the cache lifetime.
	 */
	public OnDemandAvailabilitySearch createOnDemandSearch(Id contentId, Id bodyId, int cacheLifetimeInSeconds)
	{
		return CommonRequestBuilder.createOnDemandSearch(contentId, bodyId, cacheLifetimeInSeconds, null);
	}
	
	
	public VodOfferSearch createRentalVodOfferSearch(Id bodyId, Id contentId, Array<StreamingDeviceType> validStreamingDeviceTypes, String vodLocality, Id videoProviderPartnerId)
	{
		return CommonRequestBuilder.createRentalVodOfferSearch(bodyId, contentId, validStreamingDeviceTypes, vodLocality, videoProviderPartnerId);
	}
	
	
	public SubscriptionSearch createSeasonPassQueryForCollection(Id collectionId, Id bodyId)
	{
		return CommonRequestBuilder.createSeasonPassQueryForCollection(collectionId, bodyId);
	}
	
	
	public OfferSearch createUpcomingBroadcastOffersSearch(Id id, Id bodyId)
	{
		return CommonRequestBuilder.createUpcomingBroadcastOffersSearch(id, bodyId, null);
	}
	
	
	public WalledGardenEpisodeGuideContentSearch createWalledGardenEpisodeGuideContentSearch(Id bodyId, Id collectionId, EpisodeGuideType episodeGuideType, boolean includeValidOffers, int offerResultsLimit, Id partnerId, Id contentSupplierPartnerId, Id mixId)
	{
		return CommonRequestBuilder.createWalledGardenEpisodeGuideContentSearch(bodyId, collectionId, episodeGuideType, includeValidOffers, offerResultsLimit, partnerId, contentSupplierPartnerId, mixId);
	}
	
	
	/**
	 * The builder always receives false as its last argument.
	 */
	public CollectionSearch createWalledGardenVodSeriesDetailRequest(Id collectionId, Id partnerId, Id contentSupplierPartnerId, Id bodyId)
	{
		return CommonRequestBuilder.createWalledGardenVodSeriesDetailRequest(collectionId, partnerId, contentSupplierPartnerId, bodyId, false);
	}
	
	
	@Override
	public ContentList getContentListResponse()
	{
		// Returns null when no detailed search was queued. When the detailed result is not a
		// ContentList, for example the OfferList from an offer search, the failed cast is caught,
		// recorded through Exceptions.setException, and null is returned.
		int detailedSearchIndex = this.mDetailedSearchIndex;
		if (detailedSearchIndex != -1)
		{
			try
			{
				return (ContentList) this.getResult(detailedSearchIndex);
			}
			catch (Throwable e)
			{
				Exceptions.setException(e);
				if (e instanceof HaxeException)
				{
					Object obj = ((HaxeException) e).obj;
				}
				return null;
			}
		}
		return null;
	}
	
	
	@Override
	public EpisodeGuide1ContentList getEpisodeGuide1ContentResponse()
	{
		// Follows the same pattern as getContentListResponse: null when no episode-guide search
		// was queued or when the stored result cannot be cast.
		int episodeGuide1ContentSearchIndex = this.mEpisodeGuide1ContentSearchIndex;
		if (episodeGuide1ContentSearchIndex != -1)
		{
			try
			{
				return (EpisodeGuide1ContentList) this.getResult(episodeGuide1ContentSearchIndex);
			}
			catch (Throwable e)
			{
				Exceptions.setException(e);
				if (e instanceof HaxeException)
				{
					Object obj = ((HaxeException) e).obj;
				}
				return null;
			}
		}
		return null;
	}
	
	
	public int getListSize(ITrioObjectList list)
	{
		return MdoUtil.getListSize(list);
	}
	
	
	@Override
	public OfferList getOfferListResponse()
	{
		// The detailed result is tried first. The offer search queued from the episode-guide reply
		// is used when the detailed result is missing, is null, or is not an OfferList. Example:
		// for a COLLECTION mix the detailed result is a CollectionList, the cast fails, and the
		// episode's offer list is returned instead.
		int detailedSearchIndex = this.mDetailedSearchIndex;
		OfferList result = null;
		if (detailedSearchIndex != -1)
		{
			try
			{
				result = (OfferList) this.getResult(detailedSearchIndex);
			}
			catch (Throwable e)
			{
				Exceptions.setException(e);
				if (e instanceof HaxeException)
				{
					Object obj = ((HaxeException) e).obj;
				}
				result = null;
			}
		}
		// Fall back to the offers found by content id
		if (result == null)
		{
			int offerSearchByContentIdIndex = this.mOfferSearchByContentIdIndex;
			if (offerSearchByContentIdIndex != -1)
			{
				try
				{
					result = (OfferList) this.getResult(offerSearchByContentIdIndex);
				}
				catch (Throwable e)
				{
					Exceptions.setException(e);
					if (e instanceof HaxeException)
					{
						Object obj = ((HaxeException) e).obj;
					}
					result = null;
				}
			}
		}
		return result;
	}
	
	
	@Override
	public Id getPartnerId()
	{
		// Starts as the constructor argument, can be replaced from the seed in doStart, and is
		// overwritten by the first offer of a non-empty detailed OfferList in validateResponse.
		return this.mPartnerId;
	}
	
	
	public StreamingDeviceType getStreamingDeviceTypeForHost()
	{
		return ShimUtil.getStreamingDeviceTypeForHost();
	}
	
	
	public StreamingDeviceType getStreamingDeviceTypeForUi()
	{
		return ShimUtil.getStreamingDeviceTypeForUi();
	}
	
	
	/**
	 * Returns null unless the stored upcoming-offers result is an OfferList; an instanceof test on
	 * a null result is false.
	 */
	public OfferList get_upcomingOffers()
	{
		ITrioObject upcomingOffers = this.getResult(this.mUpcomingOffersIndex);
		if (upcomingOffers instanceof OfferList)
		{
			return ((OfferList) (upcomingOffers) );
		}
		
		return null;
	}
	
	
	@Override
	public int getUpcomingOfferCountFromResponse()
	{
		// When the stored result is not an ITrioObjectList, null is passed on to
		// MdoUtil.getListSize.
		return this.getListSize(this.getResult(this.mUpcomingOffersIndex) instanceof ITrioObjectList ? (ITrioObjectList) this.getResult(this.mUpcomingOffersIndex) : null);
	}
	
	
	@Override
	public ICollectionFields get_detailCollectionFields()
	{
		// Takes the first element of whichever list the detailed search returned (offers, content
		// or collections), each read from its own list key. It returns null for an empty list and
		// for any other result type, such as a MixList.
		int listField;
		IntMap fields;
		if (this.getResult(this.mDetailedSearchIndex) instanceof OfferList)
		{
			OfferList offerList = (OfferList) this.getResult(this.mDetailedSearchIndex);
			listField = 1262;
			boolean hasItems = false;
			if (offerList != null)
			{
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				hasItems = ((Array) offerList.mFields.get(1262)).length > 0;
			}
			if (!hasItems)
			{
				return null;
			}
			offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
			fields = offerList.mFields;
		}
		else if (this.getResult(this.mDetailedSearchIndex) instanceof ContentList)
		{
			ContentList contentList = (ContentList) this.getResult(this.mDetailedSearchIndex);
			listField = 1089;
			boolean hasItems = false;
			if (contentList != null)
			{
				contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
				hasItems = ((Array) contentList.mFields.get(1089)).length > 0;
			}
			if (!hasItems)
			{
				return null;
			}
			contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
			fields = contentList.mFields;
		}
		else
		{
			if (!(this.getResult(this.mDetailedSearchIndex) instanceof CollectionList))
			{
				return null;
			}
			CollectionList collectionList = (CollectionList) this.getResult(this.mDetailedSearchIndex);
			listField = 1050;
			boolean hasItems = false;
			if (collectionList != null)
			{
				collectionList.mDescriptor.auditGetValue(1050, collectionList.mHasCalled.exists(1050), collectionList.mFields.exists(1050));
				hasItems = ((Array) collectionList.mFields.get(1050)).length > 0;
			}
			if (!hasItems)
			{
				return null;
			}
			collectionList.mDescriptor.auditGetValue(1050, collectionList.mHasCalled.exists(1050), collectionList.mFields.exists(1050));
			fields = collectionList.mFields;
		}
		// listField and fields were both set by the branch that matched, so this reads element 0
		// of a list already known to be non-empty.
		return (ICollectionFields) ((Array) fields.get(listField)).__get(0);
	}
	
	
	@Override
	public Mix get_detailMix()
	{
		// Gives a value only when the detailed search was the mix search, which doStart builds
		// just for a Mix seed with no object type.
		if (this.getResult(this.mDetailedSearchIndex) instanceof MixList)
		{
			MixList mixList = (MixList) this.getResult(this.mDetailedSearchIndex);
			boolean hasItems = false;
			if (mixList != null)
			{
				mixList.mDescriptor.auditGetValue(1463, mixList.mHasCalled.exists(1463), mixList.mFields.exists(1463));
				hasItems = ((Array) mixList.mFields.get(1463)).length > 0;
			}
			if (hasItems)
			{
				mixList.mDescriptor.auditGetValue(1463, mixList.mHasCalled.exists(1463), mixList.mFields.exists(1463));
				return (Mix) ((Array) mixList.mFields.get(1463)).__get(0);
			}
		}
		return null;
	}
	
	
	@Override
	public boolean get_hasLocator()
	{
		// True only when the locator result is a ContentLocatorList holding at least one locator.
		// A missing query or a result of another type gives false.
		ContentLocatorList locatorList = null;
		if (this.getResult(this.mLocatorIndex) instanceof ContentLocatorList)
		{
			locatorList = (ContentLocatorList) this.getResult(this.mLocatorIndex);
		}
		boolean hasLocators = false;
		if (locatorList != null)
		{
			locatorList.mDescriptor.auditGetValue(117, locatorList.mHasCalled.exists(117), locatorList.mFields.exists(117));
			hasLocators = ((Array) locatorList.mFields.get(117)).length > 0;
		}
		return hasLocators;
	}
	
	
	@Override
	public HideItem get_hideItem()
	{
		// Always null for this sequencer, like the other recording and channel-offer accessors
		// below.
		return null;
	}
	
	
	@Override
	public OfferGroupList get_offersOnUniqueChannelsResponse()
	{
		return null;
	}
	
	
	@Override
	public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		// A stored availability list is returned filtered against the current time by MdoUtil. Any
		// other result gives null.
		ITrioObject result = this.getResult(this.mOnDemandInfoIndex);
		if (result instanceof OnDemandAvailabilityList)
		{
			return MdoUtil.filterOnDemandAvailabilityListAgainstCurrentTime((OnDemandAvailabilityList) result);
		}
		return null;
	}
	
	
	@Override
	public RecordingEventList get_recordingEventsForContentResponse()
	{
		return null;
	}
	
	
	@Override
	public ITrioObjectList get_recordingsForContentResponse()
	{
		return null;
	}
	
	
	@Override
	public SubscriptionList get_seasonPassResponse()
	{
		// The season-pass result may come from a query queued in doStart or one queued later from
		// validateResponse; both store their index in mSeasonPassIndex.
		ITrioObject result = this.getResult(this.mSeasonPassIndex);
		if (result instanceof SubscriptionList)
		{
			return (SubscriptionList) result;
		}
		return null;
	}
	
	
	@Override
	public void initializeQueryIndexes()
	{
		// Puts the locator index in its not-queued state. validateResponse checks this -1 before
		// queuing a locator query of its own.
		this.mLocatorIndex = -1;
	}
	
	
	@Override
	public IActionsError validateError(int queryIndex)
	{
		// The failed query's result is added with a null index before the failure is classified.
		this.addResult(this.getQueryResult(queryIndex), null);
		// A failure of the detailed search is fatal: it is logged and falls through to the
		// CONTENT_NOT_FOUND error at the end.
		if (queryIndex == this.mDetailedSearchIndex)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentSequencer", "Initial query failed for. Can't show anything in Show Info Pane!"}));
		}
		else if (((queryIndex == this.mOnDemandInfoIndex) || ((queryIndex == this.mUpcomingOffersIndex) || ((queryIndex == this.mSeasonPassIndex) || ((queryIndex == this.mLocatorIndex) || ((queryIndex == this.mEpisodeGuide1ContentSearchIndex) || (queryIndex == this.mOfferSearchByContentIdIndex)))))))
		{
			// Failures of any side query are tolerated. Returning null reports no error, so the
			// detail view can still be built from the other results.
			return null;
		}
		else
		{
			// An index matching none of the known fields fails the assertion and then also yields
			// CONTENT_NOT_FOUND.
			Asserts.INTERNAL_fail(false, false, "false", ("response index (" + queryIndex + ") out of bounds"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.WalledGardenContentSequencer", "WalledGardenContentSequencer.hx", "validateError"}, new String[]{"lineNumber"}, new double[]{591.0}));
		}
		
		return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
	}
	
	
	@Override
	public IActionsError validateResponse(int queryIndex)
	{
		// Errors are returned before the addResult call at the end, so a rejected response is
		// never stored under its index. Types not tested here, such as a MixList, pass through
		// without a check.
		ITrioObject queryResult = this.getQueryResult(queryIndex);
		if (queryIndex == this.mDetailedSearchIndex)
		{
			if (queryResult instanceof OfferList)
			{
				OfferList offerList = ((OfferList) (queryResult) );
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				// An empty offer list rejects the detailed search outright with CONTENT_NOT_FOUND.
				if (((Array) offerList.mFields.get(1262)).length < 1)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentSequencer", "offerList is empty!"}));
					return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
				}
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				// The first offer's partner, content and content-supplier ids replace whatever
				// doStart read from the seed, so later getters and queries use the offer's values.
				this.mPartnerId = (Id) ((Offer) ((Array) offerList.mFields.get(1262)).__get(0)).mFields.get(36);
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				this.mContentId = (Id) ((Offer) ((Array) offerList.mFields.get(1262)).__get(0)).mFields.get(22);
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				this.mContentSupplierPartnerId = (Id) ((Offer) ((Array) offerList.mFields.get(1262)).__get(0)).mFields.get(441);
				// When the seed gave no collection id, the first offer's collection id is adopted
				// and a season-pass query is queued now. This is a query added after start, during
				// response handling.
				if (this.mCollectionId == null)
				{
					offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
					this.mCollectionId = (Id) ((Offer) ((Array) offerList.mFields.get(1262)).__get(0)).mFields.get(219);
					this.mSeasonPassIndex = this.addQuery(this.createSeasonPassQueryForCollection(this.mCollectionId, this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD));
				}
				
				// A locator query is added here only when doStart did not queue one and the offer
				// has now supplied a content id.
				if (this.mLocatorIndex == -1)
				{
					if (this.mContentId != null)
					{
						this.mLocatorIndex = this.addQuery(CommonRequestBuilder.createLocatorSearchByContentId(this.mContentId, this.mBodyId), null, new QueryProperties(true, 0, QueryTimeoutValue.CONTENT_SEARCH));
					}
					
				}
				
				// On the current-rentals screen, an offer that can still be purchased is reported
				// as VOD_RENTAL_PROGRAM_UNAVAILABLE. The ids and any queries queued above are
				// already in place when this error is returned.
				boolean rentalPurchasable = false;
				if (this.mParametersModel != null)
				{
					boolean vodScreen = false;
					if (this.mParametersModel.getScreenType() == VodBrowseScreenType.TEXT_CURRENT_RENTALS)
					{
						offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
						vodScreen = this.canPurchase((Offer) ((Array) offerList.mFields.get(1262)).__get(0));
					}
					
					rentalPurchasable = vodScreen;
				}
				
				if (rentalPurchasable)
				{
					return new ActionsError(ActionsErrorType.VOD_RENTAL_PROGRAM_UNAVAILABLE);
				}
				
			}
			else if (queryResult instanceof ContentList)
			{
				ContentList contentList = ((ContentList) (queryResult) );
				contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
				// Empty content and collection lists are rejected with the same CONTENT_NOT_FOUND
				// error as an empty offer list.
				if (((Array) contentList.mFields.get(1089)).length < 1)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentSequencer", "contentList is empty"}));
					return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
				}
				
			}
			else if (queryResult instanceof CollectionList)
			{
				CollectionList collectionList = ((CollectionList) (queryResult) );
				collectionList.mDescriptor.auditGetValue(1050, collectionList.mHasCalled.exists(1050), collectionList.mFields.exists(1050));
				if (((Array) collectionList.mFields.get(1050)).length < 1)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentSequencer", "CollectionList is empty"}));
					return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
				}
				
			}
			
		}
		else if (queryIndex == this.mOfferSearchByContentIdIndex)
		{
			// An empty reply to the follow-up offer search is an error here. validateError, by
			// contrast, tolerates a failure of that same query.
			if (queryResult instanceof OfferList)
			{
				OfferList offerList2 = ((OfferList) (queryResult) );
				offerList2.mDescriptor.auditGetValue(1262, offerList2.mHasCalled.exists(1262), offerList2.mFields.exists(1262));
				if (((Array) offerList2.mFields.get(1262)).length < 1)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentSequencer", "offerList is empty!"}));
					return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
				}
				
			}
			
		}
		else if (queryIndex == this.mEpisodeGuide1ContentSearchIndex)
		{
			// A non-empty episode guide makes its first episode the content of interest. An offer
			// search is queued for it with the current partner, supplier and mix ids and the same
			// one-or-two entry device list as doStart. An empty guide queues nothing.
			if (queryResult instanceof EpisodeGuide1ContentList)
			{
				EpisodeGuide1ContentList episodeGuide1ContentList = ((EpisodeGuide1ContentList) (queryResult) );
				episodeGuide1ContentList.mDescriptor.auditGetValue(1191, episodeGuide1ContentList.mHasCalled.exists(1191), episodeGuide1ContentList.mFields.exists(1191));
				if (((Array) episodeGuide1ContentList.mFields.get(1191)).length > 0)
				{
					episodeGuide1ContentList.mDescriptor.auditGetValue(1191, episodeGuide1ContentList.mHasCalled.exists(1191), episodeGuide1ContentList.mFields.exists(1191));
					EpisodeGuide1Content firstItem = (EpisodeGuide1Content) ((Array) episodeGuide1ContentList.mFields.get(1191)).__get(0);
					firstItem.mDescriptor.auditGetValue(22, firstItem.mHasCalled.exists(22), firstItem.mFields.exists(22));
					this.mContentId = (Id) firstItem.mFields.get(22);
					Array<StreamingDeviceType> validStreamingDeviceTypes = new Array<StreamingDeviceType>();
					validStreamingDeviceTypes.push(this.getStreamingDeviceTypeForUi());
					if (this.getStreamingDeviceTypeForUi() != this.getStreamingDeviceTypeForHost())
					{
						validStreamingDeviceTypes.push(this.getStreamingDeviceTypeForHost());
					}
					
					OfferSearch offerSearchByContentId = this.createOfferSearchByContentId(this.mContentId, this.mPartnerId, this.mContentSupplierPartnerId, this.mBodyId, validStreamingDeviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), true, this.mLimitedSearch, this.mMixId);
					// The index stored here is the fallback that getOfferListResponse reads when
					// the detailed result is not an offer list.
					this.mOfferSearchByContentIdIndex = this.addQuery(offerSearchByContentId, null, null);
				}
				
			}
			
		}
		
		// Accepted responses are stored under their own index, which is where the get_* accessors
		// read them.
		this.addResult(queryResult, queryIndex);
		return null;
	}
	
	
	/**
	 * Set from the seed in doStart, or from the first offer in validateResponse. Used for
	 * season-pass queries and the by-collection locator fallback.
	 */
	public Id mCollectionId;
	/**
	 * Only MOVIE and SPECIAL values enable the by-collection locator lookup in doStart.
	 */
	public CollectionType mCollectionType;
	/**
	 * When this is non-null at the end of doStart, the locator is searched by content id.
	 * validateResponse can also set it from the first offer or the first episode.
	 */
	public Id mContentId;
	public Id mContentSupplierPartnerId;
	/**
	 * Position of the main search; -1 when the seed gave nothing to search.
	 * getContentListResponse, getOfferListResponse, get_detailCollectionFields and get_detailMix
	 * all read this one result.
	 */
	public int mDetailedSearchIndex;
	public int mEpisodeGuide1ContentSearchIndex;
	/**
	 * Also decides the quiesce level chosen in the constructor.
	 */
	public boolean mLimitedSearch;
	/**
	 * Not set in the constructor body; initializeQueryIndexes sets it to -1.
	 */
	public int mLocatorIndex;
	/**
	 * Constructor argument passed to the episode-guide and offer-by-content searches. The
	 * walled-garden screen branch of a Mix seed uses the mix's own id instead.
	 */
	public Id mMixId;
	/**
	 * Set only from validateResponse, after an episode-guide reply with at least one item.
	 */
	public int mOfferSearchByContentIdIndex;
	public int mOnDemandInfoIndex;
	public VodBrowseParametersModelImpl mParametersModel;
	public Id mPartnerId;
	/**
	 * Queue positions share one rule: the value addQuery returned, or -1 when the query was never
	 * queued, matching the comparisons in validateError and validateResponse.
	 */
	public int mSeasonPassIndex;
	public int mUpcomingOffersIndex;
	
	@Override
	public Id getContentSupplierPartnerId()
	{
		return this.mContentSupplierPartnerId;
	}
	
	
	public static String CN = "WalledGardenContentSequencer";

	public static DebugEnv gDebugEnv;


	/**
	 * Lists this class's field and property names for dynamic lookup, then appends the superclass
	 * names.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("hasLocator");
		baseArr.push("mUpcomingOffersIndex");
		baseArr.push("mOnDemandInfoIndex");
		baseArr.push("mOfferSearchByContentIdIndex");
		baseArr.push("mEpisodeGuide1ContentSearchIndex");
		baseArr.push("mMixId");
		baseArr.push("mCollectionType");
		baseArr.push("mContentId");
		baseArr.push("mLocatorIndex");
		baseArr.push("mLimitedSearch");
		baseArr.push("mParametersModel");
		baseArr.push("mSeasonPassIndex");
		baseArr.push("mCollectionId");
		baseArr.push("mPartnerId");
		baseArr.push("mContentSupplierPartnerId");
		baseArr.push("mDetailedSearchIndex");
		baseArr.push("hideItem");
		baseArr.push("upcomingOffers");
		baseArr.push("onDemandAvailabilityForContentResponse");
		baseArr.push("recordingEventsForContentResponse");
		baseArr.push("recordingsForContentResponse");
		baseArr.push("offersOnUniqueChannelsResponse");
		baseArr.push("seasonPassResponse");
		baseArr.push("detailMix");
		baseArr.push("detailCollectionFields");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Numeric setter for the seven index fields. The double is truncated by the int cast, so 2.9
	 * becomes 2, and the original double is returned. Other names go to the superclass.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOfferSearchByContentIdIndex":
			{
				this.mOfferSearchByContentIdIndex = ((int) (value) );
				return value;
			}
			
			
			case "mEpisodeGuide1ContentSearchIndex":
			{
				this.mEpisodeGuide1ContentSearchIndex = ((int) (value) );
				return value;
			}
			
			
			case "mLocatorIndex":
			{
				this.mLocatorIndex = ((int) (value) );
				return value;
			}
			
			
			case "mSeasonPassIndex":
			{
				this.mSeasonPassIndex = ((int) (value) );
				return value;
			}
			
			
			case "mUpcomingOffersIndex":
			{
				this.mUpcomingOffersIndex = ((int) (value) );
				return value;
			}
			
			
			case "mOnDemandInfoIndex":
			{
				this.mOnDemandInfoIndex = ((int) (value) );
				return value;
			}
			
			
			case "mDetailedSearchIndex":
			{
				this.mDetailedSearchIndex = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Object setter by name: Id, enum and model fields are cast, index fields are converted with
	 * Runtime.toInt and the flag with Runtime.toBool. Unknown names go to the superclass.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOfferSearchByContentIdIndex":
			{
				this.mOfferSearchByContentIdIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mMixId":
			{
				this.mMixId = ((Id) (value) );
				return value;
			}
			
			
			case "mEpisodeGuide1ContentSearchIndex":
			{
				this.mEpisodeGuide1ContentSearchIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mLocatorIndex":
			{
				this.mLocatorIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mSeasonPassIndex":
			{
				this.mSeasonPassIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mCollectionId":
			{
				this.mCollectionId = ((Id) (value) );
				return value;
			}
			
			
			case "mPartnerId":
			{
				this.mPartnerId = ((Id) (value) );
				return value;
			}
			
			
			case "mUpcomingOffersIndex":
			{
				this.mUpcomingOffersIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mCollectionType":
			{
				this.mCollectionType = ((CollectionType) (value) );
				return value;
			}
			
			
			case "mOnDemandInfoIndex":
			{
				this.mOnDemandInfoIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mParametersModel":
			{
				this.mParametersModel = ((VodBrowseParametersModelImpl) (value) );
				return value;
			}
			
			
			case "mLimitedSearch":
			{
				this.mLimitedSearch = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mDetailedSearchIndex":
			{
				this.mDetailedSearchIndex = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mContentId":
			{
				this.mContentId = ((Id) (value) );
				return value;
			}
			
			
			case "mContentSupplierPartnerId":
			{
				this.mContentSupplierPartnerId = ((Id) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Returns the index fields as doubles for numeric dynamic reads. Other names go to the
	 * superclass.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mOfferSearchByContentIdIndex":
			{
				return (double) this.mOfferSearchByContentIdIndex;
			}
			
			
			case "mEpisodeGuide1ContentSearchIndex":
			{
				return (double) this.mEpisodeGuide1ContentSearchIndex;
			}
			
			
			case "mLocatorIndex":
			{
				return (double) this.mLocatorIndex;
			}
			
			
			case "mSeasonPassIndex":
			{
				return (double) this.mSeasonPassIndex;
			}
			
			
			case "mUpcomingOffersIndex":
			{
				return (double) this.mUpcomingOffersIndex;
			}
			
			
			case "mOnDemandInfoIndex":
			{
				return (double) this.mOnDemandInfoIndex;
			}
			
			
			case "mDetailedSearchIndex":
			{
				return (double) this.mDetailedSearchIndex;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Property names such as detailMix or hasLocator run their get_ method and return the value.
	 * Method names return a Closure bound to this instance, and field names return the stored
	 * value.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getOfferListResponse":
			{
				return new Closure(this, "getOfferListResponse");
			}
			
			
			case "detailMix":
			{
				return this.get_detailMix();
			}
			
			
			case "get_recordingEventsForContentResponse":
			{
				return new Closure(this, "get_recordingEventsForContentResponse");
			}
			
			
			case "createRentalVodOfferSearch":
			{
				return new Closure(this, "createRentalVodOfferSearch");
			}
			
			
			case "getStreamingDeviceTypeForHost":
			{
				return new Closure(this, "getStreamingDeviceTypeForHost");
			}
			
			
			case "hasLocator":
			{
				return this.get_hasLocator();
			}
			
			
			case "initializeQueryIndexes":
			{
				return new Closure(this, "initializeQueryIndexes");
			}
			
			
			case "getPartnerId":
			{
				return new Closure(this, "getPartnerId");
			}
			
			
			case "hideItem":
			{
				return this.get_hideItem();
			}
			
			
			case "getEpisodeGuide1ContentResponse":
			{
				return new Closure(this, "getEpisodeGuide1ContentResponse");
			}
			
			
			case "createWalledGardenEpisodeGuideContentSearch":
			{
				return new Closure(this, "createWalledGardenEpisodeGuideContentSearch");
			}
			
			
			case "get_detailMix":
			{
				return new Closure(this, "get_detailMix");
			}
			
			
			case "get_offersOnUniqueChannelsResponse":
			{
				return new Closure(this, "get_offersOnUniqueChannelsResponse");
			}
			
			
			case "mOfferSearchByContentIdIndex":
			{
				return this.mOfferSearchByContentIdIndex;
			}
			
			
			case "validateResponse":
			{
				return new Closure(this, "validateResponse");
			}
			
			
			case "recordingsForContentResponse":
			{
				return this.get_recordingsForContentResponse();
			}
			
			
			case "createContentSearchForWalledGardenVodByCollectionId":
			{
				return new Closure(this, "createContentSearchForWalledGardenVodByCollectionId");
			}
			
			
			case "mMixId":
			{
				return this.mMixId;
			}
			
			
			case "onDemandAvailabilityForContentResponse":
			{
				return this.get_onDemandAvailabilityForContentResponse();
			}
			
			
			case "getContentListResponse":
			{
				return new Closure(this, "getContentListResponse");
			}
			
			
			case "createOfferSearchByContentId":
			{
				return new Closure(this, "createOfferSearchByContentId");
			}
			
			
			case "getListSize":
			{
				return new Closure(this, "getListSize");
			}
			
			
			case "validateError":
			{
				return new Closure(this, "validateError");
			}
			
			
			case "mEpisodeGuide1ContentSearchIndex":
			{
				return this.mEpisodeGuide1ContentSearchIndex;
			}
			
			
			case "mLocatorIndex":
			{
				return this.mLocatorIndex;
			}
			
			
			case "createSeasonPassQueryForCollection":
			{
				return new Closure(this, "createSeasonPassQueryForCollection");
			}
			
			
			case "get_seasonPassResponse":
			{
				return new Closure(this, "get_seasonPassResponse");
			}
			
			
			case "get_upcomingOffers":
			{
				return new Closure(this, "get_upcomingOffers");
			}
			
			
			case "getStreamingDeviceTypeForUi":
			{
				return new Closure(this, "getStreamingDeviceTypeForUi");
			}
			
			
			case "getContentSupplierPartnerId":
			{
				return new Closure(this, "getContentSupplierPartnerId");
			}
			
			
			case "mSeasonPassIndex":
			{
				return this.mSeasonPassIndex;
			}
			
			
			case "offersOnUniqueChannelsResponse":
			{
				return this.get_offersOnUniqueChannelsResponse();
			}
			
			
			case "get_detailCollectionFields":
			{
				return new Closure(this, "get_detailCollectionFields");
			}
			
			
			case "mCollectionId":
			{
				return this.mCollectionId;
			}
			
			
			case "createOnDemandSearch":
			{
				return new Closure(this, "createOnDemandSearch");
			}
			
			
			case "mPartnerId":
			{
				return this.mPartnerId;
			}
			
			
			case "mUpcomingOffersIndex":
			{
				return this.mUpcomingOffersIndex;
			}
			
			
			case "mCollectionType":
			{
				return this.mCollectionType;
			}
			
			
			case "mOnDemandInfoIndex":
			{
				return this.mOnDemandInfoIndex;
			}
			
			
			case "mParametersModel":
			{
				return this.mParametersModel;
			}
			
			
			case "createWalledGardenVodSeriesDetailRequest":
			{
				return new Closure(this, "createWalledGardenVodSeriesDetailRequest");
			}
			
			
			case "mLimitedSearch":
			{
				return this.mLimitedSearch;
			}
			
			
			case "get_hideItem":
			{
				return new Closure(this, "get_hideItem");
			}
			
			
			case "createUpcomingBroadcastOffersSearch":
			{
				return new Closure(this, "createUpcomingBroadcastOffersSearch");
			}
			
			
			case "createContentSearchForWalledGardenVodByContentId":
			{
				return new Closure(this, "createContentSearchForWalledGardenVodByContentId");
			}
			
			
			case "createMixSearchForWalledGardenVodByMixId":
			{
				return new Closure(this, "createMixSearchForWalledGardenVodByMixId");
			}
			
			
			case "getUpcomingOfferCountFromResponse":
			{
				return new Closure(this, "getUpcomingOfferCountFromResponse");
			}
			
			
			case "get_onDemandAvailabilityForContentResponse":
			{
				return new Closure(this, "get_onDemandAvailabilityForContentResponse");
			}
			
			
			case "get_hasLocator":
			{
				return new Closure(this, "get_hasLocator");
			}
			
			
			case "canPurchase":
			{
				return new Closure(this, "canPurchase");
			}
			
			
			case "createOfferSearchByOfferId":
			{
				return new Closure(this, "createOfferSearchByOfferId");
			}
			
			
			case "mDetailedSearchIndex":
			{
				return this.mDetailedSearchIndex;
			}
			
			
			case "detailCollectionFields":
			{
				return this.get_detailCollectionFields();
			}
			
			
			case "get_recordingsForContentResponse":
			{
				return new Closure(this, "get_recordingsForContentResponse");
			}
			
			
			case "mContentId":
			{
				return this.mContentId;
			}
			
			
			case "upcomingOffers":
			{
				return this.get_upcomingOffers();
			}
			
			
			case "doStart":
			{
				return new Closure(this, "doStart");
			}
			
			
			case "mContentSupplierPartnerId":
			{
				return this.mContentSupplierPartnerId;
			}
			
			
			case "seasonPassResponse":
			{
				return this.get_seasonPassResponse();
			}
			
			
			case "recordingEventsForContentResponse":
			{
				return this.get_recordingEventsForContentResponse();
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dispatch switches on String.hashCode and then confirms the name with equals, so a hash
		// collision with another name still reaches the superclass.
		int hashCode = field.hashCode();
		switch (hashCode)
		{
			case -2091125051:
			{
				if (field.equals("getOfferListResponse"))
				{
					return this.getOfferListResponse();
				}
				
				break;
			}
			
			
			case -1968894670:
			{
				if (field.equals("get_recordingEventsForContentResponse"))
				{
					return this.get_recordingEventsForContentResponse();
				}
				
				break;
			}
			
			
			case -1962855751:
			{
				if (field.equals("createRentalVodOfferSearch"))
				{
					return this.createRentalVodOfferSearch(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Array) (dynargs.__get(2)) ), haxe.lang.Runtime.toString(dynargs.__get(3)), ((Id) (dynargs.__get(4)) ));
				}
				
				break;
			}
			
			
			case -1948198667:
			{
				if (field.equals("getStreamingDeviceTypeForHost"))
				{
					return this.getStreamingDeviceTypeForHost();
				}
				
				break;
			}
			
			
			// These four hashes share one case: validateError, validateResponse and doStart are
			// matched by hash and name, initializeQueryIndexes by name alone. All four are called
			// through Runtime.slowCallField.
			case -1896866104:
			case -1366090889:
			case -854915438:
			case 1814095511:
			{
				if ((hashCode == -854915438 && field.equals("validateError")) || (hashCode == -1366090889 && field.equals("validateResponse")) || (hashCode == 1814095511 && field.equals("doStart")) || field.equals("initializeQueryIndexes"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -1805236915:
			{
				if (field.equals("getPartnerId"))
				{
					return this.getPartnerId();
				}
				
				break;
			}
			
			
			case -1738495584:
			{
				if (field.equals("getEpisodeGuide1ContentResponse"))
				{
					return this.getEpisodeGuide1ContentResponse();
				}
				
				break;
			}
			
			
			case -1532773946:
			{
				if (field.equals("createWalledGardenEpisodeGuideContentSearch"))
				{
					return this.createWalledGardenEpisodeGuideContentSearch(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((EpisodeGuideType) (dynargs.__get(2)) ), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toInt(dynargs.__get(4)), ((Id) (dynargs.__get(5)) ), ((Id) (dynargs.__get(6)) ), ((Id) (dynargs.__get(7)) ));
				}
				
				break;
			}
			
			
			case -1458258270:
			{
				if (field.equals("get_detailMix"))
				{
					return this.get_detailMix();
				}
				
				break;
			}
			
			
			case -1438029407:
			{
				if (field.equals("get_offersOnUniqueChannelsResponse"))
				{
					return this.get_offersOnUniqueChannelsResponse();
				}
				
				break;
			}
			
			
			case -1335398439:
			{
				if (field.equals("createContentSearchForWalledGardenVodByCollectionId"))
				{
					return this.createContentSearchForWalledGardenVodByCollectionId(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ), ((Id) (dynargs.__get(3)) ), ((Array) (dynargs.__get(4)) ), haxe.lang.Runtime.toBool(dynargs.__get(5)));
				}
				
				break;
			}
			
			
			case -977067294:
			{
				if (field.equals("getContentListResponse"))
				{
					return this.getContentListResponse();
				}
				
				break;
			}
			
			
			case -900103371:
			{
				if (field.equals("createOfferSearchByContentId"))
				{
					// Element 7 is passed through unconverted as the optional limitedSearch, so
					// null there becomes false inside the method.
					return this.createOfferSearchByContentId(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ), ((Id) (dynargs.__get(3)) ), ((Array) (dynargs.__get(4)) ), ((Array) (dynargs.__get(5)) ), haxe.lang.Runtime.toBool(dynargs.__get(6)), dynargs.__get(7), ((Id) (dynargs.__get(8)) ));
				}
				
				break;
			}
			
			
			case -871447755:
			{
				if (field.equals("getListSize"))
				{
					return this.getListSize(((ITrioObjectList) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			case -625293265:
			{
				if (field.equals("createSeasonPassQueryForCollection"))
				{
					return this.createSeasonPassQueryForCollection(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ));
				}
				
				break;
			}
			
			
			case -620160642:
			{
				if (field.equals("get_seasonPassResponse"))
				{
					return this.get_seasonPassResponse();
				}
				
				break;
			}
			
			
			case -534910500:
			{
				if (field.equals("get_upcomingOffers"))
				{
					return this.get_upcomingOffers();
				}
				
				break;
			}
			
			
			case -520462047:
			{
				if (field.equals("getStreamingDeviceTypeForUi"))
				{
					return this.getStreamingDeviceTypeForUi();
				}
				
				break;
			}
			
			
			case -514245228:
			{
				if (field.equals("getContentSupplierPartnerId"))
				{
					return this.getContentSupplierPartnerId();
				}
				
				break;
			}
			
			
			case -141085583:
			{
				if (field.equals("get_detailCollectionFields"))
				{
					return this.get_detailCollectionFields();
				}
				
				break;
			}
			
			
			case -76175506:
			{
				if (field.equals("createOnDemandSearch"))
				{
					return this.createOnDemandSearch(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), haxe.lang.Runtime.toInt(dynargs.__get(2)));
				}
				
				break;
			}
			
			
			case 518674486:
			{
				if (field.equals("createWalledGardenVodSeriesDetailRequest"))
				{
					return this.createWalledGardenVodSeriesDetailRequest(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ), ((Id) (dynargs.__get(3)) ));
				}
				
				break;
			}
			
			
			case 597679678:
			{
				if (field.equals("get_hideItem"))
				{
					return this.get_hideItem();
				}
				
				break;
			}
			
			
			case 783116840:
			{
				if (field.equals("createUpcomingBroadcastOffersSearch"))
				{
					return this.createUpcomingBroadcastOffersSearch(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ));
				}
				
				break;
			}
			
			
			case 814631924:
			{
				if (field.equals("createContentSearchForWalledGardenVodByContentId"))
				{
					return this.createContentSearchForWalledGardenVodByContentId(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ), ((Id) (dynargs.__get(3)) ), ((Array) (dynargs.__get(4)) ));
				}
				
				break;
			}
			
			
			case 1031835860:
			{
				if (field.equals("createMixSearchForWalledGardenVodByMixId"))
				{
					return this.createMixSearchForWalledGardenVodByMixId(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ));
				}
				
				break;
			}
			
			
			case 1124978416:
			{
				if (field.equals("getUpcomingOfferCountFromResponse"))
				{
					return this.getUpcomingOfferCountFromResponse();
				}
				
				break;
			}
			
			
			case 1146220863:
			{
				if (field.equals("get_onDemandAvailabilityForContentResponse"))
				{
					return this.get_onDemandAvailabilityForContentResponse();
				}
				
				break;
			}
			
			
			case 1150981413:
			{
				if (field.equals("get_hasLocator"))
				{
					return this.get_hasLocator();
				}
				
				break;
			}
			
			
			case 1164974321:
			{
				if (field.equals("canPurchase"))
				{
					return this.canPurchase(((IOfferFields) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			case 1199274136:
			{
				if (field.equals("createOfferSearchByOfferId"))
				{
					return this.createOfferSearchByOfferId(((Id) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Array) (dynargs.__get(2)) ), ((Array) (dynargs.__get(3)) ), haxe.lang.Runtime.toBool(dynargs.__get(4)), dynargs.__get(5));
				}
				
				break;
			}
			
			
			case 1572675676:
			{
				if (field.equals("get_recordingsForContentResponse"))
				{
					return this.get_recordingsForContentResponse();
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		// Names not matched above, or whose name check failed, are handed to the superclass.
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
