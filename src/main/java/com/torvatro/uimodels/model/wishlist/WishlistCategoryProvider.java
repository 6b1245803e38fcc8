package com.torvatro.uimodels.model.wishlist;

import haxe.lang.IHxObject;

/**
 * Wishlist screens that use the category push model (include the WishlistCategoryPart)
 * have a common need to retrieve the selected category list (e.g. the filters part wants
 * to render the category text).  This interface is for that common need.
 *
 */
public interface WishlistCategoryProvider extends IHxObject
{
	/**
	 * Return the number of user selected categories.
	 * Intended to be called often, during rendering.
	 *
	 * @return the number of user selected categories, or 0
	 */
	int getSelectedCategoriesCount();

	/**
	 * Return the label of an existing user selected category.
	 * Intended to be called often, during rendering.  See getSelectedCategoriesCount().
	 *
	 * @param index the index in 0..getSelectedCategoriesCount(), exclusive
	 * @return the label of the user selected category at index
	 */
	String getSelectedCategoryLabel(int index);
}
