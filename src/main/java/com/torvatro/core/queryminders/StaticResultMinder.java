/*
 * Serves a result set from an array held in memory, or passes through to another minder once one
 * is attached. While mInputMinder is set, getItem, fetchItems and resolveNumResults forward to it,
 * and its set-changed and items-ready signals are relayed. Otherwise items come from mData, run
 * through mMapper when there is one, and are kept in the base item cache. changeToData and
 * changeToInputMinder both detach any earlier input and flush the cache, and they send set-changed
 * only after start(). Tokens are the raw entries of mData, and indexForToken answers through a
 * timer rather than within the call.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.trio.ITrioObject;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * A result set that is already at hand: an array of data, or the items of another minder. The
 * mapper, when given, turns each data entry into the item handed out. Fetches are answered at
 * once; the data entries themselves are the tokens.
 */
public class StaticResultMinder extends com.torvatro.core.queryminders.ResultSetMinderBase implements com.torvatro.core.queryminders.IStaticResultMinder, com.torvatro.core.queryminders.IOrderableMinder<ITrioObject>
{
	/**
	 * Leaves every field of this class null; __hx_createEmpty builds instances this way.
	 */
	public StaticResultMinder(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public StaticResultMinder(com.torvatro.core.queryminders.IResultSetMinder inputResultMinder, Array data, Function mapper)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.core.queryminders.StaticResultMinder.__hx_ctor_com_torvatro_core_queryminders_StaticResultMinder(this, inputResultMinder, data, mapper);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_queryminders_StaticResultMinder(com.torvatro.core.queryminders.StaticResultMinder minder, com.torvatro.core.queryminders.IResultSetMinder inputResultMinder, Array data, Function mapper)
	{
		// The base is set up first because the steps below and changeToInputMinder use its
		// members, such as mItemCache, mIsStarted and the signals.
		com.torvatro.core.queryminders.ResultSetMinderBase.__hx_ctor_com_torvatro_core_queryminders_ResultSetMinderBase(minder, null, null, "StaticResultMinder", null, null);
		minder.mMapper = mapper;
		minder.mIndexForTokenSignal = new com.torvatro.core.queryminders.IndexForTokenSignal();
		// A null array becomes an empty one, so mData.length can be read everywhere without a null
		// check.
		minder.mData = ( data == null ) ? ( new Array<java.lang.Object>() ) : ( data );
		minder.set_numResults(minder.mData.length);
		if (inputResultMinder != null)
		{
			// Replaces the count just set with the input's count and subscribes to the input's
			// signals.
			minder.changeToInputMinder(inputResultMinder);
		}
		
	}
	
	
	public  Array mData;
	
	public  Function mMapper;
	
	public  com.torvatro.core.queryminders.IResultSetMinder mInputMinder;
	
	public  com.torvatro.core.queryminders.IndexForTokenSignal mIndexForTokenSignal;
	
	/**
	 * Takes the data in place of what the minder held, and reports the changed set.
	 */
	public   void changeToData(Array data)
	{
		// Detaching first keeps a previous input's signals from overwriting the new count or
		// relaying items that belong to it.
		this.detachInputMinder();
		this.mData = ( data == null ) ? ( new Array<java.lang.Object>() ) : ( data );
		// Cached items belong to the old indices; without the flush getItem would hand them out
		// for the new data.
		this.mItemCache.flush();
		this.set_numResults(this.mData.length);
		// Before start() nothing is sent, since start() itself dispatches set-changed.
		if (this.mIsStarted)
		{
			this.mSetChangedSignal.dispatch();
		}
		
	}
	
	
	/**
	 * From now on the items are those of the given minder, as it learns them.
	 */
	public   void changeToInputMinder(com.torvatro.core.queryminders.IResultSetMinder minder)
	{
		// mData is left as it was, so a null minder only detaches, flushes and goes back to
		// serving mData.
		this.detachInputMinder();
		this.mInputMinder = minder;
		this.mItemCache.flush();
		if (minder != null)
		{
			// Both listeners are added with this minder as owner; detachInputMinder removes them
			// with fresh closures of the same owner and method names.
			minder.get_setChangedSignal().add(new Closure(this, "onInputSetChanged"), this);
			minder.get_itemsReadySignal().add(new Closure(this, "onInputItemsReady"), this);
			this.set_numResults(minder.get_numResults());
		}
		
		if (this.mIsStarted)
		{
			this.mSetChangedSignal.dispatch();
		}
		
	}
	
	
	public   void detachInputMinder()
	{
		if (this.mInputMinder != null)
		{
			this.mInputMinder.get_setChangedSignal().remove(new Closure(this, "onInputSetChanged"), this);
			this.mInputMinder.get_itemsReadySignal().remove(new Closure(this, "onInputItemsReady"), this);
			this.mInputMinder = null;
		}
		
	}
	
	
	public   void onInputSetChanged()
	{
		// Copies the input's count before relaying, so listeners that read numResults see the new
		// value; unlike changeToData, this relay is not gated on mIsStarted.
		this.set_numResults(this.mInputMinder.get_numResults());
		this.mSetChangedSignal.dispatch();
	}
	
	
	public   void onInputItemsReady(int offset, int count, Array items, Array queries)
	{
		// Offsets pass through unchanged because this minder's indexes match the input's one for
		// one.
		this.mItemsReadySignal.dispatch(offset, count, items, queries);
	}
	
	
	@Override public   void start()
	{
		// A second call does nothing, so the input is started and the two signals are sent only
		// once.
		if (this.mIsStarted)
		{
			return ;
		}
		
		this.mIsStarted = true;
		if (this.mInputMinder != null)
		{
			this.mInputMinder.start();
		}
		
		this.mQueryReadySignal.dispatch(null);
		this.mSetChangedSignal.dispatch();
	}
	
	
	@Override public   java.lang.Object getItem(int index)
	{
		if (this.mInputMinder != null)
		{
			return this.mInputMinder.getItem(index);
		}
		
		java.lang.Object cached = this.mItemCache.getItem(index);
		// An index outside mData returns whatever the cache holds, without reading mData. For
		// example, with 3 entries, index 3 skips the mapper and returns the cached value.
		if (cached != null || index < 0 || index >= this.mData.length)
		{
			return cached;
		}
		
		java.lang.Object entry = this.mData.__get(index);
		java.lang.Object item = ( this.mMapper == null ) ? ( entry ) : ( this.mMapper.__hx_invoke1_o(0.0, entry) );
		// Only ITrioObject results go into the cache, so any other mapped value is built again on
		// every call.
		if (item instanceof ITrioObject)
		{
			this.mItemCache.saveItem(index, ((ITrioObject) (item) ));
		}
		
		return item;
	}
	
	
	@Override public   void fetchItems(int startIndex, int itemCount, com.torvatro.core.pf.quiesce.QuiesceActivityLevel fetchFrequency)
	{
		if (this.mInputMinder != null)
		{
			this.mInputMinder.fetchItems(startIndex, itemCount, fetchFrequency);
			return ;
		}
		
		// Example: with 10 entries, startIndex 8 and itemCount 5 give 8+5 > 10, so count is 10-8 =
		// 2 and items 8 and 9 go out. itemCount 0 at startIndex 3 gives 7, everything to the end.
		// startIndex 12 gives -2, so nothing is sent.
		int count = ( itemCount <= 0 || ( startIndex + itemCount ) > this.mData.length ) ? ( this.mData.length - startIndex ) : ( itemCount );
		if (startIndex < 0 || count <= 0)
		{
			return ;
		}
		
		Array<java.lang.Object> items = new Array<java.lang.Object>();
		int i = 0;
		while (i < count)
		{
			// Each item goes through getItem, so mapping and caching are shared with single
			// lookups; the batch is dispatched at once, with null queries.
			items.push(this.getItem(( startIndex + i )));
			i++;
		}
		
		this.mItemsReadySignal.dispatch(startIndex, count, items, null);
	}
	
	
	@Override public   void resolveNumResults()
	{
		this.set_numResults(( this.mInputMinder != null ) ? ( this.mInputMinder.get_numResults() ) : ( this.mData.length ));
	}
	
	
	public   java.lang.Object tokenForIndex(int index)
	{
		// Reads mData even while an input minder is attached.
		return ( index >= 0 && index < this.mData.length ) ? ( this.mData.__get(index) ) : ( null );
	}
	
	
	public   void indexForToken(java.lang.Object token)
	{
		// indexOf gives -1 for a token not in mData; the token, the index and this minder go to a
		// TimerManager timer in the APP scope instead of being signalled here.
		int indexFound = this.mData.indexOf(token, null);
		com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new com.torvatro.core.queryminders.StaticResultMinder_indexForToken_548__Fun(token, indexFound, this), false, "StaticResultMinder", 0.0, 1);
	}
	
	
	public   void fireIndexForTokenSignal(java.lang.Object token, int index)
	{
		// Once the minder is destroyed, a timer that fires late reaches no listener.
		if (!this.mIsDestroyed)
		{
			this.mIndexForTokenSignal.dispatch(token, index);
		}
		
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_indexForTokenSignal()
	{
		return this.mIndexForTokenSignal;
	}
	
	
	@Override public   void onRowMoved(int row, int destRow)
	{
		// destRow counts positions in the array after the removal. Example: [a,b,c,d] with row 0
		// and destRow 2: splice gives [b,c,d], then insert at 2 gives [b,c,a,d].
		java.lang.Object entry = this.mData.__get(row);
		this.mData.splice(row, 1);
		this.mData.insert(destRow, entry);
	}
	
	
	@Override public   void destroy()
	{
		// Detaching before the base destroy removes this minder's listeners from the input, which
		// may outlive it.
		this.detachInputMinder();
		this.mIndexForTokenSignal.shutdown();
		super.destroy();
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read by name: fields return their values, method names return a Closure bound
		// to this, and anything else goes to the base.
		switch (field)
		{
			case "mData":
				return this.mData;
			case "mMapper":
				return this.mMapper;
			case "mInputMinder":
				return this.mInputMinder;
			case "mIndexForTokenSignal":
				return this.mIndexForTokenSignal;
			case "changeToData":
			case "changeToInputMinder":
			case "detachInputMinder":
			case "onInputSetChanged":
			case "onInputItemsReady":
			case "tokenForIndex":
			case "indexForToken":
			case "fireIndexForTokenSignal":
			case "get_indexForTokenSignal":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		// Reflective call by name with positional arguments taken from dynargs, ints converted
		// through Runtime.toInt; void methods return null.
		switch (field)
		{
			case "changeToData":
				this.changeToData(((Array) (dynargs.__get(0)) ));
				return null;
			case "changeToInputMinder":
				this.changeToInputMinder(((com.torvatro.core.queryminders.IResultSetMinder) (dynargs.__get(0)) ));
				return null;
			case "detachInputMinder":
				this.detachInputMinder();
				return null;
			case "onInputSetChanged":
				this.onInputSetChanged();
				return null;
			case "onInputItemsReady":
				this.onInputItemsReady(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((Array) (dynargs.__get(2)) ), ((Array) (dynargs.__get(3)) ));
				return null;
			case "tokenForIndex":
				return this.tokenForIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "indexForToken":
				this.indexForToken(dynargs.__get(0));
				return null;
			case "fireIndexForTokenSignal":
				this.fireIndexForTokenSignal(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			case "get_indexForTokenSignal":
				return this.get_indexForTokenSignal();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mIndexForTokenSignal");
		baseArr.push("mInputMinder");
		baseArr.push("mMapper");
		baseArr.push("mData");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.StaticResultMinder(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		// Arguments are read in constructor order: input minder, data, mapper.
		return new com.torvatro.core.queryminders.StaticResultMinder(((com.torvatro.core.queryminders.IResultSetMinder) (arr.__get(0)) ), ((Array) (arr.__get(1)) ), ((Function) (arr.__get(2)) ));
	}
	
	
}
