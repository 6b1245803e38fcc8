/*
 * One-argument predicate that looks for the channel whose channel id string equals the captured
 * channelIdStr. It accepts only ChannelItemModelImpl instances that are received, entitled and not
 * a jump channel, and whose station exists on the captured device. This device check applies
 * whatever the client type.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class VideoPlayerModelImpl_getLastWatchedChannel_2621__Fun extends Function
{
	public DeviceInternal device;
	public String channelIdStr;
	
	public VideoPlayerModelImpl_getLastWatchedChannel_2621__Fun(DeviceInternal device, String channelIdStr)
	{
		super(1, 0);
		this.device = device;
		this.channelIdStr = channelIdStr;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		ChannelItemModel m = (ChannelItemModel) obj;
		
		ChannelItemModelImpl channel = null;
		// Other ChannelItemModel implementations leave channel null and are rejected by the next
		// check.
		if (m instanceof ChannelItemModelImpl)
		{
			channel = (ChannelItemModelImpl) m;
		}
		
		if (((((channel == null) || channel.isJump()) || !channel.isReceived()) || !channel.isEntitled()) || ((channel.getChannelId() == null)))
		{
			return false;
		}
		
		// The match uses the id's toString, so channelIdStr must be in that same string form.
		if (!Runtime.valEq(channel.getChannelId().toString(), this.channelIdStr))
		{
			return false;
		}
		
		if (channel.getStationIdString() == null)
		{
			return false;
		}
		
		if (this.device.getStation(new Id(Runtime.toString(channel.getStationIdString()))) == null)
		{
			return false;
		}
		
		return true;
	}
}
