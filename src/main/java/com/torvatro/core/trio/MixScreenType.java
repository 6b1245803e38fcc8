// Trio enum MixScreenType of the wire protocol; its wire names and numbers are in MixScreenTypeUtils.
package com.torvatro.core.trio;

public enum MixScreenType
{
	WALLED_GARDEN_CONTENT, WALLED_GARDEN_EPISODE_GUIDE, WALLED_GARDEN_MOVIE, FILMSTRIP, LEFT_NAVIGATION, LEFT_NAVIGATION_MOVIE, POSTER_BROWSE_MIXED, POSTER_BROWSE_MOVIE, TEXT_CURRENT_RENTALS
}
