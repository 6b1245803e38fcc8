/*
 * A My Shows list that fills its rows from a cloud search. onCreateMinder builds a search scoped
 * to the current device and, when set, to a parent item. It then creates a result-set minder and
 * subscribes onSetChanged to its change signal. onCreateListItem wraps each result in a
 * CloudMyShowsListItemModelImpl, which getCloudMyShowsListItem relies on for its cast.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.CloudMyShowsItemSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class  CloudMyShowsListModelImpl extends MyShowsListModelImpl implements CloudMyShowsListModel
{
	public CloudMyShowsListModelImpl( haxe.lang.EmptyObject empty )
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public CloudMyShowsListModelImpl( MyShowsItem cloudItem,IMyShowsInternalListModelListener listener,MyShowsSort sort,boolean isSeriesFolder )
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsListModelImpl(this, cloudItem, listener, sort, isSeriesFolder);

	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsListModelImpl( CloudMyShowsListModelImpl __temp_me, MyShowsItem cloudItem,IMyShowsInternalListModelListener listener,MyShowsSort sort,boolean isSeriesFolder )
	{
		// The parent initialiser receives null as its fourth and last arguments, so only the item,
		// listener, sort and series-folder flag come from the caller.
		MyShowsListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListModelImpl(__temp_me, cloudItem, listener, sort, null, isSeriesFolder, null);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CloudMyShowsListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create( Array arr )
	{
		return new CloudMyShowsListModelImpl((MyShowsItem) arr.__get(0), (IMyShowsInternalListModelListener) arr.__get(1), (MyShowsSort) arr.__get(2), haxe.lang.Runtime.toBool(arr.__get(3)));
	}
	
	
	@Override
	public CloudMyShowsListItemModel getCloudMyShowsListItem( int i, boolean onlyListedChannels )
	{
		// The flag goes to getItem unchanged; the cast holds for rows made by onCreateListItem
		// below.
		return (CloudMyShowsListItemModel) this.getItem(i, onlyListedChannels);
		
	}
	
	@Override
	public ListItemModel onCreateListItem( Object itemInfo, int i )
	{
		
		// fromGrouped is the inverse of the series-folder flag, and the console and listener slots
		// are null, so rows carry no schedule-flow listener of their own.
		return new CloudMyShowsListItemModelImpl(this.mDeletionDelegate,i,(MyShowsItem)itemInfo,this.mFilterListModel,null,!this.mIsSeriesFolder,this.mDvrGmtOffset,null);
	}
	
	@Override
	public IResultSetMinder onCreateMinder(  )
	{
		String deviceBodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
		if (deviceBodyId == null)
		{
			// Without a current device body id no query can be scoped, so null is returned and no
			// minder is created.
			return null;
		}
		else
		{
			StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForUi();
			if (deviceType == null)
			{
				// A missing device type is reported through Asserts with the source location
				// attached; the method does not return at this point.
				Asserts.INTERNAL_fail(false, false, "deviceType != null", "deviceType required for queries.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.CloudMyShowsListModelImpl", "CloudMyShowsListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{65}));
			}
			
			Id containerId = new Id(deviceBodyId);
			Id parentId;
			if (this.mParentMSI == null)
			{
				parentId = null;
			}
			else
			{
				MyShowsItem parentItem = this.mParentMSI;
				parentItem.mDescriptor.auditGetValue(489, parentItem.mHasCalled.exists(489), parentItem.mFields.exists(489));
				// The parent item's value is read through the audited accessor and cast to Id;
				// with no parent item the search has no parent scope.
				parentId = (Id) parentItem.mFields.get(489);
			}
			// A null sort or MyShowsSort.none falls back to startTime. enumConstructor gives the
			// constructor name, so MyShowsSort.startTime becomes the string "startTime".
			String orderingSrt = Type.enumConstructor(this.mSort == null || this.mSort == MyShowsSort.none ? MyShowsSort.startTime : this.mSort);
			
			CloudMyShowsItemSearch request = CommonRequestBuilder.buildCloudMsiSearchRequest(containerId, parentId, deviceType, false, orderingSrt, null, null					
					);
			
			boolean expandChildren = true;
			// TAG identifies the minder. The query properties ask for children to be expanded and
			// use the standard timeout.
			IResultSetMinder minder = QueryMinderFactory.get().createIdResolveMinder(request, TAG, null, true, null, new QueryProperties(expandChildren, 0, QueryTimeoutValue.STANDARD), null, null, null, null);
			// The listener is added before the minder is returned, so onSetChanged is already
			// subscribed when the caller first uses the minder.
			minder.get_setChangedSignal().add(new Closure(this,"onSetChanged"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.CloudMyShowsListModelImpl", "CloudMyShowsListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{85}));
			return minder;
			
		}		
	}
	
	
	public static String TAG = "CloudMyShowsListModelImpl"	;
	
	
	@Override
	public Object __hx_getField( String field, boolean throwErrors, boolean isCheck, boolean handleProperties )
	{
		switch (field)
		{
			case "getCloudMyShowsListItem":
				return new Closure(this, "getCloudMyShowsListItem");
			case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_invokeField( String field, Array dynargs )
	{
		switch (field)
		{
			// Dynamic arguments 0 and 1 are converted to int and boolean and passed on as the
			// index and the flag.
			case "getCloudMyShowsListItem":
				return this.getCloudMyShowsListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "onCreateListItem":
			case "onCreateMinder":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}



}
