package com.torvatro.shared.common;

/**
 * A thumbs rating: three steps down, none, three steps up (ThumbRatingUtil gives -3..3), or UNKNOWN.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ThumbRating
{
	THUMBS_DOWN_3,
	THUMBS_DOWN_2,
	THUMBS_DOWN_1,
	THUMBS_NONE,
	THUMBS_UP_1,
	THUMBS_UP_2,
	THUMBS_UP_3,
	UNKNOWN
}
