package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * The unique ID returned here is the key that OrderableListModel.getOrderableListItemModel looks
 * items up by.
 */
public interface OrderableListItemModel extends IHxObject {
/**
		If this item model represents a reorderable item, return the unique ID associated with that list item.

		@return The unique ID of that item.
	**/
	public int getOrderableItemUniqueId();

	}
