// Trio enum EpisodeGuideViewType of the wire protocol; its wire names and numbers are in EpisodeGuideViewTypeUtils.
package com.torvatro.core.trio;

public enum EpisodeGuideViewType
{
	ALL, AVAILABLE, MY_SHOWS, RECORDINGS
}
