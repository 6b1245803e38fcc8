/*
 * Error handler for the tuner-conflict resolve query. It only logs an ERROR-level progress message
 * through the model and changes no session state here.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.platform.logger.DiagnosticLogLevel;

import haxe.lang.Function;

public class ResolveTunerConflictError extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public ResolveTunerConflictError(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.logProgress(DiagnosticLogLevel.ERROR, "ResolveTunerConflict failed.");
		return null;
	}

}
