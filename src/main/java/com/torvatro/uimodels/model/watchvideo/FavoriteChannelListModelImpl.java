/*
 * Lists the current device's received favorite channels. start rebuilds mChannels from the channel
 * model and then starts the base list. onCreateMinder serves that array as a static result set,
 * and onCreateListItem wraps each entry in a FavoriteChannelListItemModelImpl. The select, record
 * and channel-options actions look up the row's item and pass it to the action listener. showInfo
 * passes the row index instead. onDestroy drops the listener.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The received favorite channels of the current device's lineup, as a list for the video screen's
 * channel panel. Each row action is handed to the action listener with its row's item.
 */
public class FavoriteChannelListModelImpl extends ListModelBaseImpl implements FavoriteChannelListModel
{
	public FavoriteChannelListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public FavoriteChannelListModelImpl()
	{
		super(EmptyObject.EMPTY);
		FavoriteChannelListModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_FavoriteChannelListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_FavoriteChannelListModelImpl(FavoriteChannelListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		// Starts empty, so the list holds no rows until start() fills it.
		__hx_this.mChannels = new Array<ChannelItemModel>();
		__hx_this.mActionListener = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new FavoriteChannelListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new FavoriteChannelListModelImpl();
	}
	
	
	public static String TAG = "FavoriteChannelListModelImpl";
	
	public Array<ChannelItemModel> mChannels;
	
	public IFavoriteChannelListActionListener mActionListener;
	
	/**
	 * Takes the received favorites of the whole lineup as it stands now, then starts the list.
	 */
	@Override
	public void start()
	{
		// The device is looked up on each start, so a restarted list follows the device that is
		// current at that moment.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		ChannelModelInternal channelModel = ( (device == null) ? (null) : (device.getChannelModelInternal()) );
		// The array is replaced before the device check, so a start with no channel model leaves
		// an empty list rather than the rows from the previous start.
		this.mChannels = new Array<ChannelItemModel>();
		if (channelModel == null)
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "no current device");
		}
		else
		{
			Array<ChannelItemModel> channels = channelModel.getAllChannelArray();
			int i = 0;
			// The loop keeps the lineup order. For example, in a lineup of five with two
			// favorites, of which one is not received, the list gets one row.
			while (i < channels.length)
			{
				ChannelItemModel channel = channels.__get(i);
				i++;
				// Null entries are skipped. A channel must be both a favorite and received to be
				// listed.
				if (channel != null && channel.isFavorite() && channel.isReceived())
				{
					this.mChannels.push(channel);
				}
				
			}
			
		}
		
		super.start();
	}
	
	
	@Override
	public IResultSetMinder onCreateMinder()
	{
		// The minder serves the array that start() built last. Channel changes after that point
		// appear only on the next start.
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mChannels, null);
	}
	
	
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// The row keeps the index the base list gives it, next to its channel.
		return new FavoriteChannelListItemModelImpl(((ChannelItemModel) (item) ), index);
	}
	
	
	public FavoriteChannelListItemModel getFavoriteChannelListItem(int index)
	{
		// The item comes from the base list and is cast to the row type. A null from getItem
		// passes through as null.
		return ((FavoriteChannelListItemModel) (this.getItem(index, true)) );
	}
	
	
	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean preload)
	{
		// preload is ignored. The row itself serves as the info card provider.
		return ((InfoCardModelProvider) (this.getItem(index, true)) );
	}
	
	
	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		// The list has no "view all" card.
		return null;
	}
	
	
	@Override
	public void setActionListener(IFavoriteChannelListActionListener listener)
	{
		this.mActionListener = listener;
	}
	
	
	/**
	 * The action offered when there is no favorite channel (the screen leads to the favorites
	 * editor).
	 */
	@Override
	public void runEmptyListAction()
	{
		if (this.mActionListener != null)
		{
			this.mActionListener.onEmptyFavoriteChannelListAction();
		}
		
	}
	
	
	@Override
	public void select(int index)
	{
		FavoriteChannelListItemModel item = this.getFavoriteChannelListItem(index);
		// The action is dropped when there is no listener or no item at that index. record and
		// showChannelOptions follow the same rule.
		if (this.mActionListener != null && item != null)
		{
			this.mActionListener.onSelectFavoriteChannelListItem(item);
		}
		
	}
	
	
	@Override
	public void record(int index)
	{
		FavoriteChannelListItemModel item = this.getFavoriteChannelListItem(index);
		if (this.mActionListener != null && item != null)
		{
			this.mActionListener.onRecordFavoriteChannelListItem(item);
		}
		
	}
	
	
	@Override
	public void showChannelOptions(int index)
	{
		FavoriteChannelListItemModel item = this.getFavoriteChannelListItem(index);
		if (this.mActionListener != null && item != null)
		{
			this.mActionListener.onShowChannelOptionsFavoriteChannelListItem(item);
		}
		
	}
	
	
	@Override
	public void showInfo(int index)
	{
		// Only the index is passed. No row is looked up, so this fires even for an index that has
		// no item.
		if (this.mActionListener != null)
		{
			this.mActionListener.onShowInfoFavoriteChannelListItem(index);
		}
		
	}
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The listener is cleared after the base teardown, so a row action that arrives later
		// reaches no one.
		this.mActionListener = null;
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onCreateListItem":
			case "onCreateMinder":
			case "onDestroy":
			case "start":
				// These four names go through Runtime.slowCallField on this object, and every
				// other name goes to the base class.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
