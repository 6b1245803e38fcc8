/*
 * Deferred step of the edit list's start that freezes its channel model; it takes no arguments and
 * returns null.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListModelImpl_start_43__Fun extends haxe.lang.Function
{
	public ChannelEditListModelImpl_start_43__Fun(com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g){
		super((int)0, (int)0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this._g.mChannelModel.freeze(true);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g;
}
