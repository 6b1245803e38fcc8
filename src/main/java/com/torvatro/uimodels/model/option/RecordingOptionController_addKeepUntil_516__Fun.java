/*
 * Two-argument function object that checks two DeletionPolicy arguments for reference identity.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.DeletionPolicy;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_addKeepUntil_516__Fun extends Function {
	public RecordingOptionController_addKeepUntil_516__Fun() {
		super(2, 0);
	}


	@Override
	public Object __hx_invoke2_o(double float1, Object dyn1, double float2, Object dyn2) {
		// A Runtime.undefined argument is replaced by its boxed double, which then fails the
		// DeletionPolicy cast, so both values must be objects.
		DeletionPolicy first = ((DeletionPolicy) (dyn1 == Runtime.undefined ? Double.valueOf(float1) : dyn1));
		if (dyn2 == Runtime.undefined) {
			dyn2 = Double.valueOf(float2);
		}

		return first == ((DeletionPolicy) (dyn2));
	}


	public static RecordingOptionController_addKeepUntil_516__Fun __hx_current;

}
