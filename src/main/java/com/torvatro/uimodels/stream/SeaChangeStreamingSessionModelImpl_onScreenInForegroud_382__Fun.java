/*
 * Runs when the screen returns to the foreground. It logs the session state, clears the background
 * flag and, unless the player is about to close, decides whether the streaming session must be
 * rebuilt. A session that is not yet created or was deleted gets created anew. An existing session
 * is restarted only when its time in the background exceeded the session timeout period. The
 * pending-close flag is reset on every call, so it holds back only one foreground return.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Std;

public class SeaChangeStreamingSessionModelImpl_onScreenInForegroud_382__Fun extends Function {
	/**
	 * Keeps the owning session model, whose fields this callback reads and writes directly.
	 */
	public SeaChangeStreamingSessionModelImpl_onScreenInForegroud_382__Fun(SeaChangeStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		Runtime.callField(Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{LogLevel.INFO, SeaChangeStreamingSessionModelImpl.TAG, (SeaChangeStreamingSessionModelImpl.TAG + " onScreenInForeground mSeaChangeSessionState = " + Std.string(this.model.mSeaChangeSessionState))}));
		this.model.mIsInBackground = false;
		if (!this.model.mNeedToCloseVideoPlayer) {
			// The timeout timer is stopped before any restart decision, so it cannot fire while
			// the screen is visible.
			this.model.stopSessionTimeoutTimer();
			// While the model waits for a user action, no session is created or restarted.
			if (!this.model.mIsWaitingForUserAction) {
				if ((this.model.mSeaChangeSessionState == SeaChangeSessionState.NOT_CREATED) || (this.model.mSeaChangeSessionState == SeaChangeSessionState.DELETED)) {
					this.model.mIsUpdatingSession = true;
					this.model.mNeedToPauseVideoPlayer = true;
					this.model.createStreamingSession();
				} else 				if ((this.model.mTimeAtScreenBackgrounding != null)) {
					// Elapsed time since backgrounding; a restart needs it strictly greater than
					// SESSION_TIMEOUT_PERIOD, so an equal value keeps the session.
					double noOfSeconds = DateUtilities.diffInTwoDates(this.model.mTimeAtScreenBackgrounding, DateUtilities.getNowTime(), DatesPrecision.MS);
					{
						double _this = this.model.SESSION_TIMEOUT_PERIOD;
						if ((noOfSeconds > _this)) {
							this.model.mNeedToPauseVideoPlayer = true;
							this.model.requestSessionRestart(TivoTrackerSessionEndReason.ENDED_BY_TIMER);
						}
					}
				}
				
			}
		}
		
		this.model.mNeedToCloseVideoPlayer = false;
		return null;
	}


	public SeaChangeStreamingSessionModelImpl model;
}
