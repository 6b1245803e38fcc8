/*
 * Two-argument function object that returns whether two ConsumptionSource arguments are the same
 * reference.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.ConsumptionSource;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addInclude_791__Fun extends Function {
	public RecordingOptionController_addInclude_791__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// Each argument falls back to its boxed double when it is Runtime.undefined; a Double
		// cannot be cast to ConsumptionSource, so callers must pass objects.
		ConsumptionSource first = ((ConsumptionSource) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return first == ((ConsumptionSource) (dyn2));
	}


	public static RecordingOptionController_addInclude_791__Fun __hx_current;

}
