/*
 * Restored-connection handler. It sets mind availability to AVAILABLE, marks third-party service
 * present and the service connection not lost, then recomputes feature availability. It neither
 * destroys nor creates any sub-model.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_226__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_226__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.mMindAvailability = MindAvailability.AVAILABLE;
		this.featureAvailabilityModel.mHasThirdPartyService = true;
		this.featureAvailabilityModel.mServiceConnectionLost = false;
		// Runs after all three fields are set, so availability is computed from a consistent
		// state.
		this.featureAvailabilityModel.updateFeatureAvailability();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
