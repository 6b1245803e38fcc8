package com.torvatro.uimodels.model.wishlist;

/**
 * Client interface for listening to wishlist list model filter change events.
 */
public interface IWishlistListModelListener
{
	/**
	 * Notification of filter changes for the wishlist list model.
	 * @see WishlistListModel#setFilter(WishlistFilterType)
	 * @param type algorithm type that should be used for filtering the list items
	 */
	void onFilter(WishlistFilterType type);
}
