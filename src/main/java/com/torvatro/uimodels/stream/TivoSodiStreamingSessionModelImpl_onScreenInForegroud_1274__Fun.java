package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class TivoSodiStreamingSessionModelImpl_onScreenInForegroud_1274__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_onScreenInForegroud_1274__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TivoSodiStreamingSessionModelImpl.TAG, TivoSodiStreamingSessionModelImpl.TAG + " onScreenInForeground mSessionState = " + Std.string(this.model.mSessionState)}));
		this.model.mIsInBackground = false;
		// Runs after the base foreground work, which may already have decided to close the player.
		if (!this.model.mNeedToCloseVideoPlayer) {
			this.model.stopSessionTimeoutTimer();
			if (!this.model.mIsWaitingForUserAction) {
				if (this.model.mSessionState == StreamSessionState.SESSION_NOT_CREATED) {
					// A creation refused or dropped while in the background starts again now.
					this.model.mIsUpdatingSession = true;
					this.model.startStreamSession();
				} else if (this.model.mSessionState == StreamSessionState.SESSION_RESTART_REQUIRED) {
					// The session timed out while in the background.
					this.model.requestSessionRestart(TivoTrackerSessionEndReason.ENDED_BY_TIMER);
				}
			}
		}
		this.model.mNeedToCloseVideoPlayer = false;
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
