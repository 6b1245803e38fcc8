/*
 * An indexed list of channel search items that can be filtered and reports changes to a listener.
 */
package com.torvatro.uimodels.model.channelsearch;

import haxe.lang.IHxObject;

public interface ChannelSearchListModel extends IHxObject {
	public void setListener(IChannelSearchModelListener listener) ;
	public void setFilter(String filter) ;
	public int getCount() ;
	public ChannelSearchItemModel getChannelSearchItem(int position) ;
}
