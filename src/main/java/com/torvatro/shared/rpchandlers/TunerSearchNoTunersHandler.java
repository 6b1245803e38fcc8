/*
 * Replies with a TunerList whose field 131 is set to an empty Array<Tuner>. The incoming object is
 * not passed through the base class type check and is never read, so any request routed here gets
 * the same empty list. A monitoring request receives it through sendIntermediate, and any other
 * request through sendFinal.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Tuner;
import com.torvatro.core.trio.TunerList;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class TunerSearchNoTunersHandler extends BaseTrioInterceptHandler {
    public  TunerSearchNoTunersHandler() {
        super(EmptyObject.EMPTY);
        TunerSearchNoTunersHandler.__hx_ctor_com_torvatro_shared_rpchandlers_TunerSearchNoTunersHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_TunerSearchNoTunersHandler(TunerSearchNoTunersHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    public static Object __hx_create(Array array) {
        return new TunerSearchNoTunersHandler();
    }

    public static Object __hx_createEmpty() {
        return new TunerSearchNoTunersHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public TunerSearchNoTunersHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    // Always answers with an empty tuner list.
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // A new list is built for each call, so replies never share one array.
        TunerList tunerList =  TunerList.create() ;
        {
            // The zero-length Java array gives an Array with length 0.
            Array<Tuner> tuners =  new Array<Tuner>(new Tuner[]{
                
                });
            // As for every field write in these handlers, the descriptor audit is called before
            // the value is stored in mFields.
            tunerList.mDescriptor.auditSetValue(131, ((Object) (tuners) ));
            tunerList.mFields.set(131, ((Array<Tuner>) (tuners) ));
        }
        
        // There is no error path: the only choice made is between the two send methods.
        if (    ( this.mResponder.isMonitoring() )    ) 
        {
            this.mResponder.sendIntermediate(tunerList);
        }
         else 
        {
            this.mResponder.sendFinal(tunerList);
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
