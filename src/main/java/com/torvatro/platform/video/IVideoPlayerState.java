/*
 * Live player state, mostly read-only getters with a few read-write pairs. By the Haxe property
 * convention each set_ method returns the value it stored. Changes are announced through
 * get_stateChangeListener, whose event type is Object.
 */
package com.torvatro.platform.video;

public interface IVideoPlayerState extends haxe.lang.IHxObject
{
	public abstract com.torvatro.platform.video.VideoPlayerPlaybackState get_playback();
	
	/**
	 * Returns Object rather than a number, so an implementation can return null when the frame
	 * rate is not known; get_sourceVideoSize is typed the same way.
	 */
	public abstract java.lang.Object get_sourceVideoFrameRate();
	
	public abstract java.lang.Object get_sourceVideoSize();
	
	public abstract com.torvatro.platform.video.VideoScanFormat get_sourceVideoScanFormat();
	
	public abstract boolean get_isTextRendering();
	
	/**
	 * Returns the stored value, so a caller can chain assignments or check what was accepted; the
	 * other set_ methods follow the same pattern.
	 */
	public abstract boolean set_isTextRendering(boolean value);
	
	public abstract com.torvatro.platform.video.VideoAspectCorrection get_aspectCorrection();
	
	public abstract com.torvatro.platform.video.VideoAspectCorrection set_aspectCorrection(com.torvatro.platform.video.VideoAspectCorrection value);
	
	public abstract com.torvatro.platform.video.VideoBlankingState get_blanking();
	
	public abstract haxe.root.Array<com.torvatro.platform.video.VideoAspectCorrection> get_supportedAspectCorrections();
	
	public abstract com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode get_playlistRepeatMode();
	
	public abstract com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode set_playlistRepeatMode(com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode value);
	
	public abstract double get_rentalExpiration();
	
	public abstract int get_audioStreamPid();
	
	/**
	 * Takes an int pid, the type IAudioStreamInfo.get_pid returns for the entries in
	 * get_availableAudioStreams.
	 */
	public abstract int set_audioStreamPid(int value);
	
	public abstract haxe.root.Array<com.torvatro.platform.video.IAudioStreamInfo> get_availableAudioStreams();
	
	public abstract int get_textServiceId();
	
	/**
	 * Takes an int id, the type ITextServiceInfo.get_id returns for the entries in
	 * get_availableTextServices.
	 */
	public abstract int set_textServiceId(int value);
	
	public abstract haxe.root.Array<com.torvatro.platform.video.ITextServiceInfo> get_availableTextServices();
	
	public abstract boolean get_isPigProhibited();
	
	public abstract com.torvatro.platform.video.IVideoEventSignaller<java.lang.Object> get_stateChangeListener();
	
	public abstract boolean get_copyProtectionIsHdcpEnabled();
	
	public abstract boolean get_copyProtectionIsComponentEnabled();
	
	public abstract boolean get_copyProtectionIsDownResEnabled();
	
	public abstract boolean get_copyProtectionIsCn90Enabled();
	
	/**
	 * The three copy-protection values from here on are strings, while the four above them are
	 * booleans.
	 */
	public abstract java.lang.String get_copyProtectionCgmsType();
	
	public abstract java.lang.String get_copyProtectionNetwork();
	
	public abstract java.lang.String get_copyProtectionMacrovisionLevel();
	
	public abstract boolean get_isRecordingInProgress();
	
	public abstract boolean get_isStreamingRecordingInProgress();
	
	public abstract boolean get_isStreamedRecording();
	
	public abstract com.torvatro.platform.video.VideoClosedCaptioningParameters get_closedCaptioningParameters();
	
	public abstract com.torvatro.platform.video.VideoClosedCaptioningParameters set_closedCaptioningParameters(com.torvatro.platform.video.VideoClosedCaptioningParameters value);
	
	
}
