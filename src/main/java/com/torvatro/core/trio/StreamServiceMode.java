// Trio enum StreamServiceMode of the wire protocol; its wire names and numbers are in StreamServiceModeUtils.
package com.torvatro.core.trio;

public enum StreamServiceMode
{
	COMMENTARY, COMPLETE_MAIN, DIALOGUE, EMERGENCY, HEARING_IMPAIRED, KARAOKE, MUSIC_AND_EFFECTS, VISUALLY_IMPAIRED, VOICE_OVER
}
