/*
 * Builds the content view model of a live channel from a mix mapping. The constructor hands field
 * 480 of the mapping to the base model and keeps the device's body id. start() does nothing when
 * no listener is registered. Otherwise it reports the start and queues the work on the core
 * thread. The outcome comes back through handleResponse, which stores the answer and reports
 * ready, or through handleError, which logs and reports the error. destroy() queues core-thread
 * work only while a query exists, then always runs the base cleanup.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.IModelChangeListener;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Content view of a live channel: the mix of a mix mapping (480). start() asks the body for the
 * link-away URLs of the channel's collection (see the start closure); the answer is kept and the
 * listeners hear that the model is ready, or of the error.
 */
public class LiveChannelContentViewModelImpl extends AbstractContentViewModelImpl
{
	/**
	 * Used by __hx_createEmpty for an object whose fields are filled in later; it runs none of the
	 * setup below.
	 */
	public LiveChannelContentViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * The working constructor chains to the empty base constructor, then runs the body below, so
	 * all setup happens in one place.
	 */
	public LiveChannelContentViewModelImpl(MixMapping mixMap, IModelChangeListener listener)
	{
		super(EmptyObject.EMPTY);
		LiveChannelContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LiveChannelContentViewModelImpl(this, mixMap, listener);
	}


	/**
	 * mMixMap is set before the base setup runs; a null mapping passes a null trio object on.
	 * mBodyId is read from mDevice after the base setup and is null when there is no device.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_LiveChannelContentViewModelImpl(LiveChannelContentViewModelImpl __hx_this, MixMapping mixMap, IModelChangeListener listener)
	{
		__hx_this.mMixMap = mixMap;
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(__hx_this, ( ( mixMap == null ) ? null : ((ITrioObject) (mixMap.mFields.get(480)) ) ), listener, null);
		__hx_this.mBodyId = ( ( __hx_this.mDevice == null ) ? null : __hx_this.mDevice.getBodyId() );
	}


	public static Object __hx_createEmpty()
	{
		return new LiveChannelContentViewModelImpl(EmptyObject.EMPTY);
	}


	/**
	 * Reflective creation: arr holds the mix mapping at index 0 and the listener at index 1.
	 */
	public static Object __hx_create(Array arr)
	{
		return new LiveChannelContentViewModelImpl(((MixMapping) (arr.__get(0)) ), ((IModelChangeListener) (arr.__get(1)) ));
	}


	public static String TAG = "LiveChannelContentViewModelImpl";

	public MixMapping mMixMap;

	public String mBodyId;

	public IQueryQuestionAnswer mQuery;

	/**
	 * The answer of the link-away URL search.
	 */
	public ITrioObject mLinkAwayResponse;


	@Override public void start()
	{
		// With no listener nobody would hear the result, so nothing is reported and no work is
		// queued.
		if (( this.mModelListeners.length == 0 ))
		{
			return ;
		}

		// The start is reported on the calling thread, before the search is handed to the core
		// thread.
		this.notifyModelStarted(true);
		CoreThread.transferToCoreThread(new LiveChannelContentViewModelImpl_start_109__Fun(this));
	}


	public void handleResponse()
	{
		// With no query the stored answer is null, yet the listeners are still told the model is
		// ready.
		this.mLinkAwayResponse = ( ( this.mQuery == null ) ? null : ((ITrioObject) (this.mQuery.get_response()) ) );
		this.notifyModelReady();
	}


	public void handleError()
	{
		// Only a TrioError answer becomes a model error. Any other answer, or no query at all,
		// reports a null error.
		Object response = ( ( this.mQuery == null ) ? null : this.mQuery.get_response() );
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, LiveChannelContentViewModelImpl.TAG, "link-away URL search failed"}));
		this.notifyModelError(( ( response instanceof TrioError ) ? ModelErrorImpl.create(((TrioError) (response) )) : null ));
	}


	@Override public void destroy()
	{
		// Core-thread work is queued only when a query exists. The base destroy runs right away
		// either way and does not wait for it.
		if (( this.mQuery != null ))
		{
			CoreThread.transferToCoreThread(new LiveChannelContentViewModelImpl_destroy_307__Fun(this));
		}

		super.destroy();
	}


	/**
	 * Name-based field access: the four fields are returned by value and the two handlers as
	 * closures bound to this object. Any other name goes to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMixMap":
				return this.mMixMap;
			case "mBodyId":
				return this.mBodyId;
			case "mQuery":
				return this.mQuery;
			case "mLinkAwayResponse":
				return this.mLinkAwayResponse;
			case "handleResponse":
			case "handleError":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Name-based calls of the two handlers. Neither takes arguments, so dynargs is not read, and
	 * both return null.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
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


}
