/*
 * Accepts a request to remove a cached UI update message and reports success without removing
 * anything. onRequest checks the request, refuses monitoring with a bad-argument error and
 * otherwise sends one final Success reply. No state is read or changed.
 */
package com.torvatro.shared.rpchandlers;

public class UiCacheUpdateMessageRemoveHandler extends BaseTrioInterceptHandler {
	public UiCacheUpdateMessageRemoveHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_UiCacheUpdateMessageRemoveHandler(this);
	}

	public UiCacheUpdateMessageRemoveHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new UiCacheUpdateMessageRemoveHandler();
	}

	public static Object __hx_createEmpty() {
		return new UiCacheUpdateMessageRemoveHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_UiCacheUpdateMessageRemoveHandler(UiCacheUpdateMessageRemoveHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only onRequest is resolved here by name; the hash check filters before equals, and every
		// other name goes to the base class.
		if (field.hashCode() == -1862995024 && field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.UiCacheUpdateMessageRemove cacheUpdateRequest = this.getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageRemove(request, com.torvatro.core.trio.UiCacheUpdateMessageRemove.class);
		if (cacheUpdateRequest == null) {
			return;
		}

		// The monitoring check comes before the success reply, and the return after the error
		// keeps Success from also being sent.
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, 
				"This query does not support monitoring.");
			return;
		}
	
		// Nothing is removed; report success.
		this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
	}
}
