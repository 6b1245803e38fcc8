/*
 * Base of the query patterns: it holds one request, the MRPC task made for it and the last
 * response, and turns task callbacks into signal dispatches. The constructor records the current
 * context. start() and sendUpdate() pass closures to the core thread, and dispatchRequest creates
 * the task with this object as its listener. Each callback enters through handleResponse, which
 * either buffers it in mImmediateResponse or hands it to deliverResponse; there the status is
 * derived, the response stored and the response or error path taken. mTask links these steps: it
 * is cleared by a final answer to a one-shot query, by detach() and by destroy(), and destroy()
 * cancels it only while the recorded context is still current.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Runs one request through the current MRPC context and hands its responses to the listeners of
 * the response signal (or, for errors, of the error signal; with none there, the factory's
 * unhandledErrorSignal gets the query). Listeners take no arguments and read get_response().
 *
 * The response expectation says how many answers the pattern waits for: 0 for fire and forget,
 * 1 for one answer, 2 for a stream of them (listen). enableDisable marks monitoring requests,
 * which the context keeps open. start() and sendUpdate() run on the core thread; a response that
 * arrives while the request is still being handed to the context (a cached or in-app answer) is
 * held and delivered from a 0 ms timer, so listeners never run inside start().
 */
public class QueryPatternBaseImpl extends HxObject implements com.torvatro.core.querypatterns.IQueryPattern, com.torvatro.core.trio.mindrpc.ITaskListener
{
	/**
	 * Leaves every field unset, signals and status included, so TESTONLY_isSane is false for such
	 * an instance until they are filled in.
	 */
	public QueryPatternBaseImpl(EmptyObject empty)
	{
	}
	
	
	public QueryPatternBaseImpl(ITrioObject context, java.lang.String task, int responseExpectation, boolean enableDisable, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		com.torvatro.core.querypatterns.QueryPatternBaseImpl.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBaseImpl(this, context, task, responseExpectation, enableDisable, activityLevel, queryProperties);
	}
	
	
	/**
	 * context is the request to send; task names the owner of the query (it goes to the context
	 * as the query owner).
	 */
	public static   void __hx_ctor_com_torvatro_core_querypatterns_QueryPatternBaseImpl(com.torvatro.core.querypatterns.QueryPatternBaseImpl self, ITrioObject context, java.lang.String task, int responseExpectation, boolean enableDisable, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		self.mRequest = context;
		self.mOwnerName = task;
		self.mResponseExpectation = responseExpectation;
		self.mEnableDisable = enableDisable;
		self.mActivityLevel = activityLevel;
		self.mQueryProperties = queryProperties;
		// Each query starts UNSTARTED with fresh signals, and TESTONLY_isSane expects no task
		// while in that state.
		self.mStatus = com.torvatro.core.querypatterns.QueryStatus.UNSTARTED;
		self.mSignal = new com.torvatro.core.pf.signals.Signal("QueryPattern response", null);
		self.mErrorSignal = new com.torvatro.core.pf.signals.Signal("QueryPattern error", null);
		self.mDispatchingRequest = false;
		// The context is taken at construction, not at start, so the query stays bound to the
		// context it was made in; it is null when no context manager exists.
		self.mContext = com.torvatro.core.querypatterns.QueryPatternBaseImpl.currentContext();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.querypatterns.QueryPatternBaseImpl(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.querypatterns.QueryPatternBaseImpl(((ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)), haxe.lang.Runtime.toBool(arr.__get(3)), ((QuiesceActivityLevel) (arr.__get(4)) ), ((QueryProperties) (arr.__get(5)) ));
	}
	
	
	public  ITrioObject mRequest;
	
	public  java.lang.String mOwnerName;
	
	/**
	 * deliverResponse drops everything when this is 0, and get_isReady is false when it is 2; no
	 * other value is checked here.
	 */
	public  int mResponseExpectation;
	
	/**
	 * Passed to createTask. It also keeps mTask after a final response and makes get_isReady
	 * false.
	 */
	public  boolean mEnableDisable;
	
	public  QuiesceActivityLevel mActivityLevel;
	
	public  QueryProperties mQueryProperties;
	
	public  com.torvatro.core.querypatterns.QueryStatus mStatus;
	
	/**
	 * Overwritten by each delivered response or error, so stream listeners must read it during
	 * their own dispatch.
	 */
	public  ITrioObject mResponse;
	
	public  com.torvatro.core.pf.signals.Signal mSignal;
	
	public  com.torvatro.core.pf.signals.Signal mErrorSignal;
	
	/**
	 * The context the query was made in; the query sends nothing once another context is current.
	 */
	public  com.torvatro.core.trio.mindrpc.IContext mContext;
	
	/**
	 * Set by dispatchRequest. While it is set, destroy() may cancel it through the context.
	 */
	public  com.torvatro.core.trio.mindrpc.ITask mTask;
	
	/**
	 * True while the request or an update is being handed to the context.
	 */
	public  boolean mDispatchingRequest;
	
	/**
	 * Responses that came back while mDispatchingRequest was set, as pairs of response and
	 * isFinal; null when there are none.
	 */
	public  Array<java.lang.Object> mImmediateResponse;
	
	/**
	 * Destroyed and cleared by onDeferTimer and by destroy().
	 */
	public  com.torvatro.core.pf.timers.ITimer mImmediateDeferTimer;
	
	public static   com.torvatro.core.trio.mindrpc.IContext currentContext()
	{
		// With no manager there is no context; otherwise the manager is cast to
		// ContextManagerInternal to read the current one.
		java.lang.Object manager = com.torvatro.core.trio.mindrpc.ContextManagerImpl.get();
		if (manager == null)
		{
			return null;
		}
		
		return ((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (manager) ).get_currentContext();
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_responseSignal()
	{
		return this.mSignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_errorSignal()
	{
		return this.mErrorSignal;
	}
	
	
	public   ITrioObject get_response()
	{
		return this.mResponse;
	}
	
	
	public   com.torvatro.core.querypatterns.QueryStatus get_status()
	{
		return this.mStatus;
	}
	
	
	/**
	 * A one-answer query is ready once it has its final answer or an error, and fire and forget
	 * once it is sent; listens and monitors never are.
	 */
	public   boolean get_isReady()
	{
		// Example: a listen (expectation 2) with status FINAL is still not ready; expectation 1 is
		// not ready at NON_FINAL, and ready at FINAL or ERROR.
		if (this.mResponseExpectation == 2 || this.mEnableDisable)
		{
			return false;
		}
		
		return ( this.mStatus == com.torvatro.core.querypatterns.QueryStatus.FINAL || this.mStatus == com.torvatro.core.querypatterns.QueryStatus.ERROR || this.mStatus == com.torvatro.core.querypatterns.QueryStatus.FORGOTTEN );
	}
	
	
	public   boolean get_isError()
	{
		// ERROR comes either from a TrioError response or from a forced error.
		return ( this.mStatus == com.torvatro.core.querypatterns.QueryStatus.ERROR );
	}
	
	
	public   void setStatus(com.torvatro.core.querypatterns.QueryStatus status)
	{
		this.mStatus = status;
	}
	
	
	public   void setInitialStatus()
	{
		this.mStatus = com.torvatro.core.querypatterns.QueryStatus.IN_PROGRESS;
	}
	
	
	/**
	 * Whether a response with this status is to be dropped; the base class drops none.
	 */
	public   boolean preventResponseAfterError(com.torvatro.core.querypatterns.QueryStatus status, ITrioObject data)
	{
		// deliverResponse consults this before changing any state; returning true drops the
		// response and leaves status, mResponse and mTask untouched.
		return false;
	}
	
	
	public   boolean isCurrentContextValid()
	{
		// destroy() nulls mContext, so this is false afterwards, and a destroyed context fails
		// too.
		if (this.mContext == null || this.mContext.isDestroyed())
		{
			return false;
		}
		
		// Compared by identity, so a live context that is no longer current also fails.
		return ( com.torvatro.core.querypatterns.QueryPatternBaseImpl.currentContext() == this.mContext );
	}
	
	
	public   boolean TESTONLY_isSane()
	{
		if (this.mSignal == null || this.mErrorSignal == null || this.mStatus == null)
		{
			return false;
		}
		
		// A pending defer timer always has something to deliver.
		if (this.mImmediateDeferTimer != null && this.mImmediateResponse == null)
		{
			return false;
		}
		
		// An unstarted query has sent nothing.
		return !( this.mStatus == com.torvatro.core.querypatterns.QueryStatus.UNSTARTED && this.mTask != null );
	}
	
	
	public   void checkSanity(java.lang.String where)
	{
		if (!this.TESTONLY_isSane())
		{
			// Reports through Asserts.INTERNAL_fail, with where in the message and this class and
			// method as the position.
			Asserts.INTERNAL_fail(false, false, "TESTONLY_isSane()", ( "QueryPattern is not sane at " + where ), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.querypatterns.QueryPatternBaseImpl", "QueryPatternBaseImpl.hx", "checkSanity"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (262) )}));
		}
		
	}
	
	
	public   void start(com.torvatro.core.querypatterns.IQueryHeaders extraHeaders, QueryProperties properties)
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.querypatterns.QueryPatternBaseImpl_start_304__Fun(properties, extraHeaders, this));
	}
	
	
	public   void sendUpdate(ITrioObject update)
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.querypatterns.QueryPatternBaseImpl_sendUpdate_358__Fun(update, this));
	}
	
	
	/**
	 * Hands the request to the context, with a copy of the extra headers and the given
	 * properties (those of the constructor when null).
	 */
	public   void dispatchRequest(com.torvatro.core.querypatterns.IQueryHeaders queryHeaders, QueryProperties queryProperties)
	{
		// The context gets a fresh map, so later edits to the IQueryHeaders object do not reach
		// the task, and the caller's map is never handed to the context.
		haxe.ds.StringMap<java.lang.String> headers = new haxe.ds.StringMap<java.lang.String>();
		if (queryHeaders != null && queryHeaders.get_queryHeadersDict() != null)
		{
			haxe.ds.StringMap<java.lang.String> extra = queryHeaders.get_queryHeadersDict();
			// Keys are walked through the iterator's dynamic hasNext and next calls.
			java.lang.Object it = extra.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
			{
				java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null));
				headers.set(key, extra.get(key));
			}
			
		}
		
