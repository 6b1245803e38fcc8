/*
 * Kinds of What to Watch item: live app, movie or series.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum HydraWTWFeedItemType
{
	LIVE_APP,
	MOVIE,
	SERIES
}
