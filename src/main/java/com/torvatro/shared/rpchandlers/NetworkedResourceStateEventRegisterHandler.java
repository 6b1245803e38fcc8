/*
 * Answers a NetworkedResourceStateEventRegister request locally instead of relaying it, replying
 * with a NetworkedResourceStateEvent whose state is created with true. The reply goes out as an
 * intermediate message while the responder is monitoring, and as a final message otherwise.
 */
package com.torvatro.shared.rpchandlers;

public  class NetworkedResourceStateEventRegisterHandler extends BaseTrioInterceptHandler
{
	public NetworkedResourceStateEventRegisterHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public NetworkedResourceStateEventRegisterHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.NetworkedResourceStateEventRegisterHandler.__hx_ctor_com_torvatro_shared_rpchandlers_NetworkedResourceStateEventRegisterHandler(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_NetworkedResourceStateEventRegisterHandler(com.torvatro.shared.rpchandlers.NetworkedResourceStateEventRegisterHandler __hx_this)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	/**
	 * Exactly one event is sent per request, built from element 0 of the id list; any further ids
	 * in that list are not reported.
	 */
	@Override public   void onRequest(com.torvatro.core.trio.ITrioObject message)
	{
		com.torvatro.core.trio.NetworkedResourceStateEventRegister request = this.getRequestOrSendError_com_torvatro_core_trio_NetworkedResourceStateEventRegister(message, com.torvatro.core.trio.NetworkedResourceStateEventRegister.class);
		// A null request means the typed lookup failed, and this handler sends nothing more.
		if (( request == null ))
		{
			return;
		}
		
		
		// The first requested resource id is always reported as available
		int field = 1596;
		boolean isset = request.mHasCalled.exists(field), isGetter = request.mFields.exists(field);
		// The audit records the read of field 1596 before the id array is taken from mFields.
		request.mDescriptor.auditGetValue(field, isset, isGetter);
		
		com.torvatro.core.trio.NetworkedResourceStateEvent body = com.torvatro.core.trio.NetworkedResourceStateEvent.create(((haxe.root.Array<java.lang.String>) (request.mFields.get(1596)) ).__get(0), com.torvatro.core.trio.NetworkedResourceState.create(true));
		// Under monitoring, sendIntermediate is used so that the same body can be followed by more
		// updates; otherwise sendFinal closes the exchange with this single event.
		if ( this.mResponder.isMonitoring() )
		{
			this.mResponder.sendIntermediate(body);
		}
		 else
		{
			this.mResponder.sendFinal(body);
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.NetworkedResourceStateEventRegisterHandler();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.NetworkedResourceStateEventRegisterHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
}
