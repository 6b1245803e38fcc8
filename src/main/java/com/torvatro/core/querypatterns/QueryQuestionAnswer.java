/*
 * Defines a query pattern that expects exactly one response. It passes an expectation of 1 and
 * enableDisable off to the shared base initializer. Callers attach the response and error
 * listeners with setQueryResponseHandlers. start then finds a data listener present, which it
 * requires for a nonzero expectation.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.EmptyObject;
import haxe.root.Array;

// QueryQuestionAnswer is used for queries that are expecting one, and only one, response.
public class QueryQuestionAnswer extends QueryPatternBase implements IQueryQuestionAnswer
{
	public QueryQuestionAnswer(ITrioObject context, String task, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_querypatterns_QueryQuestionAnswer(this, context, task, activityLevel, queryProperties);
	}

	public QueryQuestionAnswer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new QueryQuestionAnswer((ITrioObject) args.__get(0), haxe.lang.Runtime.toString(args.__get(1)),
				(QuiesceActivityLevel) args.__get(2), (QueryProperties) args.__get(3));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryQuestionAnswer(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryQuestionAnswer(QueryQuestionAnswer self,
			ITrioObject context, String task, QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		// Matches QueryMonitor except for enableDisable, which is false here.
		QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(self, context, task, 1, false, activityLevel, queryProperties);
	}

	/**
	 * Register these before starting, because start throws for a nonzero expectation when the data
	 * signal has no listener.
	 */
	public void setQueryResponseHandlers(java.lang.Object onResponse, java.lang.Object onError)
	{
		this.get_responseSignal().add(onResponse, null);
		this.get_errorSignal().add(onError, null);
	}
}
