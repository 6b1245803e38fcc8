package com.torvatro.uimodels.mediaplayer;

import com.torvatro.uimodels.stream.TranscoderTimedMetaData;

/**
 * Receives playback events from the player: start, pause, audio tracks, buffering and timed
 * metadata.
 */
public interface IMediaEventListener
{
	void onVideoStarted();
	void onVideoPaused();
	void onAlternativeAudioTracksAvailable();
	void onBufferingStart();
	void onBufferingStop();
	public void onTimedMetaDataReady(TranscoderTimedMetaData metaData);
	
	/**
	 * Should be fired when current play time in milliseconds changes.
	 * @param offsetMillis
	 */
	void onCurrentPlayTime(int offsetMillis);
}
