/*
 * Hands out the ParentalControlValidateModel used for violation checks.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlValidateProvider extends haxe.lang.IHxObject
{
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel getValidateModel();
}
