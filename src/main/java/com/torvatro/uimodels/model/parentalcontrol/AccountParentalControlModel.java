/*
 * Account-level parental control view that reports whether adult content is hidden and gives an
 * internal rating name.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.IHxObject;

public interface AccountParentalControlModel extends IHxObject
{
    public boolean shouldHideAdultContent();

    public String getInternalRatingName();
}
