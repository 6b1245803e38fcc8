/*
 * Lets a client subscribe to UI navigate events by installing this handler's onReceived as the
 * static listener held by UiNavigateHandler. When UiNavigateHandler later gets a navigate request
 * with a URI, it calls that listener. onReceived then wraps the URI in a UiNavigateEvent and sends
 * it as an intermediate reply on this handler's responder. The listener is one static slot, so
 * each new registration replaces the previous one and only the latest subscriber receives events.
 */
package com.torvatro.shared.rpchandlers;

public class UiNavigateEventRegisterHandler extends BaseTrioInterceptHandler {
	public UiNavigateEventRegisterHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_UiNavigateEventRegisterHandler(this);
	}

	public UiNavigateEventRegisterHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new UiNavigateEventRegisterHandler();
	}

	public static Object __hx_createEmpty() {
		return new UiNavigateEventRegisterHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_UiNavigateEventRegisterHandler(UiNavigateEventRegisterHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int hashCode = field.hashCode();
		if (hashCode != -1862995024) {
			// onReceived has to be found by name, because it is registered as a closure and called
			// dynamically.
			if (hashCode == 1961233632 && field.equals("onReceived")) {
				return new haxe.lang.Closure(this, "onReceived");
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
			if (hashCode == 1961233632 && field.equals("onReceived")) {
				// The dynamic call converts its first argument to the URI string and returns null,
				// since onReceived returns nothing.
				this.onReceived(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
		} else if (field.equals("onRequest")) {
			return haxe.lang.Runtime.slowCallField(this, field, dynargs);
		}
		return super.__hx_invokeField(field, dynargs);
	}

	/**
	 * Every event goes out as an intermediate reply, whatever the monitoring state, on the
	 * responder of the instance that registered.
	 */
	public void onReceived(String uri) {
		com.torvatro.core.trio.UiNavigateEvent event = com.torvatro.core.trio.UiNavigateEvent.create(uri);
		this.mResponder.sendIntermediate(event);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.UiNavigateEventRegister registerRequest = this.getRequestOrSendError_com_torvatro_core_trio_UiNavigateEventRegister(request, com.torvatro.core.trio.UiNavigateEventRegister.class);
		// When the check fails the handler returns before setting the listener, so an invalid
		// request never replaces the current subscriber; a valid one gets no direct reply, only
		// the later events.
		if (registerRequest == null) {
			return;
		}
		
		// Listen for navigate events from the UiNavigateHandler.
		UiNavigateHandler.setListener(new haxe.lang.Closure(this, "onReceived"));
	}

}
