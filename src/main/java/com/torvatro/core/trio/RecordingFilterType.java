// Trio enum RecordingFilterType of the wire protocol; its wire names and numbers are in RecordingFilterTypeUtils.
package com.torvatro.core.trio;

public enum RecordingFilterType
{
	OTHER_BODIES, RECORDINGS, VIDEO_PROVIDERS, EPISODIC_SHOWS, GOING_AWAY_SOON, PARTIALLY_VIEWED, SUGGESTIONS, CATEGORY, CONTINUE_WATCHING
}
