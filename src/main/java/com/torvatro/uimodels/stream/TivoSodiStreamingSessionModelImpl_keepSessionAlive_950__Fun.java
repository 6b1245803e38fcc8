/*
 * Sends one keepalive request. Any previous keepalive query is destroyed, and a new remote
 * question-answer query is built at BACKGROUND quiesce activity level. Its response and error
 * signals are wired to listeners that call back into the model, and it is started with the model's
 * query header. The model holds one keepalive query at a time, in mKeepSessionAliveQuery, and the
 * listeners read it from there.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.SessionKeepAlive;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_keepSessionAlive_950__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_keepSessionAlive_950__Fun(final SessionKeepAlive sessionKeepAliveRequest, final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.sessionKeepAliveRequest = sessionKeepAliveRequest;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// The old query is destroyed here because its reference is overwritten on the next line
		// and would otherwise be lost without cleanup.
		if (this.model.mKeepSessionAliveQuery != null) {
			this.model.mKeepSessionAliveQuery.destroy();
		}
		// BACKGROUND activity level, unlike the create query, which passes null for this argument.
		this.model.mKeepSessionAliveQuery = QueryPatterns.get_factory().createQuestionAnswer(this.sessionKeepAliveRequest, TivoSodiStreamingSessionModelImpl.TAG, QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
		this.model.mKeepSessionAliveQuery.get_responseSignal().add(new TivoSodiStreamingSessionModelImpl_keepSessionAlive_961__Fun(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "keepSessionAlive"}, new String[]{"lineNumber"}, new double[]{961.0}));
		this.model.mKeepSessionAliveQuery.get_errorSignal().add(new TivoSodiStreamingSessionModelImpl_keepSessionAlive_963__Fun(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "keepSessionAlive"}, new String[]{"lineNumber"}, new double[]{963.0}));
		// The listeners read mKeepSessionAliveQuery at fire time, so they act on whichever
		// keepalive query the model holds when the signal arrives.
		this.model.mKeepSessionAliveQuery.start(this.model.getQueryHeader(), null);
		return null;
	}

	public SessionKeepAlive sessionKeepAliveRequest;

	public TivoSodiStreamingSessionModelImpl model;
}
