/*
 * The four episode sets a OnePass folder or list can show.
 */
package com.torvatro.uimodels.model.myshows;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum OnePassViewType
{
	ALL_EPISODES,
	AVAILABLE,
	MY_EPISODES,
	RECORDINGS
}
