/*
 * Keeps a single shared model, made on the first get(), that collects mute requests per blanking
 * reason. Each mute() call first records or drops the caller's reason, then checks every
 * VideoBlankingReason to decide the overall state. Only when that state changes does it log, push
 * the new state to the player and update mIsMuted. The map and the flag are shared by all callers
 * of get().
 */
package com.torvatro.shared.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoPlatformAndroidJava;

import haxe.ds.EnumValueMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The one VideoBlankingModel of the app (get()). Each reason asks for mute on or off; the video
 * stays muted while any reason asks for it, and is unmuted when the last one lets go. The mute is
 * applied through the platform's video player (the one VideoPlatformAndroidJava hands out).
 */
public class VideoBlankingModelImpl extends HxObject implements VideoBlankingModel
{
	/**
	 * Used by __hx_createEmpty: it skips the constructor body, so mReasons stays null until
	 * something sets it.
	 */
	public VideoBlankingModelImpl(EmptyObject empty)
	{
	}
	
	
	public VideoBlankingModelImpl()
	{
		VideoBlankingModelImpl.__hx_ctor_com_torvatro_shared_common_VideoBlankingModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_common_VideoBlankingModelImpl(VideoBlankingModelImpl __hx_this)
	{
		// One entry per reason, so a reason that asks for mute twice is cleared by a single unmute
		// from that reason.
		__hx_this.mReasons = new EnumValueMap<VideoBlankingReason, java.lang.Object>();
		__hx_this.mIsMuted = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new VideoBlankingModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new VideoBlankingModelImpl();
	}
	
	
	public static java.lang.String TAG = "VideoBlankingModelImpl";
	
	public static VideoBlankingModelImpl gInstance;
	
	public static VideoBlankingModelImpl get()
	{
		// Lazily created on the first call; every later call returns the same instance and its
		// mute state.
		if (( VideoBlankingModelImpl.gInstance == null ))
		{
			VideoBlankingModelImpl.gInstance = new VideoBlankingModelImpl();
		}
		
		return VideoBlankingModelImpl.gInstance;
	}
	
	
	public EnumValueMap<VideoBlankingReason, java.lang.Object> mReasons;
	
	public boolean mIsMuted;
	
	/**
	 * Returns the state after this call, which may not be what this caller asked for; for example,
	 * an unmute while another reason still holds mute returns true.
	 */
	@Override public boolean mute(boolean muted, VideoBlankingReason reason, java.lang.String description)
	{
		// A mute request stores true under the reason, while an unmute removes the entry instead
		// of storing false.
		if (muted)
		{
			this.mReasons.set(reason, true);
		}
		else
		{
			this.mReasons.remove(reason);
		}
		
		boolean shouldMute = false;
		VideoBlankingReason[] reasons = VideoBlankingReason.values();
		for (int i = 0; i < reasons.length; i++)
		{
			// Only reasons whose entry is true count. With one reason set, shouldMute becomes
			// true; after its removal it stays false.
			if (haxe.lang.Runtime.toBool(this.mReasons.get(reasons[i])))
			{
				shouldMute = true;
			}
			
		}
		
		// Repeated identical requests do not log or touch the player. For example, mute(true)
		// twice gives one log line and one player.mute(true).
		if (( shouldMute != this.mIsMuted ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, VideoBlankingModelImpl.TAG, ( ( ( "mute " + shouldMute ) + ": " ) + description )}));
			IVideoPlayer player = VideoPlatformAndroidJava.createVideoPlayer();
			if (( player != null ))
			{
				player.mute(shouldMute);
			}
			
			// Updated even when no player was returned, so the state change is recorded and not
			// retried on the next call.
			this.mIsMuted = shouldMute;
		}
		
		return this.mIsMuted;
	}
	
	
}
