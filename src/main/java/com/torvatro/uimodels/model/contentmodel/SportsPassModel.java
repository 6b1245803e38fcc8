/*
 * Read-only view of a sports pass for one sport: separate items for the league, home team and away
 * team, an active item, the sport name, and subscription count queries.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SportsPassModel extends haxe.lang.IHxObject {
    public com.torvatro.uimodels.model.contentmodel.SportsPassItemModel getActiveItem();
    public com.torvatro.uimodels.model.contentmodel.SportsPassItemModel getAwayTeam();
    public com.torvatro.uimodels.model.contentmodel.SportsPassItemModel getHomeTeam();
    public com.torvatro.uimodels.model.contentmodel.SportsPassItemModel getLeague();
    public java.lang.String getSportName();
    public int getSubscriptionCount();
    public boolean hasMultipleSubscriptions();
}
