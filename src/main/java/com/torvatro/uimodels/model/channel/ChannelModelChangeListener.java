/*
 * Callbacks a channel model sends when its full or filtered channel set changes, when it becomes
 * ready for search, and when a search is fired or fails with an error.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.TrioError;

import haxe.lang.IHxObject;

public interface ChannelModelChangeListener extends IHxObject	
{	
	abstract public void onAllChannelsChanged( );
	
	abstract public void onChannelModelReadyForSearch();
	
	abstract public void onChannelSearchFired( ) ;
	
	abstract public void onChannelSearchFailed( TrioError error) ;
	
	abstract public void onFilteredChannelsChanged( ) ;
	
}
