/*
 * Acknowledges default host body remove requests with a Success response. It performs no removal
 * itself and relays nothing. A request made through a monitoring responder is rejected with
 * BAD_ARGUMENT, and the method returns before any Success is sent, so the client gets exactly one
 * response either way.
 */
package com.torvatro.shared.rpchandlers;

public class DefaultHostBodyRemoveHandler extends BaseTrioInterceptHandler
{
	public DefaultHostBodyRemoveHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public DefaultHostBodyRemoveHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_DefaultHostBodyRemoveHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_DefaultHostBodyRemoveHandler(com.torvatro.shared.rpchandlers.DefaultHostBodyRemoveHandler __temp_me14)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me14);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.DefaultHostBodyRemoveHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.DefaultHostBodyRemoveHandler();
	}
	
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		// Apart from this type check, the request's contents are not read.
		com.torvatro.core.trio.DefaultHostBodyRemove request = ((com.torvatro.core.trio.DefaultHostBodyRemove) (getRequestOrSendError_com_torvatro_core_trio_DefaultHostBodyRemove(req, com.torvatro.core.trio.DefaultHostBodyRemove.class)) );
		
		if (( request == null )) 
		{
			return ;
		}
		
		
		// Without the return below, a monitoring request would receive both the error and a
		// Success.
		if (( this.mResponder.isMonitoring() )) 
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return ;
		}
		
		
		// A fresh Success object is created for each request.
		com.torvatro.core.trio.Success result = com.torvatro.core.trio.Success.create();
		
		this.mResponder.sendFinal(result);
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int __temp_hash4 = field.hashCode();
		// After the hash match, the equals check confirms the name; unmatched fields fall through
		// to the base class.
		if (( __temp_hash4 == - 1862995024 ))
		{
			if (field.equals("onRequest")) 
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
