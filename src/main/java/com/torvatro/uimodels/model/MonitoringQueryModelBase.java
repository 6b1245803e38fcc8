/*
 * Keeps at most one monitor query per model, in mQuery. The query is created on the caller's
 * thread, but its signals are wired and it is started on the core thread, and stop destroys it
 * there too. mQuery is the shared state: start does nothing while it is set, and the core-thread
 * task and both signal handlers check it. stop clears mQuery before queuing the destroy, so a late
 * task or signal for a stopped query does nothing. In this base getRequest gives null, so start
 * has no effect until a subclass supplies a request.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the models that register for a stream of events from the body: start sends the
 * subclass's register request (getRequest) as a monitor query, and every answer the monitor
 * delivers goes to the subclass's handleResponse. A query error goes to the model listener. stop
 * and destroy end the monitor.
 */
public class MonitoringQueryModelBase extends HxObject implements IModel
{
	public MonitoringQueryModelBase()
	{
		MonitoringQueryModelBase.__hx_ctor_com_torvatro_uimodels_model_MonitoringQueryModelBase(this);
	}

	public MonitoringQueryModelBase(EmptyObject empty)
	{
	}

	/**
	 * Runs only for the public no-argument constructor; the EmptyObject constructor skips it and
	 * leaves both fields at their Java default of null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_MonitoringQueryModelBase(MonitoringQueryModelBase __hx_this)
	{
		__hx_this.mQuery = null;
		__hx_this.mModelListener = null;
	}

	public static Object __hx_createEmpty()
	{
		return new MonitoringQueryModelBase(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array<Object> arr)
	{
		return new MonitoringQueryModelBase();
	}

	public static String CN = "MonitoringQueryModelBase";

	/**
	 * Non-null from start until stop; the queued start task compares against this exact instance,
	 * not just against null.
	 */
	public IQueryMonitor mQuery;

	public IModelListener mModelListener;

	/**
	 * The register request of the events this model watches; subclasses build it.
	 */
	public ITrioObject getRequest()
	{
		return null;
	}

	/**
	 * Called with each answer the monitor delivers; subclasses read it.
	 */
	public void handleResponse(ITrioObject response)
	{
	}

	/**
	 * Subclasses can override this to build a different monitor; the base tags it with CN and
	 * passes null for the remaining options.
	 */
	public IQueryMonitor createMonitorQuery(ITrioObject request)
	{
		return QueryPatterns.get_factory().createMonitor(request, MonitoringQueryModelBase.CN, null, null, null);
	}

	@Override public void setListener(IModelListener listener)
	{
		this.mModelListener = listener;
	}

	@Override public void start()
	{
		// A second start while the monitor runs keeps the running one.
		if (( this.mQuery != null ))
		{
			return ;
		}

		ITrioObject request = this.getRequest();
		if (( request == null ))
		{
			return ;
		}

		final MonitoringQueryModelBase me = this;
		final IQueryMonitor query = this.createMonitorQuery(request);
		this.mQuery = query;
		// The signal hookup and query.start happen later on the core thread, so the listener below
		// hears onModelStarted(true) before the monitor has started, and even if stop cancels it
		// first.
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				// stop may have run before the core thread got here.
				if (( me.mQuery != query ))
				{
					return null;
				}

				query.get_responseSignal().add(new Closure(me, "onQueryResponse"), null);
				query.get_errorSignal().add(new Closure(me, "onQueryError"), null);
				query.start(null, null);
				return null;
			}
		});
		if (( this.mModelListener != null ))
		{
			this.mModelListener.onModelStarted(true);
		}

	}

	public void onQueryResponse()
	{
		if (( this.mQuery != null ))
		{
			// handleResponse gets whatever get_response holds when the signal fires; after stop
			// this handler returns without calling it.
			this.handleResponse(this.mQuery.get_response());
		}

	}

	public void onQueryError()
	{
		if (( this.mQuery == null ))
		{
			return ;
		}

		ITrioObject response = this.mQuery.get_response();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, MonitoringQueryModelBase.CN, ( "Monitor query error: " + haxe.root.Std.string(response) )}));
		// Every error is logged, but the listener is told only when the response is a TrioError,
		// the type ModelErrorImpl.create takes; other responses reach only the log.
		if (( ( this.mModelListener != null ) && ( response instanceof TrioError ) ))
		{
			this.mModelListener.onModelError(ModelErrorImpl.create(((TrioError) (response) )));
		}

	}

	@Override public void stop()
	{
		if (( this.mQuery != null ))
		{
			final IQueryMonitor query = this.mQuery;
			// Cleared before the destroy is queued, so start can create a fresh query at once and
			// the old task sees that its query is no longer current.
			this.mQuery = null;
			CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
			{
				@Override public Object __hx_invoke0_o()
				{
					query.destroy();
					return null;
				}
			});
		}

	}

	@Override public void destroy()
	{
		// After destroy, start still works if a request is available, but onModelStarted and
		// errors reach no listener until setListener is called again.
		this.stop();
		this.mModelListener = null;
	}

	/**
	 * Looks up a member by name for dynamic callers: the two fields return their values, each
	 * method name returns a Closure bound to this model, and any other name goes to the
	 * superclass.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuery":
				return this.mQuery;
			case "mModelListener":
				return this.mModelListener;
			case "getRequest":
			case "handleResponse":
			case "createMonitorQuery":
			case "setListener":
			case "start":
			case "onQueryResponse":
			case "onQueryError":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Dynamic assignment casts the value, so a value of the wrong type fails with
	 * ClassCastException; unknown names go to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuery":
				this.mQuery = ((IQueryMonitor) (value) );
				return value;
			case "mModelListener":
				this.mModelListener = ((IModelListener) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	/**
	 * Dynamic calls read their arguments from dynargs by position; methods with no result answer
	 * null.
	 */
	@Override public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		switch (field)
		{
			case "getRequest":
				return this.getRequest();
			case "handleResponse":
				this.handleResponse(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "createMonitorQuery":
				return this.createMonitorQuery(((ITrioObject) (dynargs.__get(0)) ));
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "onQueryResponse":
				this.onQueryResponse();
				return null;
			case "onQueryError":
				this.onQueryError();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mModelListener");
		baseArr.push("mQuery");
		super.__hx_getFields(baseArr);
	}

}
