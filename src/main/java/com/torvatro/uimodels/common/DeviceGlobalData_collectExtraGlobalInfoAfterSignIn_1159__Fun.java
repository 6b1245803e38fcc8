/*
 * Zero-argument callback that a DeviceGlobalData runs when the OOH proxy info lookup fails. It
 * logs an error naming the device's body id, then hands control back through
 * postParseExtraInfoResponse.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_collectExtraGlobalInfoAfterSignIn_1159__Fun extends Function {
   public DeviceGlobalData_collectExtraGlobalInfoAfterSignIn_1159__Fun(DeviceGlobalData deviceGlobalData) {
      // Declares zero arity, matching __hx_invoke0_o.
      super(0, 0);
      this.deviceGlobalData = deviceGlobalData;
   }

   public DeviceGlobalData deviceGlobalData;
   @Override
   public Object __hx_invoke0_o() {
      Object object = Logger.get();
      Object object1 = (Object)LogLevel.ERROR;
      Array<Object> array = new Array<Object>(new Object[]{object1, "DeviceGlobalData", (" Failed to get OOH Proxy Info for device = " + this.deviceGlobalData.mBodyId)});
      // Calls log on the logger dynamically, with arguments in the order level, tag, message.
      haxe.lang.Runtime.callField(object, "log", array);
      // Counted as finished even on failure, so the outstanding query count still goes down.
      this.deviceGlobalData.postParseExtraInfoResponse();
      return null;
   }
}
