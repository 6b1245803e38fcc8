/*
 * Accepts a UI navigation reset request and acknowledges it with Success, without resetting
 * anything itself. onRequest checks the request and sends one Success object: an intermediate
 * reply when the responder is monitoring, the final reply otherwise.
 */
package com.torvatro.shared.rpchandlers;

public class UiNavigationResetHandler extends BaseTrioInterceptHandler {
	public UiNavigationResetHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_UiNavigationResetHandler(this);
	}

	public UiNavigationResetHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new UiNavigationResetHandler();
	}

	public static Object __hx_createEmpty() {
		return new UiNavigationResetHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_UiNavigationResetHandler(UiNavigationResetHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only onRequest is matched here, hash first and then equals; every other name goes to the
		// base class.
		if (field.hashCode() == -1862995024 && field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.UiNavigationReset requestMsg = this.getRequestOrSendError_com_torvatro_core_trio_UiNavigationReset(request, com.torvatro.core.trio.UiNavigationReset.class);
		if (requestMsg == null) {
			return;
		}

		// One Success instance serves both branches, since exactly one of them runs.
		com.torvatro.core.trio.Success response = com.torvatro.core.trio.Success.create();
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendIntermediate(response);
		} else {
			this.mResponder.sendFinal(response);
		}
	}

}
