/*
 * Runs one purchase request for an offer and reports how it ended through a single model listener.
 * start checks that there is a current device and an offer id, then builds an offerPurchase from
 * the device's body id and the offer id. It wraps that in a question-answer query, points both its
 * response and error signals at onPurchaseResponse, and starts it. That handler reads the answer,
 * destroys the query and either marks the model READY or sends it through fail, which sets ERROR,
 * logs and notifies. mPurchaseQuery is the only state shared between start, the handler, stop and
 * destroy, and it is non-null only while a request is out.
 */
package com.torvatro.uimodels.model.payperview;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferPurchase;
import com.torvatro.core.trio.OfferPurchaseResult;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelRunningState;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Buys a video-on-demand offer before it is streamed: start sends an offerPurchase for the
 * offer id on the current device's body, and the listener hears onModelReady when the service
 * answers with an offerPurchaseResult, or onModelError otherwise. The state is STARTED while the
 * request runs, then READY or ERROR.
 */
public class OfferPurchaseModelImpl extends HxObject implements IModel
{
	/**
	 * Used both as the log tag and as the name given to the purchase query.
	 */
	public static String TAG = "OfferPurchaseModelImpl";

	/**
	 * Leaves every field unset; only __hx_createEmpty uses this path.
	 */
	public OfferPurchaseModelImpl(EmptyObject empty)
	{
	}

	public OfferPurchaseModelImpl(Offer offer, Id offerId, String liveLogQueryId)
	{
		OfferPurchaseModelImpl.__hx_ctor_com_torvatro_uimodels_model_payperview_OfferPurchaseModelImpl(this, offer, offerId, liveLogQueryId);
	}

	/**
	 * The model begins STOPPED and sends nothing until start is called.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_payperview_OfferPurchaseModelImpl(OfferPurchaseModelImpl __hx_this, Offer offer, Id offerId, String liveLogQueryId)
	{
		__hx_this.mOffer = offer;
		__hx_this.mOfferId = offerId;
		__hx_this.mLiveLogQueryId = liveLogQueryId;
		__hx_this.mModelState = ModelRunningState.STOPPED;
	}

	public static Object __hx_createEmpty()
	{
		return new OfferPurchaseModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Rebuilds the model from an argument array in constructor order: offer, offer id,
		// live-log query id.
		return new OfferPurchaseModelImpl(((Offer) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), Runtime.toString(arr.__get(2)));
	}

	public Offer mOffer;

	public Id mOfferId;

	public String mLiveLogQueryId;

	public ModelRunningState mModelState;

	public IModelListener mListener;

	/**
	 * Set by start, cleared by destroyQuery; null whenever no request is running.
	 */
	public IQueryQuestionAnswer mPurchaseQuery;

	public ModelRunningState getModelState()
	{
		return this.mModelState;
	}

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device == null || this.mOfferId == null)
		{
			// With neither a device nor an offer id to send, the model goes straight to ERROR and
			// the listener hears onModelError without any request being made.
			this.fail(( device == null ) ? "No current device" : "Offer has no offer id");
			return;
		}
		// Drops any earlier query first so a second start does not leave its signals still wired
		// to onPurchaseResponse.
		this.destroyQuery();
		this.mModelState = ModelRunningState.STARTED;
		OfferPurchase request = OfferPurchase.create(new Id(device.getBodyId()), this.mOfferId);
		this.mPurchaseQuery = QueryPatterns.get_factory().createQuestionAnswer(request, OfferPurchaseModelImpl.TAG, null, null);
		// The DynamicObject is call-site position information (class, file, method, line) that
		// goes along with the listener registration.
		this.mPurchaseQuery.get_responseSignal().add(new Closure(this, "onPurchaseResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.payperview.OfferPurchaseModelImpl", "OfferPurchaseModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{0.0}));
		// The error signal goes to the same handler, which tells success from failure by the
		// response type alone.
		this.mPurchaseQuery.get_errorSignal().add(new Closure(this, "onPurchaseResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.payperview.OfferPurchaseModelImpl", "OfferPurchaseModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mPurchaseQuery.start(null, null);
	}

	/**
	 * Response and error both come here; only an offerPurchaseResult counts as bought.
	 */
	public void onPurchaseResponse()
	{
		// Read before destroyQuery, which sets mPurchaseQuery to null; if the model was stopped
		// first, the response is null and takes the failure branch.
		ITrioObject response = this.mPurchaseQuery == null ? null : this.mPurchaseQuery.get_response();
		this.destroyQuery();
		if (response instanceof OfferPurchaseResult)
		{
			this.mModelState = ModelRunningState.READY;
			if (this.mListener != null)
			{
				this.mListener.onModelReady();
			}
		}
		else
		{
			// A TrioError is logged and reported as its own text; any other object or null is
			// prefixed with "Unexpected purchase response".
			this.fail(response instanceof TrioError ? Std.string(response) : "Unexpected purchase response " + Std.string(response));
		}
	}

	public void fail(String message)
	{
		// ERROR is set before logging and notifying, so a listener that reads getModelState inside
		// onModelError already sees it.
		this.mModelState = ModelRunningState.ERROR;
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, OfferPurchaseModelImpl.TAG, message}));
		if (this.mListener != null)
		{
			// Every failure carries the PURCHASE_ERROR code with the message as its text.
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.PURCHASE_ERROR, message, ""));
		}
	}

	public void destroyQuery()
	{
		if (this.mPurchaseQuery != null)
		{
			this.mPurchaseQuery.destroy();
			this.mPurchaseQuery = null;
		}
	}

	@Override
	public void stop()
	{
		this.destroyQuery();
		// STOPPED is set even when no request was running.
		this.mModelState = ModelRunningState.STOPPED;
	}

	@Override
	public void destroy()
	{
		this.stop();
		// Clearing the listener after stop means nothing reaches it once the model is destroyed.
		this.mListener = null;
		// Set last so it replaces the STOPPED state that stop wrote.
		this.mModelState = ModelRunningState.DESTROYED;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based field and method lookup for the Haxe runtime: methods come back as closures
		// bound to this model, and any name not listed goes to the base class.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mOfferId": return this.mOfferId;
			case "mLiveLogQueryId": return this.mLiveLogQueryId;
			case "mModelState": return this.mModelState;
			case "mListener": return this.mListener;
			case "onPurchaseResponse":
			case "getModelState":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls a method by name; methods without a result give null.
		switch (field)
		{
			case "onPurchaseResponse": this.onPurchaseResponse(); return null;
			case "getModelState": return this.getModelState();
			case "start": this.start(); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
