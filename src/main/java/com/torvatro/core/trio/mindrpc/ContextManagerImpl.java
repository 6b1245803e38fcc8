/*
 * Keeps a lazily created singleton together with three pieces of state: the current context and
 * two parallel arrays of listeners and owners that always share indices. makeNewContext builds a
 * JsonContextImpl but never installs it; callers must pass it to setCurrentContext.
 * setCurrentContext tears down the previous context before changeCurrentContext swaps it in and
 * notifies listeners. get_currentContext hides contexts that are destroyed or not yet ready, and
 * get_currentContext_new does not.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * The process-wide holder of the current context. Replacing the current context destroys the old
 * one (its tasks are cancelled and its connection closed) and tells every listener.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContextManagerImpl extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ContextManagerInternal
{
	public ContextManagerImpl()
	{
		// Runs the helper below, which creates the empty listener and owner arrays.
		com.torvatro.core.trio.mindrpc.ContextManagerImpl.__hx_ctor_com_torvatro_core_trio_mindrpc_ContextManagerImpl(this);
	}
	
	
	// Leaves mListeners and mOwners null, so addListener would fail on an instance built this way.
	// __hx_createEmpty uses it.
	public ContextManagerImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_ContextManagerImpl(com.torvatro.core.trio.mindrpc.ContextManagerImpl __hx_this)
	{
		__hx_this.mCurrentContext = null;
		__hx_this.mListeners = new haxe.root.Array<com.torvatro.core.trio.mindrpc.ContextManagerListener>(new com.torvatro.core.trio.mindrpc.ContextManagerListener[]{});
		// Starts empty alongside mListeners. Index i here holds the owner of listener i.
		__hx_this.mOwners = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
	}
	
	
	// Null until the first get() call.
	public static com.torvatro.core.trio.mindrpc.ContextManagerImpl gInstance;
	
	public static com.torvatro.core.trio.mindrpc.ContextManagerImpl get()
	{
		// Creates the instance on the first call only. Later calls return that same object.
		if (( com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance == null ))
		{
			com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance = new com.torvatro.core.trio.mindrpc.ContextManagerImpl();
		}
		
		return com.torvatro.core.trio.mindrpc.ContextManagerImpl.gInstance;
	}
	
	
	// May be null, destroyed, or not ready. get_currentContext filters for those cases, while
	// get_currentContext_new does not.
	public com.torvatro.core.trio.mindrpc.Context mCurrentContext;
	
	public haxe.root.Array<com.torvatro.core.trio.mindrpc.ContextManagerListener> mListeners;
	
	// Owners are stored as given, including null. Nothing here reads them except to keep their
	// indices matched to the listeners.
	public haxe.root.Array<java.lang.Object> mOwners;
	
	/**
	 * A new JSON context on the given socket, already connecting unless startSuspended (then it
	 * connects on resume()). The arguments after marshaller may be null.
	 */
	public com.torvatro.core.trio.mindrpc.Context makeNewContext(com.torvatro.core.trio.mindrpc.IContextListener listener, com.torvatro.core.trio.mindrpc.IMindRpcConfig config, com.torvatro.core.trio.mindrpc.IRpcSocket socket, com.torvatro.core.trio.mindrpc.ITrioObjectMarshaller marshaller, java.lang.Object maxQueryCacheSize, com.torvatro.core.trio.BodyAuthenticate bodyAuthenticate, java.lang.Object bodyAuthenticateSchemaVersion, java.lang.Object queryHandlingDelay, java.lang.Object lookupMindVersionIfNotInAuthenticate, java.lang.Object startSuspended, java.lang.Object domainTokenExpirationTime)
	{
		// Every argument is forwarded unchanged. The context's own mStartSuspended, as set by its
		// constructor, then decides which branch runs.
		com.torvatro.core.trio.mindrpc.JsonContextImpl context = new com.torvatro.core.trio.mindrpc.JsonContextImpl(listener, config, socket, marshaller, maxQueryCacheSize, bodyAuthenticate, bodyAuthenticateSchemaVersion, queryHandlingDelay, lookupMindVersionIfNotInAuthenticate, startSuspended, domainTokenExpirationTime);
		if (context.mStartSuspended)
		{
			// Marks the context suspended without connecting it.
			context.mIsSuspended = true;
		}
		else
		{
			// Starts the connection right away.
			context.connect();
		}
		
		// The new context is not made current. mCurrentContext changes only through
		// setCurrentContext or changeCurrentContext.
		return context;
	}
	
	
	public void setCurrentContext(com.torvatro.core.trio.mindrpc.Context context)
	{
		com.torvatro.core.trio.mindrpc.Context old = this.mCurrentContext;
		// Passing the current context again does nothing, so nothing is destroyed and no listener
		// is called.
		if (( old == context ))
		{
			return ;
		}
		
		// A null old context is skipped, and so is one that is already destroyed, so destroy is
		// never called twice from here.
		if (( ( old != null ) && ! (old.isDestroyed()) ))
		{
			// The old context is destroyed before the new one becomes current, so listeners are
			// told only after teardown.
			old.destroy();
		}
		
		// context may be null. In that case the old context is destroyed and listeners are
		// notified with no current context.
		this.changeCurrentContext(context);
	}
	
	
	/**
	 * Makes context current and calls every listener's onContextChanged.
	 */
	public void changeCurrentContext(com.torvatro.core.trio.mindrpc.Context context)
	{
		// This method destroys nothing itself. Calling it directly leaves the previous context
		// alive.
		this.mCurrentContext = context;
		com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun notify;
		// One function object is created on first use and cached in the static __hx_current, and
		// later calls reuse it.
		if (( com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun.__hx_current != null ))
		{
			notify = com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun.__hx_current;
		}
		else
		{
			notify = new com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun();
			com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun.__hx_current = notify;
		}
		
		// a copy, so listeners may add or remove listeners while being told
		haxe.root.Array<com.torvatro.core.trio.mindrpc.ContextManagerListener> listeners = this.mListeners.copy();
		// Because the loop walks the copy, a listener added during notification is not called this
		// round, and one removed is still called.
		int i = 0;
		while (( i < listeners.length ))
		{
			notify.__hx_invoke1_o(0.0, listeners.__get(i++));
		}
		
	}
	
	
	/**
	 * The current context once it is ready (and not destroyed), else null.
	 */
	@Override public com.torvatro.core.trio.mindrpc.IContext get_currentContext()
	{
		com.torvatro.core.trio.mindrpc.Context context = this.mCurrentContext;
		// The instanceof check also rejects null.
		if (( ! (( context instanceof com.torvatro.core.trio.mindrpc.IContext )) || context.isDestroyed() ))
		{
			return null;
		}
		
		// Only JsonContextImpl is checked for readiness. Any other IContext passes as long as it
		// is not destroyed.
		if (( ( context instanceof com.torvatro.core.trio.mindrpc.JsonContextImpl ) && ! (((com.torvatro.core.trio.mindrpc.JsonContextImpl) (context) ).mReady) ))
		{
			return null;
		}
		
		return ((com.torvatro.core.trio.mindrpc.IContext) (context) );
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.Context get_currentContext_new()
	{
		// Returns the field unfiltered: possibly null, destroyed, or not ready.
		return this.mCurrentContext;
	}
	
	
	@Override public void addListener(com.torvatro.core.trio.mindrpc.ContextManagerListener listener, java.lang.Object owner)
	{
		// Ignores a null or already-registered listener. Re-adding L with owner Y after L was
		// added with X keeps X.
		if (( ( listener == null ) || ( this.mListeners.indexOf(listener, null) >= 0 ) ))
		{
			return ;
		}
		
		this.mListeners.push(listener);
		this.mOwners.push(owner);
	}
	
	
	@Override public void removeListener(com.torvatro.core.trio.mindrpc.ContextManagerListener listener)
	{
		// Removes the entry at the same index from both arrays, which keeps the owners aligned. An
		// unknown listener changes nothing.
		int index = this.mListeners.indexOf(listener, null);
		if (( index >= 0 ))
		{
			this.mListeners.splice(index, 1);
			this.mOwners.splice(index, 1);
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		// Returns an instance whose arrays are null.
		return new com.torvatro.core.trio.mindrpc.ContextManagerImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr is ignored, and the listener and owner arrays start empty.
		return new com.torvatro.core.trio.mindrpc.ContextManagerImpl();
	}
	
	
}
