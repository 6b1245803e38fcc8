/*
 * Matches the channel item that is the navigation model's current channel. Its number string must
 * equal the captured one, and when the model holds a current station id, the item's station id
 * string must equal it too.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class ChannelNavigationModelImpl_getCurrentChannelModel_319__Fun extends Function {
	public ChannelNavigationModelImpl_getCurrentChannelModel_319__Fun(String currentChannelNumberString, ChannelNavigationModelImpl channelNavigationModel) {
		super(1, 0);
		this.currentChannelNumberString = currentChannelNumberString;
		this.channelNavigationModel = channelNavigationModel;
	}


	public String currentChannelNumberString;
	public ChannelNavigationModelImpl channelNavigationModel;
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1) {
		com.torvatro.uimodels.model.channel.ChannelItemModel e = (( (__fn_dyn1 == haxe.lang.Runtime.undefined) ? (((com.torvatro.uimodels.model.channel.ChannelItemModel) (((java.lang.Object) (__fn_float1)))) ) : (((com.torvatro.uimodels.model.channel.ChannelItemModel) (__fn_dyn1)) )));
		if (!(haxe.lang.Runtime.valEq(e.getChannelNumberString(), this.currentChannelNumberString))) {
			return false;
		}
		
		
		// Without a current station id the number alone decides, so several items sharing a number
		// would all match.
		if ((this.channelNavigationModel.mCurrentStationId == null)) {
			return true;
		}
		
		
		String stationIdString = e.getStationIdString();
		return ((stationIdString != null)) && haxe.lang.Runtime.valEq(stationIdString, this.channelNavigationModel.mCurrentStationId);
	}


}
