/*
 * Adds list events to the basic model callbacks: ids ready, and items ready, deleted or failed to
 * fetch as ranges given by a start index and a count, plus empty-list, size, reset, cleanup,
 * scroll and selection-mode notifications.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IListModelListener extends com.torvatro.uimodels.model.IModelListener
{
	public abstract void onCleanUp();
	public abstract void onEmptyList();
	public abstract void onIdsReady();
	public abstract void onItemsDeleted(int start, int numItems);
	public abstract void onItemsFetchError(int start, int numItems);
	public abstract void onItemsReady(int start, int numItems);
	public abstract void onQueryReset();
	public abstract void onScrollToPosition(int position);
	public abstract void onSelectionChanged(int selectedCount);
	public abstract void onSelectionModeEnded(int selectedCount);
	public abstract void onSelectionModeStarted(int selectedCount);
	public abstract void onSizeChanged();
}
