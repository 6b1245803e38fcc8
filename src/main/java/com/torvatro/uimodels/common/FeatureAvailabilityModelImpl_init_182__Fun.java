/*
 * Zero-argument callback that reads mNetworkedResourceStateQuery's response at call time and hands
 * it to onReceivedNetworkResourceEvent. The handler gets what the query holds when the callback
 * fires, not when it was built.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_182__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_182__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.onReceivedNetworkResourceEvent(this.featureAvailabilityModel.mNetworkedResourceStateQuery.get_response());
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
