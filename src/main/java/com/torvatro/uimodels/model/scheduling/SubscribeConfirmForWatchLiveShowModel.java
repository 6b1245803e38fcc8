/*
 * Builds the confirmation model for a watchLiveShow, with the confirmation type chosen by the
 * caller. The show is stored as the base's content object and again as mWatchLiveShow.
 * getChannelOrNull wraps the show's channel field in a new ChannelItemModelImpl on every call, and
 * the display time comes from its start-time field.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Confirmation for a live show that was scheduled or recorded again: the channel and the start time come from the watchLiveShow itself.
 */
public class SubscribeConfirmForWatchLiveShowModel extends SubscribeConfirmModelBase
{
	public SubscribeConfirmForWatchLiveShowModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SubscribeConfirmForWatchLiveShowModel(SubscribeConfirmType type, WatchLiveShow watchLiveShow)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWatchLiveShowModel.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForWatchLiveShowModel(this, type, watchLiveShow);
	}
	
	
	/**
	 * Fills a bare instance. The base fields (object, type and current device) are set first, then
	 * the typed reference to the same show.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForWatchLiveShowModel(com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWatchLiveShowModel model, SubscribeConfirmType type, WatchLiveShow watchLiveShow)
	{
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, watchLiveShow, type);
		model.mWatchLiveShow = watchLiveShow;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWatchLiveShowModel(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The argument order is type, then show, matching the two-argument constructor.
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWatchLiveShowModel(((SubscribeConfirmType) (arr.__get(0)) ), ((WatchLiveShow) (arr.__get(1)) ));
	}
	
	
	public WatchLiveShow mWatchLiveShow;
	
	@Override
	public ChannelItemModel getChannelOrNull()
	{
		return this.getMdoChannelOrNull();
	}
	
	
	@Override
	public double getDisplayTime()
	{
		return this.getMdoStartTime();
	}
	
	
	@Override
	public boolean hasDisplayTime()
	{
		// The lookup returns null, and so this returns false, when the show is not a TrioObject or
		// has no field 229.
		return ( this.getMdoFieldOrNull(229) != null );
	}
	
	
}
