/*
 * Answers a StandbySettingsGet with a fixed StandbySettings whose auto-standby mode is LOW,
 * whatever the request contains. A request rejected by the base class check stops at once. A
 * monitoring request is refused with BAD_ARGUMENT, so only a one-shot query gets the settings, as
 * a final reply.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AutoStandbyMode;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.StandbySettings;
import com.torvatro.core.trio.StandbySettingsGet;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class StandbySettingsGetHandler extends BaseTrioInterceptHandler {
    /**
     * Runs the base class initialiser through the static initialiser; instances made by
     * __hx_createEmpty skip it.
     */
    public  StandbySettingsGetHandler() {
        super(EmptyObject.EMPTY);
        StandbySettingsGetHandler.__hx_ctor_com_torvatro_shared_rpchandlers_StandbySettingsGetHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_StandbySettingsGetHandler(StandbySettingsGetHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    public static Object __hx_create(Array array) {
        return new StandbySettingsGetHandler();
    }

    public static Object __hx_createEmpty() {
        return new StandbySettingsGetHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public StandbySettingsGetHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    public static DebugEnv gDebugEnv;
    
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // A null result means the request was not a StandbySettingsGet, and this method sends
        // nothing further.
        if (    ( this.getRequestOrSendError_com_torvatro_core_trio_StandbySettingsGet(r, StandbySettingsGet.class) == null )    ) 
        {
            return;
        }
        // Checked only after the type check, so a wrongly typed monitoring request never reaches
        // this error.
        if (    ( this.mResponder.isMonitoring() )    ) 
        {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
        }
         else 
        {
            // A new settings object is created per request, and nothing is read from
            // SettingsDataImpl or from the request.
            ITrioObject settings = ((ITrioObject) (StandbySettings.create(AutoStandbyMode.LOW)) );
            this.mResponder.sendFinal(settings);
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
