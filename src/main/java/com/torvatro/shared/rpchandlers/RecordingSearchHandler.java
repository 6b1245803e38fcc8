/*
 * Answers a RecordingSearch request once the request type is confirmed, normally by relaying it
 * onward and passing the remote answer back as the final reply. The only local answer is for a
 * current device that exists and cannot record. That answer is an IdSequence when the responder is
 * in id-sequence mode, otherwise a RecordingList with two flag fields set to true. The remaining
 * static methods and __hx_getField let the runtime create instances and look up onRequest by name.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RecordingSearchHandler
  extends BaseTrioInterceptHandler
{
  public RecordingSearchHandler(){
    super(EmptyObject.EMPTY);
    // The EmptyObject constructor below skips this call, so __hx_createEmpty gives an instance
    // without this class's initialisation step.
    __hx_ctor_com_torvatro_shared_rpchandlers_RecordingSearchHandler(this);
  }
  
  
  public RecordingSearchHandler(EmptyObject empty){
    super(EmptyObject.EMPTY);
  }
  
  
  public static void __hx_ctor_com_torvatro_shared_rpchandlers_RecordingSearchHandler(RecordingSearchHandler handler){
    BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
  }
  
  
  public static Object __hx_createEmpty(){
    return new RecordingSearchHandler(EmptyObject.EMPTY);
  }
  
  
  public static Object __hx_create(Array arr){
    return new RecordingSearchHandler();
  }
  
  
  @Override public void onRequest(ITrioObject request){
    com.torvatro.core.trio.RecordingSearch r = ((com.torvatro.core.trio.RecordingSearch) (this.getRequestOrSendError_com_torvatro_core_trio_RecordingSearch(request, com.torvatro.core.trio.RecordingSearch.class)) );
    // A request of the wrong type comes back as null, and this method then sends nothing further.
    if ((null == r)){
      return;
    }
    // Having no current device leads to the same relay as a device that can record, so only a
    // known non-recording device is answered locally.
    if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()){
      if (com.torvatro.shared.util.CurrentDevice.get().canRecord()){
        this.mResponder.relayRequestAndSendFinal(request);
      }
      else {
        // The current device cannot record, so the answer is built locally instead of relaying.
        com.torvatro.core.trio.TrioObject r1 = null;
        // The reply's shape follows the responder's mode, not anything in the request r.
        if (this.mResponder.isIdSequence()){
          r1 = com.torvatro.core.trio.IdSequence.create(true, true);
        }
        else {
          r1 = com.torvatro.core.trio.RecordingList.create();
          com.torvatro.core.trio.RecordingList x = ((com.torvatro.core.trio.RecordingList) (r1) );
          // Each flag is written to the descriptor's audit record and to the field map, so the two
          // stay in step for fields 11 and 10.
          x.mDescriptor.auditSetValue(11, true);
          x.mFields.set(11, true);
          x.mDescriptor.auditSetValue(10, true);
          x.mFields.set(10, true);
        }
        this.mResponder.sendFinal(r1);
      }
    }
    else {
      this.mResponder.relayRequestAndSendFinal(request);
    }
  }
  
  
  @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
    switch (field.hashCode()){
      // The hash match is confirmed with equals, so a different name with the same hash falls
      // through to the base class lookup.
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
