/*
 * One-argument predicate over IAudioStreamInfo that is true when the stream's language is the
 * captured AudioLanguage. The == compares references, so both sides must be the same AudioLanguage
 * value.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.platform.video.AudioLanguage;
import com.torvatro.platform.video.IAudioStreamInfo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_handleAlternateAudioSettingsResponse_2960__Fun extends Function
{
	public AudioLanguage lang;
	
	public VideoPlayerModelImpl_handleAlternateAudioSettingsResponse_2960__Fun(AudioLanguage lang)
	{
		super(1, 0);
		this.lang = lang;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		IAudioStreamInfo model = (IAudioStreamInfo) obj;
		return (model.get_language() == this.lang);
	}
}
