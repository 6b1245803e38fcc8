/*
 * Lists the kinds of My Shows folder, plus values for rows that are no folder or whose kind is
 * unknown.
 */
package com.torvatro.uimodels.model.myshows;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MyShowsFolderType
{
	HD,
	MOVIES_ON_DEMAND,
	NOT_A_FOLDER,
	NOT_CURRENTLY_AVAILABLE,
	ONEPASS,
	RECENTLY_DELETED,
	SERIES,
	STREAMING_MOVIES,
	SUGGESTION,
	TEAM,
	TIVO_SUGGESTIONS,
	UNKNOWN_FOLDER,
	WISHLIST
}
