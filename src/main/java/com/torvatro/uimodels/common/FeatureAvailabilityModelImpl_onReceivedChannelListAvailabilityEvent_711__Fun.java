/*
 * Zero-argument callback bound to one DeviceInternal. Each invocation asks that device's callback
 * policy model to refresh the CHANNEL_AND_STATION policy and returns null.
 */
package com.torvatro.uimodels.common;

import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_onReceivedChannelListAvailabilityEvent_711__Fun extends Function {
	public FeatureAvailabilityModelImpl_onReceivedChannelListAvailabilityEvent_711__Fun(DeviceInternal device_) {
		super(0, 0);
		device = device_;
	}

	@Override
	public Object __hx_invoke0_o() {
		device.getCallbackPolicyModel().triggerPolicyUpdate(CallbackPolicyType.CHANNEL_AND_STATION);

		return null;
	}
	
	public DeviceInternal device;
}
