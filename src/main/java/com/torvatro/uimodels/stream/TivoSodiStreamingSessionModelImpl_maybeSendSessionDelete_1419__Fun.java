/*
 * Sends the session delete request. It builds a question-answer query with null quiesce level and
 * null query properties, stores it in mReleaseSessionQuery, attaches response and error listeners,
 * and starts it with the model's query header. The response listener is one shared instance,
 * created on first use and cached in a static field. Errors go to the model's
 * processSessionDeleteErrorResponse, which is bound by name.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.SessionDelete;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1419__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1419__Fun(final SessionDelete sessionDelete, final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.sessionDelete = sessionDelete;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.mReleaseSessionQuery = QueryPatterns.get_factory().createQuestionAnswer(this.sessionDelete, TivoSodiStreamingSessionModelImpl.TAG, null, null);
		// The cached listener is created only when the static field is still null, and is reused
		// for every later delete query.
		this.model.mReleaseSessionQuery.get_responseSignal().add(TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun.__hx_current != null ? TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun.__hx_current : (TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun.__hx_current = new TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun()), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "maybeSendSessionDelete"}, new String[]{"lineNumber"}, new double[]{1422.0}));
		// The Closure pairs the model with a method name given as a string, so renaming
		// processSessionDeleteErrorResponse requires changing this string too.
		this.model.mReleaseSessionQuery.get_errorSignal().add(new Closure(this.model, "processSessionDeleteErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "maybeSendSessionDelete"}, new String[]{"lineNumber"}, new double[]{1424.0}));
		this.model.mReleaseSessionQuery.start(this.model.getQueryHeader(), null);
		return null;
	}

	public SessionDelete sessionDelete;

	public TivoSodiStreamingSessionModelImpl model;
}
