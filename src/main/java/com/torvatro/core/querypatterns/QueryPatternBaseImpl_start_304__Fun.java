/*
 * A no-argument callable that runs a query pattern's start, using the query properties and headers
 * it captured. It rejects a pattern whose status is not UNSTARTED, checks the listeners against
 * the response expectation, and sets the initial status. If the context is still valid, it
 * dispatches the request and schedules any immediate response on a timer.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.HaxeException;

public class QueryPatternBaseImpl_start_304__Fun extends Function
{
	public QueryPatternBaseImpl_start_304__Fun(QueryProperties queryProperties, IQueryHeaders queryHeaders, QueryPatternBaseImpl owner)
	{
		super(0, 0);
		this.queryProperties = queryProperties;
		this.queryHeaders = queryHeaders;
		this.owner = owner;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		owner.checkSanity("beginning of start");

		// A second start on the same pattern throws here, wrapped in a HaxeException.
		if (owner.mStatus != QueryStatus.UNSTARTED)
		{
			throw HaxeException.wrap(new QueryPatternOperationError("Attempt to reuse a QueryPattern"));
		}

		// A response expectation of 0 is fire-and-forget.
		if (owner.mResponseExpectation == 0)
		{
			// For example, a QueryNotify with expectation 0 that was given any response or error
			// listener throws.
			if (!owner.mSignal.get_empty())
			{
				throw HaxeException.wrap(new QueryPatternOperationError("IQueryPattern: F&F query was given a response listener"));
			}

			if (!owner.mErrorSignal.get_empty())
			{
				throw HaxeException.wrap(new QueryPatternOperationError("IQueryPattern: F&F query was given an error signal listener"));
			}
		}
		else
		{
			// With a nonzero expectation, only the data listener is required; an empty error
			// signal is allowed.
			if (owner.mSignal.get_empty())
			{
				throw HaxeException.wrap(new QueryPatternOperationError("IQueryPattern: start() called with no data signal listener"));
			}
		}

		// Runs before the context check, so it also happens when no request is sent.
		owner.setInitialStatus();

		if (!owner.isCurrentContextValid())
		{
			// The underlying context is no longer valid. All dispatching is stopped.
			return null;
		}

		// Unlike the update path, the flag stays true through timer creation and the closing
		// sanity check, and is cleared last.
		owner.mDispatchingRequest = true;
		owner.dispatchRequest(queryHeaders, queryProperties);

		if (owner.mImmediateResponse != null)
		{
			// Deliver the immediate response from a deferred timer.
			owner.mImmediateDeferTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(owner, "onDeferTimer"), true, "QueryPatternBase", 0.0, 1);
		}

		owner.checkSanity("end of start");
		owner.mDispatchingRequest = false;
		return null;
	}


	/**
	 * All three are captured at construction for use when the callable is invoked.
	 */
	public QueryProperties queryProperties;
	public IQueryHeaders queryHeaders;
	public QueryPatternBaseImpl owner;

}
