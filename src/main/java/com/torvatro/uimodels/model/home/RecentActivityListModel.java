/*
 * Feed list model whose rows can also be read by index as recent-activity items.
 */
package com.torvatro.uimodels.model.home;

public interface RecentActivityListModel extends FeedListModel, haxe.lang.IHxObject
{
    com.torvatro.uimodels.model.home.RecentActivityListItemModel getRecentActivityListItem(int index, boolean fetch);
    
    
}
