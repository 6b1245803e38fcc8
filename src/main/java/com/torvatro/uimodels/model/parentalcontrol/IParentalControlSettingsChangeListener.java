package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.InternalRating;

import haxe.lang.Function;

/**
 * Observer for changes to the highest allowed rating and to blocking of unrated movies or TV.
 */
public interface IParentalControlSettingsChangeListener
{
    // Called after settings have been retrieved
    public void onHighestAllowedRatingsAvailable(RatingValueListModel ratings);

    // Called after the highest allowed rating has been changed
    public void onHighestAllowedRatingChanged(InternalRating rating, Function callback);

    // Called after the unrated movie setting has been changed
    public void onUnratedMovieRatingChanged(boolean blocked);

    // Called after the unrated tv setting has been changed
    public void onUnratedTvRatingChanged(boolean blocked);
}
