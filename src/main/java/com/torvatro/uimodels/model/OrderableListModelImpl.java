/*
 * The minder, kept in mOrderableMinder and created only through onCreateMinder, gates every
 * reorder operation. With no minder, isReorderable is false, moves return false or do nothing, and
 * a commit only records that nothing was saved. A local move changes the minder's order, then
 * drops the cached item models and announces the model as ready again. The commit is handed to the
 * core thread. The two subscriptionsReprioritize handlers set mReorderWasSaved and notify
 * listeners through finishBatchReorder; the error handler also resets the query.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.ds.Long;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.queryminders.IOrderableMinder;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SubscriptionsReprioritize;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * A list model whose rows the user can move. Its query (getOrderableQuery, given by the list that
 * extends it) runs under an orderable id-resolve minder, whose rows moveElement and swapElements
 * move; commitBatchReorder sends the new order of the ids as one subscriptionsReprioritize
 * (getReorderQuery) and tells the IOrderableListModelListeners when it starts and when it ended.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OrderableListModelImpl extends ListModelBaseImpl implements OrderableListModel
{
	public OrderableListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	public OrderableListModelImpl()
	{
		super(EmptyObject.EMPTY);
		OrderableListModelImpl.__hx_ctor_com_torvatro_uimodels_model_OrderableListModelImpl(this);
	}
	
	// Runs the base list setup first, then starts with no reorder listeners and no saved reorder;
	// the EmptyObject constructor skips all of this.
	public static void __hx_ctor_com_torvatro_uimodels_model_OrderableListModelImpl(OrderableListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mOrderableListener = new Array<IOrderableListModelListener>();
		__hx_this.mReorderWasSaved = false;
	}
	
	public static Object __hx_createEmpty()
	{
		return new OrderableListModelImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		return new OrderableListModelImpl();
	}
	
	// An instance field, used as the log tag and as the tag of the minder and of reorder monitors.
	public String TAG = "OrderableListModelImpl";
	
	public IOrderableMinder<Long> mOrderableMinder;
	
	// Not set by the constructor; it must hold an array before orderableMinderIterateHandler
	// pushes into it.
	public Array<Long> mReorderedIdList;
	
	public Array<IOrderableListModelListener> mOrderableListener;
	
	// True only after a reprioritize answer arrived; set false on error and when a commit finds no
	// minder.
	public boolean mReorderWasSaved;
	
	/**
	 * The search whose rows are ordered; none in this base.
	 */
	public ITrioObject getOrderableQuery()
	{
		return null;
	}
	
	@Override public IResultSetMinder onCreateMinder()
	{
		ITrioObject query = this.getOrderableQuery();
		if (( query == null ))
		{
			this.mOrderableMinder = null;
			return null;
		}
		
		// One comparator instance is cached in a static field and shared by every model of this
		// class.
		OrderableListModelImpl_onCreateMinder_84__Fun compare = OrderableListModelImpl_onCreateMinder_84__Fun.__hx_current;
		if (( compare == null ))
		{
			compare = new OrderableListModelImpl_onCreateMinder_84__Fun();
			OrderableListModelImpl_onCreateMinder_84__Fun.__hx_current = compare;
		}
		
		// The minder is kept so that later moves and the commit can reach it; it is also returned
		// to the caller of onCreateMinder.
		this.mOrderableMinder = QueryMinderFactory.get().createOrderableIdResolveMinder(query, this.TAG, null, null, compare, null);
		return this.mOrderableMinder;
	}
	
	@Override public boolean isReorderable()
	{
		return ( this.mOrderableMinder != null );
	}
	
	@Override public void setListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
		// A null listener is ignored and one already registered is not added twice, so each
		// listener hears reprioritizationInProgressStop once per finish.
		if (( ( listener != null ) && ( this.mOrderableListener.indexOf(listener, null) == -1 ) ))
		{
			this.mOrderableListener.push(listener);
		}
		
	}
	
	@Override public void removeListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
		this.mOrderableListener.remove(listener);
	}
	
	@Override public OrderableListItemModel getOrderableListItemModel(int uid, boolean allowRemoted)
	{
		// With allowRemoted the uid is first mapped through remapIndex; an item that is not an
		// OrderableListItemModel, null included, gives null.
		Object item = this.getItem(( (allowRemoted) ? (this.remapIndex(uid)) : (uid) ), false);
		return ( (( item instanceof OrderableListItemModel )) ? ((OrderableListItemModel) (item)) : (null) );
	}
	
	/**
	 * The cached items follow the row they stand for.
	 */
	@Override public boolean moveElement(int itemModelIndex, int destItemModelIndex)
	{
		if (( this.mOrderableMinder == null ))
		{
			return false;
		}
		
		int moved = this.mOrderableMinder.moveToNewLocation(itemModelIndex, destItemModelIndex);
		// The minder reports where the row ended up; any position other than the requested
		// destination counts as failure and leaves caches and listeners untouched.
		if (( moved != destItemModelIndex ))
		{
			return false;
		}
		
		this.resetLocalCache();
		this.notifyModelReady();
		return true;
	}
	
	@Override public void swapElements(int firstItemModelIndex, int secondItemModelIndex)
	{
		if (( this.mOrderableMinder == null ))
		{
			return ;
		}
		
		// The swap is two moves. When a move shifts the rows in between by one place, moving the
		// lower row to high leaves the former high row at high - 1, and moving that row to low
		// completes the swap. For example, swapping 2 and 5 in a,b,C,d,e,F gives a,b,d,e,F,C, then
		// a,b,F,d,e,C. Adjacent rows need only the first move.
		int low = Math.min(firstItemModelIndex, secondItemModelIndex);
		int high = Math.max(firstItemModelIndex, secondItemModelIndex);
		// Equal indices do nothing, and a failed first move stops before any cache reset or
		// notification.
		if (( ( low == high ) || ( this.mOrderableMinder.moveToNewLocation(low, high) != high ) ))
		{
			return ;
		}
		
		if (( high - low > 1 ))
		{
			this.mOrderableMinder.moveToNewLocation(( high - 1 ), low);
		}
		
		this.resetLocalCache();
		this.notifyModelReady();
	}
	
	@Override public void commitBatchReorder()
	{
		// Without a minder nothing is sent and no listener is called; only the saved flag is
		// cleared.
		if (( this.mOrderableMinder == null ))
		{
			this.mReorderWasSaved = false;
			return ;
		}
		
		CoreThread.transferToCoreThread(new OrderableListModelImpl_commitBatchReorder_127__Fun(this));
	}
	
	@Override public void finishBatchReorder()
	{
		// Iterating a copy lets a listener remove itself inside reprioritizationInProgressStop
		// without the loop skipping the next listener.
		Array<IOrderableListModelListener> listeners = this.mOrderableListener.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			IOrderableListModelListener listener = listeners.__get(i);
			i++;
			listener.reprioritizationInProgressStop();
		}
		
	}
	
	/**
	 * Collects the id of each row, in the new order (a subscription's id, field 141).
	 */
	public void orderableMinderIterateHandler(ITrioObject item)
	{
		// Items that are not TrioObjects or that have no id are skipped; the id's string form is
		// parsed into a Long.
		Object id = ( (( item instanceof TrioObject )) ? (((TrioObject) (item) ).mFields.get(141)) : (null) );
		if (( id != null ))
		{
			this.mReorderedIdList.push(new Long(id.toString()));
		}
		
	}
	
	/**
	 * subscriptionsReprioritize of the current recorder with the subscription ids in their new
	 * order (field 141).
	 */
	public IQueryMonitor getReorderQuery(Array<Long> ids)
	{
		// A null or empty list gives no query, so nothing is sent.
		if (( ( ids == null ) || ( ids.length == 0 ) ))
		{
			return null;
		}
		
		SubscriptionsReprioritize request = new SubscriptionsReprioritize();
		// The request goes to the current device's body; each Long is turned back into an Id
		// through its string form.
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, new Id(Runtime.toString(this.getDevice().getBodyId())));
		Array<Id> subscriptionIds = new Array<Id>();
		int i = 0;
		while (( i < ids.length ))
		{
			subscriptionIds.push(new Id(ids.__get(i).toString()));
			i++;
		}
		
		CommonRequestBuilder.pushValues(request, 141, subscriptionIds);
		// The monitor is created here but not started; the caller starts it and owns it.
		return QueryPatterns.get_factory().createMonitor(request, this.TAG, null, null, null);
	}
	
	public void subscriptionsReprioritizeResponseHandler()
	{
		// The flag is set before the listeners hear the stop.
		this.mReorderWasSaved = true;
		this.finishBatchReorder();
	}
	
	public void subscriptionsReprioritizeErrorHandler()
	{
		// Listeners hear the stop before resetQuery runs, and the flag is already false by then.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, this.TAG, "subscriptionsReprioritize failed"}));
		this.mReorderWasSaved = false;
		this.finishBatchReorder();
		this.resetQuery();
	}
	
	// Known names return directly; unknown ones fall through the break to the superclass lookup
	// below.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "TAG":
				return this.TAG;
			case "mOrderableMinder":
				return this.mOrderableMinder;
			case "mReorderedIdList":
				return this.mReorderedIdList;
			case "mOrderableListener":
				return this.mOrderableListener;
			case "mReorderWasSaved":
				return this.mReorderWasSaved;
			case "orderableMinderIterateHandler":
			case "subscriptionsReprioritizeResponseHandler":
			case "subscriptionsReprioritizeErrorHandler":
			case "getReorderQuery":
			case "getOrderableQuery":
			case "commitBatchReorder":
			case "finishBatchReorder":
			case "moveElement":
			case "swapElements":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	// The integer arguments of moveElement and swapElements are converted with Runtime.toInt
	// before the call.
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "orderableMinderIterateHandler":
				this.orderableMinderIterateHandler((ITrioObject) dynargs.__get(0));
				return null;
			case "subscriptionsReprioritizeResponseHandler":
				this.subscriptionsReprioritizeResponseHandler();
				return null;
			case "subscriptionsReprioritizeErrorHandler":
				this.subscriptionsReprioritizeErrorHandler();
				return null;
			case "getReorderQuery":
				return this.getReorderQuery((Array<Long>) dynargs.__get(0));
			case "getOrderableQuery":
				return this.getOrderableQuery();
			case "commitBatchReorder":
				this.commitBatchReorder();
				return null;
			case "finishBatchReorder":
				this.finishBatchReorder();
				return null;
			case "moveElement":
				return this.moveElement(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "swapElements":
				this.swapElements(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mReorderWasSaved");
		baseArr.push("mOrderableListener");
		baseArr.push("mReorderedIdList");
		baseArr.push("mOrderableMinder");
		super.__hx_getFields(baseArr);
	}
}
