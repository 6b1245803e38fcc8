/*
 * Callback that takes a network reconnect state for a FeatureAvailabilityModelImpl and sets the
 * third-party service flag to whether that state is CONNECTED. On connection it destroys and drops
 * the third-party server reconnect model and clears its listener delegate. It recomputes feature
 * availability in every case.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.net.NetworkReconnectState;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_updateThirdPartyServiceState_436__Fun extends Function {
	public FeatureAvailabilityModelImpl_updateThirdPartyServiceState_436__Fun(FeatureAvailabilityModelImpl model_) {
		super(1, 0);
		_g = model_;
	}

	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		// Takes the state from the object slot unless that slot holds the runtime's undefined
		// marker.
		NetworkReconnectState reconnectState = (__fn_dyn1 == haxe.lang.Runtime.undefined ? ((NetworkReconnectState) (Object) ((double) (__fn_float1))) : ((NetworkReconnectState) (((NetworkReconnectState)(__fn_dyn1)))));
		
		_g.mHasThirdPartyService = reconnectState == NetworkReconnectState.CONNECTED;

		if (_g.mHasThirdPartyService) {
			// The null check lets repeated CONNECTED calls pass once the model has already been
			// destroyed and cleared.
			if (_g.mThirdPartyServerNetworkReconnectModel != null) {
				_g.mThirdPartyServerNetworkReconnectModel.destroy();
				_g.mThirdPartyServerNetworkReconnectModel = null;
			}

			_g.mThirdPartyServerNetworkReconnectListenerDelegate = null;
		}

		_g.updateFeatureAvailability();

		return null;
	}
	
	public FeatureAvailabilityModelImpl _g;
}
