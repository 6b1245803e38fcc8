/*
 * Adds to the public search list contract a way to select one of its items.
 */
package com.torvatro.uimodels.model.search;

public interface SearchListModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.search.SearchListModel
{
	public void selectSearchItem(com.torvatro.uimodels.model.search.SearchListItemModel item);
}
