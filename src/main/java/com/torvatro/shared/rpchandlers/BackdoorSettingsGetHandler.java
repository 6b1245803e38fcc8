/*
 * Answers a BackdoorSettingsGet request with a fixed BackdoorSettings value and never reads or
 * stores any state. onRequest unpacks the request and rejects monitoring with a BAD_ARGUMENT
 * error. Any other request gets a single final response built from a constant argument.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.BackdoorSettings;
import com.torvatro.core.trio.BackdoorSettingsGet;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class BackdoorSettingsGetHandler extends BaseTrioInterceptHandler {
    public BackdoorSettingsGetHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_BackdoorSettingsGetHandler(this);
    }

    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_BackdoorSettingsGetHandler(
            final BackdoorSettingsGetHandler __hx_this) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
    }

    public static Object __hx_createEmpty() {
        return new BackdoorSettingsGetHandler(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array arr) {
        return new BackdoorSettingsGetHandler();
    }

    public BackdoorSettingsGetHandler(final EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "onRequest":
                return new Closure(this, "onRequest");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void onRequest(final ITrioObject request) {

        final BackdoorSettingsGet appActGet = this.getRequestOrSendError_com_torvatro_core_trio_BackdoorSettingsGet(request, BackdoorSettingsGet.class);
        // A null request ends the call, and this method sends nothing.
        if (appActGet == null) {
            return;
        }
        if (this.mResponder.isMonitoring()) {
            // The early return after the error keeps the final response from also being sent;
            // unlike the audio handlers, this method uses a return instead of an else branch.
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
            return;
        }
        // Always respond with disabled
        final BackdoorSettings backDoor = BackdoorSettings.create(false);
        // A new object is created for each request, so no two responses share an instance.
        this.mResponder.sendFinal(backDoor);
    }
}
