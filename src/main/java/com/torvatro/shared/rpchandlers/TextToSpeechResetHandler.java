/*
 * Acknowledges a TextToSpeechReset with a Success reply and changes no state. A request rejected
 * by the base class check ends with no reply from this handler. A monitoring request gets
 * BAD_ARGUMENT instead, so only a one-shot reset is acknowledged.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.TextToSpeechReset;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class TextToSpeechResetHandler extends BaseTrioInterceptHandler {
    public  TextToSpeechResetHandler() {
        super(EmptyObject.EMPTY);
        TextToSpeechResetHandler.__hx_ctor_com_torvatro_shared_rpchandlers_TextToSpeechResetHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_TextToSpeechResetHandler(TextToSpeechResetHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    public static Object __hx_create(Array array) {
        return new TextToSpeechResetHandler();
    }

    public static Object __hx_createEmpty() {
        return new TextToSpeechResetHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public TextToSpeechResetHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // On a null result the method returns before the monitoring check.
        if (    ( this.getRequestOrSendError_com_torvatro_core_trio_TextToSpeechReset(r, TextToSpeechReset.class) == null )    ) 
        {
            return;
        }
        // Monitoring is checked after the type check, so the error text is sent only for correctly
        // typed requests.
        if (    ( this.mResponder.isMonitoring() )    ) 
        {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
        }
         else 
        {
            // A new Success is built for each request and sent as the final reply.
            ITrioObject trioMsg =  Success.create() ;
            this.mResponder.sendFinal(trioMsg);
        }
        
        return;
    }
    
    
    /**
     * Only onRequest is resolved here, as a Closure bound to this instance; every other name goes
     * to the base class.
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
