// Trio enum AudioOutputMode of the wire protocol; its wire names and numbers are in AudioOutputModeUtils.
package com.torvatro.core.trio;

public enum AudioOutputMode
{
	DOLBY_ATMOS_AUDIO
}
