package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * @desc  Abstract list model that will manage the data for generic lists.
 * This can be used by any list that is backed up by a query
 * and a fixed set of data. This class wraps the minders that are in 
 * the queryminder package.
 * 
 * <p>
 * A ListModelBase should not be directly instantiated, rather one of 
 * its subclasses should be used.
 * </p>
 * <p>
 * The main method a subclass should implement/overide is onCreateMinder.
 * </p>
 * 
 * <p>
 * When the list has requested windows this class will fire an onFetchItemsRequest back to
 * the listener and then the listener should call setCurrentWindow to
 * provide list that it needs data for. Normally this is listened by the view that will call it
 * when the focus changes.
 * </p>
 * 
 */
public interface ListModelBase extends IHxObject, IModel
{
	/**
	 * Reports whether a query is running. In ListModelBaseImpl a query reset sets STARTED only
	 * when onCreateMinder returns a minder; a null minder leaves the earlier state in place. Stop
	 * sets STOPPED after discarding the minder, the current windows and the pending fetch
	 * requests, and after clearing the previously selected index.
	 */
	ModelRunningState getRunningState();

	/**
	 * @desc Adds a list listener to be notified of item changes, and focus/selection changes The
	 *       focus event will occur when the {@link #setSelectedIndex(int)} index method is called.
	 *       Typically the view will listen for the selection change and then change the focus of
	 *       the list. Local selection changes (changes from the view ) will generally also call
	 *       setSelectedIndex, which will again call onSelectionChange on the view, which isn't a
	 *       problem.
	 */
	void addListener(IListModelListener param1);

	/**
	 * @desc Freezes the updates to the list. While frozen changes to the list will be ignored. On
	 *       unfreeze event thats associated with a queryminder that reset the list, a reset query
	 *       call will be made.
	 */
	void freezeUpdates(boolean param1);

	/**
	 * @desc Returns the number of items in the list. If this list is backed up by a query then
	 *       total count is not accurate until the minder is done with its query()
	 */
	int getCount();

	/**
	 * @desc Returns the hightest known index of cached items, for list with a pool size. This
	 *       assumes a cyclic list. This also assumes that if highest index is 0 then if index I+1 =
	 *       -1 that its the wrap around condition, otherwise it indicates the end of the list This
	 *       assumes minderitemids from the query minders is in the natural order of items 1. if the
	 *       list is not cyclic then the window size passed in setCurrentWindow to include the last
	 *       item in the list in a window 2. if the list is cyclic then all fetch windows must not
	 *       include any item in the list twice.
	 */
	int getHighestKnownIndex();

	/**
	 * @desc Called by the renderer that wants to render this list. This will fetch the object from
	 *       the item cache. The item cache grows and shrinks as the user moves through the list.
	 *       Returns the object, this may return null if the item is not known yet. The return value
	 *       should be casted into the correct type for the data being viewed.
	 */
	ListItemModelInternal getItem(int param1, boolean param2);

	/**
	 * @desc Returns the lowest known index of cached items, for list with a pool size. This assumes
	 *       a cyclic list. This also assumes that if highest index is 0 then if index I+1 = -1 that
	 *       its the wrap around condition, otherwise it indicates the end of the list This assumes
	 *       minderitemids from the query minders is in the natural order of items 1. if the list is
	 *       not cyclic then the window size passed in setCurrentWindow to include the last item in
	 *       the list in a window 2. if the list is cyclic then all fetch windows must not include
	 *       any item in the list twice.
	 */
	int getLowestKnownIndex();

	/**
	 * @desc This re-maps an adapter index to a index in object passed to the adapter/view. For
	 *       static lists this will probably just return the index in almost all cases. For lists
	 *       that are backed up by cyclic data pool #getItem(int) will resolve this internally to a
	 *       new index, that shold be the same as the return value. Views should be careful not to
	 *       call it if your view wants to maintain its own pool
	 */
	int remapIndex(int param1);

	/**
	 * @desc Remove a list listener. This is typically called after the list has been destroyed
	 *       because the list model knows about the UI layer View, and likewise
	 */
	void removeListener(IListModelListener param1);

	/**
	 * Counterpart to setSelectedIndex, for clearing the selected item rather than moving it.
	 */
	void resetSelection();

	/**
	 * @desc Sets the current window (of the window size) thats visible and allows the list model
	 *       to fetch neccessary data. This may be a no-op for truely static lists, but for lists
	 *       that can change this is required. If you use this list with a cyclic list (handled with
	 *       setMaxPoolSize)
	 * @param startIndex
	 *            the start index that is now visible
	 * @param endIndex
	 *            the end index that is now visible
	 * @param inlineResponse
	 *            should be true if the fetch response callback is served syncronously
	 */
	void setCurrentWindow(int startIndex, int endIndex, boolean inlineResponse);

	/**
	 * @desc Sets the current windows this list is interested in, this may be a no-op for truely
	 *       static lists, but for lists that can change this is required. If you use this list with
	 *       a cyclic list (handled with #setMaxPoolSize,) then you can provide several windows of
	 *       interest, this should provide you change to handle more than one directions of
	 *       scrolling. For example you might want to maintain data cached in the up and down
	 *       direction. This may be able to single FetchRequestWindow without subclassing it's not
	 *       possible to stack more than one. If you just want to maintain 1 direction then just
	 *       send in one window in the array.
	 */
	void setCurrentWindows(Array<FetchWindow> param1, boolean param2);

	/**
	 * @desc Sets the selected index in the list, this will fire onSelectionChange back to the onlr
	 *       listeners.
	 */
	void setSelectedIndex(int param1);

	/**
	 * @desc Will update the total count, this is principly used by non-query based lists that have
	 *       a dynamic list. This method should only be called on list classes extending this class
	 */
	void onListItemDataReady(int param1);

	/**
	 * The selection delegate calls this when beginSelection enters selection mode. It comes after
	 * the listener's onSelectionStart and before the list is frozen with freezeUpdates(true).
	 * While the list is frozen, a query reset returns without doing anything, so an implementation
	 * must not count on fresh data arriving during selection mode.
	 */
	void notifySelectionModeStarted();

	/**
	 * Counterpart of notifySelectionModeStarted. A repeated beginSelection while a selection is
	 * active does not send the start notification again, so an implementation sees one start per
	 * selection session.
	 */
	void notifySelectionModeEnded();
}
