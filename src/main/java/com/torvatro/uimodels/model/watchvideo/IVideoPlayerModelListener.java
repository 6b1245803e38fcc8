/*
 * Player model notifications for audio stream list changes, audio stream switch starts, preferred
 * text service changes, signal strength values and tuner inactivity timeouts.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IVideoPlayerModelListener {
	public void onAvailableAudioStreamsChange();
	public void onPreferredTextServiceChange();
	public void onAudioStreamSwitchStarted();
	public void onSignalStrengthChange(int signalStrength);
	public void onTunerInactivityTimeout();
}
