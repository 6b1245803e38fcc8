/*
 * Haxe function object taking two arguments, each passed either as a double or as an object, with
 * Runtime.undefined marking that the double slot holds the value.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class GuideOptionController_addChannelOptions_74__Fun extends Function {
	public GuideOptionController_addChannelOptions_74__Fun() {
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


	/**
	 * Static slot for a shared instance; it starts null.
	 */
	public static GuideOptionController_addChannelOptions_74__Fun __hx_current;
}
