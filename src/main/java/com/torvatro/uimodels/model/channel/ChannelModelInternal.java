/*
 * Declares the channel-model operations used inside UiModels on top of ChannelModel. These cover
 * adding and removing change listeners, reading channel arrays whole or as a window, looking up
 * one channel item by identifier, number or station id, a closest-match lookup and a CCM
 * availability check.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.IRefreshableModelListener;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Part of the ChannelModel interface contract. This interface should only be used by the
 * UiModels internals. (Hence the 'Internal' label.)
 * 
 */
@SuppressWarnings("unchecked")
public interface ChannelModelInternal extends IHxObject, IModelListener, IRefreshableModelListener, ChannelModel
{
	public void addListener( ChannelModelChangeListener listener) ;
	
	public Array<ChannelItemModel> getAllChannelArray() ;
	
	public Array<ChannelItemModel> getChannelArray() ;
	
	/**
	 * Takes offset first, then count, the reverse of the order in the method name.
	 */
	public Array<ChannelItemModel> getChannelArrayByCountOffset( int offset,  int count) ;
	
	public ChannelItemModel getChannelItemModelByChannelIdentifier( ChannelIdentifier channelIdentifier) ;
	
	public ChannelItemModel getChannelItemModelByChannelNumber( ChannelNumber channelByNumber) ;
	
	/**
	 * The flag is typed Object rather than boolean, so callers may pass null.
	 */
	public ChannelItemModel getChannelItemModelByStationId( Id stationId,  Object includeUnavailableChannels) ;
	
	public ChannelItemModel getClosestChannelItemModelByChannelIdentifier( ChannelIdentifier channelIdentifier) ;
	
	public boolean isCcmChannelAvailable() ;
	
	public void removeListener( ChannelModelChangeListener listener) ;
	
}
