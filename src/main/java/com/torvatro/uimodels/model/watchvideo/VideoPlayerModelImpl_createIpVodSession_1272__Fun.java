/*
 * Zero-argument callback that keeps the asset id, preview flag and saved-position flag captured at
 * construction and forwards them to the owner's IP VOD offer search response handler.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class VideoPlayerModelImpl_createIpVodSession_1272__Fun extends Function
{
	public boolean startFromSavedPosition;
	public boolean isPreview;
	public String assetId;
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_createIpVodSession_1272__Fun(boolean startFromSavedPosition, boolean isPreview, String assetId, VideoPlayerModelImpl owner)
	{
		super(0, 0);
		this.startFromSavedPosition = startFromSavedPosition;
		this.isPreview = isPreview;
		this.assetId = assetId;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The argument order differs from the constructor: asset id comes first, then
		// startFromSavedPosition, then isPreview.
		this.owner.handleIpVodOfferSearchResponse(this.assetId, this.startFromSavedPosition, this.isPreview);
		
		return null;
	}
}
