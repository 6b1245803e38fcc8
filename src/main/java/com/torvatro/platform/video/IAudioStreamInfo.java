/*
 * Read-only description of one audio stream, giving its service type, language, label, stream
 * type, description and an int pid, the same type that IVideoPlayerState's audioStreamPid uses.
 */
package com.torvatro.platform.video;

public interface IAudioStreamInfo extends haxe.lang.IHxObject
{
	public abstract com.torvatro.uimodels.stream.AudioServiceType get_audioServiceType();
	
	public abstract com.torvatro.platform.video.AudioLanguage get_language();
	
	public abstract java.lang.String get_label();
	
	public abstract com.torvatro.platform.video.AudioStreamType get_type();
	
	public abstract java.lang.String get_description();
	
	public abstract int get_pid();
	
	
}
