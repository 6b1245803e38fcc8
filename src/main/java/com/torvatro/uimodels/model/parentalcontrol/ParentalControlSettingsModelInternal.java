/*
 * Model-internal contract: readiness, the restriction type for adult content, a rating check
 * against blocked ratings, and adult-content hiding.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlSettingsModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel
{
    public boolean isReady();
    public com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType getRestrictionTypeDueToAdultContent();
    public boolean shouldRestrictContentBasedOnInternalRatings(haxe.ds.StringMap<java.lang.Object> blockedRatings, boolean isShow);
    public boolean shouldHideAdultContent();
}
