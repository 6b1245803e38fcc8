package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Fetches the impulse pay-per-view offer of a broadcast offer (its offer id, channel and start
 * time) with the PPV offer request; VideoContentViewModelImpl reads iPpvOffer. start() sends the
 * request; its end calls the callback, then the listener's onModelReady.
 */
public class ImpulsePpvInfoModelImpl extends HxObject implements com.torvatro.uimodels.model.IModel
{
	public ImpulsePpvInfoModelImpl(EmptyObject empty)
	{
	}


	public ImpulsePpvInfoModelImpl(Offer offer, Function callback)
	{
		ImpulsePpvInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_ImpulsePpvInfoModelImpl(this, offer, callback);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_ImpulsePpvInfoModelImpl(ImpulsePpvInfoModelImpl __hx_this, Offer offer, Function callback)
	{
		__hx_this.mOffer = offer;
		__hx_this.iPpvOffer = null;
		__hx_this.mCallback = callback;
		__hx_this.mListener = null;
		__hx_this.mQuery = null;
	}


	public static Object __hx_createEmpty()
	{
		return new ImpulsePpvInfoModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new ImpulsePpvInfoModelImpl((Offer) arr.__get(0), (Function) arr.__get(1));
	}


	public static String TAG = "ImpulsePpvInfoModelImpl";

	public Offer mOffer;

	/**
	 * The PPV offer the service answered; null until then, and when it answered no offer.
	 */
	public Offer iPpvOffer;


	/**
	 * Called once the fetch is over (answered or failed), before the listener hears onModelReady.
	 */
	public Function mCallback;

	public IModelListener mListener;

	public IQueryQuestionAnswer mQuery;

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}


	/**
	 * Sends the search on the core thread; a search already under way is left to finish.
	 */
	@Override
	public void start()
	{
		if (this.mQuery != null)
		{
			return;
		}

		CoreThread.transferToCoreThread(new Closure(this, "startQuery"));
	}


	/**
	 * Drops the search under way; its answer is no longer wanted.
	 */
	@Override
	public void stop()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}


	@Override
	public void destroy()
	{
		this.stop();
		this.mCallback = null;
		this.mListener = null;
	}


	public DeviceInternal getDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		if (device == null || this.mOffer == null)
		{
			this.finishQuery();
			return;
		}

		Channel channel = (Channel) this.mOffer.mFields.get(116);
		Date startTime = (Date) this.mOffer.mFields.get(229);
		this.sendQuery(CommonRequestBuilder.createPpvOfferGet(this.mOffer.mFields.get(135), device.getBodyId(), channel, startTime));
	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, ImpulsePpvInfoModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.ImpulsePpvInfoModelImpl", "ImpulsePpvInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.ImpulsePpvInfoModelImpl", "ImpulsePpvInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		if (response instanceof Offer)
		{
			this.iPpvOffer = (Offer) response;
		}

		this.finishQuery();
	}


	public void handleError()
	{
		Macros.feedLogger(LogLevel.ERROR, ImpulsePpvInfoModelImpl.TAG, "search failed");
		this.finishQuery();
	}


	public void finishQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}

		if (this.mCallback != null)
		{
			this.mCallback.__hx_invoke0_o();
		}

		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "iPpvOffer":
				return this.iPpvOffer;
			case "mOffer":
				return this.mOffer;
			case "mQuery":
				return this.mQuery;
			case "mCallback":
				return this.mCallback;
			case "mListener":
				return this.mListener;
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "startQuery":
			case "handleResponse":
			case "handleError":
			case "finishQuery":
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
			case "setListener":
				this.setListener((IModelListener) dynargs.__get(0));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "startQuery":
				this.startQuery();
				return null;
			case "handleResponse":
				this.handleResponse();
				return null;
			case "handleError":
				this.handleError();
				return null;
			case "finishQuery":
				this.finishQuery();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("iPpvOffer");
		baseArr.push("mOffer");
		baseArr.push("mQuery");
		baseArr.push("mListener");
		baseArr.push("mCallback");
		super.__hx_getFields(baseArr);
	}

}
