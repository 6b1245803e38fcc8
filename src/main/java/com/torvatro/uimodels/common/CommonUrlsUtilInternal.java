/*
 * Supplies the six URLs that CommonUrlsUtil returns, giving separate tablet and phone
 * forgot-password variants.
 */
package com.torvatro.uimodels.common;

import haxe.lang.IHxObject;

public interface CommonUrlsUtilInternal extends IHxObject {
   String getMMAAccountUrl();

   String getMMAForgotPasswordUrlForTablet();

   String getMMAForgotPasswordUrlForPhone();

   String getSilverStreakCustomerSupportUrl();

   String getStreamingDeviceActivateUrl();

   String getActivationConfirmationUrl();
}
