/*
 * Sends a release request for a streaming session. It builds a question-answer query from the
 * stored HlsStreamRelease and stores it on the model as mReleaseSessionQuery. It then attaches
 * ReleaseSessionSuccess to the response signal and ReleaseSessionError to the error signal, and
 * starts the query last. Because the handlers are added before start(), they are already
 * registered for any response or error the query emits.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.HlsStreamRelease;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ReleaseSessionStart extends Function
{
	public HlsStreamRelease sessionRelease;

	public TranscoderMindStreamingSessionModelImpl model;

	public ReleaseSessionStart(HlsStreamRelease sessionRelease, TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.sessionRelease = sessionRelease;
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		// Assigning to the model keeps the query reachable after this callback returns, and it
		// replaces any earlier release query held there.
		this.model.mReleaseSessionQuery = QueryPatterns.get_factory().createQuestionAnswer(this.sessionRelease, TranscoderMindStreamingSessionModelImpl.TAG, null, null);
		// The second argument to add is a call-site record (class, file, method and line) that
		// travels with the listener.
		this.model.mReleaseSessionQuery.get_responseSignal().add(new ReleaseSessionSuccess(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "releaseSession"}, new String[]{"lineNumber"}, new double[]{833}));
		this.model.mReleaseSessionQuery.get_errorSignal().add(new ReleaseSessionError(this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl", "TranscoderMindStreamingSessionModelImpl.hx", "releaseSession"}, new String[]{"lineNumber"}, new double[]{834}));
		this.model.mReleaseSessionQuery.start(null, null);
		return null;
	}

}
