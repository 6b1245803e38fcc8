package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AlternateAudioSettings;
import com.torvatro.core.trio.AlternateAudioSettingsGet;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Answers AlternateAudioSettingsGet requests with the settings held by
 * AlternateAudioSettingsDataImpl.get(). Once the request passes getRequestOrSendError and is not
 * in monitoring mode, the stored value is sent as the final reply. The handler never reads the
 * request's own fields and keeps no settings of its own.
 */
public class AlternateAudioSettingsGetHandler extends BaseTrioInterceptHandler {
	public AlternateAudioSettingsGetHandler() {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsGetHandler(this);
	}

	public AlternateAudioSettingsGetHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args) {
		return new AlternateAudioSettingsGetHandler();
	}

	public static Object __hx_createEmpty() {
		return new AlternateAudioSettingsGetHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsGetHandler(AlternateAudioSettingsGetHandler me) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(me);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only the name onRequest resolves here, to a Closure bound to this handler; every other
		// name goes to the base class.
		if (field.hashCode() != -1862995024 || !field.equals("onRequest")) {
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "onRequest");
	}

	@Override
	public void onRequest(ITrioObject query) {
		AlternateAudioSettingsGet q = getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsGet(query, AlternateAudioSettingsGet.class);
		if (q == null)
			return;

		// Monitoring is rejected at once with BAD_ARGUMENT, so only one-shot requests get a reply,
		// and this handler pushes no later updates.
		if (mResponder.isMonitoring()) {
			mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;
		}

		// send final response
		AlternateAudioSettings p = AlternateAudioSettingsDataImpl.get().get_alternateAudioSettings();
		mResponder.sendFinal(p);
	}
}
