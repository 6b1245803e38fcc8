/*
 * Answers a RegionRatingTableExistRequest locally and never relays it. A valid request in
 * monitoring mode gets a BAD_ARGUMENT error. Any other valid request gets a single final response
 * reporting NO_RRTS. Construction and by-name lookup follow the same pattern as the other handlers
 * in this package.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RegionRatingTableExistRequestHandler
  extends BaseTrioInterceptHandler
{
  public RegionRatingTableExistRequestHandler(){
    super(EmptyObject.EMPTY);
    __hx_ctor_com_torvatro_shared_rpchandlers_RegionRatingTableExistRequestHandler(this);
  }
  
  
  public RegionRatingTableExistRequestHandler(EmptyObject empty){
    super(EmptyObject.EMPTY);
  }
  
  
  public static void __hx_ctor_com_torvatro_shared_rpchandlers_RegionRatingTableExistRequestHandler(RegionRatingTableExistRequestHandler handler){
    BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
  }
  
  
  public static Object __hx_createEmpty(){
    return new RegionRatingTableExistRequestHandler(EmptyObject.EMPTY);
  }
  
  
  public static Object __hx_create(Array arr){
    return new RegionRatingTableExistRequestHandler();
  }
  
  
  @Override public void onRequest(ITrioObject request){
    com.torvatro.core.trio.RegionRatingTableExistRequest r = ((com.torvatro.core.trio.RegionRatingTableExistRequest) (this.getRequestOrSendError_com_torvatro_core_trio_RegionRatingTableExistRequest(request, com.torvatro.core.trio.RegionRatingTableExistRequest.class)) );
    // A null result means the request had the wrong type, and nothing more is sent from here.
    if ((null == r)){
      return;
    }
    // The answer is fixed, so a monitoring request is refused with an error rather than given a
    // one-off reply.
    if (this.mResponder.isMonitoring()){
      this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
    }
    else {
      // The reply does not depend on anything in r, which is used only to confirm the request
      // type.
      this.mResponder.sendFinal(com.torvatro.core.trio.RegionRatingTableExistResponse.create(com.torvatro.core.trio.RegionRatingTablesExist.NO_RRTS));
    }
  }
  
  
  @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
    switch (field.hashCode()){
      // Only onRequest is resolved here, and every other name goes to the base class.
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
