/*
 * Cases of tuner conflict that a prompt's body text can describe.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum TunerConflictBodyTextType
{
	ABOUT_TO_START_RECORDING,
	CANNOT_WATCH_LIVE_TV,
	CURRENTLY_RECORDING
}
