/*
 * Deferred step that subscribes the edit list to its channel model and only then triggers a search
 * refresh, so notices raised by that refresh can reach the list.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListModelImpl_start_56__Fun extends haxe.lang.Function
{
	public ChannelEditListModelImpl_start_56__Fun(com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g){
		super((int)0, (int)0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this._g.mChannelModel.addListener(this._g);
		this._g.mChannelModel.refreshForSearch();
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g;
}
