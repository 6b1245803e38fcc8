/*
 * Keeps the My Shows state for one screen: a root show list, a filter list, known hosts and recent
 * activity, each built on first request and torn down by destroy. Sort order, series tile
 * navigation and open-strips-in-list are read from shared preferences at construction, cached in
 * fields, and written back whenever a setter changes them. Filter list callbacks record the
 * selected filter, forward it to the root list, and then tell the listener. Disk meter reports go
 * straight to the listener. The saveFilterIfDirty, onFilterChanged and onFilterListStored calls
 * share the mFilterDirty flag.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.MyShowsModelParams;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;
import com.torvatro.uimodels.model.diskmeter.IDiskMeterModelListener;
import com.torvatro.uimodels.model.home.RecentActivityListModel;
import com.torvatro.uimodels.model.home.RecentActivityListModelImpl;
import com.torvatro.uimodels.model.option.IOptionCommitListener;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * My Shows of the recorder: the root list of My Shows items (narrowed by the selected filter, in
 * the chosen sort), the filter list, the known hosts, the recent activity, and the user's My Shows
 * settings (sort, where a series tile goes, whether strips open in the list), kept in the shared
 * preferences. The disk meter of the current device (cloud or local) reports its usage to the
 * listener while the model is started.
 */
public class MyShowsModelImpl extends HxObject implements MyShowsModel, IDiskMeterModelListener, IMyShowsFilterModelListener, IMyShowsInternalListModelListener
{
	/**
	 * Makes an instance with no fields set, for the haxe runtime's __hx_createEmpty.
	 */
	public MyShowsModelImpl(EmptyObject empty)
	{
	}

	public MyShowsModelImpl(IMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters, boolean showStatusFilters)
	{
		MyShowsModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsModelImpl(this, listener, selectionListener, scheduleFlowListener, showSubFilters, showTypeFilters, showStatusFilters);
	}

	/**
	 * Shared constructor body. mFiltered starts true, so a root list made before any setFiltered
	 * call is narrowed by the filter list. mFilterDirty starts false because no filter has been
	 * picked yet.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsModelImpl(MyShowsModelImpl __hx_this, IMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters, boolean showStatusFilters)
	{
		__hx_this.mListener = listener;
		__hx_this.mSelectionListener = selectionListener;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mShowSubFilters = showSubFilters;
		__hx_this.mShowTypeFilters = showTypeFilters;
		__hx_this.mShowStatusFilters = showStatusFilters;
		__hx_this.mFiltered = true;
		__hx_this.mFilterDirty = false;
		// A missing preference falls back to the by-date value, and sortFromString turns any value
		// other than the title value into startTime.
		__hx_this.mSort = MyShowsModelImpl.sortFromString(ModelFactory.getSharedPreferences().getString(SharedPrefConstants.MY_SHOWS_SORT_ORDER_KEY, SharedPrefConstants.MY_SHOWS_SORT_BY_DATE_VALUE));
		__hx_this.mSeriesTileNavigation = MyShowsModelImpl.navigationFromString(ModelFactory.getSharedPreferences().getString(SharedPrefConstants.MY_SHOWS_SERIES_TILE_KEY, SharedPrefConstants.MY_SHOWS_SERIES_TILE_TO_SCREEN_VALUE));
		__hx_this.mOpenStripsInList = ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.MY_SHOWS_OPEN_STRIPS_IN_LIST_KEY, SharedPrefConstants.MY_SHOWS_OPEN_STRIPS_IN_LIST_VALUE);
		// All fields above are assigned before the remaining setup is handed to the core thread,
		// so that work sees the stored settings.
		CoreThread.transferToCoreThread(new MyShowsModelImpl___hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsModelImpl_76__Fun(__hx_this));
	}

	public static Object __hx_createEmpty()
	{
		return new MyShowsModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Rebuilds an instance from a runtime argument array in constructor order: listener, selection
	 * listener, schedule flow listener, then the three filter flags as booleans.
	 */
	public static Object __hx_create(Array arr)
	{
		return new MyShowsModelImpl(((IMyShowsModelListener) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ), haxe.lang.Runtime.toBool(arr.__get(3)), haxe.lang.Runtime.toBool(arr.__get(4)), haxe.lang.Runtime.toBool(arr.__get(5)));
	}

