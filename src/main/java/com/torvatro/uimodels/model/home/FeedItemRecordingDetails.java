/*
 * Recording feed item view extending offer details with a partially watched percentage.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.IHxObject;

public interface FeedItemRecordingDetails extends IHxObject, FeedItemOfferDetails {

    double getPartiallyWatchedPercentage();

}
