package com.torvatro.platform.video;

/**
 * Codec of an audio stream, as reported by IAudioStreamInfo.get_type.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum AudioStreamType
{
	AUDIO_AAC, AUDIO_AC3, AUDIO_EAC3, AUDIO_MPEG1, AUDIO_MPEG2
}
