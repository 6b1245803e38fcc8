/*
 * Listener that receives a channel view model and a new header date.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.channel.ChannelViewModel;

public interface IGuideDataChangedListener
{
	void onChannel( ChannelViewModel channelContext );
	
	void onHeaderDate( double newVal );
	
}
