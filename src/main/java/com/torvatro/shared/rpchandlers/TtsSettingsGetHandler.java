/*
 * Answers a TtsSettingsGet with a TtsSettings built from two false arguments, whatever the request
 * contains. Unlike the standby and reset handlers, this one accepts monitoring requests: they get
 * the same object through sendIntermediate, while a one-shot query gets it through sendFinal. A
 * request rejected by the base class check stops before either reply.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TtsSettings;
import com.torvatro.core.trio.TtsSettingsGet;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class TtsSettingsGetHandler extends BaseTrioInterceptHandler {
    public  TtsSettingsGetHandler() {
        super(EmptyObject.EMPTY);
        TtsSettingsGetHandler.__hx_ctor_com_torvatro_shared_rpchandlers_TtsSettingsGetHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_TtsSettingsGetHandler(TtsSettingsGetHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    public static Object __hx_create(Array array) {
        return new TtsSettingsGetHandler();
    }

    public static Object __hx_createEmpty() {
        return new TtsSettingsGetHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public TtsSettingsGetHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // A null result means the request failed the type check, and this method sends nothing
        // more.
        if (    ( this.getRequestOrSendError_com_torvatro_core_trio_TtsSettingsGet(r, TtsSettingsGet.class) == null )    ) 
        {
            return;
        }
        // Both branches build identical settings and differ only in which responder method sends
        // them.
        if (    ( this.mResponder.isMonitoring() )    ) 
        {
            ITrioObject trioMsg =  TtsSettings.create(false, false) ;
            this.mResponder.sendIntermediate(trioMsg);
        }
         else 
        {
            ITrioObject trioMsg =  TtsSettings.create(false, false) ;
            this.mResponder.sendFinal(trioMsg);
        }
        
        return;
    }
    
    
    /**
     * Only onRequest is resolved here; its hash case is confirmed with equals before a bound
     * Closure is returned.
     */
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
