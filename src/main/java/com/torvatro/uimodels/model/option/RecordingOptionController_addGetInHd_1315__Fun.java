/*
 * Two-argument function object that reports whether two HdPreference values are the identical
 * instance.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.HdPreference;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addGetInHd_1315__Fun extends Function {
	public RecordingOptionController_addGetInHd_1315__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// Runtime.undefined selects the double slot, but a boxed Double fails the HdPreference
		// cast, so object arguments are required.
		HdPreference first = ((HdPreference) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return first == ((HdPreference) (dyn2));
	}


	public static RecordingOptionController_addGetInHd_1315__Fun __hx_current;

}
