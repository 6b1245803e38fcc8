/*
 * Callbacks for playback events such as position ticks, timed metadata, buffering, start, pause
 * and bitrate changes, registered on a video player controller.
 */
package com.torvatro.haxeui.mediaplayer;

import unnamed.TimedMetaData;

public interface IMediaEventListener {
	public void onCurrentPlayTime(int currentPositionMs);

	public void onTimedMetaDataReady(TimedMetaData timedMetaData);
	
	public void onBufferingStart();
	public void onBufferingStop();

	public void onVideoStarted();
	public void onVideoPaused();

	public void onBitrateChange(int bitRate);


}
