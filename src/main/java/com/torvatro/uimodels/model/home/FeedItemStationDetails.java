/*
 * Station feed item view adding a station id and call sign.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemStationDetails extends IHxObject, FeedItemBaseDetails {

    String getStationId();

    String getCallSign();

}
