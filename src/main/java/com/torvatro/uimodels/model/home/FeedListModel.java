/*
 * Interface for a list of feed items that adds to ListModelBase a feed name, clearing of its
 * cached query, a selection delegate, a listener and typed item lookup.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface FeedListModel extends IHxObject, ListModelBase {
	public String getFeedName() ;
	public void setFeedName(String  feedName) ;
	public void clearQueryFromCache() ;
	public ListItemSelectionDelegate getSelectionDelegate() ;
	public void setFeedListModelListener(IFeedListModelListener  listener) ;
	public FeedListItemModel getFeedListItem(int  index, boolean  createIfNeeded) ;
}
