/*
 * Answers an AudioOutputSettingsGet request with the AudioOutputSettings held by the object that
 * AudioOutputSettingsDataImpl.get() returns. onRequest unpacks the request and refuses monitoring
 * requests with a BAD_ARGUMENT error. Any other request gets the current settings as the single
 * final response.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AudioOutputSettingsGet;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class AudioOutputSettingsGetHandler extends BaseTrioInterceptHandler {
    public AudioOutputSettingsGetHandler() {
        // The no-argument constructor runs the init chain down to the base class; the EmptyObject
        // constructor and __hx_createEmpty skip it.
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsGetHandler(this);
    }

    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsGetHandler(
            final AudioOutputSettingsGetHandler __hx_this) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
    }

    public static Object __hx_createEmpty() {
        return new AudioOutputSettingsGetHandler(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array arr) {
        return new AudioOutputSettingsGetHandler();
    }

    public AudioOutputSettingsGetHandler(final EmptyObject empty) {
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
        final AudioOutputSettingsGet appActGet = this.getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsGet(request, AudioOutputSettingsGet.class);
        if (appActGet == null) {
            return;
        }
        // Only one reply is sent either way: a monitoring request gets the error, and any other
        // request gets the settings.
        if (this.mResponder.isMonitoring()) {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
        } else {
            // The value is sent as-is, with no copy made here, so the response carries the stored
            // settings object itself.
            this.mResponder.sendFinal(AudioOutputSettingsDataImpl.get().get_audioOutputSettings());
        }
    }
}
