package com.torvatro.uimodels.model.parentalcontrol;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum RatingValueLabelType
{
	ADULT,
	NONE,
	ALLOW_ALL,
	ALLOW_ALL_EXCEPT_ADULT,
	BLOCK_ALL,
	/**
	 * A rating of the service's rating system: its label is the rating's own name.
	 */
	RATING
}
