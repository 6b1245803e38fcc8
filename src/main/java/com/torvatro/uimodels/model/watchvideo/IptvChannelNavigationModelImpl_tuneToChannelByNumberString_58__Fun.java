/*
 * One-argument predicate that holds a channel number string. It tests whether a channel item's
 * number string equals that string, using the runtime's value equality.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.Function;

public  class IptvChannelNavigationModelImpl_tuneToChannelByNumberString_58__Fun extends Function {
	public  IptvChannelNavigationModelImpl_tuneToChannelByNumberString_58__Fun(java.lang.String channelNumber) {
		super(1, 0);
		this.channelNumber = channelNumber;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object dynArg) {
		// If the argument arrives in the float slot rather than the dynamic slot, it is boxed
		// before the cast; otherwise the dynamic argument is cast to ChannelItemModel.
		ChannelItemModel channelItem = ( (dynArg == haxe.lang.Runtime.undefined) ?
				((ChannelItemModel) ((java.lang.Object) (floatArg) )) : 
				((ChannelItemModel) (dynArg) )) ;
		// The item must be non-null, because its number string is read before the comparison.
		return haxe.lang.Runtime.valEq(this.channelNumber, channelItem.getChannelNumberString());
	}
	
	
	public  java.lang.String channelNumber;

}
