/*
 * Callback contract reporting either ready violation details or an error from validation.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface IParentalControlValidateListener
{
    public void onValidateModelReady(ParentalControlViolationDetails input);

    public void onValidateModelError();
}
