/*
 * Declares a list model whose rows can be fetched as wishlist person item models by position.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface WishlistPersonListModel extends IHxObject, ListModelBase
{
	WishlistPersonItemModel getPersonItemModel(int index, boolean updateIfNeeded);
}
