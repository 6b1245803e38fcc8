/*
 * Matches channel items marked as favorite. It captures no state and returns isFavorite of its one
 * argument, read from the dynamic slot or, when that holds the undefined marker, from the float
 * slot.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun extends Function {
	public static ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun __hx_current;

	public ChannelNavigationModelImpl_tuneToChannelByNumberString_180__Fun() {
		super(1, 0);
	}


	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1) {
		com.torvatro.uimodels.model.channel.ChannelItemModel channel = (( (__fn_dyn1 == haxe.lang.Runtime.undefined) ? (((com.torvatro.uimodels.model.channel.ChannelItemModel) (((java.lang.Object) (__fn_float1)))) ) : (((com.torvatro.uimodels.model.channel.ChannelItemModel) (__fn_dyn1)) )));
		return channel.isFavorite();
	}


}
