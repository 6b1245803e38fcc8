// Trio enum ImageType of the wire protocol; its wire names and numbers are in ImageTypeUtils.
package com.torvatro.core.trio;

public enum ImageType
{
	BANNER, GRID_ICON_MIX, GRID_ICON_MOVIE, GRID_ICON_PERSON, GRID_ICON_TV_SHOW, MOVIE_POSTER, MUSIC_VIDEO_STILL, PARTNER_SOURCE_LOGO, PERSON, SHOWCASE_BANNER, TV_SHOW_EPISODE_STILL, TV_SHOW_SERIES_LOGO
}
