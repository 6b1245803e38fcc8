/*
 * Text service with an int id, the same type that IVideoPlayerState's textServiceId uses, a
 * language and an equality test against another text service.
 */
package com.torvatro.platform.video;

public interface ITextServiceInfo extends haxe.lang.IHxObject
{
	public abstract int get_id();
	
	public abstract com.torvatro.platform.video.AudioLanguage get_language();
	
	public abstract boolean equals(com.torvatro.platform.video.ITextServiceInfo other);
	
	
}
