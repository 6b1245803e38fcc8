/*
 * Runs when the screen comes back to the foreground and measures how long the session model stayed
 * in the background. It logs that time and clears the recorded backgrounding moment. Depending on
 * the elapsed time, it may run the session-timeout cleanup and mark the video player for closing.
 * When the player is marked, it tells the flow listener the session is done. It then either takes
 * the cellular-not-allowed path, or records a timer end reason, cancels the diagnostic transaction
 * and deletes the session.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class AbstractStreamingSessionModel_onScreenInForegroud_207__Fun extends Function
{
	public AbstractStreamingSessionModel_onScreenInForegroud_207__Fun(com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel)
	{
		super(0, 0);
		this.sessionModel = sessionModel;
	}
	
	
	public Object __hx_invoke0_o()
	{

        // The elapsed time is measured in milliseconds (DatesPrecision.MS); -1 means no
        // backgrounding moment was recorded.
        double bgTime = ((( this.sessionModel.mTimeAtScreenBackgrounding ) == null) ? -1.0 : DateUtilities.diffInTwoDates(this.sessionModel.mTimeAtScreenBackgrounding, DateUtilities.getNowTime(), com.torvatro.core.ds.DatesPrecision.MS));

        com.torvatro.core.util.ILogger logger = com.torvatro.core.util.Logger.get();
        {
            String message = (com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG + (" BUG-508113 mTimeAtScreenBackgrounding is " + ((( this.sessionModel.mTimeAtScreenBackgrounding ) == null) ? "null" : "not null")));
            haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{com.torvatro.core.util.LogLevel._DEBUG, com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG, message}));
        }

        // Rounds to whole seconds, then splits into minutes and leftover seconds: 125,600 ms
        // rounds to 126 s, floor(126/60) gives 2, and 126-120 leaves 6, so the log shows 2m6s.
        // When bgTime is -1, rounding gives 0 and the log shows 0m0s.
        int bgTimeInSeconds = (int) Math.round(bgTime / 1000.0);
        int minutesInBg = ((int) Math.floor(bgTimeInSeconds / 60.0));
        int secondsInBg = bgTimeInSeconds - (minutesInBg * 60);
        com.torvatro.core.util.ILogger elapsedLogger = com.torvatro.core.util.Logger.get();
        {
            String message13 = (com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG + (" BUG-508113 time since backgrounding = " + minutesInBg + "m" + secondsInBg + "s"));
            haxe.lang.Runtime.callField(elapsedLogger, "log", new Array(new Object[]{com.torvatro.core.util.LogLevel._DEBUG, com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG, message13}));
        }

        // Cleared after logging, so a later foregrounding with no new backgrounding record reports
        // -1 instead of reusing this start time.
        this.sessionModel.mTimeAtScreenBackgrounding = null;

        // The session-timeout cleanup runs before the close decision below; this threshold is read
        // from the instance, while the other two are static.
        if(bgTime > this.sessionModel.SESSION_TIMEOUT_PERIOD)
        {
            com.torvatro.core.util.ILogger timeoutLogger = com.torvatro.core.util.Logger.get();
            {
                String message10 = (com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG + " BUG-508113 Foregrounding after sessionTimerTimeout, cleaning up");
                haxe.lang.Runtime.callField(timeoutLogger, "log", new Array(new Object[]{com.torvatro.core.util.LogLevel._DEBUG, com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG, message10}));
            }

            this.sessionModel.cleanUpSessionTimeout();
        }

        if(this.sessionModel.mWatchContentDiagnosticLogger != null)
        {
            this.sessionModel.mWatchContentDiagnosticLogger.trackApplicationEvent(com.torvatro.uimodels.stream.AppStatus.FOREGROUND);
        }

        // The player is closed when the general inactivity limit is passed, or, while the model
        // waits for a user action, when the user-action limit is passed. This method only sets the
        // flag and never clears it, so a flag that was already true also leads to closing below.
        if(bgTime > com.torvatro.uimodels.stream.AbstractStreamingSessionModel.BACKGROUND_INACTIVITY_TIME || (this.sessionModel.mIsWaitingForUserAction && bgTime > com.torvatro.uimodels.stream.AbstractStreamingSessionModel.BACKGROUND_USER_ACTION_INACTIVITY_TIME))
        {
            this.sessionModel.mNeedToCloseVideoPlayer = true;

            com.torvatro.core.util.ILogger inactivityLogger = com.torvatro.core.util.Logger.get();
            {
                String message11 = "onScreenInForeground background inactivity time exceeded";
                haxe.lang.Runtime.callField(inactivityLogger, "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG, message11}));
            }

        }

        com.torvatro.core.util.ILogger closeLogger = com.torvatro.core.util.Logger.get();
        {
            String message12 = (com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG + (" BUG-508113 mNeedToCloseVideoPlayer = " + Std.string(this.sessionModel.mNeedToCloseVideoPlayer) + "; expect this to be false in the scenario being investigated"));
            haxe.lang.Runtime.callField(closeLogger, "log", new Array(new Object[]{com.torvatro.core.util.LogLevel._DEBUG, com.torvatro.uimodels.stream.AbstractStreamingSessionModel.TAG, message12}));
        }

        // The flow listener is told first. The cellular-not-allowed reason takes its own path and
        // skips both the end-reason tagging and deleteSession.
        if(this.sessionModel.mNeedToCloseVideoPlayer)
        {
            if(this.sessionModel.mStreamingFlowListener != null)
            {
                this.sessionModel.mStreamingFlowListener.onStreamingSessionModelDone();
            }

            if(this.sessionModel.mVideoPlayerDone == com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason.CELLULAR_NOT_ALLOWED)
            {
                this.sessionModel.doNotAllowStreamingOnCellular();
            }
            else
            {
                // The timer end reason is set before the transaction is cancelled, and both steps
                // happen only when a diagnostic logger exists; deleteSession runs either way.
                if(this.sessionModel.mWatchContentDiagnosticLogger != null)
                {
                    this.sessionModel.mWatchContentDiagnosticLogger.initSessionEndReason(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.ENDED_BY_TIMER);
                    this.sessionModel.mWatchContentDiagnosticLogger.cancelWatchContentTransaction(null);
                }

                this.sessionModel.deleteSession();
            }

        }

		return null;
	}
	
	
	/**
	 * The session model whose backgrounding time, flags, thresholds and listeners this callable
	 * reads and updates.
	 */
	public com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel;
	
}
