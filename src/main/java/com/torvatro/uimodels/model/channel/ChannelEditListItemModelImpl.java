/*
 * Wraps one ChannelItemModel as a row of the channel editor list, passing most reads straight
 * through to it and keeping its own copies of the favorite and received flags plus a blocked flag
 * that exists only in this list. Flag setters hand the new value to a core-thread task. The row
 * redraws when onModelChanged re-reads the channel or when setBlocked flips its flag. In both
 * cases it asks the owning ChannelEditListModelImpl to redraw the row at this row's position
 * through updateItem.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ThumbsModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One row of the favorite/received channels editor. It shows its channel and keeps its own
 * favorite, received and blocked flags, so a tap shows at once; the change itself is sent by the
 * channel's add/remove action.
 */
public class ChannelEditListItemModelImpl extends ListItemModel implements ChannelEditListItemModel, IModelChangeListener
{
	/**
	 * Bare instance used by __hx_createEmpty; the channel, the list and the flags stay null or
	 * false until something assigns them.
	 */
	public ChannelEditListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public ChannelEditListItemModelImpl(ChannelItemModel channelItemModel, ChannelEditListModelImpl list, int index)
	{
		super(EmptyObject.EMPTY);
		// Runs the static initializer, which sets up the ListItemModel part first and then fills
		// this row's fields.
		com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelEditListItemModelImpl(this, channelItemModel, list, index);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelEditListItemModelImpl(com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl __hx_this, ChannelItemModel channelItemModel, ChannelEditListModelImpl list, int index)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mIndex = index;
		__hx_this.mChannelItemModel = channelItemModel;
		__hx_this.mList = list;
		// In this class the flags are read from the channel only here and in onModelChanged, so a
		// change made to the channel by other means stays unseen until that call.
		__hx_this.mIsFavorite = channelItemModel.isFavorite();
		__hx_this.mIsReceived = channelItemModel.isReceived();
		// A row always starts unblocked; no channel field feeds this flag.
		__hx_this.mIsBlocked = false;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// arr holds the channel item, the owning list and the index, in that order; the index goes
		// through Runtime.toInt.
		return new com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl(((ChannelItemModel) (arr.__get(0)) ), ((ChannelEditListModelImpl) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	public ChannelItemModel mChannelItemModel;
	
	public ChannelEditListModelImpl mList;
	
	public boolean mIsFavorite;
	
	public boolean mIsReceived;
	
	public boolean mIsBlocked;
	
	@Override
	public String getId()
	{
		// With ChannelItemModelImpl behind it this is null when the channel has no station field,
		// because getStationIdString then returns null.
		return this.mChannelItemModel.getStationIdString();
	}
	
	
	@Override
	public void setFavorite(boolean newFavorite)
	{
		// Only a core-thread task receives the new value; this method does not touch mIsFavorite,
		// so isFavorite keeps its old answer until that field is set again.
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl_setFavorite_147__Fun(newFavorite, this));
	}
	
	
	@Override
	public void setReceived(boolean newReceived)
	{
		// As with setFavorite, mIsReceived is not changed on the calling thread.
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl_setReceived_185__Fun(newReceived, this));
	}
	
	
	/**
	 * Blocking is shown in this list only; no channel action changes it.
	 */
	@Override
	public void setBlocked(boolean newBlocked)
	{
		// Setting the same value again does nothing, so no redraw is queued.
		if ( newBlocked != this.mIsBlocked )
		{
			this.mIsBlocked = newBlocked;
			// The redraw goes through the list's updateItem, which queues the change notice on the
			// core thread.
			this.mList.updateItem(this.getPosition());
		}
		
	}
	
	
	@Override
	public boolean isBlocked()
	{
		return this.mIsBlocked;
	}
	
	
	/**
	 * The channel action finished: the row is drawn again from the channel.
	 */
	@Override
	public void onModelChanged()
	{
		// ChannelItemModelImpl calls its change listener both when an action passes and when it
		// fails, so the row settles to the channel's current state either way.
		this.mIsFavorite = this.mChannelItemModel.isFavorite();
		this.mIsReceived = this.mChannelItemModel.isReceived();
		this.mList.updateItem(this.getPosition());
	}
	
	
	@Override
	public boolean isFavorite()
	{
		return this.mIsFavorite;
	}
	
	
	@Override
	public boolean isReceived()
	{
		return this.mIsReceived;
	}
	
	
	@Override
	public ActionListModel getActionListModel()
	{
		// ChannelItemModelImpl builds a fresh action list on each call from the channel's own
		// flags, not from this row's copies.
		return this.mChannelItemModel.getActionListModel();
	}
	
	
	@Override
	public BoundAppModel getBoundAppModel()
	{
		return this.mChannelItemModel.getBoundAppModel();
	}
	
	
	@Override
	public String getChannelAffiliate()
	{
		return this.mChannelItemModel.getChannelAffiliate();
	}
	
	
	@Override
	public String getChannelCallSign()
	{
		return this.mChannelItemModel.getChannelCallSign();
	}
	
	
	@Override
	public String getChannelLogoUrl(int width, int height)
	{
		return this.mChannelItemModel.getChannelLogoUrl(width, height);
	}
	
	
	@Override
	public String getChannelName()
	{
		return this.mChannelItemModel.getChannelName();
	}
	
	
	@Override
	public String getChannelNumber()
	{
		return this.mChannelItemModel.getChannelNumberString();
	}
	
	
	@Override
	public ChannelGeneralSourceType getChannelSourceType()
	{
		return this.mChannelItemModel.getChannelSourceType();
	}
	
	
	@Override
	public ContentViewModel getContentViewModel()
	{
		// getChannelViewModel may return null; each view-backed getter here then returns null
		// instead of calling through.
		ChannelViewModel view = this.mChannelItemModel.getChannelViewModel();
		return ( (view == null) ? (null) : (view.getContentViewModel()) );
	}
	
	
	@Override
	public String getDescription()
	{
		ChannelViewModel view = this.mChannelItemModel.getChannelViewModel();
		return ( (view == null) ? (null) : (view.getDescription()) );
	}
	
	
	@Override
	public ResolutionType getResolutionType()
	{
		return this.mChannelItemModel.getResolutionType();
	}
	
	
	@Override
	public String getShortDescription()
	{
		ChannelViewModel view = this.mChannelItemModel.getChannelViewModel();
		return ( (view == null) ? (null) : (view.getShortDescription()) );
	}
	
	
	@Override
	public ThumbsModel getThumbsModel()
	{
		ChannelViewModel view = this.mChannelItemModel.getChannelViewModel();
		return ( (view == null) ? (null) : (view.getThumbsModel()) );
	}
	
	
	@Override
	public boolean hasBoundApp()
	{
		BoundAppModel boundApp = this.mChannelItemModel.getBoundAppModel();
		// A missing bound-app model counts as no bound app.
		return ( (boundApp != null) && boundApp.hasBoundApp() );
	}
	
	
	@Override
	public boolean hasNotRecordableDecoration()
	{
		return this.mChannelItemModel.hasNotRecordableDecoration();
	}
	
	
	@Override
	public boolean isEntitled()
	{
		return this.mChannelItemModel.isEntitled();
	}
	
	
	@Override
	public boolean isJump()
	{
		return this.mChannelItemModel.isJump();
	}
	
	
	@Override
	public boolean isRecordable()
	{
		return this.mChannelItemModel.isRecordable();
	}
	
	
	@Override
	public void setActionListener(IUiActionListener listener)
	{
		this.mChannelItemModel.setActionListener(listener);
	}
	
	
	@Override
	public void setWatchOnTvFlowListener(IWatchOnTvFlowListener listener)
	{
		this.mChannelItemModel.setWatchOnTvFlowListener(listener);
	}
	
	
}
