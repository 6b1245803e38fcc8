package com.torvatro.uimodels.stream;

/**
 * State of a SeaChange streaming session.
 */
public enum SeaChangeSessionState
{
	NOT_CREATED, CREATED, PLAYING, PAUSED, DELETED, UNAUTHORISED, ENTITLEMENT_TIMED_OUT

}
