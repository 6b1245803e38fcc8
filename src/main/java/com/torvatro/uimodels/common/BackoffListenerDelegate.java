/*
 * Wraps one Haxe Function as a BackoffListener and forwards each completed BackoffState to it,
 * ignoring events while the function is null. The reflection overrides expose the function field
 * and the listener method to the Haxe runtime by name.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class BackoffListenerDelegate extends HxObject implements BackoffListener {
   public BackoffListenerDelegate(EmptyObject empty) {
   }

   /**
    * The function may be null; onOperationCompleted then does nothing.
    */
   public BackoffListenerDelegate(Function onOperationCompletedFunc) {
      __hx_ctor_com_torvatro_uimodels_common_BackoffListenerDelegate(this, onOperationCompletedFunc);
   }

   public static void __hx_ctor_com_torvatro_uimodels_common_BackoffListenerDelegate(BackoffListenerDelegate __hx_this, Function onOperationCompletedFunc) {
      __hx_this.onOperationCompletedFunc = onOperationCompletedFunc;
   }

   public static Object __hx_createEmpty() {
      return new BackoffListenerDelegate(EmptyObject.EMPTY);
   }

   public static Object __hx_create(Array args) {
      return new BackoffListenerDelegate(((Function)args.__get(0)));
   }

   public Function onOperationCompletedFunc;
   public void onOperationCompleted(BackoffState backoffState) {
      if(this.onOperationCompletedFunc != null) {
         // The state goes in the object argument slot; 0.0 only fills the numeric slot that the
         // one-argument invoke signature also requires.
         this.onOperationCompletedFunc.__hx_invoke1_o(0.0, (Object)backoffState);
      }

   }

   @Override
   public Object __hx_setField(String field, Object value, boolean handleProperties) {
      // The hash test comes first and equals confirms it; a miss goes to super.
      if(field.hashCode() == -264207801 && field.equals("onOperationCompletedFunc")) {
         this.onOperationCompletedFunc = ((Function)value);
         return value;
      }

      return super.__hx_setField(field, value, handleProperties);
   }

   @Override
   public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
      switch(field.hashCode()) {
      case -264207801:
         if(field.equals("onOperationCompletedFunc")) {
            return this.onOperationCompletedFunc;
         }
         break;
      // Returns a new Closure bound to this on each read, not a cached one.
      case 1053431011:
         if(field.equals("onOperationCompleted")) {
            return new Closure(this, "onOperationCompleted");
         }
      }

      return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
   }

   @Override
   public void __hx_getFields(Array<String> baseArr) {
      baseArr.push("onOperationCompletedFunc");
      super.__hx_getFields(baseArr);
   }

   @Override
   public Object __hx_invokeField(String field, Array dynamicArgs) {
      // Casts the first dynamic argument to BackoffState, which throws ClassCastException for
      // another type; a successful call returns null.
      if(field.hashCode() == 1053431011 && field.equals("onOperationCompleted")) {
         this.onOperationCompleted(((BackoffState)dynamicArgs.__get(0)));
      } else {
         return super.__hx_invokeField(field, dynamicArgs);
      }

      return null;
   }
}
