/*
 * Declares one wishlist search term: its raw and formatted text, operator, person item model and a
 * delete action.
 */
package com.torvatro.uimodels.model.wishlist;

import haxe.lang.IHxObject;

public interface WishlistSearchTermListItemModel extends IHxObject
{
	String getSearchString();
	
	String getFormattedSearchString();
	
	WishlistSearchOperator getSearchOperator();
	
	void setSearchOperator(WishlistSearchOperator searchOp);
	
	WishlistPersonItemModel getPersonItemModel();
	
	void deleteSearchTerm();
}
