/*
 * Runs at most two remote queries in a row through one shared mQuery field. startQuery either ends
 * at once or sends the content search. handleResponse then branches on the response type: a
 * ContentList fills offers and may chain the SOCU search, and a SocuOnDemandAvailabilityList sets
 * socuOffer and its partner id. A failure in either query goes to handleError. Both handlers end
 * in finishQuery, so the result fields hold whatever was gathered before that point.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Fetches the ways to watch a show from a video provider: the broadband offers of its content (a
 * contentSearch with the broadband offer groups), then, when the airing is known (aggregate seed
 * id, station and start time), its start-over/catch-up (SOCU) offer with the branding partner of
 * that offer. VideoContentViewModelImpl reads "offers", "socuOffer" and "socuBrandingPartnerId".
 * start() sends the searches one after the other; their end calls the callback, then the
 * listener's onModelReady.
 */
public class BroadbandOffersModelImpl extends AbstractFetcherModelImpl implements BroadbandOffersModelInternal
{
	public BroadbandOffersModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	public BroadbandOffersModelImpl(Id aggregateSeedId, Date collectionAvailableEndTime, Id stationId, Id contentId, Function callback)
	{
		super(EmptyObject.EMPTY);
		BroadbandOffersModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_BroadbandOffersModelImpl(this, aggregateSeedId, collectionAvailableEndTime, stationId, contentId, callback);
	}


	/**
	 * Every field is set before the base initializer runs, and offers starts as an empty array, so
	 * a reader never finds it null, even when no search ran.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_BroadbandOffersModelImpl(BroadbandOffersModelImpl __hx_this, Id aggregateSeedId, Date collectionAvailableEndTime, Id stationId, Id contentId, Function callback)
	{
		__hx_this.mAggregateSeedId = aggregateSeedId;
		__hx_this.mCollectionAvailableEndTime = collectionAvailableEndTime;
		__hx_this.mStationId = stationId;
		__hx_this.mContentId = contentId;
		__hx_this.offers = new Array<Offer>();
		__hx_this.socuOffer = null;
		__hx_this.socuBrandingPartnerId = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new BroadbandOffersModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new BroadbandOffersModelImpl((Id) arr.__get(0), (Date) arr.__get(1), (Id) arr.__get(2), (Id) arr.__get(3), (Function) arr.__get(4));
	}


	/**
	 * Serves as both the query's name and the log tag.
	 */
	public static String TAG = "BroadbandOffersModelImpl";

	public Id mAggregateSeedId;

	public Date mCollectionAvailableEndTime;

	public Id mStationId;

	public Id mContentId;

	/**
	 * The broadband offers of the content, each offer id once.
	 */
	public Array<Offer> offers;

	public Offer socuOffer;

	public Id socuBrandingPartnerId;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// Without a device or a content id, no search is sent, and the model finishes with offers
		// empty and both SOCU fields null.
		if (device == null || this.mContentId == null)
		{
			this.finishQuery();
			return;
		}

		this.sendQuery(ActionsRequestBuilder.createContentSearchForContentId(this.mContentId, new Id(device.getBodyId()), true));
	}


	/**
	 * Each call replaces mQuery. The two signals are bound to handleResponse and handleError by
	 * name, through Closure and the __hx_invokeField switch, so renaming either method means
	 * changing both places.
	 */
	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, BroadbandOffersModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.BroadbandOffersModelImpl", "BroadbandOffersModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.BroadbandOffersModelImpl", "BroadbandOffersModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		// With no current query there is no response to read, so nothing is done and finishQuery
		// is not called again.
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		if (response instanceof ContentList)
		{
			// The broadband offers go into this.offers. The broadcast offers go into a fresh array
			// that is never kept.
			MdoUtil.getBroadbandAndBroadcastOffersFromContentList((ContentList) response, this.offers, new Array<Offer>());
			DeviceInternal device = this.getDevice();
			// All four are needed to build the SOCU search. If any one is missing, control falls
			// through to finishQuery with only the broadband offers.
			if (device != null && this.mAggregateSeedId != null && this.mStationId != null && this.mCollectionAvailableEndTime != null)
			{
				// The broadband offers are in: the SOCU offer of the airing comes next.
				this.mQuery.destroy();
				// The first query is destroyed before sendQuery overwrites mQuery. The early
				// return keeps finishQuery from running until the second answer arrives.
				this.sendQuery(CommonRequestBuilder.createSocuOnDemandSearch(this.mAggregateSeedId, this.mStationId, this.mCollectionAvailableEndTime, device.getBodyId()));
				return;
			}
		}
		else if (response instanceof SocuOnDemandAvailabilityList)
		{
			SocuOnDemandAvailabilityList list = (SocuOnDemandAvailabilityList) response;
			// The descriptor audit comes before the raw read of the availabilities from mFields,
			// the same pairing used wherever this code reads a field.
			list.mDescriptor.auditGetValue(2002, list.mHasCalled.exists(2002), list.mFields.exists(2002));
			Array<SocuOnDemandAvailability> availabilities = (Array<SocuOnDemandAvailability>) list.mFields.get(2002);
			if (availabilities != null && availabilities.length > 0)
			{
				Array<Offer> socuOffers = VideoPartnerUtils.createOffersFromSocuOnDemandAvailability(availabilities, null, this.mContentId, null);
				if (socuOffers != null && socuOffers.length > 0)
				{
					// Only the first built offer is kept. For example, three availabilities giving
					// three offers leave socuOffer as offer 0, and its branding partner becomes
					// socuBrandingPartnerId.
					this.socuOffer = socuOffers.__get(0);
					this.socuBrandingPartnerId = PartnerIdUtil.getBrandingPartnerId(this.socuOffer);
				}
			}
		}

		// Any other response type also ends here, without changing the results.
		this.finishQuery();
	}


	public void handleError()
	{
		Macros.feedLogger(LogLevel.ERROR, BroadbandOffersModelImpl.TAG, "search failed");
		// If the SOCU search fails, the broadband offers from the first search stay in place, and
		// only the SOCU fields remain null.
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Readers that look fields up by name, such as "offers", "socuOffer" and
			// "socuBrandingPartnerId", get these values here.
			case "offers":
				return this.offers;
			case "socuOffer":
				return this.socuOffer;
			case "socuBrandingPartnerId":
				return this.socuBrandingPartnerId;
			case "mAggregateSeedId":
				return this.mAggregateSeedId;
			case "mCollectionAvailableEndTime":
				return this.mCollectionAvailableEndTime;
			case "mStationId":
				return this.mStationId;
			case "mContentId":
				return this.mContentId;
			case "startQuery":
			case "handleResponse":
			case "handleError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "startQuery":
				this.startQuery();
				return null;
			case "handleResponse":
				this.handleResponse();
				return null;
			case "handleError":
				this.handleError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's field names before the base class adds its own.
		baseArr.push("offers");
		baseArr.push("socuOffer");
		baseArr.push("socuBrandingPartnerId");
		baseArr.push("mAggregateSeedId");
		baseArr.push("mCollectionAvailableEndTime");
		baseArr.push("mStationId");
		baseArr.push("mContentId");
		super.__hx_getFields(baseArr);
	}

}
