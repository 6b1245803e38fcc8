/*
 * Adds a deleted-state query and a search text setter to a search term item.
 */
package com.torvatro.uimodels.model.wishlist;

import haxe.lang.IHxObject;

public interface WishlistSearchTermListItemModelInternal extends IHxObject, WishlistSearchTermListItemModel
{
	boolean isDeleted();
	
	void setSearchString(String searchStr);
}
