/*
 * Holds the download rows as an array of stored records set through setItems, and serves row
 * models by position from a cache keyed by index. All rows share one deletion delegate as their
 * selection delegate. Rows are found by unique id with a linear scan. Moving, swapping or
 * committing a batch rewrites every row's stored UI index and drops the cached row models, because
 * those models are keyed by the old positions; listeners are then told that every row is ready
 * again. Selecting a row also hands that row's model to the parent model.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.IOrderableListModelListener;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.OrderableListItemModel;

import haxe.ds.IntMap;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The downloads still to finish, in queue order. Its rows come from the side loading table (no
 * query runs), one item model per row, built when first asked for. Moving a row stores the new
 * order in the table's UI index column.
 */
public class SideLoadingListModelImpl extends ListModelBaseImpl implements SideLoadingListModel
{
	/**
	 * Skips the shared constructor body, so mItems and mItemModels stay null until they are set.
	 */
	public SideLoadingListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SideLoadingListModelImpl(SideLoadingModelImpl parent, IListItemSelectionListener selectionListener)
	{
		super(EmptyObject.EMPTY);
		SideLoadingListModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListModelImpl(this, parent, selectionListener);
	}

	/**
	 * setDefaultCount(0) makes the list report empty until setItems runs. The deletion delegate
	 * gets this model and the selection listener, with null as its third argument.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListModelImpl(SideLoadingListModelImpl model, SideLoadingModelImpl parent, IListItemSelectionListener selectionListener)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(model);
		model.mParent = parent;
		model.mItems = new Array<SideLoadingItemMetaData>();
		model.mItemModels = new IntMap<SideLoadingListItemModelImpl>();
		model.mSelectionDelegate = new SideLoadingListDeletionDelegate(model, selectionListener, null);
		model.setDefaultCount(0);
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingListModelImpl((SideLoadingModelImpl) arr.__get(0), (IListItemSelectionListener) arr.__get(1));
	}

	public SideLoadingModelImpl mParent;
	/**
	 * The array order is the order the list shows, and positions in it are the keys of
	 * mItemModels.
	 */
	public Array<SideLoadingItemMetaData> mItems;
	/**
	 * Keyed by row index, not by unique id, so it has to be cleared whenever the rows in mItems
	 * change or move.
	 */
	public IntMap<SideLoadingListItemModelImpl> mItemModels;
	public SideLoadingListDeletionDelegate mSelectionDelegate;
	/**
	 * Holds at most one listener; only that listener hears reprioritization start and stop.
	 */
	public IOrderableListModelListener mReprioritizationListener;

	/**
	 * New rows replace the old ones; the list's listener hears the new size.
	 */
	public void setItems(Array<SideLoadingItemMetaData> items)
	{
		// The old row models are destroyed first because they are keyed by positions in the array
		// being replaced.
		this.destroyItemModels();
		// A null argument becomes an empty array, so the other methods never see a null mItems.
		this.mItems = ( (items == null) ? new Array<SideLoadingItemMetaData>() : items );
		this.setDefaultCount(this.mItems.length);
		if (this.get_listener() != null)
		{
			this.get_listener().onSizeChanged();
			// With zero rows the listener hears onEmptyList; otherwise it hears onItemsReady for
			// the whole range, for example (0, 3) for three rows. notifyModelReady runs even when
			// there is no listener.
			if (this.mItems.length == 0)
			{
				this.get_listener().onEmptyList();
			}
			else
			{
				this.get_listener().onItemsReady(0, this.mItems.length);
			}
		}

		this.notifyModelReady();
	}

