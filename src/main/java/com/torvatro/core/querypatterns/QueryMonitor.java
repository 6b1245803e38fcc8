/*
 * Defines a query pattern that sends one query with a response expectation of 1 and enableDisable
 * on, and lets callers register its handlers. The public constructor runs the base constructor on
 * an empty object, then the static initializer fills in the fields. Callers attach both listeners
 * through setMonitorQueryHandlers before starting the query.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.EmptyObject;
import haxe.root.Array;

// QueryPattern for sending a single query and receiving its responses,
// with enableDisable turned on.
public class QueryMonitor extends QueryPatternBase implements IQueryMonitor
{
	public QueryMonitor(ITrioObject context, String task, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_querypatterns_QueryMonitor(this, context, task, activityLevel, queryProperties);
	}

	/**
	 * Leaves the object uninitialized; __hx_createEmpty uses this path.
	 */
	public QueryMonitor(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Arguments are read by position: context, task (converted with Runtime.toString), activity
	 * level, then query properties.
	 */
	public static Object __hx_create(Array args)
	{
		return new QueryMonitor((ITrioObject) args.__get(0), haxe.lang.Runtime.toString(args.__get(1)),
				(QuiesceActivityLevel) args.__get(2), (QueryProperties) args.__get(3));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryMonitor(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryMonitor(QueryMonitor self, ITrioObject context,
			String task, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(self, context, task, 1, true, activityLevel, queryProperties);
	}

	/**
	 * Adds onResponse to the response signal and onError to the error signal, each with a null
	 * second argument.
	 */
	public void setMonitorQueryHandlers(java.lang.Object onResponse, java.lang.Object onError)
	{
		this.get_responseSignal().add(onResponse, null);
		this.get_errorSignal().add(onError, null);
	}
}
