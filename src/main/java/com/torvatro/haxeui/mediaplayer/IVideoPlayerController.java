/*
 * Contract for driving one video player through state queries, playback commands, player-screen
 * button handlers and foreground or background hooks; events flow back through the
 * IMediaEventListener passed to setMediaPlayerEventListener.
 */
package com.torvatro.haxeui.mediaplayer;

import com.torvatro.haxeui.model.mediaplayer.VideoPlayDoneReason;

public interface IVideoPlayerController {

	public void onVideoPlayerViewModelReady();

	public boolean isPausable();
	public boolean isSeekable();
	public boolean isPlaying();
	public boolean hasClosedCaptions();
	
	public int getDuration();

	public int getCurrentPosition();

	public int getAudioTracksCount();

	public void start();
	public void resume();

	public boolean toggleAudioDescription(boolean isChecked);
	public boolean toggleClosedCaption();

	public void toggleZoom();

	public void pause();

	/**
	 * Returns the underlying player as a plain Object, so callers must cast it to the concrete
	 * type they expect.
	 */
	public Object getNativePlayer();

	public void setMediaPlayerEventListener(IMediaEventListener eventRepeater);

	public void setVideoViewSize(int sizeX, int sizeY);

	public void watchOnTv();

	public void onVideoScreenForeground();
	public void onVideoScreenBackground();

	public void seekTo(int position, boolean continueSeeking, boolean notifyBackend);
	
	/**
	 * Takes the same continueSeeking flag that seekTo accepts.
	 */
	public void onPlayPauseButton(boolean continueSeeking);

	public void onSkipForward();
	public void onSkipBackward();

	public void onInfoButton();
	
	public void onDownloadButton();

	public void onVideoPlayerDone(VideoPlayDoneReason reason);
	public void onDoneButton();
}
