/*
 * Feed detail view that adds a description to the base title.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemFeedDetails extends IHxObject, FeedItemBaseDetails {

    String getDescription();

}
