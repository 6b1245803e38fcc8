package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.stream.TextServiceType;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.WatchContentLogger;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.LiveLogEventData;

import haxe.lang.IHxObject;

/**
 * Exposes the ability to play streaming video.
 */
public interface VideoPlayerModel extends IHxObject
{
    /**
     * Plays live tv channel.
     * @return true is asynch request is started.
     */
	boolean playLiveTv( IVideoPlayResultListener listener, String channelNumber, String stationId, String callSign );
	
	/**
	 * Plays a local recording.
	 */
	boolean playLocalRecording( IVideoPlayResultListener listener, String recordingIdStr, double startPos );
	
	/**
	 * Plays a recording on a remote device.
	 * @param	listener	Called when the play request is complete
	 * @param	recordingIdStr	the recording id of the recording
	 * @param	url	base url of the remote host where the recording currently resides.
	 * @param	startPos	initial playback position
	 * @return true is asynch request is started.
	 */
	boolean playRemoteRecording( IVideoPlayResultListener listener, String recordingIdStr, String url, double startPos );
	
	/**
	 * Plays a cloud recording.
	 */
	boolean playCloudRecording( IVideoPlayResultListener listener, String recordingIdStr, boolean startFromSavedPosition, double startPos );
	
	/**
	 * Tunes to an arbitrary URI.
	 */
	boolean playUri( IVideoPlayResultListener listener, String uri, double startPos );
	
	/**
	 * Plays a QAM VOD URL; isMovie and isReRun describe the asset being tuned.
	 */
	boolean playQamVod( IVideoPlayResultListener listener, String qamUrl, boolean isMovie, boolean isReRun );
	
	/**
	 * Plays an IP VOD URL with its streaming type, DRM type and log data; startFromSavedPosition
	 * and includeDual are passed as flags.
	 */
	boolean playIpVod( IVideoPlayResultListener listener, String videoUrl, MediaStreamingType mediaType, boolean startFromSavedPosition, boolean includeDual, WatchVideoDrmType drmType, LiveLogEventData logData );
	/**
	 * The QAM form takes only a listener; the IP form also takes an eamId.
	 */
	boolean playQamEam( IVideoPlayResultListener listener );
	boolean playIpEam( IVideoPlayResultListener listener, String eamId );

    /**
     * Plays channel.
     */
	boolean playChannel( IVideoPlayResultListener listener, ChannelItemModel channel );
	
	/**
	 * Stops any playback.
	 */
	boolean stopPlayback( IVideoPlayResultListener listener );

	VideoModeEnum getStreamingQuality();
	void setStreamingQuality( VideoModeEnum value );
	
	boolean isBuffering();
	
	boolean isStreamingSession();
	StreamMetricsModel getStreamMetrics();
	int getStreamingRecordingBookmarkInterval();
	
	/**
	 * These report the recording, channel or VOD asset of the current session.
	 */
	String getSessionRecordingId();
	ChannelItemModel getSessionChannel();
	String getSessionVodAssetId();
	
	boolean isVodPreview();
	void setSessionEndReason( TivoTrackerSessionEndReason value );
	
	// Audio.
	int getAudioTrackCount();
	/**
	 * index ranges over getAudioTrackCount(); rotateAudioTracks moves to another track and reports
	 * whether it did.
	 */
	AudioTrackModel getAudioTrackModel( int index );
	AudioTrackModel getCurrentAudioTrack();
	void setCurrentAudioTrack( AudioTrackModel audioTrackModel );
	boolean rotateAudioTracks();
	
	// Text Tracks.
	int getTextTrackCount( TextServiceType type );
	/**
	 * index counts only tracks of the given type, as getTextTrackCount(type) does.
	 */
	TextTrackModel getTextTrackModel( int index, TextServiceType type );
	TextTrackModel getCurrentTextTrack();
	void setCurrentTextTrack( TextTrackModel textTrackModel );
	
	// Video Inputs.
	boolean rotateVideoInputs();

	WatchContentLogger getWatchContentLogger();

	void closeSession();
	
	void setStreamingTunerUserActivity();
	/**
	 * The first marks user activity without a time; the second takes an explicit GMT/UTC
	 * timestamp.
	 */
	void setStreamingTunerUserActivityTimestamp( double gmtUTC );
	
	/**
	 * Two separate listeners: one for ongoing player events, one for play request results.
	 */
	void setListener( IVideoPlayerModelListener listener );
	void setPlayResultListener( IVideoPlayResultListener listener );
	
	boolean isRecordingProhibited();
}
