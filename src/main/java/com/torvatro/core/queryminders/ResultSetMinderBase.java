/*
 * Tracks what is known about a result set whose size may not be known yet. mNumResults holds the
 * size or -1; mHighestKnownIndex, mLowestKnownIndex and mKnownCount describe the cached rows, and
 * mLowestKnownBadIndex marks the first index past the end. Work starts with start, which runs
 * resolveNumResults once. After that, fetchItems serves ranges either from the cache or through
 * PendingFetch objects kept in mPendingFetches until fetchReady or fetchError drops them.
 * mIsDestroyed, set by destroy, stops fetches that complete later from touching the cache or
 * signals. Row moves act on the cache directly and are reported on the row-moved signal.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Common part of the result set minders: the item cache, the four signals, the counts and the
 * fetches. fetchItems runs a PendingFetch whose request is a copy of mRequest that
 * mutateRequest fitted to the range (by default its "offset" and "count" fields); what comes back
 * goes through examineFetchResults and the fetch delegate into the cache, and the items are
 * reported on itemsReadySignal as (offset, count, items, queries). Cached items are answered
 * without a request.
 */
public class ResultSetMinderBase extends HxObject implements com.torvatro.core.queryminders.IResultSetMinder, com.torvatro.core.queryminders.IPendingFetchCaller
{
	/**
	 * Leaves every field at its default, null or 0 or false, so no signal or cache exists yet;
	 * __hx_createEmpty uses this form.
	 */
	public ResultSetMinderBase(EmptyObject empty)
	{
	}
	
	
	public ResultSetMinderBase(ITrioObject request, IQueryHeaders headers, java.lang.String name, QueryProperties properties, com.torvatro.core.queryminders.IMutateFetchDelegate mutateFetchDelegate)
	{
		com.torvatro.core.queryminders.ResultSetMinderBase.__hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(this, request, headers, name, properties, mutateFetchDelegate);
	}
	
	
	/**
	 * A null name becomes "ResultSetMinder". The count and both known-index fields start at -1 for
	 * "nothing known yet", while the bad index and the known count start at 0.
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(com.torvatro.core.queryminders.ResultSetMinderBase minder, ITrioObject request, IQueryHeaders headers, java.lang.String name, QueryProperties properties, com.torvatro.core.queryminders.IMutateFetchDelegate mutateFetchDelegate)
	{
		minder.mRequest = request;
		minder.mQueryHeaders = headers;
		minder.mName = ( name == null ) ? ( "ResultSetMinder" ) : ( name );
		minder.mQueryProperties = properties;
		minder.mMutateFetchDelegate = mutateFetchDelegate;
		minder.mItemCache = new com.torvatro.core.querypatterns.OrderableDataCache();
		minder.mQueryReadySignal = new com.torvatro.core.queryminders.QueryReadySignal();
		minder.mSetChangedSignal = new com.torvatro.core.pf.signals.Signal("setChanged", null);
		minder.mItemsReadySignal = new com.torvatro.core.queryminders.ResultSetFetchSignal();
		minder.mErrorSignal = new com.torvatro.core.queryminders.ResultSetErrorSignal();
		minder.mRowWasMovedSignal = new com.torvatro.core.queryminders.RowMovedSignal();
		minder.mPendingFetches = new Array<com.torvatro.core.queryminders.PendingFetch>();
		minder.mNumResults = -1;
		minder.mHighestKnownIndex = -1;
		minder.mLowestKnownIndex = -1;
		minder.mLowestKnownBadIndex = 0;
		minder.mKnownCount = 0;
		minder.mIsStarted = false;
		minder.mIsDestroyed = false;
	}
	
	
	public  ITrioObject mRequest;
	
	public  IQueryHeaders mQueryHeaders;
	
	public  java.lang.String mName;
	
	public  QueryProperties mQueryProperties;
	
	public  com.torvatro.core.queryminders.IMutateFetchDelegate mMutateFetchDelegate;
	
	public  com.torvatro.core.querypatterns.OrderableDataCache mItemCache;
	
	public  com.torvatro.core.queryminders.QueryReadySignal mQueryReadySignal;
	
	public  com.torvatro.core.pf.signals.Signal mSetChangedSignal;
	
	public  com.torvatro.core.queryminders.ResultSetFetchSignal mItemsReadySignal;
	
	public  com.torvatro.core.queryminders.ResultSetErrorSignal mErrorSignal;
	
	public  com.torvatro.core.queryminders.RowMovedSignal mRowWasMovedSignal;
	
	/**
	 * Fetches that have started and not yet completed; cancelWorkInProgress cancels them all, and
	 * fetchReady or fetchError removes each one as it completes.
	 */
	public  Array<com.torvatro.core.queryminders.PendingFetch> mPendingFetches;
	
