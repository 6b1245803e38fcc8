// Trio enum CollectionType of the wire protocol; its wire names and numbers are in CollectionTypeUtils.
package com.torvatro.core.trio;

public enum CollectionType
{
	MOVIE, PLAYLIST, SERIES, SONG, SPECIAL, WEB_VIDEO
}
