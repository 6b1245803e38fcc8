/*
 * Turns parental controls off, or temporarily off, for the settings entry keyed by request field
 * 994 once the supplied PIN matches. onRequest first rejects states the change cannot start from.
 * It then checks field 1674 against the stored pin and, failing that, the hashed password, and
 * either updates the state and sends Success or sends a BAD_ARGUMENT error.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalControlsDisable;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.Success;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ParentalControlsDisableHandler extends BaseTrioInterceptHandler
{
    public ParentalControlsDisableHandler() {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsDisableHandler(this);
    }
    
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsDisableHandler(final ParentalControlsDisableHandler me) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler((BaseTrioInterceptHandler)me);
    }
    
    public ParentalControlsDisableHandler(final haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_createEmpty() {
        return new ParentalControlsDisableHandler(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_create(final Array arr) {
        return new ParentalControlsDisableHandler();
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
        final ParentalControlsDisable request = this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsDisable(iRequest, ParentalControlsDisable.class);
        if (request == null) {
            return;
        }
        final Object uniqueId = request.mFields.get(994);
        // A missing field 994 becomes the empty string and a missing field 1675 becomes false, so
        // the non-temporary path is the default.
        final String id = (uniqueId == null) ? "" : Runtime.toString(uniqueId);
        final Object temporarilyField = request.mFields.get(1675);
        final boolean temporarily = Runtime.toBool((temporarilyField == null) ? Boolean.valueOf(false) : temporarilyField);
        
        // State checks run before the PIN check, so a request against an OFF entry fails with the
        // state error even when the PIN is right.
        if (ParentalSettingsData.get(id).state == ParentalControlsState.OFF) {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Cannot disable unless parental controls are on.");
            return;
        }
        
        // TEMPORARILY_OFF rejects only a temporary request; a non-temporary one goes on to the PIN
        // check and can end at OFF.
        if (ParentalSettingsData.get(id).state == ParentalControlsState.TEMPORARILY_OFF && temporarily) {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Cannot temporarily disable unless parental controls are on.");
            return;
        }
        
        boolean correctPin = false;
        request.mDescriptor.auditGetValue(1674, request.mHasCalled.exists(1674), request.mFields.exists(1674));
        // The stored pin is tried first, and the hashed password for the same key only when that
        // fails; either match counts as correct.
        correctPin = Runtime.valEq(Runtime.toString(request.mFields.get(1674)), ParentalSettingsData.get(id).pin);
        
        if (!Runtime.toBool(correctPin)) {
            request.mDescriptor.auditGetValue(1674, request.mHasCalled.exists(1674), request.mFields.exists(1674));
            correctPin = Runtime.valEq(Runtime.toString(request.mFields.get(1674)), ParentalControlsUtil.getHashedPassword(id));
        }

        if (Runtime.toBool(correctPin)) {
            // Example: state ON, field 1675 true and a matching PIN give TEMPORARILY_OFF; the same
            // request with field 1675 false gives OFF.
            ParentalSettingsData.get(id).set_state(temporarily ? ParentalControlsState.TEMPORARILY_OFF : ParentalControlsState.OFF);
            this.mResponder.sendFinal((ITrioObject)Success.create());
        } else {
            // A wrong PIN leaves the state unchanged.
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "currentPin is incorrect.");
        }
    }
    
    public static DebugEnv gDebugEnv;
}
