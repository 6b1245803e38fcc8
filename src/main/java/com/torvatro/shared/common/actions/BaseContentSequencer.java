/*
 * Base for content sequencers: each one puts queries into a query bag, hears back per query, and
 * reports progress and failure through two signals. Subclasses supply the checks and the start
 * step by overriding validateResponse, validateError and doStart; here those throw. The call order
 * is construct(), which fixes the body id and queues a reset, then start or refresh; query-bag
 * callbacks then lead to doResponse or doError and on to dispatchAndMaybeCleanup. The first
 * critical error is kept in mCriticalError, and responses are complete when the processed count
 * equals the bag's length. Work that touches shared state is queued onto the core thread through
 * CoreThread.transferToCoreThread, and the __hx_ methods give the Haxe runtime name-based access
 * to fields and methods.
 */
package com.torvatro.shared.common.actions;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.signals.BooleanSignal;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.ObjectSignal;
import com.torvatro.core.queryminders.IQueryBag;
import com.torvatro.core.queryminders.IQueryMinderFactory;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ErrorCause;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MiddlemindErrorCause;
import com.torvatro.core.trio.MiddlemindErrorCode;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.PlatformDeviceError;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.IContentSequencer;
import com.torvatro.uimodels.model.DeviceManager;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Cannot be used as it stands: start leads toward doStart, and the query callbacks lead to
 * validateResponse or validateError, all of which throw here, so a subclass must override all
 * three.
 */
public class BaseContentSequencer extends HxObject implements IContentSequencer
{
	/**
	 * Builds an instance without running the initializer, so the signals and factory stay null and
	 * the flags false until set another way.
	 */
	public BaseContentSequencer( EmptyObject empty )
	{
	}
	

	public BaseContentSequencer( )
	{
		__hx_ctor_com_torvatro_shared_common_actions_BaseContentSequencer(this);
	}
	

