/*
 * Binds a two-argument function to its first argument: invoking it calls f with a1 in the numeric
 * slot and null in the second argument's object slot, then returns null.
 */
package com.torvatro.uimodels.model.channel;

public class ChannelEditListModelImpl_updateItem_93__Fun extends haxe.lang.Function
{
	public ChannelEditListModelImpl_updateItem_93__Fun(haxe.lang.Function f,int a1){
		super((int)0, (int)0);
		this.f = f;
		this.a1 = a1;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.f.__hx_invoke2_o(this.a1, haxe.lang.Runtime.undefined, 0.0, null);
		return null;
	}
	
	
	public haxe.lang.Function f;
	public int a1;
}
