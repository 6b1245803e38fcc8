/*
 * One rating type, such as a rating scheme. It exposes its enum, name and id, and the full list of
 * rating values. It also exposes the highest allowed rating, which can be set, and separate lists
 * of blocked and allowed ratings.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlsRatingTypeModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModel
{
    public com.torvatro.uimodels.model.parentalcontrol.RatingTypeEnum getRatingTypeEnum();
    public java.lang.String getRatingTypeName();
    public java.lang.String getRatingTypeId();
    public com.torvatro.uimodels.model.parentalcontrol.RatingValueListModel getRatingList();
    public com.torvatro.uimodels.model.parentalcontrol.RatingValueListItemModel getHighestAllowedRating();
    /**
     * Sets the highest allowed rating. How the blocked and allowed lists respond to this change
     * depends on the implementation.
     */
    public void setHighestAllowedRating(com.torvatro.uimodels.model.parentalcontrol.RatingValueListItemModel rating);
    public com.torvatro.uimodels.model.parentalcontrol.RatingValueListModel getBlockedRatingList();
    public com.torvatro.uimodels.model.parentalcontrol.RatingValueListModel getAllowedRatingList();
}
