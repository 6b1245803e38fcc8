package com.torvatro.uimodels.model;

import com.torvatro.core.ds.Long;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.queryminders.IIdResolveMinder;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.IdResolveMinderExtensions;
import com.torvatro.core.queryminders.QueryMinderFailureType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model._ListModelBaseImpl.Fetch;

import haxe.ds.IntMap;
import haxe.java.vm.Mutex;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the list models that are backed by a query minder (see ListModelBase). A subclass
 * returns its minder from onCreateMinder and builds one item per fetched object in
 * onCreateListItem. The minder's signals come back to onIdsReady (the set changed), onItemsReady
 * (a fetch arrived), onQueryReady and onError; the items are kept in a cache by list position and
 * the list listener is told about each change. Fetches are asked for by the view through
 * setCurrentWindow(s) or by the subclass through fetchItems; positions that already hold an item
 * with local data are not fetched again.
 */
public class ListModelBaseImpl extends HxObject implements ListModelBaseInternal, IExpressDeleteListModelListener
{
	public ListModelBaseImpl(EmptyObject empty)
	{
	}

	public ListModelBaseImpl()
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(ListModelBaseImpl __hx_this)
	{
		__hx_this.mMutex = new Mutex();
		__hx_this.mListItemMap = new IntMap<ListItemModel>();
		__hx_this.mCurrentWindows = new Array<FetchWindow>(new FetchWindow[]{});
		__hx_this.mRunningState = ModelRunningState.NEW;
		__hx_this.mSelectedIndex = ListModelBaseImpl.UNKNOWN_INDEX;
		__hx_this.mPreviousSelectedItemIndex = ListModelBaseImpl.UNKNOWN_INDEX;
		__hx_this.mDefaultCount = 0;
		__hx_this.mSpeed = 0.0;
		__hx_this.mFrozen = false;
		__hx_this.mResetOnUnfreeze = false;
		__hx_this.mOnlyNotifyCurrentWindows = false;
		__hx_this.mDeletingItemsCnt = 0;
		__hx_this.mIsExpressDeleteInProgress = false;
	}

	public static Object __hx_createEmpty()
	{
		return new ListModelBaseImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ListModelBaseImpl();
	}

	public static int UNKNOWN_INDEX = -1;

	public IListModelListener mListener;

	/**
	 * A model listener given through setListener that is not a list listener.
	 */
	public IModelListener mModelListener;

	public Mutex mMutex;

	public IResultSetMinder mResultSetMinder;

	/**
	 * The ids the last IdResolveMinder knew, handed to the next one on a query reset.
	 */
	public Array<Long> mMinderItemIds;

	/**
	 * Fetches asked of the minder and not answered yet, by start position.
	 */
	public IntMap<Fetch> mFetchRequestMap;

	public Array<FetchWindow> mCurrentWindows;

	/**
	 * When set, arriving items are reported to the listener only when they touch a current window.
	 */
	public boolean mOnlyNotifyCurrentWindows;

	public double mSpeed;

	public ModelRunningState mRunningState;

	public IntMap<ListItemModel> mListItemMap;

	public int mSelectedIndex;

	public int mPreviousSelectedItemIndex;

	/**
	 * The count reported while there is no minder, or while the minder does not know its count.
	 */
	public int mDefaultCount;

	public boolean mFrozen;

	/**
	 * Set when the result set changed while the list was frozen; unfreezing then resets the query.
	 */
	public boolean mResetOnUnfreeze;

	public int mDeletingItemsCnt;

	/**
	 * Set by needsFetch while populateCache runs, when an item was built from onGetCacheData.
	 */
	public boolean mBuiltFromCacheData;

	public boolean mIsExpressDeleteInProgress;

	/**
	 * The device the list is shown for: the current device of the core.
	 */
	public DeviceInternal getDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public IListModelListener get_listener()
	{
		return this.mListener;
	}

	public Array<FetchWindow> get_currentWindows()
	{
		return this.mCurrentWindows;
	}

	public Array<Long> get_minderItemIds()
	{
		return this.mMinderItemIds;
	}

