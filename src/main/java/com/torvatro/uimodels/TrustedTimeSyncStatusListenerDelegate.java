/*
 * Adapts two Haxe Function values into a TrustedTimeSyncStatusListener. Each listener method calls
 * its stored function with no arguments, and does nothing when that function is null. The
 * reflection overrides let the Haxe runtime read, write and list the two function fields by name,
 * and invoke the two listener methods by name. Any other name is passed on to HxObject.
 */
package com.torvatro.uimodels;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class TrustedTimeSyncStatusListenerDelegate extends HxObject implements TrustedTimeSyncStatusListener {
   /**
    * Leaves both functions null, so an instance made through __hx_createEmpty ignores both events
    * until its fields are set.
    */
   public TrustedTimeSyncStatusListenerDelegate(EmptyObject empty) {
   }

   public TrustedTimeSyncStatusListenerDelegate(Function syncSuccessfulFn, Function syncFailedFn) {
      __hx_ctor_com_torvatro_uimodels_TrustedTimeSyncStatusListenerDelegate(this, syncSuccessfulFn, syncFailedFn);
   }

   /**
    * The constructor body is a static method so the runtime can fill an instance that already
    * exists; either function may be null.
    */
   public static void __hx_ctor_com_torvatro_uimodels_TrustedTimeSyncStatusListenerDelegate(TrustedTimeSyncStatusListenerDelegate __hx_this, Function syncSuccessfulFn, Function syncFailedFn) {
      __hx_this.syncSuccessfulFunc = syncSuccessfulFn;
      __hx_this.syncFailedFunc = syncFailedFn;
   }

   public static Object __hx_createEmpty() {
      return new TrustedTimeSyncStatusListenerDelegate(EmptyObject.EMPTY);
   }

   /**
    * Reflective factory: args[0] is the success callback and args[1] the failure callback; a
    * non-Function element throws ClassCastException.
    */
   public static Object __hx_create(Array args) {
      return new TrustedTimeSyncStatusListenerDelegate(((Function)args.__get(0)), ((Function)args.__get(1)));
   }

   public Function syncSuccessfulFunc;
   public Function syncFailedFunc;
   /**
    * The null check makes a missing success callback a silent no-op rather than a
    * NullPointerException.
    */
   public void onTimeSyncSuccessful() {
      if(this.syncSuccessfulFunc != null) {
         this.syncSuccessfulFunc.__hx_invoke0_o();
      }

   }

   /**
    * Mirrors onTimeSyncSuccessful, using the failure callback instead.
    */
   public void onTimeSyncFailed() {
      if(this.syncFailedFunc != null) {
         this.syncFailedFunc.__hx_invoke0_o();
      }

   }

   @Override
   public Object __hx_setField(String field, Object value, boolean handleProperties) {
      // The cases switch on the name's hashCode and then confirm with equals. If the first equals
      // fails, control falls into the next case's check and then on to super, so a name that only
      // shares a hash still reaches HxObject.
      switch(field.hashCode()) {
      case -1378781796:
         if(field.equals("syncFailedFunc")) {
            this.syncFailedFunc = ((Function)value);
            return value;
         }
      case 1822236665:
         if(field.equals("syncSuccessfulFunc")) {
            this.syncSuccessfulFunc = ((Function)value);
            return value;
         }
      }

      return super.__hx_setField(field, value, handleProperties);
   }

   @Override
   public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
      switch(field.hashCode()) {
      case -1378781796:
         if(field.equals("syncFailedFunc")) {
            return this.syncFailedFunc;
         }
         break;
      // Each lookup of a method name builds a new Closure bound to this, so two reads never return
      // the same object.
      case 1020687652:
         if(field.equals("onTimeSyncFailed")) {
            return new Closure(this, "onTimeSyncFailed");
         }
         break;
      case 122470401:
         if(field.equals("onTimeSyncSuccessful")) {
            return new Closure(this, "onTimeSyncSuccessful");
         }
         break;
      case 1822236665:
         if(field.equals("syncSuccessfulFunc")) {
            return this.syncSuccessfulFunc;
         }
      }

      return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
   }

   @Override
   public void __hx_getFields(Array<String> baseArr) {
      // Only the two data fields are listed; the listener methods are reachable through getField
      // and invokeField instead.
      baseArr.push("syncFailedFunc");
      baseArr.push("syncSuccessfulFunc");
      super.__hx_getFields(baseArr);
   }

   @Override
   public Object __hx_invokeField(String field, Array dynamicArgs) {
      // A matched method runs and the call returns null, because both methods are void and take no
      // arguments, so dynamicArgs is ignored; any other name goes to super.
      switch(field.hashCode()) {
      case 1020687652:
         if(field.equals("onTimeSyncFailed")) {
            this.onTimeSyncFailed();
            break;
         }
      default:
         return super.__hx_invokeField(field, dynamicArgs);
      case 122470401:
         if(field.equals("onTimeSyncSuccessful")) {
            this.onTimeSyncSuccessful();
            break;
         }
         return super.__hx_invokeField(field, dynamicArgs);
      }

      return null;
   }
}