	public IMyShowsModelListener mListener;

	public IListItemSelectionListener mSelectionListener;

	public IScheduleFlowListener mScheduleFlowListener;

	public boolean mShowSubFilters;

	public boolean mShowTypeFilters;

	public boolean mShowStatusFilters;

	/**
	 * Set through __hx_setField. Every use in this class checks it for null, because it may not be
	 * set yet.
	 */
	public DiskMeterModel mDiskMeterModel;

	/**
	 * Built by getRootMyShowsListModel on first use and dropped by destroy, so the next get builds
	 * a new one.
	 */
	public MyShowsListModelImpl mRootListModel;

	public KnownHostListModelImpl mKnownHostListModel;

	public MyShowsFilterListModelImpl mFilterListModel;

	/**
	 * Updated by both onFilterChanged and onFilterListLoaded; null until the filter list reports.
	 */
	public MyShowsFilterListItemModel mSelectedFilter;

	public RecentActivityListModelImpl mRecentActivityListModel;

	/**
	 * Only stored here; nothing in this class calls it.
	 */
	public IOptionCommitListener mOptionsCommitListener;

	public MyShowsSort mSort;

	public MyShowsSeriesTileNavigation mSeriesTileNavigation;

	public boolean mOpenStripsInList;

	/**
	 * Read only when the root list is first built; see setFiltered.
	 */
	public boolean mFiltered;

	/**
	 * Set by onFilterChanged and cleared by onFilterListStored, not by saveFilterIfDirty itself.
	 */
	public boolean mFilterDirty;

	/**
	 * Only the title preference value gives title. Any other string, including null, gives
	 * startTime, so this method never returns none.
	 */
	public static MyShowsSort sortFromString(String value)
	{
		return ( haxe.lang.Runtime.valEq(value, SharedPrefConstants.MY_SHOWS_SORT_BY_TITLE_VALUE) ? MyShowsSort.title : MyShowsSort.startTime );
	}

	/**
	 * Only the to-list value gives list; anything else, including null, gives screen.
	 */
	public static MyShowsSeriesTileNavigation navigationFromString(String value)
	{
		return ( haxe.lang.Runtime.valEq(value, SharedPrefConstants.MY_SHOWS_SERIES_TILE_TO_LIST_VALUE) ? MyShowsSeriesTileNavigation.list : MyShowsSeriesTileNavigation.screen );
	}

	@Override public void setListener(IMyShowsModelListener listener)
	{
		this.mListener = listener;
	}

	/**
	 * Hands start work to the core thread first, then starts the filter list only if one has
	 * already been built; an unbuilt filter list is not created here.
	 */
	@Override public void start()
	{
		CoreThread.transferToCoreThread(new MyShowsModelImpl_start_164__Fun(this));
		if (( this.mFilterListModel != null ))
		{
			this.mFilterListModel.start();
		}

	}

	/**
	 * The disk meter only loses this listener and the field keeps the model, whereas each child
	 * list is destroyed and nulled. Nulling mListener stops any callback that arrives later from
	 * reaching the UI.
	 */
	@Override public void destroy()
	{
		if (( this.mDiskMeterModel != null ))
		{
			this.mDiskMeterModel.removeListener(this);
		}

		if (( this.mRootListModel != null ))
		{
			this.mRootListModel.destroy();
			this.mRootListModel = null;
		}

		if (( this.mFilterListModel != null ))
		{
			this.mFilterListModel.destroy();
			this.mFilterListModel = null;
		}

		if (( this.mKnownHostListModel != null ))
		{
			this.mKnownHostListModel.destroy();
			this.mKnownHostListModel = null;
		}

		if (( this.mRecentActivityListModel != null ))
		{
			this.mRecentActivityListModel.destroy();
			this.mRecentActivityListModel = null;
		}

		this.mListener = null;
	}

