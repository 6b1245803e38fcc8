/*
 * Reuses SideLoadingListModelImpl for everything but reordering: isReorderable reports false,
 * moveElement refuses with false, and swapElements and commitBatchReorder do nothing. The static
 * init has no fields of its own to set, so it hands both arguments straight to the base init.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.model.IListItemSelectionListener;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The finished downloads (complete, then expired), read from the side loading table like the
 * in-progress list; they keep the table's order and can't be reordered.
 */
public class SideLoadingCompletedListModelImpl extends SideLoadingListModelImpl implements SideLoadingCompletedListModel
{
	public SideLoadingCompletedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SideLoadingCompletedListModelImpl(SideLoadingModelImpl parent, IListItemSelectionListener selectionListener)
	{
		super(EmptyObject.EMPTY);
		SideLoadingCompletedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingCompletedListModelImpl(this, parent, selectionListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingCompletedListModelImpl(SideLoadingCompletedListModelImpl model, SideLoadingModelImpl parent, IListItemSelectionListener selectionListener)
	{
		// The base init stores the parent and the selection listener; nothing else is needed here.
		SideLoadingListModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListModelImpl(model, parent, selectionListener);
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingCompletedListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Element 0 must be a SideLoadingModelImpl and element 1 an IListItemSelectionListener, or
		// the cast throws.
		return new SideLoadingCompletedListModelImpl((SideLoadingModelImpl) arr.__get(0), (IListItemSelectionListener) arr.__get(1));
	}

	@Override public boolean isReorderable()
	{
		return false;
	}

	/**
	 * False for any pair of indices, so a caller that checks the result sees that nothing moved.
	 */
	@Override public boolean moveElement(int itemModelIndex, int destItemModelIndex)
	{
		return false;
	}

	/**
	 * Does nothing, so the order stays as read from the table.
	 */
	@Override public void swapElements(int firstItemModelIndex, int secondItemModelIndex)
	{
	}

	/**
	 * With no moves or swaps taking effect, there is no batch to commit.
	 */
	@Override public void commitBatchReorder()
	{
	}
}
