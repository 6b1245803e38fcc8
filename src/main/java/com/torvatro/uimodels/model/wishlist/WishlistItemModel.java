package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.IHxObject;

/**
 * Data presentation model for a WishList backed model.
 */
public interface WishlistItemModel extends IHxObject
{
	/**
	 * Access data needed without downcasting to WishlistItemModelImpl
	* @return the ContentViewModel for this WishlistItemModel
	*/
	ContentViewModel getContentViewModel();

	/**
	 * WishlistItemModelImpl returns an empty string, never null, when the value is missing.
	 */
	String getTitle();

	boolean isAutoRecord();

}
