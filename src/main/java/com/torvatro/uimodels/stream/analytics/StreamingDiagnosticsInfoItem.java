package com.torvatro.uimodels.stream.analytics;

/**
 * A single item in streaming diagnostics info. These items make up the overall streaming diagnostics that are collected
 * during playback.
 */
@SuppressWarnings(value={"rawtypes"})
public interface StreamingDiagnosticsInfoItem extends haxe.lang.IHxObject
{
	/**
	 * seconds elapsed time since beginning of playback
	 * @return The elapsed time value.
	 */
	public abstract  double getElapsedBegin();
	
	// Seconds since playback began, the same unit getElapsedBegin returns.
	public abstract  void setElapsedBegin(double value);
	
	/**
	 * seconds elapsed time since start of current playback period, between start/stop event
	 * @return The elapsed time value.
	 */
	public abstract  double getElapsedTime();
	
	// Seconds within the current start/stop period.
	public abstract  void setElapsedTime(double value);
	
	/**
	 * indicated bitrate bps
	 * @return The indicated bitrate.
	 */
	public abstract  int getIndicatedBitrate();
	
	// Bits per second. As an int, the value tops out at Integer.MAX_VALUE, about 2.1 Gbps.
	public abstract  void setIndicatedBitrate(int value);
	
	/**
	 * observed last bitrate bps
	 * @return The observed last bitrate.
	 */
	public abstract  int getObservedLastBitrate();
	
	// Bits per second, the same int range as the indicated bitrate.
	public abstract  void setObservedLastBitrate(int value);
	
	/**
	 * current segment, uri of most recent video segment
	 * @return The current segment.
	 */
	public abstract  java.lang.String getCurrentSegment();
	
	// URI of the most recent video segment.
	public abstract  void setCurrentSegment(java.lang.String value);
	
	/**
	 * frames rendered per second
	 * @return The frames rendered per second value.
	 */
	public abstract  double getFramesRenderedFps();
	
	// A rate, stored as a double so fractional fps values are kept.
	public abstract  void setFramesRenderedFps(double value);
	
	/**
	 * time at which stall started
	 * @return The time at which stall started.
	 */
	public abstract  double getStallBegin();
	
	// Uses the same time base that getStallBegin reports.
	public abstract  void setStallBegin(double value);
	
	/**
	 * time to startup measured in seconds
	 * @return The startup time value.
	 */
	public abstract  double getStartupTime();
	
	// Seconds.
	public abstract  void setStartupTime(double value);
	
	/**
	 * used to store the UTC datetime of when the last segment begin occurred
	 * @return The last segment download time.
	 */
	public abstract  java.lang.String getLastSegmentDownloadTime();
	
	// UTC datetime kept as text, not as a number.
	public abstract  void setLastSegmentDownloadTime(java.lang.String value);
	
	/**
	 * the number of times a segment has been requested
	 * @return The requested segments count.
	 */
	public abstract  int getRequestedSegmentsCount();
	
	// Running count of segment requests.
	public abstract  void setRequestedSegmentsCount(int value);
	
	/**
	 * number of rendered frames
	 * @return The frames rendered value.
	 */
	public abstract  int getFramesRendered();
	
	public abstract  void setFramesRendered(int value);
	
	/**
	 * number of rendered frames dropped
	 * @return The frames rendered dropped value.
	 */
	public abstract  int getFramesRenderedDropped();
	
	// Counts dropped frames only; rendered frames are kept separately.
	public abstract  void setFramesRenderedDropped(int value);
	
	/**
	 * number of segment fetch with abort
	 * @return The segment count abort.
	 */
	public abstract  double getSegmentCountAbort();
	
	// Stored as a double even though it counts fetches, unlike the int OK count.
	public abstract  void setSegmentCountAbort(double value);
	
	/**
	 * number of segment fetch with OK
	 * @return The segment count ok.
	 */
	public abstract  int getSegmentCountOK();
	
	public abstract  void setSegmentCountOK(int value);
	
	/**
	 * number of flush frames because of decode error
	 * @return The frames decoder error.
	 */
	public abstract  int getFramesDecoderError();
	
	// Counts frames flushed because of decode errors.
	public abstract  void setFramesDecoderError(int value);
	
	/**
	 * number of stalls
	 * @return The stall count.
	 */
	public abstract  int getStallCount();
	
	public abstract  void setStallCount(int value);
	
	/**
	 * time of stalls in seconds
	 * @return The stall time value.
	 */
	public abstract  double getStallTime();
	
	// Total stall duration in seconds; getStallCount holds the number of stalls.
	public abstract  void setStallTime(double value);
	
	/**
	 * media path
	 * @return The video path.
	 */
	public abstract  java.lang.String getVideoPath();
	
	public abstract  void setVideoPath(java.lang.String value);
	
	/**
	 * segment URL
	 * @return The segment URL value.
	 */
	public abstract  java.lang.String getSegmentUrl();
	
	// Segment URL; getVideoPath holds the media path separately.
	public abstract  void setSegmentUrl(java.lang.String value);
	
}
