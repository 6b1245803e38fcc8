package com.torvatro.shared.common;

/**
 * Order of an episode guide content search; EpisodeGuide1ContentSearchOrderConvert turns it into
 * the request's sort key (a leading "-" for the reverse order).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum EpisodeGuide1ContentSearchOrder
{
	DATE,
	REVERSE_DATE,
	SEASON,
	REVERSE_SEASON
}
