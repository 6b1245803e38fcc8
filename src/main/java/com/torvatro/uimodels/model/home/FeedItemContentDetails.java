/*
 * Content feed item view exposing series and movie flags, star and critic ratings, subtitle,
 * description, season and episode numbers, movie year and a channel logo URL.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.contentmodel.CriticRatingList;

import haxe.lang.IHxObject;

public interface FeedItemContentDetails extends IHxObject, FeedItemBaseDetails {
    boolean isSeries();


    boolean isMovie();

    double getStarRating();

    CriticRatingList getCriticRatingList();

    String getSubtitle();

    String getDescription();

    int getSeasonNumber();

    int getEpisodeNumber();

    int getMovieYear();

    String getChannelLogoUrl();

}
