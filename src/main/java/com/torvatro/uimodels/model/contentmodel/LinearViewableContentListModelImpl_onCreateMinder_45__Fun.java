/*
 * Two-argument closure that unpacks an old and a new trio object and always returns true, whatever
 * the two objects are.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

public class LinearViewableContentListModelImpl_onCreateMinder_45__Fun extends Function {
	public LinearViewableContentListModelImpl_onCreateMinder_45__Fun() {
		super(2, 0);
	}
	
	
	@Override
	public Object __hx_invoke2_o(double floatValue1, Object dynamicValue1, double floatValue2, Object dynamicValue2) {
		// Both arguments are unwrapped the same way, but neither one affects the result.
		ITrioObject newObject = (ITrioObject) ((dynamicValue2 == haxe.lang.Runtime.undefined
		?
		(Object) Double.valueOf(floatValue2)
		:
		dynamicValue2));
		ITrioObject oldObject = (ITrioObject) ((dynamicValue1 == haxe.lang.Runtime.undefined
		?
		(Object) Double.valueOf(floatValue1)
		:
		dynamicValue1));
		return true;
	}
	
	
	public static LinearViewableContentListModelImpl_onCreateMinder_45__Fun __hx_current;
	
}
