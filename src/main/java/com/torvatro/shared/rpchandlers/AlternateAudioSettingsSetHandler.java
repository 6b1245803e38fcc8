package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AlternateAudioSettings;
import com.torvatro.core.trio.AlternateAudioSettingsSet;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Success;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Applies AlternateAudioSettingsSet requests: the settings in the request's field 146 are passed
 * to AlternateAudioSettingsDataImpl.get() through set_alternateAudioSettings, and then a Success
 * is sent as the final reply. Requests rejected by getRequestOrSendError, or made in monitoring
 * mode, stop before anything is stored.
 */
public class AlternateAudioSettingsSetHandler extends BaseTrioInterceptHandler {
	public AlternateAudioSettingsSetHandler() {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsSetHandler(this);
	}

	public AlternateAudioSettingsSetHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args) {
		return new AlternateAudioSettingsSetHandler();
	}

	public static Object __hx_createEmpty() {
		return new AlternateAudioSettingsSetHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsSetHandler(AlternateAudioSettingsSetHandler me) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(me);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		if (field.hashCode() != -1862995024 || !field.equals("onRequest")) {
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "onRequest");
	}

	@Override
	public void onRequest(ITrioObject query) {
		AlternateAudioSettingsSet q = getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsSet(query, AlternateAudioSettingsSet.class);
		if (q == null)
			return;

		// The monitoring check comes before the field is read, so a monitoring request never
		// changes the stored settings.
		if (mResponder.isMonitoring()) {
			mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;
		}

		// The audit call records the read of field 146 before it is fetched; if the field is
		// absent, get gives null and that null goes to the setter unchanged.
		q.mDescriptor.auditGetValue(146, q.mHasCalled.exists(146), q.mFields.exists(146));
		AlternateAudioSettings p = (AlternateAudioSettings) (q.mFields.get(146));
		// The setter's return value is ignored, and Success is sent whatever it returns.
		AlternateAudioSettingsDataImpl.get().set_alternateAudioSettings(p);
		
		// send final response
		mResponder.sendFinal(Success.create());
	}
}
