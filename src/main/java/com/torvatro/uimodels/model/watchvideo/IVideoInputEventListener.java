/*
 * Callback that reports a tune resolution result with the channel number, name, reason and
 * callsign as strings.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IVideoInputEventListener {
	public void onTuneResolutionStatus(VideoTuningResolutionResult resultCode, java.lang.String channelNumber, java.lang.String channelName, java.lang.String reason, java.lang.String callsign);
}
