/*
 * Zero-argument callback holding a VideoPlaybackModelImpl. When invoked, it runs the model's
 * handleContentChange and then notifyPostChannelChange, in that order, and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

public class VideoPlaybackModelImpl_examineLivePlayback_1305__Fun extends haxe.lang.Function{
	public VideoPlaybackModelImpl_examineLivePlayback_1305__Fun(com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl model){
		super(0, 0);
		this.model = model;
	}
	
	
	public com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl model;
	@Override
	public java.lang.Object __hx_invoke0_o(){
		this.model.handleContentChange();
		this.model.notifyPostChannelChange();
		return null;
	}
	
	
	
}
