package com.torvatro.uimodels.stream.seachange;

/**
 * Kind of request sent to the SeaChange 5J session server; reported back with a session error.
 */
public enum SeaChangeRequestType
{
	CREATE, PLAY, PAUSE, KEEP_ALIVE, DELETE

}
