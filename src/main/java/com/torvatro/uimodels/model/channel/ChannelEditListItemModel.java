/*
 * A channel view model that can be edited: its favourite, received and blocked flags can be set,
 * and blocked can be queried.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.IHxObject;

public interface ChannelEditListItemModel extends IHxObject, ChannelViewModel
{	abstract public void setFavorite( boolean newFavorite ) ;
	abstract public void setReceived( boolean newReceived ) ;
	abstract public void setBlocked( boolean newBlocked ) ;
	abstract public boolean isBlocked( ) ;
	
}
