/*
 * How many recordings a season pass keeps: all of them, or a count.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SeasonPassKeepAtMostType
{
	ALL,
	COUNT
}
