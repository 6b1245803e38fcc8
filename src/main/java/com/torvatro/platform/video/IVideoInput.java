package com.torvatro.platform.video;

/**
 * Current state of one video input: what it is doing (idle, live or recording), its signal type
 * and lock state, whether it takes a tuner slot, its remote streaming peer, and its channel and
 * content ids. get_changeListener returns a signaller whose event type is left as Object.
 */
public interface IVideoInput extends haxe.lang.IHxObject
{
	public abstract com.torvatro.platform.video.IVideoEventSignaller<java.lang.Object> get_changeListener();
	
	public abstract com.torvatro.platform.video.VideoInputAction get_action();
	
	public abstract com.torvatro.platform.video.VideoInputSignalType get_videoSignalType();
	
	public abstract com.torvatro.platform.video.VideoInputSignalLockState get_videoSignalLockState();
	
	public abstract boolean get_occupiesTunerSlot();
	
	public abstract com.torvatro.platform.video.VideoInputRemoteStreamingPeer get_remoteStreamingPeer();
	
	public abstract com.torvatro.platform.video.VideoChannelId get_channelId();
	
	public abstract com.torvatro.platform.video.VideoContentId get_contentId();
	
	
}
