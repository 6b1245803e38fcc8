package com.torvatro.uimodels.model.vodbrowse;

import haxe.lang.IHxObject;

/**
 * Attached through VodBrowseListModel.setVodBrowseListModelListener; passing null clears it.
 */
public interface IVodBrowseListModelListener extends IHxObject
{
	/**
	 * Receives notifications whenever the suggested sort order changes.
	 *
	 * @param mixSearchSortOrder MixSearchSortOrder.
	 */
	void onSortOrder(String mixSearchSortOrder);
}
