/*
 * Zero-argument callback that runs after trusted time sync succeeds. It logs at INFO, reports
 * success to the re-encryption listener, then calls postParseExtraInfoResponse on the owning
 * DeviceGlobalData.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.ReEncryptionCompletionListener;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_doReEncrypt_2067__Fun extends Function {
   public DeviceGlobalData_doReEncrypt_2067__Fun(ReEncryptionCompletionListener reEncryptionCompletionListener, DeviceGlobalData deviceGlobalData) {
      // Declares zero arity; both captured references must be non-null, because the invoke method
      // dereferences them without checks.
      super(0, 0);
      this.reEncryptionCompletionListener = reEncryptionCompletionListener;
      this.deviceGlobalData = deviceGlobalData;
   }

   public ReEncryptionCompletionListener reEncryptionCompletionListener;
   public DeviceGlobalData deviceGlobalData;
   @Override
   public Object __hx_invoke0_o() {
      Object object = Logger.get();
      Object object1 = (Object)LogLevel.INFO;
      Array<Object> array = new Array<Object>(new Object[]{object1, "DeviceGlobalData", "trusted time sync successful."});
      haxe.lang.Runtime.callField(object, "log", array);
      // The listener always gets true here, and it is notified before the owner's
      // postParseExtraInfoResponse runs.
      this.reEncryptionCompletionListener.onReEncryptionComplete(true);
      this.deviceGlobalData.postParseExtraInfoResponse();
      return null;
   }
}
