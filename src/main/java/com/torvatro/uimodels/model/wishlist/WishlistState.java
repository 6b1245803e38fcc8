package com.torvatro.uimodels.model.wishlist;

/**
 * State of a wishlist being edited.
 */
public enum WishlistState
{
	WISHLIST_READY_FOR_CREATION, WISHLIST_CREATED, WISHLIST_EDITED

}
