/*
 * Playback control surface. play takes a request and a callback but also returns a status at once,
 * and stopPlaying reports only through its callback. State, trickplay and a playback-event
 * signaller expose the rest; metrics can be read or reset, and two methods return logging details
 * as strings.
 */
package com.torvatro.platform.video;

public interface IVideoPlayer extends haxe.lang.IHxObject
{
	public abstract void mute(boolean mute);
	
	public abstract void setPresentationArea(double x, double y, double width, double height);
	
	public abstract java.lang.String getCurrentPlaybackEventLoggingDetails();
	
	public abstract java.lang.String getCurrentPlayResultLoggingDetails();
	
	/**
	 * Gives two results: the returned VideoPlayerPlayStatus right away, and whatever the callback
	 * later receives.
	 */
	public abstract com.torvatro.platform.video.VideoPlayerPlayStatus play(com.torvatro.platform.video.VideoPlayerPlayRequest request, haxe.lang.Function callback);
	
	public abstract void stopPlaying(haxe.lang.Function callback);
	
	public abstract com.torvatro.platform.video.IVideoPlayerState get_state();
	
	public abstract com.torvatro.platform.video.IVideoEventSignaller<com.torvatro.platform.video.VideoPlayerEvent> get_playbackEventListener();
	
	public abstract com.torvatro.platform.video.IVideoTrickplay get_trickplay();
	
	public abstract com.torvatro.platform.video.VideoPlaybackMetrics getPlaybackMetrics();
	
	public abstract void resetPlaybackMetrics();
	
	
}
