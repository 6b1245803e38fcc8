package com.torvatro.core.trio.mindrpc;

/**
 * Contexts are sessions that can make requests to the server and receive
 * notifications. Generally a context is associated with exactly one
 * connection to the server and a context should not be moved from one
 * connection to another.
 */
public interface IContextInternal extends haxe.lang.IHxObject
{
	
	
	/**
	 * Cancels a task and calls the task listener's onContextCancelled.
	 * 
	 * Intended to be used internally by Context and Task.
	 */
	public abstract void cancelTask(com.torvatro.core.trio.mindrpc.ITask task);
	
	
	/**
	 * Signifies that a specific request just timed out.
	 * 
	 * Intended to be used internally by Context and Task.
	 */
	public abstract void detachTask(com.torvatro.core.trio.mindrpc.ITask task);
	
	
	/**
	 * Retrieves the mind version.
	 * 
	 * Intended to be used internally by Context and Task.
	 */
	public abstract void retrieveMindVersion(com.torvatro.core.trio.Id id, com.torvatro.core.trio.mindrpc.ITaskListener listener);
	
	
	/**
	 * Causes the queries sent to be tagged as belonging to an audit, so a tagged copy
	 * of the responses is sent to the monitor.
	 */
	public abstract void tagMonitoringQueryAudit(boolean val, java.lang.String uriToMonitor);
	
	
	/**
	 * Every Java object already has Object.toString, so redeclaring it here adds no compile-time
	 * obligation. It only marks a description of the context as part of this interface's contract.
	 */
	public abstract java.lang.String toString();
	
	
}
