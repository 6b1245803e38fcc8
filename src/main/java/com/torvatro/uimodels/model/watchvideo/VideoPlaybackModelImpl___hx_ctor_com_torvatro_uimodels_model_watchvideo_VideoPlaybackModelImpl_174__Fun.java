/*
 * Zero-argument callback created during VideoPlaybackModelImpl construction. When invoked, it
 * copies the launch URL of the first app link in almSubscr into the model's
 * mChannelSubscribeAppUrl, but only if at least one link exists. With zero links the field keeps
 * its previous value. It then destroys almSubscr and logs the resulting URL under the model's
 * simple class name.
 */
package com.torvatro.uimodels.model.watchvideo;

public class VideoPlaybackModelImpl___hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl_174__Fun extends haxe.lang.Function{
	public VideoPlaybackModelImpl___hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlaybackModelImpl_174__Fun(AppLinkModel almSubscr, com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl model){
		super(0, 0);
		this.almSubscr = almSubscr;
		this.model = model;
	}
	
	
	public AppLinkModel almSubscr;
	public com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl model;
	@Override
	public java.lang.Object __hx_invoke0_o(){
		if ((this.almSubscr.getAppLinkCount() > 0)) {
			this.model.mChannelSubscribeAppUrl = this.almSubscr.getAppLinkData(0).getLaunchUrl();
		}
		
		// almSubscr is destroyed on each invocation, whether or not a link was found.
		this.almSubscr.destroy();
		com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl impl = this.model;
		String simpleClassName = impl == null ? "null" : haxe.root.Type.getClassName(haxe.root.Type.getClass(impl));
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(simpleClassName, haxe.lang.StringExt.lastIndexOf(simpleClassName, ".", null) + 1, null), ("Channel subscribe app URL: " + this.model.mChannelSubscribeAppUrl));
		return null;
	}
	
	
	
}
