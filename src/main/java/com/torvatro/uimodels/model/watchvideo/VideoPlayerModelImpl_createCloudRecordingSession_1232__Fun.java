/*
 * Zero-argument callback that keeps the start position given when the cloud recording session was
 * requested; each call passes it to the owner's cloud recording search response handler.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_createCloudRecordingSession_1232__Fun extends Function
{
	public double startPos;
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_createCloudRecordingSession_1232__Fun(double startPos, VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.startPos = startPos;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.handleCloudRecordingSearchResponse(this.startPos);
		
		return null;
	}
}
