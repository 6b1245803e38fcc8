/*
 * Supplies OrderableListModelImpl with a subscriptionSearch for the current device's body id and
 * wraps each Subscription result in a SeasonPassListItemModelImpl that points back here. Selection
 * for both the public and the internal view is handled by one SeasonPassListDeletionDelegate,
 * which is built in the constructor. mReorderInProgress spans from the start of a batch reorder
 * commit to its finish, and items read it as isUpdating.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Subscription;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.OrderableListModelImpl;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The season passes (OnePasses) of the current recorder in their priority order: a
 * subscriptionSearch run under the orderable minder, so the user can move them
 * (commitBatchReorder saves the new order) and remove the selected ones
 * (SeasonPassListDeletionDelegate). A change reported by an item's content model runs the list
 * again.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassListModelImpl extends OrderableListModelImpl implements SeasonPassListModelInternal
{
	// Used by __hx_createEmpty; mDeletionDelegate stays null on this path, which is why onDestroy
	// checks for null.
	public SeasonPassListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SeasonPassListModelImpl(IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters)
	{
		super(EmptyObject.EMPTY);
		SeasonPassListModelImpl.__hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListModelImpl(this, listener, scheduleFlowListener, showSubFilters, showTypeFilters);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListModelImpl(SeasonPassListModelImpl __hx_this, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters)
	{
		OrderableListModelImpl.__hx_ctor_com_torvatro_uimodels_model_OrderableListModelImpl(__hx_this);
		__hx_this.TAG = "SeasonPassListModelImpl";
		// The two filter flags are stored as given; the methods shown here do not read them.
		__hx_this.mShowSubFilters = showSubFilters;
		__hx_this.mShowTypeFilters = showTypeFilters;
		__hx_this.mReorderInProgress = false;
		// The delegate is built after the base setup, so it exists before any query runs, and it
		// receives both listeners.
		__hx_this.mDeletionDelegate = new SeasonPassListDeletionDelegate(__hx_this, listener, scheduleFlowListener);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SeasonPassListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new SeasonPassListModelImpl(((IListItemSelectionListener) (arr.__get(0)) ), ((IScheduleFlowListener) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)), haxe.lang.Runtime.toBool(arr.__get(3)));
	}
	
	
	public boolean mShowSubFilters;
	
	public boolean mShowTypeFilters;
	
	/**
	 * Set from commitBatchReorder until the reorder is finished.
	 */
	public boolean mReorderInProgress;
	
	public SeasonPassListDeletionDelegate mDeletionDelegate;
	
	/**
	 * The season passes of the current recorder, with the details of the manager's rows.
	 */
	@Override public ITrioObject getOrderableQuery()
	{
		DeviceInternal device = this.getDevice();
		// No query is returned until a device with a body id is known.
		if (( ( device == null ) || ( device.getBodyId() == null ) ))
		{
			return null;
		}
		
		return SeasonPassManagerRequestBuilder.createSubscriptionSearch(new Id(device.getBodyId()), true);
	}
	
	
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// A result that is not a Subscription gets no row model.
		if (!(( item instanceof Subscription )))
		{
			return null;
		}
		
		// The index from the base class becomes the item's mIndex.
		return new SeasonPassListItemModelImpl(((Subscription) (item) ), this, index);
	}
	
	
	@Override public SeasonPassListItemModel getSeasonPassListItem(int index, boolean listener)
	{
		// The cast expects every row to be a season pass item; the listener flag is passed through
		// to getItem unchanged.
		return ((SeasonPassListItemModel) (this.getItem(index, listener)) );
	}
	
	
	@Override public ListItemSelectionDelegate getSelectionDelegate()
	{
		// The same delegate object serves both getSelectionDelegate and
		// getSelectionDelegateInternal.
		return this.mDeletionDelegate;
	}
	
	
	@Override public ListItemSelectionDelegateInternal getSelectionDelegateInternal()
	{
		return this.mDeletionDelegate;
	}
	
	
	/**
	 * A season pass changed (through its content model): the list runs again.
	 */
	@Override public void onModelChanged()
	{
		this.resetQuery();
	}
	
	
	@Override public void commitBatchReorder()
	{
		// The flag is set before the base commit, so items read as updating for the whole save.
		this.mReorderInProgress = true;
		super.commitBatchReorder();
	}
	
	
	@Override public void finishBatchReorder()
	{
		// The flag is cleared before the base finish runs.
		this.mReorderInProgress = false;
		super.finishBatchReorder();
	}
	
	
	@Override public void onDestroy()
	{
		// The base cleanup runs first, then the delegate is destroyed.
		super.onDestroy();
		if (( this.mDeletionDelegate != null ))
		{
			this.mDeletionDelegate.destroy();
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields return their values and the listed method names return Closures; any other name
		// goes to OrderableListModelImpl.
		switch (field)
		{
			case "mShowSubFilters":
				return this.mShowSubFilters;
			case "mShowTypeFilters":
				return this.mShowTypeFilters;
			case "mReorderInProgress":
				return this.mReorderInProgress;
			case "mDeletionDelegate":
				return this.mDeletionDelegate;
			case "getOrderableQuery":
			case "onCreateListItem":
			case "getSeasonPassListItem":
			case "getSelectionDelegate":
			case "getSelectionDelegateInternal":
			case "onModelChanged":
			case "commitBatchReorder":
			case "finishBatchReorder":
			case "onDestroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mDeletionDelegate");
		baseArr.push("mReorderInProgress");
		baseArr.push("mShowTypeFilters");
		baseArr.push("mShowSubFilters");
		super.__hx_getFields(baseArr);
	}
	
	
}
