/*
 * Extends ResultSetMinderBase with two ways of learning the list length. When the count delegate
 * builds a count request, resolveNumResults sends it as a question-answer query, and the response
 * handler sets numResults, marks the end as known and fires the ready and changed signals. Without
 * a count delegate, fetchReady checks each page, and a page shorter than the count asked for fixes
 * numResults at that page's end. Once mEndReached is set, fetchItems skips requests that start at
 * or past the end. destroy tears down the count query before the base cleanup.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Fetches a search page by page through its offset and count. With a count delegate, start()
 * first asks the count query that the delegate builds and reads the number of results from its
 * answer; without one the number stays unknown (the list model counts its default) until a page
 * comes back short, which marks the end of the list. Before a page goes out, the request delegate
 * may change the request.
 */
public class CountOffsetMinder extends com.torvatro.core.queryminders.ResultSetMinderBase implements com.torvatro.core.queryminders.ICountOffsetMinder
{
	public CountOffsetMinder(EmptyObject empty)
	{
		// Passing EmptyObject to super skips the base constructor body; the fields are set by the
		// static constructor method below.
		super(EmptyObject.EMPTY);
	}
	
	
	public CountOffsetMinder(ITrioObject request, IQueryHeaders headers, com.torvatro.core.queryminders.ICountQueryDelegate countDelegate, java.lang.String name, QueryProperties properties, com.torvatro.core.queryminders.IMutateRequestDelegate mutateRequestDelegate, com.torvatro.core.queryminders.IMutateFetchDelegate mutateFetchDelegate)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.core.queryminders.CountOffsetMinder.__hx_ctor_com_torvatro_core_queryminders_CountOffsetMinder(this, request, headers, countDelegate, name, properties, mutateRequestDelegate, mutateFetchDelegate);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_queryminders_CountOffsetMinder(com.torvatro.core.queryminders.CountOffsetMinder minder, ITrioObject request, IQueryHeaders headers, com.torvatro.core.queryminders.ICountQueryDelegate countDelegate, java.lang.String name, QueryProperties properties, com.torvatro.core.queryminders.IMutateRequestDelegate mutateRequestDelegate, com.torvatro.core.queryminders.IMutateFetchDelegate mutateFetchDelegate)
	{
		// Base fields are set first, then this class's own. Both end flags start false, so no end
		// is assumed before a count or a short page arrives.
		com.torvatro.core.queryminders.ResultSetMinderBase.__hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(minder, request, headers, name, properties, mutateFetchDelegate);
		minder.mCountDelegate = countDelegate;
		minder.mMutateRequestDelegate = mutateRequestDelegate;
		minder.mEndReached = false;
		minder.mFetchedPastEnd = false;
	}
	
	
	public  com.torvatro.core.queryminders.ICountQueryDelegate mCountDelegate;
	
	public  com.torvatro.core.queryminders.IMutateRequestDelegate mMutateRequestDelegate;
	
	public  com.torvatro.core.querypatterns.IQueryQuestionAnswer mCountQuery;
	
	public  boolean mEndReached;
	
	public  boolean mFetchedPastEnd;
	
