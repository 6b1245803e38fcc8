/*
 * Takes the settings entry keyed by request field 994 through a two-step enable. From OFF, a
 * request carrying a new PIN in field 1676 stores that PIN and moves to TEMPORARILY_OFF; from
 * TEMPORARILY_OFF, a request without a new PIN moves to ON. Every other combination leaves the
 * entry untouched and sends a TrioError as the final reply, while both successful steps send
 * Success.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalControlsEnable;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ParentalControlsEnableHandler extends BaseTrioInterceptHandler
{
    public ParentalControlsEnableHandler() {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsEnableHandler(this);
    }
    
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsEnableHandler(final ParentalControlsEnableHandler me) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler((BaseTrioInterceptHandler)me);
    }
    
    public ParentalControlsEnableHandler(final haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_createEmpty() {
        return new ParentalControlsEnableHandler(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_create(final Array arr) {
        return new ParentalControlsEnableHandler();
    }
    
    @Override
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        if (!"onRequest".equals(field)) {
            return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
        return new Closure((Object)this, "onRequest");
    }
    
    @Override
    public void onRequest(final ITrioObject iRequest) {
        final ParentalControlsEnable request = this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsEnable(iRequest, ParentalControlsEnable.class);
        if (request == null) {
            return;
        }
        
        // Marks field 1676 in mHasCalled before checking it; only whether it is present, not its
        // content, selects the branch below.
        request.mHasCalled.set(1676, true);
        final boolean newPin = (request.mFields.get(1676) != null);
        final Object uniqueId = request.mFields.get(994);
        final String id = (uniqueId == null) ? "" : Runtime.toString(uniqueId);
        // Example: state OFF with field 1676 "1234" sets TEMPORARILY_OFF and pin "1234"; a later
        // request without field 1676 then reaches ON.
        if ((ParentalSettingsData.get(id).state == ParentalControlsState.OFF) && newPin) {
            ParentalSettingsData.get(id).set_state(ParentalControlsState.TEMPORARILY_OFF);
            request.mDescriptor.auditGetValue(1676, request.mHasCalled.exists(1676), request.mFields.exists(1676));
            final String newPassword = Runtime.toString(request.mFields.get(1676));
            ParentalSettingsData.get(id).set_pin(newPassword);
        }
        else {
            // This is the only path to ON, since the first step stops at TEMPORARILY_OFF.
            if ((ParentalSettingsData.get(id).state == ParentalControlsState.TEMPORARILY_OFF) && !newPin) {
                ParentalSettingsData.get(id).set_state(ParentalControlsState.ON);
            }
            else {
                // The message starts as the one for state ON and is replaced otherwise:
                // TEMPORARILY_OFF with a new PIN, or OFF without one.
                String error = "Cannot enable unless parental controls are off.";
                if (ParentalSettingsData.get(id).state != ParentalControlsState.ON) {
                    if (newPin) {
                        error = "Cannot enable with new PIN, parental controls are temporarily disabled.";
                    } else {
                        error = "Cannot enable parental controls without new PIN.";
                    }
                }
                // Errors here go out through sendFinal as a TrioError object, and the return keeps
                // Success from also being sent.
                this.mResponder.sendFinal((ITrioObject)TrioError.create(ErrorCode.BAD_ARGUMENT, error));
                return;
            }
        }
        this.mResponder.sendFinal((ITrioObject)Success.create());
    }
    
    public static DebugEnv gDebugEnv;
}
