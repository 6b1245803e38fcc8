/*
 * A My Shows list row backed by a cloud MyShowsItem. Construction runs the parent initialiser and
 * then sets the item as available to watch. Opening the row can build a nested
 * CloudMyShowsListModelImpl, which gets its own deletion delegate. The __hx_* overrides expose the
 * two added fields and three methods by name and hand every other name to the parent.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public  class CloudMyShowsListItemModelImpl extends MyShowsListItemModelImpl implements CloudMyShowsListItemModel
{
	// Builds an uninitialised instance for __hx_createEmpty; no fields are set, so the static
	// initialiser must run before the object is used.
	public CloudMyShowsListItemModelImpl( haxe.lang.EmptyObject empty )
	{
		super(EmptyObject.EMPTY);
		
	}
	
	
	// The parent receives EMPTY so that it skips its own setup, and the static initialiser below
	// then does the full setup exactly once.
	public CloudMyShowsListItemModelImpl(ListItemSelectionDelegateInternal deletionDelegate,int position,MyShowsItem cloudItem,MyShowsFilterListModel filterListModel,IScheduleFlowListener console,boolean fromGrouped,double dvrGmtOffset,IListItemSelectionListener listener)
	{
		super((haxe.lang.EmptyObject)(haxe.lang.EmptyObject.EMPTY));
		__hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsListItemModelImpl(this, deletionDelegate, position, cloudItem, filterListModel, console, fromGrouped, dvrGmtOffset, listener);
	}
	
	
	// The parent initialiser runs first and receives null as its last argument; availability is
	// set afterwards, so any value the parent may have written to it is replaced by true.
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsListItemModelImpl(CloudMyShowsListItemModelImpl __temp_me, ListItemSelectionDelegateInternal deletionDelegate,int position,MyShowsItem cloudItem,MyShowsFilterListModel filterListModel,IScheduleFlowListener console,boolean fromGrouped,double dvrGmtOffset,IListItemSelectionListener listener)
	{
		MyShowsListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListItemModelImpl(__temp_me, deletionDelegate, position, cloudItem, filterListModel, console, fromGrouped, dvrGmtOffset, listener, null);
		
		//
		// Set to default value.
		//
		__temp_me.mIsAvailableToWatch = true;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CloudMyShowsListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new CloudMyShowsListItemModelImpl((ListItemSelectionDelegateInternal) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), (MyShowsItem) arr.__get(2), (MyShowsFilterListModel) arr.__get(3), (IScheduleFlowListener) arr.__get(4), haxe.lang.Runtime.toBool(arr.__get(5)), haxe.lang.Runtime.toDouble(arr.__get(6)), (IListItemSelectionListener) arr.__get(7));
	}
	
	
	// Holds the child list from the most recent getMyShowsChildListModel call that built one; each
	// such call replaces it.
	public CloudMyShowsListModelImpl mCloudMyShowsListModel;

	@Override
	public MyShowsListModel getMyShowsChildListModel()
	{
		//
		// Cleanup old stuff.
		//
		this.cleanupOldModels();
		//
		// Read field 1512 of the item through the audited accessor; only then a child list is built.
		//
		MyShowsItem item = this.mMyShowsItem;
		// auditGetValue is told whether the field was already read and whether it is present,
		// before the raw value is taken from mFields.
		item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
		// toBool converts the stored dynamic value; the child list is built only when the result
		// is true, and otherwise null is returned.
		boolean exists = haxe.lang.Runtime.toBool(item.mFields.get(1512));
		if (exists)
		{
			this.mCloudMyShowsListModel = new CloudMyShowsListModelImpl(this.mMyShowsItem,null,MyShowsSort.startTime,this.mIsSeriesFolder);
			// The deletion delegate reports to the listener of the current selection delegate when
			// there is one, and to mSelectionListener otherwise.
			this.mCloudMyShowsListModel.setSelectionDelegate(new MyShowsListDeletionDelegate(this.mCloudMyShowsListModel,this.mSelectionDelegate != null ? this.mSelectionDelegate.getListener() : this.mSelectionListener,this.mScheduleFlowListener));
			return this.mCloudMyShowsListModel;
		}
		else
		{
			return null;
		}
	}


	@Override
	public ContentViewModel createContentViewModel( ContentDetailLevel detailLevel )
	{
		// detailLevel is not used; every detail level yields the same cloud recording content view
		// model for this item.
		return new CloudRecordingContentViewModelImpl( this.mMyShowsItem, null);
	}
	
	@Override
	public boolean isAvailableToWatch()
	{
		return this.mIsAvailableToWatch;
	}
	
	public boolean mIsAvailableToWatch;
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only the two fields declared here are handled; any other name falls through to the
		// parent, which also receives handleProperties.
		switch (field)
		{
			case "mIsAvailableToWatch":
				this.mIsAvailableToWatch = haxe.lang.Runtime.toBool(value);
				return value;
			case "mCloudMyShowsListModel":
				this.mCloudMyShowsListModel = (CloudMyShowsListModelImpl) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return their current value, while method names return a Closure bound to
		// this instance, which can be called later.
		switch (field)
		{
			case "mCloudMyShowsListModel":
				return this.mCloudMyShowsListModel;
			case "createContentViewModel":
				return new Closure(this, "createContentViewModel");
			case "mIsAvailableToWatch":
				return this.mIsAvailableToWatch;
			case "isAvailableToWatch":
				return new Closure(this, "isAvailableToWatch");
			case "getMyShowsChildListModel":
				return new Closure(this, "getMyShowsChildListModel");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// isAvailableToWatch is called directly, and the other two methods go through the
			// slower reflective call with the given arguments.
			case "isAvailableToWatch":
				return this.isAvailableToWatch();
			case "createContentViewModel":
			case "getMyShowsChildListModel":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// The fields of this class are listed before the parent adds its own to the same array.
		baseArr.push("mIsAvailableToWatch");
		baseArr.push("mCloudMyShowsListModel");
		super.__hx_getFields(baseArr);
	}

}
