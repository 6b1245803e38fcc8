/*
 * The error thrown when a query pattern is misused, for example by being started twice or given
 * listeners that conflict with its response expectation. The message is passed to the
 * IllegalOperationError initializer.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.errors.IllegalOperationError;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class QueryPatternOperationError extends IllegalOperationError
{
	public QueryPatternOperationError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public QueryPatternOperationError(String message)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_querypatterns_QueryPatternOperationError(this, message);
	}

	/**
	 * The message is taken from the first element of the argument array.
	 */
	public static Object __hx_create(Array args)
	{
		return new QueryPatternOperationError(haxe.lang.Runtime.toString(args.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryPatternOperationError(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryPatternOperationError(QueryPatternOperationError self, String message)
	{
		IllegalOperationError.__hx_ctor_com_torvatro_core_errors_IllegalOperationError(self, message);
	}
}
