/*
 * Looks up the offer airing on one channel at a given time for the current device. The constructor
 * stores the channel and time and passes the callback on to AbstractFetcherModelImpl. startQuery
 * sends an on-now offer search, or finishes at once when the device, channel or time is missing.
 * handleResponse keeps the first offer of the answer in the offer field, while handleError only
 * logs; both end through finishQuery.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.DeviceInternal;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Fetches the offer that airs next on a channel: an on-now offerSearch of the channel at the
 * given time. VideoContentViewModelImpl reads "offer". start() sends the search; its end calls the
 * callback, then the listener's onModelReady.
 */
public class UpNextOfferModelImpl extends AbstractFetcherModelImpl implements UpNextOfferModelInternal
{
	/**
	 * Leaves every field unset; used by __hx_createEmpty.
	 */
	public UpNextOfferModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	public UpNextOfferModelImpl(Channel channel, Date stopTime, Function callback)
	{
		super(EmptyObject.EMPTY);
		UpNextOfferModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_UpNextOfferModelImpl(this, channel, stopTime, callback);
	}


	/**
	 * offer starts null, so a failed or empty search leaves it null. The callback goes to the base
	 * constructor after the fields are set.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_UpNextOfferModelImpl(UpNextOfferModelImpl __hx_this, Channel channel, Date stopTime, Function callback)
	{
		__hx_this.mChannel = channel;
		__hx_this.mStopTime = stopTime;
		__hx_this.offer = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new UpNextOfferModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position: channel, stop time, then callback.
		return new UpNextOfferModelImpl((Channel) arr.__get(0), (Date) arr.__get(1), (Function) arr.__get(2));
	}


	public static String TAG = "UpNextOfferModelImpl";

	public Channel mChannel;

	public Date mStopTime;

	/**
	 * The offer on the channel at mStopTime; null until found.
	 */
	public Offer offer;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// Any missing input ends the fetch without sending a query, leaving offer null.
		if (device == null || this.mChannel == null || this.mStopTime == null)
		{
			this.finishQuery();
			return;
		}

		// The search is built from the current device's body id, the channel and mStopTime.
		this.sendQuery(WatchVideoRequestBuilder.createOnNowOfferSearch(new Id(device.getBodyId()), this.mChannel, this.mStopTime));
	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		// mQuery is kept so that handleResponse can read the answer from it; the query runs with
		// the standard remote properties.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, UpNextOfferModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// Both handlers are bound by name through Closure and reached through __hx_invokeField, so
		// their names must match the cases there.
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.UpNextOfferModelImpl", "UpNextOfferModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.UpNextOfferModelImpl", "UpNextOfferModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		// With no query held there is no response to read, so it returns without finishing.
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		// Any other kind of answer, or an empty list, leaves offer null but still finishes.
		if (response instanceof OfferList)
		{
			OfferList list = (OfferList) response;
			list.mDescriptor.auditGetValue(1262, list.mHasCalled.exists(1262), list.mFields.exists(1262));
			Array<Offer> offers = (Array<Offer>) list.mFields.get(1262);
			if (offers != null && offers.length > 0)
			{
				// Only the first offer is kept; any later ones are dropped.
				this.offer = offers.__get(0);
			}
		}

		this.finishQuery();
	}


	public void handleError()
	{
		// The error is only logged; offer keeps its value and the fetch still ends.
		Macros.feedLogger(LogLevel.ERROR, UpNextOfferModelImpl.TAG, "search failed");
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective reads of the three fields and the three handlers; each handler comes back as
		// a closure bound to this object.
		switch (field)
		{
			case "offer":
				return this.offer;
			case "mChannel":
				return this.mChannel;
			case "mStopTime":
				return this.mStopTime;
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
		// The handlers return nothing, so a dynamic call yields null.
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
		// These names are added before the base class adds its own.
		baseArr.push("offer");
		baseArr.push("mChannel");
		baseArr.push("mStopTime");
		super.__hx_getFields(baseArr);
	}

}
