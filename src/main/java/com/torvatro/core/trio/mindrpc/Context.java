package com.torvatro.core.trio.mindrpc;

/**
 * A basic context object managing creating, sending, and receiving data from
 * a context.
 */
public interface Context extends haxe.lang.IHxObject
{
	/**
	 * Returns the config object passed into this context: ports, timeouts and the query failure
	 * settings.
	 */
	public abstract com.torvatro.core.trio.mindrpc.IMindRpcConfig get_config();
	
	
	/**
	 * Dispatched when a transaction times out. detachTask is the per-task notice of the same
	 * event.
	 */
	public abstract com.torvatro.core.pf.signals.ISignal get_timeOutErrorSignal();
	
	
	/**
	 * Returns the version for one kind of mind, chosen by mindVersionType.
	 */
	public abstract int getSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType mindVersionType);
	
	
	public abstract com.torvatro.core.trio.mindrpc.IContextAppInfo getContextAppInfo();
	
	
	/**
	 * Lets callers check a context before using it, since it may already have been destroyed.
	 */
	public abstract boolean isDestroyed();
	
	
	public abstract void destroy();
	
	
	/**
	 * Creates a task based a Trio object.
	 */
	public abstract com.torvatro.core.trio.mindrpc.ITask createTask(com.torvatro.core.trio.ITrioObject body, haxe.ds.StringMap<java.lang.String> parameters, boolean sendAsRequest, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.QueryProperties properties, java.lang.String destHost);
	
	
	/**
	 * Suspends a context so it won't send out any request. It will cache any incoming tasks until it's resumed.
	 */
	public abstract void suspend();
	
	
	/**
	 * Resumes a suspended context so it will start to process any cached request. It will also kick off
	 * any suspended tasks.
	 */
	public abstract void resume();
	
	
	/**
	 * Cancels a task and calls the task listener's onContextCancelled.
	 */
	public abstract void cancelTask(com.torvatro.core.trio.mindrpc.ITask task);
	
	
	/**
	 * Send an update in the same context as the task. Warning: sendUpdate does not
	 * attach the context's modelId field.
	 */
	public abstract void sendUpdate(com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.ITrioObject body);
	
	
	/**
	 * Sets the modelId.
	 */
	public abstract java.lang.String set_modelId(java.lang.String modelId);
	
	
	/**
	 * Set the mind version, normally used for debugging.
	 */
	public abstract int setLocalmindVersion(int version);
	
	
	/**
	 * @return True if the mind version is being set by an external source.
	 */
	public abstract boolean hasLocalmindVersionBeenSet();
	
	
	/**
	 * Signifies that a specific request just timed out.
	 */
	public abstract void detachTask(com.torvatro.core.trio.mindrpc.ITask task);
	
	
	/**
	 * Clear the cache of one request.
	 */
	public abstract void clearCacheForRequest(com.torvatro.core.trio.ITrioObject request, haxe.ds.StringMap<java.lang.String> requestHeaders, com.torvatro.core.trio.mindrpc.QueryProperties property);
	
	
	/**
	 * Clear all the entire cached data.
	 */
	public abstract void clearEntireCache();
	
	
}
