/*
 * A row of the favorite-channel list, holding the channel item and its index. getViewModel builds
 * a VideoContentViewModelImpl once, from a live-show seed, and caches it. getInfoCardModel wraps
 * that cached view model, so every info card of a row shares the same view model.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One favorite channel row. Its view model is the live show of the channel's station, made on
 * first use.
 */
public class FavoriteChannelListItemModelImpl extends ListItemModel implements FavoriteChannelListItemModel
{
	public FavoriteChannelListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public FavoriteChannelListItemModelImpl(ChannelItemModel channelItemModel, int index)
	{
		super(EmptyObject.EMPTY);
		FavoriteChannelListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_FavoriteChannelListItemModelImpl(this, channelItemModel, index);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_FavoriteChannelListItemModelImpl(FavoriteChannelListItemModelImpl __hx_this, ChannelItemModel channelItemModel, int index)
	{
		// The base list item is initialized before this row's own fields are set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mIndex = index;
		__hx_this.mChannelItemModel = channelItemModel;
		// Stays null until the first getViewModel, so a row that is never looked at builds no view
		// model.
		__hx_this.mViewModel = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new FavoriteChannelListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new FavoriteChannelListItemModelImpl(((ChannelItemModel) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)));
	}
	
	
	public ChannelItemModel mChannelItemModel;
	
	public VideoContentViewModel mViewModel;
	
	/**
	 * A live-show seed that names the channel's station (field 188); the view model finds its
	 * channel in the lineup by that station id.
	 */
	@Override
	public VideoContentViewModel getViewModel()
	{
		if (this.mViewModel == null)
		{
			WatchLiveShow liveShow = new WatchLiveShow();
			String stationId = this.mChannelItemModel.getStationIdString();
			// A channel with no station id still gets a view model, but its seed names no station.
			if (stationId != null)
			{
				Id id = new Id(stationId);
				liveShow.mDescriptor.auditSetValue(188, id);
				liveShow.mFields.set(188, id);
			}
			
			// Later calls return this same instance even if the channel's station changes.
			this.mViewModel = new VideoContentViewModelImpl(liveShow);
		}
		
		return this.mViewModel;
	}
	
	
	@Override
	public InfoCardModel getInfoCardModel()
	{
		// A new InfoCardModelImpl is made on every call, always around the cached view model,
		// which is built here if it does not exist yet.
		return new InfoCardModelImpl(this.getViewModel(), null);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannelItemModel":
				return this.mChannelItemModel;
			case "mViewModel":
				return this.mViewModel;
			case "getViewModel":
			case "getInfoCardModel":
				// Gives a Closure bound to this row for the two getter names, and defers all other
				// names to the base class.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getViewModel":
				return this.getViewModel();
			case "getInfoCardModel":
				return this.getInfoCardModel();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
