/*
 * Adds an emptiness getter and modified and item-deleted notifications to the search term list.
 */
package com.torvatro.uimodels.model.wishlist;

import haxe.lang.IHxObject;

public interface WishlistSearchTermListModelInternal extends IHxObject, WishlistSearchTermListModel
{
	boolean get_isEmpty();
	
	void notifyModified();
	
	void notifyItemDeleted();
}
