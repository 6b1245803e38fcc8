/*
 * Declares getters that render a wishlist's actors, directors, title keywords, keywords and
 * categories as display strings.
 */
package com.torvatro.uimodels.model.wishlist;

import haxe.lang.IHxObject;

public interface WishlistPreviewModel extends IHxObject
{
	String getWishlistActorsAsString();

	String getWishlistDirectorsAsString();

	String getWishlistTitleKeywoardsAsString();

	String getWishlistKeywoardsAsString();

	String getWishlistCategoriesAsString();
}
