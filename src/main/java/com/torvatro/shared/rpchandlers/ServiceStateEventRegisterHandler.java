/*
 * Answers a ServiceStateEventRegister request locally with one ServiceStateEvent reporting
 * AVAILABLE, built from the same fixed flags every time. A monitoring request receives it as an
 * intermediate message. A plain request receives it as the final reply. Nothing is relayed.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ServiceStateEventRegisterHandler
  extends BaseTrioInterceptHandler
{
  public ServiceStateEventRegisterHandler(){
    super(EmptyObject.EMPTY);
    __hx_ctor_com_torvatro_shared_rpchandlers_ServiceStateEventRegisterHandler(this);
  }
  
  
  public ServiceStateEventRegisterHandler(EmptyObject empty){
    super(EmptyObject.EMPTY);
  }
  
  
  public static void __hx_ctor_com_torvatro_shared_rpchandlers_ServiceStateEventRegisterHandler(ServiceStateEventRegisterHandler handler){
    BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
  }
  
  
  public static Object __hx_createEmpty(){
    return new ServiceStateEventRegisterHandler(EmptyObject.EMPTY);
  }
  
  
  public static Object __hx_create(Array arr){
    return new ServiceStateEventRegisterHandler();
  }
  
  
  @Override public void onRequest(ITrioObject request){
    com.torvatro.core.trio.ServiceStateEventRegister r = ((com.torvatro.core.trio.ServiceStateEventRegister) (this.getRequestOrSendError_com_torvatro_core_trio_ServiceStateEventRegister(request, com.torvatro.core.trio.ServiceStateEventRegister.class)) );
    // A wrong request type yields null, and the method stops without sending anything more.
    if ((null == r)){
      return;
    }
    // None of the event's arguments come from r, so every caller gets an identical event.
    com.torvatro.core.trio.ServiceStateEvent e = com.torvatro.core.trio.ServiceStateEvent.create(true, false, com.torvatro.core.trio.MindAvailability.AVAILABLE, true);
    if (this.mResponder.isMonitoring()){
      this.mResponder.sendIntermediate(e);
    }
    else {
      this.mResponder.sendFinal(e);
    }
  }
  
  
  @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
    switch (field.hashCode()){
      // The hash case is checked with equals, and any other name goes to the base class lookup.
      case -1862995024:
      {
        if (field.equals("onRequest")){
          return new haxe.lang.Closure(this, "onRequest");
        }
        break;
      }
      
      
    }
    return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
  }
  
  
}
