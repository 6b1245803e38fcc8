/*
 * Declares what one recent-activity row exposes: a folder count with its presence flag, an explore
 * content model, a status indicator and an ad-skip flag. It adds these to the selection,
 * action-list, parental-control and feed-item contracts.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

/**
 * Model for a recent activity item.
 */
public interface RecentActivityListItemModel extends ParentalControlObscureAdultContent, ActionListProvider, SelectableListItem, FeedListItemModel, haxe.lang.IHxObject
{
    int getFolderCount();
    
    com.torvatro.uimodels.model.explore.ExploreModel getHydraContentViewModel();
    
    com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator getStatusIndicator();
    
    boolean hasFolderCount();
    
    boolean isAdSkip();
    
    
}
