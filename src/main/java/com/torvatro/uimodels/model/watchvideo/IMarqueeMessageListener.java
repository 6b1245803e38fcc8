/*
 * Callback that delivers a tuning resolver message type together with its text.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IMarqueeMessageListener {
	public void onTuningResolverMessage(VideoTuningResolverMessageType messageType, java.lang.String text);
}
