package com.torvatro.uimodels.model.channel;

import haxe.lang.IHxObject;

/**
 * Navigates between channels and executes the channel tune requests that are sent to it.
 * 
 * There is only one listener for this model.
 * 
 */
@SuppressWarnings("unchecked")
public interface ChannelNavigationModel extends IHxObject
{
	public void destroy() ;
	
	public com.torvatro.uimodels.model.channel.ChannelItemModel getCurrentChannel() ;
	
	public void setListener( com.torvatro.uimodels.model.channel.IChannelNavigationModelListener listener) ;
	
	public boolean tuneToChannel( com.torvatro.uimodels.model.channel.ChannelItemModel channel) ;
	
	/**
	 * Only a received channel whose number string matches exactly is eligible.
	 */
	public boolean tuneToChannelByNumberString( String channelNumberString) ;
	
	public boolean tuneToCurrentChannel() ;
	
	/**
	 * forwards chooses the direction of the search from the current channel.
	 */
	public boolean tuneToNearestChannel( boolean forwards) ;
	
	public boolean tuneToPreviousChannel() ;
	
	// Tune to a channel of the preferred quality.
	public boolean tuneToPreferredQualityChannel() ;
	
	// Query whether a channel of the preferred quality can be found.
	public boolean canTuneToPreferredQualityChannel() ;
	
}
