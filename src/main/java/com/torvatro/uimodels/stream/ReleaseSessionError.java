/*
 * Error handler for the release-session query. When invoked it calls the model's
 * processSessionDeleteErrorResponse and returns null.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class ReleaseSessionError extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public ReleaseSessionError(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.processSessionDeleteErrorResponse();
		return null;
	}

}
