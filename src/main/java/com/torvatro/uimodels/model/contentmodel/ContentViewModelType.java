package com.torvatro.uimodels.model.contentmodel;

/**
 * Kind of content a ContentViewModel shows.
 */
public enum ContentViewModelType
{
	PROGRAM, COLLECTION, SEASON_PASS, WISHLIST, TEAM, WALLED_GARDEN_VOD, SIDELOADING, JUMP_CHANNEL, EMPTY

}