	public void destroyItemModels()
	{
		Object it = this.mItemModels.keys();
		// The keys are walked through dynamic hasNext and next calls, and each cached model drops
		// its content details.
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			int key = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(it, "next", null));
			this.mItemModels.get(key).destroy();
		}

		// A new map replaces the old one, so no index keeps a destroyed model.
		this.mItemModels = new IntMap<SideLoadingListItemModelImpl>();
	}

	public int getIndexOfId(int uniqueId)
	{
		int i = 0;
		// The first row with the id wins; -1 means no row has it.
		while (i < this.mItems.length)
		{
			if (this.mItems.__get(i).get_uniqueId() == uniqueId)
			{
				return i;
			}

			++i;
		}

		return -1;
	}

	public SideLoadingItemMetaData getMetaDataById(int uniqueId)
	{
		int index = this.getIndexOfId(uniqueId);
		return ( (index < 0) ? null : this.mItems.__get(index) );
	}

	public void notifyItemChanged(int uniqueId)
	{
		int index = this.getIndexOfId(uniqueId);
		if (index >= 0 && this.get_listener() != null)
		{
			// Reports only the one row, at its current position.
			this.get_listener().onItemsReady(index, 1);
		}
	}

	@Override public int getCount()
	{
		return this.mItems.length;
	}

	@Override public ListItemModelInternal getItem(int index, boolean fetchIfMissing)
	{
		return (ListItemModelInternal) this.getSideLoadingListItemModel(index, fetchIfMissing);
	}

	@Override public SideLoadingListItemModel getSideLoadingListItemModel(int index, boolean isFetchingTrueLocation)
	{
		// An index out of range returns null and caches nothing.
		if (index < 0 || index >= this.mItems.length)
		{
			return null;
		}

		SideLoadingListItemModelImpl item = this.mItemModels.get(index);
		if (item == null)
		{
			// The row model is built on first request and kept, and the second parameter does not
			// affect the result.
			item = new SideLoadingListItemModelImpl(this.mItems.__get(index), index, this.mSelectionDelegate);
			this.mItemModels.set(index, item);
		}

		return item;
	}

	@Override public void setSelectedIndex(int index)
	{
		super.setSelectedIndex(index);
		// The parent receives null when the index is out of range.
		this.mParent.onItemSelected(this.getSideLoadingListItemModel(index, false));
	}

	/**
	 * The rows are read from the table again when the list starts, so a listener that came after
	 * the manager's last read still hears them (setItems). The read is posted to the core thread:
	 * the adapter that starts the list finishes setting itself up first.
	 */
	@Override public void start()
	{
		this.notifyStarted(false);
		com.torvatro.platform.runtime.RuntimeJava.callBack(new haxe.lang.Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				com.torvatro.uimodels.model.ModelFactory.getSideLoadingManager().updateSideLoadingModel();
				return null;
			}
		}, null);
	}

	@Override public void setModelListener(IModelListener listener)
	{
		this.setListener(listener);
	}

	@Override public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mSelectionDelegate;
	}

	@Override public boolean isReorderable()
	{
		return true;
	}

	@Override public void setListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
		this.mReprioritizationListener = listener;
	}

	@Override public void removeListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
		// The listener is cleared only if it is the one currently set, so a stale removal cannot
		// drop a listener registered later.
		if (this.mReprioritizationListener == listener)
		{
			this.mReprioritizationListener = null;
		}
	}

	@Override public OrderableListItemModel getOrderableListItemModel(int uid, boolean allowRemoted)
	{
		int index = this.getIndexOfId(uid);
		return ( (index < 0) ? null : this.getSideLoadingListItemModel(index, false) );
	}

	@Override public boolean moveElement(int itemModelIndex, int destItemModelIndex)
	{
		// Both indexes must lie within the current length; with three rows, moving index 2 to
		// index 3 returns false and changes nothing.
		if (itemModelIndex < 0 || itemModelIndex >= this.mItems.length || destItemModelIndex < 0 || destItemModelIndex >= this.mItems.length)
		{
			return false;
		}

		if (this.mReprioritizationListener != null)
		{
			this.mReprioritizationListener.reprioritizationInProgressStart();
		}

		SideLoadingItemMetaData moved = this.mItems.__get(itemModelIndex);
		// The row is removed, then inserted into the shortened array, so the destination is its
		// final position. For example, moving index 0 to 2 in A,B,C gives B,C after the splice,
		// then B,C,A.
		this.mItems.splice(itemModelIndex, 1);
		this.mItems.insert(destItemModelIndex, moved);
		this.storeOrder();
		if (this.mReprioritizationListener != null)
		{
			this.mReprioritizationListener.reprioritizationInProgressStop();
		}

		return true;
	}

	@Override public void swapElements(int firstItemModelIndex, int secondItemModelIndex)
	{
		if (firstItemModelIndex < 0 || firstItemModelIndex >= this.mItems.length || secondItemModelIndex < 0 || secondItemModelIndex >= this.mItems.length)
		{
			return;
		}

		SideLoadingItemMetaData first = this.mItems.__get(firstItemModelIndex);
		// A swap stores the order but does not signal the reprioritization listener, unlike
		// moveElement.
		this.mItems.__set(firstItemModelIndex, this.mItems.__get(secondItemModelIndex));
		this.mItems.__set(secondItemModelIndex, first);
		this.storeOrder();
	}

	@Override public void commitBatchReorder()
	{
		this.storeOrder();
	}

	/**
	 * This only signals stop and writes nothing; only commitBatchReorder stores the order.
	 */
	@Override public void finishBatchReorder()
	{
		if (this.mReprioritizationListener != null)
		{
			this.mReprioritizationListener.reprioritizationInProgressStop();
		}
	}

	/**
	 * Each row's UI index becomes its position; the item models are rebuilt for the new order.
	 */
	public void storeOrder()
	{
		// Every row is written, even rows that did not move; for B,C,A, B gets 0, C gets 1 and A
		// gets 2.
		int i = 0;
		while (i < this.mItems.length)
		{
			HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
			values.putInt(SideLoadingDataBaseTable.INCOMPLETE_ITEM_UI_INDEX, i);
			SideLoadingDataBaseTable.updateTableById(this.mItems.__get(i).get_uniqueId(), values, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
			++i;
		}

		// The cached models carry their old indexes, so they are dropped and rebuilt on demand.
		this.destroyItemModels();
		if (this.get_listener() != null)
		{
			this.get_listener().onItemsReady(0, this.mItems.length);
		}
	}

	@Override public void destroy()
	{
		// The row models are destroyed before the base teardown runs.
		this.destroyItemModels();
		super.destroy();
	}
}
