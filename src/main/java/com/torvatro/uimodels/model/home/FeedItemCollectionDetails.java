/*
 * Collection feed item view with series and movie flags, critic ratings and the base title.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.contentmodel.CriticRatingList;

import haxe.lang.IHxObject;

public interface FeedItemCollectionDetails extends IHxObject, FeedItemBaseDetails {
    boolean isSeries();


    boolean isMovie();

    CriticRatingList getCriticRatingList();

}
