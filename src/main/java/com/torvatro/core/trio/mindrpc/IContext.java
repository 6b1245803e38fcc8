package com.torvatro.core.trio.mindrpc;

/**
 * Contexts are sessions that can make requests to the server and receive
 * notifications. Generally a context is associated with exactly one
 * connection to the server and a context should not be moved from one
 * connection to another.
 * 
 * Note: To get debug/trace information on the context, the ContextLogger
 * can be attached to the Context.
 */
public interface IContext extends haxe.lang.IHxObject
{
	
	
	/**
	 * Initializes the context object and begins the connection with the server
	 */
	public abstract void init(com.torvatro.core.trio.mindrpc.IContextListener listener);
	
	
	/**
	 * Returns the ID that identifies the context instance.
	 */
	public abstract java.lang.String get_id();
	
	
	/**
	 * Gets the model Id.
	 */
	public abstract java.lang.String get_modelId();
	
	
	/**
	 * Set model id.
	 */
	public abstract java.lang.String set_modelId(java.lang.String modelId);
	
	
	/**
	 * The service version to use inside tasks and system events.
	 */
	public abstract int getMindVersion();
	
	
	/**
	 * Set the mind version, normally used for debugging.
	 */
	public abstract int setLocalmindVersion(int version);
	
	
	/**
	 * To get different specific version of mind Ex: Voice mind, metadata mind etc.
	 */
	public abstract int getSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType mindVersionType);
	
	
	/**
	 * @return True if the mind version is being set by an external source.
	 */
	public abstract boolean hasLocalmindVersionBeenSet();
	
	
	/**
	 * Returns the error type if an error is set
	 */
	public abstract com.torvatro.core.trio.mindrpc.ContextErrorEnum get_contextErrorType();
	
	
	/**
	 * Returns the config object that was passed into this context
	 */
	public abstract com.torvatro.core.trio.mindrpc.IMindRpcConfig get_config();
	
	
	/**
	 * The signal that is dispatched when a transaction times out
	 */
	public abstract com.torvatro.core.pf.signals.ISignal get_timeOutErrorSignal();
	
	
	/**
	 * Returns the AppInfo for this context
	 */
	public abstract com.torvatro.core.trio.mindrpc.IContextAppInfo getContextAppInfo();
	
	
	/**
	 * Set the listener of the context
	 */
	public abstract void setListener(com.torvatro.core.trio.mindrpc.IContextListener listener);
	
	
	/**
	 * Return whether the context is destroyed or not.
	 */
	public abstract boolean isDestroyed();
	
	
	/**
	 * Destroy the current context.
	 */
	public abstract void destroy();
	
	
	/**
	 * Creates a task that works through requesting and maintaining a request.
	 * @param	body
	 */
	public abstract com.torvatro.core.trio.mindrpc.ITask createTask(com.torvatro.core.trio.ITrioObject body, haxe.ds.StringMap<java.lang.String> headers, boolean runAsOneOffTaskOverride, com.torvatro.core.trio.mindrpc.ITaskListener listener, com.torvatro.core.trio.mindrpc.QueryProperties props, java.lang.String destinationHost);
	
	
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
	 * Send an update in the same context as the task. Warning: sendUpdate does not
	 * attach the context's modelId field.
	 */
	public abstract void sendUpdate(com.torvatro.core.trio.mindrpc.ITask task, com.torvatro.core.trio.ITrioObject body);
	
	
}
