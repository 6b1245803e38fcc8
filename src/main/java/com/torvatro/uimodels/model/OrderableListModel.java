package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * List model whose items can be moved or swapped. Reorders are gathered into a batch and sent by
 * commitBatchReorder. finishBatchReorder ends a batch that was cut short.
 */
public interface OrderableListModel extends IHxObject, ListModelBase {
/**
		Indicates whether this list model can be re-ordered (that is this interface should be supported by the list model implementation).

		@see com.torvatro.uimodels.model.OrderableListModel
	**/
	public boolean isReorderable();

	/**
	 * Listeners added here get reprioritizationInProgressStart just before the reorder query is
	 * started on commit.
	 */
	public void setListenerReprioritizationInProgress(IOrderableListModelListener listener);

	/**
	 * Undoes setListenerReprioritizationInProgress for the given listener.
	 */
	public void removeListenerReprioritizationInProgress(IOrderableListModelListener listener);

	/**
		Returns the orderable list item model for the given unique ID.
	**/
	public OrderableListItemModel getOrderableListItemModel(int uid, boolean allowRemoted);

	/**
		Move the element at `itemModelIndex` to `destItemModelIndex`.  This should trigger the list models listener.

		@param itemModelIndex       Index of item being moved.
		@param destItemModelIndex   Destination index where the item is to be moved to.
		@return true if `itemModel` was succesfully moved.
		@see OrderableListItemModel
	**/
	public boolean moveElement(int itemModelIndex, int destItemModelIndex);

	/**
		Swap the element at `firstItemModelIndex` with the element at `secondItemModelIndex`.  This should trigger the list models listener.

		@param firstItemModelIndex    Index of the first item.
		@param secondItemModelIndex   Index of the second item.
		@see OrderableListItemModel
	**/
	public void swapElements(int firstItemModelIndex, int secondItemModelIndex);

	/**
		Notify API to insert items with temporary placement in destinationIndex, when commit reorder, the items will be inserted to
		the positions we update order with batch reorder transactions to ensure they're in exactly order requested.
	**/
	public void commitBatchReorder();

	/**
		This API is used to finish the transaction of current reorder when un-expectable termination occurs to mutate the state of model.
	**/
	public void finishBatchReorder();

	
}
