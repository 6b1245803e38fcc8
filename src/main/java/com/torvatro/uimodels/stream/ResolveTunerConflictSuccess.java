/*
 * Response handler for the tuner-conflict resolve query. It logs an INFO-level success message
 * through the model's logProgress and leaves session state untouched.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.platform.logger.DiagnosticLogLevel;

import haxe.lang.Function;

public class ResolveTunerConflictSuccess extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public ResolveTunerConflictSuccess(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.logProgress(DiagnosticLogLevel.INFO, "ResolveTunerConflict successful.");
		return null;
	}

}
