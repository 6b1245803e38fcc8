/*
 * Declares three list kinds as plain constants, with no fields or behaviour of their own.
 */
package com.torvatro.uimodels.model.whattowatch;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum WhatToWatchListType
{
	MIXED,
	LIVE_CHANNELS,
	MOVIE_ONLY
}
