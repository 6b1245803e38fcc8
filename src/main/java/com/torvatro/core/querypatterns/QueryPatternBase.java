/*
 * Shared base for the query pattern variants. Its static initializer normalizes the optional
 * responseExpectation and enableDisable arguments, which arrive as Object and may be null, before
 * passing them to QueryPatternBaseImpl. It also exposes setStatus and preventResponseAfterError by
 * name for dynamic lookup. Its status filter reads mStatus, the same field that setStatus writes.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class QueryPatternBase extends QueryPatternBaseImpl
{
	public QueryPatternBase(ITrioObject context, String task, Object responseExpectation, Object enableDisable,
			QuiesceActivityLevel activityLevel, QueryProperties queryProperties)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(this, context, task, responseExpectation, enableDisable, activityLevel, queryProperties);
	}

	/**
	 * Skips initialization so a subclass can run its own static initializer afterwards.
	 */
	public QueryPatternBase(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new QueryPatternBase((ITrioObject) args.__get(0), haxe.lang.Runtime.toString(args.__get(1)),
				args.__get(2), args.__get(3), (QuiesceActivityLevel) args.__get(4), (QueryProperties) args.__get(5));
	}

	public static Object __hx_createEmpty()
	{
		return new QueryPatternBase(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(QueryPatternBase self, ITrioObject context,
			String task, Object responseExpectation, Object enableDisable, QuiesceActivityLevel activityLevel,
			QueryProperties queryProperties)
	{
		// Missing arguments default to a response expectation of 1 and enableDisable off.
		boolean enabled = haxe.lang.Runtime.eq(enableDisable, null) ? false : haxe.lang.Runtime.toBool(enableDisable);
		// For example, null gives 1, while the 0 passed by QueryNotify stays 0 and turns on the
		// fire-and-forget checks in start.
		QueryPatternBaseImpl.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBaseImpl(self, context, task,
				haxe.lang.Runtime.eq(responseExpectation, null) ? 1 : haxe.lang.Runtime.toInt(responseExpectation),
				enabled, activityLevel, queryProperties);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The hash comparison is only a fast filter; equals confirms the exact name before a
		// Closure is built.
		int hashCode = field.hashCode();
		if (hashCode != -466271067)
		{
			if (hashCode == 588916468 && field.equals("setStatus"))
			{
				return new Closure(this, "setStatus");
			}
		}
		else if (field.equals("preventResponseAfterError"))
		{
			return new Closure(this, "preventResponseAfterError");
		}
		// Any other name, or a hash match whose text differs, is resolved by the parent class.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Returns true when the incoming result should be blocked. With mStatus ERROR, a NON_FINAL
	 * status returns true and an ERROR status returns false; in any other state nothing is
	 * blocked.
	 */
	@Override
	public boolean preventResponseAfterError(QueryStatus status, ITrioObject data)
	{
		// Once the query is in the ERROR state, only further errors are let through.
		return (mStatus == QueryStatus.ERROR && status != QueryStatus.ERROR);
	}

	/**
	 * Writes mStatus directly, with no transition check.
	 */
	@Override
	public void setStatus(QueryStatus status)
	{
		this.mStatus = status;
	}
}
