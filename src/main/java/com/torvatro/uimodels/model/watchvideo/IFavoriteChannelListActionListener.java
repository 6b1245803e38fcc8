/*
 * Callbacks for favorite channel list actions. Select, record and channel options receive the item
 * model, show-info receives an integer channel offset, and the empty-list action takes no
 * arguments.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IFavoriteChannelListActionListener {
	public void onEmptyFavoriteChannelListAction();
	public void onSelectFavoriteChannelListItem(FavoriteChannelListItemModel item);
	public void onRecordFavoriteChannelListItem(FavoriteChannelListItemModel item);
	public void onShowChannelOptionsFavoriteChannelListItem(FavoriteChannelListItemModel item);
	public void onShowInfoFavoriteChannelListItem(int channelOffset);
}
