/*
 * Declares a top-level wishlist row that reports whether it is a header, its item type, and its
 * wishlist or upcoming item model.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;

import haxe.lang.IHxObject;

public interface WishlistTopItemModel extends IHxObject
{
	boolean isHeader();
	
	WishlistItemType getWishlistItemType();
	
	WishlistItemModel getWishlistItemModel();
	
	UpcomingItemModel getUpcomingItemModel();
}
