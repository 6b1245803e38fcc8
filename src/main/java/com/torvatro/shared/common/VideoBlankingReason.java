package com.torvatro.shared.common;

/**
 * Why the video is muted and blanked (VideoBlankingModel.mute).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VideoBlankingReason
{
	PARENTAL_CONTROL
}
