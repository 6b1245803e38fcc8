/*
 * Builds its item query in onCreateMinder from the device's body id, the parent folder's
 * collection id, the sort and the current filter, and wires the resulting minder's set-changed
 * signal to onSetChanged. Answer entries that are MyShowsItem objects become
 * MyShowsListItemModelImpl rows through onCreateListItem. Each row is given the deletion delegate,
 * the filter list, the flow listener and the DVR time offset. setSort, onFilterChanged and
 * onFilterListLoaded reset the query so the next search uses the new sort or filter. The owner
 * hears set changes through mInternalListener and sort changes through mMyShowsListModelListener.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * One level of My Shows on the recorder: the top level (no parent item) or the content of a
 * folder item. The items come from a myShowsItemSearch (for a folder, the folder's collection),
 * ordered by the list's sort and narrowed by the current My Shows filter; a change of filter or
 * sort runs the search again. Deleting goes through the selection delegate set by the owner.
 */
public class MyShowsListModelImpl extends ListModelBaseImpl implements MyShowsListModelInternal, com.torvatro.uimodels.model.ListItemModelChangeListener
{
	public MyShowsListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public MyShowsListModelImpl(MyShowsItem parentMSI, IMyShowsInternalListModelListener listener, MyShowsSort sort, IScheduleFlowListener scheduleFlowListener, boolean isSeriesFolder, MyShowsFilterListModel filterListModel)
	{
		super(EmptyObject.EMPTY);
		MyShowsListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListModelImpl(this, parentMSI, listener, sort, scheduleFlowListener, isSeriesFolder, filterListModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListModelImpl(MyShowsListModelImpl __hx_this, MyShowsItem parentMSI, IMyShowsInternalListModelListener listener, MyShowsSort sort, IScheduleFlowListener scheduleFlowListener, boolean isSeriesFolder, MyShowsFilterListModel filterListModel)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mParentMSI = parentMSI;
		__hx_this.mInternalListener = listener;
		// A null sort becomes startTime.
		__hx_this.mSort = ( sort == null ) ? MyShowsSort.startTime : sort;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mIsSeriesFolder = isSeriesFolder;
		__hx_this.mFilterListModel = filterListModel;
		DeviceInternal device = __hx_this.getDevice();
		// The DVR time offset is read once here from the current device, or 0 when there is none.
		// The same value is handed to every row built later.
		__hx_this.mDvrGmtOffset = ( device == null ) ? 0.0 : device.getDvrTimeOffsetMilliseconds();
	}

	public static Object __hx_createEmpty()
	{
		return new MyShowsListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Array slots 0 to 5 follow the main constructor's parameter order.
		return new MyShowsListModelImpl(((MyShowsItem) (arr.__get(0)) ), ((IMyShowsInternalListModelListener) (arr.__get(1)) ), ((MyShowsSort) (arr.__get(2)) ), ((IScheduleFlowListener) (arr.__get(3)) ), haxe.lang.Runtime.toBool(arr.__get(4)), ((MyShowsFilterListModel) (arr.__get(5)) ));
	}

	public static String TAG = "MyShowsListModelImpl";

	/**
	 * The folder item whose content this list shows; null at the top level.
	 */
	public MyShowsItem mParentMSI;

	public IMyShowsInternalListModelListener mInternalListener;

	public IMyShowsListModelListener mMyShowsListModelListener;

	public MyShowsSort mSort;

	public IScheduleFlowListener mScheduleFlowListener;

	public boolean mIsSeriesFolder;

	public MyShowsFilterListModel mFilterListModel;

	public ListItemSelectionDelegateInternal mDeletionDelegate;

	public double mDvrGmtOffset;

	public MyShowsItem get_parentMSI()
	{
		return this.mParentMSI;
	}

	@Override public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		// Without a device no minder is built.
		if (device == null)
		{
			return null;
		}

		Object collectionId = null;
		if (this.mParentMSI != null)
		{
			// For a folder, the collection id is the parent's field 219, or its field 165 when 219
			// is absent. At the top level it stays null.
			collectionId = ( this.mParentMSI.mFields.get(219) != null ) ? this.mParentMSI.mFields.get(219) : this.mParentMSI.mFields.get(165);
		}

		StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForUi();
		// A null sort and none are both sent as startTime. The sort goes into the request as its
		// constant's name.
		String sortOrder = Type.enumConstructor(( this.mSort == null || this.mSort == MyShowsSort.none ) ? MyShowsSort.startTime : this.mSort);
		MyShowsItemSearch request = CommonRequestBuilder.buildMsiSearchRequest(device.getBodyId(), collectionId, deviceType, false, null, sortOrder, null);
		MyShowsFilterListItemModel filter = ( this.mFilterListModel == null ) ? null : this.mFilterListModel.getFilterItemModel();
		// The filter is added only when the current filter is a MyShowsFilterListItemModelImpl
		// that carries a recording filter; otherwise the search is not narrowed.
		if (filter instanceof MyShowsFilterListItemModelImpl && ((MyShowsFilterListItemModelImpl) (filter) ).getRecordingFilter() != null)
		{
			CommonRequestBuilder.setValue(request, 487, ((MyShowsFilterListItemModelImpl) (filter) ).getRecordingFilter());
		}

		IResultSetMinder minder = QueryMinderFactory.get().createIdResolveMinder(request, MyShowsListModelImpl.TAG, null, true, null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD), null, null, null, null);
		// The minder is wired to onSetChanged before it is returned.
		minder.get_setChangedSignal().add(new Closure(this, "onSetChanged"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListModelImpl", "MyShowsListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{120.0}));
		return minder;
	}

	/**
	 * The set of items changed: the owner hears about it (the list itself is updated by onIdsReady).
	 */
	public void onSetChanged()
	{
		if (this.mInternalListener != null)
		{
			this.mInternalListener.onDataSetChanged();
		}
	}

	/**
	 * An item changed (its content was deleted, say) on a box whose queries are not monitored:
	 * the list asks for its ids again.
	 */
	@Override public void onListItemModelChanged()
	{
		this.refresh();
	}

	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		if (!(item instanceof MyShowsItem))
		{
			return null;
		}

		// Rows get the delegate's selection listener, or null when no delegate has been set yet.
		IListItemSelectionListener selectionListener = ( this.mDeletionDelegate == null ) ? null : this.mDeletionDelegate.getListener();
		// The series-folder flag is passed inverted.
		return new MyShowsListItemModelImpl(this.mDeletionDelegate, index, ((MyShowsItem) (item) ), this.mFilterListModel, this.mScheduleFlowListener, !(this.mIsSeriesFolder), this.mDvrGmtOffset, selectionListener, this);
	}

	@Override public MyShowsSort getSort()
	{
		return this.mSort;
	}

	@Override public void setSort(MyShowsSort sort)
	{
		// A null sort or the current one changes nothing, so listeners are not told of a
		// non-change.
		if (sort == null || sort == this.mSort)
		{
			return;
		}

		this.mSort = sort;
		// The listener hears the new sort before the cache and query are reset.
		if (this.mMyShowsListModelListener != null)
		{
			this.mMyShowsListModelListener.onSortChanged(sort);
		}

		// the rows cached in the old sort's order are not the new sort's
		this.resetLocalCache();
		this.resetQuery();
	}

	@Override public void setMyShowsListModelListener(IMyShowsListModelListener listener)
	{
		this.mMyShowsListModelListener = listener;
	}

	/**
	 * The id of the folder item (msiId, field 489); null for the top level.
	 */
	@Override public String getMyShowsListId()
	{
		// Also null when the folder item has no field 489.
		if (this.mParentMSI == null || this.mParentMSI.mFields.get(489) == null)
		{
			return null;
		}

		return this.mParentMSI.mFields.get(489).toString();
	}

	@Override public MyShowsListItemModel getMyShowsListItem(int index, boolean chatty)
	{
		Object item = this.getItem(index, chatty);
		// An item of another type at that index yields null.
		return ( item instanceof MyShowsListItemModel ) ? ((MyShowsListItemModel) (item) ) : null;
	}

	/**
	 * My Shows rows carry no info cards.
	 */
	@Override public InfoCardModelProviderList getInfoCardModelProviderList()
	{
		return null;
	}

	/**
	 * A folder that is not a series (wishlist, suggestions, recently deleted, ...).
	 */
	@Override public boolean isSpecialFolder()
	{
		if (this.mParentMSI == null)
		{
			return false;
		}

		// False at the top level or when the folder type is unknown; only a known type other than
		// SERIES counts.
		FolderType folderType = MdoUtil.getFolderType(this.mParentMSI);
		return folderType != null && folderType != FolderType.SERIES;
	}

	@Override public ListItemSelectionDelegate getSelectionDelegate()
	{
		// Null until setSelectionDelegate is called.
		return this.mDeletionDelegate;
	}

	@Override public void setSelectionDelegate(ListItemSelectionDelegateInternal delegate)
	{
		this.mDeletionDelegate = delegate;
	}

	@Override public void onFilterListStored()
	{
	}

	@Override public void onFilterChanged(MyShowsFilterListItemModel itemModel)
	{
		// Resetting the query rebuilds the search, and onCreateMinder then reads the filter list's
		// new current filter.
		this.resetQuery();
	}

	@Override public void onFilterListLoaded(MyShowsFilterListItemModel itemModel)
	{
		// The first current filter is known only now, so the query is reset here as well.
		this.resetQuery();
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Exposes a subset of fields by name. parentMSI goes through its getter, and onSetChanged
		// returns a bound closure, matching the name used when the minder signal was wired.
		switch (field)
		{
			case "mParentMSI":
				return this.mParentMSI;
			case "mSort":
				return this.mSort;
			case "mIsSeriesFolder":
				return this.mIsSeriesFolder;
			case "mFilterListModel":
				return this.mFilterListModel;
			case "mDeletionDelegate":
				return this.mDeletionDelegate;
			case "parentMSI":
				return this.get_parentMSI();
			case "onSetChanged":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// onSetChanged is the only method this class adds for calls by name; other names go to the
		// base class.
		switch (field)
		{
			case "onSetChanged":
				this.onSetChanged();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
