/*
 * Ends a streaming session with no end reason. It clears mSessionEndReason, releases the session,
 * and then runs the model's session-done handling, in that order.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class KeepContent extends Function
{
	public TranscoderStreamingSessionModelImpl model;

	public KeepContent(TranscoderStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.mSessionEndReason = null;
		this.model.releaseStreamingSession();
		this.model.handleStreamingSessionDone();
		return null;
	}

}
