/*
 * Zero-argument callback that is registered on both signals of the forced-channel offer query.
 * When invoked, it passes the captured TuningResolutionOnOutput to the captured model's
 * handleShowingOnForcedChannelQueryResponse and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

public class VideoInputModelImpl_startShowingOnForcedChannelQuery_87__Fun extends haxe.lang.Function{
	public VideoInputModelImpl_startShowingOnForcedChannelQuery_87__Fun(com.torvatro.core.trio.TuningResolutionOnOutput resolution, com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl model){
		super(0, 0);
		this.resolution = resolution;
		this.model = model;
	}
	
	
	public com.torvatro.core.trio.TuningResolutionOnOutput resolution;
	public com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl model;
	@Override
	public java.lang.Object __hx_invoke0_o(){
		this.model.handleShowingOnForcedChannelQueryResponse(this.resolution);
		return null;
	}
	
	
	
}
