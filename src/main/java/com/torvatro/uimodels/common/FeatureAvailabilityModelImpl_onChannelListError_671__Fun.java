/*
 * One-argument timer callback. Whichever ITimer fires it, it restarts the channel list query on
 * the captured model.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_onChannelListError_671__Fun extends Function {
	public  FeatureAvailabilityModelImpl_onChannelListError_671__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(1, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// The timer is unpacked from floatValue or dynamicValue by the runtime's undefined check.
		ITimer timer = (ITimer) (dynamicValue == haxe.lang.Runtime.undefined ? ((java.lang.Object) (floatValue) ) : ((java.lang.Object) (dynamicValue) ));
		this.featureAvailabilityModel.startChannelListQuery();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
