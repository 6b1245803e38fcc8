/*
 * Handles a UI navigate request by passing its URI to the listener registered by
 * UiNavigateEventRegisterHandler and then replying with Success. The listener is a static field,
 * so all instances share it, and setListener sets it from outside. A request that arrives before
 * any registration gets an internal error instead. onRequest logs every request and rejects
 * invalid, monitoring and URI-less requests with an error; otherwise it calls the listener and
 * then sends the final reply. The class metadata marks isMonitoring as test-overrideable.
 */
package com.torvatro.shared.rpchandlers;

public class UiNavigateHandler extends BaseTrioInterceptHandler  implements com.torvatro.shared.rpchandlers.InboundInterceptHandler {
	// Haxe field metadata: isMonitoring is marked test_overrideable.
	public static Object __meta__;
	/**
	 * A single shared slot that stays null until a registration sets it; each setListener call
	 * overwrites the value before it.
	 */
	public static haxe.lang.Function mListener;

	static {
		// The metadata is built innermost first: the tag, then the map from field name to tags,
		// then the top-level fields entry.
		haxe.lang.DynamicObject overrideableMeta = new haxe.lang.DynamicObject(new String[]{"test_overrideable"}, new Object[]{null}, new String[0], new double[0]);
		haxe.lang.DynamicObject fieldsMeta = new haxe.lang.DynamicObject(new String[]{"isMonitoring"}, new Object[]{overrideableMeta}, new String[0], new double[0]);
		__meta__ = new haxe.lang.DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		mListener = null;
	}

	public UiNavigateHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_UiNavigateHandler(this);
	}

	public UiNavigateHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new UiNavigateHandler();
	}

	public static Object __hx_createEmpty() {
		return new UiNavigateHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_UiNavigateHandler(UiNavigateHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int hashCode = field.hashCode();
		if (hashCode != -1862995024) {
			// Besides onRequest, only isMonitoring is resolved by name here, so it can be read and
			// called dynamically.
			if (hashCode == -271605486 && field.equals("isMonitoring")) {
				return new haxe.lang.Closure(this, "isMonitoring");
			}
		} else if (field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, haxe.root.Array dynargs) {
		int hashCode = field.hashCode();
		if (hashCode != -1862995024) {
			if (hashCode == -271605486 && field.equals("isMonitoring")) {
				return this.isMonitoring();
			}
		} else if (field.equals("onRequest")) {
			return haxe.lang.Runtime.slowCallField(this, field, dynargs);
		}
		return super.__hx_invokeField(field, dynargs);
	}

	/**
	 * Wraps the responder's monitoring check in its own method, which the metadata marks as
	 * overrideable in tests; onRequest calls this method, not the responder.
	 */
	public boolean isMonitoring() {
		return this.mResponder.isMonitoring();
	}

	public static void setListener(haxe.lang.Function listener) {
		UiNavigateHandler.mListener = listener;
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.UiNavigate navigateRequest = this.getRequestOrSendError_com_torvatro_core_trio_UiNavigate(request, com.torvatro.core.trio.UiNavigate.class);
		
 		// The log call comes before the null check, so a failed request is recorded too, marked
 		// "Bad".
 		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "UiNavigateHandler", "UiNavigate received, request " + ((navigateRequest == null) ? "Bad" : "OK")}));
 		
		if (navigateRequest == null) {
			return;
		}

		// Monitoring is refused only after the request has passed its check, so an invalid request
		// never reaches this error.
		if (this.isMonitoring()) {
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
			return;
		}

		// Field 1369 is the URI the error below refers to; it is read here for the empty check and
		// read again before it is handed to the listener.
		navigateRequest.mDescriptor.auditGetValue(1369, navigateRequest.mHasCalled.exists(1369), navigateRequest.mFields.exists(1369));
		if (com.torvatro.core.util.StringExtensions.isEmpty(haxe.lang.Runtime.toString(navigateRequest.mFields.get(1369)))) {
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "Missing URI in request.");
			return;
		}

		// The listener runs before Success is sent, so the subscriber is handed the URI before
		// this request gets its final reply.
		if (mListener != null) {
			navigateRequest.mDescriptor.auditGetValue(1369, navigateRequest.mHasCalled.exists(1369), navigateRequest.mFields.exists(1369));
			String uri = haxe.lang.Runtime.toString(navigateRequest.mFields.get(1369));
			// The listener is called with the URI string as its one object argument.
			mListener.__hx_invoke1_o((double) 0, (Object) uri);
			this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
 		} else {
 			// With no listener the caller gets an internal error naming the request's class, and
 			// the same text is logged at info level.
 			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.INTERNAL_ERROR,  "Listener not found " + haxe.root.Type.getClassName(haxe.root.Type.getClass(navigateRequest)));
 			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "UiNavigateHandler", "Listener not found " + haxe.root.Type.getClassName(haxe.root.Type.getClass(navigateRequest))}));
 		}
	}

}
