package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ThumbsModel;
import com.torvatro.uimodels.model.channel._ChannelGeneralSource.ChannelGeneralSource_Impl_;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.GuideContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.UpdateChannelActionImpl;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.utils.ImageUtils;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One channel of the lineup, read from its Channel record: number, call sign, names, logo, the
 * favorite/received/subscribed flags, and the actions that change those flags on the box.
 */
public class ChannelItemModelImpl extends HxObject implements ChannelItemModel, ChannelViewModel, ActionPostExecute
{
	public ChannelItemModelImpl(EmptyObject empty)
	{
	}
	
	
	public ChannelItemModelImpl(Channel channel, Object position, IModelChangeListener modelChangeListener)
	{
		com.torvatro.uimodels.model.channel.ChannelItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelItemModelImpl(this, channel, position, modelChangeListener);
	}
	
	
	/**
	 * position is the channel's index in its lineup, or null when it was made outside a lineup.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelItemModelImpl(com.torvatro.uimodels.model.channel.ChannelItemModelImpl model, Channel channel, Object position, IModelChangeListener modelChangeListener)
	{
		model.mChannel = channel;
		model.mPosition = position;
		model.mModelChangeListener = modelChangeListener;
		model.mBoundAppModel = new BoundAppModelImpl(channel);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.channel.ChannelItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.channel.ChannelItemModelImpl(((Channel) (arr.__get(0)) ), arr.__get(1), ((IModelChangeListener) (arr.__get(2)) ));
	}
	
	
	public static String TAG = "ChannelItemModelImpl";
	
	public Channel mChannel;
	
	public Object mPosition;
	
	public String mChannelCallSign;
	
	public String mDescription;
	
	public String mShortDescription;
	
	public String mChannelLogoUrl;
	
	public ActionListModel mActionListModel;
	
	public BoundAppModel mBoundAppModel;
	
	public IModelChangeListener mModelChangeListener;
	
	public IUiActionListener mActionListener;
	
	public IWatchOnTvFlowListener mWatchOnTvFlowListener;
	
	public Channel getChannel()
	{
		return this.mChannel;
	}
	
	
	public Object getPosition()
	{
		return this.mPosition;
	}
	
	
	/**
	 * The value of one field of the channel, or null when there is no channel or no value.
	 */
	public Object getChannelFieldOrNull(int field)
	{
		if ( this.mChannel == null )
		{
			return null;
		}
		
		this.mChannel.mHasCalled.set(field, Boolean.valueOf(true));
		if ( this.mChannel.mFields.get(field) == null )
		{
			return null;
		}
		
		this.mChannel.mDescriptor.auditGetValue(field, this.mChannel.mHasCalled.exists(field), this.mChannel.mFields.exists(field));
		return this.mChannel.mFields.get(field);
	}
	
	
	public boolean getChannelFlag(int field, boolean defaultValue)
	{
		Object value = this.getChannelFieldOrNull(field);
		return ( (value == null) ? (defaultValue) : (haxe.lang.Runtime.toBool(value)) );
	}
	
	
	/**
	 * The station of this channel (field 188) on the current device, or null.
	 */
	public Station getStation()
	{
		Object stationId = this.getChannelFieldOrNull(188);
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if ( stationId == null || device == null )
		{
			return null;
		}
		
		return device.getStation(((Id) (stationId) ));
	}
	
	
	/**
	 * Field 154: the channel id.
	 */
	public Id getChannelId()
	{
		return ((Id) (this.getChannelFieldOrNull(154)) );
	}
	
	
	/**
	 * Field 149: the affiliate (long) name.
	 */
	@Override
	public String getChannelAffiliate()
	{
		Object affiliate = this.getChannelFieldOrNull(149);
		return ( (affiliate == null) ? ("") : (haxe.lang.Runtime.toString(affiliate)) );
	}
	
	
	/**
	 * Field 153, unless a subclass set the call sign itself.
	 */
	@Override
	public String getChannelCallSign()
	{
		if ( this.mChannelCallSign != null )
		{
			return this.mChannelCallSign;
		}
		
		Object callSign = this.getChannelFieldOrNull(153);
		return ( (callSign == null) ? ("") : (haxe.lang.Runtime.toString(callSign)) );
	}
	
	
	/**
	 * Field 178: the channel's display name.
	 */
	@Override
	public String getChannelName()
	{
		Object name = this.getChannelFieldOrNull(178);
		return ( (name == null) ? ("") : (haxe.lang.Runtime.toString(name)) );
	}
	
	
	/**
	 * Built from the logo index (field 177) and the device's channel logo base URL, once per
	 * model.
	 */
	@Override
	public String getChannelLogoUrl(int width, int height)
	{
		if ( this.mChannelLogoUrl == null )
		{
			Object logoIndex = this.getChannelFieldOrNull(177);
			DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			if ( logoIndex != null && device != null )
			{
				this.mChannelLogoUrl = ImageUtils.getChannelLogoUrl(device.getChannelLogoBaseUrl(), haxe.lang.Runtime.toInt(logoIndex), height, width);
			}
			
		}
		
		return this.mChannelLogoUrl;
	}
	
	
	/**
	 * The channel id (field 154) as text; ChannelNavigationModel tunes by it.
	 */
	@Override
	public String getPreferredQualityChannelIdString()
	{
		Id channelId = this.getChannelId();
		return ( (channelId == null) ? (null) : (channelId.toString()) );
	}
	
	
	@Override
	public ChannelViewModel getChannelViewModel()
	{
		return this;
	}
	
	
	/**
	 * A channel that tunes through a direct-tune entry (field 157) rather than a broadcast.
	 */
	@Override
	public boolean isJump()
	{
		return MdoUtil.isDirectTuneChannel(this.mChannel);
	}
	
	
	@Override
	public boolean isFavorite()
	{
		return this.getChannelFlag(168, false);
	}
	
	
	@Override
	public boolean isReceived()
	{
		return this.getChannelFlag(174, false);
	}
	
	
	@Override
	public String getChannelNumberString()
	{
		Object number = this.getChannelFieldOrNull(185);
		return ( (number == null) ? ("") : (((ChannelNumber) (number) ).toString()) );
	}
	
	
	@Override
	public String getChannelNumber()
	{
		return this.getChannelNumberString();
	}
	
	
	@Override
	public String getStationIdString()
	{
		Object stationId = this.getChannelFieldOrNull(188);
		return ( (stationId == null) ? (null) : (stationId.toString()) );
	}
	
	
	/**
	 * A channel whose direct-tune entries (field 157) name an app destination plays in that app.
	 */
	@Override
	public boolean isWatchableOn3rdPartyApps()
	{
		Array networkInfo = ((Array) (this.getChannelFieldOrNull(157)) );
		if ( networkInfo == null )
		{
			return false;
		}
		
		int index = 0;
		while (( index < networkInfo.length ))
		{
			Object info = networkInfo.__get(index);
			++index;
			if ( info instanceof ChannelNetworkInfoDirectTuneUiDestinationId )
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * Field 167; a channel without it counts as subscribed.
	 */
	@Override
	public boolean isChannelSubscribed()
	{
		return this.getChannelFlag(167, true);
	}
	
	
	/**
	 * A model without a channel stands for "all channels" (a OnePass on any channel).
	 */
	@Override
	public boolean isAllChannels()
	{
		return ( this.mChannel == null );
	}
	
	
	@Override
	public ChannelGeneralSourceType getChannelSourceType()
	{
		if ( this.mChannel == null )
		{
			return ChannelGeneralSourceType.UNKNOWN;
		}
		
		return ChannelGeneralSource_Impl_.fromChannel(this.mChannel);
	}
	
	
	/**
	 * From the video resolution in field 48; SD when absent.
	 */
	@Override
	public ResolutionType getResolutionType()
	{
		VideoResolution resolution = ((VideoResolution) (this.getChannelFieldOrNull(48)) );
		if ( resolution == VideoResolution.HD )
		{
			return ResolutionType.HD;
		}
		
		if ( resolution == VideoResolution.UHD )
		{
			return ResolutionType.UHD;
		}
		
		return ResolutionType.SD;
	}
	
	
	@Override
	public void setActionListener(IUiActionListener listener)
	{
		this.mActionListener = listener;
	}
	
	
	@Override
	public void setModelChangeListener(IModelChangeListener listener)
	{
		this.mModelChangeListener = listener;
	}
	
	
	@Override
	public void setWatchOnTvFlowListener(IWatchOnTvFlowListener watchOnTvFlowListener)
	{
		this.mWatchOnTvFlowListener = watchOnTvFlowListener;
	}
	
	
	@Override
	public BoundAppModel getBoundAppModel()
	{
		return this.mBoundAppModel;
	}
	
	
	@Override
	public boolean hasBoundApp()
	{
		return ( (this.mBoundAppModel != null) && this.mBoundAppModel.hasBoundApp() );
	}
	
	
	/**
	 * The station carries streaming rules.
	 */
	@Override
	public boolean isStreamable()
	{
		return ( com.torvatro.uimodels.stream.IpStreamingUtil.getStationStreamingRulesInternal(this.getStation()) != null );
	}
	
	
	@Override
	public boolean isRecordable()
	{
		return ( (this.mChannel != null) && MdoUtil.isChannelRecordable(this.mChannel, this.getStation()) );
	}
	
	
	/**
	 * The add or remove action for the favorite flag and for the received flag, whichever the
	 * channel's state calls for. They are made again on each call, so they follow the flags.
	 */
	@Override
	public ActionListModel getActionListModel()
	{
		if ( this.mChannel == null )
		{
			return null;
		}
		
		ActionListModelImpl actions = new ActionListModelImpl();
		boolean favorite = this.isFavorite();
		ActionType favoriteAction = ( (favorite) ? (ActionType.REMOVE_CHANNEL_FAVORITE) : (ActionType.ADD_CHANNEL_FAVORITE) );
		actions.addAction(favoriteAction, new UpdateChannelActionImpl(favoriteAction, false, this, this.mChannel, ! (favorite)));
		boolean received = this.isReceived();
		ActionType receivedAction = ( (received) ? (ActionType.REMOVE_CHANNEL_RECEIVED) : (ActionType.ADD_CHANNEL_RECEIVED) );
		actions.addAction(receivedAction, new UpdateChannelActionImpl(receivedAction, false, this, this.mChannel, ! (received)));
		this.mActionListModel = actions;
		return this.mActionListModel;
	}
	
	
	@Override
	public void actionStarted(ActionType action)
	{
	}
	
	
	/**
	 * A flag change went through: the listener redraws from the channel.
	 */
	@Override
	public void actionPassed(ActionType action)
	{
		if ( this.mModelChangeListener != null )
		{
			this.mModelChangeListener.onModelChanged();
		}
		
	}
	
	
	@Override
	public void actionFailed(ActionType action)
	{
		if ( this.mModelChangeListener != null )
		{
			this.mModelChangeListener.onModelChanged();
		}
		
	}
	
	
	/**
	 * Field 167; a channel without it counts as entitled.
	 */
	@Override
	public boolean isEntitled()
	{
		return this.getChannelFlag(167, true);
	}
	
	
	@Override
	public boolean hasNotRecordableDecoration()
	{
		return MdoUtil.hasNotRecordableDecoration(this.mChannel, this.getStation());
	}
	
	
	/**
	 * The station id; the guide finds the channel again by it.
	 */
	@Override
	public String getChannelItemModelIdentifier()
	{
		return this.getStationIdString();
	}
	
	
	/**
	 * Field 164: the channel is blocked, so an emergency alert may not interrupt it.
	 */
	@Override
	public boolean isEmergencyAlertInterruptProhibited()
	{
		return this.getChannelFlag(164, false);
	}
	
	
	@Override
	public boolean isEqual(ChannelItemModel other)
	{
		if ( ! (other instanceof com.torvatro.uimodels.model.channel.ChannelItemModelImpl) )
		{
			return false;
		}
		
		return MdoUtil.areChannelsEqual(this.mChannel, ((com.torvatro.uimodels.model.channel.ChannelItemModelImpl) (other) ).mChannel);
	}
	
	
	/**
	 * Remembers this channel (by its channel id) as the last one watched.
	 */
	@Override
	public void persistChannelNumber()
	{
		String channelId = this.getPreferredQualityChannelIdString();
		if ( channelId != null )
		{
			ModelFactory.getSharedPreferences().getEditor().putString(SharedPrefConstants.LAST_WATCHED_CHANNEL_PREF_KEY, channelId, true).commit();
		}
		
	}
	
	
	public ContentViewModel createContentViewModel(ContentDetailLevel desiredContentDetailLevel)
	{
		return new GuideContentViewModelImpl(this.mChannel, this, this.mModelChangeListener);
	}
	
	
	@Override
	public ContentViewModel getContentViewModel()
	{
		return this.createContentViewModel(null);
	}
	
	
	@Override
	public String getDescription()
	{
		return this.mDescription;
	}
	
	
	@Override
	public String getShortDescription()
	{
		return this.mShortDescription;
	}
	
	
	/**
	 * Nothing in the tree rates a channel, so there is no thumbs model for one.
	 */
	@Override
	public ThumbsModel getThumbsModel()
	{
		return null;
	}
	
	
	@Override
	public String toString()
	{
		return ( ( ( "ChannelItemModel " + this.getChannelNumberString() ) + " " ) + this.getChannelCallSign() );
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannel":
				return this.mChannel;
			case "mChannelCallSign":
				return this.mChannelCallSign;
			case "mDescription":
				return this.mDescription;
			case "mShortDescription":
				return this.mShortDescription;
			case "mActionListModel":
				return this.mActionListModel;
			case "mChannelLogoUrl":
				return this.mChannelLogoUrl;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mChannel");
		baseArr.push("mChannelCallSign");
		baseArr.push("mDescription");
		baseArr.push("mShortDescription");
		baseArr.push("mActionListModel");
		baseArr.push("mChannelLogoUrl");
		super.__hx_getFields(baseArr);
	}
	
	
}
