/*
 * Three rating kinds: unrated movies, unrated TV shows, and service-driven ratings.
 */
package com.torvatro.uimodels.model.parentalcontrol;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum RatingTypeEnum
{
	UNRATED_MOVIES,
	UNRATED_TV_SHOWS,
	SERVICE_DRIVEN
}
