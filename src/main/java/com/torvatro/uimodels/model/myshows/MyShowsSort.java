/*
 * Sort orders for My Shows lists: none, title or startTime.
 */
package com.torvatro.uimodels.model.myshows;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MyShowsSort
{
	none,
	title,
	startTime
}
