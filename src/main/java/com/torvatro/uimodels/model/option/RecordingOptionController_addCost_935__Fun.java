/*
 * Two-argument function object that tests two CostFilter arguments for reference identity.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.CostFilter;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addCost_935__Fun extends Function {
	public RecordingOptionController_addCost_935__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// A Runtime.undefined argument boxes its double, and a Double cast to CostFilter throws
		// ClassCastException, so both values must arrive as objects.
		CostFilter first = ((CostFilter) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		// == compares references, so two distinct CostFilter instances never match, even when
		// their contents are alike.
		return first == ((CostFilter) (dyn2));
	}


	public static RecordingOptionController_addCost_935__Fun __hx_current;

}
