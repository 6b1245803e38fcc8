/*
 * Handles a network change for a streaming session model. If the model says it can still stream,
 * it records NETWORK_CHANGED as the end reason, tells the streaming flow listener that the session
 * is restarting, and requests a restart. Otherwise it only logs an INFO message.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Function;
import haxe.root.Array;

public class HandleNetworkChange extends Function
{
	public TranscoderStreamingSessionModelImpl model;

	public HandleNetworkChange(TranscoderStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		if (this.model.canStreamAfterNetworkChange())
		{
			// Set before the restart request, because that request is passed this same field.
			this.model.mSessionEndReason = TivoTrackerSessionEndReason.NETWORK_CHANGED;

			this.model.mStreamingFlowListener.onStreamingSessionRestarted();
			this.model.requestSessionRestart(this.model.mSessionEndReason);
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TranscoderStreamingSessionModelImpl.TAG, (TranscoderStreamingSessionModelImpl.TAG + " handleNetworkChange - Can Not Stream After Network Change  ")}));
		}

		return null;
	}

}
