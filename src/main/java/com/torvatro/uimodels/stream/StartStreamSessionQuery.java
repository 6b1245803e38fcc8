/*
 * Starts creating a streaming session on the Mind model. It builds a listen query from the stored
 * request object and keeps it in mCreateSessionQuery. It then registers StartStreamSessionSuccess
 * for responses and StartStreamSessionError for errors, and starts the query. The success handler
 * reads the query back from mCreateSessionQuery rather than holding its own reference, so that
 * field must still point at this query when a response is handled.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class StartStreamSessionQuery extends Function
{
	public ITrioObject sessionCreateReqObj;

	public TranscoderMindStreamingSessionModelImpl model;

	public StartStreamSessionQuery(ITrioObject sessionCreateReqObj, TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.sessionCreateReqObj = sessionCreateReqObj;
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		// This flow uses a listen query, whereas the release and tuner-conflict flows use
		// question-answer queries. createListen also takes a call-site record as its last
		// argument.
		this.model.mCreateSessionQuery = QueryPatterns.get_factory().createListen(this.sessionCreateReqObj, TranscoderMindStreamingSessionModelImpl.TAG, null, null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "startStreamSession"}, new String[]{"lineNumber"}, new double[]{497}));
		this.model.mCreateSessionQuery.get_responseSignal().add(new StartStreamSessionSuccess(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "startStreamSession"}, new String[]{"lineNumber"}, new double[]{498}));
		this.model.mCreateSessionQuery.get_errorSignal().add(new StartStreamSessionError(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "startStreamSession"}, new String[]{"lineNumber"}, new double[]{499}));
		// Started only after both handlers are attached, so both are already registered for
		// anything the query emits.
		this.model.mCreateSessionQuery.start(null, null);
		return null;
	}

}