	/**
	 * Sets the flags to false and the tag to null so get_TAG computes it on first use.
	 * mCriticalError, mQueryBag, mResults and the counters keep their Java defaults of null or 0.
	 */
	public static  void __hx_ctor_com_torvatro_shared_common_actions_BaseContentSequencer( BaseContentSequencer sequencer )
	{
		sequencer.mTag = null;
		sequencer.mForceFetchBroadbandOffersViaContentSearch = false;
		sequencer.mForceIgnoreOnDemandSearch = false;
		sequencer.isConstructed = false;
		sequencer.mBodyDisconnected = false;
		sequencer.mQmFactory = QueryMinderFactory.get();
		// Each signal is given a position record naming this class, file and method.
		sequencer.mUpdateSignal = new BooleanSignal(null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.common.actions.BaseContentSequencer", "BaseContentSequencer.hx", "new"}, new String[]{"lineNumber"}, new double[]{ (double) (81) }));
		sequencer.mErrorSignal = new ObjectSignal<>(null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.common.actions.BaseContentSequencer", "BaseContentSequencer.hx", "new"}, new String[]{"lineNumber"}, new double[]{ (double) (82) }));
	}
	

	/**
	 * Used by the runtime to make a bare instance; see the EmptyObject constructor for what stays
	 * unset.
	 */
	public static  Object __hx_createEmpty( )
	{
		return new BaseContentSequencer(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	

	/**
	 * The argument array is ignored, and the no-argument constructor runs the full initializer.
	 */
	public static  Object __hx_create( Array arr )
	{
		return new BaseContentSequencer();
	}
	
	
	/**
	 * Lets tests run construct() directly; it does the same work.
	 */
	public  void TESTONLY_construct( )
	{
		this.construct();
	}
	
	
	/**
	 * The body id is set at once, before the reset is queued onto the core thread, so the queued
	 * reset work can already use it.
	 */
	public  void construct( )
	{
		this.isConstructed = true;
		this.mBodyId = this.createBodyId();
		this.resetRequestsAndResponses();
	}
	
	
	/**
	 * Takes the body id of the current device from the device manager. When there is no current
	 * device it returns an Id built from an empty string, so callers never get null here.
	 */
	public  Id createBodyId( )
	{
		DeviceManager d = ModelFactory.getCore().getDeviceManager();
		Id r = null;
		if (d.hasCurrentDevice())
		{
			r = new Id(haxe.lang.Runtime.toString(d.getCurrentDevice().getBodyId()));
		}
		else
		{
			r = new Id(haxe.lang.Runtime.toString(""));
		}
		
		return r;
	}
	
	
	/**
	 * Only queues the reset onto the core thread and returns at once, so the reset may not have
	 * run when construct() returns.
	 */
	public  void resetRequestsAndResponses( )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_resetRequestsAndResponses_114__Fun(this));
	}
	
	
	/**
	 * Does nothing here; a subclass overrides it if it needs to set up query indexes.
	 */
	public  void initializeQueryIndexes( )
	{
	}
	
	
	public  String get_TAG( )
	{
		if (this.mTag == null)
		{
			String fullName = Type.getClassName(Type.getClass(this));
			int lastPeriod = StringExt.lastIndexOf(fullName, ".", null);
			// Caches the simple class name of the runtime class, so subclasses get their own tag.
			// For example, "com.torvatro.shared.common.actions.BaseContentSequencer" has its last
			// period at index 29, giving "BaseContentSequencer". A name with no period gives -1 +
			// 1 = 0 and keeps the whole string.
			this.mTag = new String(StringExt.substring(fullName, ((int) (lastPeriod + 1) ), null));
		}
		
		return this.mTag;
	}
	
	
	public  boolean get_complete( )
	{
		return this.mComplete;
	}
	
	
	/**
	 * Returns -1 when no query bag exists, which a processed count of 0 or more never equals, so
	 * doResponse and doError cannot report completion before a bag is present.
	 */
	public  int get_numQueries( )
	{
		int r = -1;
		if (this.mQueryBag != null)
		{
			r = this.mQueryBag.get_length();
		}
		
		return r;
	}
	
	
	@Override public  int get_resultCount( )
	{
		return this.mNumResponsesProcessed;
	}
	
	
	@Override public  ISignal get_signal( )
	{
		return this.mUpdateSignal;
	}
	
	
	@Override public  ISignal get_errorSignal( )
	{
		return this.mErrorSignal;
	}
	
	
	/**
	 * A null index becomes -1, and anything else goes through Runtime.toInt. The work is then
	 * queued onto the core thread with the result, this sequencer and that id.
	 */
	public  void addResult( ITrioObject result, Object index )
	{
		int id = -1;
		if (! (( index == null )) )
		{
			id = haxe.lang.Runtime.toInt(index);
		}
		
		CoreThread.transferToCoreThread(new BaseContentSequencer_addResult_153__Fun(result, this, id));
	}
	
	
	public  void destroyQueryBag( )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_destroyQueryBag_97__Fun(this));
	}
	
	
	@Override public  void destroy( )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_destroy_351__Fun(this));
	}
	
	
	/**
	 * True once doResponse or doError has stored a critical error; the value is never cleared
	 * here, only through __hx_setField.
	 */
	public  boolean hasError( )
	{
		return ( this.mCriticalError != null );
	}
	
	
	/**
	 * Returns null when there is no query bag; otherwise the bag decides what an index out of
	 * range gives back.
	 */
	public  IQueryQuestionAnswer getQuery( int index )
	{
		IQueryQuestionAnswer r = null;
		if (this.mQueryBag != null)
		{
			r = this.mQueryBag.getQuery(((int) (index) ));
		}
		
		return r;
	}
	
	
	/**
	 * Reads the raw result kept in the bag, unlike getResult, which reads the mResults array of
	 * this object.
	 */
	public  ITrioObject getQueryResult( int index )
	{
		ITrioObject r = null;
		if (this.mQueryBag != null)
		{
			r = this.mQueryBag.getResult(((int) (index) ));
		}
		
		return r;
	}
	
	
	/**
	 * Bounds-checked read of mResults. For example, with 2 results, ids 0 and 1 return entries,
	 * while 2 or -1 return null, and so does any id when mResults is null.
	 */
	@Override public  ITrioObject getResult( int resultId )
	{
		ITrioObject r = null;
		if (( ( this.mResults != null ) && ( resultId >= 0 ) ))
		{
			if (resultId < this.mResults.length)
			{
				r = this.mResults.__get(((int) (resultId) ));
			}
			
		}
		
		return r;
	}
	
	
	/**
	 * A null props is replaced with STANDARD_LOCAL_QUERY before the bag is used. The return value
	 * is -1 when there is no bag, else whatever the bag's addQuery returns.
	 */
	public  int addQuery( ITrioObject question, IQueryHeaders headers, QueryProperties props )
	{
		int r = -1;
		if (props == null)
		{
			props = QueryProperties.STANDARD_LOCAL_QUERY;
		}
		
		if (this.mQueryBag != null)
		{
			r = this.mQueryBag.addQuery(question, headers, props);
		}
		
		return r;
	}
	
	
	public  boolean isBodyDisconnected( )
	{
		return this.mBodyDisconnected;
	}
	
	
	/**
	 * Runs validation and the completion check first, then queues the dispatch with the completion
	 * flag.
	 */
	public  void onQueryBagUpdated( int queryId )
	{
		this.dispatchAndMaybeCleanup(this.doResponse(((int) (queryId) )));
	}
	
	
	// Logs the Trio error of a failed query and flags the body as disconnected
	// when the middlemind reports a lost body connection or a request timeout.
	public  void onQueryBagError( int queryId )
	{
		TrioError error = null;
		// The cast throws when the stored result is not a TrioError, and the getResult call throws
		// when mQueryBag is null; catching Throwable turns both into a null error instead of an
		// exception.
		try
		{
			error = ((TrioError) (this.mQueryBag.getResult(((int) (queryId) ))) );
		}
		catch (java.lang.Throwable caught)
		{
			Exceptions.setException(caught);
			error = null;
		}
		
		if (error == null)
		{
			// Reports a failed assertion, but the method then goes on so doError still runs for
			// this query.
			Asserts.INTERNAL_fail(true, false, "error != null", "Query signaled error but its response was not a TrioError", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.common.actions.BaseContentSequencer", "BaseContentSequencer.hx", "onQueryBagError"}, new String[]{"lineNumber"}, new double[]{ (double) (297) }));
		}
		
		if (error != null)
		{
			error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
			// Each field read is preceded by auditGetValue on the descriptor. An error with no
			// ErrorCode is neither logged nor checked for disconnection, and this guard also keeps
			// the switch below from being given null.
			boolean hasCode = ( ((ErrorCode) (error.mFields.get(955)) ) != null );
			if (hasCode)
			{
				error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
				String code = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((ErrorCode) (error.mFields.get(955)) )), ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
				error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
				String errorMessage = haxe.lang.Runtime.toString(error.mFields.get(956));
				Object debugInfo = error.mFields.get(1198);
				String debugStr = ( ( ( debugInfo == null ) ) ? ("<no debug>") : (haxe.lang.Runtime.toString(debugInfo)) );
				// Builds text such as "CODE - message / <no debug>" when no debug value is
				// present; the code name comes from mapping the enum index to its number and then
				// to its name.
				String errorString = ((code + " - ") + errorMessage + " / " + debugStr);
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new Object[]{LogLevel.ERROR, "BaseContentSequencer", "BaseContentSequencer - Trio Error from Query: " + errorString}));
				error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
				ErrorCode errorCode = ((ErrorCode) (error.mFields.get(955)) );
				// Only MIDDLEMIND_ERROR and INTERNAL_ERROR look at the cause; every other code
				// leaves mBodyDisconnected unchanged.
				switch (errorCode)
				{
					case MIDDLEMIND_ERROR:
					case INTERNAL_ERROR:
					{
						ErrorCause cause = null;
						Object causeValue = error.mFields.get(1197);
						if (causeValue != null)
						{
							cause = ((ErrorCause) (causeValue) );
						}
						
						// A missing cause stays null, and instanceof is false for null, so the
						// disconnection check is skipped.
						if (cause instanceof MiddlemindErrorCause)
						{
							MiddlemindErrorCause middlemindCause = ((MiddlemindErrorCause) (cause) );
							middlemindCause.mDescriptor.auditGetValue(955, middlemindCause.mHasCalled.exists(955), middlemindCause.mFields.exists(955));
							boolean disconnected = ( ((MiddlemindErrorCode) (middlemindCause.mFields.get(955)) ) == MiddlemindErrorCode.BODY_NOT_CONNECTED_ERROR );
							if (!disconnected)
							{
								middlemindCause.mDescriptor.auditGetValue(955, middlemindCause.mHasCalled.exists(955), middlemindCause.mFields.exists(955));
								disconnected = ( ((MiddlemindErrorCode) (middlemindCause.mFields.get(955)) ) == MiddlemindErrorCode.REQUEST_TIMEOUT );
							}
							
							if (disconnected)
							{
								// The flag is only ever set here, never cleared, so one timeout
								// keeps isBodyDisconnected true for the life of the instance.
								this.mBodyDisconnected = true;
							}
							
						}
						
						break;
					}
					
					
					default:
					{
						break;
					}
					
				}
				
			}
			
		}
		
		// Runs for every query error, including ones whose result could not be read.
		this.dispatchAndMaybeCleanup(this.doError(((int) (queryId) )));
	}
	
	
	/**
	 * validateResponse runs only while no critical error is stored, so the first error sticks and
	 * later responses are no longer checked. Completion is count equality: with 3 queries it is
	 * true only when resultCount reaches 3.
	 */
	@Override public  boolean doResponse( int queryId )
	{
		if (this.mCriticalError == null)
		{
			this.mCriticalError = this.validateResponse(((int) (queryId) ));
		}
		
		return ( this.get_resultCount() == this.get_numQueries() );
	}
	
	
	/**
	 * Same rule as doResponse, but for error responses, using validateError to produce the stored
	 * error.
	 */
	@Override public  boolean doError( int queryId )
	{
		if (this.mCriticalError == null)
		{
			this.mCriticalError = this.validateError(((int) (queryId) ));
		}
		
		return ( this.get_resultCount() == this.get_numQueries() );
	}
	
	
	/**
	 * The flag is captured with this sequencer and handled later on the core thread, not during
	 * this call.
	 */
	public  void dispatchAndMaybeCleanup( boolean complete )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_dispatchAndMaybeCleanup_265__Fun(complete, this));
	}
	
	
	/**
	 * Throws a wrapped PlatformDeviceError unless a subclass overrides it; a non-null return
	 * becomes the critical error.
	 */
	public  IActionsError validateResponse( int queryId )
	{
		throw HaxeException.wrap(new PlatformDeviceError(haxe.lang.Runtime.toString("Unimplemented abstract method: " + "validateResponse")));
	}
	
	
	public  IActionsError validateError( int queryId )
	{
		throw HaxeException.wrap(new PlatformDeviceError(haxe.lang.Runtime.toString("Unimplemented abstract method: " + "validateError")));
	}
	
	
	/**
	 * The callback is captured and the refresh is queued onto the core thread; this method returns
	 * before it runs.
	 */
	@Override public  void refresh( Function callback )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_refresh_416__Fun(callback, this));
	}
	
	
	/**
	 * Queued the same way as refresh, with the callback captured for the core-thread work.
	 */
	@Override public  void start( Function callback )
	{
		CoreThread.transferToCoreThread(new BaseContentSequencer_start_386__Fun(callback, this));
	}
	
	
	/**
	 * Throws a wrapped PlatformDeviceError unless a subclass overrides it.
	 */
	public  boolean doStart( )
	{
		throw HaxeException.wrap(new PlatformDeviceError(haxe.lang.Runtime.toString("Unimplemented abstract method: " + "doStart")));
	}
	
	
	/**
	 * Only stores the flag; nothing in this class reads it apart from reflection.
	 */
	public  void setForceFetchBroadbandOfersFromContentSearch( boolean shouldForce )
	{
		this.mForceFetchBroadbandOffersViaContentSearch = shouldForce;
	}
	
	
	public  void setForceIgnoreOnDemandSearch( boolean shouldForce )
	{
		this.mForceIgnoreOnDemandSearch = shouldForce;
	}
	
	
	/**
	 * Name-based writes for the Haxe runtime. Each value is cast to the field's type, so a value
	 * of the wrong type throws ClassCastException, and unknown names are passed to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuiesceLevel":
			{
				this.mQuiesceLevel = ((QuiesceActivityLevel) (value) );
				return value;
			}
			
			
			case "mCriticalError":
			{
				this.mCriticalError = ((IActionsError) (value) );
				return value;
			}
			
			
			case "mNumResponsesProcessed":
			{
				this.mNumResponsesProcessed = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "mForceFetchBroadbandOffersViaContentSearch":
			{
				this.mForceFetchBroadbandOffersViaContentSearch = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mQueryBag":
			{
				this.mQueryBag = ((IQueryBag) (value) );
				return value;
			}
			
			
			case "mResults":
			{
				this.mResults = ((Array) (value) );
				return value;
			}
			
			
			case "mHasStarted":
			{
				this.mHasStarted = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mBodyId":
			{
				this.mBodyId = ((Id) (value) );
				return value;
			}
			
			
			case "mTag":
			{
				this.mTag = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mComplete":
			{
				this.mComplete = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mBodyDisconnected":
			{
				this.mBodyDisconnected = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mQmFactory":
			{
				this.mQmFactory = ((IQueryMinderFactory) (value) );
				return value;
			}
			
			
			case "isConstructed":
			{
				this.isConstructed = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mUpdateSignal":
			{
				this.mUpdateSignal = ((BooleanSignal) (value) );
				return value;
			}
			
			
			case "mErrorSignal":
			{
				this.mErrorSignal = ((ObjectSignal) (value) );
				return value;
			}
			
			
			case "mForceIgnoreOnDemandSearch":
			{
				this.mForceIgnoreOnDemandSearch = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric fast path that only handles mNumResponsesProcessed, truncating the double, so 2.9 is
	 * stored as 2. It switches on the name's hashCode and then confirms with equals, and other
	 * names go to the superclass.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1946137899:
			{
				if (field.equals("mNumResponsesProcessed"))
				{
					this.mNumResponsesProcessed = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Property names such as signal, TAG, complete, numQueries and resultCount go through their
	 * getters. Method names return a Closure bound to this instance, and plain fields return their
	 * stored value.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuiesceLevel":
			{
				return this.mQuiesceLevel;
			}
			
			
			case "mCriticalError":
			{
				return this.mCriticalError;
			}
			
			
			case "dispatchAndMaybeCleanup":
			{
				return new Closure(this, "dispatchAndMaybeCleanup");
			}
			
			
			case "mNumResponsesProcessed":
			{
				return this.mNumResponsesProcessed;
			}
			
			
			case "getQueryResult":
			{
				return new Closure(this, "getQueryResult");
			}
			
			
			case "initializeQueryIndexes":
			{
				return new Closure(this, "initializeQueryIndexes");
			}
			
			
			case "resetRequestsAndResponses":
			{
				return new Closure(this, "resetRequestsAndResponses");
			}
			
			
			case "doResponse":
			{
				return new Closure(this, "doResponse");
			}
			
			
			case "isBodyDisconnected":
			{
				return new Closure(this, "isBodyDisconnected");
			}
			
			
			case "validateResponse":
			{
				return new Closure(this, "validateResponse");
			}
			
			
			case "mForceFetchBroadbandOffersViaContentSearch":
			{
				return this.mForceFetchBroadbandOffersViaContentSearch;
			}
			
			
			case "addQuery":
			{
				return new Closure(this, "addQuery");
			}
			
			
			case "errorSignal":
			{
				return this.get_errorSignal();
			}
			
			
			case "onQueryBagUpdated":
			{
				return new Closure(this, "onQueryBagUpdated");
			}
			
			
			case "signal":
			{
				return this.get_signal();
			}
			
			
			case "validateError":
			{
				return new Closure(this, "validateError");
			}
			
			
			case "TESTONLY_construct":
			{
				return new Closure(this, "TESTONLY_construct");
			}
			
			
			case "complete":
			{
				return this.get_complete();
			}
			
			
			case "resultCount":
			{
				return this.get_resultCount();
			}
			
			
			case "mQueryBag":
			{
				return this.mQueryBag;
			}
			
			
			case "mResults":
			{
				return this.mResults;
			}
			
			
			case "destroyQueryBag":
			{
				return new Closure(this, "destroyQueryBag");
			}
			
			
			case "mHasStarted":
			{
				return this.mHasStarted;
			}
			
			
			case "construct":
			{
				return new Closure(this, "construct");
			}
			
			
			case "get_errorSignal":
			{
				return new Closure(this, "get_errorSignal");
			}
			
			
			case "get_TAG":
			{
				return new Closure(this, "get_TAG");
			}
			
			
			case "mBodyId":
			{
				return this.mBodyId;
			}
			
			
			case "addResult":
			{
				return new Closure(this, "addResult");
			}
			
			
			case "TAG":
			{
				return this.get_TAG();
			}
			
			
			case "mTag":
			{
				return this.mTag;
			}
			
			
			case "mComplete":
			{
				return this.mComplete;
			}
			
			
			case "start":
			{
				return new Closure(this, "start");
			}
			
			
			case "hasError":
			{
				return new Closure(this, "hasError");
			}
			
			
			case "get_resultCount":
			{
				return new Closure(this, "get_resultCount");
			}
			
			
			case "onQueryBagError":
			{
				return new Closure(this, "onQueryBagError");
			}
			
			
			case "mBodyDisconnected":
			{
				return this.mBodyDisconnected;
			}
			
			
			case "getResult":
			{
				return new Closure(this, "getResult");
			}
			
			
			case "get_numQueries":
			{
				return new Closure(this, "get_numQueries");
			}
			
			
			case "createBodyId":
			{
				return new Closure(this, "createBodyId");
			}
			
			
			case "refresh":
			{
				return new Closure(this, "refresh");
			}
			
			
			case "setForceIgnoreOnDemandSearch":
			{
				return new Closure(this, "setForceIgnoreOnDemandSearch");
			}
			
			
			case "get_signal":
			{
				return new Closure(this, "get_signal");
			}
			
			
			case "mQmFactory":
			{
				return this.mQmFactory;
			}
			
			
			case "isConstructed":
			{
				return this.isConstructed;
			}
			
			
			case "destroy":
			{
				return new Closure(this, "destroy");
			}
			
			
			case "mUpdateSignal":
			{
				return this.mUpdateSignal;
			}
			
			
			case "setForceFetchBroadbandOfersFromContentSearch":
			{
				return new Closure(this, "setForceFetchBroadbandOfersFromContentSearch");
			}
			
			
			case "mErrorSignal":
			{
				return this.mErrorSignal;
			}
			
			
			case "mForceIgnoreOnDemandSearch":
			{
				return this.mForceIgnoreOnDemandSearch;
			}
			
			
			case "get_complete":
			{
				return new Closure(this, "get_complete");
			}
			
			
			case "doError":
			{
				return new Closure(this, "doError");
			}
			
			
			case "doStart":
			{
				return new Closure(this, "doStart");
			}
			
			
			case "getQuery":
			{
				return new Closure(this, "getQuery");
			}
			
			
			case "numQueries":
			{
				return this.get_numQueries();
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric reads for the processed count and the numQueries and resultCount properties. As in
	 * the setter, a hashCode match must also pass equals, or the call falls through to the
	 * superclass.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1946137899:
			{
				if (field.equals("mNumResponsesProcessed"))
				{
					return ((double) (this.mNumResponsesProcessed) );
				}
				
				break;
			}
			
			
			case 2147082496:
			{
				if (field.equals("numQueries"))
				{
					return ((double) (this.get_numQueries()) );
				}
				
				break;
			}
			
			
			case -563076366:
			{
				if (field.equals("resultCount"))
				{
					return ((double) (this.get_resultCount()) );
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Adds the stored fields first, then the property names, and then lets the superclass append
	 * its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mTag");
		baseArr.push("mForceFetchBroadbandOffersViaContentSearch");
		baseArr.push("mForceIgnoreOnDemandSearch");
		baseArr.push("isConstructed");
		baseArr.push("mBodyId");
		baseArr.push("mQuiesceLevel");
		baseArr.push("mBodyDisconnected");
		baseArr.push("mCriticalError");
		baseArr.push("mQmFactory");
		baseArr.push("mNumResponsesProcessed");
		baseArr.push("mQueryBag");
		baseArr.push("mHasStarted");
		baseArr.push("mComplete");
		baseArr.push("mResults");
		baseArr.push("mErrorSignal");
		baseArr.push("mUpdateSignal");
		baseArr.push("TAG");
		baseArr.push("complete");
		baseArr.push("numQueries");
		baseArr.push("resultCount");
		baseArr.push("errorSignal");
		baseArr.push("signal");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name, converting each argument from the dynamic array. Methods without a
	 * result break out of the switch and return null, and unknown names go to the superclass.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "dispatchAndMaybeCleanup":
			{
				this.dispatchAndMaybeCleanup(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "getQueryResult":
			{
				return this.getQueryResult(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "initializeQueryIndexes":
			{
				this.initializeQueryIndexes();
				break;
			}
			
			
			case "resetRequestsAndResponses":
			{
				this.resetRequestsAndResponses();
				break;
			}
			
			
			case "doResponse":
			{
				return this.doResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "isBodyDisconnected":
			{
				return this.isBodyDisconnected();
			}
			
			
			case "validateResponse":
			{
				return this.validateResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "addQuery":
			{
				return this.addQuery(((ITrioObject) (dynargs.__get(0)) ), ((IQueryHeaders) (dynargs.__get(1)) ), ((QueryProperties) (dynargs.__get(2)) ));
			}
			
			
			case "onQueryBagUpdated":
			{
				this.onQueryBagUpdated(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				break;
			}
			
			
			case "validateError":
			{
				return this.validateError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "TESTONLY_construct":
			{
				this.TESTONLY_construct();
				break;
			}
			
			
			case "destroyQueryBag":
			{
				this.destroyQueryBag();
				break;
			}
			
			
			case "construct":
			{
				this.construct();
				break;
			}
			
			
			case "get_errorSignal":
			{
				return this.get_errorSignal();
			}
			
			
			case "get_TAG":
			{
				return this.get_TAG();
			}
			
			
			case "addResult":
			{
				this.addResult(((ITrioObject) (dynargs.__get(0)) ), dynargs.__get(1));
				break;
			}
			
			
			case "start":
			{
				this.start(((Function) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "hasError":
			{
				return this.hasError();
			}
			
			
			case "get_resultCount":
			{
				return this.get_resultCount();
			}
			
			
			case "onQueryBagError":
			{
				this.onQueryBagError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				break;
			}
			
			
			case "getResult":
			{
				return this.getResult(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "get_numQueries":
			{
				return this.get_numQueries();
			}
			
			
			case "createBodyId":
			{
				return this.createBodyId();
			}
			
			
			case "refresh":
			{
				this.refresh(((Function) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "setForceIgnoreOnDemandSearch":
			{
				this.setForceIgnoreOnDemandSearch(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "get_signal":
			{
				return this.get_signal();
			}
			
			
			case "destroy":
			{
				this.destroy();
				break;
			}
			
			
			case "setForceFetchBroadbandOfersFromContentSearch":
			{
				this.setForceFetchBroadbandOfersFromContentSearch(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "get_complete":
			{
				return this.get_complete();
			}
			
			
			case "doError":
			{
				return this.doError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "doStart":
			{
				return this.doStart();
			}
			
			
			case "getQuery":
			{
				return this.getQuery(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	public QuiesceActivityLevel mQuiesceLevel;

	/**
	 * Holds the first error from validateResponse or validateError; once it is non-null, neither
	 * is called again.
	 */
	public IActionsError mCriticalError;

	/**
	 * Read through get_resultCount and compared with the bag's length to decide completion.
	 */
	public int mNumResponsesProcessed;

	public IQueryMinderFactory mQmFactory;

	public BooleanSignal mUpdateSignal;

	/**
	 * Indexed by result id in getResult; null until assigned.
	 */
	public Array<ITrioObject> mResults;

	/**
	 * Lazily filled by get_TAG with the simple name of the runtime class.
	 */
	public String mTag;

	public boolean mHasStarted;

	public ObjectSignal<IActionsError> mErrorSignal;

	/**
	 * Set by construct from createBodyId.
	 */
	public Id mBodyId;

	/**
	 * Null until assigned; every accessor in this class checks for null and falls back to -1 or
	 * null.
	 */
	public IQueryBag mQueryBag;

	public boolean mForceFetchBroadbandOffersViaContentSearch;

	public boolean mForceIgnoreOnDemandSearch;

	public boolean isConstructed;

	public boolean mBodyDisconnected;

	public boolean mComplete;

	public static Object __meta__;

	public static String DEBUG_ENV_NAME = "BaseContentSequencer";

	public static String LOG_MODULE_NAME = "BaseContentSequencer";
	static
	{
		// Runtime metadata that marks get_TAG as final.
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{new DynamicObject(new String[]{"get_TAG"}, new Object[]{new DynamicObject(new String[]{"final"}, new Object[]{null}, new String[]{}, new double[]{})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{});
	}
}
