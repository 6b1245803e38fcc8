package com.torvatro.uimodels.model.browse;

/**
 * <p>The list is unique by the offset into the list and is
 * in sorted order (source defined).
 */
public interface BrowseListModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.ListModelBase {
	/**
	 * Will return a BrowseListItemModel for the requested index.   The
	 * return can be null.  The range of the index should be managed
	 * by the code, view, utilizing the model.
	 */
	BrowseListItemModel getBrowseListItem(int index, boolean bIsScroll);
}
