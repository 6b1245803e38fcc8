/*
 * One-argument predicate over ChannelItemModel that returns a boolean. It matches a channel by its
 * channel number string and also by station id, unless the captured station id is null or "0".
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class VideoPlayerModelImpl_createLiveTvSession_1045__Fun extends Function
{
	public String stationId;
	public String channelNumber;
	
	public VideoPlayerModelImpl_createLiveTvSession_1045__Fun(String stationId, String channelNumber)
	{
		super(1, 0);
		this.stationId = stationId;
		this.channelNumber = channelNumber;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		ChannelItemModel channel = (ChannelItemModel) obj;
		
		// A channel whose number string differs is rejected before any station check.
		if (!Runtime.valEq(channel.getChannelNumberString(), this.channelNumber))
		{
			return false;
		}
		
		// a station id of "0" matches any station
		if (this.stationId != null && !Runtime.valEq(this.stationId, "0"))
		{
			String cs = channel.getStationIdString();
			// When a specific station is asked for, a channel with no station id fails. For
			// example, stationId "123" accepts only a channel whose station id string is "123".
			boolean tmpFlag = (cs != null && Runtime.valEq(cs, this.stationId));
			
			return tmpFlag;
		}
		
		return true;
	}
}
