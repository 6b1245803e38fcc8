/*
 * Function object of arity two whose invoke override ignores the values of its arguments;
 * __hx_current is a static slot for a shared instance and starts null.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addDivider_490__Fun extends Function {
	public RecordingOptionController_addDivider_490__Fun() {
		super(2, 0);
	}


	// Any two values are treated as equal
	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		if (dyn2 == Runtime.undefined) {
			Double.valueOf(float2);
		}
		if (dyn1 == Runtime.undefined) {
			Double.valueOf(float1);
		}

		return true;
	}


	public static RecordingOptionController_addDivider_490__Fun __hx_current;
}
