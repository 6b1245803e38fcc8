package com.torvatro.uimodels.model.myshows;

/**
 * How the episodes of a OnePass folder are sorted.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum OnePassSort
{
	DATE,
	NEWEST,
	SEASON
}
