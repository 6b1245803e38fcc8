/*
 * Runs one ranged item query for a caller. start asks the caller for a request; with none it
 * finishes at once, otherwise it starts a question-answer query whose answer or error arrives at
 * onResponse or onError. mDone lets only the first of an answer, an error or a cancel take effect.
 * On success the caller hears queryReady and then fetchReady, on failure fetchError, and
 * fetchReady alone when no request was needed.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.trio.ITrioObject;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One fetch of count items from offset on. Its caller builds the request (null when nothing has
 * to be asked); the answer's item list fills the slots of get_items() in order. Slots the
 * caller prefilled from its cache stay as they are when the answer has no item for them.
 */
public class PendingFetch extends HxObject implements com.torvatro.core.queryminders.IPendingFetch
{
	public PendingFetch(EmptyObject empty)
	{
	}
	
	
	public PendingFetch(com.torvatro.core.queryminders.IPendingFetchCaller caller, int offset, int count, com.torvatro.core.querypatterns.IQueryHeaders headers, com.torvatro.core.trio.mindrpc.QueryProperties properties, com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel, java.lang.String name)
	{
		com.torvatro.core.queryminders.PendingFetch.__hx_ctor_com_torvatro_core_queryminders_PendingFetch(this, caller, offset, count, headers, properties, activityLevel, name);
	}
	
	
	/**
	 * mItems starts with count nulls, one slot per index, so slot i stands for index offset+i. A
	 * count of 0 or less gives an empty list.
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_PendingFetch(com.torvatro.core.queryminders.PendingFetch fetch, com.torvatro.core.queryminders.IPendingFetchCaller caller, int offset, int count, com.torvatro.core.querypatterns.IQueryHeaders headers, com.torvatro.core.trio.mindrpc.QueryProperties properties, com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel, java.lang.String name)
	{
		fetch.mCaller = caller;
		fetch.mOffset = offset;
		fetch.mCount = count;
		fetch.mHeaders = headers;
		fetch.mProperties = properties;
		fetch.mActivityLevel = activityLevel;
		fetch.mName = name;
		fetch.mItems = new Array<ITrioObject>();
		{
			int i = 0;
			while (i < count)
			{
				fetch.mItems.push(null);
				i++;
			}
			
		}
		
		fetch.mDone = false;
	}
	
	
	public  com.torvatro.core.queryminders.IPendingFetchCaller mCaller;
	
	public  int mOffset;
	
	public  int mCount;
	
	public  com.torvatro.core.querypatterns.IQueryHeaders mHeaders;
	
	public  com.torvatro.core.trio.mindrpc.QueryProperties mProperties;
	
	public  com.torvatro.core.pf.quiesce.QuiesceActivityLevel mActivityLevel;
	
	public  java.lang.String mName;
	
	public  Array<ITrioObject> mItems;
	
	public  com.torvatro.core.querypatterns.IQueryQuestionAnswer mQuery;
	
	public  boolean mDone;
	
	public   Array<ITrioObject> get_items()
	{
		return this.mItems;
	}
	
	
	public   int get_offset()
	{
		return this.mOffset;
	}
	
	
	public   int get_count()
	{
		return this.mCount;
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryPattern get_query()
	{
		return this.mQuery;
	}
	
	
	public   void start()
	{
		// With no request the fetch is done at once and reported ready with its slots as they are;
		// mQuery stays null.
		ITrioObject request = this.mCaller.buildRequest(this.mOffset, this.mCount);
		if (request == null)
		{
			this.mDone = true;
			this.mCaller.fetchReady(this);
			return ;
		}
		
		this.mQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(request, this.mName, this.mActivityLevel, this.mProperties);
		this.mQuery.get_responseSignal().add(new Closure(this, "onResponse"), this);
		this.mQuery.get_errorSignal().add(new Closure(this, "onError"), this);
		// The properties go both into the query's creation and into its start.
		this.mQuery.start(this.mHeaders, this.mProperties);
	}
	
	
	public   void onResponse()
	{
		// Ignored after a cancel, an error or an earlier answer.
		if (this.mDone)
		{
			return ;
		}
		
		this.mDone = true;
		// The caller sees the query before the items are placed.
		this.mCaller.queryReady(this.mQuery);
		Array list = com.torvatro.core.queryminders.PendingFetch.itemList(this.mQuery.get_response());
		if (list != null)
		{
			int i = 0;
			while (i < list.length && i < this.mCount)
			{
				// Null entries leave their slot as it was.
				if (list.__get(i) != null)
				{
					this.mItems.__set(i, ((ITrioObject) (list.__get(i)) ));
				}
				
				i++;
			}
			
			// Fewer items than asked for: the list ends inside this fetch.
			if (list.length < this.mCount)
			{
				// Trailing slots are cut. For example, count 5 with 3 items leaves 3 slots, so
				// get_items().length can be less than get_count().
				this.mItems.splice(list.length, ( this.mCount - list.length ));
			}
			
		}
		else
		{
			// With no list at all, every slot is dropped, prefilled ones too, and get_items()
			// returns a new array from then on.
			this.mItems = new Array<ITrioObject>();
		}
		
		this.mCaller.fetchReady(this);
	}
	
	
	public   void onError()
	{
		if (this.mDone)
		{
			return ;
		}
		
		this.mDone = true;
		// Marks the fetch done first and hands the query to the caller with it.
		this.mCaller.fetchError(this, this.mQuery);
	}
	
	
	public   void cancel()
	{
		// Marking done first makes a later answer or error a no-op. The query is then destroyed
		// and dropped.
		this.mDone = true;
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
	}
	
	
	/**
	 * The item list of a list response: its first field that holds an array (a list response
	 * has one, e.g. "collection" of a collectionList); null when there is none.
	 */
	public static   Array itemList(ITrioObject response)
	{
		if (response == null)
		{
			return null;
		}
		
		Array<java.lang.String> fields = new Array<java.lang.String>();
		// Fields are taken in the order __hx_getFields lists them, so when two fields hold arrays,
		// the first one listed wins.
		response.__hx_getFields(fields);
		int i = 0;
		while (i < fields.length)
		{
			// Read without throwing, so a missing value is null and is skipped.
			java.lang.Object value = haxe.lang.Runtime.getField(response, fields.__get(i), false);
			if (value instanceof Array)
			{
				return ((Array) (value) );
			}
			
			i++;
		}
		
		return null;
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Names the stored range and query fields, the three properties through their getters, and
		// the methods as bound callables. mCaller, mDone and the other settings are not matched
		// here and go to the base.
		switch (field)
		{
			case "mOffset":
				return this.mOffset;
			case "mCount":
				return this.mCount;
			case "mItems":
				return this.mItems;
			case "mQuery":
				return this.mQuery;
			case "items":
				return this.get_items();
			case "offset":
				return this.get_offset();
			case "count":
				return this.get_count();
			case "get_items":
			case "get_offset":
			case "get_count":
			case "get_query":
			case "start":
			case "onResponse":
			case "onError":
			case "cancel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_items":
				return this.get_items();
			case "get_offset":
				return this.get_offset();
			case "get_count":
				return this.get_count();
			case "get_query":
				return this.get_query();
			case "start":
				this.start();
				return null;
			case "onResponse":
				this.onResponse();
				return null;
			case "onError":
				this.onError();
				return null;
			case "cancel":
				this.cancel();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// Lists only these four fields for reading by name.
		baseArr.push("mQuery");
		baseArr.push("mItems");
		baseArr.push("mCount");
		baseArr.push("mOffset");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.PendingFetch(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.queryminders.PendingFetch(((com.torvatro.core.queryminders.IPendingFetchCaller) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)), ((com.torvatro.core.querypatterns.IQueryHeaders) (arr.__get(3)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(4)) ), ((com.torvatro.core.pf.quiesce.QuiesceActivityLevel) (arr.__get(5)) ), haxe.lang.Runtime.toString(arr.__get(6)));
	}
	
	
}
