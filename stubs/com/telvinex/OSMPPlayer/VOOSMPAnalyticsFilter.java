// Stands in for com.telvinex.OSMPPlayer.VOOSMPAnalyticsFilter of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * Which playback statistics getAnalytics() gathers: over the last interval seconds, with the
 * decode, render and jitter limits in ms.
 */
public class VOOSMPAnalyticsFilter
{
	private final int mIntervalSecs;
	private final int mDecodeMs;
	private final int mJitterMs;
	private final int mRenderMs;
	private final int mRenderJitterMs;

	public VOOSMPAnalyticsFilter(int intervalSecs, int decodeMs, int jitterMs, int renderMs, int renderJitterMs)
	{
		mIntervalSecs = intervalSecs;
		mDecodeMs = decodeMs;
		mJitterMs = jitterMs;
		mRenderMs = renderMs;
		mRenderJitterMs = renderJitterMs;
	}
}
