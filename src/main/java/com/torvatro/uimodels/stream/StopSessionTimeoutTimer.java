/*
 * Stops and clears the model's session timeout timer when one exists. With no timer set it does
 * nothing, so calling it more than once has no further effect.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class StopSessionTimeoutTimer extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public StopSessionTimeoutTimer(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		if (this.model.mSessionTimeoutTimer != null)
		{
			this.model.mSessionTimeoutTimer.stop();
			this.model.mSessionTimeoutTimer = null;
		}

		return null;
	}

}
