// Stands in for com.telvinex.OSMPPlayer.VOOSMPAnalyticsInfo of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * Playback statistics over a VOOSMPAnalyticsFilter's interval: frames that failed to decode, that
 * were dropped before rendering, and that were rendered.
 */
public interface VOOSMPAnalyticsInfo
{
	int getCodecErrorsNum();

	int getRenderDropNum();

	int getRenderNum();
}
