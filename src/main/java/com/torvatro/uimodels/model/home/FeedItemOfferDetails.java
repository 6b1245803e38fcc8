/*
 * Offer feed item view extending content details with a new flag and a duration.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.common.TimeDuration;

import haxe.lang.IHxObject;

public interface FeedItemOfferDetails extends IHxObject, FeedItemContentDetails {
    boolean isNew();


    TimeDuration getDuration();

}
