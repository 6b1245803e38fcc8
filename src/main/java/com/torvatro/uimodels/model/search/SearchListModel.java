/*
 * Contract for a search result list: it holds the search term, accepts a listener for search
 * events and returns the item at an index, optionally preloading its tiles.
 */
package com.torvatro.uimodels.model.search;

public interface SearchListModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.ListModelBase
{
	public java.lang.String getSearchTerm();
	public void setSearchModelListener(com.torvatro.uimodels.model.search.ISearchModelListener searchModelListener);
	public void setSearchTerm(java.lang.String value);
	public com.torvatro.uimodels.model.search.SearchListItemModel getSearchListItemModel(int index, boolean preloadTiles);
}
