// Trio enum EpisodeGuideType of the wire protocol; its wire names and numbers are in EpisodeGuideTypeUtils.
package com.torvatro.core.trio;

public enum EpisodeGuideType
{
	NONE, SEASON, YEAR
}
