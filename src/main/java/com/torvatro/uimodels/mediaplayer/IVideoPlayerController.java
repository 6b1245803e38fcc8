/*
 * Declares the controls a video player offers to the UI: one IMediaEventListener for playback
 * events, transport calls (start, resume, pause with a reason, seek, skip), button clicks, and
 * subtitle, closed-caption and audio-track selection by index. It also covers view size and zoom,
 * muting, background and foreground changes, and streaming diagnostics.
 */
package com.torvatro.uimodels.mediaplayer;

import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;
import com.torvatro.uimodels.model.watchvideo.IVideoPlayerClosedCaptionsAvailabilityListener;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;

public interface IVideoPlayerController
{
	void setMediaPlayerEventListener(IMediaEventListener listener);
	void watchOnTv();
	void videoPlayerDone(VideoPlayDoneReason doneReason);
	void setMuted(boolean muted);
	void videoScreenBackground();
	void videoScreenForeground();

	
	boolean isPlaying();
	void start();
	void resume();//instructs player to resume or start playing at its leisure.
	void pause(VideoPlayPauseReason playPauseReason);
	int getDuration();
	int getCurrentPosition();
	/**
	 * msec shares its int millisecond scale with getDuration and getCurrentPosition. The two flags
	 * tell the implementation how the seek was triggered.
	 */
	void seekTo(int msec, boolean fromScrub, boolean isRelativeSeek);
	void clickPlayPauseButton(boolean showInfoIfNeeded);
	void clickInfoButton();
	
	void clickSkipForward();
	void clickSkipBackward();
	void clickDoneButton();
	void clickDownloadButton();
	
	boolean isPausable();
	boolean isSeekable();
	int getBufferAvailableMilliseconds();

	void setVideoPlayerCCAvailabilityListener(IVideoPlayerClosedCaptionsAvailabilityListener ccAvailabilityListener);
	boolean hasClosedCaptions();
	boolean toggleClosedCaption();
	/**
	 * Selectable subtitles, all subtitles and closed captions each pair a count getter with an
	 * at-index getter. Callers should keep the index below the matching count.
	 */
	AssetSubtitleModel getSelectableSubtitleAtIndex(int position);
	int getSelectableSubtitlesCount();
	AssetSubtitleModel getSubtitleAtIndex(int position);
	int getSubtitlesCount();
	int getCurrentSubtitleIndex();
	AssetSubtitleModel getClosedCaptionsAtIndex(int position);
	int getClosedCaptionsCount();
	/**
	 * Track changes and the audio-description toggle report a boolean, while subtitle changes
	 * return nothing.
	 */
	boolean onAudioTrackChanged(int audioTrack);
	void onSubtitleChanged(int selectedSubtitleIndex);
	boolean toggleAudioDescription(int selectedAudioTrackIndex);
	
	VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel();
	
	int getCurrentAudioTrackIndex();

	void onAudioTrackSelectionChange(int selectedAudioTrackIndex);

    void setVideoViewSize(int width, int height);
	void toggleZoom();

	void showPlayerAnalytics();

	StreamingDiagnosticsInfoModel getStreamingDiagnosticInfo();

}
