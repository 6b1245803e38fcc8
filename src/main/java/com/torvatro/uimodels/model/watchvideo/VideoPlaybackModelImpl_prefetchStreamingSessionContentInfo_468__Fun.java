/*
 * Zero-argument callback bound to a VideoPlaybackModelImpl; each call runs the owner's
 * content-change handling first and then its post-channel-change notification, and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlaybackModelImpl_prefetchStreamingSessionContentInfo_468__Fun extends Function
{
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_prefetchStreamingSessionContentInfo_468__Fun(VideoPlaybackModelImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.handleContentChange();
		
		this.owner.notifyPostChannelChange();
		
		return null;
	}
}
