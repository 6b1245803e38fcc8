/*
 * Header choices; NONE labels the as-shown header when no disk is lacking.
 */
package com.torvatro.uimodels.model.scheduling;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SeasonPassConflictHeaderTextType
{
	NONE,
	NOT_ENOUGH_DISK_SPACE,
	WILL_RECORD_ALL_EPISODES,
	WILL_RECORD_N_EPISODES
}
