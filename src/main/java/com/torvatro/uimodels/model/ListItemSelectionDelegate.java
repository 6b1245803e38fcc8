package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * @desc This delegate class can be called by client code to support 'selection' of list items 
 * rather than just focus selection, but also supports check box selection of multiple items.
 * 
 */
public interface ListItemSelectionDelegate extends IHxObject
{
	/**
	 * @desc Enters selection mode. List items are managed from this point on.
	 * You must call processSelection or abortSelection to exit this mode.
	 * This effectively freezes the list from updates until you exit this mode.
	 */
	void beginSelection();
	/**
	 * @desc Commits the selected items and exits selection mode. This will fire the event back to the
	 * selection changed listener, if all selected list items support ExpressDeleteItem, then 
	 * onDeleteBegin or onDeleteFinished will be fired.
	 */
	void commitSelection();
	/**
	 * @desc Aborts selection mode without commiting the selection. This will also unfreeze any
	 * updates that happened to the list, not just selection 
	 */
	void abortSelection();
	/**
	 * @desc Returns true if we are in selection mode or false otherwise.
	 */
	boolean inSelectionMode();
	/**
	 * @desc batch processes all selected items with a single call back. Otherwise it calls the
	 * listener callback the same as if selecting a single item.
	 */
	void processSelection();
}
