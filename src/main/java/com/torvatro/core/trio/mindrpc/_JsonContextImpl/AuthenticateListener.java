/*
 * Serves two of the context's sign-in steps with one listener type; the constructor flag chooses
 * which JsonContextImpl callback each response goes to.
 */
package com.torvatro.core.trio.mindrpc._JsonContextImpl;

/**
 * Listens for the context's own sign-in queries: the BodyAuthenticate answer
 * (authorizationComplete) or, with afterMindVersion, the end of the mind version lookup
 * (mindVersionKnown).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticateListener extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ITaskListener
{
	public AuthenticateListener(com.torvatro.core.trio.mindrpc.JsonContextImpl context, boolean afterMindVersion)
	{
		com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener.__hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_AuthenticateListener(this, context, afterMindVersion);
	}
	
	
	public AuthenticateListener(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc__JsonContextImpl_AuthenticateListener(com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener __hx_this, com.torvatro.core.trio.mindrpc.JsonContextImpl context, boolean afterMindVersion)
	{
		__hx_this.mContext = context;
		__hx_this.mAfterMindVersion = afterMindVersion;
	}
	
	
	public com.torvatro.core.trio.mindrpc.JsonContextImpl mContext;
	
	// Fixed at construction; true sends every response to mindVersionKnown and discards its
	// content, false passes it to authorizationComplete.
	public boolean mAfterMindVersion;
	
	/**
	 * A failed mind version lookup leaves the version from the config and still readies the
	 * context.
	 */
	@Override public void handleResponse(com.torvatro.core.trio.ITrioObject response, boolean isFinalResponse)
	{
		// isFinalResponse is not consulted, so each response delivered triggers the chosen
		// callback again.
		if (this.mAfterMindVersion)
		{
			this.mContext.mindVersionKnown();
		}
		else
		{
			this.mContext.authorizationComplete(response);
		}
		
	}
	
	
	@Override public java.lang.String toString()
	{
		// Labels this listener by the step it serves.
		return ( (this.mAfterMindVersion) ? ("JsonContextImpl mind version") : ("JsonContextImpl bodyAuthenticate") );
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Expects the array as [context, afterMindVersion].
		return new com.torvatro.core.trio.mindrpc._JsonContextImpl.AuthenticateListener(((com.torvatro.core.trio.mindrpc.JsonContextImpl) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
}
