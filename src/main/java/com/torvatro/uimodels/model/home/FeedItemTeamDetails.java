/*
 * Team feed item view adding a team name and sport name.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemTeamDetails extends IHxObject, FeedItemBaseDetails {

    String getName();

    String getSportName();

}
