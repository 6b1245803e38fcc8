/*
 * Two-argument function object that returns whether two HdPreference arguments are the same
 * reference.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.HdPreference;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addGetInHdForWishlist_1375__Fun extends Function {
	public RecordingOptionController_addGetInHdForWishlist_1375__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// When dyn1 is Runtime.undefined the boxed double cannot be cast to HdPreference and the
		// call throws, so both values must arrive as objects.
		HdPreference first = ((HdPreference) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return first == ((HdPreference) (dyn2));
	}


	public static RecordingOptionController_addGetInHdForWishlist_1375__Fun __hx_current;

}
