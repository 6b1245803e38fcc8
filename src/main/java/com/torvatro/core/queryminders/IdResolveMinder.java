/*
 * Keeps a list of item ids from an id query and fetches items for index ranges by those ids. The
 * constructor and refreshQuery build an id query from the current request. When that query
 * answers, the ids replace the list, the old list is kept for remapping, the cache and known range
 * are reset, and the count and signals are published. Range fetches go through the base class:
 * buildRequest picks the real ids of the range, and fetchReady lines the answered items up with
 * their slots. The token methods map an id to its index in the current list.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.ds.Long;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * Gets the ids of a search first, then the items by id. The id query is a copy of the initial
 * request asking for the expected format (an id sequence); its answer gives the id list, and so
 * the number of results. A fetch sends a copy of the items request whose "objectIdAndType" holds
 * the ids of the range; the items come back in that order. Ids are the tokens of the items.
 *
 * When the initial request is not known yet, a deferred creator builds it and tells when its
 * template is ready. With requestConsistentSet, an item fetched again for an index is compared
 * with the cached one through the item comparator (by default: same JSON); a difference marks the
 * set as changed.
 */
public class IdResolveMinder extends com.torvatro.core.queryminders.ResultSetMinderBase implements com.torvatro.core.queryminders.IIdResolveMinder, com.torvatro.core.queryminders.IOrderableMinder<Long>
{
	/**
	 * Leaves every field unset; no signal, id list or query is created here.
	 */
	public IdResolveMinder(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public IdResolveMinder(ITrioObject initialRequest, ITrioObject itemsRequest, IQueryHeaders headers, boolean requestConsistentSet, Function itemComparator, java.lang.String name, QueryProperties properties, Array<Long> initialIds, java.lang.Object idCount, com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate queryCreator)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.core.queryminders.IdResolveMinder.__hx_ctor_com_torvatro_core_queryminders_IdResolveMinder(this, initialRequest, itemsRequest, headers, requestConsistentSet, itemComparator, name, properties, initialIds, idCount, queryCreator);
	}
	
	
	/**
	 * initialIds, when given, stand as the id list until the id query answers (idCount, when
	 * given, as the number of results).
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_IdResolveMinder(com.torvatro.core.queryminders.IdResolveMinder minder, ITrioObject initialRequest, ITrioObject itemsRequest, IQueryHeaders headers, boolean requestConsistentSet, Function itemComparator, java.lang.String name, QueryProperties properties, Array<Long> initialIds, java.lang.Object idCount, com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate queryCreator)
	{
		// The base keeps the initial request as mRequest, which refreshQuery sends again each time
		// it runs.
		com.torvatro.core.queryminders.ResultSetMinderBase.__hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(minder, initialRequest, headers, name, properties, null);
		// Without a separate items request, fetches clone the initial request and set
		// "objectIdAndType" on the clone.
		minder.mItemsRequest = ( itemsRequest == null ) ? ( initialRequest ) : ( itemsRequest );
		minder.mRequestConsistentSet = requestConsistentSet;
		// The default comparator is one shared instance, created the first time it is needed and
		// reused by later minders.
		if (itemComparator == null)
		{
			itemComparator = com.torvatro.core.queryminders.IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun.__hx_current;
			if (itemComparator == null)
			{
				itemComparator = com.torvatro.core.queryminders.IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun.__hx_current = new com.torvatro.core.queryminders.IdResolveMinder___hx_ctor_com_torvatro_core_queryminders_IdResolveMinder_204__Fun();
			}
			
		}
		
		minder.mItemComparator = itemComparator;
		minder.mQueryCreator = queryCreator;
		minder.mIndexForTokenSignal = new com.torvatro.core.queryminders.IndexForTokenSignal();
		minder.mIsStarted = false;
		if (initialIds != null)
		{
			minder.mIdList = initialIds;
			// idCount lets the count differ from the list length. For example, initialIds of
			// length 3 with idCount 50 set 50 results while only 3 ids are known.
			minder.set_numResults(( idCount == null ) ? ( initialIds.length ) : ( haxe.lang.Runtime.toInt(idCount) ));
		}
		
		// With a null initial request, no id query exists until the deferred creator's template
		// arrives. The query is only built here, not started.
		if (initialRequest != null)
		{
			minder.mInitialQuery = minder.createIdQuery(initialRequest);
		}
		
	}
	
	
	public  ITrioObject mItemsRequest;
	
	/**
	 * fetchReady calls mItemComparator on refetched items only when this is true.
	 */
	public  boolean mRequestConsistentSet;
	
