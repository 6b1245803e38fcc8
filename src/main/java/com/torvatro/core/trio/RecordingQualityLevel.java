// Trio enum RecordingQualityLevel of the wire protocol; its wire names and numbers are in RecordingQualityLevelUtils.
package com.torvatro.core.trio;

public enum RecordingQualityLevel
{
	BEST
}
