package com.torvatro.uimodels.model.ad.tracker;

/**
 * Steps of AdTracker: created, waiting for the ad's playback to start, following the ad while it
 * plays, waiting for its end of media once its end is reached, done.
 */
public enum AdTrackerState
{
	INIT, WAITING_FOR_START, LISTENING, WAITING_FOR_FINISH, DONE
}
