/*
 * Bit flags naming which fields of a video input changed. Each constant is a distinct power of
 * two, so several can be combined with bitwise OR and tested with AND; for example ACTION_CHANGED
 * | CONTENT_ID_CHANGED is 1 | 4 = 5, and 5 & CHANNEL_ID_CHANGED is 0. The constructors do nothing,
 * because all meaning lies in the static fields.
 */
package com.torvatro.platform.video;

public class VideoInputChangeFlags extends haxe.lang.HxObject
{
	static
	{
		// Values are assigned here at class load; the fields are not final, so they hold zero
		// until this block has run.
		com.torvatro.platform.video.VideoInputChangeFlags.ACTION_CHANGED = 1;
		com.torvatro.platform.video.VideoInputChangeFlags.CHANNEL_ID_CHANGED = 2;
		com.torvatro.platform.video.VideoInputChangeFlags.CONTENT_ID_CHANGED = 4;
		com.torvatro.platform.video.VideoInputChangeFlags.REMOTE_STREAMING_PEER_CHANGED = 8;
		com.torvatro.platform.video.VideoInputChangeFlags.VIDEO_SIGNAL_TYPE_CHANGED = 16;
		com.torvatro.platform.video.VideoInputChangeFlags.VIDEO_SIGNAL_LOCK_STATE_CHANGED = 32;
	}
	
	
	/**
	 * Occupies bit 0; the next five fields occupy bits 1 to 5, ending at 32.
	 */
	public static int ACTION_CHANGED;
	public static int CHANNEL_ID_CHANGED;
	public static int CONTENT_ID_CHANGED;
	public static int REMOTE_STREAMING_PEER_CHANGED;
	public static int VIDEO_SIGNAL_TYPE_CHANGED;
	public static int VIDEO_SIGNAL_LOCK_STATE_CHANGED;
	public   VideoInputChangeFlags()
	{
		com.torvatro.platform.video.VideoInputChangeFlags.__hx_ctor_com_torvatro_platform_video_VideoInputChangeFlags(this);
	}
	
	
	public   VideoInputChangeFlags(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_VideoInputChangeFlags(com.torvatro.platform.video.VideoInputChangeFlags __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.VideoInputChangeFlags();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.VideoInputChangeFlags(haxe.lang.EmptyObject.EMPTY);
	}
	
	
}
