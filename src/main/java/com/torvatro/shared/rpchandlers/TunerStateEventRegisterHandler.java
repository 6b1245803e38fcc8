/*
 * Answers a tuner-state event registration with a single event that lists one tuner state, built
 * for the foreground tuner identifier. onRequest first checks the request through the base-class
 * helper and stops without replying from this class when that helper yields null. It then builds
 * the event and appends the state to the event's list field. Last, it sends the event on the
 * shared responder: an intermediate reply when the caller is monitoring, a final reply otherwise.
 * No tuner is queried, so the reported state is the same on every call.
 */
package com.torvatro.shared.rpchandlers;

public class TunerStateEventRegisterHandler extends BaseTrioInterceptHandler {
	public TunerStateEventRegisterHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_TunerStateEventRegisterHandler(this);
	}

	public TunerStateEventRegisterHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new TunerStateEventRegisterHandler();
	}

	public static Object __hx_createEmpty() {
		return new TunerStateEventRegisterHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_TunerStateEventRegisterHandler(TunerStateEventRegisterHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// The hash comparison is only a quick filter and equals confirms the name; any other field
		// name falls through to the base-class lookup.
		if (field.hashCode() == -1862995024 && field.equals("onRequest")) {
			return new haxe.lang.Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.TunerStateEventRegister tunerStateEventRegisterRequest = this.getRequestOrSendError_com_torvatro_core_trio_TunerStateEventRegister(request, com.torvatro.core.trio.TunerStateEventRegister.class);
		if ( tunerStateEventRegisterRequest == null ) {
			return;
		}
		
		com.torvatro.core.trio.TunerStateEvent tunerStateEvent = com.torvatro.core.trio.TunerStateEvent.create();
		com.torvatro.core.trio.TunerState tunerState = com.torvatro.core.trio.TunerState.create(com.torvatro.core.trio.TunerIdentifier.FOREGROUND);
		// The audit call, given the field's presence flags, reads field 5 before it is cast to an
		// array and the state is pushed onto it, so this depends on create() having put an array
		// in that field.
		tunerStateEvent.mDescriptor.auditGetValue(5, tunerStateEvent.mHasCalled.exists(5), tunerStateEvent.mFields.exists(5));
		((haxe.root.Array) tunerStateEvent.mFields.get(5)).push(tunerState);
		
		// Monitoring requests get an intermediate response, others a final one.
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendIntermediate(tunerStateEvent);
		} else {
			this.mResponder.sendFinal(tunerStateEvent);
		}
	}

}
