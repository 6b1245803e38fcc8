/*
 * Channel edit list that returns typed edit item models by index, with a notify flag.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface ChannelEditListModel extends IHxObject, ListModelBase
{
	abstract public ChannelEditListItemModel getChannelEditListItem( int idx, boolean notify ) ;

}
