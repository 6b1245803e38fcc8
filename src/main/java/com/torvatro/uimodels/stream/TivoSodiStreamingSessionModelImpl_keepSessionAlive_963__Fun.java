/*
 * Error listener for the keepalive query. It sorts the query's response into one of three cases: a
 * session error response, a general TRIO error turned into a text reason, or neither. It then
 * reports the result to sessionKeepAliveError.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.SessionErrorResponse;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Type;

public class TivoSodiStreamingSessionModelImpl_keepSessionAlive_963__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_keepSessionAlive_963__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		SessionErrorResponse errorResponse;
		String reasonMsg;
		// At most one of the two values passed on is non-null; both stay null when the response is
		// of another type or is null, since instanceof is false for null.
		if ((this.model.mKeepSessionAliveQuery.get_response() instanceof SessionErrorResponse)) {
			errorResponse = (SessionErrorResponse) this.model.mKeepSessionAliveQuery.get_response();
			reasonMsg = null;
		} else if ((this.model.mKeepSessionAliveQuery.get_response() instanceof TrioError)) {
			final TrioError errorResponse2 = (TrioError) this.model.mKeepSessionAliveQuery.get_response();
			// The audit getter is called before each read, passing whether the key is recorded in
			// mHasCalled and whether it is present in the field map.
			errorResponse2.mDescriptor.auditGetValue(955, errorResponse2.mHasCalled.exists(955), errorResponse2.mFields.exists(955));
			// The stored enum value is mapped from its index to its number, then from number to
			// name, through the ErrorCodeUtils tables.
			final String errorCodeStr = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex((ErrorCode) errorResponse2.mFields.get(955)), ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
			errorResponse2.mDescriptor.auditGetValue(956, errorResponse2.mHasCalled.exists(956), errorResponse2.mFields.exists(956));
			final String errorString = Runtime.toString(errorResponse2.mFields.get(956));
			final Object debugInfo = errorResponse2.mFields.get(1198);
			// Missing debug info becomes "<no debug>", so the reason reads as code name, " - ",
			// error text, " / <no debug>".
			final String debugString = debugInfo == null ? "<no debug>" : Runtime.toString(debugInfo);
			reasonMsg = (errorCodeStr + " - " + errorString + " / " + debugString);
			errorResponse = null;
		} else {
			errorResponse = null;
			reasonMsg = null;
		}
		this.model.sessionKeepAliveError(errorResponse, reasonMsg);
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
