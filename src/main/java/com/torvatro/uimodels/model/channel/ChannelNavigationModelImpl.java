package com.torvatro.uimodels.model.channel;

import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common.VideoPlayResult;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.watchvideo.IVideoPlayResultListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * The one channel navigation model (HydraVideoModelFactoryImpl keeps it): it tunes the video
 * player to a channel of the current device's lineup and reports each tune's result to its one
 * listener. The current channel is kept by number string and station id, so that it is found
 * again in the lineup after the lineup is refreshed; before the first tune through this model the
 * video player's session channel is the current one.
 */
public class ChannelNavigationModelImpl extends HxObject implements ChannelNavigationModel, IVideoPlayResultListener
{
	public ChannelNavigationModelImpl(EmptyObject empty)
	{
	}
	
	
	public ChannelNavigationModelImpl()
	{
		ChannelNavigationModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelNavigationModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelNavigationModelImpl(ChannelNavigationModelImpl __hx_this)
	{
		__hx_this.mListener = null;
		__hx_this.mCurrentChannelNumberString = null;
		__hx_this.mCurrentStationId = null;
		__hx_this.mPreviousChannel = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ChannelNavigationModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ChannelNavigationModelImpl();
	}
	
	
	public static String TAG = "ChannelNavigationModelImpl";
	
	public IChannelNavigationModelListener mListener;
	
	public String mCurrentChannelNumberString;
	
	/**
	 * Station id string of the current channel; null when the current channel has none, and then
	 * the number string alone finds it.
	 */
	public String mCurrentStationId;
	
	/**
	 * The channel that was current before the last tune through this model.
	 */
	public ChannelItemModel mPreviousChannel;
	
	@Override
	public void destroy()
	{
		this.mListener = null;
		this.mPreviousChannel = null;
	}
	
	
	@Override
	public void setListener(IChannelNavigationModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override
	public ChannelItemModel getCurrentChannel()
	{
		return this.getCurrentChannelModel();
	}
	
	
	public ChannelModelInternal getChannelModel()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return ( (device == null) ? (null) : (device.getChannelModelInternal()) );
	}
	
	
	/**
	 * Finds the current channel in the whole lineup. With no tune through this model yet, the
	 * video player's session channel gives the number string and station id.
	 */
	public ChannelItemModel getCurrentChannelModel()
	{
		String currentChannelNumberString = this.mCurrentChannelNumberString;
		if (currentChannelNumberString == null)
		{
			ChannelItemModel sessionChannel = HydraVideoModelFactory.getVideoPlayerModel().getSessionChannel();
			if (sessionChannel == null)
			{
				return null;
			}
			
			currentChannelNumberString = sessionChannel.getChannelNumberString();
			this.mCurrentStationId = sessionChannel.getStationIdString();
		}
		
		ChannelModelInternal channelModel = this.getChannelModel();
		if (channelModel == null || currentChannelNumberString == null)
		{
			return null;
		}
		
		return ((ChannelItemModel) (Lambda.find(channelModel.getAllChannelArray(), new ChannelNavigationModelImpl_getCurrentChannelModel_319__Fun(currentChannelNumberString, this))) );
	}
	
	
	/**
	 * Remembers the channel as the current one (the one before becomes the previous one) and asks
	 * the video player to play it; the result reaches the listener through onVideoPlayResult.
	 */
	@Override
	public boolean tuneToChannel(ChannelItemModel channel)
	{
		if (channel == null)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "tuneToChannel: no channel");
			return false;
		}
		
		ChannelItemModel current = this.getCurrentChannelModel();
		if (current != null && !(current.isEqual(channel)))
		{
			this.mPreviousChannel = current;
		}
		
