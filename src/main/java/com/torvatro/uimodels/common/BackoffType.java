/*
 * Enum of backoff strategies, each one a fixed index from 0 to 4.
 */
package com.torvatro.uimodels.common;

public class BackoffType extends haxe.lang.Enum {
   public BackoffType(int index) {
      super(index);
   }

   public static final BackoffType DEFAULT = new BackoffType(0);
   public static final BackoffType SIGN_IN_GENERAL = new BackoffType(1);
   public static final BackoffType SIGN_IN_LOGARITHMIC_SHORT = new BackoffType(2);
   public static final BackoffType SIGN_IN_LOGARITHMIC_LONG = new BackoffType(3);
   public static final BackoffType SIGN_IN_DAILY_CALL = new BackoffType(4);
   /**
    * getTag reads this array by index, so its order must match the constructor indices. For
    * example, SIGN_IN_LOGARITHMIC_SHORT has index 2 and yields "SIGN_IN_LOGARITHMIC_SHORT".
    */
   public static final String[] __hx_constructs = new String[]{"DEFAULT", "SIGN_IN_GENERAL", "SIGN_IN_LOGARITHMIC_SHORT", "SIGN_IN_LOGARITHMIC_LONG", "SIGN_IN_DAILY_CALL"};

   @Override
   public String getTag() {
      return __hx_constructs[this.index];
   }
}
