/*
 * Kinds of What to Watch feed; WhatToWatchListModelImpl titles its rows SERVICE_DEFINED.
 */
package com.torvatro.uimodels.model.whattowatch;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum WhatToWatchFeedType
{
	SERVICE_DEFINED,
	FAVORITE_CHANNELS,
	LIVE_CHANNELS,
	MY_SHOWS,
	MY_YOUTUBE_CHANNELS,
	NOW_POPULAR_ONDEMAND,
	POPULAR_ON_YOUTUBE,
	SHARED_BY_FRIENDS
}
