package com.torvatro.uimodels.model.ad.tracker;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.IVideoTrickplay;
import com.torvatro.platform.video.VideoPlayerEvent;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerStateChangeFlags;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Follows the playback of one ad in the player through its steps (AdTrackerState): start waits for
 * the player to play; while the ad plays, the player's state and trick play changes are followed;
 * once the play position reaches the end of the ad, its end of media is awaited; the ad is done
 * when the player stops or the media ends. Entering a step runs that step's handler, which moves the
 * player listeners (the handlers of the constructor); entering DONE removes those of the step left.
 * The init context (identifiers of the ad) is read through mGetContextValue(key, fallback) and
 * names the ad in the log of each step.
 */
public class AdTracker extends HxObject
{
	public AdTracker(EmptyObject empty)
	{
	}

	public AdTracker(IVideoPlayer player, StringMap<String> initContext)
	{
		AdTracker.__hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker(this, player, initContext);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker(AdTracker __hx_this, IVideoPlayer player, StringMap<String> initContext)
	{
		__hx_this.mPlayer = player;
		__hx_this.mTrickplay = player.get_trickplay();
		__hx_this.mCurrentState = AdTrackerState.INIT;
		__hx_this.mGetContextValue = new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_65__Fun(( ( initContext == null ) ? new StringMap<String>() : initContext ));
		__hx_this.mOnEnterState = new Array<Function>(new Function[]{( ( AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun.__hx_current != null ) ? AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun.__hx_current : ( AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun.__hx_current = new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun() ) ), new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_106__Fun(__hx_this), new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_110__Fun(__hx_this), new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_117__Fun(__hx_this), new AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_123__Fun(__hx_this)});
	}

	public static Object __hx_createEmpty()
	{
		return new AdTracker(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new AdTracker(((IVideoPlayer) (arr.__get(0)) ), ((StringMap<String>) (arr.__get(1)) ));
	}

	public static String TAG = "AdTracker";

	public IVideoPlayer mPlayer;

	public IVideoTrickplay mTrickplay;

	public AdTrackerState mCurrentState;

	public Function mGetContextValue;

	/**
	 * Indexed by the ordinal of the step entered.
	 */
	public Array<Function> mOnEnterState;

	public String getContextValue(String key, String fallback)
	{
		return haxe.lang.Runtime.toString(this.mGetContextValue.__hx_invoke2_o(0.0, key, 0.0, fallback));
	}

	/**
	 * The step's handler runs while mCurrentState still names the step left.
	 */
	public void transitionTo(AdTrackerState state)
	{
		if (( this.mCurrentState == state ))
		{
			return ;
		}

		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, AdTracker.TAG, ( ( ( ( ( "ad " + this.getContextValue("adId", null) ) + ": " ) + haxe.root.Std.string(this.mCurrentState) ) + "=>" ) + haxe.root.Std.string(state) )}));
		this.mOnEnterState.__get(state.ordinal()).__hx_invoke0_o();
		this.mCurrentState = state;
	}

	public void start()
	{
		if (( this.mCurrentState == AdTrackerState.INIT ))
		{
			this.transitionTo(AdTrackerState.WAITING_FOR_START);
		}

	}

	public void stop()
	{
		if (( ( this.mCurrentState != AdTrackerState.INIT ) && ( this.mCurrentState != AdTrackerState.DONE ) ))
		{
			this.transitionTo(AdTrackerState.DONE);
		}

	}

	public boolean isPlaying()
	{
		VideoPlayerPlaybackState playback = this.mPlayer.get_state().get_playback();
		return ( ( playback != null ) && ( playback.index == 1 ) );
	}

	public void onAdPlaybackStart(int flags)
	{
		if (( ( ( flags & VideoPlayerStateChangeFlags.PLAYBACK_CHANGED ) != 0 ) && this.isPlaying() ))
		{
			this.transitionTo(AdTrackerState.LISTENING);
		}

	}

	public void onPlayerStateChange(int flags)
	{
		if (( ( ( flags & VideoPlayerStateChangeFlags.PLAYBACK_CHANGED ) != 0 ) &&  ! this.isPlaying()  ))
		{
			this.transitionTo(AdTrackerState.DONE);
		}

	}

	/**
	 * Bit 16 of the trick play flags marks a play position change.
	 */
	public void onTrickPlayChange(int flags)
	{
		if (( ( ( flags & 16 ) != 0 ) && ( this.mTrickplay.get_position() >= this.mTrickplay.get_end() ) ))
		{
			this.transitionTo(AdTrackerState.WAITING_FOR_FINISH);
		}

	}

	public void handlePlaybackEvent(VideoPlayerEvent event)
	{
		if (( ( event != null ) && ( event.index == VideoPlayerEvent.END_OF_MEDIA.index ) ))
		{
			this.transitionTo(AdTrackerState.DONE);
		}

	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPlayer":
				return this.mPlayer;
			case "mTrickplay":
				return this.mTrickplay;
			case "mCurrentState":
				return this.mCurrentState;
			case "mGetContextValue":
				return this.mGetContextValue;
			case "start":
			case "stop":
			case "transitionTo":
			case "onAdPlaybackStart":
			case "onPlayerStateChange":
			case "onTrickPlayChange":
			case "handlePlaybackEvent":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		switch (field)
		{
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "transitionTo":
				this.transitionTo(((AdTrackerState) (dynargs.__get(0)) ));
				return null;
			case "onAdPlaybackStart":
				this.onAdPlaybackStart(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "onPlayerStateChange":
				this.onPlayerStateChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "onTrickPlayChange":
				this.onTrickPlayChange(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "handlePlaybackEvent":
				this.handlePlaybackEvent(((VideoPlayerEvent) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
