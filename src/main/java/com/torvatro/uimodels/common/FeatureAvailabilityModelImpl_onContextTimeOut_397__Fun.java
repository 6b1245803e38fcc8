/*
 * Zero-argument callback that holds a FeatureAvailabilityModelImpl and, on each invocation, calls
 * its destroyInfoGet and returns null.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_onContextTimeOut_397__Fun extends Function {
	public FeatureAvailabilityModelImpl_onContextTimeOut_397__Fun(FeatureAvailabilityModelImpl model_) {
		super(0, 0);
		_g = model_;
	}

	@Override
	public Object __hx_invoke0_o() {
		_g.destroyInfoGet();

		return null;
	}
	
	public FeatureAvailabilityModelImpl _g;
}
