package com.torvatro.shared.util;

/**
 * The kind of program a content item is, as the status messages and the program details name it (computed from the collection type, the sport event type and the episode flag).
 */
public enum ProgramType
{
	SHOW,
	EPISODE,
	MOVIE,
	GAME,
	MATCH,
	RACE,
	EVENT,
	SONG,
	SPECIAL,
	WEB_VIDEO,
	RENT
}
