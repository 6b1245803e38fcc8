/*
 * Declares what a video player view reads from and sends to its model. It covers capability flags
 * for trick play, captions, audio description and streaming, timeline bounds and durations,
 * quality, diagnostics and audio track models, and calls that push the player time and the cached
 * range back into the model.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.stream.AudioTrackListModel;
import com.torvatro.uimodels.stream.SignalStrengthLevelEnum;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;

import haxe.lang.IHxObject;

@SuppressWarnings("all")
public interface VideoPlayerViewModel extends ContentViewModel, IHxObject
{
	public boolean isFastForwardable();
	public boolean isRewindable();
	public boolean isPausable();
	public boolean isSeekable();
	public boolean supportChannelChange();
	public boolean supportLinearStreaming();
	public boolean isLinear();
	public boolean isCCAvailable();
	public boolean isADAvailable();
	public boolean isCCEnabled();
	public boolean isADEnabled();
	public double getTimelineStart();
	public double getTimelineEnd();
	public double getDeviceLocalTimelineStart();
	public double getDeviceLocalTimelineEnd();
	public double getActualShowDuration();
	public double getRequestedShowDuration();
	public double getNonSeekableEndPart();
	public double getNonSeekableStartPart();
	/**
	 * Both update calls take times that their parameter names give in milliseconds, so the view
	 * pushes position and buffered range into the model rather than the model reading them.
	 */
	public void updateCurrentPlayerTime(double newTimeMilliseconds);
	public void updateCachedContent(double startTimeMilliseconds, double endTimeMilliseconds);
	public boolean supportsContentSwitch();
	public boolean supportsVideoPlayerAudioTracks();
	public boolean supportsAudioTracksUsingId3();
	public boolean supportsAudioTracksUsingWhatsOnSearch();
	public boolean showVideoQuality();
	public SignalStrengthLevelEnum getSignalStrengthLevel();
	public boolean supportsAdaptiveBitRate();
	/**
	 * The userInitiated flag lets the caller report whether the mode change came from the user or
	 * from the player.
	 */
	public void notifyStreamingQualityChange(VideoModeEnum newVideoMode, boolean userInitiated);
	public StreamingVideoQualityMetricsModel getStreamingVideoQualityMetricsModel();
	public boolean supportVideoPlayerDebugInfo();
	public StreamingDiagnosticsInfoModel getStreamingDiagnosticsInfoModel();
	public VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel();
	public AudioTrackListModel getAudioTrackListModel();
	public boolean showDownloadOptions();
	/**
	 * The start function of VideoPlayerViewModelImpl asserts and returns before starting its
	 * content sequencer when its listener field is null, so a listener is set before start.
	 */
	public void setVideoPlayerViewModelListener(IVideoPlayerViewModelListener listener);
}
