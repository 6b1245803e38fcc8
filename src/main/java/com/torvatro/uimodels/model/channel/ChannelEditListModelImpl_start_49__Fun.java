/*
 * Deferred step that fetches the edit list's items from offset 0 for as many entries as mChannels
 * holds when it runs, not when it is created.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListModelImpl_start_49__Fun extends haxe.lang.Function
{
	public ChannelEditListModelImpl_start_49__Fun(com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g){
		super((int)0, (int)0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this._g.fetchItems(0, this._g.mChannels.length);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g;
}
