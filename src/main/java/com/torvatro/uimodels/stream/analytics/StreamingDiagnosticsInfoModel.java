package com.torvatro.uimodels.stream.analytics;

/**
 * A model that holds streaming diagnostics information. This is used to calculate playback metrics.
 */
@SuppressWarnings(value={"rawtypes"})
public interface StreamingDiagnosticsInfoModel extends haxe.lang.IHxObject
{
	/**
	 * Gets the connection speed bps.
	 * @return The connection speed bps.
	 */
	public abstract  int getConnectionSpeedBps();
	
	// Bits per second as an int, so the ceiling is Integer.MAX_VALUE, about 2.1 Gbps.
	public abstract  void setConnectionSpeedBps(int value);
	
	/**
	 * Gets the download size kb.
	 * @return The download size kb.
	 */
	public abstract  double getDownloadSizeKb();
	
	// Kilobytes, stored as a double so fractional sizes are kept.
	public abstract  void setDownloadSizeKb(double value);
	
	/**
	 * Gets the download time secs.
	 * @return The download time secs.
	 */
	public abstract  double getDownloadTimeSecs();
	
	// Seconds, stored as a double.
	public abstract  void setDownloadTimeSecs(double value);
	
	/**
	 * Gets the total video bitrate count.
	 * @return The total video bitrate count.
	 */
	public abstract  int getTotalVideoBitrateCount();
	
	/**
	 * Gets the total video bitrate.
	 * @return The total video bitrate.
	 */
	public abstract  double getTotalVideoBitrate();
	
	/**
	 * Notifies that the first frame has been rendered.
	 */
	public abstract  void firstFrameRendered();
	
	/**
	 * Notifies a trickplay speed change.
	 */
	public abstract  void trickplayChange(com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed playbackSpeed);
	
	/**
	 * Renders this instance.
	 */
	public abstract  void render();
	
	/**
	 * Pauses this instance.
	 */
	public abstract  void pause();
	
	/**
	 * Stall begin.
	 */
	public abstract  void stallBegin();
	
	/**
	 * Stall end.
	 */
	public abstract  void stallEnd();
	
	/**
	 * retrieve total number of elements in bitrateList
	 * @return the count of bitrate elements in bitrateList
	 */
	public abstract  int getBitrateListCount();
	
	/**
	 * retrieve bitrate element in list based on index
	 * @param index index of the element to retrieve
	 * @return bitrate element based on given index
	 */
	public abstract  java.lang.String getBitrateAt(int index);
	
	/**
	 * sets the video path url
	 * @param item video path url to set
	 */
	public abstract  void setVideoPath(java.lang.String item);
	
	/**
	 * sets the observed bitrate
	 * @param item observed bitrate
	 */
	public abstract  void setObservedBitrate(int item);
	
	/**
	 * sets the indicated bitrate
	 * @param item indicated bitrate metric
	 */
	public abstract  void setIndicatedBitrate(int item);
	
	/**
	 * retrieve the latest streaming diagnostics info item
	 * @return latest streaming diagnostics info item
	 */
	public abstract  com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoItem getLatestStreamingDiagnosticsInfoItem();
	
	/**
	 * The total amount of video frames rendered on screen
	 * @return the count of frames rendered on screen
	 */
	public abstract  int getFramesRendered();
	
	/**
	 * The total amount of video frames that have been dropped
	 * @return the count of frames that have been dropped
	 */
	public abstract  int getFramesRenderedDropped();
	
	/**
	 * Increase segment count OK
	 */
	public abstract  void setSegmentCountOk();
	
	/**
	 * Increase segment count ABORT
	 */
	public abstract  void setSegmentCountAbort();
	
	/**
	 * Notifies that the audio track changed
	 * @param newTrackIndex indicates the audio track to render
	 */
	public abstract  void audioTrackChanged(int newTrackIndex);
	
	/**
	 * Update the segment begin data
	 * @param utc Contains the UTC datetime
	 * @param segmentUrl Identifies the segment
	 */
	public abstract  void setSegmentBegin(java.lang.String utc, java.lang.String segmentUrl);
	
	/**
	 * Update the amount of video frames rendered
	 * @param rendered The amount of frames rendered.
	 * @param presented The amount video frames that are presented for decoding.
	 */
	public abstract  void setFramesRendered(int rendered, int presented);
	
	/**
	 * Update the amount of video frames error
	 * @param error The amount of frames error.
	 */
	public abstract  void setFramesError(int error);
	
	/**
	 * retrieve a streaming diagnostics info item by index
	 * @param index index of the item to retrieve
	 * @return streaming diagnostics info item at the given index
	 */
	public abstract  com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoItem getStreamingDiagnosticsInfoItemByIndex(int index);
	
	/**
	 * Get the play time on the current bitrate, in seconds
	 * @return The time on the current bitrate in seconds
	 */
	public abstract  double getTimeOnCurrentBitrateSeconds();
	
	/**
	 * Sets the streaming diagnostics model listener
	 * @param item streaming diagnostics model listener
	 */
	public abstract  void setVideoAnalyticsModelListener(com.torvatro.uimodels.model.mediaplayer.IStreamingDiagnosticsModelListener item);
	
	/**
	 * Gets the buffering time on initial playback
	 * @return Buffering time on initial playback
	 */
	public abstract  double getBufferingTimeOnInitialPlayback();
	
	/**
	 * The Video player controller implementation
	 * @param item video player controller for later access
	 */
	public abstract  void setVideoPlayerController(com.torvatro.uimodels.mediaplayer.IVideoPlayerController item);
	
	/**
	 * Returns the buffer available duration
	 * @return The buffer available duration
	 */
	public abstract  int getBufferAvailableDuration();
	
	/**
	 * Total time which is consumed while user watch streams
	 * @return Total watched duration
	 */
	public abstract  java.lang.String getWatchedDuration();
	
}
