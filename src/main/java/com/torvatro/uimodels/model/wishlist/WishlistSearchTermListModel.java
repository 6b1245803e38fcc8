/*
 * Declares a transactable list of wishlist search terms. Terms are added from a person model, a
 * person name or a keyword, each with an operator, and are read back by index or cleared together.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.Transactable;

import haxe.lang.IHxObject;

public interface WishlistSearchTermListModel extends IHxObject, Transactable, ListModelBase
{
	void addPersonSearchFromModel(WishlistPersonItemModel personItemModel, WishlistSearchOperator searchOp);
	
	void addPersonSearchFromString(String personName, WishlistSearchOperator searchOp);
	
	void addKeywordSearch(String keyword, WishlistSearchOperator searchOp);
	
	WishlistSearchTermListItemModel getWishlistSearchTermItem(int index);
	
	void clearSearchTerms();
	
	WishlistFieldType getFieldType();
	
	void clearListener();
}
