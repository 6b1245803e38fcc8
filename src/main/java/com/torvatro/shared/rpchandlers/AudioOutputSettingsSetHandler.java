/*
 * Stores the AudioOutputSettings carried in an AudioOutputSettingsSet request and confirms with a
 * Success response. After the request is unpacked, monitoring requests are refused with
 * BAD_ARGUMENT. Otherwise field 146 is read and handed to set_audioOutputSettings on the object
 * from AudioOutputSettingsDataImpl.get(), and a final Success is sent. The get handler reads
 * through the same accessor, so it serves what this handler wrote whenever get() returns the same
 * object.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AudioOutputSettings;
import com.torvatro.core.trio.AudioOutputSettingsSet;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Success;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class AudioOutputSettingsSetHandler extends BaseTrioInterceptHandler {
    public AudioOutputSettingsSetHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsSetHandler(this);
    }

    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsSetHandler(
            final AudioOutputSettingsSetHandler __hx_this) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
    }

    public static Object __hx_createEmpty() {
        return new AudioOutputSettingsSetHandler(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array arr) {
        return new AudioOutputSettingsSetHandler();
    }

    public AudioOutputSettingsSetHandler(final EmptyObject empty) {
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
        final AudioOutputSettingsSet appActSet = this.getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsSet(request, AudioOutputSettingsSet.class);
        if (appActSet == null) {
            return;
        }
        // Monitoring is checked before the field is read, so a refused request never changes the
        // stored settings.
        if (this.mResponder.isMonitoring()) {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
        } else {
            // field 146: audio output settings of the request
            appActSet.mDescriptor.auditGetValue(146, appActSet.mHasCalled.exists(146), appActSet.mFields.exists(146));
            // The value is read from the raw field map after the audit call and passed on without
            // any check here.
            final AudioOutputSettings settings = (AudioOutputSettings) appActSet.mFields.get(146);
            AudioOutputSettingsDataImpl.get().set_audioOutputSettings(settings);
            // Success is sent only after the setter returns, so an exception in the setter leaves
            // no success reply.
            this.mResponder.sendFinal(Success.create());
        }
    }
}
