/*
 * Static facade over one CommonUrlsUtilInternal instance. setCommonUrlsUtilInstance must be called
 * before any getter, because every getter calls straight through the static field and throws
 * NullPointerException while it is null.
 */
package com.torvatro.uimodels.common;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class CommonUrlsUtil extends HxObject {
   public CommonUrlsUtil(EmptyObject empty) {
   }

   public CommonUrlsUtil() {
      __hx_ctor_com_torvatro_uimodels_common_CommonUrlsUtil(this);
   }

   public static void __hx_ctor_com_torvatro_uimodels_common_CommonUrlsUtil(CommonUrlsUtil __hx_this) {
   }

   public static Object __hx_createEmpty() {
      return new CommonUrlsUtil(EmptyObject.EMPTY);
   }

   public static Object __hx_create(Array args) {
      return new CommonUrlsUtil();
   }

   /**
    * Shared by all callers in the process. A later call to setCommonUrlsUtilInstance replaces it
    * for every later getter call.
    */
   public static CommonUrlsUtilInternal gCommonUrlsUtil;

   /**
    * Accepts null, which makes every later getter throw until a real instance is set.
    */
   public static void setCommonUrlsUtilInstance(CommonUrlsUtilInternal util) {
      CommonUrlsUtil.gCommonUrlsUtil = util;
   }

   public static String getMMAAccountUrl() {
      return CommonUrlsUtil.gCommonUrlsUtil.getMMAAccountUrl();
   }

   public static String getMMAForgotPasswordUrlForTablet() {
      return CommonUrlsUtil.gCommonUrlsUtil.getMMAForgotPasswordUrlForTablet();
   }

   public static String getMMAForgotPasswordUrlForPhone() {
      return CommonUrlsUtil.gCommonUrlsUtil.getMMAForgotPasswordUrlForPhone();
   }

   public static String getSilverStreakCustomerSupportUrl() {
      return CommonUrlsUtil.gCommonUrlsUtil.getSilverStreakCustomerSupportUrl();
   }

   public static String getStreamingDeviceActivateUrl() {
      return CommonUrlsUtil.gCommonUrlsUtil.getStreamingDeviceActivateUrl();
   }

   public static String getActivationConfirmationUrl() {
      return CommonUrlsUtil.gCommonUrlsUtil.getActivationConfirmationUrl();
   }
}
