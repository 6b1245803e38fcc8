/*
 * Zero-argument callback that holds the CloudRecording captured at construction; each call passes
 * it to the owner's cloud content search response handler and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.CloudRecording;

import haxe.lang.Function;

public class VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun extends Function
{
	public CloudRecording cr;
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun(CloudRecording cr, VideoPlaybackModelImpl owner)
	{
		super(0, 0);
		this.cr = cr;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		this.owner.handleCloudContentSearchResponse(this.cr);
		
		return null;
	}
}
