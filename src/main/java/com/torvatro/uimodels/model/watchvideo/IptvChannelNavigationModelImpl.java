/*
 * Changes two lookups of the base channel navigation for an IPTV lineup. Each one does a linear
 * search of the channel model's full channel array with Lambda.find, which returns the first
 * element its test accepts, or null. The tests are function objects built from the searched
 * string. Tuning by number hands the channel it finds to the inherited tuneToChannel. The
 * preferred-quality lookup starts from the inherited current channel.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.ChannelNavigationModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Channel navigation of an IPTV lineup: a channel number names one channel, so tuning by number
 * takes the first channel of the lineup with exactly that number string, and the preferred-quality
 * channel is found by its channel id. Everything else is ChannelNavigationModelImpl's.
 */
public class IptvChannelNavigationModelImpl extends ChannelNavigationModelImpl
{
	/**
	 * Skips this class's setup; only __hx_createEmpty uses it.
	 */
	public IptvChannelNavigationModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public IptvChannelNavigationModelImpl()
	{
		super(EmptyObject.EMPTY);
		IptvChannelNavigationModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_IptvChannelNavigationModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_IptvChannelNavigationModelImpl(IptvChannelNavigationModelImpl __hx_this)
	{
		ChannelNavigationModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelNavigationModelImpl(__hx_this);
	}


	public static Object __hx_createEmpty()
	{
		return new IptvChannelNavigationModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// No constructor arguments are needed, so arr is ignored.
		return new IptvChannelNavigationModelImpl();
	}


	@Override
	public boolean tuneToChannelByNumberString(String channelNumberString)
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		// A missing channel model or number string gives false without a log line.
		if (channelModel == null || channelNumberString == null)
		{
			return false;
		}

		// Lambda.find stops at the first match, so when two channels carry the same number the one
		// earlier in the array wins.
		ChannelItemModel channel = ((ChannelItemModel) (Lambda.find(channelModel.getAllChannelArray(), new IptvChannelNavigationModelImpl_tuneToChannelByNumberString_58__Fun(channelNumberString))) );
		if (channel == null)
		{
			// The miss is logged at INFO under the base class's tag; the caller gets the same
			// false as for a missing model.
			Macros.feedLogger(LogLevel.INFO, ChannelNavigationModelImpl.TAG, "tuneToChannelByNumberString: no IPTV channel " + channelNumberString);
			return false;
		}

		// The base class does the tuning and its result is returned unchanged.
		return this.tuneToChannel(channel);
	}


	/**
	 * The channel of the lineup whose channel id is the current channel's preferred-quality
	 * channel id, when that is another channel than the current one.
	 */
	@Override
	public ChannelItemModel getPreferredQualityChannel()
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		ChannelItemModel current = this.getCurrentChannelModel();
		if (channelModel == null || current == null)
		{
			// With no channel model or no current channel there is nothing to compare, so the
			// result is null.
			return null;
		}

		String prefId = current.getPreferredQualityChannelIdString();
		if (prefId == null)
		{
			// A current channel with no preferred-quality id has no alternative to offer.
			return null;
		}

		ChannelItemModel channel = ((ChannelItemModel) (Lambda.find(channelModel.getAllChannelArray(), new IptvChannelNavigationModelImpl_tuneToPreferredQualityChannel_153__Fun(prefId))) );
		// A match that is the current channel itself gives null, so a caller never retunes to the
		// channel already playing.
		return ( (channel == null || channel.isEqual(current)) ? (null) : (channel) );
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getPreferredQualityChannel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "tuneToChannelByNumberString":
				// The first dynamic argument is converted with Runtime.toString before the typed
				// call.
				return this.tuneToChannelByNumberString(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "getPreferredQualityChannel":
				return this.getPreferredQualityChannel();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