	/**
	 * Called with (cached, fetched). A false result marks the set as changed.
	 */
	public  Function mItemComparator;
	
	public  com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate mQueryCreator;
	
	/**
	 * Carries the (id, index) answers of indexForToken.
	 */
	public  com.torvatro.core.queryminders.IndexForTokenSignal mIndexForTokenSignal;
	
	/**
	 * The current id query. onIdQueryResponse and onIdQueryError read their answer from this
	 * field, so only the newest query's response is ever used.
	 */
	public  com.torvatro.core.querypatterns.IQueryQuestionAnswer mInitialQuery;
	
	/**
	 * Ids in index order; null until known.
	 */
	public  Array<Long> mIdList;
	
	/**
	 * The id list before the last id query answered, for remapIndex.
	 */
	public  Array<Long> mPreviousIdList;
	
	public   com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate get_queryCreator()
	{
		return this.mQueryCreator;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_indexForTokenSignal()
	{
		return this.mIndexForTokenSignal;
	}
	
	
	public   com.torvatro.core.trio.Format get_expectedFormat()
	{
		return com.torvatro.core.trio.Format.ID_SEQUENCE;
	}
	
	
	/**
	 * Works on a clone so the given request keeps its own format. The new query's response and
	 * error signals are bound to this minder's handlers by method name, with the minder as owner.
	 */
	public   com.torvatro.core.querypatterns.IQueryQuestionAnswer createIdQuery(ITrioObject request)
	{
		ITrioObject idRequest = request.clone();
		haxe.lang.Runtime.setField(idRequest, "format", this.get_expectedFormat());
		com.torvatro.core.querypatterns.IQueryQuestionAnswer query = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(idRequest, this.mName, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.FOREGROUND, this.mQueryProperties);
		query.get_responseSignal().add(new Closure(this, "onIdQueryResponse"), this);
		query.get_errorSignal().add(new Closure(this, "onIdQueryError"), this);
		return query;
	}
	
	
	/**
	 * Hands the start work to the core thread as a function object.
	 */
	@Override public   void start()
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.core.queryminders.IdResolveMinder_start_628__Fun(this));
	}
	
	
	/**
	 * The deferred creator's template is the request for ids and for items from now on.
	 */
	public   void onDeferredCreatorQueryTemplateReady(ITrioObject template)
	{
		// Ignored after destroy and for a null template, so the current requests and id query stay
		// in place.
		if (this.mIsDestroyed || template == null)
		{
			return ;
		}
		
		// Both requests become the template, so later fetches clone it too. The old id query is
		// destroyed before the new one takes its place in mInitialQuery.
		this.mRequest = template;
		this.mItemsRequest = template;
		if (this.mInitialQuery != null)
		{
			this.mInitialQuery.destroy();
		}
		
		this.mInitialQuery = this.createIdQuery(template);
		this.mInitialQuery.start(this.mQueryHeaders, null);
	}
	
	
	/**
	 * The count is only learned from the id list, so resolving it means running a new id query.
	 */
	@Override public   void resolveNumResults()
	{
		this.refreshQuery();
	}
	
	
	/**
	 * Asks for the ids again; the items cached so far stay until the new ids arrive.
	 */
	public   void refreshQuery()
	{
		// There is nothing to send before a request or template is known.
		if (this.mRequest == null || this.mIsDestroyed)
		{
			return ;
		}
		
		if (this.mInitialQuery != null)
		{
			this.mInitialQuery.destroy();
		}
		
		this.mInitialQuery = this.createIdQuery(this.mRequest);
		this.mInitialQuery.start(this.mQueryHeaders, null);
		// Marks the minder started, also when the refresh comes from resolveNumResults.
		this.mIsStarted = true;
	}
	
	
	public   void onIdQueryResponse()
	{
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		// Reads the answer of the query now held in mInitialQuery, not of whichever query
		// signalled.
		Array<Long> ids = this.processQueryForUpdatedIdList(this.mInitialQuery.get_response());
		if (ids == null)
		{
			// A null list means the error was already reported, and the current list stays.
			return ;
		}
		
		// Saved before it is replaced so findNewIndexOfObjectAtOldIndex can map indexes across the
		// change.
		this.mPreviousIdList = this.mIdList;
		this.mIdList = ids;
		// Work in progress and cached items follow the old id order. They are dropped, and the
		// known-range counters are reset, before the new count is set and the ready and changed
		// signals fire.
		this.cancelWorkInProgress();
		this.mItemCache.flush();
		this.mKnownCount = 0;
		this.mHighestKnownIndex = -1;
		this.mLowestKnownIndex = -1;
		this.set_numResults(ids.length);
		this.mQueryReadySignal.dispatch(this.mInitialQuery);
		this.mSetChangedSignal.dispatch();
	}
	
	
	public   void onIdQueryError()
	{
		if (this.mIsDestroyed)
		{
			return ;
		}
		
		// The response goes out as the error only if it is a TrioError; otherwise null is sent.
		// Both index arguments are 0 and the failure type is ID_QUERY.
		ITrioObject response = ( this.mInitialQuery == null ) ? ( null ) : ( this.mInitialQuery.get_response() );
		com.torvatro.core.trio.TrioError error = ( response instanceof com.torvatro.core.trio.TrioError ) ? ( ((com.torvatro.core.trio.TrioError) (response) ) ) : ( null );
		this.mErrorSignal.dispatch(0, 0, error, this.mInitialQuery, com.torvatro.core.queryminders.QueryMinderFailureType.ID_QUERY);
	}
	
	
	/**
	 * The ids of an id sequence answer ("objectIdAndType"), or null after an error report when
	 * the answer holds none.
	 */
	public   Array<Long> processQueryForUpdatedIdList(ITrioObject response)
	{
		// An error response counts as having no ids.
		java.lang.Object ids = ( response == null || response instanceof com.torvatro.core.trio.TrioError ) ? ( null ) : ( haxe.lang.Runtime.getField(response, "objectIdAndType", false) );
		if (!( ids instanceof Array ))
		{
			if (response != null && !( response instanceof com.torvatro.core.trio.TrioError ))
			{
				// An answer without ids is an empty list.
				return new Array<Long>();
			}
			
			// Only a null or error response reaches this point. The error is reported, and null
			// tells onIdQueryResponse to keep the current list.
			this.onIdQueryError();
			return null;
		}
		
		// The copy keeps later reordering in onRowMoved away from the response's own array.
		return ((Array<Long>) (ids) ).copy();
	}
	
	
	/**
	 * Collects the ids of indexes start to start+count-1, stopping at the end of the list and
	 * skipping nulls. For example, ids [7, -1, 9] with start 0 and count 3 ask for [7, 9].
	 */
	@Override public   ITrioObject buildRequest(int start, int count)
	{
		if (this.mIdList == null || this.mItemsRequest == null)
		{
			return null;
		}
		
		Array<Long> ids = new Array<Long>();
		int i = start;
		while (i < ( start + count ) && i < this.mIdList.length)
		{
			Long id = this.mIdList.__get(i);
			// Group headings (-1) are no items of the service.
			if (id != null && !id.isEqual(Long.fromInt(-1)))
			{
				ids.push(id);
			}
			
			i++;
		}
		
		// A range of only headings or nulls, or one past the end of the list, sends no request;
		// PendingFetch then reports the fetch ready without a query.
		if (ids.length == 0)
		{
			return null;
		}
		
		// Setting the ids on a clone leaves mItemsRequest unchanged for later fetches.
		ITrioObject request = this.mItemsRequest.clone();
		haxe.lang.Runtime.setField(request, "objectIdAndType", ids);
		return request;
	}
	
	
	/**
	 * The answer lists the items in the order of the ids asked; they go to the slots of those ids.
	 */
	@Override public   void fetchReady(com.torvatro.core.queryminders.PendingFetch pf)
	{
		// Before any ids exist, or after destroy, the answer goes to the base as it came.
		if (this.mIsDestroyed || this.mIdList == null)
		{
			super.fetchReady(pf);
			return ;
		}
		
		Array<ITrioObject> answered = pf.get_items();
		Array<ITrioObject> placed = new Array<ITrioObject>();
		int next = 0;
		boolean changed = false;
		int i = 0;
		// Walks every slot of the fetch. Each real id takes the next answered item in order, and
		// each heading or null id keeps its cached item. For example, ids [7, -1, 9] with answer
		// [A, B] place [A, cached, B].
		while (i < pf.get_count())
		{
			int index = pf.get_offset() + i;
			Long id = ( index < this.mIdList.length ) ? ( this.mIdList.__get(index) ) : ( null );
			ITrioObject cached = this.mItemCache.getItem(index);
			if (id == null || id.isEqual(Long.fromInt(-1)))
			{
				placed.push(cached);
			}
			else
			{
				// The answer can be shorter than the slots, because PendingFetch cuts trailing
				// slots. An id with no answered item keeps its cached item.
				ITrioObject item = ( next < answered.length ) ? ( answered.__get(next) ) : ( null );
				next++;
				if (item == null)
				{
					item = cached;
				}
				else if (this.mRequestConsistentSet && cached != null && cached != item && !haxe.lang.Runtime.toBool(this.mItemComparator.__hx_invoke2_o(0.0, cached, 0.0, item)))
				{
					changed = true;
				}
				
				placed.push(item);
			}
			
			i++;
		}
		
		// The list is refilled in place because pf.get_items() is the same array the base
		// fetchReady reads.
		answered.splice(0, answered.length);
		i = 0;
		while (i < placed.length)
		{
			answered.push(placed.__get(i));
			i++;
		}
		
		super.fetchReady(pf);
		// The changed signal fires only after the base has stored the placed items.
		if (changed)
		{
			this.mSetChangedSignal.dispatch();
		}
		
	}
	
	
	public   java.lang.Object tokenForIndex(int index)
	{
		// Gives null when the index is out of range or no ids are known yet. Heading slots give
		// their -1 id.
		if (this.mIdList == null || index < 0 || index >= this.mIdList.length)
		{
			return null;
		}
		
		return this.mIdList.__get(index);
	}
	
	
	public   boolean isTokenValid(java.lang.Object token)
	{
		// A token is valid only if it is a Long found in the current id list.
		return ( token instanceof Long && this.indexOfId(((Long) (token) ), this.mIdList) >= 0 );
	}
	
	
	/**
	 * Linear search by value; when an id repeats, the first match wins. A null list or id gives
	 * -1.
	 */
	public   int indexOfId(Long id, Array<Long> ids)
	{
		if (ids == null || id == null)
		{
			return -1;
		}
		
		int i = 0;
		while (i < ids.length)
		{
			Long other = ids.__get(i);
			if (other != null && other.isEqual(id))
			{
				return i;
			}
			
			i++;
		}
		
		return -1;
	}
	
	
	/**
	 * The answer comes on indexForTokenSignal from a 0 ms timer: (id, index or -1).
	 */
	public   void indexForToken(java.lang.Object token)
	{
		// A non-Long token becomes null and so gets index -1. The index is found now, against the
		// current list; only its dispatch waits for the timer.
		Long id = ( token instanceof Long ) ? ( ((Long) (token) ) ) : ( null );
		int index = this.indexOfId(id, this.mIdList);
		com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new com.torvatro.core.queryminders.IdResolveMinder_timedReturnIndexForToken_406__Fun(index, id, this), false, "IdResolveMinder", 0.0, 1);
	}
	
	
	public   void fireIndexForToken(Long id, int index)
	{
		// Nothing is sent once destroyed, for example when the timer fires after destroy.
		if (!this.mIsDestroyed)
		{
			this.mIndexForTokenSignal.dispatch(id, index);
		}
		
	}
	
	
	/**
	 * Where the item at index in the previous id list is now; -1 when it is gone.
	 */
	public   int findNewIndexOfObjectAtOldIndex(int index)
	{
		// Before any id query has answered, the current list stands in as the old one, so an index
		// maps to the first index that holds the same id.
		Array<Long> old = ( this.mPreviousIdList == null ) ? ( this.mIdList ) : ( this.mPreviousIdList );
		if (old == null || index < 0 || index >= old.length)
		{
			return -1;
		}
		
		Long id = old.__get(index);
		// Headings and null ids have no identity to follow, so they count as gone.
		if (id == null || id.isEqual(Long.fromInt(-1)))
		{
			return -1;
		}
		
		return this.indexOfId(id, this.mIdList);
	}
	
	
	public   int remapIndex(int index)
	{
		// When the item is gone, the index is kept but clamped to the last result. With 10
		// results, old index 12 becomes 9 and old index 4 stays 4. With no results it stays -1.
		int newIndex = this.findNewIndexOfObjectAtOldIndex(index);
		if (newIndex == -1 && this.get_numResults() > 0)
		{
			newIndex = ( index >= this.get_numResults() ) ? ( this.get_numResults() - 1 ) : ( index );
		}
		
		return newIndex;
	}
	
	
	@Override public   void onRowMoved(int row, int destRow)
	{
		// Only the id list is reordered here. For example, [a, b, c] with row 0 and destRow 2
		// gives [b, c, a].
		if (this.mIdList != null && row < this.mIdList.length && destRow < this.mIdList.length)
		{
			Long id = this.mIdList.__get(row);
			this.mIdList.splice(row, 1);
			this.mIdList.insert(destRow, id);
		}
		
	}
	
	
	@Override public   void destroy()
	{
		// The id query is destroyed, and the index signal shut down, before the base teardown.
		if (this.mInitialQuery != null)
		{
			this.mInitialQuery.destroy();
			this.mInitialQuery = null;
		}
		
		this.mIndexForTokenSignal.shutdown();
		super.destroy();
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Returns stored fields by name, the two properties through their getters, and the listed
		// methods as bound callables. Other names go to the base.
		switch (field)
		{
			case "mItemsRequest":
				return this.mItemsRequest;
			case "mRequestConsistentSet":
				return this.mRequestConsistentSet;
			case "mItemComparator":
				return this.mItemComparator;
			case "mQueryCreator":
				return this.mQueryCreator;
			case "mIndexForTokenSignal":
				return this.mIndexForTokenSignal;
			case "mInitialQuery":
				return this.mInitialQuery;
			case "mIdList":
				return this.mIdList;
			case "mPreviousIdList":
				return this.mPreviousIdList;
			case "queryCreator":
				return this.get_queryCreator();
			case "indexForTokenSignal":
				return this.get_indexForTokenSignal();
			case "get_queryCreator":
			case "get_indexForTokenSignal":
			case "get_expectedFormat":
			case "createIdQuery":
			case "onDeferredCreatorQueryTemplateReady":
			case "refreshQuery":
			case "onIdQueryResponse":
			case "onIdQueryError":
			case "processQueryForUpdatedIdList":
			case "tokenForIndex":
			case "isTokenValid":
			case "indexOfId":
			case "indexForToken":
			case "fireIndexForToken":
			case "findNewIndexOfObjectAtOldIndex":
			case "remapIndex":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Only these four fields can be set by name; any other name, such as
		// mRequestConsistentSet, goes to the base.
		switch (field)
		{
			case "mIdList":
				this.mIdList = ((Array<Long>) (value) );
				return value;
			case "mPreviousIdList":
				this.mPreviousIdList = ((Array<Long>) (value) );
				return value;
			case "mInitialQuery":
				this.mInitialQuery = ((com.torvatro.core.querypatterns.IQueryQuestionAnswer) (value) );
				return value;
			case "mItemsRequest":
				this.mItemsRequest = ((ITrioObject) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		// Calls by name with arguments taken from dynargs. onDeferredCreatorQueryTemplateReady
		// checks for a missing argument and passes null in that case.
		switch (field)
		{
			case "get_queryCreator":
				return this.get_queryCreator();
			case "get_indexForTokenSignal":
				return this.get_indexForTokenSignal();
			case "get_expectedFormat":
				return this.get_expectedFormat();
			case "createIdQuery":
				return this.createIdQuery(((ITrioObject) (dynargs.__get(0)) ));
			case "onDeferredCreatorQueryTemplateReady":
				this.onDeferredCreatorQueryTemplateReady(( dynargs.length > 0 ) ? ( ((ITrioObject) (dynargs.__get(0)) ) ) : ( null ));
				return null;
			case "refreshQuery":
				this.refreshQuery();
				return null;
			case "onIdQueryResponse":
				this.onIdQueryResponse();
				return null;
			case "onIdQueryError":
				this.onIdQueryError();
				return null;
			case "processQueryForUpdatedIdList":
				return this.processQueryForUpdatedIdList(((ITrioObject) (dynargs.__get(0)) ));
			case "tokenForIndex":
				return this.tokenForIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "isTokenValid":
				return this.isTokenValid(dynargs.__get(0));
			case "indexOfId":
				return this.indexOfId(((Long) (dynargs.__get(0)) ), ((Array<Long>) (dynargs.__get(1)) ));
			case "indexForToken":
				this.indexForToken(dynargs.__get(0));
				return null;
			case "fireIndexForToken":
				this.fireIndexForToken(((Long) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			case "findNewIndexOfObjectAtOldIndex":
				return this.findNewIndexOfObjectAtOldIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "remapIndex":
				return this.remapIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mPreviousIdList");
		baseArr.push("mIdList");
		baseArr.push("mInitialQuery");
		baseArr.push("mIndexForTokenSignal");
		baseArr.push("mQueryCreator");
		baseArr.push("mItemComparator");
		baseArr.push("mRequestConsistentSet");
		baseArr.push("mItemsRequest");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.IdResolveMinder(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		// Arguments come in constructor order. idCount stays an untyped object, so null there
		// means no count.
		return new com.torvatro.core.queryminders.IdResolveMinder(((ITrioObject) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IQueryHeaders) (arr.__get(2)) ), haxe.lang.Runtime.toBool(arr.__get(3)), ((Function) (arr.__get(4)) ), haxe.lang.Runtime.toString(arr.__get(5)), ((QueryProperties) (arr.__get(6)) ), ((Array<Long>) (arr.__get(7)) ), arr.__get(8), ((com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate) (arr.__get(9)) ));
	}
	
	
}