	@Override public MyShowsListModel getRootMyShowsListModel()
	{
		// Built once; later changes to mSort reach it through setSort, but later changes to
		// mFiltered do not.
		if (( this.mRootListModel == null ))
		{
			// The filter list is attached only if mFiltered is true at creation. For example,
			// calling setFiltered(false) before the first call gives a root list with no filter
			// list, even if setFiltered(true) is called afterwards.
			this.mRootListModel = new MyShowsListModelImpl(null, this, this.mSort, this.mScheduleFlowListener, false, ( this.mFiltered ? this.getFilterListModel(true, null) : null ));
			// The delegate wraps the new root list together with the same selection and schedule
			// flow listeners.
			this.mRootListModel.setSelectionDelegate(new MyShowsListDeletionDelegate(this.mRootListModel, this.mSelectionListener, this.mScheduleFlowListener));
		}

		return this.mRootListModel;
	}

	@Override public KnownHostListModel getKnownHostListModel()
	{
		if (( this.mKnownHostListModel == null ))
		{
			this.mKnownHostListModel = new KnownHostListModelImpl();
		}

		return this.mKnownHostListModel;
	}

	/**
	 * The recorder's My Shows filters, one list for the model; sub filters are shown as ungrouped
	 * filters when the model was made with showSubFilters.
	 */
	@Override public MyShowsFilterListModel getFilterListModel(boolean mine, String filterGroup)
	{
		// Built on first call with this model as its listener, so its filter callbacks arrive at
		// onFilterChanged, onFilterListLoaded and onFilterListStored below.
		if (( this.mFilterListModel == null ))
		{
			this.mFilterListModel = new MyShowsFilterListModelImpl(this, new MyShowsModelParams(this.mShowSubFilters, null));
		}

		return this.mFilterListModel;
	}

	@Override public MyShowsFilterItemModel getSelectedFilter()
	{
		return this.mSelectedFilter;
	}

	/**
	 * A null filter is ignored, and mSelectedFilter is not changed here directly.
	 */
	@Override public void setSelectedFilter(MyShowsFilterListItemModel filter)
	{
		// Selecting the item makes the filter list report the change (onFilterChanged).
		if (( filter != null ))
		{
			filter.select();
		}

	}

	/**
	 * Reads the stored preference on every call, whereas getSort returns the value cached in
	 * mSort.
	 */
	@Override public MyShowsSort getOptionSort()
	{
		return MyShowsModelImpl.sortFromString(ModelFactory.getSharedPreferences().getString(SharedPrefConstants.MY_SHOWS_SORT_ORDER_KEY, SharedPrefConstants.MY_SHOWS_SORT_BY_DATE_VALUE));
	}

	@Override public MyShowsSort getSort()
	{
		return this.mSort;
	}

	@Override public void setSort(MyShowsSort sort)
	{
		// Null and none are rejected with no store and no notice, so mSort always stays a real
		// order.
		if (( ( sort == null ) || ( sort == MyShowsSort.none ) ))
		{
			return ;
		}

		this.mSort = sort;
		// The sort is stored as its enum constructor name, for example "title" for
		// MyShowsSort.title.
		ModelFactory.getSharedPreferences().getEditor().putString(SharedPrefConstants.MY_SHOWS_SORT_ORDER_KEY, haxe.root.Type.enumConstructor(sort), true).commit();
		// The order is field, preference, root list, then listener, so the listener sees a list
		// that is already re-sorted.
		if (( this.mRootListModel != null ))
		{
			this.mRootListModel.setSort(sort);
		}

		if (( this.mListener != null ))
		{
			this.mListener.onSortFilter(sort);
		}

	}

	@Override public MyShowsSeriesTileNavigation getOptionSeriesNavigationStyle()
	{
		return MyShowsModelImpl.navigationFromString(ModelFactory.getSharedPreferences().getString(SharedPrefConstants.MY_SHOWS_SERIES_TILE_KEY, SharedPrefConstants.MY_SHOWS_SERIES_TILE_TO_SCREEN_VALUE));
	}

	@Override public MyShowsSeriesTileNavigation getSeriesTileNavigation()
	{
		return this.mSeriesTileNavigation;
	}

	@Override public void setSeriesTileNavigation(MyShowsSeriesTileNavigation style)
	{
		// A null style is ignored. A valid style is cached and stored, but no listener is told.
		if (( style == null ))
		{
			return ;
		}

		this.mSeriesTileNavigation = style;
		ModelFactory.getSharedPreferences().getEditor().putString(SharedPrefConstants.MY_SHOWS_SERIES_TILE_KEY, haxe.root.Type.enumConstructor(style), true).commit();
	}

