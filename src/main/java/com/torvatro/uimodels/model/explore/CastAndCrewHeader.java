package com.torvatro.uimodels.model.explore;

/**
 * Header of a cast-and-crew list section.
 */
public enum CastAndCrewHeader
{
	NONE, CREW

}
