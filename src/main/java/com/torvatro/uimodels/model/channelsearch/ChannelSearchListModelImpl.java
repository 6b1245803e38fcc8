/*
 * Keeps the trimmed search text and a list of Item results that setFilter rebuilds from the
 * current device's channel model on every call. Results are read by position through getCount and
 * getChannelSearchItem. An Item's select comes back to selectChannel, which may ask the listener
 * for all channels, then passes the channel to the selector and reports onSearchSelected.
 */
package com.torvatro.uimodels.model.channelsearch;

import com.torvatro.core.trio.Channel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Finds channels of the current device's whole lineup by what the user types: a channel number
 * that starts with the text, or a call sign or name that contains it (case does not matter). The
 * matches keep lineup order. Picking one hands the channel to the selector; a channel outside the
 * guide's current filter first asks for the all-channels filter.
 */
public class ChannelSearchListModelImpl extends HxObject implements ChannelSearchListModel
{
	public ChannelSearchListModelImpl(EmptyObject empty)
	{
	}
	
	
	public ChannelSearchListModelImpl(ChannelSelector selector, IChannelSearchModelListener listener)
	{
		com.torvatro.uimodels.model.channelsearch.ChannelSearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_channelsearch_ChannelSearchListModelImpl(this, selector, listener);
	}
	
	
	/**
	 * Starts with an empty filter and no results. Either argument may be null, since every use
	 * checks it.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_channelsearch_ChannelSearchListModelImpl(com.torvatro.uimodels.model.channelsearch.ChannelSearchListModelImpl __hx_this, ChannelSelector selector, IChannelSearchModelListener listener)
	{
		__hx_this.mSelector = selector;
		__hx_this.mListener = listener;
		__hx_this.mFilter = "";
		__hx_this.mResults = new Array<ChannelSearchItemModel>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.channelsearch.ChannelSearchListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.channelsearch.ChannelSearchListModelImpl(((ChannelSelector) (arr.__get(0)) ), ((IChannelSearchModelListener) (arr.__get(1)) ));
	}
	
	
	public ChannelSelector mSelector;
	
	public IChannelSearchModelListener mListener;
	
	public String mFilter;
	
	public Array<ChannelSearchItemModel> mResults;
	
	@Override
	public void setListener(IChannelSearchModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	public ChannelModelInternal getChannelModel()
	{
		// No current device gives null, which leaves searches empty and skips the all-channels
		// request.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return ( (device == null) ? (null) : (device.getChannelModelInternal()) );
	}
	
	
	/**
	 * An empty text clears the results.
	 */
	@Override
	public void setFilter(String filter)
	{
		// Trimming means text made only of spaces also counts as empty. For example, " 70 "
		// searches for "70".
		this.mFilter = ( (filter == null) ? ("") : (filter.trim()) );
		Array<ChannelSearchItemModel> results = new Array<ChannelSearchItemModel>();
		ChannelModelInternal channelModel = this.getChannelModel();
		if ( this.mFilter.length() > 0 && channelModel != null )
		{
			String text = this.mFilter.toLowerCase();
			Array<ChannelItemModel> channels = channelModel.getAllChannelArray();
			int index = 0;
			while (( channels != null && index < channels.length ))
			{
				ChannelItemModel channel = channels.__get(index);
				++index;
				// Only ChannelItemModelImpl entries are taken, since Item is built from the
				// channel they wrap.
				if ( channel instanceof ChannelItemModelImpl && this.matches(channel, text) )
				{
					results.push(new Item(((ChannelItemModelImpl) (channel) ).getChannel(), this));
				}
				
			}
			
		}
		
		this.mResults = results;
		// The listener hears onSearchChanged even when the results are empty or unchanged.
		if ( this.mListener != null )
		{
			this.mListener.onSearchChanged();
		}
		
	}
	
	
	/**
	 * text is already lower case, and each candidate is lowered before comparing. For example, "7"
	 * matches number "702" by prefix but not number "170", while "qe" matches call sign "KQED"
	 * anywhere in it.
	 */
	public boolean matches(ChannelItemModel channel, String text)
	{
		String number = channel.getChannelNumberString();
		if ( number != null && number.toLowerCase().startsWith(text) )
		{
			return true;
		}
		
		String callSign = channel.getChannelCallSign();
		if ( callSign != null && callSign.toLowerCase().contains(text) )
		{
			return true;
		}
		
		String name = channel.getChannelName();
		return ( name != null && name.toLowerCase().contains(text) );
	}
	
	
	@Override
	public int getCount()
	{
		return this.mResults.length;
	}
	
	
	@Override
	public ChannelSearchItemModel getChannelSearchItem(int position)
	{
		// Positions outside 0 to getCount() - 1 give null instead of an error.
		if ( position < 0 || position >= this.mResults.length )
		{
			return null;
		}
		
		return this.mResults.__get(position);
	}
	
	
	/**
	 * A channel the guide's current filter hides needs the all-channels filter before it can be
	 * selected.
	 */
	public void selectChannel(ChannelItemModel channel)
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		// The check against getChannelArray runs before the selector is called, so the listener
		// can widen the filter first.
		if ( channelModel != null && this.mListener != null && ! (this.isInArray(channel, channelModel.getChannelArray())) )
		{
			this.mListener.onAllChannelsNeeded();
		}
		
		if ( this.mSelector != null )
		{
			this.mSelector.selectChannel(channel);
		}
		
		if ( this.mListener != null )
		{
			this.mListener.onSearchSelected();
		}
		
	}
	
	
	public boolean isInArray(ChannelItemModel channel, Array<ChannelItemModel> channels)
	{
		int index = 0;
		while (( channels != null && index < channels.length ))
		{
			ChannelItemModel other = channels.__get(index);
			++index;
			// isEqual is needed rather than identity, because an Item is a new object built around
			// the channel and is not one of the guide's own entries.
			if ( other != null && other.isEqual(channel) )
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * After destroy, a select from an old Item still reaches selectChannel but finds no selector
	 * or listener to call.
	 */
	public void destroy()
	{
		this.mResults = new Array<ChannelSearchItemModel>();
		this.mListener = null;
		this.mSelector = null;
	}
	
	
	/**
	 * One match: the channel, which selects itself through the list.
	 */
	public static class Item extends ChannelItemModelImpl implements ChannelSearchItemModel
	{
		public Item(Channel channel, ChannelSearchListModelImpl list)
		{
			super(channel, null, null);
			this.mList = list;
		}
		
		
		public ChannelSearchListModelImpl mList;
		
		@Override
		public void select()
		{
			// Selection always goes through the list so that its all-channels check and listener
			// calls run.
			this.mList.selectChannel(this);
		}
		
		
	}
	
	
}
