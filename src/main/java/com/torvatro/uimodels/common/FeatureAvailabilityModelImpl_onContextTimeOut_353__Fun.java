/*
 * Context timeout handler. It drops the info get, marks both the default host and the mind
 * NETWORK_DISCONNECTED, flags the service connection lost and third-party service absent, and
 * recomputes availability. If no reconnect model exists, it builds one for the current MRPC
 * context host and port, wires a listener delegate and starts it. Third-party service state is
 * refreshed last in both cases.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.net.NetworkReconnectedListenerDelegate;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_onContextTimeOut_353__Fun extends Function {
	public  FeatureAvailabilityModelImpl_onContextTimeOut_353__Fun(FeatureAvailabilityModelImpl featureAvailabilityModel) {
		super(0, 0);
		this.featureAvailabilityModel = featureAvailabilityModel;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.featureAvailabilityModel.destroyInfoGet();
		this.featureAvailabilityModel.mDefaultHostAvailability = MindAvailability.NETWORK_DISCONNECTED;
		this.featureAvailabilityModel.mMindAvailability = MindAvailability.NETWORK_DISCONNECTED;
		this.featureAvailabilityModel.mServiceConnectionLost = true;
		this.featureAvailabilityModel.mHasThirdPartyService = false;
		this.featureAvailabilityModel.updateFeatureAvailability();
		// The null check stops repeated timeouts from creating a second reconnect model while one
		// exists.
		if (this.featureAvailabilityModel.mNetworkReconnectModel == null) {
			// Host and port come from MrpcServiceManager at timeout time, so reconnection targets
			// the context in use when the timeout fires.
			this.featureAvailabilityModel.mNetworkReconnectModel = this.featureAvailabilityModel.makeNetworkReconnectModel(MrpcServiceManager.getInstance().getCurrentContextHost(), MrpcServiceManager.getInstance().getCurrentContextPort(), null, null);
			this.featureAvailabilityModel.mNetworkReconnectListenerDelegate = new NetworkReconnectedListenerDelegate();
			this.featureAvailabilityModel.mNetworkReconnectListenerDelegate.onNetworkReconnectionStateChangedFunc = new FeatureAvailabilityModelImpl_onContextTimeOut_374__Fun(this.featureAvailabilityModel);
			// The delegate is registered before start, so it is in place when the model begins
			// reporting.
			this.featureAvailabilityModel.mNetworkReconnectModel.addNetworkReconnectedListener(this.featureAvailabilityModel.mNetworkReconnectListenerDelegate);
			this.featureAvailabilityModel.mNetworkReconnectModel.start();
		}
		
		// Runs whether or not a reconnect model was just created.
		this.featureAvailabilityModel.updateThirdPartyServiceState();
		return null;
	}
	
	
	public FeatureAvailabilityModelImpl featureAvailabilityModel;
}
