/*
 * Answers a video provider account query with an empty account list. onRequest checks the request
 * and rejects monitoring with a bad-argument error. Otherwise it sends a newly created, unfilled
 * account list as the final reply, and no accounts are looked up.
 */
package com.torvatro.shared.rpchandlers;

public class VideoProviderAccountGetHandler extends BaseTrioInterceptHandler {
	public VideoProviderAccountGetHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_VideoProviderAccountGetHandler(this);
	}

	public VideoProviderAccountGetHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new VideoProviderAccountGetHandler();
	}

	public static Object __hx_createEmpty() {
		return new VideoProviderAccountGetHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_VideoProviderAccountGetHandler(VideoProviderAccountGetHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only onRequest is matched here, hash first and then equals; other names fall through to
		// the base class.
		if (field.hashCode() == -1862995024 && field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.VideoProviderAccountGet accountGet = this.getRequestOrSendError_com_torvatro_core_trio_VideoProviderAccountGet(request, com.torvatro.core.trio.VideoProviderAccountGet.class);
		if (accountGet == null) {
			return;
		}

		// Monitoring is refused, so this handler never sends an intermediate reply, only an error
		// or the single final list.
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, 
				"Monitoring is not supported for this query type.");
			return;
		}
	
		// Send an empty account list.
		com.torvatro.core.trio.VideoProviderAccountList accountList = com.torvatro.core.trio.VideoProviderAccountList.create();
		// The list goes out exactly as create() returns it, with nothing added.
		this.mResponder.sendFinal(accountList);
	}

}
