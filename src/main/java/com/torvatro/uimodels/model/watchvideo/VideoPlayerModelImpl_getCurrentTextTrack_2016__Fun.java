/*
 * One-argument predicate over ITextServiceInfo. It is true when the service id equals the text
 * service id in the owner player's state, and it reads that state fresh on every call.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.platform.video.ITextServiceInfo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_getCurrentTextTrack_2016__Fun extends Function
{
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_getCurrentTextTrack_2016__Fun(VideoPlayerModelImpl owner)
	{
		super(1, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		ITextServiceInfo model = (ITextServiceInfo) obj;
		return (model.get_id() == this.owner.mPlayer.get_state().get_textServiceId());
	}
}
