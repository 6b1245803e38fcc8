/*
 * Zero-argument callback that reads the model's channel list state query response when it runs,
 * not when it is built, and passes it to onReceivedChannelListAvailabilityEvent.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_startChannelListQuery_628__Fun extends Function {
	public FeatureAvailabilityModelImpl_startChannelListQuery_628__Fun(FeatureAvailabilityModelImpl model_) {
		super(0, 0);
		_g = model_;
	}

	@Override
	public Object __hx_invoke0_o() {
		_g.onReceivedChannelListAvailabilityEvent(_g.mChannelListStateQuery.get_response());

		return null;
	}
	
	public FeatureAvailabilityModelImpl _g;
}
