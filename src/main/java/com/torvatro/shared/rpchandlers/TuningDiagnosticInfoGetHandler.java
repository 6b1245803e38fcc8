/*
 * Answers a tuning diagnostic query with a list that holds one key/value pair: a fixed label and
 * the device id taken from the video platform's DRM details. onRequest checks the request, calls
 * getCaDeviceId, appends the id to the pair and the pair to the response. It sends the response as
 * an intermediate reply when the responder is monitoring and as a final one otherwise.
 * getCaDeviceId can also be called by name through __hx_invokeField as well as directly.
 */
package com.torvatro.shared.rpchandlers;

public class TuningDiagnosticInfoGetHandler extends BaseTrioInterceptHandler {
	public TuningDiagnosticInfoGetHandler() {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_TuningDiagnosticInfoGetHandler(this);
	}

	public TuningDiagnosticInfoGetHandler(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new TuningDiagnosticInfoGetHandler();
	}

	public static Object __hx_createEmpty() {
		return new TuningDiagnosticInfoGetHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_TuningDiagnosticInfoGetHandler(TuningDiagnosticInfoGetHandler handler) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int hashCode = field.hashCode();
		if (hashCode != -1862995024) {
			// Names other than onRequest are tested against getCaDeviceId; the hash test only
			// narrows the match before equals decides it.
			if (hashCode == -628304763 && field.equals("getCaDeviceId")) {
				return new haxe.lang.Closure(this, "getCaDeviceId");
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
			if (hashCode == -628304763 && field.equals("getCaDeviceId")) {
				return this.getCaDeviceId();
			}
		} else if (field.equals("onRequest")) {
			// onRequest takes a request argument, so it goes through the runtime's general call
			// path with dynargs, not a direct typed call.
			return haxe.lang.Runtime.slowCallField(this, field, dynargs);
		}
		return super.__hx_invokeField(field, dynargs);
	}

	public String getCaDeviceId() {
		// Asks the platform for the details of one DRM type; what comes back decides between a
		// real id and the dash placeholder.
		com.torvatro.platform.video.VideoPlatformDrmDetails details = com.torvatro.platform.video.VideoPlatformAndroidJava.getDrmDetails(com.torvatro.platform.video.VideoPlatformDrmType.VERIMATRIX);
		if (details == null) {
			return "-";
		}
		// Only the case with index 2 carries an id, read from its first parameter and turned into
		// a string; a null result or any other case gives "-", so the pair still gets a value.
		switch (details.index) {
		case 2:
			Object deviceId = details.params[(int)0];
			return haxe.lang.Runtime.toString(deviceId);

		default:
			return "-";
		}
	}

	@Override
	public void onRequest(com.torvatro.core.trio.ITrioObject request) {
		com.torvatro.core.trio.TuningDiagnosticInfoGet requestObj = this.getRequestOrSendError_com_torvatro_core_trio_TuningDiagnosticInfoGet(request, com.torvatro.core.trio.TuningDiagnosticInfoGet.class);
		if (requestObj == null) {
			return;
		}

		com.torvatro.core.trio.KeyValuePair pair = com.torvatro.core.trio.KeyValuePair.create("Verimatrix CA Device Id:");
		String caDeviceId = this.getCaDeviceId();
		// The pair's field 13 is read through the audit call, then the id is pushed onto the array
		// that create() placed there.
		pair.mDescriptor.auditGetValue(13, pair.mHasCalled.exists(13), pair.mFields.exists(13));
		((haxe.root.Array) pair.mFields.get(13)).push(caDeviceId);

		// This would be a good place to add other useful info we want to display: Key / Value pairs...
	
		com.torvatro.core.trio.TuningDiagnosticInfo diagnosticResponse = com.torvatro.core.trio.TuningDiagnosticInfo.create();
		// The one pair goes into the response's list field 2304; more pairs would be pushed onto
		// the same array before the response is sent.
		diagnosticResponse.mDescriptor.auditGetValue(2304, diagnosticResponse.mHasCalled.exists(2304), diagnosticResponse.mFields.exists(2304));
		((haxe.root.Array) diagnosticResponse.mFields.get(2304)).push(pair);

		// Monitoring requests get an intermediate response, others a final one.
		if (this.mResponder.isMonitoring()) {
			this.mResponder.sendIntermediate(diagnosticResponse);
		} else {
			this.mResponder.sendFinal(diagnosticResponse);
		}
	}

}
