/*
 * Zero-argument callback that reads mServiceStateQuery's current response when invoked and passes
 * it to onReceivedServiceStateEvent on the same captured model.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_198__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_198__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.onReceivedServiceStateEvent(this.featureAvailabilityModel.mServiceStateQuery.get_response());
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