		// Example: start(headers, null) sends with the properties given to the constructor.
		QueryProperties props = ( queryProperties != null ) ? ( queryProperties ) : ( this.mQueryProperties );
		// The task reports back to handleResponse on this object, and the owner name goes with it.
		this.mTask = this.mContext.createTask(this.mRequest, headers, this.mEnableDisable, this, props, this.mOwnerName);
	}
	
	
	/**
	 * ITaskListener: one response of the task; isFinalResponse marks the last one.
	 */
	public   void handleResponse(ITrioObject response, boolean isFinalResponse)
	{
		// While the request is being handed over, responses are queued so that no listener runs
		// inside that hand-over.
		if (this.mDispatchingRequest)
		{
			if (this.mImmediateResponse == null)
			{
				this.mImmediateResponse = new Array<java.lang.Object>();
			}
			
			// Each response takes two slots. Example: a non-final answer r1 and then a final r2
			// leave [r1, false, r2, true].
			this.mImmediateResponse.push(response);
			this.mImmediateResponse.push(isFinalResponse);
			return ;
		}
		
		this.deliverResponse(response, isFinalResponse);
	}
	
	
	public   void onDeferTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// The timer is destroyed first so it cannot fire again; the timer argument itself is not
		// used.
		if (this.mImmediateDeferTimer != null)
		{
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mImmediateDeferTimer);
			this.mImmediateDeferTimer = null;
		}
		
		Array<java.lang.Object> pending = this.mImmediateResponse;
		// The buffer is taken and cleared before delivery, so a response that arrives from inside
		// a listener cannot grow the array being walked.
		this.mImmediateResponse = null;
		if (pending == null)
		{
			return ;
		}
		
		int i = 0;
		// Walks whole pairs only. Example: length 4 delivers (0,1) and then (2,3).
		while (( i + 1 ) < pending.length)
		{
			this.deliverResponse(((ITrioObject) (pending.__get(i)) ), haxe.lang.Runtime.toBool(pending.__get(i + 1)));
			i += 2;
		}
		
	}
	
	
	public   void deliverResponse(ITrioObject response, boolean isFinalResponse)
	{
		// Fire and forget keeps no answer, and a destroyed query takes none.
		if (this.mResponseExpectation == 0 || this.mSignal == null)
		{
			return ;
		}
		
		// The type alone decides an error, whatever isFinal says. Example: a non-final TrioError
		// gives ERROR, a plain final response gives FINAL, and a plain non-final one gives
		// NON_FINAL.
		boolean isError = ( response instanceof com.torvatro.core.trio.TrioError );
		com.torvatro.core.querypatterns.QueryStatus status = ( isError ) ? ( com.torvatro.core.querypatterns.QueryStatus.ERROR ) : ( ( isFinalResponse ) ? ( com.torvatro.core.querypatterns.QueryStatus.FINAL ) : ( com.torvatro.core.querypatterns.QueryStatus.NON_FINAL ) );
		if (this.preventResponseAfterError(status, response))
		{
			return ;
		}
		
		// Status and response are set before any dispatch, so listeners calling get_status and
		// get_response see this delivery.
		this.setStatus(status);
		this.mResponse = response;
		if (isFinalResponse && !this.mEnableDisable)
		{
			// A finished one-shot task is dropped so destroy() won't cancel it; a monitoring
			// request keeps its task for a later cancel.
			this.mTask = null;
		}
		
		if (isError)
		{
			this.dispatchError();
		}
		else
		{
			this.mSignal.dispatch();
		}
		
	}
	
	
	public   void dispatchError()
	{
		// Any listener on the query's error signal counts as handling the error; the factory's
		// signal hears it only when that signal is empty.
		if (!this.mErrorSignal.get_empty())
		{
			this.mErrorSignal.dispatch();
		}
		else
		{
			com.torvatro.core.querypatterns.IQueryFactory factory = com.torvatro.core.querypatterns.QueryPatterns.get_factory();
			if (factory != null && factory.get_unhandledErrorSignal() != null)
			{
				// The dispatch goes through Runtime.callField because the factory hands out a
				// plain ISignal; with no factory, the error reaches no one.
				haxe.lang.Runtime.callField(factory.get_unhandledErrorSignal(), "dispatch", new Array<java.lang.Object>(new java.lang.Object[]{this}));
			}
			
		}
		
	}
	
	
	/**
	 * Puts the query in the error state as if an error had come back, and reports it.
	 */
	public   void forceUnhandledError()
	{
		com.torvatro.core.querypatterns.IQueryFactory factory = com.torvatro.core.querypatterns.QueryPatterns.get_factory();
		// Goes through the factory when it has the internal interface; QueryFactory, for one,
		// calls back onForcedError, so both paths end in the same place.
		if (factory instanceof com.torvatro.core.querypatterns.IQueryFactoryInternal)
		{
			((com.torvatro.core.querypatterns.IQueryFactoryInternal) (factory) ).forceUnhandledError(this);
		}
		else
		{
			this.onForcedError();
		}
		
	}
	
	
	public   void onForcedError()
	{
		// After destroy() mSignal is null, so a forced error then does nothing.
		if (this.mSignal == null)
		{
			return ;
		}
		
		// Only the status changes; mResponse keeps whatever it held.
		this.setStatus(com.torvatro.core.querypatterns.QueryStatus.ERROR);
		this.dispatchError();
	}
	
	
	/**
	 * Leaves the task running on its own: the query no longer hears of it or cancels it.
	 */
	public   void detach()
	{
		if (this.mTask != null)
		{
			// The task is not cancelled, and with mTask cleared, destroy() will not cancel it
			// later.
			this.mTask.detach();
			this.mTask = null;
		}
		
	}
	
	
	/**
	 * Cancels the request if it is still open, and drops the listeners.
	 */
	public   void destroy()
	{
		if (this.mImmediateDeferTimer != null)
		{
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mImmediateDeferTimer);
			this.mImmediateDeferTimer = null;
		}
		
		this.mImmediateResponse = null;
		if (this.mTask != null)
		{
			// A task is cancelled only through a context that is alive and still current;
			// otherwise the reference is just dropped.
			if (this.isCurrentContextValid())
			{
				this.mTask.cancel();
			}
			
			this.mTask = null;
		}
		
		if (this.mSignal != null)
		{
			// With both signals nulled, deliverResponse and onForcedError return early, so late
			// callbacks reach no listener.
			this.mSignal.shutdown();
			this.mSignal = null;
		}
		
		if (this.mErrorSignal != null)
		{
			this.mErrorSignal.shutdown();
			this.mErrorSignal = null;
		}
		
		// Leaves isCurrentContextValid false from now on.
		this.mContext = null;
	}
	
	
	@Override public   java.lang.String toString()
	{
		// Shows the owner name and status, not the response.
		return ( "QueryPattern(" + this.mOwnerName + ", " + haxe.root.Std.string(this.mStatus) + ")" );
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Reflective read of every field by name, with primitive values boxed.
			case "mRequest":
				return this.mRequest;
			case "mOwnerName":
				return this.mOwnerName;
			case "mResponseExpectation":
				return this.mResponseExpectation;
			case "mEnableDisable":
				return this.mEnableDisable;
			case "mActivityLevel":
				return this.mActivityLevel;
			case "mQueryProperties":
				return this.mQueryProperties;
			case "mStatus":
				return this.mStatus;
			case "mResponse":
				return this.mResponse;
			case "mSignal":
				return this.mSignal;
			case "mErrorSignal":
				return this.mErrorSignal;
			case "mContext":
				return this.mContext;
			case "mTask":
				return this.mTask;
			case "mDispatchingRequest":
				return this.mDispatchingRequest;
			case "mImmediateResponse":
				return this.mImmediateResponse;
			case "mImmediateDeferTimer":
				return this.mImmediateDeferTimer;
			// Property names read through their getters.
			case "responseSignal":
				return this.get_responseSignal();
			case "errorSignal":
				return this.get_errorSignal();
			case "response":
				return this.get_response();
			case "status":
				return this.get_status();
			case "isReady":
				return this.get_isReady();
			case "isError":
				return this.get_isError();
			case "get_responseSignal":
			case "get_errorSignal":
			case "get_response":
			case "get_status":
			case "get_isReady":
			case "get_isError":
			case "setStatus":
			case "setInitialStatus":
			case "preventResponseAfterError":
			case "isCurrentContextValid":
			case "TESTONLY_isSane":
			case "checkSanity":
			case "start":
			case "sendUpdate":
			case "dispatchRequest":
			case "handleResponse":
			case "onDeferTimer":
			case "deliverResponse":
			case "dispatchError":
			case "forceUnhandledError":
			case "onForcedError":
			case "detach":
			case "destroy":
			case "toString":
				// Method names give a Closure bound to this query.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Reflective write by name, converting through Runtime for ints, booleans and strings
			// and casting other values.
			case "mRequest":
				this.mRequest = ((ITrioObject) (value) );
				return value;
			case "mOwnerName":
				this.mOwnerName = haxe.lang.Runtime.toString(value);
				return value;
			case "mResponseExpectation":
				this.mResponseExpectation = haxe.lang.Runtime.toInt(value);
				return value;
			case "mEnableDisable":
				this.mEnableDisable = haxe.lang.Runtime.toBool(value);
				return value;
			case "mActivityLevel":
				this.mActivityLevel = ((QuiesceActivityLevel) (value) );
				return value;
			case "mQueryProperties":
				this.mQueryProperties = ((QueryProperties) (value) );
				return value;
			case "mStatus":
				this.mStatus = ((com.torvatro.core.querypatterns.QueryStatus) (value) );
				return value;
			case "mResponse":
				this.mResponse = ((ITrioObject) (value) );
				return value;
			case "mSignal":
				this.mSignal = ((com.torvatro.core.pf.signals.Signal) (value) );
				return value;
			case "mErrorSignal":
				this.mErrorSignal = ((com.torvatro.core.pf.signals.Signal) (value) );
				return value;
			case "mContext":
				this.mContext = ((com.torvatro.core.trio.mindrpc.IContext) (value) );
				return value;
			case "mTask":
				this.mTask = ((com.torvatro.core.trio.mindrpc.ITask) (value) );
				return value;
			case "mDispatchingRequest":
				this.mDispatchingRequest = haxe.lang.Runtime.toBool(value);
				return value;
			case "mImmediateResponse":
				this.mImmediateResponse = ((Array<java.lang.Object>) (value) );
				return value;
			case "mImmediateDeferTimer":
				this.mImmediateDeferTimer = ((com.torvatro.core.pf.timers.ITimer) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			// Reflective call by name with positional arguments from dynargs; void methods return
			// null.
			case "get_responseSignal":
				return this.get_responseSignal();
			case "get_errorSignal":
				return this.get_errorSignal();
			case "get_response":
				return this.get_response();
			case "get_status":
				return this.get_status();
			case "get_isReady":
				return this.get_isReady();
			case "get_isError":
				return this.get_isError();
			case "setStatus":
				this.setStatus(((com.torvatro.core.querypatterns.QueryStatus) (dynargs.__get(0)) ));
				return null;
			case "setInitialStatus":
				this.setInitialStatus();
				return null;
			case "preventResponseAfterError":
				return this.preventResponseAfterError(((com.torvatro.core.querypatterns.QueryStatus) (dynargs.__get(0)) ), ((ITrioObject) (dynargs.__get(1)) ));
			case "isCurrentContextValid":
				return this.isCurrentContextValid();
			case "TESTONLY_isSane":
				return this.TESTONLY_isSane();
			case "checkSanity":
				this.checkSanity(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "start":
				this.start(((com.torvatro.core.querypatterns.IQueryHeaders) (dynargs.__get(0)) ), ((QueryProperties) (dynargs.__get(1)) ));
				return null;
			case "sendUpdate":
				this.sendUpdate(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "dispatchRequest":
				this.dispatchRequest(((com.torvatro.core.querypatterns.IQueryHeaders) (dynargs.__get(0)) ), ((QueryProperties) (dynargs.__get(1)) ));
				return null;
			case "handleResponse":
				this.handleResponse(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				return null;
			case "onDeferTimer":
				this.onDeferTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "deliverResponse":
				this.deliverResponse(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				return null;
			case "dispatchError":
				this.dispatchError();
				return null;
			case "forceUnhandledError":
				this.forceUnhandledError();
				return null;
			case "onForcedError":
				this.onForcedError();
				return null;
			case "detach":
				this.detach();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "toString":
				return this.toString();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// This class's fields are listed first, then the base appends its own.
		baseArr.push("mImmediateDeferTimer");
		baseArr.push("mImmediateResponse");
		baseArr.push("mDispatchingRequest");
		baseArr.push("mTask");
		baseArr.push("mContext");
		baseArr.push("mErrorSignal");
		baseArr.push("mSignal");
		baseArr.push("mResponse");
		baseArr.push("mStatus");
		baseArr.push("mQueryProperties");
		baseArr.push("mActivityLevel");
		baseArr.push("mEnableDisable");
		baseArr.push("mResponseExpectation");
		baseArr.push("mOwnerName");
		baseArr.push("mRequest");
		super.__hx_getFields(baseArr);
	}
	
	
}
