/*
 * Builds the channel editor list from the current device's all-channels array and feeds it to the
 * ListModelBaseImpl machinery through a static result minder, with one
 * ChannelEditListItemModelImpl row per channel. The list starts only once the channel model can be
 * searched. That happens either at once in start or later, when onChannelModelReadyForSearch calls
 * startModelIfRequired, and mIsListStarted keeps it from starting twice. Rows report their changes
 * back through updateItem, which reaches notifyItemChanged on the core thread by name through
 * __hx_invokeField.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The whole channel lineup of the current device as an editable list (favorite and received
 * flags). The device's channel model is frozen while the editor is open, so the rows keep their
 * places while flags change.
 */
public class ChannelEditListModelImpl extends ListModelBaseImpl implements ChannelEditListModel, ChannelModelChangeListener
{
	public ChannelEditListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public ChannelEditListModelImpl()
	{
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.channel.ChannelEditListModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelEditListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelEditListModelImpl(com.torvatro.uimodels.model.channel.ChannelEditListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mChannels = new Array<ChannelItemModel>();
		__hx_this.mIsListStarted = false;
		// With no current device mChannelModel stays null, and start then only logs an error and
		// returns.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mChannelModel = ( (device == null) ? (null) : (device.getChannelModelInternal()) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl();
	}
	
	
	public static String TAG = "ChannelEditListModelImpl";
	
	public ChannelModelInternal mChannelModel;
	
	public Array<ChannelItemModel> mChannels;
	
	public boolean mIsListStarted;
	
	/**
	 * With the lineup already searchable the list starts at once; otherwise it waits for the
	 * channel model to say it is ready.
	 */
	@Override
	public void start()
	{
		if ( this.mChannelModel == null )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "no current device"}));
			return ;
		}
		
		if ( this.mChannelModel.isReadyForSearch() )
		{
			// startList itself runs here on the calling thread, between the two queued tasks;
			// startModelIfRequired runs the same sequence and shares the second task.
			CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_start_43__Fun(this));
			this.startList();
			CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_start_49__Fun(this));
		}
		else
		{
			// Not ready yet: only a core-thread task is queued, and the list is started only if
			// onChannelModelReadyForSearch arrives later.
			CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_start_56__Fun(this));
		}
		
	}
	
	
	public void startList()
	{
		// Rows come from the all-channels array, not the guide's filtered one, so the editor lists
		// every channel whatever filter the guide uses.
		this.mChannels = this.mChannelModel.getAllChannelArray();
		this.mIsListStarted = true;
		// mChannels is set before the base start, since onCreateMinder builds from it.
		super.start();
	}
	
	
	/**
	 * Starts the list once, when the channel model has become searchable.
	 */
	public void startModelIfRequired()
	{
		// A second ready notice, or one that comes after start already ran the list, does nothing.
		if ( this.mIsListStarted )
		{
			return ;
		}
		
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_startModelIfRequired_158__Fun(this));
		this.startList();
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_start_49__Fun(this));
	}
	
	
	@Override
	public IResultSetMinder onCreateMinder()
	{
		// The minder is built over mChannels as it was fetched in startList.
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mChannels, null);
	}
	
	
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		return new ChannelEditListItemModelImpl(((ChannelItemModel) (item) ), this, index);
	}
	
	
	@Override
	public ChannelEditListItemModel getChannelEditListItem(int idx, boolean notify)
	{
		return ((ChannelEditListItemModel) (this.getItem(idx, notify)) );
	}
	
	
	/**
	 * Tells the listener, on the core thread, that the row at index changed.
	 */
	public void updateItem(int index)
	{
		// The method is passed by name as a Closure; the call lands in notifyItemChanged through
		// __hx_invokeField with no count, which means one row.
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl_updateItem_93__Fun(new Closure(this, "notifyItemChanged"), index));
	}
	
	
	public void notifyItemChanged(int index, Object count)
	{
		if ( this.mListener != null )
		{
			// Example: updateItem(3) ends here as onItemsReady(3, 1); with no listener nothing is
			// sent.
			this.mListener.onItemsReady(index, ( (count == null) ? (1) : (haxe.lang.Runtime.toInt(count)) ));
		}
		
	}
	
	
	/**
	 * The channel model is thawed and no longer listened to.
	 */
	@Override
	public void onDestroy()
	{
		// Base teardown runs first, then the channel model is released.
		super.onDestroy();
		if ( this.mChannelModel != null )
		{
			// Thawing may deliver change notices held back while frozen straight away, to this
			// list as well, since it is removed only afterwards; its handlers for those notices
			// are empty.
			this.mChannelModel.freeze(false);
			this.mChannelModel.removeListener(this);
		}
		
	}
	
	
	/**
	 * Lineup changes are ignored while the editor is open; the rows keep the items fetched at
	 * start.
	 */
	@Override
	public void onAllChannelsChanged()
	{
	}
	
	
	@Override
	public void onChannelModelReadyForSearch()
	{
		this.startModelIfRequired();
	}
	
	
	@Override
	public void onChannelSearchFired()
	{
	}
	
	
	@Override
	public void onChannelSearchFailed(TrioError error)
	{
		// Only the fact of the failure is logged, not the error passed in.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "channel search failed"}));
	}
	
	
	@Override
	public void onFilteredChannelsChanged()
	{
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "notifyItemChanged":
				// The second argument is optional; when it is absent notifyItemChanged treats the
				// count as one row.
				this.notifyItemChanged(haxe.lang.Runtime.toInt(dynargs.__get(0)), ( (dynargs.length > 1) ? (dynargs.__get(1)) : (null) ));
				return null;
			case "onCreateListItem":
			case "onCreateMinder":
			case "onDestroy":
			case "start":
				// These four go to the runtime's reflective call path instead of a direct call.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
