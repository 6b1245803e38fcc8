/*
 * Matches a channel item whose number string equals the captured string and that is received;
 * isReceived is only called on a number match.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class ChannelNavigationModelImpl_tuneToChannelByNumberString_172__Fun extends Function {
	public ChannelNavigationModelImpl_tuneToChannelByNumberString_172__Fun(String channelNumberString) {
		super(1, 0);
		this.channelNumberString = channelNumberString;
	}


	public String channelNumberString;
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1) {
		com.torvatro.uimodels.model.channel.ChannelItemModel channel = (( (__fn_dyn1 == haxe.lang.Runtime.undefined) ? (((com.torvatro.uimodels.model.channel.ChannelItemModel) (((java.lang.Object) (__fn_float1)))) ) : (((com.torvatro.uimodels.model.channel.ChannelItemModel) (__fn_dyn1)) )));
		// valEq compares the strings by value, so a separately built string with the same
		// characters still matches.
		return haxe.lang.Runtime.valEq(this.channelNumberString, channel.getChannelNumberString()) && channel.isReceived();
	}


}
