package com.torvatro.shared.util;

/**
 * The transcoder uses (streaming or download, in home or out of home, regular or premium content) that a device can have disabled.
 */
public enum TranscoderStreamingType
{
	IN_HOME_STREAMING,
	IN_HOME_SIDELOAD,
	OOH_STREAMING,
	OOH_SIDELOAD,
	PREMIUM_IN_HOME_STREAMING,
	PREMIUM_IN_HOME_SIDELOAD,
	PREMIUM_OOH_STREAMING,
	PREMIUM_OOH_SIDELOAD
}
