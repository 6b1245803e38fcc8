package com.torvatro.core.querypatterns;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.EmptyObject;
import haxe.root.Array;

// QueryNotify is the simplest of the QueryPattern variants.
// It is intended to be used for sending notifications. When using QueryNotify,
// you should think of yourself as simply notifying rather than asking a question.
//
// QueryNotify is callback-less, so it always passes a null activity level.
public class QueryNotify extends QueryPatternBase implements IQueryNotify
{
	/**
	 * Takes no activity level, because this pattern has no callbacks.
	 */
	public QueryNotify(ITrioObject context, String task, QueryProperties queryProperties)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_querypatterns_QueryNotify(this, context, task, queryProperties);
	}

	public QueryNotify(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new QueryNotify((ITrioObject) args.__get(0), haxe.lang.Runtime.toString(args.__get(1)),
				(QueryProperties) args.__get(2));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryNotify(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryNotify(QueryNotify self, ITrioObject context,
			String task, QueryProperties queryProperties)
	{
		// Always passes a response expectation of 0, enableDisable on and a null activity level. A
		// zero expectation means start() does not require a data signal listener.
		QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(self, context, task, 0, true, null, queryProperties);
	}
}
