/*
 * Extends an orderable list whose query comes from getOrderableQuery. Each answer page passes
 * through onItemsReady, which drops the entries that a filter callback rejects before the base
 * class turns the rest into items through onCreateListItem. The download entry is not part of the
 * answer: getCount and getItem add it as one extra slot after the loaded filters. mCurrentFilter
 * is the shared state. It is set from the first page and replaced by onFilterChanged, and
 * getFilterItemModel and getNextFilter read it. Filter events are forwarded to mFilterListener
 * when one is set.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingFilter;
import com.torvatro.core.trio.RecordingFilterSearch;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.MyShowsModelParams;
import com.torvatro.uimodels.model.OrderableListModelImpl;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The My Shows filters of the current recorder (recordingFilterSearch), in the user's order.
 * Video-provider filters, and other-body filters while dynamic DVR selection is on, are left out
 * (mExcludedFilters). The filter the user picks (an item's select()) becomes the current filter
 * and is passed on to the listener; the first active filter is current once the list is loaded.
 */
public class MyShowsFilterListModelImpl extends OrderableListModelImpl implements MyShowsFilterListModel, IMyShowsFilterModelListener
{
	public MyShowsFilterListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public MyShowsFilterListModelImpl(IMyShowsFilterModelListener listener, MyShowsModelParams params)
	{
		super(EmptyObject.EMPTY);
		MyShowsFilterListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListModelImpl(this, listener, params);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsFilterListModelImpl(MyShowsFilterListModelImpl __hx_this, IMyShowsFilterModelListener listener, MyShowsModelParams params)
	{
		OrderableListModelImpl.__hx_ctor_com_torvatro_uimodels_model_OrderableListModelImpl(__hx_this);
		__hx_this.TAG = "MyShowsFilterListModelImpl";
		__hx_this.mFilterListener = listener;
		// A null params is replaced by a default MyShowsModelParams built from two nulls, so
		// mParams is non-null once construction ends. The excluded list starts empty.
		__hx_this.mParams = ( params == null ) ? new MyShowsModelParams(null, null) : params;
		__hx_this.mExcludedFilters = new Array<RecordingFilter>(new RecordingFilter[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new MyShowsFilterListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Array slot 0 is the listener and slot 1 the params.
		return new MyShowsFilterListModelImpl(((IMyShowsFilterModelListener) (arr.__get(0)) ), ((MyShowsModelParams) (arr.__get(1)) ));
	}

	public IMyShowsFilterModelListener mFilterListener;

	public MyShowsModelParams mParams;

	public Array<RecordingFilter> mExcludedFilters;

	public MyShowsFilterListItemModel mCurrentFilter;
	/**
	 * The downloads on this device: a capability entry after the recorder's filters, once they are
	 * loaded, when the device can download.
	 */
	public MyShowsFilterListItemModelImpl mDownloadFilter;

	public MyShowsFilterListItemModelImpl getDownloadFilter()
	{
		// The download entry is created lazily and only once. It waits until the base list holds
		// at least one filter and the device can download. It is built with position -1 and typed
		// by capability rather than from a recording filter.
		if (this.mDownloadFilter == null && super.getCount() > 0 && ActionsUtils.canDownloadOnDevice(this.getDevice()))
		{
			this.mDownloadFilter = new MyShowsFilterListItemModelImpl(this, -1, this.mParams);
			this.mDownloadFilter.setFilterTypeByCapablity(MyShowsFilterType.DOWNLOAD);
		}
		// While the base list is empty this returns null even if the entry was created earlier, so
		// the extra slot disappears together with the filters.
		return ( super.getCount() > 0 ) ? this.mDownloadFilter : null;
	}

	@Override public int getCount()
	{
		int count = super.getCount();
		// Example: 4 loaded filters on a download-capable device give 5. With no loaded filters
		// the result is 0, because getDownloadFilter then returns null.
		return ( this.getDownloadFilter() == null ) ? count : count + 1;
	}

	@Override public ListItemModelInternal getItem(int index, boolean fetchIfMissing)
	{
		// The download entry takes the index just past the loaded filters. With 4 filters, index 4
		// returns it and indices 0 to 3 go to the base list.
		if (this.getDownloadFilter() != null && index == super.getCount())
		{
			return this.mDownloadFilter;
		}
		return super.getItem(index, fetchIfMissing);
	}

	@Override public ITrioObject getOrderableQuery()
	{
		DeviceInternal device = this.getDevice();
		// Without a current device no query can be built, so null is returned. Otherwise the
		// search is scoped to the device's body id.
		if (device == null)
		{
			return null;
		}

		RecordingFilterSearch request = new RecordingFilterSearch();
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, new Id(haxe.lang.Runtime.toString(device.getBodyId())));
		return request;
	}

	@Override public void start()
	{
		super.start();
		// The base list starts first; the follow-up work is queued to the core thread instead of
		// running here.
		CoreThread.transferToCoreThread(new MyShowsFilterListModelImpl_start_78__Fun(this));
	}

	/**
	 * The filters that are not offered here are taken out of the answer before items are built.
	 */
	@Override public void onItemsReady(int offset, int count, Array data, Array diffIndices)
	{
		// kept stays null when data is null, and the base class is then given a count of 0. The
		// passed count is replaced by the kept length so the count matches the filtered page.
		Array kept = data;
		if (data != null)
		{
			kept = data.filter(new MyShowsFilterListModelImpl_onItemsReady_333__Fun(this));
			int removed = data.length - kept.length;
			// The result-set total is lowered by the number of dropped entries, but only when the
			// total is at least that large, so it never goes below zero. Example: 5 entries with 2
			// excluded leave 3 kept, and a total of 10 becomes 8.
			if (removed > 0 && this.mResultSetMinder != null && this.mResultSetMinder.get_numResults() >= removed)
			{
				this.mResultSetMinder.set_numResults(this.mResultSetMinder.get_numResults() - removed);
			}
		}

		super.onItemsReady(offset, ( kept == null ) ? 0 : kept.length, kept, diffIndices);
		// The current filter is chosen only from the first page (offset 0) and only while none is
		// set. A later page or a refresh therefore does not override the user's pick.
		if (this.mCurrentFilter == null && offset == 0)
		{
			this.mCurrentFilter = this.findFirstActiveFilter();
			if (this.mCurrentFilter != null)
			{
				this.onFilterListLoaded(this.mCurrentFilter);
			}
		}
	}

	/**
	 * Walks the items in position order and returns the first active filter. If none is active it
	 * returns the first filter item found, or null when there is none.
	 */
	public MyShowsFilterListItemModel findFirstActiveFilter()
	{
		MyShowsFilterListItemModel first = null;
		int i = 0;
		int count = this.getCount();
		while (i < count)
		{
			ListItemModel item = ((ListItemModel) (this.mListItemMap.get(i)) );
			i++;
			if (item instanceof MyShowsFilterListItemModel)
			{
				if (first == null)
				{
					first = ((MyShowsFilterListItemModel) (item) );
				}

				if (((MyShowsFilterListItemModel) (item) ).getIsActive())
				{
					return ((MyShowsFilterListItemModel) (item) );
				}
			}
		}

		return first;
	}

	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Entries that are not RecordingFilter objects yield no item.
		if (!(item instanceof RecordingFilter))
		{
			return null;
		}

		MyShowsFilterListItemModelImpl filterItem = new MyShowsFilterListItemModelImpl(this, index, this.mParams);
		filterItem.setFilterTypeByRecordingFilter(((RecordingFilter) (item) ));
		return filterItem;
	}

	/**
	 * The service's filters carry no kids category, so no kids filter can be active.
	 */
	@Override public boolean getIsKidsFilterActive()
	{
		return false;
	}

	/**
	 * The filter after the current one, wrapping to the first.
	 */
	@Override public MyShowsFilterListItemModel getNextFilter()
	{
		int count = this.getCount();
		// An empty list has no next filter.
		if (count <= 0)
		{
			return null;
		}

		// With no current filter the start is -1, so the result is index 0. Example: a count of 5
		// and a current position of 4 give (4+1) % 5 = 0, the first filter.
		int current = ( this.mCurrentFilter == null ) ? -1 : this.mCurrentFilter.getPosition();
		return this.getFilterListItem(( current + 1 ) % count, true);
	}

	@Override public MyShowsFilterListItemModel getFilterItemModel()
	{
		return this.mCurrentFilter;
	}

	@Override public MyShowsFilterListItemModel getFilterListItem(int index, boolean allowCategoryWrapping)
	{
		// Fetches the item when it is missing. An index that holds anything other than a filter
		// item yields null.
		Object item = this.getItem(index, true);
		return ( item instanceof MyShowsFilterListItemModel ) ? ((MyShowsFilterListItemModel) (item) ) : null;
	}

	@Override public void onFilterListStored()
	{
		if (this.mFilterListener != null)
		{
			this.mFilterListener.onFilterListStored();
		}
	}

	@Override public void onFilterChanged(MyShowsFilterListItemModel itemModel)
	{
		// The current filter is stored before the listener hears of it, so getFilterItemModel and
		// getNextFilter already see the new filter inside the callback.
		this.mCurrentFilter = itemModel;
		if (this.mFilterListener != null)
		{
			this.mFilterListener.onFilterChanged(itemModel);
		}
	}

	@Override public void onFilterListLoaded(MyShowsFilterListItemModel itemModel)
	{
		// Only forwards the event. When called from onItemsReady, mCurrentFilter has already been
		// set there.
		if (this.mFilterListener != null)
		{
			this.mFilterListener.onFilterListLoaded(itemModel);
		}
	}
}
