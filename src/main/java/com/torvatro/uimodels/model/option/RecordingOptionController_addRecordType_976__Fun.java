/*
 * Two-argument function object that returns whether two ShowStatus arguments are the same
 * reference.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.ShowStatus;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addRecordType_976__Fun extends Function {
	public RecordingOptionController_addRecordType_976__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// When dyn1 is Runtime.undefined its boxed double fails the ShowStatus cast and throws, so
		// object arguments are required.
		ShowStatus first = ((ShowStatus) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return first == ((ShowStatus) (dyn2));
	}


	public static RecordingOptionController_addRecordType_976__Fun __hx_current;

}
