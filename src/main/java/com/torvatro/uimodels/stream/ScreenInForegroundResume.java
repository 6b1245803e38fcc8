/*
 * When the screen returns to the foreground, this recreates the streaming session. It does so only
 * if the model is not waiting on the user and the session is not created, deleted or released; in
 * any other state it does nothing.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class ScreenInForegroundResume extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public ScreenInForegroundResume(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		if (!this.model.mIsWaitingForUserAction && (this.model.mSessionState == StreamSessionState.SESSION_NOT_CREATED || this.model.mSessionState == StreamSessionState.SESSION_DELETED || this.model.mSessionState == StreamSessionState.SESSION_RELEASED))
		{
			// Set before the create call, so the flag is already true while createStreamingSession
			// runs.
			this.model.mIsUpdatingSession = true;
			this.model.createStreamingSession();
		}

		return null;
	}

}
