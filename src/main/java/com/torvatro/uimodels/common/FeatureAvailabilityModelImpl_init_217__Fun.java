/*
 * Lost-connection handler. It destroys the network reconnect model, the third-party server model
 * and the info get, marks the mind NETWORK_DISCONNECTED, and sets third-party service absent and
 * the service connection lost.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_217__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_217__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.destroyNetworkReconnectModel();
		this.featureAvailabilityModel.destroyThirdPartyServerModel();
		this.featureAvailabilityModel.destroyInfoGet();
		this.featureAvailabilityModel.mMindAvailability = MindAvailability.NETWORK_DISCONNECTED;
		this.featureAvailabilityModel.mHasThirdPartyService = false;
		this.featureAvailabilityModel.mServiceConnectionLost = true;
		// Recomputation runs last, so it sees all three updated fields together.
		this.featureAvailabilityModel.updateFeatureAvailability();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
