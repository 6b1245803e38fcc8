/*
 * Validation contract: takes a listener, checks or monitors adult and rating violations, and
 * supports destroy.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlValidateModel extends haxe.lang.IHxObject
{
    public void setParentalControlListener(com.torvatro.uimodels.model.parentalcontrol.IParentalControlValidateListener value);
    public void validateAdultViolation();
    public void validateParentalControlViolation();
    public void monitorParentalControlViolation();
    public void destroy();
}
