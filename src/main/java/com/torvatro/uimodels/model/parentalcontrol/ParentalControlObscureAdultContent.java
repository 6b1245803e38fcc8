/*
 * Content-level contract telling whether an item is adult and whether adult content should be
 * obscured.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.IHxObject;

public interface ParentalControlObscureAdultContent extends IHxObject
{
    public boolean isAdult();

    public boolean shouldObscureAdultContent();

}
