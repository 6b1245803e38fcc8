package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * Per-item change notice with no payload, so a receiver re-reads the item itself.
 */
public interface ListItemModelChangeListener extends IHxObject
{
	/**
	 * @desc Called when data for this list item has changed.
	 */
	void onListItemModelChanged();
	
}
