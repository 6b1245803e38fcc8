/*
 * Two-argument function object that converts each argument to a boolean with Runtime.toBool and
 * returns whether the two booleans match.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addAutoRecord_956__Fun extends Function {
	public RecordingOptionController_addAutoRecord_956__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// An argument equal to Runtime.undefined means its value arrived in the double slot, so
		// that double is boxed and used instead.
		boolean first = Runtime.toBool(dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1);
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return (first == Runtime.toBool(dyn2));
	}


	public static RecordingOptionController_addAutoRecord_956__Fun __hx_current;

}
