/*
 * Person feed item view adding a full name to the base title.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemPersonDetails extends IHxObject, FeedItemBaseDetails {

    String getFullName();

}
