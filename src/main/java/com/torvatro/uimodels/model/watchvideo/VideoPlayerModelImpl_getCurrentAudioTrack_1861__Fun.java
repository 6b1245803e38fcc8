/*
 * One-argument predicate over IAudioStreamInfo. It is true when the stream's pid equals the audio
 * stream pid in the owner player's state, and it reads that state fresh on every call.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.platform.video.IAudioStreamInfo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_getCurrentAudioTrack_1861__Fun extends Function
{
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_getCurrentAudioTrack_1861__Fun(VideoPlayerModelImpl owner)
	{
		super(1, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		IAudioStreamInfo model = (IAudioStreamInfo) obj;
		return (model.get_pid() == this.owner.mPlayer.get_state().get_audioStreamPid());
	}
}
