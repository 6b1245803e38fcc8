/*
 * Parental check outcomes: allowed, restricted with its rating, or adult content restricted by
 * type.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface IParentalControlCheckListener
{
    void onRatingAllowed();
    void onRatingRestricted( String rating );
    void onAdultContentRestricted(ParentalControlRestrictionType parentalControlRestrictionType);
}
