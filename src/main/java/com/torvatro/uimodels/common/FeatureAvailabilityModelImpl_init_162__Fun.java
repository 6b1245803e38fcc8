/*
 * Zero-argument callback that makes the captured FeatureAvailabilityModelImpl refresh its context
 * timeout signal, then returns null.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_162__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_162__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.refreshContextTimeoutSignal();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
