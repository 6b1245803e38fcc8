/*
 * Checks a purchase-control PIN against the entry returned by ParentalSettingsData.get(null) and
 * always answers with exactly one final response. That response always carries the entry's
 * purchaseState. It gets the match result in field 997 only when field 993 is present, with the
 * stored purchasePin tried first and ParentalControlsUtil.getHashedPassword(null) as the fallback.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.CheckPurchaseControlPinRequest;
import com.torvatro.core.trio.CheckPurchaseControlPinResponse;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.Runtime;
import haxe.root.Array;

public class CheckPurchaseControlPinRequestHandler extends BaseTrioInterceptHandler
{
    public CheckPurchaseControlPinRequestHandler() {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckPurchaseControlPinRequestHandler(this);
    }
    
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckPurchaseControlPinRequestHandler(final CheckPurchaseControlPinRequestHandler me) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler((BaseTrioInterceptHandler)me);
    }
    
    public CheckPurchaseControlPinRequestHandler(final haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }
    
    public static Object __hx_createEmpty() {
        return new CheckPurchaseControlPinRequestHandler(haxe.lang.EmptyObject.EMPTY);
    }
    
    /**
     * Ignores arr and runs the full constructor.
     */
    public static Object __hx_create(final Array arr) {
        return new CheckPurchaseControlPinRequestHandler();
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
        // On a null result, handling stops here and this method sends nothing.
        final CheckPurchaseControlPinRequest request = this.getRequestOrSendError_com_torvatro_core_trio_CheckPurchaseControlPinRequest(iRequest, CheckPurchaseControlPinRequest.class);
        if (request == null) {
            return;
        }
        final CheckPurchaseControlPinResponse response = CheckPurchaseControlPinResponse.create(ParentalSettingsData.get(null).purchaseState);
        // Records field 993 in mHasCalled before checking whether it is present; without field
        // 993, the final response has no field 997.
        request.mHasCalled.set(993, true);
        final boolean b = request.mFields.get(993) != null;
        if (b) {
            request.mDescriptor.auditGetValue(993, request.mHasCalled.exists(993), request.mFields.exists(993));
            // Example: field 993 "1234" with purchasePin "1234" gives true at once. Any other
            // value is compared with the hashed password, and that second result alone decides
            // field 997.
            Boolean b2 = Runtime.valEq(Runtime.toString(request.mFields.get(993)), ParentalSettingsData.get(null).purchasePin);
            if (!Runtime.toBool(b2)) {
                request.mDescriptor.auditGetValue(993, request.mHasCalled.exists(993), request.mFields.exists(993));
                // if this returns false, try the hashed password
                b2 = Runtime.valEq(Runtime.toString(request.mFields.get(993)), ParentalControlsUtil.getHashedPassword(null));
            }
            response.mDescriptor.auditSetValue(997, b2);
            response.mFields.set(997, b2);
        }
        // There is no monitoring branch here: the reply is always final.
        this.mResponder.sendFinal((ITrioObject)response);
    }
    
    public static DebugEnv gDebugEnv;
}
