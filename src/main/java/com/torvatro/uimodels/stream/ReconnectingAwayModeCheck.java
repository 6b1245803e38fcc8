/*
 * Reconnection check for a Mind streaming model. Outside local mode it finishes the session with
 * the away-mode-not-supported error, code -1 and the not-streamable-after-network-change end
 * reason. In local mode it does nothing.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Function;

public class ReconnectingAwayModeCheck extends Function
{
	public boolean isLocalMode;

	public TranscoderMindStreamingSessionModelImpl model;

	public ReconnectingAwayModeCheck(boolean isLocalMode, TranscoderMindStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.isLocalMode = isLocalMode;
		this.model = model;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		if (!this.isLocalMode)
		{
			model.streamingSessionFinished(StreamErrorEnum.STREAMING_PROBLEM_AWAY_MODE_NOT_SUPPORT, -1, "Do not support streamig in away mode.", TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED);
		}

		return null;
	}

}