	public   boolean get_endReached()
	{
		return this.mEndReached;
	}
	
	
	public   boolean get_fetchedPastEnd()
	{
		return this.mFetchedPastEnd;
	}
	
	
	@Override public   void resolveNumResults()
	{
		// No count query is made when the delegate or the request is missing, or when the delegate
		// returns null; each of these cases falls back to the base class.
		ITrioObject countRequest = ( this.mCountDelegate == null || this.mRequest == null ) ? ( null ) : ( this.mCountDelegate.createCountQuery(this.mRequest) );
		if (countRequest == null)
		{
			super.resolveNumResults();
			return ;
		}
		
		// A repeated call destroys the earlier count query, so at most one is held at a time.
		if (this.mCountQuery != null)
		{
			this.mCountQuery.destroy();
		}
		
		this.mCountQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(countRequest, this.mName, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.FOREGROUND, this.mQueryProperties);
		// The closures route the answers by method name to onCountResponse and onCountError,
		// registered with this minder as owner.
		this.mCountQuery.get_responseSignal().add(new Closure(this, "onCountResponse"), this);
		this.mCountQuery.get_errorSignal().add(new Closure(this, "onCountError"), this);
		this.mCountQuery.start(this.mQueryHeaders, this.mQueryProperties);
	}
	
	
	public   void onCountResponse()
	{
		// A response arriving after destroy is dropped.
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		// The delegate turns the answer into a number. Setting mEndReached then marks the length
		// as known, which fetchItems relies on.
		this.set_numResults(this.mCountDelegate.interpretCountResponse(this.mCountQuery.get_response()));
		this.mEndReached = true;
		// The ready signal carries the count query. The changed signal fires after numResults is
		// already updated.
		this.mQueryReadySignal.dispatch(this.mCountQuery);
		this.mSetChangedSignal.dispatch();
	}
	
	
	public   void onCountError()
	{
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		ITrioObject response = this.mCountQuery.get_response();
		// Only a TrioError response is passed on as the error; any other response gives null.
		// COUNT_QUERY marks this as a failure of the count rather than of a page fetch.
		com.torvatro.core.trio.TrioError error = ( response instanceof com.torvatro.core.trio.TrioError ) ? ( ((com.torvatro.core.trio.TrioError) (response) ) ) : ( null );
		this.mErrorSignal.dispatch(0, 0, error, this.mCountQuery, com.torvatro.core.queryminders.QueryMinderFailureType.COUNT_QUERY);
	}
	
	
	/**
	 * A fetch from past the known end of the list asks nothing and is noted in fetchedPastEnd.
	 */
	@Override public   void fetchItems(int startIndex, int itemCount, com.torvatro.core.pf.quiesce.QuiesceActivityLevel fetchFrequency)
	{
		// With 50 known results, fetchItems(50, 25, ...) or any later start returns at once, while
		// fetchItems(40, 25, ...) still goes to the base.
		if (this.mEndReached && startIndex >= this.get_numResults())
		{
			this.mFetchedPastEnd = true;
			return ;
		}
		
		super.fetchItems(startIndex, itemCount, fetchFrequency);
	}
	
	
	@Override public   boolean mutateRequest(ITrioObject request, int offset, int count)
	{
		// The base edit runs first, so the delegate sees the request as the base left it and may
		// change it further.
		super.mutateRequest(request, offset, count);
		if (this.mMutateRequestDelegate != null)
		{
			this.mMutateRequestDelegate.mutateRequest(request, offset, count);
		}
		
		// The result is true whatever the base or the delegate did.
		return true;
	}
	
	
	/**
	 * Without a count query, the short page tells how long the list is.
	 */
	@Override public   void fetchReady(com.torvatro.core.queryminders.PendingFetch pf)
	{
		// This branch is taken only without a count delegate, and only while the end is unknown or
		// this page ends before the known end. A page that reaches the known end goes straight to
		// the base.
		if (!this.mIsDestroyed && this.mCountDelegate == null && (!this.mEndReached || pf.get_offset() + pf.get_items().length < this.get_numResults()))
		{
			int end = pf.get_offset() + pf.get_items().length;
			boolean changed = false;
			// A short page marks the end. Asked for 25 at offset 100 and given 10, numResults
			// becomes 110. An empty page means the fetch started past the end.
			if (pf.get_items().length < pf.get_count())
			{
				this.mEndReached = true;
				if (pf.get_items().length == 0)
				{
					this.mFetchedPastEnd = true;
				}
				
				this.set_numResults(end);
				changed = true;
			}
			
			// numResults is set before the base handles the page, and the changed signal fires
			// only after the base is done.
			super.fetchReady(pf);
			if (changed)
			{
				this.mSetChangedSignal.dispatch();
			}
			
			return ;
		}
		
		super.fetchReady(pf);
	}
	
	
	@Override public   void destroy()
	{
		// The count query belongs to this minder and is destroyed and cleared before the base
		// cleanup runs.
		if (this.mCountQuery != null)
		{
			this.mCountQuery.destroy();
			this.mCountQuery = null;
		}
		
		super.destroy();
	}
	
	
	/**
	 * Exposes the fields and the endReached and fetchedPastEnd properties by name. The count
	 * handlers can be fetched as closures, and __hx_invokeField below runs them by name.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCountDelegate":
				return this.mCountDelegate;
			case "mMutateRequestDelegate":
				return this.mMutateRequestDelegate;
			case "mCountQuery":
				return this.mCountQuery;
			case "mEndReached":
				return this.mEndReached;
			case "mFetchedPastEnd":
				return this.mFetchedPastEnd;
			case "endReached":
				return this.get_endReached();
			case "fetchedPastEnd":
				return this.get_fetchedPastEnd();
			case "get_endReached":
			case "get_fetchedPastEnd":
			case "onCountResponse":
			case "onCountError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_endReached":
				return this.get_endReached();
			case "get_fetchedPastEnd":
				return this.get_fetchedPastEnd();
			case "onCountResponse":
				this.onCountResponse();
				return null;
			case "onCountError":
				this.onCountError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mFetchedPastEnd");
		baseArr.push("mEndReached");
		baseArr.push("mCountQuery");
		baseArr.push("mMutateRequestDelegate");
		baseArr.push("mCountDelegate");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.CountOffsetMinder(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.queryminders.CountOffsetMinder(((ITrioObject) (arr.__get(0)) ), ((IQueryHeaders) (arr.__get(1)) ), ((com.torvatro.core.queryminders.ICountQueryDelegate) (arr.__get(2)) ), haxe.lang.Runtime.toString(arr.__get(3)), ((QueryProperties) (arr.__get(4)) ), ((com.torvatro.core.queryminders.IMutateRequestDelegate) (arr.__get(5)) ), ((com.torvatro.core.queryminders.IMutateFetchDelegate) (arr.__get(6)) ));
	}
	
	
}
