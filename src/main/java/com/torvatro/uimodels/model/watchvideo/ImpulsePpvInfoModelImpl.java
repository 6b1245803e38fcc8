/*
 * Asks the service for the pay-per-view offer that goes with one broadcast offer and keeps the
 * answer for later readers. startQuery builds the request from three raw fields of mOffer and the
 * device's body id. sendQuery opens a question-answer query, keeps it in the inherited mQuery, and
 * wires its response and error signals to handleResponse and handleError. Every path ends in the
 * inherited finishQuery: the early exit when the device or offer is missing, a response of any
 * type, and an error.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Fetches the impulse pay-per-view offer of a broadcast offer (its offer id, channel and start
 * time) with the PPV offer request; VideoContentViewModelImpl reads iPpvOffer. start() sends the
 * request; its end calls the callback, then the listener's onModelReady.
 */
public class ImpulsePpvInfoModelImpl extends AbstractFetcherModelImpl implements com.torvatro.uimodels.model.IModel
{
	/**
	 * Builds an instance without the field setup; only __hx_createEmpty uses it, and it leaves
	 * mOffer, iPpvOffer and the callback at their Java defaults.
	 */
	public ImpulsePpvInfoModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	public ImpulsePpvInfoModelImpl(Offer offer, Function callback)
	{
		super(EmptyObject.EMPTY);
		// The real setup lives in the static helper, so this constructor and __hx_create go
		// through the same steps.
		ImpulsePpvInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_ImpulsePpvInfoModelImpl(this, offer, callback);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_ImpulsePpvInfoModelImpl(ImpulsePpvInfoModelImpl __hx_this, Offer offer, Function callback)
	{
		__hx_this.mOffer = offer;
		// iPpvOffer starts null, so a reader sees no offer until a response of type Offer sets it.
		__hx_this.iPpvOffer = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new ImpulsePpvInfoModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// arr must hold the offer at index 0 and the callback at index 1; any other type there
		// fails the cast with a ClassCastException.
		return new ImpulsePpvInfoModelImpl((Offer) arr.__get(0), (Function) arr.__get(1));
	}


	public static String TAG = "ImpulsePpvInfoModelImpl";

	public Offer mOffer;

	/**
	 * The PPV offer the service answered; null until then, and when it answered no offer.
	 */
	public Offer iPpvOffer;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// With no device or no offer no request is sent, but finishQuery still runs, so the fetch
		// ends at once with iPpvOffer null.
		if (device == null || this.mOffer == null)
		{
			this.finishQuery();
			return;
		}

		// The channel and start time are read straight from the offer's raw field table, and the
		// offer id (field 135) is passed on uncast, all unchecked.
		Channel channel = (Channel) this.mOffer.mFields.get(116);
		Date startTime = (Date) this.mOffer.mFields.get(229);
		this.sendQuery(CommonRequestBuilder.createPpvOfferGet(this.mOffer.mFields.get(135), device.getBodyId(), channel, startTime));
	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		// Each call builds a new query and overwrites mQuery.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, ImpulsePpvInfoModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The Closure names the method as a string; __hx_invokeField below maps "handleResponse"
		// and "handleError" to the real methods.
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.ImpulsePpvInfoModelImpl", "ImpulsePpvInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.ImpulsePpvInfoModelImpl", "ImpulsePpvInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		// A signal that arrives after mQuery has been set to null does nothing, not even
		// finishQuery.
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		// Any response that is not an Offer leaves iPpvOffer as it was, which is null, and the
		// fetch still finishes.
		if (response instanceof Offer)
		{
			this.iPpvOffer = (Offer) response;
		}

		this.finishQuery();
	}


	public void handleError()
	{
		// The error is only logged; iPpvOffer stays null and finishQuery ends the fetch as on
		// success.
		Macros.feedLogger(LogLevel.ERROR, ImpulsePpvInfoModelImpl.TAG, "search failed");
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Looks members up by name; both fields and the three query methods are served here, and
		// every other name goes to the base class.
		switch (field)
		{
			case "iPpvOffer":
				return this.iPpvOffer;
			case "mOffer":
				return this.mOffer;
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
		// Names the two fields for reflection before the base class adds its own.
		baseArr.push("iPpvOffer");
		baseArr.push("mOffer");
		super.__hx_getFields(baseArr);
	}

}
