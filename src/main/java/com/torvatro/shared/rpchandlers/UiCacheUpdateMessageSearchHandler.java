/*
 * Accepts a search for cached UI update messages and answers with a bare Success that carries no
 * results. onRequest checks the request and, unlike the removal handler, allows monitoring. A
 * monitoring caller gets Success as an intermediate reply, and any other caller gets it as the
 * final reply.
 */
package com.torvatro.shared.rpchandlers;

public class UiCacheUpdateMessageSearchHandler extends BaseTrioInterceptHandler {
	public UiCacheUpdateMessageSearchHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_UiCacheUpdateMessageSearchHandler(this);
	}

	public UiCacheUpdateMessageSearchHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new UiCacheUpdateMessageSearchHandler();
	}

	public static Object __hx_createEmpty() {
		return new UiCacheUpdateMessageSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_UiCacheUpdateMessageSearchHandler(UiCacheUpdateMessageSearchHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only onRequest is matched here, hash first and then equals; other names go to the base
		// class.
		if (field.hashCode() == -1862995024 && field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.UiCacheUpdateMessageSearch cacheUpdateRequest = this.getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageSearch(request, com.torvatro.core.trio.UiCacheUpdateMessageSearch.class);
		if (cacheUpdateRequest == null) {
			return;
		}

		// Each branch creates its own Success object; no search is made, so the reply says nothing
		// beyond success.
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendIntermediate(com.torvatro.core.trio.Success.create());
		} else {
			this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
		}
	}
}
