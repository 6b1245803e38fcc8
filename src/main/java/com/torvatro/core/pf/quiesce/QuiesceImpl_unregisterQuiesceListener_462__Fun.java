/*
 * Function object that captures one listener. Called with an array, it removes that listener from
 * the array and then asserts that the array no longer contains it.
 */
package com.torvatro.core.pf.quiesce;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Lambda;

public class QuiesceImpl_unregisterQuiesceListener_462__Fun extends Function
{
	public IQuiesceListener listener;

	public QuiesceImpl_unregisterQuiesceListener_462__Fun(IQuiesceListener listener)
	{
		super(1, 0);
		this.listener = listener;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		Array arr;
		if (dynArg == haxe.lang.Runtime.undefined)
		{
			arr = (Array) (Object) Double.valueOf(floatArg);
		}
		else
		{
			arr = (Array) dynArg;
		}

		// Array.remove drops only the first occurrence, so a listener added twice would still be
		// present and trip the check below.
		arr.remove(listener);
		if (haxe.lang.Runtime.toBool(Lambda.has(arr, listener)))
		{
			Asserts.INTERNAL_fail(false, false, "!Lambda.has(arr, listener)",
					"Should be no remaining references to listener",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.core.pf.quiesce.QuiesceImpl", "QuiesceImpl.hx", "unregisterQuiesceListener"},
					new String[]{"lineNumber"}, new double[]{464.0}));
		}

		return null;
	}
}
