/*
 * Error handler for the create-session query. It finishes the session with
 * FAILED_TO_CREATE_SESSION, code 15 and a fixed message, passing null as the end reason.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.Function;

public class StartStreamSessionError extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public StartStreamSessionError(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 15, "DeviceConfiguration query return errorSignal", null);
		return null;
	}

}
