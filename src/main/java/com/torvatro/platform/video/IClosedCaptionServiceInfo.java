/*
 * Text service that also reports which closed-captioning service it carries.
 */
package com.torvatro.platform.video;

public interface IClosedCaptionServiceInfo extends haxe.lang.IHxObject, com.torvatro.platform.video.ITextServiceInfo
{
	public abstract com.torvatro.platform.video.VideoClosedCaptioningService get_closedCaptionService();
	
	
}
