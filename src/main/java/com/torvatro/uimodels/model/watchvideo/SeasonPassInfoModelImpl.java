/*
 * Fetches the season passes and the upcoming offers of one series as a two-step chain on one query
 * slot. startQuery sends one of two subscription searches, chosen by whether team ids were given.
 * When handleResponse gets the SubscriptionList, it stores it, destroys the query and sends the
 * upcoming-offer search through sendQuery, which puts a new query in mQuery. When the OfferList
 * arrives, it is stored and the fetch finishes. finishQuery also runs early when the device or
 * series id is missing, and on an error at either step.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * Fetches what the season pass actions of a series need: its season passes (a subscriptionSearch
 * on the series, or on the series and the teams of a sports event when team ids are given), then
 * its upcoming offers. VideoContentViewModelImpl reads "subscriptions" and "upcomingOffers".
 * start() sends the searches one after the other; their end calls the callback, then the
 * listener's onModelReady.
 */
public class SeasonPassInfoModelImpl extends AbstractFetcherModelImpl implements SeasonPassInfoModelInternal
{
	public SeasonPassInfoModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	/**
	 * showingPartnerIds may be null or empty; either way only the series is searched.
	 */
	public SeasonPassInfoModelImpl(Id seriesId, Array<Id> showingPartnerIds, Function callback)
	{
		super(EmptyObject.EMPTY);
		SeasonPassInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_SeasonPassInfoModelImpl(this, seriesId, showingPartnerIds, callback);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_SeasonPassInfoModelImpl(SeasonPassInfoModelImpl __hx_this, Id seriesId, Array<Id> showingPartnerIds, Function callback)
	{
		__hx_this.mSeriesId = seriesId;
		__hx_this.mShowingPartnerIds = showingPartnerIds;
		__hx_this.subscriptions = null;
		// Both results start null, so a reader can see which steps answered.
		__hx_this.upcomingOffers = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new SeasonPassInfoModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new SeasonPassInfoModelImpl((Id) arr.__get(0), (Array<Id>) arr.__get(1), (Function) arr.__get(2));
	}


	public static String TAG = "SeasonPassInfoModelImpl";

	public Id mSeriesId;

	/**
	 * Team ids of a sports event; the season passes of the teams are searched too.
	 */
	public Array<Id> mShowingPartnerIds;

	/**
	 * The season-pass answer; null until the first step answers with a SubscriptionList.
	 */
	public SubscriptionList subscriptions;

	/**
	 * The upcoming-offer answer; null until the second step answers with an OfferList.
	 */
	public OfferList upcomingOffers;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// With no device or series id no search is sent, and the fetch ends with both results
		// null.
		if (device == null || this.mSeriesId == null)
		{
			this.finishQuery();
			return;
		}

		// These two builders take the body id wrapped in an Id, while the upcoming-offer search
		// below takes it raw.
		Id bodyId = new Id(device.getBodyId());
		// An empty array counts the same as null: length 0 sends the series-only search.
		if (this.mShowingPartnerIds != null && this.mShowingPartnerIds.length > 0)
		{
			this.sendQuery(ActionsRequestBuilder.createSeasonPassQueryForCollectionAndObjectId(bodyId, this.mSeriesId, this.mShowingPartnerIds));
		}
		else
		{
			this.sendQuery(CommonRequestBuilder.createSeasonPassQueryForCollection(this.mSeriesId, bodyId));
		}

	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		// Each call replaces mQuery, so after the chain goes on only the second query's signals
		// reach the handlers.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, SeasonPassInfoModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.SeasonPassInfoModelImpl", "SeasonPassInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.SeasonPassInfoModelImpl", "SeasonPassInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		// First step: the season passes are stored before the second search is even tried.
		if (response instanceof SubscriptionList)
		{
			this.subscriptions = (SubscriptionList) response;
			DeviceInternal device = this.getDevice();
			// If the device has gone by now, the chain stops here; finishQuery runs with
			// upcomingOffers still null.
			if (device != null)
			{
				// The season passes are in: the upcoming offers of the series come next.
				this.mQuery.destroy();
				this.sendQuery(CommonRequestBuilder.createUpcomingOfferSearch(this.mSeriesId, device.getBodyId(), null));
				// Returning here keeps finishQuery from running between the two steps.
				return;
			}
		}
		else if (response instanceof OfferList)
		{
			// Second step: the offers are stored and the fetch finishes below.
			this.upcomingOffers = (OfferList) response;
		}

		// A response of any other type also ends the chain, with nothing stored for that step.
		this.finishQuery();
	}


	public void handleError()
	{
		// An error at the second step keeps the subscriptions already stored from the first.
		Macros.feedLogger(LogLevel.ERROR, SeasonPassInfoModelImpl.TAG, "search failed");
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Serves all four fields and the three query methods by name; every other name goes to
			// the base class.
			case "subscriptions":
				return this.subscriptions;
			case "upcomingOffers":
				return this.upcomingOffers;
			case "mSeriesId":
				return this.mSeriesId;
			case "mShowingPartnerIds":
				return this.mShowingPartnerIds;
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
		// Names the four fields for reflection before the base class adds its own.
		baseArr.push("subscriptions");
		baseArr.push("upcomingOffers");
		baseArr.push("mSeriesId");
		baseArr.push("mShowingPartnerIds");
		super.__hx_getFields(baseArr);
	}

}
