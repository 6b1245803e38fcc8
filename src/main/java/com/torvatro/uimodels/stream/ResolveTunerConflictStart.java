/*
 * Sends a TunerConflictResolve request as a question-answer query and attaches handlers that only
 * log the outcome. Unlike the release and create-session flows, the query is kept only in a local
 * variable and is not stored on the model, so nothing shown here can stop or inspect it later.
 * Both handlers are registered before start().
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.TunerConflictResolve;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ResolveTunerConflictStart extends Function
{
	public TunerConflictResolve tunerConflictResolve;

	public TranscoderMindStreamingSessionModelImpl model;

	public ResolveTunerConflictStart(TunerConflictResolve tunerConflictResolve, TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.tunerConflictResolve = tunerConflictResolve;
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		IQueryQuestionAnswer trioQuery = QueryPatterns.get_factory().createQuestionAnswer(this.tunerConflictResolve, TranscoderMindStreamingSessionModelImpl.TAG, null, null);
		// The call-site record passed with each listener names the resolveTunerConflict method of
		// the Mind model.
		trioQuery.get_responseSignal().add(new ResolveTunerConflictSuccess(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "resolveTunerConflict"}, new String[]{"lineNumber"}, new double[]{1315}));
		trioQuery.get_errorSignal().add(new ResolveTunerConflictError(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "resolveTunerConflict"}, new String[]{"lineNumber"}, new double[]{1318}));
		trioQuery.start(null, null);
		return null;
	}

}
