/*
 * Kinds of search result; SearchListItemModelImpl falls back to SHOW.
 */
package com.torvatro.uimodels.model.search;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SearchItemType
{
	MOVIE,
	SHOW,
	CHANNEL,
	MUSIC,
	PERSON,
	TEAM
}
