/*
 * Checks a parental-controls PIN for the settings entry keyed by request field 994 and reports
 * whether it matched, along with the entry's current ParentalControlsState. onRequest accepts
 * either the stored pin or ParentalControlsUtil.getHashedPassword for that key, and can switch the
 * state from ON to TEMPORARILY_OFF. It then sends one final response, or, when the responder is
 * monitoring, subscribes onPcStateChanged to the entry's state-change signal and keeps sending
 * intermediate responses. mUniqueId is set by onRequest, and onPcStateChanged and doDestroy use it
 * to find the same entry, so they rely on onRequest having run first.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.CheckParentalControlsPinRequest;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class CheckParentalControlsPinRequestHandler extends BaseTrioInterceptHandler
{
    /**
     * Runs the static initializer below, which chains to the BaseTrioInterceptHandler
     * initialization.
     */
    public CheckParentalControlsPinRequestHandler() {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckParentalControlsPinRequestHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckParentalControlsPinRequestHandler(final CheckParentalControlsPinRequestHandler me) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler((BaseTrioInterceptHandler)me);
    }
    
    /**
     * Skips the initializer; __hx_createEmpty uses it to build an instance without that setup.
     */
    public CheckParentalControlsPinRequestHandler(final haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_createEmpty() {
        return new CheckParentalControlsPinRequestHandler(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_create(final Array arr) {
        return new CheckParentalControlsPinRequestHandler();
    }
    
    @Override
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "onRequest":
                return new Closure((Object)this, "onRequest");
            case "doDestroy":
                return new Closure((Object)this, "doDestroy");
            case "mUniqueId":
                return this.mUniqueId;
            case "onPcStateChanged":
                return new Closure((Object)this, "onPcStateChanged");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    @Override
    public void __hx_getFields(final Array<String> baseArr) {
        baseArr.push("mUniqueId");
        super.__hx_getFields(baseArr);
    }
    
    @Override
    public Object __hx_invokeField(final String field, final Array dynargs) {
        switch (field) {
            case "onPcStateChanged":
                this.onPcStateChanged();
                return null;
            case "doDestroy":
            case "onRequest":
                return Runtime.slowCallField(this, field, dynargs);
            default:
                return super.__hx_invokeField(field, dynargs);
        }
    }
    
    @Override
    public Object __hx_setField(final String field, final Object value, final boolean handleProperties) {
        if (!"mUniqueId".equals(field)) {
            return super.__hx_setField(field, value, handleProperties);
        }
        this.mUniqueId = Runtime.toString(value);
        return value;
    }
    
    @Override
    public void onRequest(final ITrioObject iRequest) {
        final CheckParentalControlsPinRequest request = this.getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsPinRequest(iRequest, CheckParentalControlsPinRequest.class);
        if (request == null) {
            return;
        }
        CheckParentalControlsPinResponse response = CheckParentalControlsPinResponse.create(null);
        final Object uniqueId = request.mFields.get(994);
        // A missing field 994 becomes the empty string, so ParentalSettingsData.get still receives
        // a non-null key.
        this.mUniqueId = (uniqueId == null) ? "" : Runtime.toString(uniqueId);
        Boolean isValidPin = false;
        // Marks field 993 in mHasCalled before testing it. Without field 993 there is no PIN check
        // and field 997 is never set, so the response carries only the state.
        request.mHasCalled.set(993, true);
        final boolean b = request.mFields.get(993) != null;
        if (b) {
            // if b is true, check pin
            boolean isTemporaryPassword = false;
            request.mDescriptor.auditGetValue(993, request.mHasCalled.exists(993), request.mFields.exists(993));
            // Compares field 993, as a string, with the entry's stored pin first; the hashed
            // password is tried only on a mismatch.
            isValidPin = Runtime.valEq(Runtime.toString(request.mFields.get(993)), ParentalSettingsData.get(this.mUniqueId).pin);
            
            if (Runtime.toBool(!Runtime.toBool(isValidPin))) {
                // if true, check the hashed password
                request.mDescriptor.auditGetValue(993, request.mHasCalled.exists(993), request.mFields.exists(993));
                isTemporaryPassword = Runtime.valEq(Runtime.toString(request.mFields.get(993)), ParentalControlsUtil.getHashedPassword(this.mUniqueId));
            }

            // Works out to isValidPin OR isTemporaryPassword. For example, a wrong pin with a
            // matching hashed password gives true.
            if (!Runtime.toBool(isValidPin) && !Runtime.toBool(isTemporaryPassword)) {
                // both are false, set isValidPin to false
                isValidPin = false;
            } else {
                // one of them is true, set isValidPin to true
                isValidPin = true;
            }

            response.mDescriptor.auditSetValue(997, isValidPin);
            response.mFields.set(997, isValidPin);

            final boolean valid = Runtime.toBool(isValidPin);
            if (valid) {
                // Field 995 defaults to false when it is absent. The entry switches to
                // TEMPORARILY_OFF only when the PIN is valid, field 995 is true and the state is
                // ON; an entry that is already OFF or TEMPORARILY_OFF is left alone.
                final Object clearSuspend = request.mFields.get(995);
                final boolean b2 = Runtime.toBool(clearSuspend == null ? Boolean.valueOf(false) : clearSuspend);
                if (((valid && b2 && ParentalSettingsData.get(this.mUniqueId).state == ParentalControlsState.ON) ? 1 : 0) != 0) {
                    ParentalSettingsData.get(this.mUniqueId).set_state(ParentalControlsState.TEMPORARILY_OFF);
                }
            }
        }
        
        // Send this PC state with the response
        final ParentalControlsState currState = ParentalSettingsData.get(this.mUniqueId).state;
        // The state is read after the possible switch above, so a valid check with field 995 set
        // reports TEMPORARILY_OFF in field 5.
        response.mDescriptor.auditSetValue(5, currState);
        response.mFields.set(5, currState);

        // In monitoring mode the response is sent as intermediate so that later state changes can
        // follow it; otherwise one final response ends the exchange.
        if (this.mResponder.isMonitoring()) {
            Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, "CheckParentalControlsPinRequestHandler", "CheckParentalControlsPinRequestHandler: onRequest: monitoring query accepted." }));
            ParentalSettingsData.get(this.mUniqueId).get_pcStateChangedSignal().add(new Closure((Object)this, "onPcStateChanged"), new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsPinRequestHandler", "CheckParentalControlsPinRequestHandler.hx", "onRequest" }, new String[] { "lineNumber" }, new double[] { 69.0 }));
            this.mResponder.sendIntermediate((ITrioObject)response);
        }
        else {
            this.mResponder.sendFinal((ITrioObject)response);
        }
    }
    
    /**
     * Invoked through the signal registered in onRequest. Each state change sends another
     * intermediate response built from the entry's current state, looked up again through
     * mUniqueId.
     */
    public void onPcStateChanged() {
        final CheckParentalControlsPinResponse pinResponse = CheckParentalControlsPinResponse.create(ParentalSettingsData.get(this.mUniqueId).state);
        this.mResponder.sendIntermediate((ITrioObject)pinResponse);
    }
    
    @Override
    public void doDestroy() {
        // Asks the signal of the entry keyed by mUniqueId to remove an onPcStateChanged closure
        // for this instance, the counterpart of the add made in onRequest.
        ParentalSettingsData.get(this.mUniqueId).get_pcStateChangedSignal().remove(new Closure((Object)this, "onPcStateChanged"), new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsPinRequestHandler", "CheckParentalControlsPinRequestHandler.hx", "doDestroy" }, new String[] { "lineNumber" }, new double[] { 96.0 }));
    }
    
    public String mUniqueId;
    public static DebugEnv gDebugEnv;
}
