/*
 * A two-argument function over two ITrioObject values that returns true for every pair; each
 * argument is read from its object slot, or from its numeric slot when the object slot holds
 * Runtime.undefined, and neither value affects the result.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OrderableListModelImpl_onCreateMinder_84__Fun extends Function{
	public static OrderableListModelImpl_onCreateMinder_84__Fun __hx_current;

	public OrderableListModelImpl_onCreateMinder_84__Fun() {
		super(2, 0);
	}

	@Override
	public Object __hx_invoke2_o(double firstNumber, Object first, double secondNumber, Object second) {
		ITrioObject secondObject = ( (( second == haxe.lang.Runtime.undefined )) ? (((ITrioObject) (((Object) (secondNumber) )) )) : (((ITrioObject) (second) )) );
		ITrioObject firstObject = ( (( first == haxe.lang.Runtime.undefined )) ? (((ITrioObject) (((Object) (firstNumber) )) )) : (((ITrioObject) (first) )) );
		return true;
	}

	
}
