/*
 * Turns navigation events pushed by the service into onGoToScreen calls. start, stop and destroy
 * only hand their work to the core thread. startUiNavigateEventRegisterQuery opens a listen query
 * whose response signal calls onUiNavigate. onUiNavigate reads the query's latest response and
 * forwards its URL to the listener set with setUiNavigateListener.
 * destroyUiNavigateEventRegisterQuery tears the query down, after which onUiNavigate does nothing.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.UiNavigateEventRegister;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Keeps a uiNavigateEventRegister open while started: each uiNavigate the service (or the in-app
 * handler) sends carries a URL, which the listener is asked to go to.
 */
public class UiNavigateModelImpl extends HxObject implements UiNavigateModel
{
	public UiNavigateModelImpl(EmptyObject empty)
	{
	}
	
	
	public UiNavigateModelImpl()
	{
		UiNavigateModelImpl.__hx_ctor_com_torvatro_uimodels_model_UiNavigateModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_UiNavigateModelImpl(UiNavigateModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new UiNavigateModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new UiNavigateModelImpl();
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onUiNavigate":
				// The response signal holds a Closure that calls back by this name, so this entry
				// and the one in __hx_invokeField must follow any rename of onUiNavigate.
				return new Closure(this, "onUiNavigate");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onUiNavigate":
				this.onUiNavigate();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void setUiNavigateListener(IAsynchronousActionRequestListener listener)
	{
		this.mUiNavigateListener = listener;
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// Runs through CoreThread.transferToCoreThread, so the query work is done on the core
		// thread rather than on the caller's thread.
		CoreThread.transferToCoreThread(new UiNavigateModelImpl_start_74__Fun(this));
	}
	
	
	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new UiNavigateModelImpl_stop_185__Fun(this));
	}
	
	
	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new UiNavigateModelImpl_destroy_212__Fun(this));
	}
	
	
	public void startUiNavigateEventRegisterQuery()
	{
		this.mUiNavigateEventRegisterQuery = QueryPatterns.get_factory().createListen(new UiNavigateEventRegister(), UiNavigateModelImpl.TAG, null, null, null);
		// The handler is added before start is called, so a response delivered while the query
		// starts already reaches onUiNavigate; the DynamicObject records this call site for the
		// signal.
		this.mUiNavigateEventRegisterQuery.get_responseSignal().add(new Closure(this, "onUiNavigate"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.UiNavigateModelImpl", "UiNavigateModelImpl.hx", "startUiNavigateEventRegisterQuery"}, new String[]{"lineNumber"}, new double[]{90.0}));
		this.mUiNavigateEventRegisterQuery.start(null, null);
	}
	
	
	public void destroyUiNavigateEventRegisterQuery()
	{
		if (this.mUiNavigateEventRegisterQuery != null)
		{
			this.mUiNavigateEventRegisterQuery.destroy();
			// Clearing the field makes a second call a no-op and makes onUiNavigate ignore any
			// late response.
			this.mUiNavigateEventRegisterQuery = null;
		}
		
	}
	
	
	/**
	 * The URL is field 1369 of the uiNavigate.
	 */
	public void onUiNavigate()
	{
		Object response = (this.mUiNavigateEventRegisterQuery == null) ? null : this.mUiNavigateEventRegisterQuery.get_response();
		// A missing query, a query with no response yet, or a response of another type is ignored.
		if (!(response instanceof UiNavigate))
		{
			return;
		}
		
		String url = haxe.lang.Runtime.toString(((UiNavigate) (response) ).mFields.get(1369));
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, UiNavigateModelImpl.TAG, "uiNavigate " + url}));
		// The URL is logged even when null, but the listener hears only a non-null URL, and
		// nothing is sent before setUiNavigateListener has run.
		if (url != null && this.mUiNavigateListener != null)
		{
			this.mUiNavigateListener.onGoToScreen(url);
		}
		
	}
	
	
	public static String TAG = "UiNavigateModelImpl";
	
	public IQueryListen mUiNavigateEventRegisterQuery;
	
	public IAsynchronousActionRequestListener mUiNavigateListener;
	
	public IModelListener mListener;
	
}
