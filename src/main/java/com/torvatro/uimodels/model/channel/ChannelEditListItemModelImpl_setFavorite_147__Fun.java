/*
 * Deferred body of setFavorite on a channel edit list item. If the requested flag differs from the
 * current one, it stores the flag and registers the item as change listener on its channel item
 * model. It then runs whichever favourite add or remove action the channel offers and asks the
 * owning list to refresh the item's row.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListItemModelImpl_setFavorite_147__Fun extends haxe.lang.Function
{
	public ChannelEditListItemModelImpl_setFavorite_147__Fun(boolean favorite,com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl _g){
		super((int)0, (int)0);
		this.favorite = favorite;
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// When the value is unchanged, nothing runs and the row is not updated.
		if( this.favorite == this._g.mIsFavorite)
		{
			return null;
		}
		this._g.mIsFavorite = this.favorite;
		this._g.mChannelItemModel.setModelChangeListener(this._g);
		com.torvatro.uimodels.model.contentmodel.ActionListModel actionlist = this._g.mChannelItemModel.getActionListModel();
		com.torvatro.uimodels.model.contentmodel.ActionType action = ((com.torvatro.uimodels.model.contentmodel.ActionType) (null) );
		if( null != actionlist)
		{
			// The add action is checked first, so it wins when both actions exist.
			if( actionlist.existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.ADD_CHANNEL_FAVORITE))
			{
				action = com.torvatro.uimodels.model.contentmodel.ActionType.ADD_CHANNEL_FAVORITE;
			}
			else
			{
				if( actionlist.existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.REMOVE_CHANNEL_FAVORITE))
				{
					action = com.torvatro.uimodels.model.contentmodel.ActionType.REMOVE_CHANNEL_FAVORITE;
				}
			}
		}
		if( null != action)
		{
			com.torvatro.uimodels.model.contentmodel.Action changeFavoriteAction = actionlist.getAction(action);
			changeFavoriteAction.executeAction();
		}
		// The row is updated even when no action was found, because the local flag has already
		// changed.
		this._g.mList.updateItem(this._g.getPosition());
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl _g;
	public boolean favorite;
}
