package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.category.CategoryPickerModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.IHxObject;

/**
 * Data provider for wishlist editor.
 * Use a single WishlistEditor to provide the filter model data for EditFilterPart and
 * its related PartElements.
 * Instances of this class are obtained from {@link WishlistModelFactory#getWishlistEditorFromContentModel}
 * and {@link WishlistModelFactory#createNewWishlistEditor}.
 */
public interface WishlistEditor extends IHxObject, WishlistCategoryProvider
{

	/**
	 * Tear down the model.  The model is unusable after destroy().
	 */
	void destroy();
	
	/**
	 * Wrapper for the ContentViewModel which backs this Wishlist Editor.
	 *
	 * @return the ContentViewModel
	 */
	ContentViewModel getContentViewModel();

	/**
	 * Get the list model of SearchTerms used by the Wishlist
	 *
	 * @param fieldType the search term field type
	 * @return the search term list model for the fieldType
	 */
	WishlistSearchTermListModel getSearchTermListModel(WishlistFieldType fieldType);

	/**
	 * Tell the editor that data in this model has changed and therefore the editor
	 * is now dirty.
	 */
	void notifyChanged();

	/**
	 * Rename the wishlist.
	 */
	void renameWishlist(String newTitle);

	/**
	 * @return the title of the wishlist
	 */
	String getWishListTitle();

	/**
	 * Determine if the search terms have changed from those originally in the wishlist.
	 *
	 * @return true if the contents are different.
	 */
	boolean isModified();

	/**
	 * Is this a valid wishlist to save.
	 *
	 * @return true if the wishlist is valid to save.
	 */
	boolean isValid();

	/**
	 * Returns the categoryModel
	 *
	 * @return CategoryPickerModel
	 */
	CategoryPickerModel getCategoryPickerModel();

	/**
	 * Return the search terms of the given field type in the format expected by the platform data model.
	 */
	String getFormattedSearchTermsString(WishlistFieldType fieldType);
}
