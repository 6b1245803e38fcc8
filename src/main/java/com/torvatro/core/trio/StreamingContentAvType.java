// Trio enum StreamingContentAvType of the wire protocol; its wire names and numbers are in StreamingContentAvTypeUtils.
package com.torvatro.core.trio;

public enum StreamingContentAvType
{
	AUDIO_ONLY
}
