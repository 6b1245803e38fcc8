/*
 * Answers a ParentalSettingsGet request with the parental settings that ParentalSettingsData holds
 * for the body id named in the request. onRequest checks the request type, reads the body id and
 * sends those settings as the final response.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalSettingsGet;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ParentalSettingsGetHandler extends BaseTrioInterceptHandler {
	public static DebugEnv gDebugEnv;
	
	public ParentalSettingsGetHandler() {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsGetHandler(this);
	}
	
	public ParentalSettingsGetHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	public static void
	__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsGetHandler(
	ParentalSettingsGetHandler me
	) {
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
			.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(me);
	}
	
	/**
	 * Only onRequest is resolved here by name; every other name goes to the base class.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		if (!field.equals("onRequest")) {
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "onRequest");
	}
	
	@Override
	public void onRequest(ITrioObject requestNoCast) {
		ParentalSettingsGet request = this.getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsGet(requestNoCast,
			ParentalSettingsGet.class);
		// On a null result the method returns without sending anything itself.
		if (null == request) return;
		// A missing body-id field is passed to ParentalSettingsData.get as an empty string.
		Object bodyIdValue = request.mFields.get(994);
		String lGuid = bodyIdValue == null ? "" : haxe.lang.Runtime.toString(bodyIdValue);
		this.mResponder.sendFinal(ParentalSettingsData.get(lGuid).parentalSettings);
	}
	
	/**
	 * Builds an instance without running the base initialization.
	 */
	public static Object __hx_createEmpty() {
		return new ParentalSettingsGetHandler(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr) {
		return new ParentalSettingsGetHandler();
	}
}
