package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.IHxObject;

/**
 * There are some calls into the ContentViewModel which we don't really want to be public.
 * This interface gives access to both the public and the "hidden internal" APIs.
 */
public interface WishlistContentViewModelInternal extends IHxObject, ActionPostExecute, ContentViewModel
{
	/**
	 * Passes an updated trio object to the view model. This is one of the calls kept off the
	 * public ContentViewModel API.
	 */
	void onTrioUpdated(ITrioObject trio);

	/**
	 * Add Wishlist specific actions supported by the content view model
	 */
	void addWishlistActions();

	/**
	 * Get the editor for Wishlist.contentType
	 */
	WishlistEditor getWishlistEditor(IWishlistEditorListener editorListener);

}
