/*
 * Listener for video player controller events: session release, pause, resume, stop, a restart
 * request and the session model becoming ready; its release call takes no reason, unlike
 * IStreamingFlowListener's.
 */
package com.torvatro.uimodels.stream;

public abstract interface IVideoPlayerControllerEventListener
{
	public abstract  void onStreamingSessionReleased();
	
	public abstract  void onPauseStreaming();
	
	public abstract  void onResumeStreaming();
	
	public abstract  void onStreamingStopped();
	
	public abstract  void onStreamingSessionRestartRequested();
	
	public abstract  void onStreamingSessionModelReady();
	
	
}
