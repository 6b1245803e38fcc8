package com.torvatro.platform.video;

/**
 * Whether the player's video output is blanked.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VideoBlankingState
{
	NOT_BLANKED
}
