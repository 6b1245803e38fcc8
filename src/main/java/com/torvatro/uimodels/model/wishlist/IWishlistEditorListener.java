package com.torvatro.uimodels.model.wishlist;

/**
 * Client interface for listening to wishlist edit change events.
 */
public interface IWishlistEditorListener
{
	/**
	 * Notification of changes to the wishlist title, after being typed into the edit text box.
	 * @param title the new title, or null if unchanged
	 * @param modified true if the title has changed from the wishlist value
	 */
	void onTitle(String title, boolean modified);
}
