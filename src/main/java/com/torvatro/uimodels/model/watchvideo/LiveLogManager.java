/*
 * Keeps at most one view open at a time. possiblySendViewStartEvent reads the session from the
 * video player model and saves the source, the content and whether the device is local before
 * setting mViewStarted. possiblySendViewStopEvent sends the stop from those saved values, not from
 * the player, so it matches the start even when the session has since moved on. clear closes the
 * open view and drops queryId without sending a stop.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.trio.ViewWhat;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Sends the live log's view start and stop events for the video player's session: a start once
 * a live channel or an on-demand asset plays, and the matching stop (same source and content)
 * once it ends. queryId, set by VideoPlaybackModelImpl.setLiveLogEventData, goes with both as
 * the source name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LiveLogManager extends HxObject implements LiveLogManagerInternal
{
	// Leaves every field at its Java default; only __hx_createEmpty uses it.
	public LiveLogManager(EmptyObject empty)
	{
	}
	
	
	public LiveLogManager()
	{
		LiveLogManager.__hx_ctor_com_torvatro_uimodels_model_watchvideo_LiveLogManager(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_LiveLogManager(LiveLogManager __hx_this)
	{
		// mViewSource and mViewWhat stay null until a start is sent.
		__hx_this.mViewStarted = false;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new LiveLogManager(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new LiveLogManager();
	}
	
	
	public String queryId;
	
	public boolean mViewStarted;
	
	public ViewSource mViewSource;
	
	public ViewWhat mViewWhat;
	
	// The DeviceUtils.isLocal result taken when the start was sent, so the stop reports the same
	// value.
	public boolean mBroadcast;
	
	@Override public void clear()
	{
		// An open view is dropped without a stop event, so the next start call sends a fresh
		// start.
		this.mViewStarted = false;
		this.mViewSource = null;
		this.mViewWhat = null;
		this.queryId = null;
	}
	
	
	/**
	 * Nothing is sent while a view is already started, nor for a session that is neither a live
	 * channel nor an on-demand asset.
	 */
	@Override public void possiblySendViewStartEvent()
	{
		if (this.mViewStarted)
		{
			return;
		}
		
		VideoPlayerModel player = HydraVideoModelFactory.getVideoPlayerModel();
		ViewWhat what = null;
		ViewSource source = null;
		// The on-demand asset id is checked first, so a session that has both an asset id and a
		// channel is reported as on-demand.
		if (player.getSessionVodAssetId() != null)
		{
			source = ViewSource.ON_DEMAND;
			what = LiveEventLogger.createViewOnDemandEvent(new Id(player.getSessionVodAssetId()), null, null, null);
		}
		else if (player.getSessionChannel() instanceof ChannelItemModelImpl)
		{
			Channel channel = ((ChannelItemModelImpl) player.getSessionChannel()).getChannel();
			if (channel != null)
			{
				source = ViewSource.LIVE_TV;
				// Each raw field read goes after the descriptor's auditGetValue call for that
				// field, which is given whether the field was called and whether it is set.
				channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
				ChannelNumber number = (ChannelNumber) channel.mFields.get(185);
				channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
				ChannelSourceType sourceType = (ChannelSourceType) channel.mFields.get(187);
				what = LiveEventLogger.createViewBroadcastEvent(number, sourceType, null, null);
			}
			
		}
		
		// No event was built, so no state changes and mViewStarted stays false; the next call
		// tries again.
		if (what == null)
		{
			return;
		}
		
		this.mViewSource = source;
		this.mViewWhat = what;
		this.mBroadcast = DeviceUtils.isLocal();
		this.mViewStarted = true;
		// The view position is cut to an int by the cast.
		LiveEventLogger.createAndSendViewStartEvent((int) LiveEventLogger.calculateViewPosition(), source, this.mBroadcast, what, this.queryId);
	}
	
	
	@Override public void possiblySendViewStopEvent()
	{
		if (!this.mViewStarted)
		{
			return;
		}
		
		// Only the flag, source and content are reset; queryId and mBroadcast are kept until clear
		// or the next start.
		this.mViewStarted = false;
		LiveEventLogger.createAndSendViewStopEvent((int) LiveEventLogger.calculateViewPosition(), this.mViewSource, this.mBroadcast, this.mViewWhat, this.queryId);
		this.mViewSource = null;
		this.mViewWhat = null;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Only queryId and mViewStarted are reachable by name here; every other name goes to
			// the base class.
			case "queryId":
				return this.queryId;
			case "mViewStarted":
				return this.mViewStarted;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "queryId":
				// The value is converted with Runtime.toString and the original object is
				// returned.
				this.queryId = haxe.lang.Runtime.toString(value);
				return value;
			case "mViewStarted":
				this.mViewStarted = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mViewStarted");
		baseArr.push("queryId");
		super.__hx_getFields(baseArr);
	}
	
	
}
