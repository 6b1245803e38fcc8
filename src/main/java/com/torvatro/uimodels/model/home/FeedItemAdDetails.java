/*
 * Ad feed item view adding a trailer URL, description and object id to the base title.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemAdDetails extends IHxObject, FeedItemBaseDetails {

    String getTrailerUrl();

    String getDescription();

    String getObjectId();

}
