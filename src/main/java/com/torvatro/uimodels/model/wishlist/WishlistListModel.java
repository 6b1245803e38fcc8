package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Data presentation model for the list of wishlists.
 */
public interface WishlistListModel extends IHxObject, ListModelBase
{
	/**
	 * Get list item data item for the given index.
	 * @param index the list index
	 * @return the wishlist item model for the given index
	 */
	WishlistTopItemModel getWishlistItem(int index);

	/**
	 * Set filter mode on the list.
	 */
	void setFilter(WishlistFilterType type);

}
