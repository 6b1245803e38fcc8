/*
 * Sign-in error handler. It destroys the reconnect model and the info get and marks the mind
 * NETWORK_DISCONNECTED, then branches on the response code. Feature availability is recomputed
 * after either branch, using the flags that branch set.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_289__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_289__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(1, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// errorResponse must not be null, because getResponseCode is called on it without a check.
		SignInManagerResponse errorResponse = (SignInManagerResponse) (dynamicValue == haxe.lang.Runtime.undefined ? ((java.lang.Object) (floatValue) ) : ((java.lang.Object) (dynamicValue) ));
		this.featureAvailabilityModel.destroyNetworkReconnectModel();
		this.featureAvailabilityModel.destroyInfoGet();
		this.featureAvailabilityModel.mMindAvailability = MindAvailability.NETWORK_DISCONNECTED;
		// A NETWORK_CONNECTION_ERROR marks the service connection lost and refreshes third-party
		// service state instead of destroying the third-party server model.
		if (errorResponse.getResponseCode() == SignInResponseCode.NETWORK_CONNECTION_ERROR) {
			this.featureAvailabilityModel.mServiceConnectionLost = true;
			this.featureAvailabilityModel.updateThirdPartyServiceState();
		} else {
			// Any other code is treated as a sign-in failure with the connection intact. The
			// third-party service is marked present, yet its server model is destroyed.
			this.featureAvailabilityModel.mServiceConnectionLost = false;
			this.featureAvailabilityModel.mHasThirdPartyService = true;
			this.featureAvailabilityModel.destroyThirdPartyServerModel();
		}
		
		this.featureAvailabilityModel.updateFeatureAvailability();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