		this.mCurrentChannelNumberString = channel.getChannelNumberString();
		this.mCurrentStationId = channel.getStationIdString();
		Macros.feedLogger(LogLevel.INFO, TAG, "tuneToChannel: " + this.mCurrentChannelNumberString);
		return HydraVideoModelFactory.getVideoPlayerModel().playChannel(this, channel);
	}
	
	
	/**
	 * Of the received channels with that number, a favorite one is taken first.
	 */
	@Override
	public boolean tuneToChannelByNumberString(String channelNumberString)
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		if (channelModel == null || channelNumberString == null)
		{
			return false;
		}
		
		Array<ChannelItemModel> matches = channelModel.getAllChannelArray().filter(new ChannelNavigationModelImpl_tuneToChannelByNumberString_172__Fun(channelNumberString));
		if (matches.length == 0)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "tuneToChannelByNumberString: no received channel " + channelNumberString);
			return false;
		}
		
		ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun isFavorite = ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun.__hx_current;
		if (isFavorite == null)
		{
			isFavorite = new ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun();
			ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun.__hx_current = isFavorite;
		}
		
		Array<ChannelItemModel> favorites = matches.filter(isFavorite);
		return this.tuneToChannel(( (favorites.length > 0) ? (favorites.__get(0)) : (matches.__get(0)) ));
	}
	
	
	@Override
	public boolean tuneToCurrentChannel()
	{
		return this.tuneToChannel(this.getCurrentChannelModel());
	}
	
	
	/**
	 * Steps through the guide's (filtered) lineup from the current channel, passing over jump
	 * channels and channels that are not received; one full turn without such a channel gives up.
	 */
	@Override
	public boolean tuneToNearestChannel(boolean forwards)
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		if (channelModel == null)
		{
			return false;
		}
		
		ChannelItemModel current = this.getCurrentChannelModel();
		ChannelItemModel channel = current;
		int count = channelModel.getChannelCount();
		int i = 0;
		while (i < count)
		{
			i++;
			channel = channelModel.getClosestChannelItemModelByCim(channel, forwards, false);
			if (channel == null || ( current != null && channel.isEqual(current) ))
			{
				return false;
			}
			
			if (channel.isReceived() && !(channel.isJump()))
			{
				return this.tuneToChannel(channel);
			}
			
		}
		
		return false;
	}
	
	
	@Override
	public boolean tuneToPreviousChannel()
	{
		return this.tuneToChannel(this.mPreviousChannel);
	}
	
	
	/**
	 * The channel of the lineup whose channel id is the current channel's preferred-quality
	 * channel id, when that is another channel than the current one.
	 */
	public ChannelItemModel getPreferredQualityChannel()
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		ChannelItemModel current = this.getCurrentChannelModel();
		if (channelModel == null || current == null)
		{
			return null;
		}
		
		String cid = current.getPreferredQualityChannelIdString();
		if (cid == null)
		{
			return null;
		}
		
		ChannelItemModel channel = ((ChannelItemModel) (Lambda.find(channelModel.getAllChannelArray(), new ChannelNavigationModelImpl_tuneToPreferredQualityChannel_367__Fun(cid))) );
		return ( (channel == null || channel.isEqual(current)) ? (null) : (channel) );
	}
	
	
	@Override
	public boolean tuneToPreferredQualityChannel()
	{
		return this.tuneToChannel(this.getPreferredQualityChannel());
	}
	
	
	@Override
	public boolean canTuneToPreferredQualityChannel()
	{
		return this.getPreferredQualityChannel() != null;
	}
	
	
	@Override
	public void onVideoPlayResult(VideoPlayResult video, int reason)
	{
		if (this.mListener != null)
		{
			this.mListener.onChannelTuneResult(video);
		}
		
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mCurrentChannelNumberString":
				return this.mCurrentChannelNumberString;
			case "mCurrentStationId":
				return this.mCurrentStationId;
			case "mPreviousChannel":
				return this.mPreviousChannel;
			case "destroy":
			case "getCurrentChannel":
			case "getCurrentChannelModel":
			case "setListener":
			case "tuneToChannel":
			case "tuneToChannelByNumberString":
			case "tuneToCurrentChannel":
			case "tuneToNearestChannel":
			case "tuneToPreviousChannel":
			case "tuneToPreferredQualityChannel":
			case "canTuneToPreferredQualityChannel":
			case "onVideoPlayResult":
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
			case "destroy":
				this.destroy();
				return null;
			case "getCurrentChannel":
				return this.getCurrentChannel();
			case "getCurrentChannelModel":
				return this.getCurrentChannelModel();
			case "setListener":
				this.setListener(((IChannelNavigationModelListener) (dynargs.__get(0)) ));
				return null;
			case "tuneToChannel":
				return this.tuneToChannel(((ChannelItemModel) (dynargs.__get(0)) ));
			case "tuneToChannelByNumberString":
				return this.tuneToChannelByNumberString(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "tuneToCurrentChannel":
				return this.tuneToCurrentChannel();
			case "tuneToNearestChannel":
				return this.tuneToNearestChannel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "tuneToPreviousChannel":
				return this.tuneToPreviousChannel();
			case "tuneToPreferredQualityChannel":
				return this.tuneToPreferredQualityChannel();
			case "canTuneToPreferredQualityChannel":
				return this.canTuneToPreferredQualityChannel();
			case "onVideoPlayResult":
				this.onVideoPlayResult(((VideoPlayResult) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
