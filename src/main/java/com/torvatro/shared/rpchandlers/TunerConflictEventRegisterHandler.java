/*
 * Acknowledges a TunerConflictEventRegister with Success and keeps no registration state of its
 * own. After the base class type check, the reply goes out through sendIntermediate for a
 * monitoring request and through sendFinal otherwise. The request's contents are never read.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.TunerConflictEventRegister;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class TunerConflictEventRegisterHandler extends BaseTrioInterceptHandler {
    public  TunerConflictEventRegisterHandler() {
        super(EmptyObject.EMPTY);
        TunerConflictEventRegisterHandler.__hx_ctor_com_torvatro_shared_rpchandlers_TunerConflictEventRegisterHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_TunerConflictEventRegisterHandler(TunerConflictEventRegisterHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    public static Object __hx_create(Array array) {
        return new TunerConflictEventRegisterHandler();
    }

    public static Object __hx_createEmpty() {
        return new TunerConflictEventRegisterHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public TunerConflictEventRegisterHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // On a null result the method returns without building the Success object.
        if (    ( this.getRequestOrSendError_com_torvatro_core_trio_TunerConflictEventRegister(r,
         TunerConflictEventRegister.class) == null )    ) 
        {
            return;
        }
        // One Success object is built before the branch and sent by whichever responder method
        // applies.
        ITrioObject trioMsg =  Success.create() ;
        if (    ( this.mResponder.isMonitoring() )    ) 
        {
            this.mResponder.sendIntermediate(trioMsg);
        }
         else 
        {
            this.mResponder.sendFinal(trioMsg);
        }
        
    }
    
    
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1862995024 : 
            {
                if (field.equals("onRequest")) 
                {
                    return new Closure(this, "onRequest");
                }
                
                break;
            }
            
            
            default : 
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
}