	/**
	 * -1 while the number of results is not known.
	 */
	public  int mNumResults;
	
	/**
	 * Largest index saveItem has stored, or -1 if none; set_numResults pulls it below a smaller
	 * new count.
	 */
	public  int mHighestKnownIndex;
	
	/**
	 * Smallest index saveItem has stored, or -1 if none.
	 */
	public  int mLowestKnownIndex;
	
	/**
	 * First index past the end: equals mNumResults once the count is set to a non-negative value,
	 * and 0 otherwise.
	 */
	public  int mLowestKnownBadIndex;
	
	/**
	 * Counts distinct indices filled through saveItem; saving over an index that already holds an
	 * item leaves it unchanged.
	 */
	public  int mKnownCount;
	
	public  boolean mIsStarted;
	
	public  boolean mIsDestroyed;
	
	public   com.torvatro.core.pf.signals.ISignal get_queryReadySignal()
	{
		return this.mQueryReadySignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_setChangedSignal()
	{
		return this.mSetChangedSignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_itemsReadySignal()
	{
		return this.mItemsReadySignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_errorSignal()
	{
		return this.mErrorSignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_rowWasMovedSignal()
	{
		return this.mRowWasMovedSignal;
	}
	
	
	/**
	 * -1 while the count is not known.
	 */
	public   int get_numResults()
	{
		return this.mNumResults;
	}
	
	
	/**
	 * Setting the same value again does nothing. Example: highest known index 9 and value 5 give
	 * highest 4 and bad index 5. The value passed in is always returned, whether or not it changed
	 * anything.
	 */
	public   int set_numResults(int value)
	{
		if (value != this.mNumResults)
		{
			this.mNumResults = value;
			if (this.mHighestKnownIndex >= value)
			{
				this.mHighestKnownIndex = value - 1;
			}
			
			// A negative count means the size is unknown, so the bad index falls back to 0.
			this.mLowestKnownBadIndex = ( value < 0 ) ? ( 0 ) : ( value );
		}
		
		return value;
	}
	
	
	public   int get_highestKnownIndex()
	{
		return this.mHighestKnownIndex;
	}
	
	
	public   int get_lowestKnownBadIndex()
	{
		return this.mLowestKnownBadIndex;
	}
	
	
	public   int get_lowestKnownIndex()
	{
		return this.mLowestKnownIndex;
	}
	
	
	public   int get_knownCount()
	{
		return this.mKnownCount;
	}
	
	
	/**
	 * The base minder has no count of its own: it reports itself ready with what it knows.
	 */
	public   void start()
	{
		// A repeated call returns here, so resolveNumResults runs at most once through start.
		if (this.mIsStarted)
		{
			return ;
		}
		
		this.mIsStarted = true;
		this.resolveNumResults();
	}
	
	
	/**
	 * Dispatches query-ready with null and set-changed straight away, with no request sent.
	 */
	public   void resolveNumResults()
	{
		this.mQueryReadySignal.dispatch(null);
		this.mSetChangedSignal.dispatch();
	}
	
	
	public   java.lang.Object getItem(int index)
	{
		return this.mItemCache.getItem(index);
	}
	
	
	/**
	 * itemCount 0 means up to the end of the known results.
	 */
	public   void fetchItems(int startIndex, int itemCount, QuiesceActivityLevel fetchFrequency)
	{
		// Once destroyed, a call does nothing and no signal fires.
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		int count = itemCount;
		// Clamping applies only when the count is known. Example: with 50 results, (40, 0) and
		// (40, 20) both become (40, 10), and (60, 5) gives -10 and is dropped below. With an
		// unknown count, itemCount 0 stays 0 and the call does nothing.
		if (this.mNumResults >= 0)
		{
			if (count <= 0 || ( startIndex + count ) > this.mNumResults)
			{
				count = this.mNumResults - startIndex;
			}
			
		}
		
		if (startIndex < 0 || count <= 0)
		{
			return ;
		}
		
		// The fetch is created before any cache check so that its item slots can be prefilled and
		// inspected.
		com.torvatro.core.queryminders.PendingFetch fetch = new com.torvatro.core.queryminders.PendingFetch(this, startIndex, count, this.mQueryHeaders, this.mQueryProperties, fetchFrequency, this.mName);
		this.prefillFetch(fetch);
		Array<ITrioObject> items = fetch.get_items();
		boolean allCached = true;
		{
			int i = 0;
			while (i < items.length)
			{
				if (items.__get(i) == null)
				{
					allCached = false;
					break;
				}
				
				i++;
			}
			
		}
		
		if (allCached)
		{
			this.mItemsReadySignal.dispatch(startIndex, items.length, items, null);
			return ;
		}
		
		// Added to the pending list before it starts, so cancelWorkInProgress can reach it and the
		// remove in fetchReady or fetchError finds it.
		this.mPendingFetches.push(fetch);
		fetch.start();
	}
	
	
	/**
	 * Fills the fetch's slots from the item cache.
	 */
	public   void prefillFetch(com.torvatro.core.queryminders.PendingFetch fetch)
	{
		// Slot i gets the cache item at offset + i, or null where the cache has none; the slot
		// count is the fetch's item array length.
		Array<ITrioObject> items = fetch.get_items();
		int i = 0;
		while (i < items.length)
		{
			items.__set(i, this.mItemCache.getItem(( fetch.get_offset() + i )));
			i++;
		}
		
	}
	
	
	/**
	 * Returns null when there is no template request or mutateRequest refuses the range.
	 */
	public   ITrioObject buildRequest(int start, int count)
	{
		if (this.mRequest == null)
		{
			return null;
		}
		
		// Works on a clone, so the template keeps its own fields and each range gets its own copy.
		ITrioObject request = this.mRequest.clone();
		if (!this.mutateRequest(request, start, count))
		{
			return null;
		}
		
		return request;
	}
	
	
	/**
	 * Fits the request to the range; false keeps it from being sent.
	 */
	public   boolean mutateRequest(ITrioObject request, int offset, int count)
	{
		// Writes the range onto the request by field name; for the range 40 to 49 that means
		// offset 40 and count 10.
		haxe.lang.Runtime.setField(request, "offset", offset);
		haxe.lang.Runtime.setField(request, "count", count);
		return true;
	}
	
	
	/**
	 * Looks at a completed fetch before its items are cached; the base minder leaves it as is.
	 */
	public   void examineFetchResults(com.torvatro.core.queryminders.PendingFetch fetch)
	{
	}
	
	
	public   void fetchReady(com.torvatro.core.queryminders.PendingFetch pf)
	{
		// Removed before the destroyed check, so a late fetch still leaves the pending list.
		this.mPendingFetches.remove(pf);
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		// The examine step and then the mutate delegate run before anything is cached, so both can
		// change the items that get saved and reported.
		this.examineFetchResults(pf);
		if (this.mMutateFetchDelegate != null)
		{
			this.mMutateFetchDelegate.mutateFetch(pf);
		}
		
		Array<ITrioObject> items = pf.get_items();
		int i = 0;
		while (i < items.length)
		{
			// Null items are skipped and stay uncached; items that came from the cache during
			// prefill are saved again, and that does not raise mKnownCount.
			ITrioObject item = items.__get(i);
			if (item != null)
			{
				this.saveItem(( pf.get_offset() + i ), item);
			}
			
			i++;
		}
		
		// The queries argument is a single-element list holding the fetch's query, or null when
		// the fetch has none.
		Array<java.lang.Object> queries = ( pf.get_query() == null ) ? ( null ) : ( new Array<java.lang.Object>(new java.lang.Object[]{pf.get_query()}) );
		this.mItemsReadySignal.dispatch(pf.get_offset(), items.length, items, queries);
	}
	
	
	/**
	 * Example on an empty cache: saving at 5 gives known count 1 and highest and lowest 5; saving
	 * at 2 next gives count 2 and lowest 2; saving at 5 again leaves the count at 2.
	 */
	public   void saveItem(int index, ITrioObject item)
	{
		if (this.mItemCache.getItem(index) == null)
		{
			this.mKnownCount++;
		}
		
		this.mItemCache.saveItem(index, item);
		if (index > this.mHighestKnownIndex)
		{
			this.mHighestKnownIndex = index;
		}
		
		if (this.mLowestKnownIndex < 0 || index < this.mLowestKnownIndex)
		{
			this.mLowestKnownIndex = index;
		}
		
	}
	
	
	/**
	 * The error argument is the response only when that response is a TrioError; any other
	 * response, or a null query pattern, gives null. The failure type is always FETCH.
	 */
	public   void fetchError(com.torvatro.core.queryminders.PendingFetch pf, IQueryPattern qp)
	{
		this.mPendingFetches.remove(pf);
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		com.torvatro.core.trio.ITrioObject response = ( qp == null ) ? ( null ) : ( qp.get_response() );
		com.torvatro.core.trio.TrioError error = ( response instanceof com.torvatro.core.trio.TrioError ) ? ( ((com.torvatro.core.trio.TrioError) (response) ) ) : ( null );
		this.mErrorSignal.dispatch(pf.get_offset(), pf.get_count(), error, qp, com.torvatro.core.queryminders.QueryMinderFailureType.FETCH);
	}
	
	
	/**
	 * This class takes no action when a query becomes ready.
	 */
	public   void queryReady(IQueryPattern query)
	{
	}
	
	
	public   void cancelWorkInProgress()
	{
		// Takes the list off the field before cancelling, so any remove that runs while a fetch is
		// cancelled acts on the new empty list, not on the array being walked.
		Array<com.torvatro.core.queryminders.PendingFetch> fetches = this.mPendingFetches;
		this.mPendingFetches = new Array<com.torvatro.core.queryminders.PendingFetch>();
		int i = 0;
		while (i < fetches.length)
		{
			fetches.__get(i).cancel();
			i++;
		}
		
	}
	
	
	public   void destroy()
	{
		// Cancels first, then raises the flag so later fetch callbacks return early; the counts
		// and indices keep their values after the cache is flushed.
		this.cancelWorkInProgress();
		this.mIsDestroyed = true;
		this.mQueryReadySignal.shutdown();
		this.mSetChangedSignal.shutdown();
		this.mItemsReadySignal.shutdown();
		this.mErrorSignal.shutdown();
		this.mRowWasMovedSignal.shutdown();
		this.mItemCache.flush();
	}
	
	
	/**
	 * Calls callback with each cached item, in index order.
	 */
	public   void iterate(Function callback)
	{
		int i = 0;
		// With an unknown count it walks 0 up to the highest known index; for example, highest 7
		// checks 0 to 7. Empty indices are skipped.
		int count = ( this.get_numResults() < 0 ) ? ( this.mHighestKnownIndex + 1 ) : ( this.get_numResults() );
		while (i < count)
		{
			java.lang.Object item = this.getItem(i);
			if (item != null)
			{
				callback.__hx_invoke1_o(0.0, item);
			}
			
			i++;
		}
		
	}
	
	
	/**
	 * Returns row unchanged when either index lies outside 0 to count-1 or both are equal. An
	 * unknown count gives last = -2, so every move is refused. On success the cache moves first,
	 * then onRowMoved runs, then the signal reports the item now at destRow.
	 */
	public   int moveToNewLocation(int row, int destRow)
	{
		int last = this.get_numResults() - 1;
		if (row < 0 || row > last || destRow < 0 || destRow > last || row == destRow)
		{
			return row;
		}
		
		this.mItemCache.moveToNewLocation(row, destRow);
		this.onRowMoved(row, destRow);
		this.mRowWasMovedSignal.dispatch(row, destRow, new Array<ITrioObject>(new ITrioObject[]{this.mItemCache.getItem(destRow)}));
		return destRow;
	}
	
	
	/**
	 * Called after a row moved in the cache, for subclasses that keep more per row.
	 */
	public   void onRowMoved(int row, int destRow)
	{
	}
	
	
	public   int moveToBeginning(int row)
	{
		return this.moveToNewLocation(row, 0);
	}
	
	
	/**
	 * Moves to index count-1; example: with 5 results, moveToEnd(1) moves row 1 to 4 and returns
	 * 4.
	 */
	public   int moveToEnd(int row)
	{
		return this.moveToNewLocation(row, ( this.get_numResults() - 1 ));
	}
	
	
	public   int swapWithRowAbove(int row)
	{
		// For row 0 the target is -1, so nothing moves and 0 is returned; swapWithRowBelow on the
		// last row is refused the same way.
		return this.moveToNewLocation(row, ( row - 1 ));
	}
	
	
	public   int swapWithRowBelow(int row)
	{
		return this.moveToNewLocation(row, ( row + 1 ));
	}
	
	
	/**
	 * Reads a field or method by name; "numResults" goes through its getter, method names give a
	 * Closure bound to this minder, and any other name is passed to the superclass.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRequest":
				return this.mRequest;
			case "mQueryHeaders":
				return this.mQueryHeaders;
			case "mName":
				return this.mName;
			case "mQueryProperties":
				return this.mQueryProperties;
			case "mItemCache":
				return this.mItemCache;
			case "mQueryReadySignal":
				return this.mQueryReadySignal;
			case "mSetChangedSignal":
				return this.mSetChangedSignal;
			case "mItemsReadySignal":
				return this.mItemsReadySignal;
			case "mErrorSignal":
				return this.mErrorSignal;
			case "mNumResults":
				return this.mNumResults;
			case "mIsStarted":
				return this.mIsStarted;
			case "numResults":
				return this.get_numResults();
			case "get_queryReadySignal":
			case "get_setChangedSignal":
			case "get_itemsReadySignal":
			case "get_errorSignal":
			case "get_rowWasMovedSignal":
			case "get_numResults":
			case "set_numResults":
			case "get_highestKnownIndex":
			case "get_lowestKnownBadIndex":
			case "get_lowestKnownIndex":
			case "get_knownCount":
			case "start":
			case "resolveNumResults":
			case "getItem":
			case "fetchItems":
			case "prefillFetch":
			case "buildRequest":
			case "mutateRequest":
			case "examineFetchResults":
			case "fetchReady":
			case "fetchError":
			case "queryReady":
			case "cancelWorkInProgress":
			case "destroy":
			case "iterate":
			case "moveToNewLocation":
			case "moveToBeginning":
			case "moveToEnd":
			case "swapWithRowAbove":
			case "swapWithRowBelow":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Calls a method by name with loosely typed arguments, converting integers with Runtime.toInt;
	 * void methods return null.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_queryReadySignal":
				return this.get_queryReadySignal();
			case "get_setChangedSignal":
				return this.get_setChangedSignal();
			case "get_itemsReadySignal":
				return this.get_itemsReadySignal();
			case "get_errorSignal":
				return this.get_errorSignal();
			case "get_rowWasMovedSignal":
				return this.get_rowWasMovedSignal();
			case "get_numResults":
				return this.get_numResults();
			case "set_numResults":
				return this.set_numResults(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "get_highestKnownIndex":
				return this.get_highestKnownIndex();
			case "get_lowestKnownBadIndex":
				return this.get_lowestKnownBadIndex();
			case "get_lowestKnownIndex":
				return this.get_lowestKnownIndex();
			case "get_knownCount":
				return this.get_knownCount();
			case "start":
				this.start();
				return null;
			case "resolveNumResults":
				this.resolveNumResults();
				return null;
			case "getItem":
				return this.getItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "fetchItems":
				this.fetchItems(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((QuiesceActivityLevel) (dynargs.__get(2)) ));
				return null;
			case "prefillFetch":
				this.prefillFetch(((com.torvatro.core.queryminders.PendingFetch) (dynargs.__get(0)) ));
				return null;
			case "buildRequest":
				return this.buildRequest(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "mutateRequest":
				return this.mutateRequest(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)));
			case "examineFetchResults":
				this.examineFetchResults(((com.torvatro.core.queryminders.PendingFetch) (dynargs.__get(0)) ));
				return null;
			case "fetchReady":
				this.fetchReady(((com.torvatro.core.queryminders.PendingFetch) (dynargs.__get(0)) ));
				return null;
			case "fetchError":
				this.fetchError(((com.torvatro.core.queryminders.PendingFetch) (dynargs.__get(0)) ), ((IQueryPattern) (dynargs.__get(1)) ));
				return null;
			case "queryReady":
				this.queryReady(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "cancelWorkInProgress":
				this.cancelWorkInProgress();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "iterate":
				this.iterate(((Function) (dynargs.__get(0)) ));
				return null;
			case "moveToNewLocation":
				return this.moveToNewLocation(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "moveToBeginning":
				return this.moveToBeginning(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "moveToEnd":
				return this.moveToEnd(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "swapWithRowAbove":
				return this.swapWithRowAbove(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "swapWithRowBelow":
				return this.swapWithRowBelow(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Adds this class's field names, then lets the superclass append its own.
	 */
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mIsStarted");
		baseArr.push("mNumResults");
		baseArr.push("mErrorSignal");
		baseArr.push("mItemsReadySignal");
		baseArr.push("mSetChangedSignal");
		baseArr.push("mQueryReadySignal");
		baseArr.push("mItemCache");
		baseArr.push("mQueryProperties");
		baseArr.push("mName");
		baseArr.push("mQueryHeaders");
		baseArr.push("mRequest");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.ResultSetMinderBase(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Positions 0 to 4 are request, headers, name, properties and fetch delegate, in constructor
	 * order.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.queryminders.ResultSetMinderBase(((ITrioObject) (arr.__get(0)) ), ((IQueryHeaders) (arr.__get(1)) ), haxe.lang.Runtime.toString(arr.__get(2)), ((QueryProperties) (arr.__get(3)) ), ((com.torvatro.core.queryminders.IMutateFetchDelegate) (arr.__get(4)) ));
	}
	
	
}
