/*
 * List model for favorite channels. It offers index-based select, record, channel-options and info
 * commands, an empty-list action, and a setter for the action listener.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;

import haxe.lang.IHxObject;

public interface FavoriteChannelListModel extends IHxObject, InfoCardModelProviderList, ListModelBase {
	public void runEmptyListAction();
	public void select(int index);
	public void record(int index);
	public void showChannelOptions(int index);
	public void showInfo(int index);
	public void setActionListener(IFavoriteChannelListActionListener listener);
}
