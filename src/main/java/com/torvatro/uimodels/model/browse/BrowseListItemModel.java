/*
 * Declares a browse row's contract: a title, a sized image or image URL, and a selection callback.
 */
package com.torvatro.uimodels.model.browse;

public interface BrowseListItemModel extends haxe.lang.IHxObject {
	java.lang.String getTitle();
	com.torvatro.shared.image.ContentImageModel getContentImageModel(int width, int height);
	java.lang.String getImageUrl(int width, int height);
	void onItemSelected();
}
