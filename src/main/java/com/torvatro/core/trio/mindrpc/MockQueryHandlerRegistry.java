/*
 * Request type names map to handlers in a StringMap filled through register; both lookups key on
 * the request's get_type(), answer null or false for a null request or an unregistered type, and
 * do not consult the feature argument.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * A QueryHandlerRegistry filled by hand: one RpcHandler per request type name (e.g.
 * "bodyConfigSearch"), used as it is for every request of that type.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MockQueryHandlerRegistry extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.QueryHandlerRegistry
{
	public MockQueryHandlerRegistry()
	{
		com.torvatro.core.trio.mindrpc.MockQueryHandlerRegistry.__hx_ctor_com_torvatro_core_trio_mindrpc_MockQueryHandlerRegistry(this);
	}
	
	
	// Skips the initializer, so mHandlers stays null until a value is assigned.
	public MockQueryHandlerRegistry(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_MockQueryHandlerRegistry(com.torvatro.core.trio.mindrpc.MockQueryHandlerRegistry __hx_this)
	{
		// Created here so lookups work before anything is registered.
		__hx_this.mHandlers = new haxe.ds.StringMap<com.torvatro.core.trio.mindrpc.RpcHandler>();
	}
	
	
	public haxe.ds.StringMap<com.torvatro.core.trio.mindrpc.RpcHandler> mHandlers;
	
	/**
	 * A null handler removes the type.
	 */
	public void register(java.lang.String requestType, com.torvatro.core.trio.mindrpc.RpcHandler handler)
	{
		if (( handler == null ))
		{
			this.mHandlers.remove(requestType);
		}
		else
		{
			// Registering a type again replaces its earlier handler.
			this.mHandlers.set(requestType, handler);
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.mindrpc.RpcHandler getHandlerForRequest(com.torvatro.core.trio.ITrioObject request, java.lang.String feature)
	{
		// A null request yields null without a map lookup.
		return ( (( request == null )) ? (null) : (this.mHandlers.get(request.get_type())) );
	}
	
	
	@Override public boolean hasHandlerForRequest(com.torvatro.core.trio.ITrioObject request)
	{
		return ( ( request != null ) && this.mHandlers.exists(request.get_type()) );
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.MockQueryHandlerRegistry(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.MockQueryHandlerRegistry();
	}
	
	
}