	@Override public boolean getOptionOpenStripsInList()
	{
		return ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.MY_SHOWS_OPEN_STRIPS_IN_LIST_KEY, SharedPrefConstants.MY_SHOWS_OPEN_STRIPS_IN_LIST_VALUE);
	}

	@Override public boolean getOpenStripsInList()
	{
		return this.mOpenStripsInList;
	}

	/**
	 * Caches the value and commits it to preferences at once; no listener is told.
	 */
	@Override public void setOpenStripsInList(boolean enabled)
	{
		this.mOpenStripsInList = enabled;
		ModelFactory.getSharedPreferences().getEditor().putBool(SharedPrefConstants.MY_SHOWS_OPEN_STRIPS_IN_LIST_KEY, enabled).commit();
	}

	/**
	 * Whether the root list is narrowed by the selected filter; takes effect for a root list made
	 * after the call.
	 */
	@Override public void setFiltered(boolean cache)
	{
		this.mFiltered = cache;
	}

	@Override public RecentActivityListModel getRecentActivityListModel()
	{
		if (( this.mRecentActivityListModel == null ))
		{
			this.mRecentActivityListModel = new RecentActivityListModelImpl(com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
		}

		return this.mRecentActivityListModel;
	}

	/**
	 * No option set of the option models covers the My Shows settings; they are read and changed
	 * through their own getters and setters.
	 */
	@Override public OptionModel getOptionModel()
	{
		return null;
	}

	@Override public void setOptionsCommitListener(IOptionCommitListener commitListener)
	{
		this.mOptionsCommitListener = commitListener;
	}

	/**
	 * A filter picked since the last save is stored on the recorder (the filter order, through
	 * the filter list).
	 */
	@Override public void saveFilterIfDirty()
	{
		// Commits only when a filter was picked since the last store and the filter list exists.
		// The flag is cleared later, in onFilterListStored.
		if (( this.mFilterDirty && ( this.mFilterListModel != null ) ))
		{
			this.mFilterListModel.commitBatchReorder();
		}

	}

	@Override public void onDiskPercentChanged(DiskMeterData data)
	{
		if (( this.mListener != null ))
		{
			this.mListener.onDiskPercentChanged(data);
		}

	}

	@Override public void onFilterListStored()
	{
		// The pick is now stored, so the next saveFilterIfDirty does nothing until another
		// onFilterChanged.
		this.mFilterDirty = false;
		if (( this.mListener != null ))
		{
			this.mListener.onFilterListStored();
		}

	}

	/**
	 * A user pick: it marks the filter dirty, updates the root list, and then notifies the
	 * listener.
	 */
	@Override public void onFilterChanged(MyShowsFilterListItemModel itemModel)
	{
		this.mSelectedFilter = itemModel;
		this.mFilterDirty = true;
		if (( this.mRootListModel != null ))
		{
			this.mRootListModel.onFilterChanged(itemModel);
		}

		if (( this.mListener != null ))
		{
			this.mListener.onFilterSelected(itemModel);
		}

	}

	/**
	 * The initial selection from loading the list; unlike onFilterChanged it leaves mFilterDirty
	 * as it is, so loading alone never triggers a save.
	 */
	@Override public void onFilterListLoaded(MyShowsFilterListItemModel itemModel)
	{
		this.mSelectedFilter = itemModel;
		if (( this.mRootListModel != null ))
		{
			this.mRootListModel.onFilterListLoaded(itemModel);
		}

		if (( this.mListener != null ))
		{
			this.mListener.onFilterListLoaded(itemModel);
		}

	}

	/**
	 * Recordings came or went: the disk meter is asked again.
	 */
	@Override public void onDataSetChanged()
	{
		if (( this.mDiskMeterModel != null ))
		{
			this.mDiskMeterModel.restart();
		}

	}

	/**
	 * Reflection lookup for the few names the haxe runtime asks for here. The methods come back as
	 * Closures bound to this instance, and every other name goes to the superclass.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mDiskMeterModel":
				return this.mDiskMeterModel;
			case "mSort":
				return this.mSort;
			case "getSort":
			case "start":
			case "destroy":
			case "onDiskPercentChanged":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Lets the runtime assign mDiskMeterModel by name; other fields go to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDiskMeterModel":
				this.mDiskMeterModel = ((DiskMeterModel) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

}
