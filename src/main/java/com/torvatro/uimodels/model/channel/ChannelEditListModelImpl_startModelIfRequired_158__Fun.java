/*
 * Deferred callback that calls freeze(true) on the owning edit list's channel model when invoked;
 * it holds only a reference to that list.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListModelImpl_startModelIfRequired_158__Fun extends haxe.lang.Function
{
	public ChannelEditListModelImpl_startModelIfRequired_158__Fun(com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g){
		super((int)0, (int)0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this._g.mChannelModel.freeze(true);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelEditListModelImpl _g;
}
