/*
 * Disconnect handler. It destroys the network reconnect model, the third-party server model and
 * the info get, marks the mind NETWORK_DISCONNECTED and recomputes feature availability.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_280__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_280__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.destroyNetworkReconnectModel();
		this.featureAvailabilityModel.destroyThirdPartyServerModel();
		this.featureAvailabilityModel.destroyInfoGet();
		this.featureAvailabilityModel.mMindAvailability = MindAvailability.NETWORK_DISCONNECTED;
		// mHasThirdPartyService and mServiceConnectionLost keep their previous values here, unlike
		// the other lost-connection handler.
		this.featureAvailabilityModel.updateFeatureAvailability();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
