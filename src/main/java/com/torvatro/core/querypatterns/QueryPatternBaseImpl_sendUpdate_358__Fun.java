/*
 * A no-argument callable that holds one request and its owning query pattern. When invoked, it
 * sends the request as an update through the owner's context under the owner's task. It stops
 * early if the context is no longer valid, and asserts that the pattern is IN_PROGRESS or
 * NON_FINAL. If the send left an immediate response, a timer is created to deliver it through
 * onDeferTimer.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class QueryPatternBaseImpl_sendUpdate_358__Fun extends Function
{
	public QueryPatternBaseImpl_sendUpdate_358__Fun(ITrioObject request, QueryPatternBaseImpl owner)
	{
		super(0, 0);
		this.request = request;
		this.owner = owner;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		owner.checkSanity("beginning of request update");

		if (!owner.isCurrentContextValid())
		{
			// The underlying context is no longer valid. All dispatching is stopped.
			return null;
		}

		if (owner.mStatus != QueryStatus.IN_PROGRESS && owner.mStatus != QueryStatus.NON_FINAL)
		{
			Asserts.INTERNAL_fail(false, false,
					"mStatus == QueryStatus.IN_PROGRESS || mStatus == QueryStatus.NON_FINAL",
					"QueryPattern is not active",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.core.querypatterns.QueryPatternBaseImpl", "QueryPatternBaseImpl.hx", "sendUpdate"},
							new String[]{"lineNumber"}, new double[]{367.0}));
		}

		// The flag is true only while the context's sendUpdate call runs.
		owner.mDispatchingRequest = true;
		owner.mContext.sendUpdate(owner.mTask, request);
		owner.mDispatchingRequest = false;

		// mImmediateResponse can only have been set during the send above, so it is checked after
		// dispatching ends.
		if (owner.mImmediateResponse != null)
		{
			// Deliver the immediate response from a deferred timer.
			owner.mImmediateDeferTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(owner, "onDeferTimer"), true, "QueryPatternBase", 0.0, 1);
		}

		owner.checkSanity("end of request update");
		return null;
	}


	/**
	 * Both fields are set by the constructor and read on each invocation.
	 */
	public ITrioObject request;
	public QueryPatternBaseImpl owner;

}
