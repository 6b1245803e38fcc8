/*
 * Answers an ApplicationActivationSearch request with an ApplicationActivationList built from a
 * fixed table of activation types and on/off flags. onRequest unpacks the request, reads the
 * requested types, looks each one up in gAppActMap, and sends one final response. Types without a
 * table entry are dropped. The table is filled once in the static initializer and is public
 * static, so every instance shares the same values.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ApplicationActivation;
import com.torvatro.core.trio.ApplicationActivationList;
import com.torvatro.core.trio.ApplicationActivationSearch;
import com.torvatro.core.trio.ApplicationActivationType;
import com.torvatro.core.trio.ITrioObject;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ApplicationActivationSearchHandler extends BaseTrioInterceptHandler {
    /**
     * Keyed by activation type, with boxed Boolean flags as values; a missing key gives null from
     * get, which onRequest treats as an unsupported type rather than as false.
     */
    public static EnumValueMap<ApplicationActivationType, Object> gAppActMap;

    @SuppressWarnings("nullness")
    public ApplicationActivationSearchHandler() {
        // Calls the superclass with the empty marker, then runs the init method, which chains to
        // the base init; the EmptyObject constructor and __hx_createEmpty stop after the super
        // call.
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_ApplicationActivationSearchHandler(this);
    }

    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_ApplicationActivationSearchHandler(
            final ApplicationActivationSearchHandler __hx_this) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
    }

    public static Object __hx_createEmpty() {
        return new ApplicationActivationSearchHandler(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array arr) {
        return new ApplicationActivationSearchHandler();
    }

    static {
        // Holds twenty-two entries: types set to true are reported active, and the others listed
        // here are reported inactive. Adding a type here makes searches return it instead of
        // skipping it.
        ApplicationActivationSearchHandler.gAppActMap = new EnumValueMap<>();
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.MULTI_ROOM_VIEWING, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.MULTI_ROOM_STREAMING, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DISABLE_SIDE_LOAD_IN_HOME, true);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DISABLE_SIDE_LOAD_OUT_OF_HOME, true);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DISABLE_STREAM_IN_HOME, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.CLIENT_VOD, true);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.PPV, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.WATSON, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.TIVO_TO_GO, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.APP_DEV, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DLNA_MUSICPHOTOS, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DLNA_VIDEO, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.USB_MUSICPHOTOS, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.USB_VIDEO, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.MUSIC_PHOTOS, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.HME, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.CLOUD_MIRRORING, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.CLOUD_MIRRORING_UI_OPTIONS, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.DISABLE_LOW_POWER, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.ENABLE_AUTO_EXTEND, false);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.WHAT_TO_WATCH_NOW, true);
        ApplicationActivationSearchHandler.gAppActMap.set(ApplicationActivationType.CALLER_ID, false);
    }

    public ApplicationActivationSearchHandler(final EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    @Override
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "onRequest":
                // Hands out a Closure bound to this instance so that name-based lookups of
                // onRequest reach the override; every other name falls through to the superclass.
                return new Closure(this, "onRequest");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void onRequest(final ITrioObject request) {
        // A null result ends the call here, and this method sends no response.
        final ApplicationActivationSearch appActSearch = this.getRequestOrSendError_com_torvatro_core_trio_ApplicationActivationSearch(request, ApplicationActivationSearch.class);
        if (appActSearch == null) {
            return;
        }
        final ApplicationActivationList res = ApplicationActivationList.create();

        // field 775: requested activation types
        appActSearch.mDescriptor.auditGetValue(775, appActSearch.mHasCalled.exists(775), appActSearch.mFields.exists(775));
        // The requested types come straight from the field map as an untyped Array; an empty array
        // yields an empty activation list in the response.
        final Array types = (Array) appActSearch.mFields.get(775);
        int i = 0;
        while (i < types.length) {
            final ApplicationActivationType app = (ApplicationActivationType) types.__get(i);
            i++;

            // Runtime.eq compares the boxed lookup result; a type absent from gAppActMap is
            // skipped, so the response can be shorter than the request.
            if (Runtime.eq(ApplicationActivationSearchHandler.gAppActMap.get(app), null)) {
                continue;
            }

            // Example: a request for [CLIENT_VOD, PPV, CLIENT_VOD] yields CLIENT_VOD true, PPV
            // false, CLIENT_VOD true, in request order, because duplicates are kept; each entry is
            // pushed onto field 777 after its audit call.
            final ApplicationActivation actObj = ApplicationActivation.create(app, Runtime.toBool(ApplicationActivationSearchHandler.gAppActMap.get(app)));
            // field 777: activation list of the response
            res.mDescriptor.auditGetValue(777, res.mHasCalled.exists(777), res.mFields.exists(777));
            ((Array) res.mFields.get(777)).push(actObj);
        }

        // Each valid request gets exactly one final response; monitoring is not checked, so a
        // monitoring request also gets this single reply.
        this.mResponder.sendFinal(res);
    }

}