	@Override public ModelRunningState getRunningState()
	{
		return this.mRunningState;
	}

	/**
	 * Called by resetQuery for the minder of the new query; null runs no query.
	 */
	public IResultSetMinder onCreateMinder()
	{
		return null;
	}

	/**
	 * Builds the item for one fetched object at list position index.
	 */
	public ListItemModel onCreateListItem(Object item, int index)
	{
		return null;
	}

	/**
	 * A subclass that keeps its own data for position offset returns it here; the item is then
	 * built from it instead of being fetched from the minder.
	 */
	public Object onGetCacheData(int offset)
	{
		return null;
	}

	/**
	 * Runs the query again.
	 */
	public void refresh()
	{
		this.resetQuery();
	}

	@Override public void setListener(IModelListener listener)
	{
		if (listener instanceof IListModelListener)
		{
			this.mListener = ((IListModelListener) (listener) );
			this.mModelListener = null;
		}
		else
		{
			this.mModelListener = listener;
		}
	}

	@Override public void addListener(IListModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void removeListener(IListModelListener listener)
	{
		if (this.mListener == listener)
		{
			this.mListener = null;
		}
	}

	public void notifyStarted(boolean justBecomingReady)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(justBecomingReady);
		}
		else if (this.mModelListener != null)
		{
			this.mModelListener.onModelStarted(justBecomingReady);
		}
	}

	public void notifyModelReady()
	{
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
		else if (this.mModelListener != null)
		{
			this.mModelListener.onModelReady();
		}
	}

	public void notifyIdsReady()
	{
		if (this.mListener != null)
		{
			this.mListener.onIdsReady();
		}
	}

	@Override public void start()
	{
		this.notifyStarted(false);
		this.resetQuery();
	}

	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new ListModelBaseImpl_stop_262__Fun(this));
	}

	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new ListModelBaseImpl_destroy_592__Fun(this));
	}

	/**
	 * Drops the minder, the windows and every cached item, and tells the listener to clean up.
	 */
	public void onDestroy()
	{
		this.mMutex.acquire();
		this.destroyMinder();
		this.mCurrentWindows = new Array<FetchWindow>(new FetchWindow[]{});
		this.mFetchRequestMap = null;
		this.resetLocalCache();
		this.mRunningState = ModelRunningState.DESTROYED;
		this.mMutex.release();
		if (this.mListener != null)
		{
			this.mListener.onCleanUp();
		}

		this.mListener = null;
		this.mModelListener = null;
	}

	/**
	 * Runs a new query: the old minder is destroyed and the one from onCreateMinder started.
	 */
	public void resetQuery()
	{
		CoreThread.transferToCoreThread(new ListModelBaseImpl_resetQuery_217__Fun(this));
	}

	public void destroyMinder()
	{
		IResultSetMinder minder = this.mResultSetMinder;
		if (minder == null)
		{
			return;
		}

		if (minder instanceof IIdResolveMinder)
		{
			this.mMinderItemIds = IdResolveMinderExtensions.getCurrentIds(((IIdResolveMinder) (minder) ));
		}

		minder.get_setChangedSignal().remove(new Closure(this, "onIdsReady"), null);
		minder.get_itemsReadySignal().remove(new Closure(this, "onItemsReady"), null);
		minder.get_errorSignal().remove(new Closure(this, "onError"), null);
		minder.get_queryReadySignal().remove(new Closure(this, "onQueryReady"), null);
		minder.cancelWorkInProgress();
		minder.destroy();
		this.mResultSetMinder = null;
	}

	/**
	 * Destroys every cached item and forgets the pending fetches.
	 */
	public void resetLocalCache()
	{
		IntMap<ListItemModel> items = this.mListItemMap;
		this.mListItemMap = new IntMap<ListItemModel>();
		this.mFetchRequestMap = null;
		if (items != null)
		{
			Array<Object> keys = new Array<Object>();
			Object it = items.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
			{
				keys.push(haxe.lang.Runtime.callField(it, "next", null));
			}

			int i = 0;
			while (i < keys.length)
			{
				this.destroyCacheItem(((ListItemModel) (items.get(haxe.lang.Runtime.toInt(keys.__get(i)))) ));
				i++;
			}
		}
	}

	public void destroyCacheItem(ListItemModel item)
	{
		if (item != null)
		{
			item.destroy();
		}
	}

	/**
	 * Removes the item at index from the cache; the items after it move up one position.
	 */
	public void removeFromCache(int index)
	{
		IntMap<ListItemModel> moved = new IntMap<ListItemModel>();
		Array<Object> keys = new Array<Object>();
		Object it = this.mListItemMap.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			keys.push(haxe.lang.Runtime.callField(it, "next", null));
		}

		int i = 0;
		while (i < keys.length)
		{
			int key = haxe.lang.Runtime.toInt(keys.__get(i));
			i++;
			if (key == index)
			{
				continue;
			}

			ListItemModel item = ((ListItemModel) (this.mListItemMap.get(key)) );
			if (key > index && item != null)
			{
				item.mIndex = key - 1;
			}

			moved.set(( key > index ) ? ( key - 1 ) : key, item);
		}

		this.mListItemMap = moved;
		if (this.mResultSetMinder != null && this.mResultSetMinder.get_numResults() > 0)
		{
			this.mResultSetMinder.set_numResults(this.mResultSetMinder.get_numResults() - 1);
		}
		else if (this.mResultSetMinder == null && this.mDefaultCount > 0)
		{
			this.mDefaultCount--;
		}
	}

	public void setDefaultCount(int count)
	{
		this.mDefaultCount = count;
	}

	@Override public int getCount()
	{
		if (this.mResultSetMinder == null || this.mResultSetMinder.get_numResults() < 0)
		{
			return this.mDefaultCount;
		}

		return this.mResultSetMinder.get_numResults();
	}

	@Override public int getHighestKnownIndex()
	{
		if (this.mResultSetMinder != null)
		{
			return this.mResultSetMinder.get_highestKnownIndex();
		}

		int highest = -1;
		Object it = this.mListItemMap.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(it, "next", null));
			if (key > highest)
			{
				highest = key;
			}
		}

		return highest;
	}

	@Override public int getLowestKnownIndex()
	{
		if (this.mResultSetMinder != null)
		{
			return this.mResultSetMinder.get_lowestKnownIndex();
		}

		int lowest = -1;
		Object it = this.mListItemMap.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(it, "next", null));
			if (lowest < 0 || key < lowest)
			{
				lowest = key;
			}
		}

		return lowest;
	}

	/**
	 * The list keeps no cyclic pool, so an adapter position is the list position.
	 */
	@Override public int remapIndex(int index)
	{
		return index;
	}

	/**
	 * Returns the cached item at index, or null while it is not fetched. With fetchIfMissing, a
	 * missing (or stale) item is fetched and reported later through onItemsReady.
	 */
	@Override public ListItemModelInternal getItem(int index, boolean fetchIfMissing)
	{
		ListItemModel item = ((ListItemModel) (this.mListItemMap.get(index)) );
		if (fetchIfMissing && ( item == null || !(item.hasLocalCache()) || item.fetchEvenIfCached() ))
		{
			this.fetchItems(index, 1);
		}

		return item;
	}

	@Override public void setCurrentWindow(int startIndex, int endIndex, boolean inlineResponse)
	{
		this.setCurrentWindows(new Array<FetchWindow>(new FetchWindow[]{new FetchWindow(startIndex, endIndex)}), inlineResponse);
	}

	@Override public void setCurrentWindows(Array<FetchWindow> windows, boolean inlineResponse)
	{
		this.mCurrentWindows = ( windows == null ) ? new Array<FetchWindow>(new FetchWindow[]{}) : windows;
		int i = 0;
		while (i < this.mCurrentWindows.length)
		{
			FetchWindow window = this.mCurrentWindows.__get(i);
			i++;
			if (window != null && window.fetchHigh >= window.fetchLow)
			{
				this.fetchItems(window.fetchLow, ( window.fetchHigh - window.fetchLow ) + 1);
			}
		}
	}

	/**
	 * Asks for the items at offset .. offset+count-1; the ones not yet cached are fetched from the
	 * minder on the core thread.
	 */
	public void fetchItems(int offset, int count)
	{
		if (count <= 0)
		{
			return;
		}

		CoreThread.transferToCoreThread(new ListModelBaseImpl_fetchItems_572__Fun(new Closure(this, "populateCache"), ( offset + count ) - 1, offset));
	}

	/**
	 * Finds the runs of positions in rangeStart..rangeEnd that need data and asks the minder for
	 * each run that is not already being fetched.
	 */
	public void populateCache(int rangeStart, int rangeEnd)
	{
		this.mMutex.acquire();
		IResultSetMinder minder = this.mResultSetMinder;
		if (minder == null)
		{
			this.mMutex.release();
			return;
		}

		int count = this.getCount();
		if (count >= 0 && rangeEnd >= count)
		{
			rangeEnd = count - 1;
		}

		if (rangeStart < 0)
		{
			rangeStart = 0;
		}

		if (this.mFetchRequestMap == null)
		{
			this.mFetchRequestMap = new IntMap<Fetch>();
		}

		this.mBuiltFromCacheData = false;
		int index = rangeStart;
		while (index <= rangeEnd)
		{
			if (!(this.needsFetch(index)))
			{
				index++;
				continue;
			}

			int startIndex = index;
			while (index <= rangeEnd && this.needsFetch(index))
			{
				index++;
			}

			Fetch pending = ((Fetch) (this.mFetchRequestMap.get(startIndex)) );
			if (pending == null || pending.count < ( index - startIndex ))
			{
				Fetch fetch = new Fetch();
				fetch.offset = startIndex;
				fetch.count = index - startIndex;
				this.mFetchRequestMap.set(startIndex, fetch);
				// Queued on the core thread, so the items come after the caller (e.g. a list being laid out) returns.
				com.torvatro.platform.runtime.RuntimeJava.callBack(new ListModelBaseImpl_populateCache_913__Fun(new Closure(this, "fetchFromMinder"), startIndex), null);
			}
		}

		boolean builtFromCacheData = this.mBuiltFromCacheData;
		this.mBuiltFromCacheData = false;
		this.mMutex.release();
		if (builtFromCacheData && this.mListener != null && rangeEnd >= rangeStart)
		{
			this.mListener.onItemsReady(rangeStart, ( rangeEnd - rangeStart ) + 1);
		}
	}

	/**
	 * True when position index has no usable item; an item is built at once from the subclass's
	 * own data (onGetCacheData) when it has some.
	 */
	public boolean needsFetch(int index)
	{
		ListItemModel item = ((ListItemModel) (this.mListItemMap.get(index)) );
		if (item != null && item.hasLocalCache() && !(item.fetchEvenIfCached()))
		{
			return false;
		}

		Object data = this.onGetCacheData(index);
		if (data != null)
		{
			ListItemModel cached = this.onCreateListItem(data, index);
			if (cached != null)
			{
				if (item != null && item != cached)
				{
					this.destroyCacheItem(item);
				}

				cached.mIndex = index;
				this.mListItemMap.set(index, cached);
				this.mBuiltFromCacheData = true;
				return false;
			}
		}

		return true;
	}

	/**
	 * Sends the pending fetch that starts at startIndex to the minder.
	 */
	public void fetchFromMinder(int startIndex)
	{
		if (this.mResultSetMinder == null || this.mFetchRequestMap == null)
		{
			return;
		}

		Fetch fetch = ((Fetch) (this.mFetchRequestMap.get(startIndex)) );
		if (fetch != null)
		{
			this.mResultSetMinder.fetchItems(fetch.offset, fetch.count, QuiesceActivityLevel.INTERACTIVE);
		}
	}

	/**
	 * The minder's set changed (its count or ids are known): the fetched windows are asked for
	 * again and the listener is told. While frozen, the change waits for unfreezing.
	 */
	public void onIdsReady()
	{
		if (this.mFrozen)
		{
			this.mResetOnUnfreeze = true;
			return;
		}

		if (this.mPreviousSelectedItemIndex != ListModelBaseImpl.UNKNOWN_INDEX && this.mPreviousSelectedItemIndex < this.getCount())
		{
			this.mSelectedIndex = this.mPreviousSelectedItemIndex;
			this.mPreviousSelectedItemIndex = ListModelBaseImpl.UNKNOWN_INDEX;
		}

		this.notifyIdsReady();
		if (this.getCount() == 0)
		{
			if (this.mListener != null)
			{
				this.mListener.onEmptyList();
			}
		}
		else
		{
			this.setCurrentWindows(this.mCurrentWindows, false);
		}
	}

	/**
	 * A fetch arrived: one item is built for each object and the listener is told.
	 */
	public void onItemsReady(int offset, int count, Array data, Array diffIndices)
	{
		this.mMutex.acquire();
		if (this.mFetchRequestMap != null)
		{
			this.mFetchRequestMap.remove(offset);
		}

		int length = ( data == null ) ? 0 : data.length;
		int i = 0;
		while (i < length)
		{
			int index = offset + i;
			Object object = data.__get(i);
			i++;
			if (object == null)
			{
				continue;
			}

			ListItemModel old = ((ListItemModel) (this.mListItemMap.get(index)) );
			ListItemModel item = this.onCreateListItem(object, index);
			if (old != null && old != item)
			{
				this.destroyCacheItem(old);
			}

			if (item != null)
			{
				item.mIndex = index;
			}

			this.mListItemMap.set(index, item);
		}

		this.mMutex.release();
		if (this.mListener != null && length > 0)
		{
			if (!(this.mOnlyNotifyCurrentWindows) || this.isInCurrentWindows(offset, ( offset + length ) - 1))
			{
				this.mListener.onItemsReady(offset, length);
			}
		}
	}

	public boolean isInCurrentWindows(int low, int high)
	{
		int i = 0;
		while (i < this.mCurrentWindows.length)
		{
			FetchWindow window = this.mCurrentWindows.__get(i);
			i++;
			if (window != null && low <= window.fetchHigh && high >= window.fetchLow)
			{
				return true;
			}
		}

		return false;
	}

	public void onQueryReady(IQueryPattern query)
	{
		this.mRunningState = ModelRunningState.READY;
		this.notifyModelReady();
	}

	/**
	 * A failed fetch is reported for its positions; a failed query fails the model.
	 */
	public void onError(int offset, int count, TrioError error, IQueryPattern query, QueryMinderFailureType failureType)
	{
		if (failureType == QueryMinderFailureType.FETCH)
		{
			if (this.mFetchRequestMap != null)
			{
				this.mFetchRequestMap.remove(offset);
			}

			if (this.mListener != null)
			{
				this.mListener.onItemsFetchError(offset, count);
			}

			return;
		}

		this.mRunningState = ModelRunningState.ERROR;
		if (this.mListener != null)
		{
			this.mListener.onModelError(ModelErrorImpl.create(error));
		}
		else if (this.mModelListener != null)
		{
			this.mModelListener.onModelError(ModelErrorImpl.create(error));
		}
	}

	@Override public void freezeUpdates(boolean freeze)
	{
		this.mFrozen = freeze;
		if (!(freeze) && this.mResetOnUnfreeze)
		{
			this.mResetOnUnfreeze = false;
			this.resetQuery();
		}
	}

	public int getSelectedIndex()
	{
		return this.mSelectedIndex;
	}

	@Override public void setSelectedIndex(int index)
	{
		this.mSelectedIndex = index;
		if (this.mListener != null)
		{
			this.mListener.onSelectionChanged(index);
		}
	}

	@Override public void resetSelection()
	{
		this.mSelectedIndex = ListModelBaseImpl.UNKNOWN_INDEX;
		this.mPreviousSelectedItemIndex = ListModelBaseImpl.UNKNOWN_INDEX;
	}

	/**
	 * For lists without a query: count is the new number of items.
	 */
	@Override public void onListItemDataReady(int count)
	{
		this.mDefaultCount = count;
		if (this.mListener != null)
		{
			this.mListener.onSizeChanged();
		}

		this.notifyIdsReady();
	}

	@Override public void notifySelectionModeStarted()
	{
		if (this.mListener != null)
		{
			this.mListener.onSelectionModeStarted(0);
		}
	}

	@Override public void notifySelectionModeEnded()
	{
		if (this.mListener != null)
		{
			this.mListener.onSelectionModeEnded(0);
		}
	}

	/**
	 * The item at index is being deleted (express delete): it leaves the list at once.
	 */
	@Override public void onDeletionStarted(int index)
	{
		CoreThread.transferToCoreThread(new ListModelBaseImpl_onDeletionStarted_1766__Fun(index, this));
	}

	@Override public void onDeletionFinished()
	{
		CoreThread.transferToCoreThread(new ListModelBaseImpl_onDeletionFinished_1781__Fun(this));
	}

	@Override public String toString()
	{
		return haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				this.mListener = ((IListModelListener) (value) );
				return value;
			case "mModelListener":
				this.mModelListener = ((IModelListener) (value) );
				return value;
			case "mMutex":
				this.mMutex = ((Mutex) (value) );
				return value;
			case "mResultSetMinder":
				this.mResultSetMinder = ((IResultSetMinder) (value) );
				return value;
			case "mMinderItemIds":
				this.mMinderItemIds = ((Array<Long>) (value) );
				return value;
			case "mFetchRequestMap":
				this.mFetchRequestMap = ((IntMap<Fetch>) (value) );
				return value;
			case "mCurrentWindows":
				this.mCurrentWindows = ((Array<FetchWindow>) (value) );
				return value;
			case "mOnlyNotifyCurrentWindows":
				this.mOnlyNotifyCurrentWindows = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSpeed":
				this.mSpeed = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mRunningState":
				this.mRunningState = ((ModelRunningState) (value) );
				return value;
			case "mListItemMap":
				this.mListItemMap = ((IntMap<ListItemModel>) (value) );
				return value;
			case "mSelectedIndex":
				this.mSelectedIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mPreviousSelectedItemIndex":
				this.mPreviousSelectedItemIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mDefaultCount":
				this.mDefaultCount = haxe.lang.Runtime.toInt(value);
				return value;
			case "mFrozen":
				this.mFrozen = haxe.lang.Runtime.toBool(value);
				return value;
			case "mResetOnUnfreeze":
				this.mResetOnUnfreeze = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDeletingItemsCnt":
				this.mDeletingItemsCnt = haxe.lang.Runtime.toInt(value);
				return value;
			case "mIsExpressDeleteInProgress":
				this.mIsExpressDeleteInProgress = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSpeed":
				this.mSpeed = value;
				return value;
			case "mSelectedIndex":
				this.mSelectedIndex = ((int) (value) );
				return value;
			case "mPreviousSelectedItemIndex":
				this.mPreviousSelectedItemIndex = ((int) (value) );
				return value;
			case "mDefaultCount":
				this.mDefaultCount = ((int) (value) );
				return value;
			case "mDeletingItemsCnt":
				this.mDeletingItemsCnt = ((int) (value) );
				return value;
			default:
				return super.__hx_setField_f(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mModelListener":
				return this.mModelListener;
			case "mMutex":
				return this.mMutex;
			case "mResultSetMinder":
				return this.mResultSetMinder;
			case "mMinderItemIds":
				return this.mMinderItemIds;
			case "mFetchRequestMap":
				return this.mFetchRequestMap;
			case "mCurrentWindows":
				return this.mCurrentWindows;
			case "mOnlyNotifyCurrentWindows":
				return this.mOnlyNotifyCurrentWindows;
			case "mSpeed":
				return this.mSpeed;
			case "mRunningState":
				return this.mRunningState;
			case "mListItemMap":
				return this.mListItemMap;
			case "mSelectedIndex":
				return this.mSelectedIndex;
			case "mPreviousSelectedItemIndex":
				return this.mPreviousSelectedItemIndex;
			case "mDefaultCount":
				return this.mDefaultCount;
			case "mFrozen":
				return this.mFrozen;
			case "mResetOnUnfreeze":
				return this.mResetOnUnfreeze;
			case "mDeletingItemsCnt":
				return this.mDeletingItemsCnt;
			case "mIsExpressDeleteInProgress":
				return this.mIsExpressDeleteInProgress;
			case "listener":
				return this.get_listener();
			case "currentWindows":
				return this.get_currentWindows();
			case "minderItemIds":
				return this.get_minderItemIds();
			case "getDevice":
			case "get_listener":
			case "get_currentWindows":
			case "get_minderItemIds":
			case "getRunningState":
			case "onCreateMinder":
			case "onCreateListItem":
			case "onGetCacheData":
			case "refresh":
			case "setListener":
			case "addListener":
			case "removeListener":
			case "notifyStarted":
			case "notifyModelReady":
			case "notifyIdsReady":
			case "start":
			case "stop":
			case "destroy":
			case "onDestroy":
			case "resetQuery":
			case "destroyMinder":
			case "resetLocalCache":
			case "destroyCacheItem":
			case "removeFromCache":
			case "setDefaultCount":
			case "getCount":
			case "getHighestKnownIndex":
			case "getLowestKnownIndex":
			case "remapIndex":
			case "getItem":
			case "setCurrentWindow":
			case "setCurrentWindows":
			case "fetchItems":
			case "populateCache":
			case "needsFetch":
			case "fetchFromMinder":
			case "onIdsReady":
			case "onItemsReady":
			case "isInCurrentWindows":
			case "onQueryReady":
			case "onError":
			case "freezeUpdates":
			case "getSelectedIndex":
			case "setSelectedIndex":
			case "resetSelection":
			case "onListItemDataReady":
			case "notifySelectionModeStarted":
			case "notifySelectionModeEnded":
			case "onDeletionStarted":
			case "onDeletionFinished":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mSpeed":
				return this.mSpeed;
			case "mSelectedIndex":
				return ((double) (this.mSelectedIndex) );
			case "mPreviousSelectedItemIndex":
				return ((double) (this.mPreviousSelectedItemIndex) );
			case "mDefaultCount":
				return ((double) (this.mDefaultCount) );
			case "mDeletingItemsCnt":
				return ((double) (this.mDeletingItemsCnt) );
			default:
				return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
	}

	/**
	 * Methods named here are called directly; the rest of the names that __hx_getField hands out
	 * as closures go to the Java method of the same name by reflection, so an override in a
	 * subclass is the one called.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onIdsReady":
				this.onIdsReady();
				return null;
			case "onItemsReady":
				this.onItemsReady(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((Array) (dynargs.__get(2)) ), ((Array) (dynargs.__get(3)) ));
				return null;
			case "onQueryReady":
				this.onQueryReady(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "onError":
				this.onError(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((TrioError) (dynargs.__get(2)) ), ((IQueryPattern) (dynargs.__get(3)) ), ((QueryMinderFailureType) (dynargs.__get(4)) ));
				return null;
			case "populateCache":
				this.populateCache(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			case "fetchFromMinder":
				this.fetchFromMinder(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "getCount":
				return this.getCount();
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				break;
		}

		Object fn = this.__hx_getField(field, false, true, false);
		if (fn instanceof Closure && ((Closure) (fn) ).obj == this)
		{
			return haxe.lang.Runtime.slowCallField(this, field, dynargs);
		}

		return super.__hx_invokeField(field, dynargs);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIsExpressDeleteInProgress");
		baseArr.push("mDeletingItemsCnt");
		baseArr.push("mResetOnUnfreeze");
		baseArr.push("mFrozen");
		baseArr.push("mDefaultCount");
		baseArr.push("mPreviousSelectedItemIndex");
		baseArr.push("mSelectedIndex");
		baseArr.push("mListItemMap");
		baseArr.push("mRunningState");
		baseArr.push("mSpeed");
		baseArr.push("mOnlyNotifyCurrentWindows");
		baseArr.push("mCurrentWindows");
		baseArr.push("mFetchRequestMap");
		baseArr.push("mMinderItemIds");
		baseArr.push("mResultSetMinder");
		baseArr.push("mMutex");
		baseArr.push("mModelListener");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
