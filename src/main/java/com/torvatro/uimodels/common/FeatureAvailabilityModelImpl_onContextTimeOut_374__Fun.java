/*
 * Callback holding a FeatureAvailabilityModelImpl that acts only when handed the CONNECTED
 * reconnect state. In that case it tears down the third-party server and network reconnect models,
 * marks host and mind as AVAILABLE, clears the lost-connection flag and sets the third-party
 * service flag. It then recomputes feature availability; any other state leaves the model
 * untouched.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.MindAvailability;
import com.torvatro.uimodels.net.NetworkReconnectState;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_onContextTimeOut_374__Fun extends Function {
	public FeatureAvailabilityModelImpl_onContextTimeOut_374__Fun(FeatureAvailabilityModelImpl model_) {
		super(1, 0);
		_g = model_;
	}

	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		// Reads the state from the object slot unless that slot holds the runtime's undefined
		// marker.
		NetworkReconnectState state = (__fn_dyn1 == haxe.lang.Runtime.undefined ? ((NetworkReconnectState) (Object) ((double) (__fn_float1))) : ((NetworkReconnectState) (((NetworkReconnectState)(__fn_dyn1)))));

		if (state == NetworkReconnectState.CONNECTED) {
			_g.destroyThirdPartyServerModel();
			_g.destroyNetworkReconnectModel();
			_g.mDefaultHostAvailability = MindAvailability.AVAILABLE;
			_g.mMindAvailability = MindAvailability.AVAILABLE;
			_g.mServiceConnectionLost = false;
			_g.mHasThirdPartyService = true;

			// Runs last so the recomputation sees every flag set above.
			_g.updateFeatureAvailability();
		}

		return null;
	}
	
	public FeatureAvailabilityModelImpl _g;
}
