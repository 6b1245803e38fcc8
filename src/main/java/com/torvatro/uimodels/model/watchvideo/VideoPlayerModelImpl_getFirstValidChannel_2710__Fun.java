/*
 * One-argument predicate that decides whether a ChannelItemModel is usable. It rejects null, jump,
 * unreceived and unentitled channels. For streaming clients it also requires a device that carries
 * the channel's station.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class VideoPlayerModelImpl_getFirstValidChannel_2710__Fun extends Function
{
	public VideoPlayerModelImpl owner;
	
	public VideoPlayerModelImpl_getFirstValidChannel_2710__Fun(VideoPlayerModelImpl owner)
	{
		super(1, 0);
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		ChannelItemModel channel = (ChannelItemModel) obj;
		
		if (((channel == null) || channel.isJump()) || !channel.isReceived())
		{
			return false;
		}
		
		if (!channel.isEntitled())
		{
			return false;
		}
		
		// Non-streaming clients accept the channel once the basic checks pass, and no device
		// lookup is made.
		if (!this.owner.mIsStreamingClient)
		{
			return true;
		}
		
		// streaming clients also need the station on the device
		DeviceInternal d = this.owner.getDevice();
		if (d == null)
		{
			return false;
		}
		
		// A channel without a station id cannot be looked up on the device, so it is rejected.
		if (channel.getStationIdString() == null)
		{
			return false;
		}
		
		if (d.getStation(new Id(Runtime.toString(channel.getStationIdString()))) == null)
		{
			return false;
		}
		
		return true;
	}
}
