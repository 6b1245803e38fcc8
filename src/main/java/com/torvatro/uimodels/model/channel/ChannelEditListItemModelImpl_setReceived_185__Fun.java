/*
 * Deferred body of setReceived on a channel edit list item. It picks the received add or remove
 * action from the channel's action list. Only when the requested flag differs and an action exists
 * does it store the flag, register the item as change listener, run the action and refresh the
 * item's row in the owning list.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListItemModelImpl_setReceived_185__Fun extends haxe.lang.Function
{
	public ChannelEditListItemModelImpl_setReceived_185__Fun(boolean received,com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl _g){
		super((int)0, (int)0);
		this.received = received;
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		com.torvatro.uimodels.model.contentmodel.ActionType action = ((com.torvatro.uimodels.model.contentmodel.ActionType) (null) );
		// Without an action list nothing changes, not even the local flag.
		if( null == this._g.mChannelItemModel.getActionListModel() )
		{
			return null;
		}
		// The add action takes priority when both actions exist.
		if( this._g.mChannelItemModel.getActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.ADD_CHANNEL_RECEIVED))
		{
			action = com.torvatro.uimodels.model.contentmodel.ActionType.ADD_CHANNEL_RECEIVED;
		}
		else
		{
			if( this._g.mChannelItemModel.getActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.REMOVE_CHANNEL_RECEIVED))
			{
				action = com.torvatro.uimodels.model.contentmodel.ActionType.REMOVE_CHANNEL_RECEIVED;
			}
		}
		// Unlike setFavorite, the flag changes only if an action was found. For example,
		// received=true with neither action present leaves mIsReceived and the row untouched.
		if( ( this.received != this._g.mIsReceived ) && ( null != action ))
		{
			this._g.mIsReceived = this.received;
			this._g.mChannelItemModel.setModelChangeListener(this._g);
			com.torvatro.uimodels.model.contentmodel.Action changeReceivedAction = this._g.mChannelItemModel.getActionListModel().getAction(action);
			changeReceivedAction.executeAction();
			this._g.mList.updateItem(this._g.getPosition());
		}
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListItemModelImpl _g;
	public boolean received;
}
