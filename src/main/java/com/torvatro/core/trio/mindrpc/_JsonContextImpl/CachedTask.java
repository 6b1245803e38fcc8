/*
 * Stands in for a sent query when the context already holds the answer. The constructor runs
 * Task's setup, stores the cached response and schedules deliver through TimerManager. Delivery
 * goes to the listener at most once, and cancel or detach before the timer fires stops it.
 */
package com.torvatro.core.trio.mindrpc._JsonContextImpl;

/**
 * The task of a query answered from the context's cache: it is never sent, and hands the cached
 * response to its listener once the current call stack is done, unless cancelled first.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CachedTask extends com.torvatro.core.trio.mindrpc.Task
{
	public CachedTask(com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, boolean isMonitoringQuery, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.Context context, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, java.lang.String queryOwner, com.torvatro.core.trio.ITrioObject cachedResponse)
	{
		// The base is built empty, and Task's fields are filled by its static constructor called
		// from this class's own.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedTask.__hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_CachedTask(this, request, queryHeaders, isMonitoringQuery, listener, context, queryProperties, queryOwner, cachedResponse);
	}
	
	
	public CachedTask(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_CachedTask(final com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedTask __hx_this, com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> queryHeaders, boolean isMonitoringQuery, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.Context context, com.torvatro.core.trio.mindrpc.QueryProperties queryProperties, java.lang.String queryOwner, com.torvatro.core.trio.ITrioObject cachedResponse)
	{
		com.torvatro.core.trio.mindrpc.Task.__hx_ctor_com_torvatro_core_trio_mindrpc_Task(__hx_this, request, queryHeaders, isMonitoringQuery, listener, context, queryProperties, queryOwner);
		__hx_this.mCachedResponse = cachedResponse;
		__hx_this.mCancelled = false;
		// Delivery is deferred rather than made here, so createTask can return the task first and
		// the caller can still cancel or detach it.
		com.torvatro.core.pf.timers.TimerManager.get().callMe(new haxe.lang.Function(0, 0)
		{
			@Override public java.lang.Object __hx_invoke0_o()
			{
				__hx_this.deliver();
				return null;
			}
			
		}
		, "CachedTask response");
	}
	
	
	public com.torvatro.core.trio.ITrioObject mCachedResponse;
	
	// Also serves as the delivered flag: deliver sets it, so any later deliver does nothing.
	public boolean mCancelled;
	
	public void deliver()
	{
		if (( ! (this.mCancelled) && ( this.mListener != null ) ))
		{
			// Set before the listener runs, so a cancel or deliver made from inside handleResponse
			// finds the task already finished.
			this.mCancelled = true;
			this.mListener.handleResponse(this.mCachedResponse, true);
		}
		
	}
	
	
	// Only the flag changes; the scheduled callback still fires but delivers nothing.
	@Override public void cancel()
	{
		this.mCancelled = true;
	}
	
	
	@Override public void detach()
	{
		this.mCancelled = true;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		// The empty form schedules no delivery and holds no response.
		return new com.torvatro.core.trio.mindrpc._JsonContextImpl.CachedTask(haxe.lang.EmptyObject.EMPTY);
	}
	
	
}
