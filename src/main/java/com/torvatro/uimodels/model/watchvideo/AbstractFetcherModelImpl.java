package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the watch-video models that fetch one thing with a query: LocatorModelImpl,
 * CloudRecordingInfoModelImpl, ImpulsePpvInfoModelImpl, UpNextOfferModelImpl,
 * SeasonPassInfoModelImpl and BroadbandOffersModelImpl. start() runs the subclass's startQuery on
 * the core thread; finishQuery() ends the fetch: it calls the callback, then the listener's
 * onModelReady.
 */
public abstract class AbstractFetcherModelImpl extends HxObject implements IModel
{
	public AbstractFetcherModelImpl(EmptyObject empty)
	{
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(AbstractFetcherModelImpl __hx_this, Function callback)
	{
		__hx_this.mCallback = callback;
		__hx_this.mListener = null;
		__hx_this.mQuery = null;
	}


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


	/**
	 * Sends the subclass's query; called on the core thread by start() (through the closure, by name).
	 */
	public abstract void startQuery();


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
		baseArr.push("mQuery");
		baseArr.push("mListener");
		baseArr.push("mCallback");
		super.__hx_getFields(baseArr);
	}

}
