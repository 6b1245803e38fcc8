package com.torvatro.uimodels.stream;

/**
 * Service kind of an audio track (main, music and effects, described video, …). The platform's
 * IAudioStreamInfo reports it directly, and AudioTrackModelCast maps the trio value onto it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum AudioServiceType
{
	COMPLETE_MAIN, MUSIC_AND_EFFECTS, VISUALLY_IMPAIRED, HEARING_IMPAIRED, DIALOGUE, COMMENTARY, EMERGENCY, VOICE_OVER, KARAOKE
}
